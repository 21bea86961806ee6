package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.app.Activity;
import android.os.Bundle;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * The in-app purchase review (ACTION_REVIEW_PURCHASE_OPTIONS, as ReviewPurchaseIntentBuilder
 * builds it): hosts ReviewPurchaseFragment for the intent's JWT and the flow's account (the
 * device's first Google account when the flow names none), shows its loading state, and ends as
 * the fragment says: an error shows ErrorFragment (which closes with the error code), a finished
 * purchase closes with RESULT_OK, a cancelled one with RESULT_CANCELED.
 */
public class ReviewPurchaseActivity extends BaseWalletActivity implements ErrorPresenter {
    private static final String TAG_REVIEW = "ReviewPurchaseActivity.reviewPurchaseFragment";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BuyFlowConfig buyFlowConfig =
                getIntent().getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        // A missing config is caught here, before any of its fields is read.
        Preconditions.checkArgument(buyFlowConfig != null, "Activity requires buyFlowConfig!");
        String jwt = getIntent().getStringExtra("com.google.android.libraries.inapp.EXTRA_JWT");
        // applicationParameters may be null. Either way the account then falls back to the
        // device's first Google account.
        Account account = buyFlowConfig.applicationParameters != null
                ? buyFlowConfig.applicationParameters.account : null;
        if (account == null) {
            account = AccountTokenTracker.getFirstGoogleAccount(this);
        }
        Preconditions.checkArgument(account != null, "Activity requires a Google account!");
        // After recreation the fragment manager restores the fragment under this tag. Adding only
        // when none is found avoids a second copy.
        if (getSupportFragmentManager().findFragmentByTag(TAG_REVIEW) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ReviewPurchaseFragment.newInstance(jwt, buyFlowConfig, account),
                            TAG_REVIEW)
                    .a();
        }
    }

    @Override
    public final void showError(CharSequence message, String code) {
        // The error screen replaces whatever fills the content area, including the review
        // fragment.
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.errorMessage = message;
        errorFragment.errorCode = code;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, errorFragment).a();
    }

    @Override
    public final void showMessage(String message) {
        // The message text is not used: any message ends the screen with RESULT_OK and no data.
        finishWithResult(Activity.RESULT_OK, null);
    }

    @Override
    public final void dismiss() {
        finishWithResult(Activity.RESULT_CANCELED, null);
    }
}
