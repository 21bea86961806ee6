/*
 * Collects card details and a billing address, plus a shipping address and phone number when the
 * merchant request asks for them, then submits everything to get a masked wallet. Callers build
 * the launching intent with createIntent or createIntentWithoutCart. onCreate checks and reads
 * those extras, setupViews builds the form and its fragments, and a PaymentFragment kept under
 * signupTag owns the service connection that onResume and onPause attach the callback to and
 * detach it from. onClick validates every form, builds an InAppSessionRequest and calls
 * getMaskedWallet. In immediate mode, moving the billing country away from the default switches
 * the running activity into local mode, rebuilding its intent, views and payment fragment.
 */
package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.MenuResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.NoWalletAccount;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryLaunchedEvent;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.common.account.AccountChangeListener;
import com.android.cts.gms.wallet.common.account.AddressSourceProvider;
import com.android.cts.gms.wallet.common.account.ContextAddressSource;
import com.android.cts.gms.wallet.common.account.ServiceConnector;
import com.android.cts.gms.wallet.common.ui.AccountActionListener;
import com.android.cts.gms.wallet.common.ui.AccountSelectionListener;
import com.android.cts.gms.wallet.common.ui.AccountSwitcher;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment$Params;
import com.android.cts.gms.wallet.common.ui.AddressEntryListener;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.BuyFlowAddressFragment;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ButtonBarListener;
import com.android.cts.gms.wallet.common.ui.ClickSpan;
import com.android.cts.gms.wallet.common.ui.CreditCardEntryFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.FormEditText;
import com.android.cts.gms.wallet.common.ui.MessageDialogFragment;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.ResultCodes;
import com.android.cts.gms.wallet.common.ui.Validatable;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.android.cts.gms.wallet.payform.PaymentFormActivity;
import com.android.cts.gms.wallet.payform.PaymentFormTopBarView;
import com.android.cts.gms.wallet.service.LocalPaymentsRequestHandler;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.ab.b.a.a.a.a.u;
import com.google.ab.b.a.a.a.a.x;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Handles shipping address, card billing address, and card details entry.
 */
