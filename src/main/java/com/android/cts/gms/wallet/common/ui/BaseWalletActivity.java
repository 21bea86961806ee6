package com.android.cts.gms.wallet.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.d_2;

import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;

/**
 * Base of the wallet screens, app-compat activities with an action bar: holds the loading state
 * that the top bar shows and that the screens read when they enable or disable their forms. It is the LoadingIndicator that the screens'
 * fragments (the address form among them) take their activity for.
 */
public abstract class BaseWalletActivity extends d_2 implements LoadingIndicator {
    protected TopBarView topBarView;
    /** Another view that shows the loading state, for a screen whose top bar is not a TopBarView. */
    protected LoadingIndicator loadingIndicator;
    private boolean loading;

    /** Shows or hides the loading state and lets the screen refresh its enabled views. */
    public void setLoading(boolean loading) {
        // Stored first, so the views and the enabled-state hook below read the new value.
        this.loading = loading;
        if (topBarView != null) {
            topBarView.setLoading(loading);
        }
        if (loadingIndicator != null) {
            loadingIndicator.setLoading(loading);
        }
        updateEnabledState();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        // Showing means exactly the loading state.
        return isLoading();
    }

    public void saveState(Bundle out) {
        out.putBoolean("loading", loading);
    }

    public void restoreState(Bundle in) {
        // A bundle without the key gives false, which clears loading; this also runs the
        // enabled-state hook.
        setLoading(in.getBoolean("loading"));
    }

    /**
     * The screens override this hook under three names; each calls the next, so whichever name a
     * screen overrides runs once per change.
     */
    public void updateEnabledState() {
        updateContinueState();
    }

    public void updateContinueState() {
        setFormEnabled();
    }

    public void setFormEnabled() {
        if (topBarView != null) {
            // The account cannot be changed while loading.
            topBarView.setAccountSelectorEnabled(!loading);
        }
    }

    /**
     * Sets the window title and the top bar's title: the second title when it is asked for and
     * given (a screen's local-mode title), else the first.
     */
    public void setTitle(int titleId, int otherTitleId, boolean useOtherTitle) {
        // Zero means no second title; for example, (A, 0, true) shows A.
        int shownId = useOtherTitle && otherTitleId != 0 ? otherTitleId : titleId;
        setTitle(shownId);
        if (topBarView != null) {
            topBarView.setTitle(shownId);
        }
    }

    protected void finishWithResult(int resultCode, Intent data) {
        // The result is set before finishing so that the caller receives it.
        setResult(resultCode, data);
        finish();
    }
}
