// Stand-in for the Linktech SMS billing SDK's constants (com.linktech.linksmspayment.utiltools.ResourceTool).
package com.linktech.linksmspayment.utiltools;

public class ResourceTool {
	/** Request code of the payment screen started for a result. */
	public static final int SDK_DATA_REQ = 0x4c4b;
}
