/*
 * Collects a new address in an AddressEntryFragment and leaves contact with the wallet service to
 * a headless PaymentFragment found by fragmentTag. onCreate reads the flow config, account, cart
 * id and address hints from Intent extras. It builds the form fragment only when none was
 * restored, and adds the service fragment only when the tag lookup finds none. Service results
 * reach BlockTransform, which is registered on the service connection in onResume and unregistered
 * in onPause; the callback index saved in onSaveInstanceState is passed back on registration after
 * recreation. Local mode changes the title and adds an optional save checkbox and an extra form
 * field.
 */
package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Displays an address entry form so the user can add a new address.
 */
public class AddAddressActivity extends BaseWalletActivity implements
        CompoundButton.OnCheckedChangeListener, ErrorDialogListener, AccountActionListener {
    /**
     * Tag under which the service fragment is added in onCreate and later looked up in
     * getServiceFragment.
     */
    private static final String fragmentTag =
            PaymentFragment.buildTag("addAddress");

    protected BuyFlowConfig buyFlowConfig;
    String unadjustedCartId;
    com.google.checkout.inapp.proto.MessageValue accountReference;
    /**
     * Read from the localMode extra. It selects the title, the checkbox, the extra form field and
     * which PaymentFragment factory is used.
     */
    boolean localMode = false;

    private PaymentFragment serviceFragment;

    AddressEntryFragment addressEntryFragment;

    ErrorDialogFragment networkErrorDialog;
    ErrorDialogFragment possiblyRecoverableErrorDialog;
    ButtonBar buttonBar;
    CheckBox allowSaveCheckBox;

    /**
     * Set only in local mode. Otherwise it stays null, and checkFields, focusFirstInvalidField and
     * setFormEnabled all test for that.
     */
    FormEditText formField;
    boolean phoneNumberRequired = false;

    /**
     * -1 until onPostCreate reads a saved index back; onResume passes it to registerCallback.
     */
    private int serviceConnectionSavePoint = -1;
    /**
     * One instance per activity, bound to it, so the same object is registered, unregistered and
     * looked up by index.
     */
    private final WalletServiceCallback serviceConnectionListener =
            new BlockTransform(this);

    /**
     * Any earlier dialog instance is dealt with first. A fresh recoverable dialog then gets this
     * activity as listener, so onErrorDialogResult sees the answer, and is given the fixed tag
     * that onResume uses to find it again.
     */
    static void showPossiblyRecoverableErrorDialog(AddAddressActivity activity) {
        if (activity.possiblyRecoverableErrorDialog != null) {
            activity.getSupportFragmentManager().a().a(activity.possiblyRecoverableErrorDialog).a();
        }
        activity.possiblyRecoverableErrorDialog = ErrorDialogFragment.newRecoverableInstance();
        activity.possiblyRecoverableErrorDialog.listener = activity;
        activity.possiblyRecoverableErrorDialog.a(activity.getSupportFragmentManager(),
                "AddAddressActivity.PossiblyRecoverableErrorDialog");
    }

    static void showNetworkErrorDialog(AddAddressActivity activity) {
        if (activity.networkErrorDialog != null) {
            activity.getSupportFragmentManager().a().a(activity.networkErrorDialog).a();
        }
        // Same steps as the recoverable dialog, using newInstance(1) and the network-error tag.
        activity.networkErrorDialog = ErrorDialogFragment.newInstance(1);
        activity.networkErrorDialog.listener = activity;
        activity.networkErrorDialog.a(activity.getSupportFragmentManager(),
                "AddAddressActivity.NetworkErrorDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());

        Intent intent = getIntent();
        this.buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");

        Account account = intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        this.unadjustedCartId = intent.getStringExtra("com.android.cts.gms.wallet.unadjustedCartId");
        this.accountReference = ProtoUtils.getProtoExtra(
                intent,
                "com.android.cts.gms.wallet.accountReference",
                com.google.checkout.inapp.proto.MessageValue.class
        );

        localMode = intent.getBooleanExtra("com.android.cts.gms.wallet.localMode", false);

        setContentView(LayoutIds.addAddressActivity);

        // Outside local mode the button keeps the save-enabled label. In local mode the label
        // starts from whether the allow-save option is offered, then follows the checkbox.
        boolean saveToChrome = true;
        setTitle(StringResources.addAddressTitle, StringResources.addAddressLocalTitle, localMode);


        if (localMode) {
            allowSaveCheckBox = (CheckBox) findViewById(ViewIds.allowSaveCheckbox);
            final boolean showAllowSaveOption = intent.getBooleanExtra(
                    "com.android.cts.gms.wallet.allowSaveToChromeOption", false);
            saveToChrome = showAllowSaveOption;

            if (showAllowSaveOption) {
                allowSaveCheckBox.setVisibility(View.VISIBLE);
                allowSaveCheckBox.setOnCheckedChangeListener(this);
            }

            formField = (FormEditText) findViewById(ViewIds.formEditText);
            formField.setVisibility(View.VISIBLE);
        }

        buttonBar = (ButtonBar) findViewById(ViewIds.buttonBar);
        setNextButtonText(saveToChrome);
        buttonBar.setButtonClickListener(new SaveAddressClickListener(this));

        final ArrayList<String> allowedCountryCodes =
                intent.getStringArrayListExtra("com.android.cts.gms.wallet.allowedCountryCodes");
        final String defaultCountryCode =
                intent.getStringExtra("com.android.cts.gms.wallet.defaultCountryCode");
        this.phoneNumberRequired = intent.getBooleanExtra(
                        "com.android.cts.gms.wallet.phoneNumberRequired",
                        false);

        // After recreation the fragment manager already holds the form fragment in the container.
        // This lookup then finds it and the block below is skipped, so the fragment is not
        // replaced.
        addressEntryFragment = (AddressEntryFragment) getSupportFragmentManager().a(
                ViewIds.fragmentContainer);

        if (addressEntryFragment == null) {
            // Create the address fragment unless it was restored with the activity.

            final ArrayList proposedAddressHints = ProtoUtils.getProtoListExtra(
                    intent,
                    "com.android.cts.gms.wallet.addressHints",
                    com.google.checkout.inapp.proto.detail.Address2.class);

            // Only the first element of the pair is used, as the supported country list.
            Pair allowedAndSupportedCountries =
                    AddressHintsHelper.getAllowedAndSupportedCountries((Collection) proposedAddressHints);

            addressEntryFragment = AddressEntryFragment.newInstance(
                    AddressEntryFragment$Params.builder()
                            .setAllowedCountryCodes((List) allowedCountryCodes)
                            .setDefaultCountryCode(defaultCountryCode)
                            .setSupportedCountries((ArrayList) allowedAndSupportedCountries.first)
                            .setAddressHints((Collection) proposedAddressHints)
                            .setPhoneNumberRequired(phoneNumberRequired)
                            .params);

            com.google.checkout.inapp.proto.detail.Address2 baseAddress =
                    ProtoUtils.getProtoExtra(
                    intent,
                    "com.android.cts.gms.wallet.baseAddress",
                    com.google.checkout.inapp.proto.detail.Address2.class);

            // The baseAddress extra is optional; when it is present, the new form is pre-filled
            // from it.
            if (baseAddress != null) {
                addressEntryFragment.setAddress(baseAddress.info);
                addressEntryFragment.setPhoneNumber(baseAddress.postalCode);
            }

            getSupportFragmentManager().a().b(
                    ViewIds.fragmentContainer,
                    addressEntryFragment
            ).a();
        }

        WalletUiUtils.applyTouchFilterDefault(findViewById(ViewIds.contentRoot));

        // After recreation getServiceFragment finds the existing fragment by tag, so a new one is
        // created only when none exists.
        if (getServiceFragment() == null) {
            // The normal factory takes a request type of 1. Local mode instead passes the wallet
            // API session id from the Intent.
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

        // A null bundle means a first launch, so the screen view is logged once. On recreation the
        // saved callback index is read instead. This runs after onCreate and before onResume, so
        // the index is ready for registerCallback.
        if (savedInstanceState == null) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig),
                    buyFlowConfig.flowName, "add_address");
        } else {
            serviceConnectionSavePoint =
                    savedInstanceState.getInt("serviceConnectionSavePoint", -1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Dialogs shown before a recreation come back as new fragment instances whose listener
        // field is not restored, so it is pointed at this activity again.
        networkErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a(
                "AddAddressActivity.NetworkErrorDialog");
        if (networkErrorDialog != null) {
            networkErrorDialog.listener = this;
        }

        possiblyRecoverableErrorDialog = (ErrorDialogFragment) getSupportFragmentManager()
                .a("AddAddressActivity.PossiblyRecoverableErrorDialog");
        if (possiblyRecoverableErrorDialog != null) {
            possiblyRecoverableErrorDialog.listener = this;
        }

        // Registration starts from serviceConnectionSavePoint, which is -1 when no index was
        // saved. It pairs with unregisterCallback in onPause, so results reach the listener only
        // while the activity is resumed.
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

        // Records where this listener sits among the connection's callbacks, so the position
        // survives recreation.
        serviceConnectionSavePoint = getServiceFragment().serviceConnection
                .indexOfCallback(serviceConnectionListener);
        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
    }

    @Override
    public final void onErrorDialogResult(int requestCode, int errorCode) {
        // Codes 1000 and 1001 both clear the loading state so the form is usable again; any other
        // code is only logged.
        switch (errorCode) {
            case 1000:
            case 1001:
                setLoading(false);
                break;
            default:
                Log.e("AddAddressActivity", "Unknown error dialog error code: " +
                        errorCode);
                break;
        }
    }

    @Override
    public final void setFormEnabled() {
        super.setFormEnabled();
        // The form, the button bar and the optional local-mode controls are enabled exactly when
        // the activity is not loading.
        boolean enabled = !isLoading();
        addressEntryFragment.setEnabledState(enabled);
        buttonBar.setButtonsEnabled(enabled);

        if (allowSaveCheckBox != null) {
            allowSaveCheckBox.setEnabled(enabled);
        }
        if (formField != null) {
            formField.setEnabled(enabled);
        }
    }

    public final boolean isFormValid() {
        return checkFields(false);
    }

    public final boolean isFormComplete() {
        return checkFields(true);
    }

    /**
     * With activate false, returns false at the first invalid part and calls no validate. With
     * activate true, it calls validate on every non-null part and returns true only if all passed;
     * an invalid address plus a valid extra field gives false after both calls. Null parts, such
     * as formField outside local mode, are skipped.
     */
    final boolean checkFields(boolean activate) {
        boolean result = true;

        final Validatable[] validatables = new Validatable[] {addressEntryFragment, formField};

        for (Validatable v : validatables) {
            if (v != null) {
                if (activate) {
                    // Validate every field, even after one has failed.
                    result = v.validate() && result;
                } else {
                    if (!v.isValid()) {
                        return false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean focusFirstInvalidField() {
        // The address fragment gets the first chance. The extra local-mode field is focused only
        // when the address has no invalid field to focus.
        if (addressEntryFragment.focusFirstInvalidField()) {
            return true;
        } else if (formField != null && !formField.isValid()) {
            formField.clearFocus();
            formField.requestFocus();
            return true;
        } else return false;
    }

    /**
     * Caches the fragment found by tag. It can return null before the service fragment is added,
     * and onCreate uses that to decide whether to create one.
     */
    final PaymentFragment getServiceFragment() {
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

    private void setNextButtonText(boolean checked) {
        if (checked) {
            buttonBar.setButtonText(getString(StringResources.saveEnabledButtonLabel));
        } else {
            buttonBar.setButtonText(getString(StringResources.saveDisabledButtonLabel));
        }
    }
}
