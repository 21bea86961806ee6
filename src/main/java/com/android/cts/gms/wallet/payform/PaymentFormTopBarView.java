package com.android.cts.gms.wallet.payform;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AccountEntry;
import com.android.cts.gms.wallet.common.ui.AccountSelector;
import com.android.cts.gms.wallet.common.ui.AccountSelectionListener;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;

/**
 * Top bar UI that shows the account selector and app title.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PaymentFormTopBarView extends LinearLayout implements LoadingIndicator {
    /** The selector for choosing a wallet account. */
    AccountSelector accountSelector;

    /** Title of the app shown by default or to indicate the screen title. */
    public TextView title;

    /**
     * Spinner shown while loading; the account selector is hidden meanwhile.
     */
    View progressSpinner;

    /** {@code true} if the account selector should be shown after loading. */
    private boolean accountSelectorVisible;

    /**
     * Mode of the view that controls what the account selector offers: 1 shows only the selected
     * account, any other value shows all Google accounts and the direct charge entry.
     */
    int mode = 0;

    /**
     * Number of outstanding requests to show a progress spinner. This means that this value could
     * be greater than 1 if multiple requests to show the spinner have been received.
     */
    int progressRequests = 0;

    public PaymentFormTopBarView(Context context) {
        super(context);
        init(context);
    }

    public PaymentFormTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentFormTopBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Sets the listener account selector.
     */
    public final void setSelectorListener(AccountSelectionListener selectorListener) {
        // Attaching a listener resets the selector to offer all accounts. Passing null keeps the
        // current mode.
        if (selectorListener != null) {
            setMode(0);
        }
        accountSelector.selectionListener = selectorListener;
    }

    /**
     * Sets the account selected in the embedded account selector.
     */
    public final void setAccount(Account account) {
        if (account != null) {
            accountSelector.setAccount(account);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle instanceState = new Bundle();
        Parcelable parcelable = super.onSaveInstanceState();
        instanceState.putParcelable("instanceState", parcelable);
        return instanceState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            state = bundle.getParcelable("instanceState");
            super.onRestoreInstanceState(state);
            updateProgressVisibility();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Sets enabled state of the selector
     */
    public final void setSelectorEnabled(boolean enabled) {
        accountSelector.setEnabled(enabled);
    }

    /**
     * @param mode 1 to offer only the selected account; any other value to offer all Google
     * accounts and the direct charge entry.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        AccountEntry[] accountEntries;
        // The current account is read before the entries are replaced, so it can be selected again
        // afterwards.
        Account preselectedAccount = accountSelector.account;
        switch (this.mode) {
            case 1:
                accountEntries = WalletUtils.toWalletAccounts(new Account[]{preselectedAccount});
                accountSelector.setAccountEntries(accountEntries);
                break;
            default:
                Account[] googleAccounts = AccountTokenTracker.getInstance()
                        .getGoogleAccounts(getContext());
                AccountEntry[] walletAccounts = WalletUtils.toWalletAccounts(googleAccounts);
                // The direct charge entry, which is the shared local account, always comes last
                // after the Google accounts.
                AccountEntry[] entriesWithDirectCharge =
                        new AccountEntry[walletAccounts.length + 1];
                System.arraycopy(walletAccounts, 0, entriesWithDirectCharge, 0,
                        walletAccounts.length);
                entriesWithDirectCharge[entriesWithDirectCharge.length - 1] =
                        new AccountEntry(PaymentFormActivity.getGoogleAccount(getContext()),
                                getContext().getString(StringResources.direct_charge_account_label));
                accountEntries = entriesWithDirectCharge;
                accountSelector.setAccountEntries(accountEntries);
                accountSelector.setAccount(preselectedAccount);
                break;
        }
    }

    /**
     * Hides the account selector.
     */
    public final void hideAccountSelector() {
        accountSelector.setVisibility(View.GONE);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater.from(context).inflate(LayoutIds.payment_form_top_bar_view, this, true);

        accountSelector = (AccountSelector) Preconditions.checkNotNull(
                findViewById(ViewIds.account_selector));
        title = (TextView) Preconditions.checkNotNull(findViewById(ViewIds.title));
        progressSpinner = findViewById(ViewIds.progress_spinner);
    }

    /**
     * Calls are counted, so the spinner hides only after as many false calls as true calls. The
     * count never drops below zero.
     */
    @Override
    public final void setLoading(boolean visible) {
        if (visible) {
            progressRequests += 1;
        } else {
            progressRequests = Math.max(progressRequests - 1, 0);
        }
        updateProgressVisibility();
    }

    @Override
    public final boolean isShowing() {
        return progressSpinner.getVisibility() == VISIBLE;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("progressSpinnerShowRequests")) {
            progressRequests = savedInstanceState.getInt("progressSpinnerShowRequests");
            if (savedInstanceState.containsKey("visibleAccountSelector")) {
                accountSelectorVisible = savedInstanceState.getBoolean("visibleAccountSelector");
            }
            updateProgressVisibility();
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        outState.putInt("progressSpinnerShowRequests", progressRequests);
        outState.putBoolean("visibleAccountSelector", accountSelectorVisible);
    }

    private void updateProgressVisibility() {
        // Acts only on a change of state, so the selector's visibility is recorded only once, when
        // the spinner first appears.
        boolean requestingShow = (progressRequests > 0);
        if (isShowing() != requestingShow) {
            if (requestingShow) {
                progressSpinner.setVisibility(View.VISIBLE);
                if (accountSelector != null) {
                    accountSelectorVisible = accountSelector.getVisibility() == View.VISIBLE;
                    accountSelector.setVisibility(View.GONE);
                }
            } else {
                // The selector is shown again only if it was visible before the spinner appeared,
                // so a selector hidden by hideAccountSelector stays hidden.
                if (accountSelectorVisible && accountSelector != null) {
                    accountSelector.setVisibility(View.VISIBLE);
                }
                progressSpinner.setVisibility(View.GONE);
            }
        }
    }
}
