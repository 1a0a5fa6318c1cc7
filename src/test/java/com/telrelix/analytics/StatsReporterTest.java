/*
 * Checks that one StatsReporter.report call adds exactly one f to j.received, with its three
 * arguments in fields a, b and c.
 */
package com.telrelix.analytics;

import static org.junit.Assert.assertEquals;

import com.qihoo.a.a.f;
import com.qihoo.a.c.j;

import org.junit.Test;

public class StatsReporterTest {

	@Test
	public void reportHandsOneEventToTheStatsService() {
		// received is static, so it is cleared first.
		j.received.clear();
		StatsReporter.report(12, 220, "crystal");
		assertEquals(1, j.received.size());
		f event = j.received.get(0);
		assertEquals(12, event.a);
		assertEquals(220, event.b);
		assertEquals("crystal", event.c);
	}
}
