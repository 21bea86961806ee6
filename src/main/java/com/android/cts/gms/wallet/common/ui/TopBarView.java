package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;

/**
 * 标题栏View
 * Manages the top bar
 */
public class TopBarView extends LinearLayout implements LoadingIndicator {

    
    View titleContainer;

    
    LinearLayout customTitleContainer;

    
    TextView titleText;

    /** Currently set title resource ID */
    int titleId;

    AccountSelector accountSelector;

    View progressView;

    /** 当前账户选择器是否可见 */
    private boolean accountSelectorVisible = false;

    /** Number of requests to show the spinner */
    int progressRequests = 0;

    public TopBarView(Context context) {
        super(context);
        init(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TopBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化标题栏
     */
    private void init(Context context) {
        // Before Honeycomb, orientation, padding and background are set in code. From Honeycomb
        // on, the view is only stacked vertically.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            setOrientation(HORIZONTAL);
            final int padding = getResources().getDimensionPixelSize(DimenRes.topBarPadding);
            setPadding(padding, padding, padding, padding);
            setBackgroundColor(getResources().getColor(ColorRes.topBarBackground));
        } else {
            setOrientation(VERTICAL);
        }

        LayoutInflater.from(context).inflate(LayoutIds.topBar, this, true);
        titleContainer = findViewById(ViewIds.titleContainer);
        customTitleContainer = (LinearLayout) findViewById(ViewIds.customTitleContainer);
        titleText = (TextView) findViewById(ViewIds.titleText);
        // The progress view starts as the one in the default title container, and
        // setTitle/clearTitle switch it over.
        progressView = titleContainer.findViewById(ViewIds.progressView);
        accountSelector = (AccountSelector) findViewById(ViewIds.accountSelector);
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Bundle parcelableBundle = new Bundle();
        // The parent state is nested under its own key so the title id can be saved alongside it.
        parcelableBundle.putParcelable("instanceState", super.onSaveInstanceState());
        parcelableBundle.putInt("titleId", titleId);
        return parcelableBundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle) {
            Bundle parcelableBundle = (Bundle) state;
            super.onRestoreInstanceState(
                    parcelableBundle.getParcelable("instanceState"));
            // A restored 0 id falls through to clearTitle().
            setTitle(parcelableBundle.getInt("titleId"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }


    /**
     * 设置标题资源
     * @param title 标题资源ID，如果为0表示使用默认标题资源
     */
    public final void setTitle(int title) {
        // A 0 id or an empty string shows the default title instead.
        String titleText = null;
        if (title != 0) {
            titleText = getContext().getString(title);
        }

        if (!TextUtils.isEmpty(titleText)) {
            // Show the custom title view
            titleContainer.setVisibility(GONE);
            titleId = title;
            this.titleText.setText(titleText);
            customTitleContainer.setVisibility(VISIBLE);
            // Point the progress view to the one in our custom title container
            progressView = customTitleContainer.findViewById(ViewIds.progressView);
            updateProgressVisibility();
        } else {
            clearTitle();
        }
    }

    /**
     * 将标题栏设置为使用默认标题栏
     */
    public final void clearTitle() {
        // Show the default title view and clear the current custom title if any
        customTitleContainer.setVisibility(GONE);
        titleText.setText(null);
        titleId = 0;
        titleContainer.setVisibility(VISIBLE);
        // Point the progress view to the one in our default title container
        progressView = titleContainer.findViewById(ViewIds.progressView);
        updateProgressVisibility();
    }

    /**
     * Returns current title or default title if not set
     */
    public final int getTitleIdOrDefault() {
        return titleId != 0 ? titleId : StringResources.defaultTitle;
    }

    @Override
    public final void setLoading(boolean showLoadingIndicator) {
        // Modify the number of requests
        if (showLoadingIndicator) {
            // Loading works by request count: each true adds one and each false removes one, never
            // going below 0. The indicator shows while the count is above 0, so two trues and one
            // false keep it showing.
            progressRequests++;
        } else {
            progressRequests = Math.max(progressRequests - 1, 0);
        }

        updateProgressVisibility();
    }

    @Override
    public final boolean isShowing() {
        return progressView.getVisibility() == VISIBLE;
    }

    /**
     * Sets the progress visibility, using requests from {@link #setLoading(boolean)}
     */
    private void updateProgressVisibility() {
        final boolean shouldShow = progressRequests > 0;
        // Nothing is done when the shown state already matches, so accountSelectorVisible is only
        // recorded on the hidden-to-shown change.
        if (isShowing() != shouldShow) {
            final AccountSelector visibleSelector = getVisibleAccountSelector();
            if (shouldShow) {
                progressView.setVisibility(VISIBLE);
                if (visibleSelector != null) {
                    // Check to see if the account selector is being shown
                    accountSelectorVisible =
                            visibleSelector.getVisibility() == AccountSelector.VISIBLE;
                    visibleSelector.setVisibility(GONE);
                }
            } else {
                if (accountSelectorVisible && visibleSelector != null) {
                    visibleSelector.setVisibility(VISIBLE);
                }
                progressView.setVisibility(GONE);
            }
        }
    }

    @Override
    public final void saveState(Bundle savedInstanceState) {
        savedInstanceState.putInt("progressSpinnerShowRequests", progressRequests);
        savedInstanceState.putBoolean("visibleAccountSelector", accountSelectorVisible);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Keys may be missing, in which case the current values are kept.
        if (savedInstanceState.containsKey("progressSpinnerShowRequests")) {
            progressRequests = savedInstanceState.getInt("progressSpinnerShowRequests");
        }
        if (savedInstanceState.containsKey("visibleAccountSelector")) {
            accountSelectorVisible = savedInstanceState.getBoolean("visibleAccountSelector");
        }
        updateProgressVisibility();
    }

    /**
     * Sets the initial account for the account selector
     *
     * @param account Account to set.  Can be {@code null}.
     */
    public final void setAccount(Account account) {
        final AccountSelector visibleSelector = getVisibleAccountSelector();
        if (visibleSelector != null) {
            visibleSelector.setAccount(account);
        }
    }

    /**
     * Sets the listener for the account selector
     *
     * @param listener Listener to set.  Can be {@code null} to unset the listener
     */
    public final void setAccountSelectorListener(AccountSelectionListener listener) {
        final AccountSelector visibleSelector = getVisibleAccountSelector();
        if (visibleSelector != null) {
            if (listener != null) {
                // Set the account entries if the selection listener is set
                AccountTokenTracker tracker = AccountTokenTracker.getInstance();
                visibleSelector.setAccountEntries(WalletUtils.toWalletAccounts(
                        tracker.getGoogleAccounts(getContext())));
            }
            visibleSelector.selectionListener = listener;
        }
    }

    /**
     * Sets whether account selector is enabled
     *
     * @param enabled If {@code true}, user can select accounts
     */
    public final void setAccountSelectorEnabled(boolean enabled) {
        final AccountSelector visibleSelector = getVisibleAccountSelector();
        if (visibleSelector != null) {
            visibleSelector.setEnabled(enabled);
        }
    }

    /**
     * Returns the account selector that is currently visible, or {@code null} if the title
     * container is not visible
     */
    private AccountSelector getVisibleAccountSelector() {
        // The selector is only used while the default title is shown; with a custom title, account
        // calls do nothing.
        return titleContainer.getVisibility() == VISIBLE ? accountSelector : null;
    }
}
