/*
 * Collects a new payment instrument and asks the wallet service to create it. onCreate reads the
 * flow config, account, cart id and card restrictions from the Intent, restores or starts an
 * analytics session, and adds an entry fragment only when none was restored:
 * BuyFlowAddressFragment normally, CardEntryFragment in local mode. It also adds a headless
 * PaymentFragment found by fragmentTag. A button click validates the entry fragment and sends its
 * data through createInstrument; AddInstrumentResponseHandler receives results while registered
 * between onResume and onPause. The error message id and the analytics session id are saved with
 * the instance state, and finishWithResult logs a closed event for that session.
 */
package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryLaunchedEvent;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;

import java.util.ArrayList;

/**
 * Lets the user enter a new payment instrument.
 */
public class AddInstrumentActivity extends BaseWalletActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ErrorDialogListener {
    private static final String fragmentTag =
            PaymentFragment.buildTag("addInstrument");

    protected BuyFlowConfig buyFlowConfig;
    protected Account account;
    String unadjustedCartId;
    AddressFormListener cardEntryFragment;
    ButtonBar buttonBar;
    private PaymentFragment serviceFragment;
    ErrorDialogFragment networkErrorDialog;
    ErrorDialogFragment possiblyRecoverableErrorDialog;

    /**
     * 0 means no message is shown. The id is saved and restored so a visible error message
     * survives recreation.
     */
    private int errorMessageResourceId;
    TextView errorMessageView;

    private com.google.checkout.inapp.proto.MessageValue accountReference;

    private boolean localMode = false;
    CheckBox allowSaveCheckBox;

    /**
     * Produced by the launched event on first creation and restored afterwards. It is passed to
     * the entry fragment and the closed event so both refer to one session.
     */
    private String analyticsSessionId;

    private int serviceConnectionSavePoint = -1;
    /**
     * One handler per activity, registered, unregistered and indexed by the same reference across
     * the lifecycle methods below.
     */
    private final WalletServiceCallback serviceConnectionListener =
            new AddInstrumentResponseHandler(this);

    /**
     * Static entry point that forwards to the instance method, which also records the id for
     * saving.
     */
    static void showErrorMessage(AddInstrumentActivity activity, int resourceId) {
        activity.showErrorMessage(resourceId);
    }

    /**
     * Any earlier dialog instance is dealt with first. A fresh recoverable dialog then gets this
     * activity as listener and is given the tag that onResume looks up.
     */
    static void showPossiblyRecoverableErrorDialog(AddInstrumentActivity activity) {
        if (activity.possiblyRecoverableErrorDialog != null) {
            activity.getSupportFragmentManager().a().a(activity.possiblyRecoverableErrorDialog).a();
        }
        activity.possiblyRecoverableErrorDialog = ErrorDialogFragment.newRecoverableInstance();
        activity.possiblyRecoverableErrorDialog.listener = activity;
        activity.possiblyRecoverableErrorDialog.a(activity.getSupportFragmentManager(),
                "AddInstrumentActivity.PossiblyRecoverableErrorDialog");
    }

