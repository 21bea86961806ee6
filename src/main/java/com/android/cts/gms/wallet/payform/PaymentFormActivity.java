/*
 * Hosts the payment form and switches one fragment container between an account-based method
 * chooser, a local payment details form and an instrument authentication step. onCreate sets local
 * mode and the selected account from saved state, from the immediate request's price limit and
 * payment methods, or from the buy flow config. Later choices made in the top bar or with the
 * checkbox go through onAccountSelected, which calls updateFragment to replace the fragment. In
 * account mode updateFragment also requests auth tokens once per account, and shows a network
 * error dialog when offline. Local mode is tied to one shared static local account, and the
 * checkbox always shows the inverse of localMode.
 */
package com.android.cts.gms.wallet.payform;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.NoWalletAccount;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.AccountSelectionListener;
import com.android.cts.gms.wallet.common.ui.AuthTokenFragment;
import com.android.cts.gms.wallet.common.ui.ProgressListener;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.editdialog.AuthenticateInstrumentFragment;
import com.android.cts.gms.wallet.editdialog.ChooseMethodsFragment;
import com.android.cts.gms.wallet.settings.WalletFlowFlags;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;
import com.google.checkout.inapp.proto.ItemSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PaymentFormActivity extends BaseWalletActivity
        implements CompoundButton.OnCheckedChangeListener,
                ErrorDialogListener,
                AccountSelectionListener,
                ProgressListener,
                PaymentFormListener {
    /**
     * Created lazily by getGoogleAccount and shared by all instances; an account equal to it means
     * local mode.
     */
    private static Account googleAccount;


    ErrorDialogFragment networkErrorDialog;
    /**
     * If {@literal true} payment is made without a Wallet account.
     */
    private boolean localMode = false;
    /**
     * Set when the request rules out account mode or the device has only the passed account;
     * showWalletUnavailable then hides the content container and limits the selector to the
     * selected account.
     */
    private boolean walletModeNotPossible = false;
    private Account selectedAccount;
    /**
     * Accounts that already had an auth token fragment added; saved across recreation so tokens
     * are requested only once per account.
     */
    private HashSet accountsWithTokenRequests;

    /**
     * Config given in the activity's intent that specifies the buyer's account and other parameters
     * used to complete the current buy flow request.
     */
    BuyFlowConfig buyFlowConfig;
    private ImmediateFullWalletRequest immediateRequest;
    /** The merchant's masked wallet request, when the form was opened with ACTION_GET_MASKED_WALLET. */
    private MaskedWalletRequest maskedWalletRequest;

    PaymentFormTopBarView topBarView;
    // Holds the local mode checkbox.
    ViewGroup contentContainer;

    // Checkbox that allows user to switch between using wallet account or local device based
    // payment.
    CheckBox localModeCheckBox;

    /**
     * Copies every extra and the action of the incoming intent and adds the config under
     * buyFlowConfig; the config and its application parameters must be non-null.
     */
    public static Intent createIntent(Context context, Intent incomingIntent,
                                      BuyFlowConfig buyFlowConfig) {
        Preconditions.checkNotNull(buyFlowConfig);
        Preconditions.checkNotNull(buyFlowConfig.applicationParameters);
        Intent intent = new Intent(context, PaymentFormActivity.class);
        intent.putExtras(incomingIntent.getExtras());
        intent.setAction(incomingIntent.getAction());
        intent.putExtra("buyFlowConfig", buyFlowConfig);
        return intent;
    }

    public static Account getGoogleAccount(Context context) {
        // Built on the first call from the local_account_name string and reused afterwards,
        // whatever context later calls pass.
        if (googleAccount == null) {
            String accountName = context.getString(StringResources.local_account_name);
            googleAccount = new Account(accountName, "com.google");
        }
        return googleAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called early so the static local account exists before the comparisons and selections
        // below.
        getGoogleAccount(this);

        buyFlowConfig = getIntent().getParcelableExtra("buyFlowConfig");
        Preconditions.checkNotNull(buyFlowConfig);
        // Lollipop-capable devices get the third theme styles, the lollipop layout and a
        // fullscreen window; others get the second theme styles and the plain layout.
        if (WalletUiUtils.supportsLollipop()) {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig,
                    WalletUiUtils.thirdThemeStyles);
            setContentView(LayoutIds.payment_form_activity_lollipop);
            WalletUiUtils.makeWindowFullscreen(getWindow());
        } else {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig,
                    WalletUiUtils.secondThemeStyles);
            setContentView(LayoutIds.payment_form_activity);
        }

        topBarView = (PaymentFormTopBarView) findViewById(ViewIds.top_bar);
        // The top bar also serves as the loading indicator of the base activity.
        loadingIndicator = topBarView;
        setTitle(topBarView.title.getText());

        contentContainer = (ViewGroup) findViewById(ViewIds.content_container);
        localModeCheckBox = (CheckBox) contentContainer.findViewById(ViewIds.local_mode_checkbox);

        accountsWithTokenRequests = new HashSet();
        Intent activityIntent = getIntent();
        immediateRequest = activityIntent.getParcelableExtra(
                "com.android.cts.gms.wallet.EXTRA_IMMEDIATE_FULL_WALLET_REQUEST");
        maskedWalletRequest = activityIntent.getParcelableExtra("com.android.cts.gms.wallet.EXTRA_REQUEST");

        // Set up local mode based on the current context.
        if (savedInstanceState != null) {
            // Restored values take precedence over the request checks below, and
            // showWalletUnavailable reapplies the hidden-content state when walletModeNotPossible
            // was saved as true.
            localMode = savedInstanceState.getBoolean("localMode");
            selectedAccount = savedInstanceState.getParcelable("account");
            if (savedInstanceState.containsKey("accountsThatHaveRequestedAuthTokens")) {
                List<Account> accounts = savedInstanceState.getParcelableArrayList(
                        "accountsThatHaveRequestedAuthTokens");
                accountsWithTokenRequests.addAll(accounts);
            }
            walletModeNotPossible = savedInstanceState.getBoolean("walletModeNotPossible");
            showWalletUnavailable();
        } else if (immediateRequest != null && immediateRequest.requestCode != null &&
                immediateRequest.requestCode >
                        (Integer) WalletFlowFlags.fullWalletCartTotalPriceMax.get()) {
            // Example: a requestCode of 5000 with a configured maximum of 3000 forces local mode
            // with the local account and hides account choice.
            walletModeNotPossible = true;
            localMode = true;
            selectedAccount = googleAccount;
            showWalletUnavailable();
        } else if (immediateRequest != null && immediateRequest.allowedPaymentMethods != null
                && !immediateRequest.allowedPaymentMethods.contains(2)) {
            // An allowed method list without value 2 has the same effect; a null list skips this
            // check.
            walletModeNotPossible = true;
            localMode = true;
            selectedAccount = googleAccount;
            showWalletUnavailable();
        } else {
            Preconditions.checkNotNull(buyFlowConfig.applicationParameters);
            // The config's account is used otherwise, and the NO_WALLET_ACCOUNT marker is swapped
            // for the local account, so later code only compares against googleAccount.
            selectedAccount = buyFlowConfig.applicationParameters.account;
            if (NoWalletAccount.NO_WALLET_ACCOUNT.equals(selectedAccount)) {
                // User selected local device payments.
                localMode = true;
                selectedAccount = googleAccount;
            }
        }

        if (savedInstanceState == null) {
            // The screen view is logged only on first creation, not after recreation.
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig),
                    buyFlowConfig.sessionId, "payment_form_activity");
        }

        topBarView.setSelectorListener(this);

        // A checked box means account mode, so it is set to the inverse of localMode without
        // firing onCheckedChanged.
        setLocalModeChecked(!localMode);
        topBarView.setAccount(selectedAccount);

        Fragment currentFragment = getCurrentFragment();
        // With no fragment yet, the authenticate action goes straight to the instrument step,
        // using the request and instrument protos from the intent; otherwise the normal form
        // fragment is built. After recreation an existing authentication fragment is kept and only
        // the content container is hidden again.
        if (currentFragment == null && "com.android.cts.gms.wallet.onlinewallet.ACTION_AUTHENTICATE_INSTRUMENT"
                .equals(activityIntent.getAction())) {
            // The instrument's security code step of a full wallet request.
            onItemSelected(ProtoUtils.getProtoExtra(activityIntent,
                    "com.android.cts.gms.wallet.FULL_WALLET_REQUEST", com.google.ab.b.a.a.a.a.i_2.class),
                    ProtoUtils.getProtoExtra(activityIntent,
                            "com.android.cts.gms.wallet.EXTRA_SELECTED_INSTRUMENT", ItemSpec.class));
        } else if (currentFragment == null) {
            updateFragment();
        } else if (currentFragment instanceof AuthenticateInstrumentFragment) {
            contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is looked up by tag on each resume and its listener is pointed back at this
        // activity, so its results reach onErrorDialogResult.
        networkErrorDialog = (ErrorDialogFragment) getSupportFragmentManager()
                .findFragmentByTag("PaymentFormActivity.NETWORK_ERROR_DIALOG");
        if (networkErrorDialog != null) {
            networkErrorDialog.listener = this;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("account", selectedAccount);
        // The set is copied into an ArrayList because the bundle stores parcelable lists, not
        // sets.
        outState.putParcelableArrayList("accountsThatHaveRequestedAuthTokens",
                new ArrayList<Parcelable>(accountsWithTokenRequests));
        outState.putBoolean("localMode", localMode);
        outState.putBoolean("walletModeNotPossible", walletModeNotPossible);
    }

    @Override
    public final void onAccountSelected(Account account) {
        // Choosing the account that is already selected does nothing, so the fragment is not
        // rebuilt.
        if (ObjectUtils.equal(selectedAccount, account)) {
            return;
        }

        Preconditions.checkArgument(account != null);
        // Local mode follows only from whether the new account equals the local account.
        localMode = googleAccount.equals(account);

        selectedAccount = account;
        topBarView.setAccount(selectedAccount);
        setLocalModeChecked(!localMode);

        // Transition to a different fragment.
        updateFragment();
    }

    @Override
    public final void onAccountsChanged(Account selectedAccount) {
        // Falls back to the local account first. When the device has exactly one account and it
        // equals the passed account, account mode is also disabled; the comparison uses the
        // parameter, which shadows the field.
        onAccountSelected(googleAccount);
        Account[] accounts = AccountTokenTracker.getInstance().getGoogleAccounts(this);
        // Wallet mode is not possible if the given account is the only one on the device.
        if (accounts.length == 1 && accounts[0].equals(selectedAccount)) {
            walletModeNotPossible = true;
            showWalletUnavailable();
        }
    }

    @Override
    public final void onItemSelected(com.google.ab.b.a.a.a.a.i_2 extendedMessage, ItemSpec item) {
        // The content container stays hidden while the authentication fragment fills the form
        // area; a transaction id is passed only when there is an immediate request.
        contentContainer.setVisibility(View.GONE);
        Fragment newFragment = AuthenticateInstrumentFragment.newInstance(buyFlowConfig,
                selectedAccount, item, extendedMessage, localMode,
                immediateRequest != null ? immediateRequest.transactionId : null);
        replaceFragment(newFragment);
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        // Both ways of changing the account are enabled or disabled together.
        topBarView.setSelectorEnabled(enabled);
        localModeCheckBox.setEnabled(enabled);
    }

    @Override
    public final void onErrorDialogResult(int result, int errorCode) {
        switch (result) {
            // Result 1 runs updateFragment again, which rechecks connectivity in account mode; any
            // other result cancels the activity.
            case 1:
                updateFragment();
                break;
            default:
                finishWithResult(Activity.RESULT_CANCELED, null);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking while in account mode switches to the local account, and checking while in
        // local mode switches to the first device account; the other two combinations already
        // agree and do nothing.
        if (!isChecked && !localMode) {
            onAccountSelected(googleAccount);
        } else if (isChecked && localMode) {
            onAccountSelected(
                    AccountTokenTracker.getInstance().getFirstGoogleAccount(this));
        }
    }

    @Override
    public final void onAuthTokensDismissed() {
        // Uses the tag under which updateFragment adds the auth token fragment.
        Fragment f = getSupportFragmentManager().findFragmentByTag("RetrieveAuthTokensFragment");
        if (f != null) {
            getSupportFragmentManager().beginTransaction().a(f).a();
        }
    }

    @Override
    public final void onCancel() {
        finishWithResult(Activity.RESULT_CANCELED, null);
    }

    @Override
    public final void onLoadError(int serviceStatus) {
        // Load errors are ignored in local mode; otherwise status 3 finishes with error code 7 and
        // any other status with 411.
        if (localMode) {
            return;
        }
        if (serviceStatus == 3) {
            finishWithErrorCode(7);
        } else {
            finishWithErrorCode(411);
        }
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().b(ViewIds.fragment_container, fragment).a();
    }

    /**
     * Every content fragment goes into the single fragment_container, so this returns whichever
     * fragment was placed last.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
    }

    private void updateFragment() {
        // The content size of the current fragment is passed on to the new fragment.
        int maxHeightPx = -1;
        int maxWidthPx = -1;

        // Sizes stay -1 when the current fragment is of neither type, or when the local details
        // frame is missing or not visible.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof ChooseMethodsFragment) {
            ChooseMethodsFragment financeFragment = (ChooseMethodsFragment) currentFragment;
            maxHeightPx = financeFragment.getContentHeight();
            maxWidthPx = financeFragment.getContentWidth();
        } else if (currentFragment instanceof LocalPaymentDetailsFragment) {
            LocalPaymentDetailsFragment localFragment =
                    (LocalPaymentDetailsFragment) currentFragment;
            if (localFragment.contentFrame != null
                    && localFragment.contentFrame.getVisibility() == View.VISIBLE) {
                maxHeightPx = (localFragment.contentFrame).getHeight();
            }
            if (localFragment.contentFrame != null
                    && localFragment.contentFrame.getVisibility() == View.VISIBLE) {
                maxWidthPx = (localFragment.contentFrame).getWidth();
            }
        }

        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().a(currentFragment).a();
        }

        if (!localMode) {
            if (NetworkUtils.isConnected(this)) {
                // Auth tokens are requested only once per account.
                if (!accountsWithTokenRequests.contains(selectedAccount)) {
                    accountsWithTokenRequests.add(selectedAccount);
                    // The token scope depends on the configured environment; the fragment is added
                    // without a container under RetrieveAuthTokensFragment, the tag
                    // onAuthTokensDismissed looks up.
                    String accessToken = OwServiceUtils.getOAuthScope(
                            buyFlowConfig.applicationParameters.environment);
                    AuthTokenFragment authTokenFragment = AuthTokenFragment.newInstance(
                            selectedAccount, new String[] {accessToken});
                    getSupportFragmentManager().beginTransaction().add(authTokenFragment,
                            "RetrieveAuthTokensFragment").a();
                }

                Fragment financeFragment;
                // A masked wallet request takes priority. That instance also gets the transaction
                // id, instrument id, address id and balance flag from the intent extras, while the
                // immediate instance only gets the immediate request, which may be null.
                if (maskedWalletRequest != null) {
                    Intent intent = getIntent();
                    financeFragment = ChooseMethodsFragment.newMaskedWalletInstance(buyFlowConfig,
                            maskedWalletRequest, selectedAccount,
                            intent.getStringExtra("com.android.cts.gms.wallet.EXTRA_GOOGLE_TRANSACTION_ID"),
                            intent.getStringExtra("com.android.cts.gms.wallet.EXTRA_SELECTED_INSTRUMENT_ID"),
                            intent.getBooleanExtra("com.android.cts.gms.wallet.EXTRA_USE_WALLET_BALANCE_CHECKED", false),
                            intent.getStringExtra("com.android.cts.gms.wallet.EXTRA_SELECTED_ADDRESS_ID"),
                            maxHeightPx, maxWidthPx);
                } else {
                    financeFragment = ChooseMethodsFragment.newImmediateWalletInstance(
                            buyFlowConfig, immediateRequest, selectedAccount, maxHeightPx,
                            maxWidthPx);
                }
                replaceFragment(financeFragment);
            } else {
                if (networkErrorDialog != null) {
                    getSupportFragmentManager().beginTransaction().a(networkErrorDialog).a();
                }
                // The field is set to a new dialog of type 2, shown under the tag that onResume
                // looks up, so the listener can be restored after recreation.
                networkErrorDialog = ErrorDialogFragment.newInstance(2);
                networkErrorDialog.listener = this;
                networkErrorDialog.show(getSupportFragmentManager(),
                        "PaymentFormActivity.NETWORK_ERROR_DIALOG");
            }

        } else {
            // The top bar is in mode 0 unless showWalletUnavailable switched it to mode 1, and the
            // local details fragment is told which one applies.
            boolean selectorInDefaultMode = (topBarView.mode == 0);
            Fragment localFragment = LocalPaymentDetailsFragment.newInstance(buyFlowConfig,
                    immediateRequest, selectedAccount, selectorInDefaultMode,
                    maxHeightPx, maxWidthPx);
            replaceFragment(localFragment);
        }
    }

    /**
     * Sets the checked state of local mode checkbox. Temporarily removes change listener to avoid
     * extra change calls.
     */
    private void setLocalModeChecked(boolean checked) {
        localModeCheckBox.setOnCheckedChangeListener(null);
        localModeCheckBox.setChecked(checked);
        localModeCheckBox.setOnCheckedChangeListener(this);
    }

    private void finishWithErrorCode(int errorCode) {
        Intent data = new Intent();
        // The error code is returned in EXTRA_ERROR_CODE with RESULT_FIRST_USER; for example,
        // onLoadError with status 3 returns code 7.
        data.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
        finishWithResult(Activity.RESULT_FIRST_USER, data);
    }

    private void showWalletUnavailable() {
        // Does nothing unless walletModeNotPossible is set, so onCreate can call it after
        // restoring state whatever was saved.
        if (walletModeNotPossible) {
            contentContainer.setVisibility(View.GONE);
            topBarView.setMode(1);
            topBarView.hideAccountSelector();
        }
    }
}
