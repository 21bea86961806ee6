/*
 * Shared base for the account screens: it filters hardware keys while setup wizard runs, removes
 * the window title, and keeps the focused view and nextRequestCode across recreation. Subclasses
 * set nextRequestCode to steer which screen follows. onCreate restores it from the bundle that
 * onSaveInstanceState writes.
 */
package com.android.cts.gms.auth.gsf;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import com.android.cts.gms.auth.support.AuthMetrics;

import java.util.HashMap;

public abstract class BaseAccountActivity extends BaseGlsActivity {
    /**
     * When false, dispatchKeyEvent swallows the back key during setup wizard.
     */
    protected boolean backKeyEnabled = true;
    private final Handler handler = new Handler();
    protected int lastRequestCode = -101;
    /**
     * Request code for the next login step; it is saved under nextRequest and restored in onCreate
     * unless the activity is already finishing.
     */
    protected int nextRequestCode;

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean isVolumeDown = false;
        boolean dispatch = true;
        boolean isBack = keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
        boolean isCall = keyEvent.getKeyCode() == KeyEvent.KEYCODE_CALL;
        boolean isVolumeUp = keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP;
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            isVolumeDown = true;
        }
        if (isSetupWizard()) {
            // During setup only non-system keys, call, volume and an enabled back key pass through.
            dispatch = !keyEvent.isSystem() || isCall || isVolumeUp || isVolumeDown || (isBack && this.backKeyEnabled);
        }
        if (dispatch) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Returning true marks a blocked key as handled, so it never reaches the window.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // -1 means no view had focus; a saved id whose view no longer exists is ignored.
        int i = savedInstanceState.getInt("currentFocus", -1);
        if (i != -1) {
            View view = findViewById(i);
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View currentFocus = getCurrentFocus();
        outState.putInt("currentFocus", currentFocus != null ? currentFocus.getId() : -1);
        outState.putInt("nextRequest", this.nextRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AuthMetrics.isEnabled()) {
            AuthMetrics.configure(ViewConfiguration.get(this));
        }
        // Requested before super.onCreate, which may already set content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // A fresh launch leaves nextRequestCode at 0 for subclasses to set.
        if (!isFinishing() && savedInstanceState != null) {
            this.nextRequestCode = savedInstanceState.getInt("nextRequest");
        }
    }

    protected final boolean isSetupWizard() {
        return this.user.setupWizard;
    }

    @Deprecated
    public final HashMap getExtraData() {
        return this.user.extraData;
    }
}
