/*
 * Shows the buyer's payment instruments, lets the user pick one and returns it to the caller as an
 * instrument id plus the full instrument proto. onCreate reads the buy flow config, account and
 * filtering extras, builds the views and attaches a PaymentFragment whose service connection
 * carries the requests. onResume registers PickInstrumentCallback and requests the profile; the
 * callback's responses use the static access$ helpers to fill the list, show an error dialog or
 * finish. Choosing an instrument that needs more data, or onDone, launches an update or add
 * activity. While that child is open the profile fetch is deferred, and a successful result drops
 * the cached profile so it is fetched again.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.TopBarView;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.FragmentInitializer;
import com.android.cts.gms.wallet.common.ui.BuyFlowFragments;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.ItemSpec;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity for choosing a payment instrument.
 */
public class PickInstrumentActivity extends BaseWalletActivity implements
        View.OnClickListener,
        ErrorDialogListener,
        ItemSelectionListener {
    /**
     * Shared zero-length array that onCreate substitutes when no instrument families are passed,
     * so the field is never null when wrapped into the getProfile request.
     */
    public static final int[] EMPTY_INSTRUMENT_FAMILIES = new int[0];
    /**
     * Tag used to find the PaymentFragment again after recreation, so that only one is added.
     */
    private static final String TAG = PaymentFragment.buildTag("PickInstrumentActivity");
    // first-order views. (topBarView is in the base class.)
    TopBarView topBar;
    FormView instrumentList;
    // other Views
    View contentView;
    TextView infoText;
    ButtonBar buttonBar;
    /**
     * Registered in refreshInstruments and unregistered in onPause and onSaveInstanceState, so
     * service responses are delivered only between a refresh and the next pause or save.
     */
    private final WalletServiceCallback serviceCallback = new PickInstrumentCallback(this);
    private BuyFlowConfig buyFlowConfig;
    private Account buyerAccount;
    /**
     * Read from the intent, defaulting to true. It decides whether getInstrumentStatus can return
     * 124, and it is passed on to the add and update flows.
     */
    private boolean requiresCreditCardFullAddress;
    /**
     * Read from the intent, defaulting to false. It decides whether getInstrumentStatus can return
     * 126, and it is passed on to the add and update flows.
     */
    private boolean phoneNumberRequired;
    private int[] allowedInstrumentFamilies;
    private String[] allowedCountryCodes;
    AnalyticsTimer analyticsLogger;
    AnalyticsTimerSession analyticsEvent;
    // Service interface
    private PaymentFragment instrumentFragment;
    ErrorDialogFragment profileFragment;
    /**
     * True from each startActivityForResult until onActivityResult. While it is set, onResume
     * defers the profile fetch by setting pendingProfileFetch instead of fetching.
     */
    private boolean waitingForActivityResult;
    private boolean pendingProfileFetch;
    // Request&Response data
    CheckoutRequest profileResponse;
    /**
     * May hold only an id, seeded from the intent, until access$2600 matches it against the loaded
     * instruments.
     */
    ItemSpec selectedInstrument;
    ArrayList countryCodeList;

    // Static helpers called by PickInstrumentCallback.
    static ArrayList access$2400(CheckoutRequest response) {
        // Collects each line item's non-null amount, followed by every adjustment. The capacity is
        // the sum of both lengths, which is an upper bound. For example, 3 line items, one with a
        // null amount, plus 2 adjustments give 4 entries: two amounts, then two adjustments.
        ArrayList result = new ArrayList<>(response.lineItems.length + response.adjustments.length);
        for (ItemSpec instrument : response.lineItems) {
            if (instrument.amount != null) {
                result.add(instrument.amount);
            }
        }
        result.addAll(Arrays.asList(response.adjustments));
        return result;
    }

    static void access$2500(PickInstrumentActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    static void access$2600(PickInstrumentActivity activity, ItemSpec[] instruments) {
        // Resolves the possibly id-only selection against the loaded list and keeps it only if it
        // is usable as is (status 127). A missing instrument gives 119, so it is cleared too. The
        // list is then replaced and the surviving selection, or null, is reapplied.
        ItemSpec instrument = WalletUtils.findInstrument(instruments, activity.selectedInstrument);
        if (activity.getInstrumentStatus(instrument) != 127) {
            instrument = null;
        }
        activity.selectedInstrument = instrument;
        activity.instrumentList.setItems(instruments);
        activity.instrumentList.addItem(instrument);
    }

    static AnalyticsTimer access$2900(PickInstrumentActivity activity) {
        activity.analyticsLogger = null;
        return null;
    }

    static AnalyticsTimerSession access$3000(PickInstrumentActivity activity) {
        activity.analyticsEvent = null;
        return null;
    }

    static void access$3100(PickInstrumentActivity activity) {
        // Removes any profile dialog already shown before creating a new one, so two never stack.
        // The tag is what refreshInstruments looks up after recreation.
        if (activity.profileFragment != null) {
            activity.getSupportFragmentManager().beginTransaction().a(activity.profileFragment).a();
        }
        activity.profileFragment = ErrorDialogFragment.newInstance(2);
        activity.profileFragment.listener = activity;
        activity.profileFragment.show(activity.getSupportFragmentManager(),
                "inapp.PickInstrumentActivity.GetProfile");
    }

    static void access$3200(PickInstrumentActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    static void access$3300(PickInstrumentActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    static void access$3400(PickInstrumentActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());

        Intent intent = getIntent();
        buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        // Config and account are both mandatory; checkArgument throws and ends onCreate when
        // either extra is missing.
        Preconditions.checkArgument(buyFlowConfig != null, "Activity requires buyFlowConfig!");
        buyerAccount = intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        Preconditions.checkArgument(buyerAccount != null, "Activity requires buyerAccount!");
        requiresCreditCardFullAddress =
                intent.getBooleanExtra("com.android.cts.gms.wallet.requiresCreditCardFullAddress",
                        true);
        phoneNumberRequired =
                intent.getBooleanExtra("com.android.cts.gms.wallet.phoneNumberRequired", false);

        allowedInstrumentFamilies =
                intent.getIntArrayExtra("com.android.cts.gms.wallet.allowedInstrumentFamilies");
        // A null or empty array means no family filter, and both become the shared empty array.
        if (allowedInstrumentFamilies == null || allowedInstrumentFamilies.length == 0) {
            allowedInstrumentFamilies = EMPTY_INSTRUMENT_FAMILIES;
        }
        allowedCountryCodes =
                intent.getStringArrayExtra("com.android.cts.gms.wallet.allowedCountryCodes");
        String customInfo = intent.getStringExtra("com.android.cts.gms.wallet.infoText");

        // Lollipop and later get the material theme and layout, older versions the other layout.
        // Both layouts must provide every view id looked up below.
        if (WalletUiUtils.supportsLollipop()) {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig,
                    WalletUiUtils.thirdThemeStyles);
            setContentView(LayoutIds.pick_instrument_material);
            WalletUiUtils.makeWindowFullscreen(getWindow());
        } else {
            WalletUiUtils.setupActivityTheme(this , buyFlowConfig,
                    WalletUiUtils.secondThemeStyles);
            setContentView(LayoutIds.pick_instrument);
        }
        // Set up the top bar.
        topBar = (TopBarView) findViewById(ViewIds.top_bar);
        topBar.setAccount(buyerAccount);
        topBar.clearTitle();
        topBarView = topBar;
        // Set the title for the activity from the top bar.
        setTitle(topBar.getTitleIdOrDefault());

        // Set up the content area views.
        contentView = findViewById(ViewIds.pick_instrument_content);
        infoText = (TextView) findViewById(ViewIds.pick_instrument_info_text);
        if (!TextUtils.isEmpty(customInfo)) {
            infoText.setText(customInfo);
            infoText.setVisibility(View.VISIBLE);
        } else {
            infoText.setVisibility(View.GONE);
        }
        instrumentList = (FormView) findViewById(ViewIds.pick_instrument_selector);
        instrumentList.setBusy(requiresCreditCardFullAddress);
        instrumentList.setRequired(phoneNumberRequired);
        instrumentList.setListener(this);
        instrumentList.setLabels(allowedCountryCodes);
        if (WalletUiUtils.supportsLollipop()) {
            ExpanderContainer expanderContainer = (ExpanderContainer) findViewById(
                    ViewIds.expander_container);
            expanderContainer.addChild((AdapterHost) instrumentList);
        }
        WalletScrollView walletScrollView = WalletUiUtils.findScrollView(this, null);
        if (walletScrollView != null) {
            walletScrollView.addScrollListener(
                    new ViewVisibilityGroup(
                            findViewById(ViewIds.pick_instrument_separator)));
        }
        buttonBar = (ButtonBar) findViewById(ViewIds.button_bar);
        buttonBar.setButtonClickListener(this);

        // A non-null bundle means recreation. The cached profile, selection and waiting flag are
        // restored, and analytics is not restarted nor the initial id read again.
        if (bundle != null) {
            profileResponse =
                    ProtoUtils.getProto(bundle, "profileResponse", CheckoutRequest.class);
            selectedInstrument =
                    ProtoUtils.getProto(bundle, "selectedInstrument", ItemSpec.class);
            waitingForActivityResult = bundle.getBoolean("waitingForActivityResult", false);
        } else {
            // Note: not an error to not have an initially-selected instrument.
            analyticsLogger = new AnalyticsTimer("pick_instrument");
            analyticsEvent = analyticsLogger.startSession();
            WalletAnalytics
                    .logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig), buyFlowConfig.flowName,
                            "pick_instrument");

            // Only the id is known here; access$2600 later replaces this stub with the matching
            // loaded instrument, or with null.
            String initiallySelectedId =
                    intent.getStringExtra("com.android.cts.gms.wallet.instrumentId");
            if (!TextUtils.isEmpty(initiallySelectedId)) {
                this.selectedInstrument = new ItemSpec();
                selectedInstrument.id = initiallySelectedId;
            }
        }

        // Reuses the fragment the manager restored after recreation. Only if none exists is a new
        // one created and added under TAG, so one fragment with this tag is added.
        if (instrumentFragment == null) {
            instrumentFragment = (PaymentFragment) getSupportFragmentManager()
                    .findFragmentByTag(TAG);
        }
        if (instrumentFragment == null) {
            instrumentFragment = PaymentFragment.newInstance(1, buyFlowConfig, buyerAccount);
            getSupportFragmentManager().beginTransaction().add(instrumentFragment, TAG).a();
        }

        overridePendingTransition(
                WalletUiUtils.getEnterAnimation(buyFlowConfig),
                0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A child activity launched by this one has not returned yet. The fetch waits for
        // onActivityResult, which calls refreshInstruments when pendingProfileFetch is set.
        if (waitingForActivityResult) {
            pendingProfileFetch = true;
        } else {
            refreshInstruments();
        }
    }

    /**
     * Load instruments from Wallet, and update the UI once they are returned.
     */
    private void refreshInstruments() {
        // Clears the deferred flag and the loading state. The callback must be registered before
        // requestProfile, whose cached path calls it directly.
        pendingProfileFetch = false;
        setLoading(false);
        instrumentFragment.serviceConnection.registerCallback(serviceCallback);

        profileFragment = (ErrorDialogFragment) getSupportFragmentManager()
                .findFragmentByTag("inapp.PickInstrumentActivity.GetProfile");
        // A profile error dialog restored after recreation is reattached as it is and no new
        // request is sent; the user's answer arrives through onErrorDialogResult.
        if (profileFragment != null) {
            profileFragment.listener = this;
        } else {
            requestProfile();
        }
    }

    private void requestProfile() {
        if (profileResponse != null) {
            serviceCallback.onAccountStatus(profileResponse);
        } else {
            // Sends the allowed families, possibly none, to the service and shows loading until
            // the callback answers.
            IntCodeList requestedFamiliesWrapper = new IntCodeList();
            requestedFamiliesWrapper.codes = allowedInstrumentFamilies;
            instrumentFragment.serviceConnection.getProfile(requestedFamiliesWrapper);
            setLoading(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        instrumentFragment.serviceConnection.unregisterCallback(serviceCallback);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        (instrumentFragment).serviceConnection.unregisterCallback(serviceCallback);
        super.onSaveInstanceState(bundle);
        if (profileResponse != null) {
            ProtoUtils.putProto(bundle, "profileResponse", profileResponse);
        }
        if (selectedInstrument != null) {
            ProtoUtils.putProto(bundle, "selectedInstrument", selectedInstrument);
        }
        // Saved so that a recreated activity still defers its fetch until the child activity's
        // result arrives.
        bundle.putBoolean("waitingForActivityResult", waitingForActivityResult);
    }

    @Override
    protected void onActivityResult(int op, int result, Intent data) {
        super.onActivityResult(op, result, data);
        // Every result, including one with an unhandled request code, ends the wait.
        waitingForActivityResult = false;
        ItemSpec selectedInstrument;
        switch (op) {
            case 501:
                switch (result) {
                    case Activity.RESULT_OK:
                        Log.d("PickInstrumentActivity", "Successfully added an instrument");
                        // On success the returned instrument becomes the selection and the cached
                        // profile is dropped, so the next fetch lists it. access$2600 then keeps
                        // it only if its status is 127.
                        selectedInstrument = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.instrument", ItemSpec.class);
                        profileResponse = null;
                        this.selectedInstrument = selectedInstrument;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v("PickInstrumentActivity", "User canceled adding an instrument");
                        break;
                    default:
                        Log.v("PickInstrumentActivity", "Failed adding an instrument, resultCode=" + result);
                }
                break;
            case 502:
                switch (result) {
                    case Activity.RESULT_OK:
                        Log.d("PickInstrumentActivity", "Successfully updated an instrument");
                        // Handled like an add: the updated instrument replaces the selection and
                        // the cache is dropped so it is fetched fresh.
                        selectedInstrument = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.instrument", ItemSpec.class);
                        profileResponse = null;
                        this.selectedInstrument = selectedInstrument;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v("PickInstrumentActivity", "User canceled updating an instrument");
                        break;
                    default:
                        Log.v("PickInstrumentActivity", "Failed updating an instrument, resultCode=" + result);
                }
                break;
            default:
        }

        // Skipped when finishing. Otherwise the screen view is logged again and any fetch deferred
        // by onResume runs now.
        if (!isFinishing()) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig), buyFlowConfig.flowName, "pick_instrument");
            if (pendingProfileFetch) {
                refreshInstruments();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reachable only when updateButtonBar has enabled the buttons, which needs a non-null
        // selection. The caller gets both the id and the full proto.
        Intent data = new Intent();
        data.putExtra("com.android.cts.gms.wallet.instrumentId", selectedInstrument.id);
        ProtoUtils.putProto(data,
                "com.android.cts.gms.wallet.instrument", selectedInstrument);
        finishWithResult(RESULT_OK, data);
    }

    @Override
    public final void onItemAdded(ItemSpec id) {
        // Statuses 124 to 126 mean the instrument needs more data first, so the update flow opens
        // with request code 502 and its result is handled in onActivityResult. Any other status
        // selects the instrument directly and refreshes the buttons. For example, with
        // phoneNumberRequired set, a mode-1 instrument that passes the country and billing checks
        // but has no address gets 126 and opens the update flow.
        int status = getInstrumentStatus(id);
        boolean needsUpdate;
        switch (status) {
            case 124:
            case 125:
            case 126:
                needsUpdate = true;
                break;
            default:
                needsUpdate = false;
        }
        if (needsUpdate) {
            Intent intent = WalletIntents.createUpdateInstrumentIntent(
                    buyFlowConfig,
                    buyerAccount,
                    id,
                    requiresCreditCardFullAddress,
                    phoneNumberRequired,
                    null,
                    null,
                    countryCodeList,
                    null);
            startActivityForResult(intent, 502);
        } else {
            this.selectedInstrument = id;
            updateButtonBar();
        }
    }

    @Override
    public final void onDone() {
        // Allowed country codes are copied into a list that prefills the add form; when none are
        // allowed the list stays null.
        ArrayList prefillCountries = null;
        if (allowedCountryCodes != null && allowedCountryCodes.length > 0) {
            prefillCountries = new ArrayList(allowedCountryCodes.length);
            for (String country : allowedCountryCodes) {
                prefillCountries.add(country);
            }
        }
        Intent addInstrumentIntent = WalletIntents.createAddInstrumentIntent(
                buyFlowConfig,
                buyerAccount,
                null,
                prefillCountries,
                requiresCreditCardFullAddress,
                phoneNumberRequired,
                null,
                null,
                0,
                null,
                null,
                countryCodeList);
        // onActivityResult handles request code 501 as an add.
        startActivityForResult(addInstrumentIntent, 501);
    }

    @Override
    public final void onItemRemoved(ItemSpec id) {
        Log.e("PickInstrumentActivity", "Unexpected instrument info requested");
    }

    @Override
    public void startActivityForResult(Intent i, int requestCode) {
        // Set before launching, so that every child activity, add or update, defers the next
        // profile fetch.
        waitingForActivityResult = true;
        super.startActivityForResult(i, requestCode);
        overridePendingTransition(
                WalletUiUtils.getEnterAnimation(buyFlowConfig),
                0);
    }

    @Override
    public final void updateEnabledState() {
        super.updateEnabledState();
        // While loading, the list and top bar are disabled, and updateButtonBar also keeps the
        // buttons off.
        boolean loading = isLoading();
        instrumentList.setEnabled(!loading);
        topBar.setEnabled(!loading);
        updateButtonBar();
    }

    private void updateButtonBar() {
        // The buttons need both no loading and a selection, which keeps onClick from reading a
        // null selectedInstrument.
        boolean enable = !isLoading() && selectedInstrument != null;
        buttonBar.setButtonsEnabled(enable);
    }

    @Override
    public final void onErrorDialogResult(int button, int errorCallbackId) {
        // Only callback id 1000 is expected: button 1 retries the profile request and button 2
        // cancels the activity. Any other button or id throws IllegalStateException.
        switch (errorCallbackId) {
            case 1000: {
                switch (button) {
                    case 1:
                        requestProfile();
                        break;
                    case 2:
                        finishWithResult(RESULT_CANCELED, null);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected button " + button);
                }
            }
            break;
            default:
                throw new IllegalStateException("Unexpected errorCode " + errorCallbackId);
        }
    }

    /**
     * Returns a status code for the given instrument: 127 if it can be selected as is,
     * 124 to 126 if it has to be updated first, other values if it can't be used.
     *
     * @param instrument the instrument to check, may be null.
     */
    final int getInstrumentStatus(ItemSpec instrument) {
        if (instrument == null)
        {
            // Null yields 119, which is neither selectable nor updatable.
            return 119;
        }
        // Any listed category decides the result alone. If all equal 2 the result is 125 (update
        // needed); any other value returns 121 at once. For example, {2, 2} gives 125, while {2,
        // 5} returns 121 on the second element.
        if (instrument.categories.length > 0)
        {
            for (int family : instrument.categories) {
                if (family != 2) {
                    return 121;
                }
            }
            return 125;
        }
        switch (instrument.mode) {
            case 1:
                // For mode 1 the checks run in order and the first failure wins. A country outside
                // a non-empty allowed list gives 122; the check is skipped when there is no list
                // or the amount has no info. Next, 124 when requiresCreditCardFullAddress is set
                // and WalletUtils.isBillingRequired is true for the amount. Then 126 when
                // phoneNumberRequired is set and WalletUtils.isAddressPresent is false. Otherwise
                // 127.
                if (allowedCountryCodes != null && allowedCountryCodes.length > 0 &&
                        instrument.amount != null &&
                        instrument.amount.info != null &&
                        !ArrayUtils.contains(
                                allowedCountryCodes, instrument.amount.info.appId)) {
                    return 122;
                }

                if (requiresCreditCardFullAddress) {
                    if (WalletUtils.isBillingRequired(instrument.amount)) {
                        return 124;
                    }
                }
                if (phoneNumberRequired) {
                    if (!WalletUtils.isAddressPresent(instrument.amount)) {
                        return 126;
                    }
                }
                return 127;
            // Mode 2 and unknown modes are never selectable as is and never offered the update
            // flow.
            case 2:
                return 120;
            default:
                return 121;
        }
    }
}
