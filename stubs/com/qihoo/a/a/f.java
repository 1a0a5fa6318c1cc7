// Stand-in for the stats SDK's event record (com.qihoo.a.a.f): the SDK itself is not served anywhere.
package com.qihoo.a.a;

public class f {
	public final int a;
	public final int b;
	public final String c;

	public f(int a, int b, String c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
