/*
 * Runs the review step of an in-app purchase. It reads either a JWT or a PCID from its arguments,
 * connects a payment service, requests purchase options, and lets the user pick an instrument and,
 * when addressRequired is set, an address before submitting. Answers arrive through
 * BuyFlowCallback, which calls the static bridge methods at the end. showPurchaseOptions indexes
 * the options into purchaseOptionsState, and refreshSelection looks up the option matching the
 * current choice. pendingRequestCount drives the spinner and which inputs are enabled. The service
 * callback is unregistered on pause or save with a recorded position, and registered again on
 * resume.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.AnimResources;
import com.android.cts.gms.BoolResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.DisplayHints;
import com.android.cts.gms.wallet.common.JwtParser;
import com.android.cts.gms.wallet.common.PaymentModel;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.android.cts.gms.wallet.common.ui.AddressWidget;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ClickSpan;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.checkout.inapp.proto.CartRequest;
import com.google.checkout.inapp.proto.CheckoutResponse;
import com.google.checkout.inapp.proto.ErrorMessage;
import com.google.checkout.inapp.proto.Metadata;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.MessageValue;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.PurchaseDetails;
import com.google.checkout.inapp.proto.PurchaseDetails4;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ReviewPurchaseFragment extends Fragment implements View.OnClickListener, ErrorDialogListener {
    private static final String TAG = "ReviewPurchaseFragment";
    Account account;
    private final WalletServiceCallback walletServiceListener;
    AnalyticsTimerSession getOptionsLogEvent;
    LoadingIndicator progressSpinnerListener;
    private DisplayHints displayHints;
    ArrayList purchaseOptionList;
    private AnalyticsTimerSession logEvent;
    private View rootView;
    String message;
    String title;
    boolean hasPendingState;
    /**
     * Number of requests still awaiting an answer. adjustPendingCount keeps it at zero or above,
     * and any value above zero means the spinner shows and inputs are disabled.
     */
    private int pendingRequestCount;
    String savedPurchaseName;
    private ErrorPresenter errorPresenter;
    String infoText;
    BuyFlowConfig buyFlowConfig;
    /**
     * Set by the startActivityForResult override and cleared in onActivityResult. While true,
     * onResume defers reconnecting through needsRefresh, and loadPurchaseOptions sends no network
     * request.
     */
    boolean waitingForActivityResult;
    PaymentConnection walletService;
    private AnalyticsTimer logSession;
    /**
     * Index of the current options, created fresh in onActivityCreated and filled by
     * showPurchaseOptions. Its ready flag records which of its two maps is in use, and
     * refreshSelection checks that flag.
     */
    ItemIndex purchaseOptionsState;
    /**
     * Set by every finish path. onActivityResult then skips a deferred reconnect, because the flow
     * has already ended.
     */
    private boolean finishedWithResult;
    ArrayList instrumentList;
    PaymentModel paymentModel;
    boolean needsRefresh;
    String pendingText;
    boolean retryPending;
    /**
     * Last options response, kept across saved state as bytes. While it is non-null,
     * loadPurchaseOptions replays it to the callback instead of asking the network. Any successful
     * instrument or address change clears it so the next load fetches fresh options.
     */
    CartRequest purchaseOptionsResponse;
    /**
     * Position of the callback in the service, recorded by saveServiceState. The value -1 means
     * nothing is saved, and reconnectService resets it to -1 after handing it back.
     */
    int serviceConnectionSavePoint;
    CartDetailsView cartDetailsView;
    CartDetailsRenderer cartAdapter;
    Metadata[] purchaseItems;
    private String jwt;
    MessageValue pcid;
    /**
     * Chooses between the address-grouped index and the index keyed by instrument id, in both
     * showPurchaseOptions and refreshSelection. It starts as false.
     */
    boolean addressRequired;
    AnalyticsTimer getOptionsLogSession;
    /**
     * Option matched to the current instrument, and address if any, set by refreshSelection. In
     * the JWT flow submitPurchase reads its payment description, so it must be non-null by then.
     */
    PurchaseDetails4 selectedOption;

    // UI elements
    View contentView;
    AddressWidget addressSelector;
    ButtonBar buttonBar;
    private View cartSectionView;
    FormView instrumentSelector;
    TextView messageText;
    View optionsSection;
    TextView subtitleText;
    TextView discountText;
    View discountSection;
    View detailsSection;
    View addressSection;
    TextView titleText;
    ErrorDialogFragment optionsErrorDialog;
    ErrorDialogFragment requestErrorDialog;
    TextView extraText;
    TextView legalText;

    // Listens to the instrument selector
    ItemSelectionListener instrumentSelectionListener;
    // Listens to the address selector
    AddressSelectionListener addressSelectionListener;

    /**
     * When set, showPurchaseOptions does not pick a default instrument or best address for the
     * user.
     */
    boolean skipAutoInstrument;
    boolean skipAutoAddress;

    /**
     * The listeners are built here with this fragment, so they exist before onCreateView hands
     * them to the selectors.
     */
    public ReviewPurchaseFragment() {
        skipAutoInstrument = false;
        skipAutoAddress = false;
        message = null;
        title = null;
        waitingForActivityResult = false;
        retryPending = false;
        finishedWithResult = false;
        serviceConnectionSavePoint = -1;
        instrumentSelectionListener = new InstrumentPickerAdapter(this);
        addressSelectionListener = new InstrumentSelectionAdapter(this);
        walletServiceListener = new BuyFlowCallback(this);
    }

    /**
     * The items are kept for submitPurchase, which copies them into the request. The legal notice,
     * with a link built from legalUrl, is shown only when at least one item exists; null or empty
     * hides it.
     */
    void setPurchaseItems(Metadata[] items, String legalUrl) {
        this.purchaseItems = items;
        if (items != null && items.length != 0) {
            setLegalText(Html.fromHtml(getString(StringResources.legalNoticeFormat,
                    WalletUtils.makeLink(legalUrl, getString(StringResources.legalNoticeLink)))));
        } else {
            setLegalText((Spanned) null);
        }
    }

    /**
     * Builds purchaseOptionsState from the answer, then chooses the shown instrument and address.
     * With addressRequired, options A(id i1, postal 94000), B(id i2, postal 94000) and C(id i1, no
     * address) give groups {94000:{i1:A, i2:B}, defaultKey:{i1:C}} and the address list [A's
     * address]. Without it, options are keyed only by instrument id.
     */
    void showPurchaseOptions(PurchaseDetails4[] options) {
        ItemIndex index = purchaseOptionsState;
        // The ready flag records which map is filled, and later checkState calls rely on it.
        boolean grouped = index.ready = addressRequired;
        index.groups = new HashMap<>();
        index.byId = new HashMap<>();
        ArrayList instruments = new ArrayList<>();
        ArrayList addresses = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            PurchaseDetails4 option = options[i];
            String instrumentId;
            if (option.header != null) {
                instrumentId = option.header.id;
            } else {
                instrumentId = null;
            }
            if (grouped) {
                String addressKey = ItemIndex.defaultKey;
                if (option.extra != null) {
                    addressKey = option.extra.postalCode;
                }
                // An address is listed only the first time its postal code appears, so the address
                // list holds one entry per postal code.
                if (option.extra != null && !index.groups.containsKey(addressKey)) {
                    addresses.add(option.extra);
                }
                if (option.header != null) {
                    Map map;
                    if (index.groups.containsKey(addressKey)) {
                        map = (Map) index.groups.get(addressKey);
                    } else {
                        map = new HashMap<>();
                    }
                    map.put(instrumentId, option);
                    index.groups.put(addressKey, map);
                }
            } else {
                // Without address grouping, every option must carry a header; a missing one throws
                // here.
                Preconditions.checkNotNull(instrumentId);
                instruments.add(option.header);
                index.byId.put(instrumentId, option);
            }
        }
        // Putting values under keys that already exist does not change the map's structure, so
        // replacing them while iterating the key set does not throw.
        for (String key : (Set<String>) index.groups.keySet()) {
            index.groups.put(key, Collections.unmodifiableMap((Map) index.groups.get(key)));
        }
        index.groups = Collections.unmodifiableMap(index.groups);
        index.byId = Collections.unmodifiableMap(index.byId);
        // Addresses and instruments are copied into arrays in the order of the options.
        index.options = (Address2[]) addresses.toArray(new Address2[addresses.size()]);
        index.items = (ItemSpec[]) instruments.toArray(new ItemSpec[instruments.size()]);
        ItemSpec[] available;
        if (addressRequired) {
            Address2 address = paymentModel.details;
            ItemIndex current = purchaseOptionsState;
            Preconditions.checkState(current.ready && current.options != null);
            Address2[] addressOptions = current.options;
            // An address is picked automatically only when none is chosen yet and auto-selection
            // is not suppressed.
            if (paymentModel.details == null && !skipAutoAddress) {
                address = WalletUtils.selectBestAddress(addressOptions);
            }
            // The instruments offered are the ones the index returns for the chosen address, which
            // may be null.
            available = purchaseOptionsState.getItemsFor(address);
            addressSelector.setAddresses(addressOptions);
            addressSelector.setAddress(address);
            if (getResources().getBoolean(BoolResources.showAddressSection)) {
                addressSection.setVisibility(View.VISIBLE);
            }
            detailsSection.setVisibility(View.VISIBLE);
            addressSelector.setVisibility(View.VISIBLE);
            // Stores the chosen address back so that refreshSelection and updateButtonBar see it.
            paymentModel.details = address;
        } else {
            ItemIndex current = purchaseOptionsState;
            // Without an address, the id-keyed index must be the one built, and its instrument
            // list must exist.
            Preconditions.checkState(!current.ready && current.items != null);
            available = current.items;
        }
        // Matching is done by id because the new list holds new objects. A kept selection is
        // swapped for its fresh entry; an id no longer offered clears the selection.
        ItemSpec selected = paymentModel.itemSpec;
        if (selected != null) {
            // Replace the selection with the matching entry of the new list, or drop it
            boolean found = false;
            for (ItemSpec candidate : available) {
                if (candidate.id.equals(selected.id)) {
                    paymentModel.itemSpec = candidate;
                    selected = candidate;
                    found = true;
                    break;
                }
            }
            if (!found) {
                paymentModel.itemSpec = null;
                selected = null;
            }
        }
        // With nothing selected, a default instrument is chosen from the offered list unless that
        // is suppressed.
        if (selected == null && !skipAutoInstrument) {
            selected = WalletUtils.findDefaultInstrument(available);
        }
        // An instrument that isInstrumentIncomplete flags is never left selected, even if it came
        // from the previous choice.
        if (isInstrumentIncomplete(selected)) {
            paymentModel.itemSpec = null;
            selected = null;
        }
        // Scans for the first incomplete instrument; the result is not used
        int length = available.length;
        for (int i = 0; i < length && !isInstrumentIncomplete(available[i]); i++) {}
        instrumentSelector.setItems(available);
        // The selection is added after the list is replaced and may be null.
        instrumentSelector.addItem(selected);
        optionsSection.setVisibility(View.VISIBLE);
        instrumentSelector.setVisibility(View.VISIBLE);
        if (subtitleText != null) {
            subtitleText.setVisibility(View.VISIBLE);
        }
        paymentModel.itemSpec = selected;
        // refreshSelection finds the option for the new choice, updates totals and enables the
        // buttons.
        refreshSelection();
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Non-empty messages are joined and shown with ClickSpan; null or an empty array hides the
     * section and clears its text.
     */
    void setDiscountMessages(String[] messages) {
        if (messages != null && messages.length != 0) {
            ClickSpan.applyTo(discountText, WalletUtils.joinMessages(messages));
            discountSection.setVisibility(View.VISIBLE);
        } else {
            discountSection.setVisibility(View.GONE);
            discountText.setText("");
        }
    }

    /**
     * Removes any earlier request error dialog before showing a new one. Its tag lets
     * reconnectService find it again after the views are recreated. It uses dialog id 1, which
     * onErrorDialogResult maps to reloading options.
     */
    void showRequestErrorDialog() {
        if (requestErrorDialog != null) {
            getFragmentManager().beginTransaction().remove(requestErrorDialog).commit();
        }
        requestErrorDialog = ErrorDialogFragment.newInstance(1);
        requestErrorDialog.listener = this;
        requestErrorDialog.show(getFragmentManager(), "inapp.ReviewPurchaseFragment.PurchaseRequestNetworkErrorDialog");
    }

    /**
     * Same pattern for the options error dialog, with dialog id 2, which onErrorDialogResult maps
     * to cancelling.
     */
    void showOptionsErrorDialog() {
        if (optionsErrorDialog != null) {
            getFragmentManager().beginTransaction().remove(optionsErrorDialog).commit();
        }
        optionsErrorDialog = ErrorDialogFragment.newInstance(2);
        optionsErrorDialog.listener = this;
        optionsErrorDialog.show(getFragmentManager(), "inapp.ReviewPurchaseFragment.PurchaseOptionsNetworkErrorDialog");
    }

    /**
     * Stores the arguments under the keys onAttach reads back. A null jwt passes here but is
     * reported as an error in onAttach, since no PCID is given either.
     */
    public static ReviewPurchaseFragment newInstance(String jwt, BuyFlowConfig config, Account account) {
        Preconditions.checkNotNull(config, "buyFlowConfig must not be null or empty");
        Preconditions.checkNotNull(account, "account must not be null or empty");
        ReviewPurchaseFragment fragment = new ReviewPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("buyFlowConfig", config);
        bundle.putParcelable("account", account);
        bundle.putString("extraJwt", jwt);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * PCID variant; pcidInfo becomes infoText, which onCreateView shows as the subtitle when
     * non-empty.
     */
    public static ReviewPurchaseFragment newInstanceWithPcid(String pcid, String pcidInfo, BuyFlowConfig config, Account account) {
        Preconditions.checkNotNull(config, "buyFlowConfig must not be null or empty");
        Preconditions.checkNotNull(account, "account must not be null or empty");
        ReviewPurchaseFragment fragment = new ReviewPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("buyFlowConfig", config);
        bundle.putParcelable("account", account);
        bundle.putString("extraPcid", pcid);
        bundle.putString("extraInfoText", pcidInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    final boolean hasJwt() {
        return this.jwt != null;
    }

    private boolean hasPcid() {
        return this.pcid != null;
    }

    /**
     * Runs first in the fragment lifecycle. The activity must implement ErrorPresenter and
     * LoadingIndicator, otherwise this throws before any arguments are read.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof ErrorPresenter)) {
            throw new IllegalStateException(activity.toString() + " must implement OnPurchaseEndedListener interface!");
        }
        errorPresenter = (ErrorPresenter) activity;
        if (!(activity instanceof LoadingIndicator)) {
            throw new IllegalStateException(activity.toString() + " must implement ProgressSpinnerListener interface!");
        }
        progressSpinnerListener = (LoadingIndicator) activity;
        Bundle arguments = getArguments();
        buyFlowConfig = (BuyFlowConfig) arguments.getParcelable("buyFlowConfig");
        account = (Account) arguments.getParcelable("account");
        jwt = arguments.getString("extraJwt");
        String pcidStr = arguments.getString("extraPcid");
        // pcid is created only for a non-empty string, so hasPcid is false for an empty one.
        if (!TextUtils.isEmpty(pcidStr)) {
            this.pcid = new MessageValue();
            this.pcid.value = pcidStr;
        }
        infoText = arguments.getString("extraInfoText");
        // These checks use the raw strings, so an empty PCID string still counts as given. Exactly
        // one of JWT and PCID is expected; either other case ends the flow through reportError.
        if (jwt != null && pcidStr != null) {
            Log.e("ReviewPurchaseFragment", "Cannot specify both PCID and JWT");
            reportError("com.google.android.libraries.inapp.ERROR_CODE_INVALID_PARAMETER");
        } else if (jwt == null && pcidStr == null) {
            Log.e("ReviewPurchaseFragment", "Cannot leave out both PCID and JWT");
            reportError("com.google.android.libraries.inapp.ERROR_CODE_INVALID_PARAMETER");
        }
        // Because the instance is retained, a later attach finds the existing service and neither
        // creates nor reconnects it.
        if (walletService == null) {
            walletService = new NetworkPaymentServiceConnection(1, buyFlowConfig, account, getActivity().getApplicationContext());
            walletService.connect();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance across configuration changes, which is why the service and cached
        // fields survive re-attachment.
        setRetainInstance(true);
        // A saved bundle restores the model, the waiting flag, the cached options response and the
        // callback position. A fresh start instead begins the options timer and a new model.
        if (bundle != null) {
            paymentModel = (PaymentModel) bundle.getParcelable("model");
            waitingForActivityResult = bundle.getBoolean("waitingForActivityResult");
            if (bundle.containsKey("purchaseOptionsPostResponse")) {
                this.purchaseOptionsResponse = ProtoUtils.fromBytes(bundle.getByteArray("purchaseOptionsPostResponse"), CartRequest.class);
            }
            if (bundle.containsKey("serviceConnectionSavePoint")) {
                serviceConnectionSavePoint = bundle.getInt("serviceConnectionSavePoint", -1);
            }
        } else {
            getOptionsLogSession = new AnalyticsTimer("get_purchase_options");
            getOptionsLogEvent = getOptionsLogSession.startSession();
            paymentModel = new PaymentModel();
            waitingForActivityResult = false;
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A new index each time the activity is created; showPurchaseOptions fills it before
        // refreshSelection reads it.
        this.purchaseOptionsState = new ItemIndex();
        // Applies the stored title and message to the views that onCreateView just created.
        setTitle(title);
        setMessageText(message);
        // Only the JWT flow has display hints. cartAdapter exists only in that flow, because
        // onCreateView creates it only when hasJwt is true.
        if (hasJwt()) {
            this.displayHints = JwtParser.parseJwt(jwt, this.buyFlowConfig.applicationParameters);
            if (this.displayHints != null) {
                setCartDetails(this.displayHints.checkoutResponse);
                updateCartDetails(this.displayHints.checkoutResponse);
                this.cartDetailsView.addExpandAnimations(this.displayHints.expanderItems);
                String administrativeAreaInfo = this.displayHints.footerText;
                if (!TextUtils.isEmpty(administrativeAreaInfo)) {
                    this.extraText.setVisibility(View.VISIBLE);
                    this.extraText.setText(administrativeAreaInfo);
                }
            }
        }
    }

    /**
     * If another activity is still expected to return, reconnecting is deferred to
     * onActivityResult through needsRefresh.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (waitingForActivityResult) {
            needsRefresh = true;
        } else {
            reconnectService();
        }
    }

    /**
     * Resets the pending count, then finds the error dialogs again by tag, since the fields may
     * still hold instances from before recreation. While an options error dialog is up, options
     * are not reloaded and the user's answer decides what happens. The saved callback position is
     * handed back, then reset so the next pause records a fresh one.
     */
    private void reconnectService() {
        needsRefresh = false;
        pendingRequestCount = 0;
        updateProgressState();
        optionsErrorDialog = (ErrorDialogFragment) getFragmentManager().findFragmentByTag("inapp.ReviewPurchaseFragment.PurchaseOptionsNetworkErrorDialog");
        requestErrorDialog = (ErrorDialogFragment) getFragmentManager().findFragmentByTag("inapp.ReviewPurchaseFragment.PurchaseRequestNetworkErrorDialog");
        walletService.registerCallback(walletServiceListener);
        if (optionsErrorDialog != null) {
            optionsErrorDialog.listener = this;
        } else {
            loadPurchaseOptions();
        }
        if (requestErrorDialog != null) {
            requestErrorDialog.listener = this;
        }
        walletService.registerCallback(walletServiceListener, serviceConnectionSavePoint);
        serviceConnectionSavePoint = -1;
    }

    /**
     * Only the first call after a reconnect records the position and unregisters. When onPause is
     * followed by onSaveInstanceState, the second call leaves the saved position alone.
     */
    private void saveServiceState() {
        if (serviceConnectionSavePoint < 0) {
            serviceConnectionSavePoint = walletService.indexOfCallback(walletServiceListener);
            walletService.unregisterCallback(walletServiceListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        saveServiceState();
    }

    /**
     * Disconnects and drops the service, so a later onAttach would create a new connection.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (walletService != null) {
            walletService.disconnect();
            walletService = null;
        }
    }

    /**
     * saveServiceState runs first so that the recorded callback position is the one written to the
     * bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveServiceState();
        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        outState.putParcelable("model", paymentModel);
        outState.putBoolean("waitingForActivityResult", waitingForActivityResult);
        if (this.purchaseOptionsResponse != null) {
            ProtoUtils.putProto(outState, "purchaseOptionsPostResponse", this.purchaseOptionsResponse);
        }
    }

    /**
     * Picks one of two layouts through supportsLollipop; the expander container exists only in the
     * expandable layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int templateId = 0;
        int usageUnits = 0;
        if (WalletUiUtils.supportsLollipop()) {
            rootView = inflater.inflate(LayoutIds.reviewPurchaseExpandable, null, false);
        } else {
            rootView = inflater.inflate(LayoutIds.reviewPurchase, null, false);
        }

        titleText = (TextView) rootView.findViewById(ViewIds.title);
        optionsSection = rootView.findViewById(ViewIds.paymentOptionsSection);
        instrumentSelector = (FormView) rootView.findViewById(ViewIds.instrumentSelector);
        instrumentSelector.setListener(instrumentSelectionListener);
        addressSection = rootView.findViewById(ViewIds.addressSection);
        detailsSection = rootView.findViewById(ViewIds.detailsSection);
        addressSelector = (AddressWidget) rootView.findViewById(ViewIds.addressSelector);
        addressSelector.setListener(addressSelectionListener);
        discountSection = rootView.findViewById(ViewIds.discountSection);
        discountText = (TextView) rootView.findViewById(ViewIds.discountText);
        legalText = (TextView) rootView.findViewById(ViewIds.legalText);
        buttonBar = (ButtonBar) rootView.findViewById(ViewIds.buttonBar);
        cartDetailsView = (CartDetailsView) rootView.findViewById(ViewIds.cartDetails);

        // subtitleText is looked up only when infoText is non-empty and otherwise stays null,
        // which is why showPurchaseOptions checks it.
        if (!TextUtils.isEmpty(infoText)) {
            subtitleText = (TextView) rootView.findViewById(ViewIds.infoText);
            subtitleText.setText(infoText);
        }
        messageText = (TextView) rootView.findViewById(ViewIds.messageText);
        contentView = rootView.findViewById(ViewIds.content);
        cartSectionView = rootView.findViewById(ViewIds.cartSection);
        extraText = (TextView) rootView.findViewById(ViewIds.extraText);
        if (WalletUiUtils.supportsLollipop()) {
            ExpanderContainer container2 = (ExpanderContainer) rootView.findViewById(ViewIds.expanderContainer);
            container2.addChild(cartDetailsView);
            container2.addChild((AdapterHost) instrumentSelector);
            container2.addChild((AdapterHost) addressSelector);
        }

        WalletScrollView scrollView = WalletUiUtils.findScrollView(getActivity(), rootView);
        if (scrollView != null) {
            scrollView.addScrollListener(new ViewVisibilityGroup(rootView.findViewById(ViewIds.scrollShadow)));
        }

        buttonBar.setButtonClickListener(this);
        // In the JWT flow the template comes from the extras. Template 1 uses the usage renderer
        // with a usage unit defaulting to 1, and a non-empty discount message takes precedence
        // over the free amount, which defaults to -1. Missing extras leave the template at 0,
        // which gives the default renderer.
        if (hasJwt()) {
            Bundle componentCustomization = buyFlowConfig.applicationParameters.extras;
            String usageDiscount = null;
            int freeUsageAmount = 0;
            if (componentCustomization != null) {
                templateId = componentCustomization.getInt("com.google.android.libraries.inapp.EXTRA_UI_TEMPLATE", 0);
                usageUnits = componentCustomization.getInt("com.google.android.libraries.inapp.EXTRA_USAGE_UNIT", 1);
                freeUsageAmount = componentCustomization.getInt("com.android.cts.gms.wallet.freeUsageAmount", -1);
                usageDiscount = componentCustomization.getString("com.android.cts.gms.wallet.usageDiscountMessage");
            }
            switch (templateId) {
                case 1:
                    if (!TextUtils.isEmpty(usageDiscount)) {
                        cartAdapter = new UsageCartDetailsRenderer(cartDetailsView, usageUnits, usageDiscount);
                    } else {
                        cartAdapter = new UsageCartDetailsRenderer(cartDetailsView, usageUnits, freeUsageAmount);
                    }
                    buttonBar.setButtonText(getString(StringResources.confirmButtonText));
                    break;
                default:
                    cartAdapter = new DefaultCartDetailsRenderer(cartDetailsView);
                    break;
            }
        } else if (hasPcid()) {
            buttonBar.setButtonText(getString(StringResources.confirmButtonText));
        }
        return rootView;
    }

    /**
     * Request codes 501 to 506 add or update an instrument, sign up, add or update an address, and
     * upgrade an instrument, as their logs show. A successful change clears the cached options so
     * the next load fetches fresh ones. A cancel or failure keeps them, except in 502 and 506,
     * where a cancel ends the flow and any other failure is reported.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        waitingForActivityResult = false;
        switch (requestCode) {
            case 501:
                ItemSpec instrument;
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Successfully added an instrument");
                    instrument = ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument", ItemSpec.class);
                    purchaseOptionsResponse = null;
                    paymentModel.itemSpec = instrument;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.v(TAG, "User canceled adding an instrument");
                } else {
                    Log.v(TAG, "Failed adding an instrument resultCode=" + resultCode);
                }
                break;
            case 502:
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Successfully signed up for Wallet");
                    purchaseOptionsResponse = null;
                    // In the PCID flow, signing up is the whole result, so the flow finishes here
                    // and returns before any refresh.
                    if (hasPcid()) {
                        finishWithResult(null);
                        return;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishCancelled();
                } else {
                    reportError("com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                }
                // Every non-returning sign-up outcome drops one pending request.
                adjustPendingCount(false);
                break;
            case 503:
                ItemSpec instrument1;
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.d(TAG, "Successfully updated an instrument");
                        instrument1 = ProtoUtils.fromBytes(data.getByteArrayExtra("com.android.cts.gms.wallet.instrument"), ItemSpec.class);
                        purchaseOptionsResponse = null;
                        paymentModel.itemSpec = instrument1;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v(TAG, "User canceled updating an instrument");
                        break;
                    default:
                        Log.v(TAG, "Failed updating an instrument resultCode=" + resultCode);
                        break;
                }
                break;
            case 504:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.d(TAG, "Successfully added an address");
                        Address2 address = ProtoUtils.fromBytes(data.getByteArrayExtra("com.android.cts.gms.wallet.address"), Address2.class);
                        purchaseOptionsResponse = null;
                        paymentModel.details = address;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v(TAG, "User canceled adding an address");
                        break;
                    default:
                        Log.v(TAG, "Failed adding an address resultCode=" + resultCode);
                        break;
                }
                break;
            case 505:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.d(TAG, "Successfully updated an address");
                        Address2 address = ProtoUtils.fromBytes(data.getByteArrayExtra("com.android.cts.gms.wallet.address"), Address2.class);
                        purchaseOptionsResponse = null;
                        paymentModel.details = address;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v(TAG, "User canceled updating an address");
                        break;
                    default:
                        Log.v(TAG, "Failed updating an address resultCode=" + resultCode);
                        break;
                }
                break;
            case 506:
                if (resultCode == Activity.RESULT_OK) {
                    ItemSpec instrument2;
                    Log.d(TAG, "Successfully upgraded instrument");
                    instrument2 = ProtoUtils.fromBytes(data.getByteArrayExtra("com.android.cts.gms.wallet.instrument"), ItemSpec.class);
                    purchaseOptionsResponse = null;
                    // An upgraded instrument is kept only if it is a default instrument; otherwise
                    // the selection is cleared and showPurchaseOptions picks again.
                    if (!WalletUtils.isDefaultInstrument(instrument2)) {
                        instrument2 = null;
                    } else {
                        paymentModel.flag = true;
                    }
                    paymentModel.itemSpec = instrument2;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishCancelled();
                } else {
                    reportError("com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                }
                break;
        }
        // Reconnects only if onResume deferred it and no finish path has run in this call.
        if (!(finishedWithResult || !needsRefresh)) {
            reconnectService();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On result 1000, dialog 1 reloads the options, dialog 2 cancels the flow, and any other id
     * drops one pending request. Any other result ends the flow with a payment failure.
     */
    @Override
    public final void onErrorDialogResult(int dialogId, int result) {
        if (result == 1000) {
            switch (dialogId) {
                case 1:
                    loadPurchaseOptions();
                    break;
                case 2:
                    finishCancelled();
                    break;
                default:
                    adjustPendingCount(false);
                    break;
            }
        } else {
            reportError("com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the continue button submits; clearing the title first hides it.
        if (v.getId() == ViewIds.walletContinueButton) {
            setTitle((String) null);
            submitPurchase();
        }
    }

    /**
     * Acts only when the wanted state differs from what the indicator reports, so repeated calls
     * do not toggle the inputs. The address selector is touched only when addresses are in use.
     */
    private void updateProgressState() {
        boolean progressShowing = pendingRequestCount > 0;
        if (progressShowing != isProgressShowing()) {
            progressSpinnerListener.setLoading(progressShowing);
            instrumentSelector.setEnabled(!progressShowing);
            if (addressRequired) {
                addressSelector.setEnabled(!progressShowing);
            }
            if (cartDetailsView != null) {
                cartDetailsView.setEnabled(!progressShowing);
            }
            updateButtonBar();
        }
    }

    /**
     * Counts up or down by one and never goes below zero. For example, a count of 0 decremented
     * stays at 0, and the spinner stays hidden.
     */
    private void adjustPendingCount(boolean byOne) {
        pendingRequestCount = Math.max(0, (byOne ? 1 : -1) + pendingRequestCount);
        updateProgressState();
    }

    private boolean isProgressShowing() {
        return progressSpinnerListener.isShowing();
    }

    /**
     * The button is enabled only when no request is pending, an instrument is chosen, and, if
     * addresses are required, an address is chosen too.
     */
    private void updateButtonBar() {
        boolean enabled = !isProgressShowing() && paymentModel.itemSpec != null && (!addressRequired || paymentModel.details != null);
        buttonBar.setButtonsEnabled(enabled);
    }

    /**
     * LinkMovementMethod makes the links in the notice clickable.
     */
    private void setLegalText(Spanned spanned) {
        if (spanned != null) {
            this.legalText.setText(spanned);
            this.legalText.setVisibility(View.VISIBLE);
            this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        this.legalText.setText("");
        this.legalText.setVisibility(View.GONE);
    }

    /**
     * The text is stored as well as shown, so onActivityCreated can apply it again to recreated
     * views.
     */
    final void setMessageText(String messageText) {
        if (TextUtils.isEmpty(messageText)) {
            this.messageText.setVisibility(View.GONE);
            this.messageText.setText(null);
        } else {
            this.messageText.setText(messageText);
            this.messageText.setVisibility(View.VISIBLE);
        }
        this.message = messageText;
    }

    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
            titleText.setText(null);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        this.title = title;
    }

    /**
     * Renders the cart's line items; updateCartDetails renders only the totals. Both ignore null.
     */
    private void setCartDetails(CheckoutResponse response) {
        if (response != null) {
            this.cartAdapter.renderLineItems(response);
            this.cartDetailsView.setVisibility(View.VISIBLE);
            this.cartSectionView.setVisibility(View.VISIBLE);
        }
    }

    private void updateCartDetails(CheckoutResponse checkoutResponse) {
        if (checkoutResponse != null) {
            this.cartAdapter.renderTotals(checkoutResponse);
            this.cartDetailsView.setVisibility(View.VISIBLE);
            this.cartSectionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the option for the chosen instrument. With addresses, the key is the chosen address's
     * postal code, or defaultKey if no address is chosen. A missing group gives no option, but a
     * present group must hold the instrument id or checkState throws. For example, postal 94000
     * and instrument i2 give option B from the example in showPurchaseOptions.
     */
    final void refreshSelection() {
        ItemSpec instrument = paymentModel.itemSpec;
        String addressId;
        PurchaseDetails4 spec;
        if (addressRequired) {
            ItemIndex index = purchaseOptionsState;
            Address2 billingAddress = paymentModel.details;
            if (instrument == null) {
                spec = null;
            } else {
                String postalCode;
                if (billingAddress != null) {
                    postalCode = billingAddress.postalCode;
                } else {
                    postalCode = ItemIndex.defaultKey;
                }
                addressId = instrument.id;
                Preconditions.checkState(index.ready);
                if (!index.groups.containsKey(postalCode)) {
                    spec = null;
                } else {
                    Preconditions.checkState(((Map) index.groups.get(postalCode)).containsKey(addressId));
                    spec = (PurchaseDetails4) ((Map) index.groups.get(postalCode)).get(addressId);
                }
            }
        } else {
            ItemIndex index2 = purchaseOptionsState;
            if (instrument == null) {
                spec = null;
            } else {
                addressId = instrument.id;
                Preconditions.checkState(!index2.ready);
                Preconditions.checkState(index2.byId.containsKey(addressId));
                spec = (PurchaseDetails4) index2.byId.get(addressId);
            }
        }
        // In the JWT flow, the totals switch to the selected option's payment.
        if (hasJwt() && spec != null) {
            updateCartDetails(spec.payment);
        }
        this.selectedOption = spec;
        updateProgressState();
        updateButtonBar();
        // Finding an option clears any earlier message.
        if (spec != null) {
            setMessageText((String) null);
        }
    }

    /**
     * The purchase timer starts once and is reused across retries until a finish path reports and
     * clears it. The JWT flow sends the selected option's description and the JWT; the PCID flow
     * sends the PCID and the chosen instrument's id. purchaseItems must be non-null by now, since
     * it is copied.
     */
    final void submitPurchase() {
        if (this.logSession == null || this.logEvent == null) {
            this.logSession = new AnalyticsTimer("purchase");
            this.logEvent = this.logSession.startSession();
        }
        PurchaseDetails purchase = new PurchaseDetails();
        if (hasJwt()) {
            purchase.orderId = selectedOption.payment.description;
            purchase.currency = jwt;
        } else if (hasPcid()) {
            purchase.orderHeader = pcid;
            purchase.extra = new ErrorMessage();
            purchase.extra.text = this.paymentModel.itemSpec.id;
        }
        purchase.discounts = Arrays.copyOf(this.purchaseItems, this.purchaseItems.length);
        adjustPendingCount(true);
        walletService.purchase(purchase);
        paymentModel.flag = true;
    }

    /**
     * A cached answer is replayed straight to the callback without raising the pending count.
     * Otherwise a request is sent only when no other activity is pending and the activity is not
     * finishing, and one pending request is added for its answer.
     */
    final void loadPurchaseOptions() {
        if (purchaseOptionsResponse != null) {
            walletServiceListener.onBuyFlowResponse(purchaseOptionsResponse);
        } else if (!waitingForActivityResult && !getActivity().isFinishing()) {
            retryPending = false;
            PaymentInfo paymentInfo = new PaymentInfo();
            if (hasJwt()) {
                paymentInfo.country = jwt;
            }
            if (hasPcid()) {
                paymentInfo.address = pcid;
            }
            walletService.purchaseOptions(paymentInfo);
            paymentModel.secondFlag = true;
            adjustPendingCount(true);
        }
    }

    /**
     * Uses the standard error title, with errorDetail as the message passed to the presenter.
     */
    final void reportError(String errorDetail) {
        String title = getString(StringResources.errorTitle);
        finishWithError(title, errorDetail);
    }

    /**
     * Shows the error and marks the flow finished. The purchase timer is recorded and reported at
     * most once, then cleared.
     */
    private void finishWithError(String title, String errorDetail) {
        errorPresenter.showError(title, errorDetail);
        finishedWithResult = true;
        if (logSession != null && logEvent != null) {
            logSession.recordEvent(logEvent, "click_to_activity_result");
            AddressUtils.reportTiming(getActivity(), logSession);
            logSession = null;
            logEvent = null;
        }
    }

    /**
     * Same ending as finishWithError, but through showMessage.
     */
    final void finishWithResult(String title) {
        errorPresenter.showMessage(title);
        finishedWithResult = true;
        if (logSession != null && logEvent != null) {
            logSession.recordEvent(logEvent, "click_to_activity_result");
            AddressUtils.reportTiming(getActivity(), logSession);
            logSession = null;
            logEvent = null;
        }
    }

    /**
     * Ends the flow without reporting the purchase timer.
     */
    private void finishCancelled() {
        errorPresenter.dismiss();
        finishedWithResult = true;
    }

    /**
     * A null instrument is never treated as incomplete.
     */
    static boolean isInstrumentIncomplete(ItemSpec instrument) {
        return instrument != null && WalletUtils.hasOnlyCategoryTwo(instrument);
    }

    /**
     * The waiting flag is set before launching, so a pause during the launch defers reconnecting.
     */
    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        waitingForActivityResult = true;
        super.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(WalletUiUtils.getEnterAnimation(buyFlowConfig), AnimResources.exitTransition);
    }

    // What BuyFlowCallback calls, by the names it calls them.

    /** The purchase options request is answered. */
    static void clearPendingState(ReviewPurchaseFragment fragment) {
        // Clears the flag that loadPurchaseOptions sets when it sends a request.
        fragment.paymentModel.secondFlag = false;
    }

    /** A request is answered: one pending request less. */
    static void updateProgressState(ReviewPurchaseFragment fragment) {
        fragment.adjustPendingCount(false);
    }

    /** A failed request is no longer pending. */
    static void clearRetryState(ReviewPurchaseFragment fragment) {
        fragment.adjustPendingCount(false);
    }

    /**
     * Forwards labels to setDiscountMessages; null or empty hides the discount section.
     */
    static void setLabels(ReviewPurchaseFragment fragment, String[] labels) {
        fragment.setDiscountMessages(labels);
    }

    /**
     * Forwards to the instance setPurchaseItems, which stores the items for submitPurchase and
     * sets the legal notice.
     */
    static void setDiscounts(ReviewPurchaseFragment fragment, Metadata[] discounts, String legalUrl) {
        fragment.setPurchaseItems(discounts, legalUrl);
    }

    /**
     * Forwards the options to showPurchaseOptions; the fragment's views must already exist.
     */
    static void setPurchaseItems(ReviewPurchaseFragment fragment, PurchaseDetails4[] options) {
        fragment.showPurchaseOptions(options);
    }

    /** The cart of the options' answer shows its totals (as the JWT's cart does). */
    static void updateCartDetails(ReviewPurchaseFragment fragment, CheckoutResponse cart) {
        fragment.updateCartDetails(cart);
    }

    /** The options timer has been reported once (as finishWithError drops the purchase timer). */
    static void updateLegalText(ReviewPurchaseFragment fragment) {
        fragment.getOptionsLogSession = null;
    }

    /**
     * Drops the options timer's event, as updateLegalText drops its session.
     */
    static void updateDiscountText(ReviewPurchaseFragment fragment) {
        fragment.getOptionsLogEvent = null;
    }

    /**
     * Ends the flow with the given title and detail instead of the standard title.
     */
    static void failWithError(ReviewPurchaseFragment fragment, String title, String errorDetail) {
        fragment.finishWithError(title, errorDetail);
    }

    /**
     * Ends the flow with an unknown-error code under the standard title.
     */
    static void finishWithFailure(ReviewPurchaseFragment fragment) {
        fragment.reportError("com.google.android.libraries.inapp.ERROR_CODE_UNKNOWN");
    }

    /**
     * Null or empty hides the message view.
     */
    static void showMessage(ReviewPurchaseFragment fragment, String message) {
        fragment.setMessageText(message);
    }

    /**
     * Shows the options error dialog (id 2); answering it with 1000 cancels the flow.
     */
    static void retryPendingAction(ReviewPurchaseFragment fragment) {
        fragment.showOptionsErrorDialog();
    }

    /**
     * Shows the request error dialog (id 1); answering it with 1000 reloads the options.
     */
    static void reportRetryFailure(ReviewPurchaseFragment fragment) {
        fragment.showRequestErrorDialog();
    }

    /**
     * Collects, in option order, each option's address and each header's amount into one flat
     * list. For two options, the first with an address and an amount and the second with a header
     * but no amount, the result is [address1, amount1]. A null request or no options gives an
     * empty list.
     */
    static ArrayList collectPurchaseItems(CartRequest request) {
        ArrayList extras = new ArrayList();
        if (!(request == null || request.items.length <= 0)) {
            PurchaseDetails4[] purchaseDetails4Array = request.items;
            int length = purchaseDetails4Array.length;
            int i = 0;
            while (i < length) {
                PurchaseDetails4 details4 = purchaseDetails4Array[i];
                if (details4.extra != null) {
                    extras.add(details4.extra);
                }
                if (!(details4.header == null || details4.header.amount == null)) {
                    extras.add(details4.header.amount);
                }
                i++;
            }
        }
        return extras;
    }
}
