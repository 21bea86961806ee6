// Stand-in for the setup wizard navigation bar's listener under its short name: a(bar) when the bar is ready, a() on back, b() on next.
package com.android.setupwizard.navigationbar;

public interface a_2 {
    void a(SetupWizardNavBar bar);

    void a();

    void b();
}
