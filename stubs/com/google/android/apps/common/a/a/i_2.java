// Stand-in for the analytics timing library's AnalyticsTimer under its short name: a() starts a session.
package com.google.android.apps.common.a.a;

public class i_2 extends com.google.android.apps.common.analytics.timing.AnalyticsTimer {
    public i_2(String name) {
        super(name);
    }

    public h_2 a() {
        return (h_2) start();
    }
}