    static void showNetworkErrorDialog(AddInstrumentActivity activity) {
        if (activity.networkErrorDialog != null) {
            activity.getSupportFragmentManager().a().a(activity.networkErrorDialog).a();
        }
        // Same steps as the recoverable dialog, using newInstance(1) and the network-error tag.
        activity.networkErrorDialog = ErrorDialogFragment.newInstance(1);
        activity.networkErrorDialog.listener = activity;
        activity.networkErrorDialog.a(activity.getSupportFragmentManager(),
                "AddInstrumentActivity.NetworkErrorDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the superclass onCreate throws IllegalArgumentException, the activity ends with
        // RESULT_FIRST_USER and no data, and the rest of setup is skipped.
        try {
            super.onCreate(savedInstanceState);
        } catch (IllegalArgumentException e) {
            Log.e("AddInstrumentActivity", "Exception creating fragment", e);
            finishWithResult(RESULT_FIRST_USER, null);
            return;
        }

        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());

        Intent intent = getIntent();
        this.buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");

        account = intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        this.unadjustedCartId = intent.getStringExtra("com.android.cts.gms.wallet.unadjustedCartId");
        this.accountReference = ProtoUtils.getProtoExtra(
                intent,
                "com.android.cts.gms.wallet.accountReference",
                com.google.checkout.inapp.proto.MessageValue.class);

        localMode = intent.getBooleanExtra("com.android.cts.gms.wallet.localMode", false);

        setContentView(LayoutIds.addInstrumentActivity);

        // Recreation keeps the first session id. Only a first launch logs a launched event, whose
        // return value becomes the session id.
        if (savedInstanceState != null) {
            errorMessageResourceId = savedInstanceState.getInt("errorMessageResourceId", 0);
            analyticsSessionId = savedInstanceState.getString("analyticsSessionId");
        } else {
            analyticsSessionId = CreditCardEntryLaunchedEvent.log(
                    this,
                    "addInstrument",
                    buyFlowConfig,
                    account.name);
        }

        // Outside local mode the button keeps the save-enabled label; in local mode it starts from
        // whether the allow-save option is offered.
        boolean saveToChrome = true;

        setTitle(StringResources.addInstrumentTitle, StringResources.addInstrumentLocalTitle,
                localMode);

        if (localMode) {
            allowSaveCheckBox = (CheckBox) findViewById(ViewIds.allowSaveCheckbox);
            final boolean showAllowSaveOption = intent.getBooleanExtra(
                    "com.android.cts.gms.wallet.allowSaveToChromeOption", false);
            saveToChrome = showAllowSaveOption;

            if (showAllowSaveOption) {
                allowSaveCheckBox.setVisibility(View.VISIBLE);
                allowSaveCheckBox.setOnCheckedChangeListener(this);
            }
        }

        buttonBar = (ButtonBar) findViewById(ViewIds.buttonBar);
        setNextButtonText(saveToChrome);
        buttonBar.setButtonClickListener(this);

        // The message shown comes first from saved state, then from the Intent extra; with
        // neither, the view is hidden. showErrorMessage records the id, so an Intent message is
        // saved as well.
        errorMessageView = (TextView) findViewById(ViewIds.errorMessage);
        if (errorMessageResourceId != 0) {
            showErrorMessage(errorMessageResourceId);
        } else {
            int resId = intent.getIntExtra("com.android.cts.gms.wallet.errorMessageResourceId", 0);
            if (resId != 0) {
                showErrorMessage(resId);
            } else {
                hideErrorMessage();
            }
        }

        // Passed to both entry fragment variants.
        int[] disallowedCardTypes =
                intent.getIntArrayExtra("com.android.cts.gms.wallet.disallowedCreditCardTypes");

        // Make sure we have an entry fragment.
        cardEntryFragment = (AddressFormListener) getSupportFragmentManager().a(
                ViewIds.fragmentContainer);
        // After recreation the container already holds the entry fragment, so it is reused and
        // nothing new is added.
        if (cardEntryFragment == null) {
            if (!localMode) {
                String defaultCountryCode = intent.getStringExtra(
                        "com.android.cts.gms.wallet.defaultCountryCode");
                ArrayList<String> allowedCountryCodes = intent.getStringArrayListExtra(
                        "com.android.cts.gms.wallet.allowedCountryCodes");
                // Defaults to true when the extra is absent, unlike the other boolean extras here,
                // which default to false.
                boolean requiresFullAddress = intent.getBooleanExtra(
                        "com.android.cts.gms.wallet.requiresCreditCardFullAddress", true);
                int[] disallowedCardCategories = intent.getIntArrayExtra(
                        "com.android.cts.gms.wallet.disallowedCardCategories");

                ArrayList addressHints = ProtoUtils.getProtoListExtra(
                        intent,
                        "com.android.cts.gms.wallet.addressHints",
                        com.google.checkout.inapp.proto.detail.Address2.class);

                boolean phoneNumberRequired = intent.getBooleanExtra(
                        "com.android.cts.gms.wallet.phoneNumberRequired",
                        false);

                cardEntryFragment = BuyFlowAddressFragment.newInstance(
                        buyFlowConfig,
                        account,
                        1,
                        allowedCountryCodes,
                        defaultCountryCode,
                        requiresFullAddress,
                        phoneNumberRequired,
                        disallowedCardTypes,
                        disallowedCardCategories,
                        addressHints,
                        analyticsSessionId);
            } else {

                // Local mode uses the card entry fragment, which is given only the disallowed card
                // types.
                cardEntryFragment = CardEntryFragment.newInstance(disallowedCardTypes);
            }
            getSupportFragmentManager().a().a(
                    ViewIds.fragmentContainer,
                    (Fragment) cardEntryFragment
            ).a();
        }

        WalletUiUtils.applyTouchFilterDefault(findViewById(ViewIds.contentRoot));

        // A new service fragment is created only when the tag lookup finds none; local mode also
        // passes the wallet API session id.
        if (getServiceFragment() == null) {
            if (!localMode) {
                serviceFragment = PaymentFragment.newInstance(
                        1,
                        buyFlowConfig,
                        account
                );

            } else {
                String walletApiSessionId = intent.getStringExtra(
                        "com.android.cts.gms.wallet.sessionId");

                serviceFragment = PaymentFragment.newLocalModeInstance(
                        buyFlowConfig,
                        account,
                        walletApiSessionId
                );
            }
            getSupportFragmentManager().a().a(
                    serviceFragment,
                    fragmentTag
            ).a();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (savedInstanceState == null) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig),
                    buyFlowConfig.flowName, "add_instrument");
        } else {
            // onPostCreate runs before onResume, so the restored index is in place for
            // registerCallback.
            serviceConnectionSavePoint =
                    savedInstanceState.getInt("serviceConnectionSavePoint", -1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Dialogs recreated by the fragment manager have lost their listener, so it is set to this
        // activity again.
        networkErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a(
                "AddInstrumentActivity.NetworkErrorDialog");
        if (networkErrorDialog != null) {
            networkErrorDialog.listener = this;
        }

        possiblyRecoverableErrorDialog = (ErrorDialogFragment) getSupportFragmentManager()
                .a("AddInstrumentActivity.PossiblyRecoverableErrorDialog");
        if (possiblyRecoverableErrorDialog != null) {
            possiblyRecoverableErrorDialog.listener = this;
        }

        // Starts from serviceConnectionSavePoint, which is -1 without a saved index; paired with
        // unregisterCallback in onPause.
        getServiceFragment().serviceConnection
                .registerCallback(serviceConnectionListener, serviceConnectionSavePoint);
    }

    @Override
    protected void onPause() {
        super.onPause();

        getServiceFragment().serviceConnection
                .unregisterCallback(serviceConnectionListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Records the listener's position among the connection's callbacks so it can be handed
        // back after recreation.
        serviceConnectionSavePoint = getServiceFragment().serviceConnection
                .indexOfCallback(serviceConnectionListener);
        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        outState.putInt("errorMessageResourceId", errorMessageResourceId);
        outState.putString("analyticsSessionId", analyticsSessionId);
    }

    @Override
    public final void onErrorDialogResult(int requestCode, int errorCode) {
        // Codes 1000 and 1001 both clear the loading state; any other code is only logged.
        switch (errorCode) {
            case 1000:
            case 1001:
                setLoading(false);
                break;
            default:
                Log.e("AddInstrumentActivity", "Unknown error dialog error code: " +
                        errorCode);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Invalid input sends nothing and moves focus to the first invalid field instead.
        if (cardEntryFragment.validate()) {
            // Loading stays on while the request runs; onErrorDialogResult turns it off after an
            // error dialog is answered.
            setLoading(true);

            com.google.checkout.inapp.proto.PurchaseParams purchaseParams = new com.google.checkout.inapp.proto.PurchaseParams();
            purchaseParams.item = cardEntryFragment.getAddressData();
            // The cart id and account reference are set only when the Intent supplied them;
            // otherwise those fields keep their defaults.
            if (unadjustedCartId != null) {
                purchaseParams.token = unadjustedCartId;
            }
            if (accountReference != null) {
                purchaseParams.payment = accountReference;
            }

            boolean saveToChrome = false;

            // The checkbox counts only when it exists and is visible, which means local mode with
            // the allow-save option. In every other case saveToChrome is false.
            if (allowSaveCheckBox != null && allowSaveCheckBox.getVisibility() == View.VISIBLE) {
                saveToChrome = allowSaveCheckBox.isChecked();
            }

            getServiceFragment().serviceConnection.createInstrument(
                    purchaseParams,
                    saveToChrome);
        } else {
            cardEntryFragment.focusFirstInvalidField();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes above 16 bits belong to the activity; the rest go to the entry fragment.
        if ((requestCode & ~0xFFFF) != 0) {
            // Bits above the low 16 mark a request code owned by the activity: 0x10005 & ~0xFFFF
            // is 0x10000, which is non-zero, so it goes to super, while 5 gives 0 and goes to the
            // container fragment.
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // The result goes to whichever fragment sits in the container; with none there, the
            // result is dropped.
            Fragment fragment = getSupportFragmentManager().a(ViewIds.fragmentContainer);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void setFormEnabled() {
        super.setFormEnabled();
        // The button bar, the entry fragment and the optional checkbox are enabled exactly when
        // the activity is not loading.
        boolean enabled = !isLoading();
        buttonBar.setButtonsEnabled(enabled);
        cardEntryFragment.setEnabledState(enabled);

        if (allowSaveCheckBox != null) {
            allowSaveCheckBox.setEnabled(enabled);
        }
    }

    /**
     * Caches the fragment found by tag. It can return null before one is added, and onCreate
     * relies on that.
     */
    private PaymentFragment getServiceFragment() {
        if (serviceFragment == null) {
            serviceFragment = (PaymentFragment) getSupportFragmentManager()
                    .a(fragmentTag);
        }
        return serviceFragment;
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation; the exit animation is chosen from the buy flow config.
        overridePendingTransition(
                0,
                WalletUiUtils.getExitAnimation(buyFlowConfig));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Outside local mode the label stays as onCreate set it.
        if (localMode) {
            setNextButtonText(checked);
        }
    }

    void setNextButtonText(boolean checked) {
        if (checked) {
            buttonBar.setButtonText(getString(StringResources.saveEnabledButtonLabel));
        } else {
            buttonBar.setButtonText(getString(StringResources.saveDisabledButtonLabel));
        }
    }

    /**
     * Stores the id so onSaveInstanceState saves it and onCreate shows it again after recreation.
     */
    void showErrorMessage(int resourceId) {
        errorMessageResourceId = resourceId;
        errorMessageView.setText(resourceId);
        errorMessageView.setVisibility(View.VISIBLE);
    }

    final void hideErrorMessage() {
        // Resetting the id to 0 keeps a hidden message from coming back after recreation.
        errorMessageResourceId = 0;
        this.errorMessageView.setVisibility(View.GONE);
    }

    /** A failed request: the dialog that lets the user try again. */
    final void onGeneralError() {
        showPossiblyRecoverableErrorDialog(this);
    }

    /** The account could not be signed in: the flow ends with RESULT_FIRST_USER and no data. */
    final void onAuthFailed() {
        finishWithResult(RESULT_FIRST_USER, null);
    }

    @Override
    protected final void finishWithResult(int resultCode, Intent callbackIntent) {
        // The superclass finish logic runs first. The closed event then maps the result code to an
        // analytics code under the same session id that the launched event created.
        super.finishWithResult(resultCode, callbackIntent);

        CreditCardEntryActivityClosedEvent.log(
                this,
                ResultCodes.toAnalyticsCode(resultCode),
                analyticsSessionId);
    }
}
