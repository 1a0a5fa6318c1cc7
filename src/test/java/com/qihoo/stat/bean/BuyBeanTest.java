/*
 * Checks that BuyBean.toJson writes the fields that are set, a zero number included, and omits
 * unset strings and negative numbers.
 */
package com.qihoo.stat.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyBeanTest {

	@Test
	public void toJsonLeavesOutEmptyStringsAndNegativeNumbers() throws Exception {
		BuyBean bean = new BuyBean();
		bean.name = "gift";
		// Zero counts as present: number 0 must appear in the output while coin -1 is left out.
		bean.number = 0;
		bean.coin = -1;
		bean.ts = 5L;
		JSONObject json = bean.toJson();
		assertEquals("gift", json.getString("name"));
		assertEquals(0, json.getInt("number"));
		assertEquals(5L, json.getLong("ts"));
		// Fields never assigned in this test must be absent as well.
		assertFalse(json.has("type"));
		assertFalse(json.has("method"));
		assertFalse(json.has("coinType"));
		assertFalse(json.has("coin"));
		assertFalse(json.has("level"));
	}
}
