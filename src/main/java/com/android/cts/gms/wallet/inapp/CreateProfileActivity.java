/*
 * Runs the sign-up screen of an in-app wallet buy flow. It collects a shipping address, optionally
 * a card and a separate billing address, and acceptance of the terms for the chosen country, then
 * sends a create-profile request through a headless PaymentFragment's service connection. onCreate
 * reads the intent extras, restores saved state and attaches that fragment. onResume re-registers
 * the service callbacks and then replays a saved legal-documents response, uses legal docs passed
 * in the intent, or fetches them. setLegalDocs builds the allowed countries and the entry
 * fragments, and onCountryChanged picks the documents. onClick validates and sends, sometimes
 * after an explicit terms screen. onPause and onSaveInstanceState unregister the callbacks and
 * remember their position.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.InputMethodUtils;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryLaunchedEvent;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AccountChangeListener;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.common.account.AddressSourceProvider;
import com.android.cts.gms.wallet.common.account.ContextAddressSource;
import com.android.cts.gms.wallet.common.account.ServiceConnector;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment$Params;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ButtonBarListener;
import com.android.cts.gms.wallet.common.ui.ClickSpan;
import com.android.cts.gms.wallet.common.ui.CreditCardEntryFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.ExplicitTosActivity;
import com.android.cts.gms.wallet.common.ui.FragmentInitializer;
import com.android.cts.gms.wallet.common.ui.AddressEntryListener;
import com.android.cts.gms.wallet.common.ui.BuyFlowFragments;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.Validatable;
import com.android.cts.gms.wallet.common.ui.AccountActionListener;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.ResultCodes;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.shared.BrokerAndRelationships;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.ItemList;
import com.google.checkout.inapp.proto.MessageValue;
import com.google.checkout.inapp.proto.OrderDetails;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is its own listener in several roles: button-bar click target, handler for the
 * terms and same-address checkboxes, country-change listener for the address fragment, focus
 * listener for the card fragment, and listener for both error dialogs.
 */
