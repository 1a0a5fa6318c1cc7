/*
 * Wraps the status type, event id and event data in one object and passes it to a single static
 * library call.
 */
package com.telrelix.analytics;

import com.qihoo.a.a.f;
import com.qihoo.a.c.j;

public final class StatsReporter {
    public static void report(int statusType, int eventId, String eventData) {
        j.a(new f(statusType, eventId, eventData));
    }
}
