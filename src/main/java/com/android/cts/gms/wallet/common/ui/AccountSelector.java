/*
 * Shows a set of account entries and keeps one chosen Account in the public account field,
 * reporting changes to selectionListener. Every constructor inflates the spinner through
 * initViews. setAccountEntries installs the adapter and sets visibility, and syncSpinnerSelection
 * then moves the spinner to match account. User picks arrive in onItemSelected and go through
 * setAccount, so user choices, restored state and programmatic calls share one change check. The
 * chosen account survives recreation inside the Bundle built by onSaveInstanceState.
 */
package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.wallet.common.WalletAnalytics;

/**
 * Lets the user pick one of several accounts in a spinner.
 *
 * With a single account the spinner stays hidden and that account is selected.
 */
public class AccountSelector extends FrameLayout implements AdapterView.OnItemSelectedListener {
    /**
     * Receives the new account when setAccount changes it, or once when setAccountEntries gets
     * exactly one entry; may be null.
     */
    public AccountSelectionListener selectionListener;
    Spinner spinner;
    /**
     * The current selection, null until set. setAccountEntries writes it directly for a single
     * entry; otherwise it changes only through setAccount.
     */
    public Account account;

    public AccountSelector(Context context) {
        super(context);
        initViews(context);
    }

    public AccountSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AccountSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates UI. Called from constructors.
     */
    private void initViews(Context context) {
        // Attaching the inflated layout to this FrameLayout (attachToRoot true) lets findViewById
        // on the next line find the spinner in this view's own hierarchy.
        LayoutInflater.from(context).inflate(LayoutIds.accountSelector, this, true);
        spinner = (Spinner) findViewById(ViewIds.accountSpinner);
        // Every spinner selection, including one the spinner makes after setSelection, reaches
        // onItemSelected through this registration.
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Sets the currently selected account and notifies the listener when it changes.
     */
    public final void setAccount(Account newAccount) {
        // Setting an equal account again returns without logging or notifying. This also ends the
        // round trip when syncSpinnerSelection's setSelection leads back here with the same
        // account.
        if (!ObjectUtils.equal(account, newAccount)) {
            // The event is logged only when an earlier account is replaced, so the first
            // assignment from null is not counted.
            if (account != null) {
                WalletAnalytics.logEvent(getContext(), "account_selection", "account_selected",
                        "account_spinner", 0L);
            }
            account = newAccount;
            // The field must be updated before syncing, because syncSpinnerSelection reads account
            // to find the matching row.
            syncSpinnerSelection();

            if (selectionListener != null) {
                selectionListener.onAccountSelected(newAccount);
            }
        }
    }

    /**
     * Updates content of the spinner.
     */
    public final void setAccountEntries(AccountEntry[] entries) {
        boolean shouldShowSpinner = false;

        // Two or more entries get a visible spinner. Exactly one entry is selected with the
        // spinner hidden. Zero entries hide the spinner and leave account as it was.
        if (entries.length > 1) {
            spinner.setAdapter(new AccountSpinnerAdapter(getContext(), entries));
            shouldShowSpinner = true;
        } else if (entries.length == 1) {
            // Assigned directly rather than through setAccount, so nothing is logged, and the
            // listener is called below even if the account was already equal.
            account = entries[0].account;
        }

        if (shouldShowSpinner) {
            spinner.setVisibility(VISIBLE);
        } else {
            spinner.setVisibility(GONE);
        }

        // Sync the spinner with the stored selection.
        syncSpinnerSelection();

        // Call the listener if we have exactly one account. In any other case selection listener
        // will be called when user makes the selection.
        if (entries.length == 1 && selectionListener != null) {
            selectionListener.onAccountSelected(account);
        }
    }

    /**
     * Adjust the spinner selection to match the currently selected account.
     */
    private void syncSpinnerSelection() {
        // Nothing happens when no account is chosen or the spinner is hidden, which is the case
        // with fewer than two entries.
        if (account != null && isSpinnerShown()) {
            final Spinner s = spinner;
            final Account accountToFind = account;
            // Stays -1 when the account is not among the adapter's entries, and that -1 is passed
            // to setSelection. Entries [a, b, c] with account b give index 1.
            int i = -1;

            if (isSpinnerShown()) {
                // The cast relies on the adapter being the AccountSpinnerAdapter installed by
                // setAccountEntries.
                final AccountSpinnerAdapter adapter = (AccountSpinnerAdapter) spinner.getAdapter();
                if (adapter != null) {
                    for (int index = 0; index < adapter.getCount(); index++) {
                        AccountEntry adapterEntry = adapter.getItem(index);
                        if (ObjectUtils.equal(adapterEntry.account, accountToFind)) {
                            i = index;
                            break;
                        }
                    }
                }
            }

            s.setSelection(i);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Nesting the superclass state under its own key lets onRestoreInstanceState hand it back
        // unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putParcelable("currentAccount", account);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            // Restoring through setAccount resyncs the spinner and notifies the listener when the
            // restored account differs from the current one.
            setAccount((Account) bundle.getParcelable("currentAccount"));
        } else {
            // A state that is not a Bundle did not come from onSaveInstanceState above, so it goes
            // straight to the superclass.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A hidden spinner keeps whatever enabled state it last had.
        if (isSpinnerShown()) {
            spinner.setEnabled(enabled);
        }
    }

    private boolean isSpinnerShown() {
        return spinner.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
        if (view != null) {
            // Relies on row views carrying their AccountEntry as the tag; a missing view or tag is
            // ignored.
            AccountEntry entry = (AccountEntry) view.getTag();
            if (entry != null) {
                this.setAccount(entry.account);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        // No need to handle this.
    }
}
