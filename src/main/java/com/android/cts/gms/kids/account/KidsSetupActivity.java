/*
 * Serves as the base for setup screens that read the target account name and a retry flag from the
 * launching intent and choose a layout by platform level. From Lollipop on, the content goes into
 * an f_2 instance. Before that, a fixed layout with a title view and a content frame is used. a
 * and b end the screen with a canceled or an OK result.
 */
package com.android.cts.gms.kids.account;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.login.Info;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.setupwizard.navigationbar.SetupWizardNavBar;
import com.android.setupwizard.navigationbar.a_2;
import com.google.android.setupwizard.util.f_2;

public abstract class KidsSetupActivity extends Info implements a_2 {
    protected String accountName;
    protected boolean retryFlow;
    protected SetupWizardNavBar navBar;
    public f_2 wizardLayout;

    public KidsSetupActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without extras, accountName stays null and retryFlow stays false.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            accountName = bundle1.getString("kids_account_name_key");
            retryFlow = bundle1.getBoolean("is_retry_flow");
        }
        // wizardLayout is created only here, on Lollipop and later, so every use of it must sit
        // behind the same version check, as in setMessage2.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            wizardLayout = new f_2(this);
            setContentView(wizardLayout);
        } else {
            setContentView(LayoutIds.kids_setup_activity);
        }
        navBar.b.setText(StringResources.kids_setup_nav_button);
        // Drop the button's compound drawables.
        navBar.b.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void a(SetupWizardNavBar setupwizardnavbar) {
        navBar = setupwizardnavbar;
    }

    @Override
    public final void a() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void b() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * i is a string resource for the title and j is a layout resource. Below Lollipop, the
     * inflated layout replaces whatever the content frame held before.
     */
    public final void setMessage2(int i, int j) {
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            wizardLayout.a(i, j);
            return;
        } else {
            ((TextView) findViewById(ViewIds.setup_title)).setText(i);
            FrameLayout framelayout = (FrameLayout) findViewById(ViewIds.setup_content);
            framelayout.removeAllViews();
            framelayout.addView(getLayoutInflater().inflate(j, null));
            return;
        }
    }
}
