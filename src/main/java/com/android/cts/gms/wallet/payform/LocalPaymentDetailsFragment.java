/*
 * Drives a payment-details screen in which the user picks a payment instrument, a billing address
 * and, when required, a shipping address, then asks the wallet service for a full wallet.
 * Arguments packed by newInstance are read in onAttach and onCreate, and the views are wired in
 * onCreateView. On each resume, loadPaymentData registers a service callback and either replays a
 * cached wallet-items response or requests a new one; the updateX methods then choose and validate
 * selections through getInstrumentStatus and getAddressStatus. Editing screens are started through
 * the overridden startActivityForResult, which marks the fragment as waiting, and onActivityResult
 * merges their results back into the model. A pending-request counter drives the host's loading
 * indicator, disables the selectors and gates the continue button.
 */
package com.android.cts.gms.wallet.payform;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.PaymentModel;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.android.cts.gms.wallet.common.ui.AddressWidget;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.editdialog.SignupActivity;
import com.android.cts.gms.wallet.service.LocalPaymentsRequestHandler;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.ab.b.a.a.a.a.u;
import com.google.billing.purchase.ItemDetails;
import com.google.billing.purchase.CheckoutResponse;
import com.google.billing.checkout.PurchaseRequest2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalPaymentDetailsFragment extends Fragment
    implements View.OnClickListener {
  /**
   * Always null in this class; it is passed unchanged as the country filter when the signup screen
   * is started.
   */
  static final ArrayList SIGNUP_COUNTRY_FILTER = null;
  PaymentFormListener listener;
  AnalyticsTimerSession getWalletItemsRequestHandle;
  AnalyticsTimer getWalletItemsRequest;
  /**
   * Restored from saved state; loadPaymentData uses it to choose between replaying or refetching
   * without raising the spinner, and a first fetch that raises it.
   */
  boolean walletItemsReceived = false;
  /**
   * Never negative, because updatePendingCount clamps at zero; the spinner is shown while it is
   * above zero, and loadPaymentData resets it to zero.
   */
  private int pendingRequestCount;
  /**
   * True from loadPaymentData until onPause or startActivityForResult; results that arrive while
   * it is false update only the model and leave the widgets alone.
   */
  boolean isResumed = false;
  /**
   * Set when onResume runs while an activity result is still awaited, so onActivityResult can run
   * the deferred loadPaymentData.
   */
  boolean resumeRequested = false;
  /**
   * Index of the service callback recorded by saveConnectionPoint; -1 means nothing is saved, and
   * loadPaymentData resets it to -1 after using it.
   */
  int serviceConnectionSavePoint = -1;
  boolean waitingForActivityResult = false;
  /**
   * -1 means unset; onCreateView requires height and width to be either both -1 or both set.
   */
  private int startingContentHeight = -1;
  private int startingContentWidth = -1;
  View loadingView;
  View contentFrame;
  ButtonBar buttonBar;
  FormView instrumentSelector;
  AddressWidget billingAddressSelector;
  AddressWidget shippingAddressSelector;
  PaymentModel paymentModel;
  LoadingIndicator spinnerListener;
  PaymentConnection walletService;
  BuyFlowConfig buyFlowConfig;
  ImmediateFullWalletRequest walletRequest;
  boolean isPreAuthorized;
  boolean requireShippingAddress;
  Account account;
  boolean allowChangeAccounts;
  i_2 fullWalletRequest;
  Address2 selectedBillingAddress;
  /**
   * Rebuilt from each wallet-items response and passed to every add-address and update-address
   * intent.
   */
  ArrayList billingAddresses;
  boolean isBillingAddressRequired;
  /**
   * Holds the values 1 to 5 that are absent from the request's allowed payment methods, plus 0; it
   * stays null when the request gives no allowed methods.
   */
  int[] allowedCardTypes;
  ArrayList allowedCountries;
  View shippingSectionTop;
  View shippingSectionBottom;
  PurchaseRequest2 getWalletItemsResponse;
  /**
   * Each listener is built with this fragment, so callbacks can reach the fragment's fields and
   * methods.
   */
  final WalletServiceCallback serviceConnectionCallback = new ServiceConnectionCallback(this);
  AddressSelectionListener shippingSelectorListener = new ShippingSelectorListener(this);
  AddressSelectionListener billingSelectorListener = new BillingSelectorListener(this);
  ItemSelectionListener instrumentSelectorListener = new InstrumentSelectorListener(this);

  /**
   * Only packs arguments; onAttach reads the config, request, account and flag back, and onCreate
   * reads the starting content size.
   */
  public static LocalPaymentDetailsFragment newInstance(BuyFlowConfig buyFlowConfig,
                                                        ImmediateFullWalletRequest immediateFullWalletRequest,
                                                        Account account,
                                                        boolean allowChangeAccounts,
                                                        int startingContentHeight, int startingContentWidth) {
    LocalPaymentDetailsFragment fragment = new LocalPaymentDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("buyFlowConfig", buyFlowConfig);
    args.putParcelable("com.android.cts.gms.wallet.EXTRA_IMMEDIATE_FULL_WALLET_REQUEST", immediateFullWalletRequest);
    args.putParcelable("account", account);
    args.putBoolean("allowChangeAccounts", allowChangeAccounts);
    args.putInt("startingContentHeight", startingContentHeight);
    args.putInt("startingContentWidth", startingContentWidth);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The host must implement LoadingIndicator, because updateProgressState and isSpinnerShowing
    // call it directly.
    if ((activity instanceof LoadingIndicator)) {
      this.spinnerListener = ((LoadingIndicator) activity);

      Bundle args = getArguments();
      this.buyFlowConfig = ((BuyFlowConfig) args.getParcelable("buyFlowConfig"));

      this.walletRequest = ((ImmediateFullWalletRequest) args.getParcelable("com.android.cts.gms.wallet.EXTRA_IMMEDIATE_FULL_WALLET_REQUEST"));

      // Example: if allowedPaymentMethods is [1, 3], the list goes from [1,2,3,4,5] to [2,4,5],
      // then gets 0 appended, giving allowedCardTypes = [2,4,5,0].
      if (walletRequest.allowedPaymentMethods != null) {
        List<Integer> localList = new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2),
                Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)}));
        localList.removeAll(walletRequest.allowedPaymentMethods);
        localList.add(Integer.valueOf(0));
        this.allowedCardTypes = new int[localList.size()];
        for (int i = 0; i < localList.size(); i++) {
          this.allowedCardTypes[i] = localList.get(i);
        }
      }
      // isPreAuthorized is the inverse of emailRequired, and requireShippingAddress copies
      // phoneNumberRequired; when the request is not pre-authorized but shipping is required, the
      // screen ends with error code 404.
      this.isPreAuthorized = (!this.walletRequest.emailRequired);
      this.requireShippingAddress = this.walletRequest.phoneNumberRequired;
      if ((!this.isPreAuthorized) && (this.requireShippingAddress)) {
        // On this path the account, listener and wallet service are never set, so the later
        // lifecycle methods depend on the activity finishing.
        finishWithError(404);
      } else {
        this.isBillingAddressRequired = this.walletRequest.shippingAddressRequired;

        this.account = ((Account) args.getParcelable("account"));
        this.allowChangeAccounts = args.getBoolean("allowChangeAccounts");
        // allowedCountries is built only when shipping is required, which is the only case in
        // which updateShippingAddresses reads it.
        if (this.requireShippingAddress) {
          this.allowedCountries = OwServiceUtils.toCountryCodeList(this.walletRequest.supportedCardNetworks);
        }
        // The fragment is retained across activity recreation, so onAttach can run again; the null
        // check keeps the existing service and its registered callbacks.
        if (this.walletService == null) {
          this.walletService = new LocalPaymentsRequestHandler(this.buyFlowConfig, this.account, activity,
                  this.walletRequest.transactionId);
        }
        try {
          // The cast failure is rethrown as a RuntimeException so that a host missing
          // PaymentFormListener fails at attach time, not at first use.
          this.listener = ((PaymentFormListener) activity);
        } catch (ClassCastException e) {
          throw new RuntimeException("Activity must implement PaymentsDialogEventListener", e);
        }
      }
    } else {
      throw new IllegalStateException(activity.toString() + " must " + "implement ProgressSpinnerListener interface!");
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps fields such as walletService and paymentModel alive across
    // configuration changes, in addition to what the saved Bundle restores.
    setRetainInstance(true);
    if (savedInstanceState != null) {
      this.paymentModel = ((PaymentModel) savedInstanceState.getParcelable("model"));
      this.waitingForActivityResult = savedInstanceState.getBoolean("waitingForActivityResult");
      this.walletItemsReceived = savedInstanceState.getBoolean("walletItemsReceived");
      // Each proto key is written by onSaveInstanceState only when its field was non-null, so
      // containsKey guards against reading absent bytes.
      if (savedInstanceState.containsKey("getWalletItemsResponse")) {
        this.getWalletItemsResponse = ProtoUtils.fromBytes(
                savedInstanceState.getByteArray("getWalletItemsResponse"), PurchaseRequest2.class);
      }
      if (savedInstanceState.containsKey("serviceConnectionSavePoint")) {
        this.serviceConnectionSavePoint = savedInstanceState.getInt("serviceConnectionSavePoint", -1);
      }
      if (savedInstanceState.containsKey("fullWalletRequest")) {
        this.fullWalletRequest = ProtoUtils.fromBytes(
                savedInstanceState.getByteArray("fullWalletRequest"), i_2.class);
      }
      if (savedInstanceState.containsKey("selectedBillingAddress")) {
        this.selectedBillingAddress = ProtoUtils.fromBytes(
                savedInstanceState.getByteArray("selectedBillingAddress"), Address2.class);
      }
    } else {
      // The timer session and the screen-view log start only on a fresh creation, not on restore.
      this.getWalletItemsRequest = new AnalyticsTimer("get_wallet_items_from_chrome");
      this.getWalletItemsRequestHandle = this.getWalletItemsRequest.startSession();
      this.paymentModel = new PaymentModel();
      Bundle args = getArguments();
      // The size is removed from the arguments after reading, so a fragment later rebuilt from the
      // same arguments reads the default -1 and does not reapply the starting size.
      this.startingContentHeight = args.getInt("startingContentHeight", -1);
      args.remove("startingContentHeight");
      this.startingContentWidth = args.getInt("startingContentWidth", -1);
      args.remove("startingContentWidth");

      WalletAnalytics.logScreenView(
              AnalyticsHelper.getTracker(getActivity(), this.buyFlowConfig),
              this.buyFlowConfig.sessionId, "payment_details");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
    View rootView;
      // Lollipop-capable devices get the layout that holds an expander container, which is filled
      // with the three selectors further down.
      if (WalletUiUtils.supportsLollipop()) {
          rootView = inflater.inflate(LayoutIds.paymentDetailsWithExpanders, null, false);
      }
      else {
          rootView = inflater.inflate(LayoutIds.paymentDetails, null, false);
      }
      this.loadingView = rootView.findViewById(ViewIds.loadingView);
      this.contentFrame = rootView.findViewById(ViewIds.contentFrame);
      // Enforces that height and width are set together; for example, height 400 with width -1
      // fails this check.
      Preconditions.checkState(this.startingContentHeight == -1 == (this.startingContentWidth == -1));
      // The starting size is applied once to the content frame and then reset to -1, so a view
      // recreated by the retained instance keeps the layout's own size.
      if (this.startingContentHeight != -1) {
          ViewGroup.LayoutParams por = this.contentFrame.getLayoutParams();
          por.height = this.startingContentHeight;
          por.width = this.startingContentWidth;
          this.startingContentHeight = -1;
          this.startingContentWidth = -1;
      }
      this.instrumentSelector = (FormView) rootView.findViewById(ViewIds.instrumentSelector);
      this.instrumentSelector.setListener(this.instrumentSelectorListener);

      this.billingAddressSelector = ((AddressWidget) rootView.findViewById(ViewIds.billingAddressSelector));
      this.billingAddressSelector.setListener(this.billingSelectorListener);

      this.shippingSectionTop = rootView.findViewById(ViewIds.shippingSectionTop);
      this.shippingSectionBottom = rootView.findViewById(ViewIds.shippingSectionBottom);
      this.shippingAddressSelector = ((AddressWidget) rootView.findViewById(ViewIds.shippingAddressSelector));
      // The shipping listener is only attached when shipping is needed; otherwise the whole
      // section is hidden.
      if (this.requireShippingAddress) {
          this.shippingAddressSelector.setListener(this.shippingSelectorListener);
      }
      else {
          this.shippingSectionTop.setVisibility(View.GONE);
          this.shippingSectionBottom.setVisibility(View.GONE);
          this.shippingAddressSelector.setVisibility(View.GONE);
      }

      // Registers the three selectors with the expander container; this container exists only in
      // the Lollipop layout, so it is looked up under the same check.
      if (WalletUiUtils.supportsLollipop()) {
          ExpanderContainer expanderContainer = (ExpanderContainer) rootView.findViewById(ViewIds.expanderContainer);
          expanderContainer.addChild((AdapterHost) this.instrumentSelector);
          expanderContainer.addChild((AdapterHost) this.billingAddressSelector);
          expanderContainer.addChild((AdapterHost) this.shippingAddressSelector);
      }
      // The scroll hint is tied to scrolling only when a scroll view is found; otherwise no
      // listener is added.
      WalletScrollView scrollView = WalletUiUtils.findScrollView(getActivity(), rootView);
      if (scrollView != null) {
          scrollView.addScrollListener(new ViewVisibilityGroup(rootView.findViewById(ViewIds.scrollHint)));
      }
      this.buttonBar = ((ButtonBar) rootView.findViewById(ViewIds.buttonBar));
      this.buttonBar.setButtonClickListener(this);
      return rootView;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // While an editing activity is open, loading is deferred: onActivityResult runs
    // loadPaymentData once the result arrives.
    if (this.waitingForActivityResult) {
      this.resumeRequested = true;
    } else {
      loadPaymentData();
    }
  }

  @Override
  public final void onPause() {
    // Cleared before the callback is saved, so results that arrive after the pause do not touch
    // the widgets.
    this.isResumed = false;
    super.onPause();
    // Records the callback's index and unregisters it; a following onSaveInstanceState sees the
    // non-negative index and skips a second unregister.
    saveConnectionPoint();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Makes sure the save point is recorded before it is written, even if onPause has not run yet.
    saveConnectionPoint();
    outState.putInt("serviceConnectionSavePoint", this.serviceConnectionSavePoint);
    outState.putParcelable("model", this.paymentModel);
    outState.putBoolean("waitingForActivityResult", this.waitingForActivityResult);
    outState.putBoolean("walletItemsReceived", this.walletItemsReceived);
    if (this.getWalletItemsResponse != null) {
      ProtoUtils.putProto(outState, "getWalletItemsResponse", this.getWalletItemsResponse);
    }
    if (this.fullWalletRequest != null) {
      ProtoUtils.putProto(outState, "fullWalletRequest", this.fullWalletRequest);
    }
    if (this.selectedBillingAddress != null) {
      ProtoUtils.putProto(outState, "selectedBillingAddress", this.selectedBillingAddress);
    }
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // Cleared so that onActivityResult cannot reach a detached host through the listener.
    this.listener = null;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Any result ends the wait, which lets requestWalletItems proceed and updatePaymentInstruments
    // and the address methods refresh the widgets again.
    this.waitingForActivityResult = false;
    Address2 address;
    switch (requestCode) {
      case 501:
        switch (resultCode) {
          // Result 2 passes the chosen account to the host and returns early, skipping the
          // analytics log and the pending-count decrement below.
          case 2:
            this.listener.onAccountSelected((Account) intent.getParcelableExtra("account"));

            return;
          // A signup that ends either way finishes this activity with the same result.
          case Activity.RESULT_OK:
          case Activity.RESULT_CANCELED:
            finishWithResult(resultCode, intent);
            break;
          // Any other signup result is only logged; control still falls through to the shared
          // handling after the switch.
          default:
            Log.e("LocalPaymentDetailsFra", "Failed to signup to local storage");
        }
        break;
      case 502:
        switch (resultCode) {
          // On cancel, the previous instrument from the model is put back into the selector if the
          // selector is in a valid state.
          case Activity.RESULT_CANCELED:
            if (this.instrumentSelector.isValid()) {
              this.instrumentSelector.addItem(this.paymentModel.itemSpec);
            }
            break;
          case Activity.RESULT_OK:
            // The cached response is cleared so that the next loadPaymentData, with
            // walletItemsReceived set, calls requestWalletItems(false) and picks up the new item.
            this.getWalletItemsResponse = null;

            ItemSpec addedInstrument = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.instrument",
                    ItemSpec.class);

            this.paymentModel.itemSpec = addedInstrument;
            // The model is always updated, but the widget only when the fragment is resumed;
            // otherwise the next refresh shows the selection.
            if ((this.isResumed) && (this.instrumentSelector.isValid())) {
              this.instrumentSelector.addItem(addedInstrument);
            }
            break;
          default:
            Log.e("LocalPaymentDetailsFra", "Failed to add instrument to local storage");
        }
        break;
      case 503:
        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (this.billingAddressSelector.hasAddresses()) {
              this.billingAddressSelector.setAddress(this.selectedBillingAddress);
            }
            break;
          case Activity.RESULT_OK:


            this.getWalletItemsResponse = null;

            Address2 addedBillingAddress = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.address",
                    Address2.class);

            this.selectedBillingAddress = addedBillingAddress;
            if ((this.isResumed) && (this.billingAddressSelector.hasAddresses())) {
              this.billingAddressSelector.setAddress(addedBillingAddress);
            }
            break;

          default:
            Log.e("LocalPaymentDetailsFra", "Failed to add billing address to local storage");
        }

        break;
      case 504:

        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (this.shippingAddressSelector.hasAddresses()) {
              this.shippingAddressSelector.setAddress(this.paymentModel.details);
            }
            break;
          case Activity.RESULT_OK:

            this.getWalletItemsResponse = null;

            Address2 addedShippingAddress = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.address",
                    Address2.class);

            this.paymentModel.details = addedShippingAddress;
            if ((this.isResumed) && (this.shippingAddressSelector.hasAddresses())) {
              this.shippingAddressSelector.setAddress(addedShippingAddress);
            }
            break;

          default:
            Log.e("LocalPaymentDetailsFra", "Failed to add shipping address to local storage");
        }

        break;
      case 505:
        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (this.instrumentSelector.isValid()) {
              this.instrumentSelector.addItem(this.paymentModel.itemSpec);
            }
            break;
          case Activity.RESULT_OK:
            this.getWalletItemsResponse = null;

            ItemSpec updatedInstrument = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.instrument",
                    ItemSpec.class);

            this.paymentModel.itemSpec = updatedInstrument;
            if ((this.isResumed) && (this.instrumentSelector.isValid())) {
              this.instrumentSelector.addItem(updatedInstrument);
            }
            break;
          default:
            Log.e("LocalPaymentDetailsFra", "Failed to add instrument to local storage");
        }
        break;
      case 506:

        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (this.billingAddressSelector.hasAddresses()) {
              this.billingAddressSelector.setAddress(this.selectedBillingAddress);
            }
            break;
          case Activity.RESULT_OK:
            this.getWalletItemsResponse = null;

            address = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.address",
                    Address2.class);

            this.selectedBillingAddress = address;
            if ((this.isResumed) && (this.billingAddressSelector.hasAddresses())) {
              this.billingAddressSelector.setAddress(address);
            }
            break;
          default:
            Log.e("LocalPaymentDetailsFra", "Failed to update billing address to local storage");
        }

        break;
      case 507:

        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (this.shippingAddressSelector.hasAddresses()) {
              this.shippingAddressSelector.setAddress(this.paymentModel.details);
            }
            break;
          case Activity.RESULT_OK:
            this.getWalletItemsResponse = null;

            address = com.android.cts.gms.wallet.shared.ProtoUtils.getProtoExtra(intent,
                    "com.android.cts.gms.wallet.address",
                    Address2.class);

            this.paymentModel.details = address;
            if ((this.isResumed) && (this.shippingAddressSelector.hasAddresses())) {
              this.shippingAddressSelector.setAddress(address);
            }
            break;

          default:
            Log.e("LocalPaymentDetailsFra", "Failed to update shipping address to local storage");
        }break;
    }
    // Skipped when a signup result has just finished the activity, so a finishing screen neither
    // logs a view nor reloads.
    if (!getActivity().isFinishing()) {
      WalletAnalytics.logScreenView(
              AnalyticsHelper.getTracker(getActivity(), this.buyFlowConfig),
              this.buyFlowConfig.sessionId, "payment_details");

      // Runs the load that onResume deferred; loadPaymentData resets the counter to 0, and the
      // decrement below then stays clamped at 0.
      if (this.resumeRequested) {
        loadPaymentData();
      }
      // Balances the increment made in startActivityForResult, which lets the spinner hide once no
      // other requests are pending.
      updatePendingCount(false);
    }
    super.onActivityResult(requestCode, resultCode, intent);
  }

  /**
   * Marks the fragment as resumed, resets the pending count and refreshes the spinner and buttons
   * before it registers with the service.
   */
  private void loadPaymentData() {
    this.isResumed = true;
    this.resumeRequested = false;
    this.pendingRequestCount = 0;
    updateProgressState();
    this.walletService.registerCallback(this.serviceConnectionCallback);
    // With a cached response, the callback is replayed directly; if items were received but the
    // cache was cleared by an edit, they are refetched without raising the spinner.
    if (this.walletItemsReceived) {
      if (this.getWalletItemsResponse != null) {
        this.serviceConnectionCallback.onWalletItems(this.getWalletItemsResponse);
        // The flag is set by onClick after a full-wallet request, so a replay made while that
        // request is outstanding shows the spinner again.
        if (this.paymentModel.flag) updatePendingCount(true);
      } else {
        requestWalletItems(false);
      }
    } else requestWalletItems(true);

    // The second registration passes the index saved at pause time; the save point is then reset
    // so the next pause records a fresh index.
    this.walletService.registerCallback(this.serviceConnectionCallback, this.serviceConnectionSavePoint);
    this.serviceConnectionSavePoint = -1;
  }

  /**
   * Acts only when no index is saved, so repeated calls from onPause and onSaveInstanceState
   * record and unregister once.
   */
  private void saveConnectionPoint() {
    if (this.serviceConnectionSavePoint < 0) {
      this.serviceConnectionSavePoint = this.walletService.indexOfCallback(this.serviceConnectionCallback);
      this.walletService.unregisterCallback(this.serviceConnectionCallback);
    }
  }

  private void requestWalletItems(boolean continueConfirmation) {
    // No request is sent while an editing activity is open or the host is finishing; this avoids
    // overwriting selections made in that activity.
    if ((this.waitingForActivityResult) || (getActivity().isFinishing())) return;
    if (continueConfirmation) {
      // Only a first fetch raises the pending count; refetches after an edit leave the spinner to
      // the activity-result bookkeeping.
      updatePendingCount(true);
    }
    // The request header is the transaction converted from the immediate request, the same
    // conversion used for the signup intent.
    u googleTransactionId = OwServiceUtils.toProtoTransactionFromImmediate(this.walletRequest);
    ItemDetails getWalletItemsRequest = new ItemDetails();
    getWalletItemsRequest.header = googleTransactionId;

    this.walletService.getWalletItems(getWalletItemsRequest, false);
  }

  final void updatePendingCount(boolean increment) {
    // Clamps at zero; for example, a count of 0 decremented stays 0 instead of becoming -1.
    this.pendingRequestCount = Math.max(0, this.pendingRequestCount + (increment ? 1 : -1));
    updateProgressState();
  }

  /**
   * Compares the wanted state with what the indicator actually shows, so setLoading and the
   * selector toggles run only on a change.
   */
  private void updateProgressState() {
    boolean showSpinner = this.pendingRequestCount > 0;
    if (showSpinner != isSpinnerShowing()) {
      this.spinnerListener.setLoading(showSpinner);
      if (showSpinner) {
        this.instrumentSelector.setEnabled(false);
        this.billingAddressSelector.setEnabled(false);
        this.shippingAddressSelector.setEnabled(false);
      } else {
        this.instrumentSelector.setEnabled(true);
        this.billingAddressSelector.setEnabled(true);
        this.shippingAddressSelector.setEnabled(true);
      }

    }

    // Runs even when nothing changed, because model fields may have changed since the last check.
    updateContinueButton();
  }

  final void updateContinueButton() {
    // The button is enabled only with no spinner, an instrument, a billing address, and a shipping
    // address when one is required; onClick relies on this to dereference the instrument and
    // billing address.
    boolean paymentDataValid = (!isSpinnerShowing()) && (this.paymentModel.itemSpec != null) && (this.selectedBillingAddress != null) && ((!this.requireShippingAddress) || (this.paymentModel.details != null));
    this.buttonBar.setButtonsEnabled(paymentDataValid);
  }

  private boolean isSpinnerShowing() {
    return this.spinnerListener.isShowing();
  }

  /**
   * The error code goes into the result intent under the error-code extra, with RESULT_FIRST_USER
   * as the result code.
   */
  void finishWithError(int errorCode) {
    Intent intent = new Intent();
    intent.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
    finishWithResult(Activity.RESULT_FIRST_USER, intent);
  }

  private void finishWithResult(int resultCode, Intent data) {
    Activity activity = getActivity();
    activity.setResult(resultCode, data);
    activity.finish();
  }

  /**
   * Maps an instrument to a status code: 119 for null, 122 or 123 when its step is in
   * allowedCardTypes (123 only for step 3), and otherwise a code chosen from its categories or
   * mode.
   */
  int getInstrumentStatus(ItemSpec instrument) {
    if (instrument == null) {
      return 119;
    }
    int cardType = instrument.step;
    if (!ArrayUtils.contains(this.allowedCardTypes, cardType)) {
      // Returns 121 at the first category that is not 2; if every category is 2, the result is
      // 125. For example, [2,2] gives 125 and [2,5] gives 121.
      if (instrument.categories.length > 0) {
        int status = 121;
        for (int productId : instrument.categories) {
          if (productId != 2) {
            return 121;
          }
          status = 125;
        }

        return status;
      }
      // With no categories, mode 2 gives 120, mode 1 gives 127, and any other mode falls through
      // to 121.
      switch (instrument.mode) {
        case 2:
          return 120;
        case 1:
          return 127;
      }

      return 121;
    }

    // For example, step 3 in allowedCardTypes gives 123, and step 2 in allowedCardTypes gives 122.
    return cardType == 3 ? 123 : 122;
  }

  /**
   * Returns the first address in array order with status 127, or also with 125 when useDefault is
   * true; it returns null if none match or the array is empty.
   */
  private Address2 pickAddress(Address2[] addresses, boolean useDefault) {
    for (Address2 address : addresses) {
      int status = getAddressStatus(address);
      if ((status == 127) || ((useDefault) && (status == 125)))
        return address;
    }
    return null;
  }

  /**
   * Checks run in order, so the first matching rule wins: null 123, not selectable 124, billing
   * required 125, missing address when billing is required 126, and otherwise 127.
   */
  int getAddressStatus(Address2 address) {
    if (address == null) return 123;
    if (!WalletUtils.isSelectable(address)) return 124;
    if (WalletUtils.isBillingRequired(address)) return 125;
    if ((this.isBillingAddressRequired) && (!WalletUtils.isAddressPresent(address))) return 126;
    return 127;
  }

  /**
   * Signup uses request code 501, which onActivityResult handles; the country is fixed to "US" and
   * the filter is the always-null constant.
   */
  void startSignupActivity() {
    startActivityForResult(SignupActivity.createIntentWithoutCart(this.buyFlowConfig,
            OwServiceUtils.toProtoTransactionFromImmediate(this.walletRequest), this.account, "US", SIGNUP_COUNTRY_FILTER,
            this.isPreAuthorized, this.allowedCardTypes, this.walletRequest, this.allowChangeAccounts), 501);
  }

  /**
   * The caller supplies the request code; onActivityResult treats 503 as an added billing address
   * and 504 as an added shipping address.
   */
  void startAddAddressActivity(int requestCode, ArrayList allowedCountryCodes) {
    startActivityForResult(WalletIntents.createAddAddressIntent(this.buyFlowConfig, this.account, null,
            allowedCountryCodes, null, null, this.billingAddresses, null, this.isBillingAddressRequired, true,
            this.walletRequest.merchantName, this.walletRequest.transactionId), requestCode);
  }

  /**
   * The caller supplies the request code; onActivityResult treats 506 as an updated billing
   * address and 507 as an updated shipping address.
   */
  void startUpdateAddressActivity(Address2 address, int requestCode, ArrayList allowedCountryCodes) {
    startActivityForResult(WalletIntents.createUpdateAddressIntent(this.buyFlowConfig, this.account, address,
            allowedCountryCodes, null, null, this.billingAddresses, this.isBillingAddressRequired, true,
            this.walletRequest.transactionId), requestCode);
  }

  /**
   * Uses request code 505, whose result replaces the model's instrument on success or restores the
   * previous one on cancel.
   */
  void startUpdateInstrumentActivity(ItemSpec instrument) {
    startActivityForResult(WalletIntents.createUpdateInstrumentIntent(this.buyFlowConfig, this.account, instrument,
            false, false, null, null, null, null, true, this.walletRequest.transactionId), 505);
  }

  /**
   * Uses request code 502; allowedCardTypes is passed along, the same array the selector receives
   * as disabled indices.
   */
  void startAddInstrumentActivity() {
    startActivityForResult(WalletIntents.createAddInstrumentIntent(this.buyFlowConfig, this.account, null, null,
            false, false, this.allowedCardTypes, null, 0, null, null, null, true, this.walletRequest.merchantName,
            this.walletRequest.transactionId), 502);
  }

  /**
   * Pre-authorization can only be switched on here, never cleared.
   */
  void processWalletItemsResponse(PurchaseRequest2 response) {
    CheckoutResponse settings = response.header;
    // A set flag 8 means the user is already authorized
    if (settings != null && ArrayUtils.isFlagSet(settings.types, 8)) {
      this.isPreAuthorized = true;
    }
    // A fresh list is built on every response, so addresses from earlier responses do not pile up;
    // an empty options array gives an empty list.
    this.billingAddresses = new ArrayList<>();
    if (response.options.length > 0) {
      for (Address2 address : response.options) {
        this.billingAddresses.add(address);
      }
    }
  }

  /**
   * Keeps the previous selection if it is still in the response; otherwise it takes the first
   * active instrument, then the first with status 127.
   */
  void updatePaymentInstruments(PurchaseRequest2 response) {
    ItemSpec[] instruments = response.items;
    ItemSpec selected = WalletUtils.findInstrument(instruments, this.paymentModel.itemSpec);
    int status = getInstrumentStatus(selected);
    // The status is computed again only when a replacement was searched for; a selection that was
    // found keeps the status from the line above.
    if (selected == null) {
      for (ItemSpec instrument : instruments) {
        if (instrument.active) {
          selected = instrument;
          break;
        }
      }
      if (selected == null) {
        for (ItemSpec instrument : instruments) {
          if (getInstrumentStatus(instrument) == 127) {
            selected = instrument;
            break;
          }
        }
      }
      status = getInstrumentStatus(selected);
    }
    // Any choice whose status is not 127 is dropped, leaving the model without an instrument and
    // the continue button disabled.
    if (status != 127) {
      selected = null;
    }
    Log.d("LocalPaymentDetailsFra", "updatePaymentInstruments selectedInstrument id = "
            + (selected != null ? selected.id : null));
    this.paymentModel.itemSpec = selected;
    // The model is always updated, but while an editing activity is open the widgets are left
    // alone so its result can be applied first.
    if (!this.waitingForActivityResult) {
      this.instrumentSelector.setAddEnabled(false);
      this.instrumentSelector.setEditEnabled(false);
      this.instrumentSelector.setDisabledIndices(this.allowedCardTypes);
      this.instrumentSelector.setItems(instruments);
      this.instrumentSelector.addItem(selected);
      this.paymentModel.itemSpec = selected;
    }
  }

  /**
   * Chooses the billing address in this order: the previous selection, then the first default
   * billing address, then pickAddress, which also accepts status 125 when not pre-authorized.
   */
  void updateBillingAddresses(PurchaseRequest2 response) {
    Address2[] addresses = response.options;
    Address2 selected = WalletUtils.findAddress(addresses, this.selectedBillingAddress);
    int status = getAddressStatus(selected);
    if (selected == null) {
      for (Address2 address : addresses) {
        if (address.defaultBilling) {
          selected = address;
          break;
        }
      }
      if (selected == null) {
        selected = pickAddress(addresses, !this.isPreAuthorized);
      }
      status = getAddressStatus(selected);
    }
    // Example: status 125 is kept when not pre-authorized but dropped when pre-authorized; status
    // 127 is always kept, and any other status is dropped.
    if (status != 127 && (status != 125 || this.isPreAuthorized)) {
      selected = null;
    }
    this.selectedBillingAddress = selected;
    if (!this.waitingForActivityResult) {
      this.billingAddressSelector.setAddresses(addresses);
      this.billingAddressSelector.setAddress(selected);
      this.billingAddressSelector.setShowHint(this.isBillingAddressRequired);
      this.selectedBillingAddress = selected;
    }
  }

  /**
   * Does nothing unless shipping is required, so paymentModel.details is left untouched in that
   * case.
   */
  void updateShippingAddresses(PurchaseRequest2 response) {
    if (this.requireShippingAddress) {
      Address2[] addresses = response.options;
      // Builds a parallel array in the same order; addresses from countries outside
      // allowedCountries are copied and lose the shipping field and flag 2, so the response's own
      // objects stay unchanged.
      Address2[] shippingAddresses = new Address2[addresses.length];
      int index = 0;
      for (Address2 address : addresses) {
        // Addresses outside the allowed countries are marked as not shippable on a copy
        if (address.shipping && address.info != null
                && !this.allowedCountries.contains(address.info.appId)) {
          address = ProtoUtils.copy(address);
          address.shipping = false;
          address.types = ArrayUtils.clearFlag(address.types, 2);
        }
        shippingAddresses[index++] = address;
      }
      // Chooses the shipping address in this order: the previous selection, then the first default
      // shipping address, then pickAddress with only status 127 accepted.
      Address2 selected = WalletUtils.findAddress(shippingAddresses, this.paymentModel.details);
      int status = getAddressStatus(selected);
      if (selected == null) {
        for (Address2 address : shippingAddresses) {
          if (address.defaultShipping) {
            selected = address;
            break;
          }
        }
        if (selected == null) {
          selected = pickAddress(shippingAddresses, false);
        }
        status = getAddressStatus(selected);
      }
      if (status != 127) {
        selected = null;
      }
      this.paymentModel.details = selected;
      if (!this.waitingForActivityResult) {
        this.shippingAddressSelector.setAddresses(shippingAddresses);
        this.shippingAddressSelector.setAddress(selected);
        // The hint follows isBillingAddressRequired, the same flag the billing selector uses.
        this.shippingAddressSelector.setShowHint(this.isBillingAddressRequired);
        this.paymentModel.details = selected;
      }
    }
  }

  /**
   * Builds the full-wallet request from the current selections; it can run only while
   * updateContinueButton has enabled the buttons, which guarantees an instrument and a billing
   * address.
   */
  @Override
  public final void onClick(View v) {
    i_2 fullWalletRequest = new i_2();
    fullWalletRequest.p = new com.google.ab.b.a.d_2();
    fullWalletRequest.p.a = "USD";
    fullWalletRequest.i = false;


    fullWalletRequest.h = this.isBillingAddressRequired;
    // The request carries the selected instrument's id, and the inverse of isPreAuthorized in
    // field m.
    fullWalletRequest.b = this.paymentModel.itemSpec.id;
    fullWalletRequest.m = (!this.isPreAuthorized);
    fullWalletRequest.z = this.walletRequest.merchantId;
    // The shipping street is added only when shipping is required and an address is selected.
    if ((this.paymentModel.details != null) && (this.requireShippingAddress)) {
      fullWalletRequest.c = this.paymentModel.details.street;
    }
    this.paymentModel.itemSpec.amount = this.selectedBillingAddress;
    // Stored so onSaveInstanceState can keep the outstanding request across recreation.
    this.fullWalletRequest = fullWalletRequest;

    this.walletService.getFullWallet(fullWalletRequest, true);

    // Marks the full-wallet request as outstanding, so loadPaymentData raises the spinner again
    // when it replays a cached response; the counter is raised here too.
    this.paymentModel.flag = true;
    updatePendingCount(true);
  }

  /**
   * Every editing screen goes through this override, which blocks refreshes, stops widget updates
   * and shows the spinner until onActivityResult decrements the count.
   */
  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    this.waitingForActivityResult = true;
    this.isResumed = false;
    updatePendingCount(true);
    super.startActivityForResult(intent, requestCode);
    // Replaces the activity's enter animation with the one chosen for the buy-flow config; the
    // exit animation is set to 0.
    getActivity().overridePendingTransition(WalletUiUtils.getEnterAnimation(this.buyFlowConfig), 0);
  }
}
