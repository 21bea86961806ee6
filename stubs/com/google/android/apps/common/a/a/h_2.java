// Stand-in for the analytics timing library's AnalyticsTimerSession under its short name.
package com.google.android.apps.common.a.a;

public class h_2 extends com.google.android.apps.common.analytics.timing.AnalyticsTimerSession {
}
