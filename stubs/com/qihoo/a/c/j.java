// Stand-in for the stats SDK's event service (com.qihoo.a.c.j): it keeps each event it receives
// instead of sending it to the stats server.
package com.qihoo.a.c;

import com.qihoo.a.a.f;

import java.util.ArrayList;
import java.util.List;

public class j {
	public static final List<f> received = new ArrayList<f>();

	public static synchronized void a(f event) {
		received.add(event);
	}
}