public class SignupActivity extends BaseWalletActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        AddressSourceProvider, AccountChangeListener, ButtonBarListener, ErrorDialogListener,
        AccountSelectionListener, AddressEntryListener, AccountActionListener, Validatable {

  /** Fragment tag for the fragment which handles the network calls. */
  static final String signupTag = PaymentFragment.buildTag("signup");

  /**
   * Read from the intent in onCreate and passed to every fragment and analytics call made here.
   */
  BuyFlowConfig buyFlowConfig;
  /**
   * Read in onCreate. Its fields set requiresAddress, requiresPhone, the allowed shipping
   * countries and whether the preauthorization prompt may show, and it becomes the header of each
   * submitted session request.
   */
  private u merchantMaskedWalletRequest;
  /**
   * Null when launched through createIntentWithoutCart; passed unchanged to getMaskedWallet.
   */
  private Cart cart;
  /**
   * Replaced by the Google account when onCountryChanged switches to local mode; onAccountSelected
   * compares against it.
   */
  private Account account;

  /**
   * Searched by showLegalDocs for the entry whose country code matches the selected region; null
   * for intents built by createIntentWithoutCart.
   */
  private ArrayList legalDocsList;
  /**
   * Built on the first call to getSuggestionSource and reused after that.
   */
  private ContextAddressSource walletHelper;
  /**
   * Built on the first call to getSource and reused after that.
   */
  private ServiceConnector walletController;

  ButtonBar buttonBar;
  ViewGroup accountSection;
  CheckBox useDefaultAccountCheckBox;
  BuyFlowAddressFragment formFragment;
  /**
   * Shipping address form. It stays null until showAddressEntry first creates it, unless the
   * fragment manager already holds one in the shipping container.
   */
  AddressEntryFragment addressEntryFragment;
  CheckBox sameAsBillingCheckBox;
  CheckBox preauthCheckBox;
  View infoLink;
  CheckBox optionCheckBox;
  TextView termsTextView;
  TextView errorTextView;
  FormEditText cardNameEdit;
  FormEditText addressNameEdit;
  /**
   * Dialog references are looked up again in onResume because a recreated activity starts with
   * these fields null.
   */
  ErrorDialogFragment networkErrorDialog;
  MessageDialogFragment infoDialog;
  ErrorDialogFragment owErrorDialog;

  /**
   * Read through getSignupFragment, which fills this field from the fragment manager when it is
   * null.
   */
  private PaymentFragment signupFragment;
  PaymentFormTopBarView topBarView;
  ActionBar actionBar;
  AccountSwitcher accountSwitcher;
  CheckBox optInCheckBox;

  /**
   * Filled in onCreate only when requiresAddress is true and null otherwise, so every read must
   * sit behind a requiresAddress check.
   */
  private List allowedCountryCodes;
  /**
   * Set by showPreauthOptions and kept in saved state, so setupViews can expand the form again
   * after recreation.
   */
  private boolean expandedMode;
  /**
   * Returned by the launch event on first creation and restored from saved state afterwards, so
   * every close event reports the same session.
   */
  private String analyticsSessionId;

  boolean requiresAddress = true;

  private boolean requiresPhone = false;
  private boolean requiresFullAddress = true;

  /**
   * Zero means no country change has been recorded. It is set only on the non-local path of
   * onCountryChanged and saved, so onPostCreate can show the legal docs again.
   */
  int regionCode;
  /**
   * The entry chosen by showLegalDocs. Its details become the session request tags on submit.
   */
  LegalDocsForCountry legalDocs;

  String defaultCountryCode = null;

  /**
   * Restored from saved state. If the new shipping address matches it, onClick reuses its street
   * instead of sending a new address.
   */
  Address2 existingSelectedAddress;

  /**
   * -1 until onSaveInstanceState records the callback's index in the service connection; onResume
   * passes it back to registerCallback.
   */
  private int serviceConnectionSavePoint = -1;

  private ImmediateFullWalletRequest immediateRequest;
  /**
   * True whenever an immediate request came with the intent. onCreate requires that request in
   * local mode, and onCountryChanged turns local mode on only in immediate mode.
   */
  boolean immediateMode = false;
  boolean localMode = false;
  /**
   * Set by setupViews when immediate mode forbids account changes; it hides the account section.
   */
  boolean accountsLocked = false;
  private boolean allowChangeAccounts = true;

  /**
   * Started by a valid submit. finishWithResult records it once and then clears it.
   */
  private AnalyticsTimer analyticsTimer;
  private AnalyticsTimerSession analyticsTrace;

  /**
   * The submit button is enabled only while this is true and nothing is loading.
   * showPreauthOptions and a valid submit set it, and it is kept in saved state.
   */
  private boolean positiveButtonEnabled = false;

  /**
   * A single instance is registered with the payment fragment's connection on resume and removed
   * on pause.
   */
  private final WalletServiceCallback serviceConnection = new SignupCallbacks(this);

  /**
   * Focus has to be allowed in touch mode before requestFocus can move to the error text. Focus is
   * turned off again right after, so the text does not keep taking focus later.
   */
  static void showErrorMessage(SignupActivity activity, int messageResId) {
    activity.errorTextView.setText(messageResId);
    activity.errorTextView.setVisibility(View.VISIBLE);
    activity.errorTextView.setFocusableInTouchMode(true);
    activity.errorTextView.requestFocus();
    activity.errorTextView.setFocusable(false);
  }

  /**
   * Builds a new dialog under a fixed tag so onResume can find it after recreation. It sets this
   * activity as listener, which routes the user's choice to onErrorDialogResult.
   */
  static void showOwErrorDialog(SignupActivity activity, String title, String message,
      int errorCode) {
    if (activity.owErrorDialog != null) {
      activity.getSupportFragmentManager().a().a(activity.owErrorDialog).a();
    }
    activity.owErrorDialog = ErrorDialogFragment.newInstance(title, message, errorCode);
    activity.owErrorDialog.listener = activity;
    activity.owErrorDialog.show(activity.getSupportFragmentManager(),
        "SignupActivity.OwErrorDialog");
  }

  /**
   * GONE removes the text from layout. onRestoreInstanceState makes it visible again only if text
   * is still set.
   */
  static void hideErrorMessage(SignupActivity activity) {
    activity.errorTextView.setVisibility(View.GONE);
  }

  /**
   * Follows the same pattern as showOwErrorDialog, but uses a tag of its own and builds the dialog
   * from a code alone.
   */
  static void showNetworkErrorDialog(SignupActivity activity) {
    if (activity.networkErrorDialog != null) {
      activity.getSupportFragmentManager().a().a(activity.networkErrorDialog).a();
    }
    activity.networkErrorDialog = ErrorDialogFragment.newInstance(1);
    activity.networkErrorDialog.listener = activity;
    activity.networkErrorDialog.show(activity.getSupportFragmentManager(),
        "SignupActivity.NetworkErrorDialog");
  }

  /**
   * Every argument goes into its own extra, and the class name fixes the target to this activity
   * in the com.android.cts.gms package. A null argument still creates its key, so the presence
   * checks in onCreate pass for it.
   */
  private static Intent buildIntent(BuyFlowConfig config, u maskedRequest,
      Cart cart, Account account, String defaultCountryCode, ArrayList allowedCountries,
      ArrayList legalDocsForCountry, boolean requiresFullAddress, int[] disallowedCardTypes,
      int[] disallowedCardClasses, Collection addressHints, boolean insecurePurchaseAvailable,
      boolean localMode,
      ImmediateFullWalletRequest immediateRequest,
      boolean allowChangeAccounts) {
    Intent intent = new Intent();
    intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", config);
    ProtoUtils.putProto(intent, "merchantMaskedWalletRequest", maskedRequest);
    intent.putExtra("cart", cart);
    intent.putExtra("account", account);
    intent.putStringArrayListExtra("allowedBillingCountryCodes", allowedCountries);
    intent.putExtra("defaultCountryCode", defaultCountryCode);
    intent.setClassName("com.android.cts.gms", SignupActivity.class.getName());
    intent.putParcelableArrayListExtra("legalDocsForCountry", legalDocsForCountry);
    intent.putExtra("requiresCreditCardFullAddress", requiresFullAddress);
    intent.putExtra("disallowedCreditCardTypes", disallowedCardTypes);
    intent.putExtra("disallowedCardCategories", disallowedCardClasses);
    ProtoUtils.putProtoListExtra(intent, "addressHints", addressHints);
    intent.putExtra("showPreauthorizationPrompt", insecurePurchaseAvailable);
    intent.putExtra("localMode", localMode);
    intent.putExtra("immediateFullWalletRequest", immediateRequest);
    intent.putExtra("allowChangeAccounts", allowChangeAccounts);
    return intent;
  }

  /**
   * Non-local entry point. It always allows account changes and carries the cart, legal docs,
   * address hints and card filters.
   */
  public static Intent createIntent(
      BuyFlowConfig config,
      u maskedRequest,
      Cart cart,
      Account account,
      String defaultCountryCode,
      ArrayList allowedCountries,
      ArrayList legalDocsForCountry,
      boolean requiresFullAddress,
      int[] disallowedCardTypes,
      int[] disallowedCardClasses,
      Collection addressHints,
      boolean insecurePurchaseAvailable,
      ImmediateFullWalletRequest immediateRequest) {
    return buildIntent(config, maskedRequest, cart, account, defaultCountryCode,
        allowedCountries, legalDocsForCountry, requiresFullAddress, disallowedCardTypes,
        disallowedCardClasses, addressHints, insecurePurchaseAvailable,
        false /* localMode */, immediateRequest, true /* allowChangeAccounts */);
  }

  /**
   * Local-mode entry point, with no cart, legal docs, hints or card classes. immediateRequest must
   * be non-null because onCreate checks it whenever localMode is set.
   */
  public static Intent createIntentWithoutCart(
      BuyFlowConfig config,
      u maskedRequest,
      Account account,
      String defaultCountryCode,
      ArrayList allowedCountries,
      boolean requiresFullAddress,
      int[] disallowedCardTypes,
      ImmediateFullWalletRequest immediateRequest,
      boolean allowChangeAccounts) {

    return buildIntent(config, maskedRequest, null /* cart */,
        account, defaultCountryCode, allowedCountries, null /* legalDocsForCountry */,
        requiresFullAddress, disallowedCardTypes, null /* disallowedCardClasses */,
        null /* addressHints */, false /* insecurePurchaseAvailable */, true /* localMode */,
        immediateRequest, allowChangeAccounts);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // Missing extras fail at once. Only the presence of keys is checked, so a key mapped to null
    // passes.
    Preconditions.checkState(
        intent.hasExtra("com.android.cts.gms.wallet.buyFlowConfig"),
        "Activity requires buyFlowConfig extra!");
    buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
    Preconditions.checkState(
        intent.hasExtra("merchantMaskedWalletRequest"),
        "Activity requires maskedWalletRequest extra!");
    merchantMaskedWalletRequest =
            ProtoUtils.getProtoExtra(intent, "merchantMaskedWalletRequest", u.class);
    cart = intent.getParcelableExtra("cart");
    Preconditions.checkState(intent.hasExtra("account"), "Activity requires account extra!");
    account = intent.getParcelableExtra("account");
    Preconditions.checkState(intent.hasExtra("allowedBillingCountryCodes"),
        "Activity requires allowedCountryCodes");
    Preconditions.checkState(intent.hasExtra("defaultCountryCode"),
        "Activity requires defaultCountryCode");
    defaultCountryCode = intent.getStringExtra("defaultCountryCode");
    Preconditions.checkState(intent.hasExtra("legalDocsForCountry"),
        "Activity requires legalDocsForCountry");
    legalDocsList = intent.getParcelableArrayListExtra("legalDocsForCountry");
    // A missing extra counts as requiring the full card address.
    requiresFullAddress = intent.getBooleanExtra("requiresCreditCardFullAddress", true);

    localMode = intent.getBooleanExtra("localMode", false);
    immediateRequest = intent.getParcelableExtra("immediateFullWalletRequest");
    // Local mode cannot run without the immediate request, because its transaction id is needed to
    // build the local payment fragment below.
    if (localMode) {
      Preconditions.checkNotNull(immediateRequest);
    }
    immediateMode = immediateRequest != null;

    // These flags override the field defaults before setupViews reads them.
    requiresAddress = merchantMaskedWalletRequest.g;
    requiresPhone = merchantMaskedWalletRequest.h;

    allowChangeAccounts = intent.getBooleanExtra("allowChangeAccounts", true);

    // When an address is required, each allowed country entry (n_3) supplies one allowed country
    // code in order.
    // The request must carry at least one, and allowedCountryCodes stays null when no address is
    // required.
    if (requiresAddress) {
      x[] photos = merchantMaskedWalletRequest.n_3;
      int count = photos.length;
      Preconditions.checkState(count != 0);
      allowedCountryCodes = new ArrayList(count);
      for (int i = 0; i < count; i++) {
        allowedCountryCodes.add(photos[i].a);
      }
    }

    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.signup_activity);

    // Only a first creation logs the launch event and gets a new session id. On recreation the id
    // and expandedMode come from saved state, so one session spans rotations.
    if (savedInstanceState == null) {
      analyticsSessionId = CreditCardEntryLaunchedEvent.log(
          this, "signup", buyFlowConfig, account.name);
    } else {
      analyticsSessionId = savedInstanceState.getString("analyticsSessionId");
      expandedMode = savedInstanceState.getBoolean("expandedMode");
    }

    setupViews(intent);

    // A payment fragment that survived recreation is reused. A new one is built only when none is
    // found: the standard one outside local mode, the local one with the request's transaction id
    // inside it.
    if (getSignupFragment() == null) {
      if (!localMode) {
        signupFragment = PaymentFragment.newInstance(2, buyFlowConfig, account);
      } else {
        String transactionId = this.immediateRequest.transactionId;
        signupFragment = PaymentFragment.newLocalModeInstance(buyFlowConfig, account, transactionId);
      }
      getSupportFragmentManager().a().a(signupFragment, signupTag).a();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Restored here and not in onCreate. setupViews has already reset positiveButtonEnabled to
    // false, so this value wins.
    if (savedInstanceState != null) {
      positiveButtonEnabled = savedInstanceState.getBoolean("positiveButtonEnabled");
      regionCode = savedInstanceState.getInt("regionCode");
      serviceConnectionSavePoint =
          savedInstanceState.getInt("serviceConnectionSavePoint", -1);
      existingSelectedAddress =
          ProtoUtils.getProto(savedInstanceState, "existingSelectedAddress", Address2.class);
    } else {
      // The screen view is logged only on first creation, so recreation does not count it twice.
      WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig),
          buyFlowConfig.flowName, "onlinewallet_signup");
    }

    // Legal docs come back only when a region was recorded and the activity is not in local mode,
    // where a missing entry would finish the activity.
    if (!localMode && regionCode != 0) {
      showLegalDocs(regionCode);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Re-points any dialogs found under their tags at this activity, since their listener fields
    // do not carry over from an earlier instance.
    networkErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a(
        "SignupActivity.NetworkErrorDialog");
    if (networkErrorDialog != null) {
      networkErrorDialog.listener = this;
    }
    owErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a(
        "SignupActivity.OwErrorDialog");
    if (owErrorDialog != null) {
      owErrorDialog.listener = this;
    }

    infoDialog =
        (MessageDialogFragment) getSupportFragmentManager().a("SignupActivity.InfoDialog");

    // Registered here and removed in onPause, so the callback is attached only while the activity
    // is resumed. The save point passes the position recorded at save time.
    getSignupFragment().serviceConnection.registerCallback(serviceConnection,
        serviceConnectionSavePoint);
  }

  @Override
  protected void onPause() {
    super.onPause();
    getSignupFragment().serviceConnection.unregisterCallback(serviceConnection);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The callback's index is taken before the state is written, so onResume can register it at
    // the same position.
    serviceConnectionSavePoint =
        getSignupFragment().serviceConnection.indexOfCallback(serviceConnection);
    outState.putBoolean("positiveButtonEnabled", positiveButtonEnabled);
    outState.putInt("regionCode", regionCode);
    outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
    outState.putString("analyticsSessionId", analyticsSessionId);
    if (existingSelectedAddress != null) {
      ProtoUtils.putProto(outState, "existingSelectedAddress", existingSelectedAddress);
    }
    outState.putBoolean("expandedMode", expandedMode);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Make sure the error is visible if necessary.
    if (!TextUtils.isEmpty(errorTextView.getText())) {
      errorTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds or rebinds all views and fragments. It runs from onCreate and again from
   * onCountryChanged with the rebuilt intent, so each step must cope with fragments and listeners
   * that already exist.
   */
  private void setupViews(Intent intent) {
    optionCheckBox = (CheckBox) findViewById(ViewIds.option_checkbox);
    // The save-card option starts checked or unchecked according to an experiment flag.
    optionCheckBox.setChecked(ExperimentFlags.saveCardCheckedByDefault.get());

    setTitle(StringResources.signup_title,
        StringResources.signup_subtitle, immediateMode);

    actionBar = super.n_().b();
    boolean optInShown = false;
    // In immediate mode without an action bar, the in-layout top bar shows the account and picks
    // accounts. With an action bar, onCreateOptionsMenu supplies the switcher.
    if (immediateMode) {
      if (actionBar == null) {
        topBarView = (PaymentFormTopBarView) findViewById(ViewIds.top_bar);
        topBarView.setAccount(account);
        topBarView.setSelectorListener(this);
      }

      if (localMode) {
        optInCheckBox = (CheckBox) findViewById(ViewIds.opt_in_checkbox);
        // The promotions opt-in shows only when the immediate request needs a billing address;
        // that also sets the submit label to the opt-in wording.
        if (immediateRequest.billingAddressRequired) {
          optInCheckBox.setVisibility(View.VISIBLE);
          optInCheckBox.setOnCheckedChangeListener(this);
          optInShown = true;
        }
        cardNameEdit = (FormEditText) findViewById(ViewIds.card_name);
        addressNameEdit = (FormEditText) findViewById(ViewIds.address_name);
        optionCheckBox.setVisibility(View.GONE);
      }

      // When account changes are forbidden, the selector is disabled wherever it lives and the
      // account section is hidden below.
      if (!allowChangeAccounts) {
        if (actionBar != null) {
          if (accountSwitcher != null) {
            accountSwitcher.setSelectorEnabled(false);
          }
        } else {
          topBarView.setSelectorEnabled(false);
          topBarView.hideAccountSelector();
        }
        accountsLocked = true;
      }
    }

    accountSection = (ViewGroup) findViewById(ViewIds.account_section);
    useDefaultAccountCheckBox =
        (CheckBox) accountSection.findViewById(ViewIds.use_default_account_checkbox);
    useDefaultAccountCheckBox.setOnCheckedChangeListener(this);
    if (immediateMode) {
      accountSection.setVisibility(accountsLocked ? View.GONE : View.VISIBLE);
      // The default-account box starts unchecked when the account is already the Google account or
      // the no-wallet placeholder, which matches what onCheckedChanged picks for an unchecked box.
      if (account.equals(PaymentFormActivity.getGoogleAccount(this))
          || account.equals(NoWalletAccount.NO_WALLET_ACCOUNT)) {
        useDefaultAccountCheckBox.setChecked(false);
      }
    } else {
      accountSection.setVisibility(View.GONE);
    }

    termsTextView = (TextView) findViewById(ViewIds.terms_text);
    errorTextView = (TextView) findViewById(ViewIds.error_text);

    buttonBar = (ButtonBar) findViewById(ViewIds.button_bar);
    // Submit starts disabled until showPreauthOptions runs. A later restore in onPostCreate can
    // turn it back on.
    positiveButtonEnabled = false;
    updateSubmitLabel(optInShown);
    buttonBar.setButtonClickListener(this);

    int[] disallowedCardTypes = intent.getIntArrayExtra("disallowedCreditCardTypes");

    // Form Fragment.
    formFragment = (BuyFlowAddressFragment)
        getSupportFragmentManager().a(ViewIds.form_fragment_container);
    // A new form fragment is built from the intent extras. An existing one keeps its state and
    // only gets new disallowed card types when they differ; Arrays.equals treats two nulls as
    // equal.
    if (formFragment == null) {
      ArrayList addressHints = ProtoUtils.getProtoListExtra(intent, "addressHints",
          Address2.class);
      ArrayList allowedCountryCodes = intent.getStringArrayListExtra(
          "allowedBillingCountryCodes");
      int[] disallowedCardClasses =
          intent.getIntArrayExtra("disallowedCardCategories");
      formFragment = BuyFlowAddressFragment.newInstance(buyFlowConfig,
          account, 2, allowedCountryCodes, defaultCountryCode,
          requiresFullAddress, requiresPhone, disallowedCardTypes,
          disallowedCardClasses, addressHints, analyticsSessionId);
      getSupportFragmentManager().a().a(ViewIds.form_fragment_container, formFragment).a();
    } else if (formFragment.purchaseCardEntryFragment != null) {
      CreditCardEntryFragment cardEntryFragment = formFragment.purchaseCardEntryFragment;
      if (!Arrays.equals(cardEntryFragment.disallowedCardTypes, disallowedCardTypes)) {
        cardEntryFragment.disallowedCardTypes = disallowedCardTypes;
        cardEntryFragment.cardNumberField.setDisallowedCardTypes(
            cardEntryFragment.disallowedCardTypes);
      }
    }
    // Listeners are set on both paths, so a form fragment restored by the fragment manager reports
    // to this activity.
    formFragment.listener = this;
    if (formFragment.addressFragment != null) {
      formFragment.addressFragment.setCountryChangeListener(this);
    }
    formFragment.parentListener = this;

    // Address Fragment.
    addressEntryFragment = (AddressEntryFragment) getSupportFragmentManager()
        .a(ViewIds.shipping_address_fragment_container);


    sameAsBillingCheckBox = (CheckBox) findViewById(ViewIds.same_as_billing_checkbox);
    // Short-circuit evaluation keeps the null allowedCountryCodes from being read when no address
    // is required. The box is wired only when the default country is allowed for shipping.
    if (requiresAddress && allowedCountryCodes.contains(defaultCountryCode)) {
      sameAsBillingCheckBox.setOnCheckedChangeListener(this);
    } else {
      sameAsBillingCheckBox.setVisibility(View.GONE);
    }

    // Shipping entry is hidden only if the same-as-billing box is visible and checked; otherwise
    // the entry form is shown.
    if (requiresAddress) {
      int checkboxVisibility = sameAsBillingCheckBox.getVisibility();
      if (checkboxVisibility == View.VISIBLE && sameAsBillingCheckBox.isChecked()) {
        hideAddressEntry();
      } else {
        showAddressEntry();
      }
      sameAsBillingCheckBox.setVisibility(View.GONE);
    }

    preauthCheckBox = (CheckBox) findViewById(ViewIds.preauth_checkbox);
    infoLink = findViewById(ViewIds.preauth_info_link);

    // After recreation an expanded form is expanded again, which also re-enables submit and the
    // extra options.
    if (expandedMode) {
      showPreauthOptions();
    }

    WalletUiUtils.applyTouchFilterDefault(findViewById(ViewIds.signup_content));

    updateEnabledState();
  }

  /**
   * Passes results without fragment bits in the request code on to the form fragment.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A request code with any of its top 16 bits set, for example 0x00010005, goes to the
    // superclass. A plain code such as 5 goes straight to the form fragment, if one is present.
    if ((requestCode & 0xFFFF0000) != 0) {
      super.onActivityResult(requestCode, resultCode, data);
    } else {
      Fragment childFragment = getSupportFragmentManager().a(ViewIds.form_fragment_container);
      if (childFragment != null) {
        childFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The account switcher menu exists only in immediate mode with account changes allowed and an
    // action bar. Its selector stays disabled while loading.
    if (immediateMode && allowChangeAccounts && actionBar != null) {
      getMenuInflater().inflate(MenuResources.account_switcher_menu, menu);
      accountSwitcher = new AccountSwitcher(super.n_().b().g(), this);
      accountSwitcher.setAccount(account);
      accountSwitcher.setSelectorEnabled(!isLoading());
      MenuItemCompat.a(menu.findItem(ViewIds.account_switcher_item), accountSwitcher);
      return true;
    }
    return false;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == ViewIds.walletContinueButton) {
      // validateForms(true) checks every form so that all errors show at once; when any form
      // fails, focus moves to the first invalid field.
      if (validateForms(true)) {
        // The approve button was pressed and the forms are valid.
        analyticsTimer = new AnalyticsTimer("get_masked_wallet_signup");
        analyticsTrace = analyticsTimer.startSession();
        positiveButtonEnabled = true;
        setLoading(true);
        LineItem2 billingAddress = formFragment.getAddressData();

        InAppSessionRequest sessionRequest = new InAppSessionRequest();
        sessionRequest.header = merchantMaskedWalletRequest;
        sessionRequest.address = billingAddress;
        if (requiresAddress) {
          Pair addressAndPhoneNumber;
          // With shipping entry hidden, the billing details act as the shipping address and the
          // billing target's sku value as the phone number.
          if (!isAddressEntryVisible()) {
            addressAndPhoneNumber = Pair.create(billingAddress.target.details,
                billingAddress.target.sku);
          } else {
            ClientInfo shippingAddress = addressEntryFragment.getAddress();
            String phoneNumber = addressEntryFragment.getPhoneNumber();
            addressAndPhoneNumber = Pair.create(shippingAddress, phoneNumber);
          }
          Address2 address = new Address2();
          address.info = (ClientInfo) addressAndPhoneNumber.first;
          // A phone number is copied only when the merchant requires one and the value is not
          // empty.
          if (requiresPhone && !TextUtils.isEmpty((CharSequence) addressAndPhoneNumber.second)) {
            address.postalCode = (String) addressAndPhoneNumber.second;
          }
          // Check to see if the new shipping address is similar to the existing selected address.
          if (existingSelectedAddress != null
              && AddressHintsHelper.isSameAddress(existingSelectedAddress, address)) {
            // Reuse the existing selected address.
            sessionRequest.locale = existingSelectedAddress.street;
          } else {
            sessionRequest.order = address;
          }
        }

        // Each non-empty string from the chosen legal docs is sent as a tag.
        if (legalDocs != null) {
          sessionRequest.tags = WalletUtils.toNonEmptyStrings(legalDocs.details);
        }

        // Preauthorization is reported only outside immediate mode, as "requested",
        // "not_requested" or "not_shown" depending on whether the box is visible and checked.
        if (!immediateMode) {
          AnalyticsHelper analyticsHelper = AnalyticsHelper.getTracker(this, buyFlowConfig);
          if (preauthCheckBox.getVisibility() == View.VISIBLE) {
            sessionRequest.flagged = preauthCheckBox.isChecked();
            WalletAnalytics.trackEvent(analyticsHelper, "ow_signup", "preauth",
                sessionRequest.flagged ? "requested" : "not_requested", null);
          } else {
            WalletAnalytics.trackEvent(analyticsHelper, "ow_signup", "preauth",
                "not_shown", null);
          }
        }

        // A visible save option sends 1 when checked and 2 when unchecked; a hidden one sends 0.
        if (optionCheckBox.getVisibility() == View.VISIBLE) {
          sessionRequest.mode = optionCheckBox.isChecked() ? 1 : 2;
        } else {
          sessionRequest.mode = 0;
        }

        // In local mode a non-empty card name labels the billing details. A newly sent shipping
        // address is labelled with the address name field when it is shown, otherwise with the
        // card name.
        if (localMode) {
          String cardName = cardNameEdit.getText().toString();
          if (!TextUtils.isEmpty(cardName)) {
            sessionRequest.address.target.details.experimentId = cardName;
          }
          if (sessionRequest.order != null) {
            if (requiresAddress && addressNameEdit.getVisibility() == View.VISIBLE) {
              sessionRequest.order.info.experimentId = addressNameEdit.getText().toString();
            } else {
              sessionRequest.order.info.experimentId = cardName;
            }
          }
        }

        sessionRequest.sandbox = false;

        // Promotions opt-in counts only when the box exists, is visible and is checked; outside
        // local mode the box is never looked up.
        boolean optIntoPromotions = optInCheckBox != null
            && optInCheckBox.getVisibility() == View.VISIBLE
            && optInCheckBox.isChecked();

        getSignupFragment().serviceConnection.getMaskedWallet(
            sessionRequest, cart, null, optIntoPromotions);
      } else {
        focusFirstInvalidField();
      }
    } else if (id == ViewIds.preauth_info_link) {
      // Any earlier info dialog reference is handed to the fragment manager before a new dialog is
      // shown under the same tag.
      if (infoDialog != null) {
        getSupportFragmentManager().a()
            .a(infoDialog)
            .a();
      }
      infoDialog = MessageDialogFragment.newInstance();
      infoDialog.show(getSupportFragmentManager(), "SignupActivity.InfoDialog");
    }
  }

  @Override
  public final void onCountryChanged(int newRegionCode) {
    // Local mode is chosen when the activity is in immediate mode and the new region differs from
    // the one RegionCodes gives for the default country code.
    boolean localModeSelected = immediateMode && newRegionCode != RegionCodes.toRegionCode(
        defaultCountryCode);
    // Once in local mode, later country changes are ignored, including legal docs lookup.
    if (localMode) {
      return;
    } else if (localModeSelected) {
      // The new country becomes the default. The intent is rebuilt for local mode with the Google
      // account, and the views are rebuilt from it.
      defaultCountryCode = RegionCodes.toCountryCode(newRegionCode);
      localMode = true;
      Intent intent = createIntentWithoutCart(buyFlowConfig,
          merchantMaskedWalletRequest, PaymentFormActivity.getGoogleAccount(this),
          defaultCountryCode, null, requiresFullAddress, null, immediateRequest,
          allowChangeAccounts);
      setIntent(intent);
      account = PaymentFormActivity.getGoogleAccount(this);
      updateAccount(account);
      setupViews(intent);
      String transactionId = immediateRequest.transactionId;

      // The payment fragment is swapped only when its connection is not yet the local handler.
      // onAttach and registerCallback are called directly because the activity stays resumed, so
      // onResume does not run again to register the callback.
      if (!(getSignupFragment().serviceConnection instanceof LocalPaymentsRequestHandler)) {
        // Replace the payment fragment with one for local mode.
        getSupportFragmentManager().a().a(signupFragment).a();
        signupFragment = PaymentFragment.newLocalModeInstance(buyFlowConfig, account, transactionId);
        getSupportFragmentManager().a().a(signupFragment, signupTag).a();
        signupFragment.onAttach(this);
        getSignupFragment().serviceConnection.registerCallback(serviceConnection,
            serviceConnectionSavePoint);
      }
    } else {
      // Outside immediate mode, or when the default country is kept, the region is recorded for
      // saved state and its legal docs are shown.
      regionCode = newRegionCode;
      showLegalDocs(newRegionCode);
    }
  }

  private void showAddressEntry() {
    TextView shippingAddressHeader = (TextView) findViewById(ViewIds.shipping_address_header);
    shippingAddressHeader.setVisibility(View.VISIBLE);
    findViewById(ViewIds.shipping_address_divider).setVisibility(View.VISIBLE);
    findViewById(ViewIds.shipping_address_fragment_container).setVisibility(View.VISIBLE);
    // Before Honeycomb the header text is upper-cased in code.
    if (!VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      shippingAddressHeader.setText(
          getResources().getString(StringResources.shipping_address_header).toUpperCase());
    }
    // In local mode the address name field shows and hides together with the shipping form.
    if (localMode) {
      addressNameEdit.setVisibility(View.VISIBLE);
    }

    // An existing entry fragment is reused with what it holds. Only the first showing builds one,
    // which is why prefill happens only once.
    if (addressEntryFragment != null) {
      getSupportFragmentManager().a().c(addressEntryFragment).a();
    } else {
      Intent intent = getIntent();
      String defaultCountry = defaultCountryCode;

      // Prepopulate with billing country if possible
      ClientInfo addressToPrefill = new ClientInfo();
      // When the billing form is visible and its address data kind is 1, the shipping form starts
      // with the billing country and serial number. Otherwise it uses the default country.
      if (formFragment.isVisible()) {
        switch (formFragment.getAddressData().kind) {
          case 1:
            ClientInfo billingAddress = formFragment.getAddressData().target.details;
            defaultCountry = billingAddress.appId;
            addressToPrefill.serialNumber = billingAddress.serialNumber;
            break;
          default:
            break;
        }
      }

      ArrayList addressHints = ProtoUtils.getProtoListExtra(intent,
          "addressHints", Address2.class);
      // The first element of the pair is passed as the supported countries list.
      Pair pair = AddressHintsHelper.getAllowedAndSupportedCountries(addressHints);
      ArrayList phoneNumbers = (ArrayList) pair.first;

      AddressEntryFragment$Params params = AddressEntryFragment$Params.builder()
          .setAllowedCountryCodes(allowedCountryCodes)
          .setDefaultCountryCode(defaultCountry)
          .setSupportedCountries(phoneNumbers)
          .setAddressHints(addressHints)
          .setPhoneNumberRequired(requiresPhone).params;
      addressEntryFragment = AddressEntryFragment.newInstance(params);
      addressEntryFragment.setAddress(addressToPrefill);
      getSupportFragmentManager().a()
          .b(ViewIds.shipping_address_fragment_container, addressEntryFragment).a();
    }
  }

  private void hideAddressEntry() {
    findViewById(ViewIds.shipping_address_header).setVisibility(View.GONE);
    findViewById(ViewIds.shipping_address_divider).setVisibility(View.GONE);
    findViewById(ViewIds.shipping_address_fragment_container).setVisibility(View.GONE);
    if (localMode) {
      addressNameEdit.setVisibility(View.GONE);
    }
    if (addressEntryFragment != null) {
      getSupportFragmentManager().a().b(addressEntryFragment).a();
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // An unchecked default-account box selects the Google account from PaymentFormActivity; a
    // checked one selects the first Google account from AccountTokenTracker. Only the shown
    // account changes here.
    if (buttonView == useDefaultAccountCheckBox) {
      if (!isChecked) {
        updateAccount(PaymentFormActivity.getGoogleAccount(this));
      } else {
        AccountTokenTracker.getInstance();
        updateAccount(AccountTokenTracker.getFirstGoogleAccount(this));
      }
    } else if (buttonView == optInCheckBox) {
      // The opt-in box changes the submit label only in local mode.
      if (localMode) {
        updateSubmitLabel(isChecked);
      }
    } else if (buttonView == sameAsBillingCheckBox) {
      // Shipping entry follows the same-as-billing box only when an address is required.
      if (requiresAddress) {
        if (isChecked) {
          hideAddressEntry();
        } else {
          showAddressEntry();
        }
      }
    }
  }

  @Override
  public final void onErrorDialogResult(int which, int errorCode) {
    // For code 1000, choice 0 clears loading so the user can try again, and other choices do
    // nothing. Any other code finishes the activity with that error code.
    if (errorCode == 1000) {
      if (which == 0) {
        setLoading(false);
      }
    } else {
      finishWithError(errorCode);
    }
  }

  private void updateSubmitLabel(boolean useSpecialAdLabel) {
    if (useSpecialAdLabel) {
      String adSubmitLabel = getString(StringResources.submit_with_opt_in);
      buttonBar.setButtonText(adSubmitLabel);
    } else {
      buttonBar.setButtonText(getString(StringResources.submit));
    }
  }

  /**
   * Takes the first entry whose country code matches the region. If none matches, for example when
   * the list is null, the activity finishes with RESULT_FIRST_USER, except in local mode, where
   * the terms link is simply not set.
   */
  private void showLegalDocs(int legalDocRegionCode) {
    String requestedRegion = RegionCodes.toCountryCode(legalDocRegionCode);
    legalDocs = null;
    if (legalDocsList != null) {
      Iterator iterator = legalDocsList.iterator();
      while (iterator.hasNext()) {
        LegalDocsForCountry docs = (LegalDocsForCountry) iterator.next();
        if (docs.countryCode.equals(requestedRegion)) {
          legalDocs = docs;
          break;
        }
      }
    }

    if (legalDocs == null) {
      if (!localMode) {
        Log.e("SignupActivity",
            "Unable to find legal docs for region "
                + RegionCodes.toCountryCode(legalDocRegionCode));
        finishWithResult(RESULT_FIRST_USER, null);
      }
    } else {
      // Makes the terms text clickable and routes its click to TosClickListener2.
      ClickSpan.apply(termsTextView, StringResources.terms_of_service_text,
          Collections.singleton("wallet_tos_activity"), new TosClickListener2(this));
    }
  }

  @Override
  public final void updateEnabledState() {
    super.updateEnabledState();
    boolean isLoading = isLoading();
    // Submit is enabled only when not loading and positiveButtonEnabled is true. Loading with the
    // flag true still disables it.
    buttonBar.setButtonsEnabled(!isLoading && positiveButtonEnabled);
    formFragment.setEnabledState(!isLoading);
    // Null checks are needed because some views are looked up only in local mode, and the account
    // switcher exists only once the menu is built.
    if (sameAsBillingCheckBox != null) {
      sameAsBillingCheckBox.setEnabled(!isLoading);
    }
    if (addressEntryFragment != null) {
      addressEntryFragment.setEnabledState(!isLoading);
    }
    if (preauthCheckBox != null) {
      preauthCheckBox.setEnabled(!isLoading);
    }
    if (infoLink != null) {
      infoLink.setEnabled(!isLoading);
    }
    if (optionCheckBox != null) {
      optionCheckBox.setEnabled(!isLoading);
    }
    if (termsTextView != null) {
      termsTextView.setEnabled(!isLoading);
    }
    if (useDefaultAccountCheckBox != null) {
      useDefaultAccountCheckBox.setEnabled(!isLoading);
    }
    if (cardNameEdit != null) {
      cardNameEdit.setEnabled(!isLoading);
    }
    if (addressNameEdit != null) {
      addressNameEdit.setEnabled(!isLoading);
    }
    if (optInCheckBox != null) {
      optInCheckBox.setEnabled(!isLoading);
    }

    // Only in local mode does the account selector follow the loading state.
    if (this.localMode) {
      if (actionBar != null) {
        if (accountSwitcher != null) {
          accountSwitcher.setSelectorEnabled(!isLoading);
        }
      } else {
        topBarView.setSelectorEnabled(!isLoading);
      }
    }
  }

  @Override
  public final boolean isValid() {
    // Checks without showing errors and stops at the first invalid form.
    return validateForms(false);
  }

  @Override
  public final boolean validate() {
    // Checks every form and shows each error.
    return validateForms(true);
  }

  /**
   * Forms are checked in order: the card form, then the shipping form, the card name and the
   * address name. The last two shipping-related slots stay null and are skipped unless an address
   * is required and shipping entry is visible. With forward false the first failure returns false;
   * with forward true every form runs and any failure makes the result false.
   */
  private boolean validateForms(boolean forward) {
    Validatable addressForm = null;
    Validatable cardNameForm = null;
    if (requiresAddress && isAddressEntryVisible()) {
      addressForm = addressEntryFragment;
      cardNameForm = addressNameEdit;
    }
    boolean retVal = true;
    Validatable[] forms = {formFragment, addressForm, cardNameEdit, cardNameForm};
    int length = forms.length;
    for (int i = 0; i < length; i++) {
      Validatable form = forms[i];
      if (form == null) {
        continue;
      }
      if (forward) {
        // Every form is validated so that all errors are shown.
        if (!form.validate()) {
          retVal = false;
        }
      } else {
        if (!form.isValid()) {
          return false;
        }
      }
    }

    return retVal;
  }

  @Override
  public final boolean focusFirstInvalidField() {
    // The card form is tried first, then the card name field, then the shipping form, then the
    // address name field. Fixing the card name focus falls through to the final true.
    if (!formFragment.focusFirstInvalidField()) {
      if (cardNameEdit != null && !cardNameEdit.isValid()) {
        cardNameEdit.clearFocus();
        cardNameEdit.requestFocus();
      } else if (!requiresAddress || !isAddressEntryVisible()) {
        return false;
      } else if (addressEntryFragment.focusFirstInvalidField()) {
        return true;
      } else if (addressNameEdit != null && !addressNameEdit.isValid()) {
        addressNameEdit.clearFocus();
        addressNameEdit.requestFocus();
        return true;
      } else {
        return false;
      }
    }
    return true;
  }

  private boolean isAddressEntryVisible() {
    return (addressEntryFragment != null && addressEntryFragment.isVisible());
  }

  /**
   * After recreation the field starts null and is filled from the fragment manager by signupTag;
   * later calls return the cached instance.
   */
  private PaymentFragment getSignupFragment() {
    if (signupFragment == null) {
      signupFragment = (PaymentFragment) getSupportFragmentManager()
          .a(signupTag);
    }
    return signupFragment;
  }

  /**
   * The error code travels back to the caller as an extra, with result code RESULT_FIRST_USER.
   */
  final void finishWithError(int errorCode) {
    Intent data = new Intent();
    data.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
    finishWithResult(RESULT_FIRST_USER, data);
  }

  @Override
  protected final void finishWithResult(int responseCode, Intent data) {
    // Each finish logs a close event with the analytics form of the result code, under the session
    // id kept since launch.
    super.finishWithResult(responseCode, data);
    CreditCardEntryActivityClosedEvent.log(this,
        ResultCodes.toAnalyticsCode(responseCode), analyticsSessionId);
    // Timing is recorded only when a submit started it, then cleared so a second finish cannot
    // report it again.
    if (analyticsTimer != null && analyticsTrace != null) {
      analyticsTimer.recordEvent(analyticsTrace, "click_to_activity_result");
      AddressUtils.reportTiming(this, analyticsTimer);
      analyticsTimer = null;
      analyticsTrace = null;
    }
  }

  @Override
  public void onBackPressed() {
    // Back always finishes with RESULT_CANCELED through finishWithResult, so the close event is
    // still logged.
    finishWithResult(RESULT_CANCELED, null);
  }

  private void updateAccount(Account account) {
    // The account shows in the action bar switcher when there is an action bar, otherwise in the
    // top bar view.
    if (actionBar != null) {
      if (accountSwitcher != null) {
        accountSwitcher.setAccount(account);
      }
    } else {
      topBarView.setAccount(account);
    }
  }

  @Override
  public final ContextAddressSource getSuggestionSource() {
    if (walletHelper == null) {
      walletHelper = new ContextAddressSource(this);
    }
    return walletHelper;
  }

  @Override
  public final ServiceConnector getSource() {
    if (walletController == null) {
      walletController = new ServiceConnector(this);
    }
    return walletController;
  }

  @Override
  public final void onAccountSelected(Account account) {
    // Picking the current account does nothing. Picking another one finishes with result code 2
    // and the chosen account in the data.
    if (!this.account.equals(account)) {
      Intent data = new Intent();
      data.putExtra("account", account);
      finishWithResult(2, data);
    }
  }

  @Override
  public final void onFieldFilled(int code) {
    showPreauthOptions();
  }

  private void showPreauthOptions() {
    optionCheckBox.setVisibility(View.VISIBLE);
    // Local mode shows the card name field. Otherwise the terms text shows, and the
    // preauthorization box and its info link may show too.
    if (localMode) {
      cardNameEdit.setVisibility(View.VISIBLE);
    } else {
      termsTextView.setVisibility(View.VISIBLE);

      // The preauthorization prompt appears only outside local mode, when the request's
      // card flag (j) is false and the caller did not turn the prompt off.
      boolean showPreauthCheckBox =
          !merchantMaskedWalletRequest.j
              && getIntent().getBooleanExtra("showPreauthorizationPrompt", true);
      if (showPreauthCheckBox) {
        infoLink.setOnClickListener(this);
        infoLink.setVisibility(View.VISIBLE);
        preauthCheckBox.setVisibility(View.VISIBLE);
      }
    }
    // From here submit can be enabled, the same-as-billing box appears when an address is
    // required, and expandedMode is kept so recreation expands the form again.
    positiveButtonEnabled = true;
    if (requiresAddress) {
      sameAsBillingCheckBox.setVisibility(View.VISIBLE);
    }
    expandedMode = true;
    updateEnabledState();
  }
}
