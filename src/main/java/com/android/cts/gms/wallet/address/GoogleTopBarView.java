/*
 * Top bar that shows a progress spinner in place of the account selector while anything is
 * loading. setLoading keeps a count of outstanding show requests, and updateVisibility, run after
 * each change and each restore, shows the spinner while the count is positive and hides the
 * selector. It remembers whether the selector was visible, so the selector comes back only if it
 * was shown before. The count and that flag persist through saveState and restoreState, while the
 * view's own state is wrapped in a Bundle.
 */
package com.android.cts.gms.wallet.address;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.ui.AccountSelector;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;

public class GoogleTopBarView extends LinearLayout
    implements LoadingIndicator
{

    public GoogleTopBarView(Context context)
    {
        super(context);
        // No spinner request is outstanding at creation.
        progressSpinnerShowRequests = 0;
        initView(context);
    }

    public GoogleTopBarView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        progressSpinnerShowRequests = 0;
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public GoogleTopBarView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        progressSpinnerShowRequests = 0;
        initView(context);
    }

    private void initView(Context context)
    {
        // 1 is LinearLayout.VERTICAL, so the inflated children are stacked.
        setOrientation(1);
        LayoutInflater.from(context).inflate(LayoutIds.google_top_bar, this, true);
        // The selector must exist in the inflated layout, whereas the spinner view is looked up
        // without a check.
        accountSelector = (AccountSelector)Preconditions.checkNotNull(findViewById(ViewIds.account_selector));
        progressView = findViewById(ViewIds.progress_spinner);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Bundle bundle = new Bundle();
        // Only the superclass state goes in here; the show count is kept separately through
        // saveState.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable)
    {
        // Only a Bundle is unwrapped; any other state is passed to the superclass unchanged,
        // without updating visibility.
        if(parcelable instanceof Bundle)
        {
            Bundle bundle = (Bundle)parcelable;
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            updateVisibility();
        } else
        {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public final void setLoading(boolean flag)
    {
        if(flag)
        {
            int j = 1 + progressSpinnerShowRequests;
            progressSpinnerShowRequests = j;
        } else
        {
            int i = -1 + progressSpinnerShowRequests;
            // Clamped at zero so extra false calls cannot make the count negative; e.g. true,
            // false, false leaves 0, and a single later true shows the spinner again.
            progressSpinnerShowRequests = Math.max(i, 0);
        }
        updateVisibility();
    }

    @Override
    public final boolean isShowing()
    {
        boolean flag;
        // Any state but VISIBLE counts as not showing.
        if(progressView.getVisibility() == View.VISIBLE)
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        // Stores the count and the remembered selector visibility so a recreated view can resume
        // the same loading state.
        bundle.putInt("progressSpinnerShowRequests", progressSpinnerShowRequests);
        bundle.putBoolean("visibleAccountSelector", accountSelectorVisible);
    }

    @Override
    public final void restoreState(Bundle bundle)
    {
        // Nothing is restored unless the count key exists, and the selector flag is read only
        // together with it.
        if(bundle.containsKey("progressSpinnerShowRequests"))
        {
            progressSpinnerShowRequests = bundle.getInt("progressSpinnerShowRequests");
            if(bundle.containsKey("visibleAccountSelector"))
                accountSelectorVisible = bundle.getBoolean("visibleAccountSelector");
            updateVisibility();
        }
    }

    private void updateVisibility()
    {
        boolean flag;
        if(progressSpinnerShowRequests > 0)
            flag = true;
        else
            flag = false;
        // Acts only when switching between shown and hidden, so repeated calls at the same count
        // leave the views alone and do not overwrite the remembered selector visibility.
        if(isShowing() != flag)
            if(flag)
            {
                progressView.setVisibility(View.VISIBLE);
                if(accountSelector != null)
                {
                    boolean flag1;
                    if(accountSelector.getVisibility() == View.VISIBLE)
                        flag1 = true;
                    else
                        flag1 = false;
                    accountSelectorVisible = flag1;
                    // The spinner takes the selector's place while loading.
                    accountSelector.setVisibility(View.GONE);
                }
            } else
            {
                // Brings the selector back only if it was visible when the spinner appeared.
                if(accountSelectorVisible && accountSelector != null)
                    accountSelector.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
    }

    AccountSelector accountSelector;
    private boolean accountSelectorVisible;
    View progressView;
    int progressSpinnerShowRequests;
}
