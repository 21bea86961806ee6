package com.android.cts.gms.auth.gsf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.LatencyTracker;
import com.android.cts.gms.auth.support.AuthConstants;
import com.google.android.gsf.Gservices;

/**
 * Base of the add-account screens: joins the session that started it (its state {@link #user}),
 * starts the session's next screens and ends the session with its outcome.
 */
public abstract class BaseGlsActivity extends Activity {
    /** Debug switches of the account screens, read from Gservices. */
    static final class SharedFlags {
        boolean skipExistingCheck;
        boolean skipNetworkCheck;
    }

    protected GlsSession user;
    protected final SharedFlags sharedFlags = new SharedFlags();
    protected LatencyTracker latencyTracker;
    /** The setup wizard's theme name, handed to the screens this one starts. */
    protected String theme;
    protected boolean debugMode;
    /** Whether this screen is the session's top screen. */
    protected boolean isTop = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This either joins the session named by the intent's session extra or starts a new one.
        // It must run before anything else touches user, since onDestroy and the finish methods
        // rely on it.
        this.user = GlsSession.fromIntent(getIntent());
        // Each live screen stays listed in its session until onDestroy takes it out, so the list
        // never keeps a destroyed screen.
        this.user.activeActivities.add(this);
        this.theme = getIntent().getStringExtra("theme");
        this.debugMode = Log.isLoggable("GLSActivity", Log.VERBOSE);
        // Both switches default to false, so the checks run unless Gservices turns them off.
        this.sharedFlags.skipExistingCheck = Gservices.getBoolean(getContentResolver(), "gls_skip_existing_check", false);
        this.sharedFlags.skipNetworkCheck = Gservices.getBoolean(getContentResolver(), "gls_skip_network_check", false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("latency.tracker", this.latencyTracker);
    }

    @Override
    protected void onDestroy() {
        // This uses the same session object as onCreate, so it works even after end() has dropped
        // the session from the registry.
        this.user.activeActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** The status this screen reports for an error of the session. */
    protected abstract AuthConstants resolveAppUser(AuthErrorCode errorCode);

    /** Starts a screen of the session: it joins this session and the latency tracker. */
    protected void startSessionActivity(Intent intent, int requestCode) {
        // Without the session id the started screen would build a fresh session from its own
        // extras instead of sharing this one.
        intent.putExtra(GlsSession.EXTRA_SESSION, this.user.id);
        // The tracker is optional and is only handed on when this screen has one.
        if (this.latencyTracker != null) {
            this.latencyTracker.attach(intent);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Ends the session with the account that it added or signed in. */
    protected void finishWithAccount(String accountName) {
        // end() only drops the session from the registry. Screens that already hold it still see
        // authAccount, but screens started later cannot join.
        this.user.authAccount = accountName;
        this.user.end();
    }

    /** Ends the session with account setup skipped. */
    protected void finishWithSetupSkipped() {
        this.user.setupSkipped = true;
        this.user.end();
    }
}