public class CreateProfileActivity extends BaseWalletActivity implements View.OnClickListener,
        AccountChangeListener, AddressEntryListener, AddressSourceProvider, AccountActionListener,
        ButtonBarListener, CompoundButton.OnCheckedChangeListener, ErrorDialogListener {
    /**
     * Fixed tag used to find the headless PaymentFragment again after the activity is recreated,
     * so only one instance is ever attached.
     */
    private static final String profileFragmentTag = PaymentFragment.buildTag("createProfile");
    /**
     * Address2 protos read from the intent; they are passed to every address fragment as hints.
     */
    private ArrayList addressHints;
    /**
     * Built from addressHints by AddressHintsHelper; only its first element is used, as the
     * supported-country list for the address fragments.
     */
    private Pair addressHintsPair;
    /**
     * When present it changes the submit button label and is sent as the request's payment field.
     */
    private MessageValue accountReference;
    private ContextAddressSource callbackHelper;
    AddressEntryFragment addressFragment;
    /**
     * Country codes that have legal docs and pass countrySpecificationsFilter; it stays null until
     * setLegalDocs runs.
     */
    private ArrayList allowedCountries;
    private String analyticsSessionId;
    AddressEntryFragment billingAddressFragment;
    ButtonBar buttonBar;
    protected BuyFlowConfig buyFlowConfig;
    /**
     * Current country as a region code, where 0 means none, so onCountryChanged is skipped. A
     * saved value overrides the intent default.
     */
    private int regionCode;
    CreditCardEntryFragment creditCardFragment;
    View legalDividerView;
    TextView legalTextView;
    FrameLayout fragmentContainer;
    /**
     * Legal docs per country, from the intent or delivered later to setLegalDocs. onCountryChanged
     * iterates it, so it must be set before any country is selected.
     */
    ArrayList legalDocs;
    ItemList legalDocsResponse;
    TextView infoTextView;
    TextView errorTextView;
    /**
     * Docs for the current country, set only by onCountryChanged. validateTos, onClick and
     * sendCreateProfileRequest read its fields, so they rely on a country having been chosen.
     */
    private LegalDocsForCountry selectedLegalDocs;
    /**
     * String resource of the inline error, where 0 means no error. It is saved so the message
     * survives recreation.
     */
    private int errorMessageResourceId;
    CheckBox saveCardCheckBox;
    ErrorDialogFragment legalDocsErrorDialog;
    ErrorDialogFragment profileErrorDialog;
    private ServiceConnector serviceHelper;
    protected Account account;
    private ArrayList countrySpecificationsFilter;
    /**
     * Country whose terms the user accepted. It is used to clear the checkbox when the user moves
     * to another country that needs explicit terms.
     */
    private String tosCheckedCountry;
    CheckBox tosCheckBox;
    TextView tosErrorView;
    TextView tosTextView;
    /**
     * A single callback object for the activity's lifetime. It is registered in onResume and
     * unregistered in registerServiceCallback.
     */
    private final WalletServiceCallback serviceCallbacks;
    private BrokerAndRelationships[] brokerAndRelationships;
    /**
     * Used only when brokerAndRelationships is absent, both to fetch legal docs and in the
     * create-profile request.
     */
    @Deprecated
    private String brokerId;
    /**
     * Copied into the request's orderId when non-null.
     */
    String unadjustedCartId;
    private boolean phoneNumberRequired;
    private boolean requiresCreditCardFullAddress;
    boolean requiresInstrument;
    CheckBox sameAddressCheckBox;
    /**
     * -1 while the callbacks are registered. A non-negative value is the callback's index,
     * captured when it was unregistered, and is handed back to registerCallback on resume.
     */
    int serviceConnectionSavePoint;
    boolean networkRequestPending;
    private PaymentFragment profileFragment;
    /**
     * 0 until the rest of the form has been revealed, then 1. It is saved so onCreate can call
     * showFormFields again after recreation.
     */
    private int viewState;
    View rootView;

    /**
     * Sets the defaults that hold before onCreate: an instrument is required, no saved callback
     * index, and the form is collapsed.
     */
    public CreateProfileActivity() {
        serviceConnectionSavePoint = -1;
        networkRequestPending = false;
        phoneNumberRequired = false;
        requiresCreditCardFullAddress = false;
        requiresInstrument = true;
        viewState = 0;
        serviceCallbacks = new CreateProfileCallbacks(this);
    }

    /**
     * Static entry point that lets other classes in the package reach the private
     * showErrorMessage.
     */
    static void showErrorMessageFor(CreateProfileActivity activity, int errorResource) {
        activity.showErrorMessage(errorResource);
    }

    /**
     * Static entry point to the private setLegalDocs, which builds the form once docs arrive.
     */
    static void setLegalDocsFor(CreateProfileActivity activity, ArrayList docs) {
        activity.setLegalDocs(docs);
    }

    /**
     * Replaces any stored create-profile error dialog with a new one, keeping the tag that
     * onResume uses to find it again.
     */
    static void showProfileErrorDialog(CreateProfileActivity activity) {
        activity.profileErrorDialog = activity.showErrorDialog(activity.profileErrorDialog,
                "inapp.SignupActivity.CreateProfileNetworkErrorDialog");
    }

    /**
     * Same as showProfileErrorDialog, but for legal-document fetch failures. onErrorDialogResult
     * retries the fetch when no docs are held yet.
     */
    static void showLegalDocsErrorDialog(CreateProfileActivity activity) {
        activity.legalDocsErrorDialog = activity.showErrorDialog(activity.legalDocsErrorDialog,
                "inapp.SignupActivity.LegalDocsNetworkErrorDialog");
    }

    /**
     * The card fragment reports that a field is filled. If the id matches that fragment, or there
     * is no card fragment, the remaining form is revealed and viewState is set to 1. Focus always
     * moves to the button bar.
     */
    @Override
    public final void onFieldFilled(int digitsId) {
        if (creditCardFragment == null || digitsId == creditCardFragment.getId()) {
            showFormFields();
            viewState = 1;
        }
        buttonBar.requestFocus();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());
        Intent intent = getIntent();
        buyFlowConfig = (BuyFlowConfig) intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        // Account is dereferenced for analytics on a fresh start, so the intent must carry it.
        account = (Account) intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        brokerId = intent.getStringExtra("com.android.cts.gms.wallet.brokerId");
        Parcelable[] parcelables = intent.getParcelableArrayExtra("com.android.cts.gms.wallet.brokerAndRelationships");
        // Arrays.copyOf with an explicit array class turns the Parcelable[] into a typed array. An
        // element of another type makes it throw ArrayStoreException; an empty extra leaves the
        // field null.
        if (parcelables != null && parcelables.length > 0) {
            brokerAndRelationships = Arrays.copyOf(parcelables, parcelables.length, BrokerAndRelationships[].class);
        }
        unadjustedCartId = intent.getStringExtra("com.android.cts.gms.wallet.unadjustedCartId");
        addressHints =
                ProtoUtils.getProtoListExtra(intent, "com.android.cts.gms.wallet.addressHints", Address2.class);
        addressHintsPair = AddressHintsHelper.getAllowedAndSupportedCountries((Collection) addressHints);
        legalDocs = intent.getParcelableArrayListExtra("legalDocsForCountries");
        countrySpecificationsFilter =
                intent.getParcelableArrayListExtra("com.android.cts.gms.wallet.countrySpecificationsFilter");
        // Converts the default country extra to a region code. It can be overwritten by saved
        // state and later by setLegalDocs.
        regionCode = RegionCodes.toRegionCode(intent.getStringExtra("com.android.cts.gms.wallet.defaultCountryCode"));
        requiresInstrument = intent.getBooleanExtra("com.android.cts.gms.wallet.requiresInstrument", true);
        requiresCreditCardFullAddress =
                intent.getBooleanExtra("com.android.cts.gms.wallet.requiresCreditCardFullAddress", false);
        phoneNumberRequired = intent.getBooleanExtra("com.android.cts.gms.wallet.phoneNumberRequired", false);
        accountReference =
                ProtoUtils.getProtoExtra(intent, "com.android.cts.gms.wallet.accountReference", MessageValue.class);
        String infoText = intent.getStringExtra("com.android.cts.gms.wallet.infoText");
        // At least one source for legal docs must exist: a ready list, relationships, or a
        // non-empty broker id for sendProfileRequest to query.
        Preconditions.checkState(legalDocs != null || !TextUtils.isEmpty(brokerId) || brokerAndRelationships != null);
        setContentView(LayoutIds.createProfileActivity);
        rootView = findViewById(ViewIds.createProfileForm);
        saveCardCheckBox = (CheckBox) findViewById(ViewIds.saveCardCheckbox);
        // The starting state of the save-card box comes from an experiment flag. The box itself
        // stays hidden until showFormFields.
        saveCardCheckBox.setChecked(ExperimentFlags.saveCardCheckedByDefault.get());
        tosTextView = (TextView) findViewById(ViewIds.tosText);
        tosCheckBox = (CheckBox) findViewById(ViewIds.tosCheckbox);
        tosCheckBox.setOnCheckedChangeListener(this);
        tosErrorView = (TextView) findViewById(ViewIds.tosError);
        buttonBar = (ButtonBar) findViewById(ViewIds.buttonBar);
        sameAddressCheckBox = (CheckBox) findViewById(ViewIds.sameAddressCheckbox);
        errorTextView = (TextView) findViewById(ViewIds.errorText);
        legalTextView = (TextView) findViewById(ViewIds.legalText);
        legalDividerView = findViewById(ViewIds.legalDivider);
        fragmentContainer = (FrameLayout) findViewById(ViewIds.creditCardContainer);
        // Below Honeycomb the section headers are uppercased in code rather than by the layout.
        if (!VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            ((TextView) findViewById(ViewIds.addressHeader))
                    .setText(getResources().getString(StringResources.addressHeaderTitle).toUpperCase());
            legalTextView.setText(getResources().getString(StringResources.legalHeaderTitle).toUpperCase());
            ((TextView) findViewById(ViewIds.billingAddressHeader))
                    .setText(getResources().getString(StringResources.billingAddressHeaderTitle).toUpperCase());
        }
        if (accountReference != null) {
            buttonBar.setButtonText(getString(StringResources.accountReferenceButtonLabel));
        }
        if (!TextUtils.isEmpty(infoText)) {
            infoTextView = (TextView) findViewById(ViewIds.infoText);
            infoTextView.setText(infoText);
            infoTextView.setVisibility(View.VISIBLE);
        }
        // Restoring the analytics session id means the closed event logged in finishWithResult
        // matches the launch logged on the first creation.
        if (bundle != null) {
            errorMessageResourceId = bundle.getInt("errorMessageResourceId", 0);
            regionCode = bundle.getInt("regionCode");
            serviceConnectionSavePoint = bundle.getInt("serviceConnectionSavePoint", -1);
            legalDocsResponse = ProtoUtils.getProto(bundle, "legalDocumentsResponse", ItemList.class);
            analyticsSessionId = bundle.getString("analyticsSessionId");
            tosCheckedCountry = bundle.getString("tosCheckboxCheckedForCountry");
            viewState = bundle.getInt("viewState", 0);
        } else {
            // The launched event and screen view are logged only on a fresh start, never on
            // recreation.
            analyticsSessionId = CreditCardEntryLaunchedEvent.log(this, "signup", buyFlowConfig, account.name);
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig), buyFlowConfig.flowName,
                    "create_profile");
        }
        setTitle(StringResources.createProfileTitle, 0, false);
        // The profile fragment is added only when none is found under its tag, so it survives
        // configuration changes.
        if (getProfileFragment() == null) {
            profileFragment = PaymentFragment.newInstance(1, buyFlowConfig, account);
            getSupportFragmentManager().a().a(profileFragment, profileFragmentTag).a();
        }
        WalletUiUtils.applyTouchFilterDefault(findViewById(ViewIds.contentContainer));
        // Re-reveals the form if it was expanded before the activity was recreated.
        if (viewState == 1) {
            showFormFields();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes with upper bits set belong to nested fragments
        if ((-65536 & requestCode) != 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 5000) {
            switch (resultCode) {
                case RESULT_OK:
                    sendCreateProfileRequest();
                default:
            }
        } else {
            // Other top-level results go to whatever fragment sits in the card container.
            Fragment fragment = getSupportFragmentManager().a(ViewIds.creditCardContainer);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Both error dialogs are created with code 1000, so any other code fails fast. Button 1
     * retries and button 2 cancels the flow.
     */
    @Override
    public final void onErrorDialogResult(int buttonId, int errorCode) {
        if (errorCode != 1000) {
            throw new IllegalStateException("Unexpected errorCode " + errorCode);
        }
        switch (buttonId) {
            case 1:
                // With neither a saved response nor docs, the failure came from the legal-docs
                // fetch, so that fetch is retried; otherwise create-profile is resent.
                if (legalDocsResponse == null && legalDocs == null) {
                    sendProfileRequest();
                    break;
                }
                sendCreateProfileRequest();
                break;
            case 2:
                finishWithResult(RESULT_CANCELED, null);
                break;
            default:
                throw new IllegalStateException("Unexpected button " + buttonId);
        }
    }

    /**
     * Describes the merchant to the service, preferring relationships over brokerId, and asks for
     * legal documents. Loading stays on until setLegalDocs turns it off.
     */
    private void sendProfileRequest() {
        OrderDetails orderDetails = new OrderDetails();
        if (brokerAndRelationships != null) {
            orderDetails.items = RelationshipConverter.toProtos(brokerAndRelationships);
        } else {
            orderDetails.title = brokerId;
        }
        getProfileFragment().serviceConnection.getLegalDocuments(orderDetails);
        setLoading(true);
    }

    /**
     * Assembles the request from the fragments. It needs addressFragment and selectedLegalDocs
     * set, and creditCardFragment whenever requiresInstrument is true.
     */
    private void sendCreateProfileRequest() {
        setLoading(true);
        ClientInfo clientInfo = addressFragment.getAddress();
        String phoneNumber = addressFragment.getPhoneNumber();
        LineItem2 lineItem = null;
        if (requiresInstrument) {
            String billingPhone;
            ClientInfo billingInfo;
            // With the same-address box checked, the shipping address and phone are reused as
            // billing details.
            if (sameAddressCheckBox.isChecked()) {
                billingPhone = phoneNumber;
                billingInfo = clientInfo;
            } else {
                billingInfo = billingAddressFragment.getAddress();
                billingPhone = billingAddressFragment.getPhoneNumber();
            }
            lineItem = ProtoUtils.copy(creditCardFragment.getAddressData());
            lineItem.target.details = billingInfo;
            // The billing phone is attached only when phones are required and one was entered.
            if (phoneNumberRequired && !TextUtils.isEmpty(billingPhone)) {
                lineItem.target.sku = billingPhone;
            }
        }
        PurchaseResponse purchaseResponse = new PurchaseResponse();
        PurchaseRequest2 purchaseRequest2 = new PurchaseRequest2();
        purchaseRequest2.checkoutInfo = clientInfo;
        if (lineItem != null) {
            purchaseRequest2.itemDetails = lineItem;
        }
        if (phoneNumberRequired && !TextUtils.isEmpty(phoneNumber)) {
            purchaseRequest2.note = phoneNumber;
        }
        // The save-card choice is sent only once the box is visible, that is after showFormFields;
        // otherwise the field keeps its default.
        if (saveCardCheckBox.getVisibility() == View.VISIBLE) {
            purchaseRequest2.express = saveCardCheckBox.isChecked();
        }
        purchaseResponse.buyer = purchaseRequest2;
        if (unadjustedCartId != null) {
            purchaseResponse.orderId = unadjustedCartId;
        }
        // Same precedence as sendProfileRequest: relationships first, then a non-empty broker id.
        if (brokerAndRelationships != null) {
            purchaseResponse.lineItems = RelationshipConverter.toProtos(brokerAndRelationships);
        } else if (!TextUtils.isEmpty(brokerId)) {
            purchaseResponse.currency = brokerId;
        }
        if (accountReference != null) {
            purchaseResponse.payment = accountReference;
        }
        if (selectedLegalDocs.legalDocs != null) {
            purchaseResponse.skus = selectedLegalDocs.legalDocs;
        }
        // The result comes back asynchronously through serviceCallbacks, which must be registered
        // for it to be handled.
        getProfileFragment().serviceConnection.createProfile(purchaseResponse);
        setLoading(true);
    }

    /**
     * Checks the form without showing any errors.
     */
    public final boolean isValid() {
        return validateFields(false);
    }

    /**
     * Checks the form and shows errors on every invalid part.
     */
    public final boolean validate() {
        return validateFields(true);
    }

    /**
     * The billing fragment is left out while the same-address box is checked, and null slots such
     * as a missing card fragment are skipped. In silent mode the first invalid fragment returns
     * false at once. In error mode every fragment is validated so each shows its errors. Example:
     * invalid address with a valid card gives valid=false, the card is still validated, the terms
     * error is still set, and the result is false.
     */
    private boolean validateFields(boolean showErrors) {
        boolean result = false;
        AddressEntryFragment billingAddressFragment = !sameAddressCheckBox.isChecked() ? this.billingAddressFragment : null;
        Validatable[] fragments = new Validatable[]{addressFragment, creditCardFragment, billingAddressFragment};
        int length = fragments.length;
        boolean valid = true;
        for (int i = 0; i < length; i++) {
            Validatable fragment = fragments[i];
            if (fragment != null) {
                if (showErrors) {
                    // validate() is called before !valid is tested, so an earlier failure never
                    // stops a later fragment from showing its errors.
                    if (!fragment.validate() || !valid) {
                        valid = false;
                    }
                } else if (!fragment.isValid()) {
                    return result;
                }
            }
        }
        // validateTos runs before valid is tested, so the terms error appears even when a fragment
        // already failed.
        if (validateTos(showErrors) && valid) {
            result = true;
        }
        return result;
    }

    /**
     * Returns whether the terms box is checked. When errors are shown it clears the message or
     * sets one naming either the wallet terms or the country terms, which reads selectedLegalDocs.
     */
    private boolean validateTos(boolean withError) {
        boolean valid = true;
        if (tosCheckBox.isChecked()) {
            if (withError) {
                tosErrorView.setText(null);
                tosErrorView.setVisibility(View.GONE);
            }
        } else {
            if (withError) {
                if (WalletUtils.requiresExplicitTos(selectedLegalDocs.countryCode)) {
                    tosErrorView.setText(getString(StringResources.tosRequiredError,
                            getString(StringResources.walletTosLabel)));
                } else {
                    tosErrorView.setText(getString(StringResources.tosRequiredError,
                            getString(StringResources.countryTosLabel)));
                }
                tosErrorView.setVisibility(View.VISIBLE);
            }
            valid = false;
        }
        return valid;
    }

    /**
     * Moves focus to the first problem in the order address, card, billing, then terms, and
     * returns true if it found one. The terms error view gets focus only when the box is
     * unchecked.
     */
    @Override
    public final boolean focusFirstInvalidField() {
        AddressEntryFragment billingAddressFragment = !sameAddressCheckBox.isChecked() ? this.billingAddressFragment : null;
        AccountActionListener[] fragments = new AccountActionListener[]{addressFragment, creditCardFragment, billingAddressFragment};
        int length = fragments.length;
        for (int i = 0; i < length; i++) {
            AccountActionListener fragment = fragments[i];
            if (fragment != null && fragment.focusFirstInvalidField()) {
                return true;
            }
        }
        if (validateTos(false)) {
            return false;
        }
        // Clearing focus first makes requestFocus take effect even if the error view already had
        // focus.
        tosErrorView.clearFocus();
        tosErrorView.requestFocus();
        return true;
    }

    /**
     * Called once legal docs are known. It builds the allowed countries, chooses the default one,
     * attaches or reuses the entry fragments, and ends the loading state. Example: docs for DE and
     * FR, no filter, current country neither: allowed is [DE, FR] and DE becomes the default.
     */
    private void setLegalDocs(ArrayList docs) {
        legalDocs = docs;
        allowedCountries = new ArrayList(docs.size());
        boolean found = false;
        String countryCode = RegionCodes.toCountryCode(regionCode);
        int length = docs.size();
        for (int i = 0; i < length; i++) {
            String docCountryCode = ((LegalDocsForCountry) docs.get(i)).countryCode;
            // Docs whose country maps to region code 133 are never offered.
            if (RegionCodes.toRegionCode(docCountryCode) != 133) {
                // Without a filter every remaining doc's country is allowed. Otherwise the country
                // must match a filter entry, compared case-insensitively.
                if (countrySpecificationsFilter == null || countrySpecificationsFilter.isEmpty()) {
                    allowedCountries.add(docCountryCode);
                } else {
                    int filterN = countrySpecificationsFilter.size();
                    for (int j = 0; j < filterN; j++) {
                        if (((CountrySpecification) countrySpecificationsFilter
                                .get(j)).countryCode.equalsIgnoreCase(docCountryCode)) {
                            allowedCountries.add(docCountryCode);
                            break;
                        }
                    }
                }
                // found is set whenever a doc's country equals the current country, whether or not
                // the filter admitted it.
                if (docCountryCode.equals(countryCode)) {
                    found = true;
                }
            }
        }
        // With no usable country the activity finishes with result code 2 before any fragment is
        // built.
        if (allowedCountries.isEmpty()) {
            Log.e("CreateProfileActivity", "Integrator has either improperly configured BrokerAndRelationships or legal docs for country. No allowed country codes found. Exiting.");
            finishWithResult(2, null);
            return;
        }
        if (!found) {
            countryCode = (String) allowedCountries.get(0);
        }
        regionCode = RegionCodes.toRegionCode(countryCode);
        // The submit listener is attached only here, so the button does nothing until docs are
        // loaded.
        buttonBar.setButtonClickListener(this);
        if (errorMessageResourceId != 0) {
            showErrorMessage(errorMessageResourceId);
        } else {
            hideErrorMessage();
        }
        // An address fragment restored in its container is reused rather than added again.
        addressFragment = (AddressEntryFragment) getSupportFragmentManager().a(ViewIds.addressContainer);
        if (addressFragment == null) {
            addressFragment = AddressEntryFragment.newInstance(AddressEntryFragment$Params.builder()
                    .setPartialAddressAllowed(!requiresCreditCardFullAddress)
                    .setAllowedCountryCodes((List) allowedCountries).setDefaultCountryCode(countryCode)
                    .setSupportedCountries((ArrayList) addressHintsPair.first).setTitle(StringResources.addressEntryTitle)
                    .setAddressHints((Collection) addressHints).setPhoneNumberRequired(phoneNumberRequired).params);
            getSupportFragmentManager().a().a(ViewIds.addressContainer, addressFragment).a();
        }
        addressFragment.setCountryChangeListener(this);
        if (requiresInstrument) {
            // The card fragment is reused from its container if restored. Its focus listener is
            // this activity, which receives onFieldFilled.
            creditCardFragment = (CreditCardEntryFragment) getSupportFragmentManager().a(ViewIds.creditCardContainer);
            if (creditCardFragment == null) {
                creditCardFragment = CreditCardEntryFragment.newInstance(buyFlowConfig,
                        account, 2, null, null, analyticsSessionId);
                getSupportFragmentManager().a().a(ViewIds.creditCardContainer, creditCardFragment).a();
            }
            creditCardFragment.focusListener = this;
            sameAddressCheckBox.setOnCheckedChangeListener(this);
            billingAddressFragment = (AddressEntryFragment) getSupportFragmentManager().a(ViewIds.billingAddressContainer);
            // Only a restored billing fragment is shown or hidden here. A new one is created
            // later, when the same-address box is unchecked.
            if (billingAddressFragment != null) {
                showBillingAddress(sameAddressCheckBox.isChecked());
            }
        } else {
            // Without an instrument there is no card or billing section, so the legal header and
            // info text are hidden and the form is revealed at once.
            legalTextView.setVisibility(View.GONE);
            legalDividerView.setVisibility(View.GONE);
            if (infoTextView != null) {
                infoTextView.setVisibility(View.GONE);
            }
            showBillingAddress(true);
            sameAddressCheckBox.setVisibility(View.GONE);
            showFormFields();
        }
        // onCountryChanged picks selectedLegalDocs and the terms text for the default country;
        // region code 0 skips it.
        if (regionCode != 0) {
            onCountryChanged(regionCode);
        }
        rootView.setVisibility(View.VISIBLE);
        tosCheckBox.setVisibility(View.VISIBLE);
        tosTextView.setVisibility(View.VISIBLE);
        // Some flows must not carry a restored terms acceptance, so the box is cleared for them.
        if (tosCheckBox.isChecked() && WalletUtils.shouldClearTosCheck(buyFlowConfig.flowName)) {
            tosCheckBox.setChecked(false);
        }
        // Ends the loading state begun by sendProfileRequest or onResume.
        setLoading(false);
    }

    /**
     * Checking the terms box records the country it was accepted for; the silent validation result
     * is discarded. The same-address box shows or hides billing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == tosCheckBox && selectedLegalDocs != null) {
            tosCheckedCountry = selectedLegalDocs.countryCode;
            validateFields(false);
        } else if (buttonView == sameAddressCheckBox) {
            showBillingAddress(isChecked);
        }
    }

    /**
     * Submit handler. After a successful full validation, countries that need explicit terms go
     * through ExplicitTosActivity and submit on its OK result in onActivityResult; the rest submit
     * directly. A failed validation moves focus to the first problem.
     */
    @Override
    public void onClick(View view) {
        if (validateFields(true)) {
            setLoading(false);
            if (WalletUtils.requiresExplicitTos(selectedLegalDocs.countryCode)) {
                startActivityForResult(ExplicitTosActivity.createIntent(buyFlowConfig,
                        selectedLegalDocs), 5000);
                overridePendingTransition(WalletUiUtils.getEnterAnimation(buyFlowConfig), 0);
            } else {
                sendCreateProfileRequest();
            }
        } else {
            focusFirstInvalidField();
        }
    }

    /**
     * Selects the legal docs for the new country and rebuilds the agreement text. Explicit-terms
     * countries link only the wallet terms; other countries also link their own document. A
     * country with no docs throws.
     */
    @Override
    public final void onCountryChanged(int newRegionCode) {
        regionCode = newRegionCode;
        String countryCode = RegionCodes.toCountryCode(newRegionCode);
        Iterator iterator = legalDocs.iterator();
        while (iterator.hasNext()) {
            LegalDocsForCountry docsForCountry = (LegalDocsForCountry) iterator.next();
            if (docsForCountry.countryCode.equals(countryCode)) {
                String priceDescription = WalletUtils.makeLink(getString(StringResources.walletTosUrl),
                        getString(StringResources.walletTosLabel));
                String legalDocsTitle;
                if (WalletUtils.requiresExplicitTos(countryCode)) {
                    legalDocsTitle = String.format(getString(StringResources.explicitTosAgreement), priceDescription);
                } else {
                    String text = WalletUtils.makeLink(docsForCountry.url, getString(StringResources.countryTosLabel));
                    legalDocsTitle = String.format(getString(StringResources.tosAgreement), text, priceDescription);
                }

                // Html.fromHtml gives the checkbox a content description with the link markup
                // removed.
                tosCheckBox.setContentDescription(Html.fromHtml(legalDocsTitle));
                ClickSpan.applyTo(tosTextView, legalDocsTitle);
                selectedLegalDocs = docsForCountry;
                // Example: terms accepted for country A, then the user switches to explicit-terms
                // country B, so tosCheckedCountry A differs from B and the box is cleared.
                if (tosCheckBox.isChecked()
                        && WalletUtils.requiresExplicitTos(countryCode)
                        && !ObjectUtils
                        .equal(tosCheckedCountry, countryCode)) {
                    tosCheckBox.setChecked(false);
                }
                return;
            }
        }

        throw new IllegalStateException("No legal documents for selected country");
    }

    /**
     * true hides the billing section and false shows it. The first time it is shown, the billing
     * fragment is created with an empty address, the shipping fragment's country as default, and
     * the shipping phone.
     */
    private void showBillingAddress(boolean isVisible) {
        boolean z = false;
        if (isVisible) {
            findViewById(ViewIds.billingAddressHeader).setVisibility(View.GONE);
            findViewById(ViewIds.billingAddressDivider).setVisibility(View.GONE);
            if (billingAddressFragment != null) {
                getSupportFragmentManager().a().b(billingAddressFragment).a();
            }
        } else {
            findViewById(ViewIds.billingAddressHeader).setVisibility(View.VISIBLE);
            findViewById(ViewIds.billingAddressDivider).setVisibility(View.VISIBLE);
            if (billingAddressFragment != null) {
                getSupportFragmentManager().a().c(billingAddressFragment).a();
                // An existing fragment is only shown again, keeping whatever the user had entered.
                return;
            }
            String uiCountry = addressFragment.getAddress().appId;
            String uiPhoneNumber = addressFragment.getPhoneNumber();
            // Partial addresses are allowed unless a full card address is required, matching the
            // shipping fragment.
            if (!requiresCreditCardFullAddress) {
                z = true;
            }
            billingAddressFragment = AddressEntryFragment.newInstance(AddressEntryFragment$Params.builder().setPartialAddressAllowed(z)
                    .setAllowedCountryCodes((List) allowedCountries).setDefaultCountryCode(uiCountry)
                    .setSupportedCountries((ArrayList) addressHintsPair.first).setAddressHints((Collection) addressHints)
                    .setPhoneNumberRequired(phoneNumberRequired).params);
            ClientInfo billingAddress = new ClientInfo();
            billingAddressFragment.setAddress(billingAddress);
            billingAddressFragment.setPhoneNumber(uiPhoneNumber);
            getSupportFragmentManager().a().b(ViewIds.billingAddressContainer, billingAddressFragment)
                    .a();
        }
    }

    /**
     * Despite its name this unregisters the callbacks, first recording their index. The guard
     * keeps the first recorded index when both onSaveInstanceState and onPause run.
     */
    private void registerServiceCallback() {
        if (serviceConnectionSavePoint < 0) {
            serviceConnectionSavePoint = getProfileFragment().serviceConnection.indexOfCallback(serviceCallbacks);
            getProfileFragment().serviceConnection.unregisterCallback(serviceCallbacks);
        }
    }

    /**
     * Re-registers the callbacks at the saved index, then resets it to -1. It reattaches this
     * activity to any error dialog restored under its tag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        networkRequestPending = false;
        getProfileFragment().serviceConnection.registerCallback(serviceCallbacks, serviceConnectionSavePoint);
        serviceConnectionSavePoint = -1;
        legalDocsErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a("inapp.SignupActivity.LegalDocsNetworkErrorDialog");
        profileErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a("inapp.SignupActivity.CreateProfileNetworkErrorDialog");
        // A pending legal-docs error dialog waits for the user. Otherwise a saved response is
        // replayed, docs already held rebuild the form, or a new fetch starts.
        if (legalDocsErrorDialog != null) {
            legalDocsErrorDialog.listener = this;
        } else if (legalDocsResponse != null) {
            networkRequestPending = true;
            serviceCallbacks.onLegalDocumentsReceived(legalDocsResponse);
        } else if (legalDocs != null) {
            setLegalDocs(legalDocs);
        } else {
            sendProfileRequest();
        }
        if (profileErrorDialog != null) {
            profileErrorDialog.listener = this;
        }
        // Set to true on every resume, whichever branch ran above.
        networkRequestPending = true;
    }

    @Override
    protected void onPause() {
        // Callbacks are removed while paused, so results are not handled until onResume registers
        // them again.
        super.onPause();
        networkRequestPending = false;
        registerServiceCallback();
    }

    /**
     * Saves the callback index and the form state that onCreate reads back. The terms country is
     * saved only if the box is checked and docs were selected.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        registerServiceCallback();
        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        outState.putInt("regionCode", regionCode);
        outState.putInt("errorMessageResourceId", errorMessageResourceId);
        outState.putString("analyticsSessionId", analyticsSessionId);
        outState.putInt("viewState", viewState);
        if (tosCheckBox.isChecked() && selectedLegalDocs != null) {
            outState.putString("tosCheckboxCheckedForCountry", selectedLegalDocs.countryCode);
        }
        if (legalDocsResponse != null) {
            ProtoUtils.putProto(outState, "legalDocumentsResponse", legalDocsResponse);
        }
    }

    /**
     * Disables every input while loading. Null checks cover calls made before the fragments or
     * checkboxes exist.
     */
    @Override
    public final void updateEnabledState() {
        boolean z = true;
        super.updateEnabledState();
        boolean busy = isLoading();
        buttonBar.setButtonsEnabled(!busy);
        if (addressFragment != null) {
            addressFragment.setEnabledState(!busy);
        }
        if (creditCardFragment != null) {
            creditCardFragment.setEnabledState(!busy);
        }
        sameAddressCheckBox.setEnabled(!busy);
        if (billingAddressFragment != null) {
            billingAddressFragment.setEnabledState(!busy);
        }
        if (saveCardCheckBox != null) {
            CheckBox checkBox = saveCardCheckBox;
            if (busy) {
                z = false;
            }
            checkBox.setEnabled(z);
        }
        if (tosCheckBox != null) {
            CheckBox checkBox = tosCheckBox;
            if (busy) {
                z = false;
            }
            checkBox.setEnabled(z);
        }
    }

    /**
     * Resolves the headless fragment by tag when the field is empty, as happens after recreation.
     */
    private PaymentFragment getProfileFragment() {
        if (profileFragment == null) {
            profileFragment = (PaymentFragment) getSupportFragmentManager().a(profileFragmentTag);
        }
        return profileFragment;
    }

    /**
     * Always builds a new dialog with this activity as listener, shown under the given tag so
     * onResume can find it. Callers store the returned instance.
     */
    private ErrorDialogFragment showErrorDialog(ErrorDialogFragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().a().a(fragment).a();
        }
        ErrorDialogFragment newFragment = ErrorDialogFragment.newInstance(2);
        newFragment.listener = this;
        newFragment.show(getSupportFragmentManager(), tag);
        return newFragment;
    }

    /**
     * Stores the resource id so onSaveInstanceState keeps the message and setLegalDocs can show it
     * again.
     */
    private void showErrorMessage(int errorResource) {
        errorMessageResourceId = errorResource;
        errorTextView.setText(errorResource);
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the id to 0, the value onSaveInstanceState and setLegalDocs treat as no error.
     */
    final void hideErrorMessage() {
        errorMessageResourceId = 0;
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * Logs the closed event with the same session id as the launch event and an analytics code
     * mapped from the result.
     */
    @Override
    protected final void finishWithResult(int resultCode, Intent data) {
        super.finishWithResult(resultCode, data);
        CreditCardEntryActivityClosedEvent.log(this, ResultCodes.toAnalyticsCode(resultCode),
                analyticsSessionId);
    }

    /**
     * Creates the address suggestion source on first use and returns the same instance afterwards.
     */
    @Override
    public final ContextAddressSource getSuggestionSource() {
        if (callbackHelper == null) {
            callbackHelper = new ContextAddressSource(this);
        }
        return callbackHelper;
    }

    /**
     * Creates the service connector on first use and returns the same instance afterwards.
     */
    @Override
    public final ServiceConnector getSource() {
        if (serviceHelper == null) {
            serviceHelper = new ServiceConnector(this);
        }
        return serviceHelper;
    }

    /**
     * Reveals the terms section and save-card box, plus the same-address box when a card is
     * required, and enables the buttons. It hides the soft keyboard if a form field has focus.
     */
    private void showFormFields() {
        buttonBar.setButtonsEnabled(true);
        findViewById(ViewIds.tosSection).setVisibility(View.VISIBLE);
        saveCardCheckBox.setVisibility(View.VISIBLE);
        View currentFocus = findViewById(ViewIds.formContainer).findFocus();
        if (requiresInstrument) {
            sameAddressCheckBox.setVisibility(View.VISIBLE);
        }
        if (currentFocus != null) {
            InputMethodUtils.hideSoftInput(this, currentFocus);
        }
    }
}
