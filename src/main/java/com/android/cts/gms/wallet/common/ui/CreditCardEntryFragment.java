/*
 * Collects a card number, expiry month and year, and CVC in a staged form that a camera OCR
 * activity can prefill, and returns them as a LineItem2 from getAddressData. viewState drives the
 * layout: 0 offers OCR beside the number field, 1 shows only the number, 2 adds the expiry, 3
 * shows everything, 4 collapses the number into a masked view, and 5 is the expanded form. As the
 * number is typed, its prefix is looked up through a PaymentFragment's service connection, one
 * prefix at a time. CardBinLookupCallback handles the results and DelayedBinRetryTask retries
 * failures. The callback is registered in onResume and unregistered in onPause or
 * onSaveInstanceState.
 */
package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.IntentUtils;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.InputMethodUtils;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.ocr.CreditCardOcrIntentBuilder;
import com.android.cts.gms.ocr.CreditCardOcrResult;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntrySubmittedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryValidationEvent;
import com.android.cts.gms.wallet.analytics.events.OcrActivityLaunchedEvent;
import com.android.cts.gms.wallet.analytics.events.OcrEnabledStateEvent;
import com.android.cts.gms.wallet.analytics.events.OcrResultReceivedEvent;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.BlacklistValidator;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.buy.request.Name;
import com.google.checkout.buy.request.Order;

import java.util.ArrayList;
import java.util.HashSet;

public final class CreditCardEntryFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener, ButtonBarListener, AddressFormListener, AccountActionListener {
    /**
     * One tag is used both to add the PaymentFragment in onAttach and to find it again in
     * getServiceFragment.
     */
    static final String FRAGMENT_TAG = PaymentFragment.buildTag("ccEntry");

    private int cardEntryContext;

    public CardNumberEditText cardNumberField;

    private PaymentFragment serviceFragment;
    private boolean enabled = true;

    /**
     * Passed to WalletUtils.getCategoryName by the lookup callback when it names a prefix's
     * category.
     */
    int[] disallowedCardCategories;

    public int[] disallowedCardTypes;
    public ButtonBarListener focusListener;
    private BuyFlowConfig gdBuyFlowConfig;
    private View ocrContainer;
    private Intent ocrIntent;
    final WalletServiceCallback serviceCallback;
    /**
     * The callback's position in the service connection when it was unregistered, handed back on
     * re-registration. It is -1 while the callback is registered or before it was ever
     * unregistered.
     */
    int serviceConnectionSavePoint;
    private CharSequence hintText;
    CreditCardImagesView cardImagesView;
    TextView maskedNumberView;
    FormEditText expiryMonthField;
    TextView expiryLabel;
    FormEditText expiryYearField;
    public FormEditText cvcField;
    CvcImageFragment slideFragment;
    View ocrButton;
    View expandButton;
    private final TextWatcher numberTextWatcher;
    ExpiryMonthValidator monthFocusListener;
    ExpiryYearValidator yearFocusListener;
    CvcValidator cvcFocusListener;
    CardNumberValidator numberFocusListener;
    /**
     * Prefixes that got a successful lookup; requestBinLookup skips them.
     */
    HashSet lookedUpBins;
    private String analyticsSessionId;
    private CreditCardOcrResult ocrResult;
    /**
     * The prefix whose lookup is in flight. While it is non-null, requestBinLookup sends nothing
     * else.
     */
    String pendingBin;
    /**
     * Prefixes whose lookup asked for a retry. requestBinLookup skips them until
     * DelayedBinRetryTask clears the list.
     */
    ArrayList failedBins;
    /**
     * Backoff before retrying failed prefixes, in milliseconds. It starts at 3000, doubles on each
     * retry run and is reset to 3000 by a successful lookup.
     */
    long retryDelayMs;

    // Layout stage of the entry form; kept across recreation in the saved state.
    int viewState;

    public CreditCardEntryFragment() {
        this.enabled = true;
        this.cardEntryContext = 0;
        this.serviceConnectionSavePoint = -1;
        this.lookedUpBins = new HashSet(6);
        this.pendingBin = null;
        this.failedBins = new ArrayList(2);
        this.retryDelayMs = 3000;
        this.viewState = 0;
        // The watcher and callback are built here, so they exist before onCreateView attaches the
        // watcher and onResume registers the callback.
        this.numberTextWatcher = new CardNumberTextWatcher(this);
        this.serviceCallback = new CardBinLookupCallback(this);
    }

    /**
     * The argument keys must match those read back in onAttach.
     */
    public static CreditCardEntryFragment newInstance(BuyFlowConfig buyFlowConfig, Account account,
            int cardEntryContext, int[] disallowedCardTypes, int[] disallowedCardCategories,
            String analyticsSessionId) {
        CreditCardEntryFragment fragment = new CreditCardEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray("disallowedCreditCardTypes", disallowedCardTypes);
        bundle.putIntArray("disallowedCardCategories", disallowedCardCategories);
        bundle.putParcelable("buyFlowConfig", buyFlowConfig);
        bundle.putParcelable("account", account);
        bundle.putInt("cardEntryContext", cardEntryContext);
        bundle.putString("analyticsSessionId", analyticsSessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final boolean validate() {
        boolean isValid;
        isValid = validateFields(true);
        boolean cardNumberError = !TextUtils.isEmpty(this.cardNumberField.getError());
        boolean expiryError = !TextUtils.isEmpty(this.expiryMonthField.getError())
                || !TextUtils.isEmpty(this.expiryYearField.getError());
        CreditCardEntryValidationEvent.log(getActivity(), cardNumberError, expiryError,
                this.analyticsSessionId);
        return isValid;
    }

    @Override
    public final boolean isValid() {
        return validateFields(false);
    }

    /**
     * With includeAllErrors false, it calls isValid() on each of the four and returns at the first
     * false. With true, it calls validate() on all four and reports whether all passed.
     */
    private boolean validateFields(boolean includeAllErrors) {
        Validatable[] arrayOfValidatable = new Validatable[] {
                this.cardNumberField, this.monthFocusListener, this.yearFocusListener,
                this.cvcFocusListener
        };
        boolean isAllValid = true;
        for (int i = 0; i < 4; i += 1) {
            Validatable validator = arrayOfValidatable[i];
            if (!includeAllErrors) {
                if (!validator.isValid())
                    return false;
            } else if (validator.validate() && isAllValid) {
                isAllValid = true;
            } else {
                isAllValid = false;
            }
        }
        // Only a full validation that fails while the form is collapsed (state 4) expands it,
        // without animation, so the errors can be seen.
        if ((!includeAllErrors) || isAllValid || (this.viewState != 4))
            return isAllValid;
        showManualEntry(false);
        return isAllValid;
    }

    @Override
    public final boolean focusFirstInvalidField() {
        FormEditText[] fields = {
                this.cardNumberField, this.expiryMonthField, this.expiryYearField, this.cvcField
        };

        for (int i = 0; i < 4; i++) {
            FormEditText field = fields[i];
            if (!TextUtils.isEmpty(field.getError())) {
                // Clearing first lets requestFocus take effect even when the field already holds
                // focus.
                field.clearFocus();
                field.requestFocus();
                return true;
            }
        }
        return false;
    }

    public final void addBinBlacklist(String paramString) {
        // The blacklist validator is built from the text currently in the field, and the field is
        // revalidated at once so its error shows immediately.
        this.cardNumberField.addValidator(new BlacklistValidator(paramString, this.cardNumberField.getText().toString()));
        this.cardNumberField.validate();
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        updateEnabledState();
    }

    /**
     * The views exist only after onCreateView. Before that, setEnabledState just stores the flag,
     * and onCreateView applies it at its end.
     */
    private void updateEnabledState() {
        if (this.cardNumberField != null) {
            this.cardNumberField.setEnabled(this.enabled);
            this.expiryMonthField.setEnabled(this.enabled);
            this.expiryYearField.setEnabled(this.enabled);
            this.cvcField.setEnabled(this.enabled);
            this.ocrButton.setEnabled(this.enabled);
            this.expandButton.setEnabled(this.enabled);
        }
    }

    @Override
    public final LineItem2 getAddressData() {
        LineItem2 lineItem = new LineItem2();
        lineItem.kind = 1;
        lineItem.target = buildCreditCardInfo();
        return lineItem;
    }

    public final int getOcrStatus() {
        return ocrResult != null ? ocrResult.resultStatus : 0;
    }

    /**
     * Stores the month in quantity, the year in amount, the card type in state (when non-zero),
     * the last four digits in currency, and the CVC and full number in billing. It also logs
     * whether the number and expiry match an OCR result.
     */
    private Order buildCreditCardInfo() {

        String cardNumber = WalletUtils.stripNonDigits(cardNumberField.getText().toString());
        String cvcNumber = WalletUtils.stripNonDigits(cvcField.getText().toString());
        // With digits "123456789" this yields "6789". A number shorter than four digits is kept
        // whole, e.g. "12" stays "12".
        String lastFour = cardNumber.substring(Math.max(0, cardNumber.length() - 4));
        int cardType = WalletUtils.getCardType(cardNumber);

        Integer month = null;
        try {
            month = Integer.parseInt(expiryMonthField.getText().toString());
        } catch (NumberFormatException localNumberFormatException1) {
        }

        Integer year = null;
        try {
            // A two-digit entry such as "27" becomes 2027. An empty or unparsable field leaves
            // year null, and amount is left unset.
            year = 2000 + Integer.parseInt(expiryYearField.getText().toString());
        } catch (NumberFormatException localNumberFormatException2) {
        }

        Order cardInfo = new Order();
        if (month != null) {
            cardInfo.quantity = month;
        }

        if (year != null) {
            cardInfo.amount = year;
        }

        if (cardType != 0) {

            cardInfo.state = cardType;
        }
        cardInfo.currency = lastFour;
        cardInfo.billing = new Name();
        cardInfo.billing.lastName = cvcNumber;
        cardInfo.billing.firstName = cardNumber;

        int numberFields = 1;
        int expirationDataFields = 1;
        // Each value is logged as 2 when the submitted data equals what OCR read and as 1
        // otherwise. Expiry counts only if OCR found a date and both month and year match.
        if (this.ocrResult != null) {
            if ((this.ocrResult.hasExpirationDate()) && (cardInfo.quantity == this.ocrResult.expMonth)
                    && (cardInfo.amount == this.ocrResult.expYear)) {
                expirationDataFields = 2;
            } else {
                expirationDataFields = 1;
            }
            if ((!TextUtils.isEmpty(ocrResult.cardNumber))
                    && (ObjectUtils.equal(ocrResult.cardNumber, cardNumber))) {
                numberFields = 2;
            }
        }
        CreditCardEntrySubmittedEvent.log(getActivity(), numberFields, expirationDataFields,
                this.analyticsSessionId);

        return cardInfo;
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        Bundle localBundle = getArguments();
        this.gdBuyFlowConfig = ((BuyFlowConfig) localBundle.getParcelable("buyFlowConfig"));
        this.analyticsSessionId = localBundle.getString("analyticsSessionId");
        this.cardEntryContext = localBundle.getInt("cardEntryContext", 0);
        this.disallowedCardTypes = localBundle.getIntArray("disallowedCreditCardTypes");
        this.disallowedCardCategories = localBundle.getIntArray("disallowedCardCategories");
        localBundle.getParcelable("account");
        // The service fragment is created only for the "onlinewallet" flow, and only when none is
        // already found under the tag, as after recreation. In other flows getServiceFragment can
        // stay null, and requestBinLookup then sends nothing.
        if ((getServiceFragment() == null) && ("onlinewallet".equals(gdBuyFlowConfig.flowName))) {
            this.serviceFragment = PaymentFragment.newInstance(2, this.gdBuyFlowConfig, (Account) localBundle.getParcelable("account"));
            getActivity().getSupportFragmentManager().a().a(this.serviceFragment, FRAGMENT_TAG)
                    .a();
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        CryptoUtil.initialize(getActivity());
        CreditCardOcrIntentBuilder localCreditCardOcrIntentBuilder = new CreditCardOcrIntentBuilder(
                getActivity());
        Intent localIntent;
        // ocrIntent ends up null when no activity resolves the OCR intent or when the availability
        // status is non-zero. onCreateView then hides the OCR button.
        if (IntentUtils.canResolveIntent(localCreditCardOcrIntentBuilder.context.getPackageManager(),
                localCreditCardOcrIntentBuilder.intent)) {
            int i = PackageVerifier.getAvailabilityStatus(localCreditCardOcrIntentBuilder.context);
            if (i != 0) {
                Log.w("CreditCardOcrIntentBuilder",
                        new StringBuilder()
                                .append("Google Play services is unavailable. Result=").append(i)
                                .toString());
                localIntent = null;
            } else {
                localIntent = localCreditCardOcrIntentBuilder.intent;
            }
        } else {
            Log.d("CreditCardOcrIntentBuilder",
                    "Google Play services OCR activity is disabled or not available");
            localIntent = null;
        }
        this.ocrIntent = localIntent;
        // On a fresh start viewState keeps the 0 set by the constructor. A saved state lacking the
        // key restores 3, the fully shown form.
        if (paramBundle != null) {
            this.enabled = paramBundle.getBoolean("enabled", true);
            this.ocrResult = ((CreditCardOcrResult) paramBundle.getParcelable("ocrResult"));
            this.serviceConnectionSavePoint = paramBundle.getInt("serviceConnectionSavePoint", -1);
            this.viewState = paramBundle.getInt("viewState", 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup,
            Bundle savedInstanceState) {
        // Finds the form views, wires each field to its validators, then sets visibility according
        // to viewState.
        View view = inflater.inflate(LayoutIds.credit_card_entry, null, false);
        this.cardImagesView = ((CreditCardImagesView) view.findViewById(ViewIds.credit_card_images));
        this.maskedNumberView = ((TextView) view.findViewById(ViewIds.masked_card_number));
        this.cardNumberField = ((CardNumberEditText) view.findViewById(ViewIds.card_number));
        this.expiryMonthField = ((FormEditText) view.findViewById(ViewIds.exp_month));
        this.expiryLabel = ((TextView) view.findViewById(ViewIds.exp_date_label));
        this.expiryYearField = ((FormEditText) view.findViewById(ViewIds.exp_year));
        this.cvcField = ((FormEditText) view.findViewById(ViewIds.cvc));
        this.ocrContainer = view.findViewById(ViewIds.ocr_container);

        // After recreation the child CvcImageFragment already exists and is reused; it is only
        // added when absent.
        this.slideFragment = ((CvcImageFragment) getChildFragmentManager().a(ViewIds.cvc_image_container));
        if (this.slideFragment == null) {
            this.slideFragment = new CvcImageFragment();
            getChildFragmentManager().a().b(ViewIds.cvc_image_container, this.slideFragment).a();
        }
        this.ocrButton = view.findViewById(ViewIds.ocr_button);
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            TextView localTextView2 = (TextView) this.ocrButton.findViewById(ViewIds.ocr_button_text);
            localTextView2.setText(localTextView2.getText().toString().toUpperCase());
        }
        this.expandButton = view.findViewById(ViewIds.expand_button);
        this.expandButton.setOnClickListener(this);
        // The CVC validator is given the number field as well as the CVC field, and month and year
        // share one ExpiryDateValidator.
        this.cvcFocusListener = new CvcValidator(getActivity(), this.cvcField, this.cardNumberField);
        ExpiryDateValidator expiryDateValidator = new ExpiryDateValidator(getActivity(), this.expiryMonthField, this.expiryYearField);
        this.monthFocusListener = new ExpiryMonthValidator(this.expiryMonthField, this.expiryYearField, expiryDateValidator);
        this.yearFocusListener = new ExpiryYearValidator(this.expiryYearField, expiryDateValidator);
        this.numberFocusListener = new CardNumberValidator(this.cardNumberField);
        this.cvcField.setValidation(this.cvcFocusListener, this.cvcFocusListener, true);
        this.expiryMonthField.setValidation(this.monthFocusListener, this.monthFocusListener, true);
        this.expiryYearField.setValidation(this.yearFocusListener, this.yearFocusListener, true);
        this.cardNumberField.setValidation(this.numberFocusListener, this.cardNumberField, false);
        this.cvcField.fieldValidator = this.cvcFocusListener;
        this.expiryMonthField.fieldValidator = this.monthFocusListener;
        this.expiryYearField.fieldValidator = this.yearFocusListener;
        this.expiryMonthField.setOnFocusChangeListener(this.monthFocusListener);

        hintText = cardNumberField.getHint();
        // OCR is offered only in state 0 with a usable intent. Otherwise the button is hidden, and
        // a fresh form starts in state 1 with just the number field.
        if (this.viewState == 0) {
            if (this.ocrIntent != null) {
                this.ocrButton.setOnClickListener(this);
            } else {
                ocrButton.setVisibility(View.GONE);
                this.viewState = 1;
            }
        } else {
            ocrButton.setVisibility(View.GONE);
        }
        // The logged OCR state is read from the button's final visibility, so it reflects both the
        // intent check and the restored viewState.
        boolean ocrEnabled = ocrButton.getVisibility() == View.VISIBLE;
        OcrEnabledStateEvent.log(getActivity(), ocrEnabled, this.analyticsSessionId);
        switch (this.viewState) {
            case 0:
                this.ocrContainer.setVisibility(View.VISIBLE);
                this.ocrContainer.setOnFocusChangeListener(this);
                this.cardNumberField.setHint(getResources().getString(StringResources.card_number_ocr_hint));
                this.cardNumberField.setOnFocusChangeListener(this);
                // Falls through: the remaining fields stay hidden as well.
            case 1:
                this.expiryMonthField.setVisibility(View.GONE);
                this.expiryLabel.setVisibility(View.GONE);
                this.expiryYearField.setVisibility(View.GONE);
                this.cvcField.setVisibility(View.GONE);
                this.slideFragment.setViewVisibility(View.GONE);
                this.cardNumberField.setOnFieldFilledListener(new CardEntryResizeListener(this));
                break;
            // The expiry fields show, while the CVC and its image wait for the expiry year to be
            // filled (see onFieldFilled).
            case 2:
                this.cvcField.setOnFocusChangeListener(this);
                this.slideFragment.setViewVisibility(View.GONE);
                this.cvcField.setVisibility(View.GONE);
                break;
            // A restored collapsed form is redrawn without animation.
            case 4:
                showOcrView(false);
                break;
            case 5:
                this.cardNumberField.setVisibility(View.VISIBLE);
                this.maskedNumberView.setVisibility(View.GONE);
        }
        // These listeners, focus links and the number watcher are set up for every viewState.
        this.cvcField.setOnFieldFilledListener(new CardEntryFocusListener(this));
        this.cardNumberField.setNextFocusDownId(ViewIds.exp_month);
        this.expiryMonthField.setNextFocusDownId(ViewIds.exp_year);
        this.expiryYearField.setNextFocusDownId(ViewIds.cvc);
        this.expiryMonthField.setNextFocusUpId(ViewIds.card_number);
        this.expiryYearField.setNextFocusUpId(ViewIds.exp_month);
        this.cvcField.setNextFocusUpId(ViewIds.exp_year);
        this.cardNumberField.cardImagesView = this.cardImagesView;
        this.cardNumberField.addTextChangedListener(this.numberTextWatcher);
        this.cardNumberField.initialize();
        this.cardNumberField.setDisallowedCardTypes(this.disallowedCardTypes);
        this.expiryYearField.setOnFieldFilledListener(this);
        updateEnabledState();
        return view;
    }

    /**
     * Hides the editable number behind the masked view and shows the expand button. The other
     * fields either slide up by the number field's height or disappear at once. Either way the
     * state becomes 4.
     */
    final void showOcrView(boolean paramBoolean) {
        this.expandButton.setVisibility(View.VISIBLE);
        this.cardNumberField.setVisibility(View.GONE);
        this.maskedNumberView.setVisibility(View.VISIBLE);
        int i = this.cardNumberField.getHeight();
        if (paramBoolean) {
            WalletUiUtils.slideOut(this.expiryMonthField, -i);
            WalletUiUtils.slideOut(this.expiryLabel, -i);
            WalletUiUtils.slideOut(this.expiryYearField, -i);
            WalletUiUtils.slideOut(this.cvcField, -i);
            WalletUiUtils.slideOut(this.slideFragment.contentView, -i);
        } else {
            this.expiryMonthField.setVisibility(View.GONE);
            this.expiryLabel.setVisibility(View.GONE);
            this.expiryYearField.setVisibility(View.GONE);
            this.cvcField.setVisibility(View.GONE);
            this.slideFragment.setViewVisibility(View.GONE);
        }
        this.viewState = 4;
    }

    /**
     * Reverses showOcrView: the masked view and expand button go away, and the editable number and
     * other fields either slide in or appear at once. The state becomes 5.
     */
    private void showManualEntry(boolean paramBoolean) {
        this.maskedNumberView.setVisibility(View.GONE);
        this.expandButton.setVisibility(View.GONE);
        if (paramBoolean) {
            WalletUiUtils.slideIn(this.cardNumberField, 0);
            int i = this.cardNumberField.getHeight();
            WalletUiUtils.slideIn(this.expiryMonthField, i);
            WalletUiUtils.slideIn(this.expiryLabel, i);
            WalletUiUtils.slideIn(this.expiryYearField, i);
            WalletUiUtils.slideIn(this.cvcField, i);
            this.slideFragment.slideIn(i);
        } else {
            this.cardNumberField.setVisibility(View.VISIBLE);
            this.expiryMonthField.setVisibility(View.VISIBLE);
            this.expiryLabel.setVisibility(View.VISIBLE);
            this.expiryYearField.setVisibility(View.VISIBLE);
            this.cvcField.setVisibility(View.VISIBLE);
            this.slideFragment.setViewVisibility(View.VISIBLE);
        }
        this.viewState = 5;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getServiceFragment() != null) {
            getServiceFragment().serviceConnection.registerCallback(serviceCallback, serviceConnectionSavePoint);

            serviceConnectionSavePoint = -1;
        }
        lookupCardBin();
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterServiceCallback();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        unregisterServiceCallback();
        savedInstanceState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        savedInstanceState.putBoolean("enabled", enabled);
        if (ocrResult != null) {
            savedInstanceState.putParcelable("ocrResult", ocrResult);
        }
        savedInstanceState.putInt("viewState", viewState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean cardNumberRecognized = false;
        boolean expirationRecognized = false;
        // 500 is the request code used when launching the OCR activity.
        if (requestCode == 500) {
            int recognitionType = 1;
            switch (resultCode) {
                case Activity.RESULT_OK:
                    this.ocrResult = CreditCardOcrResult.fromIntent(data);
                    if (this.ocrResult != null) {
                        this.ocrContainer.setVisibility(View.GONE);
                        this.ocrButton.setVisibility(View.GONE);
                        this.cardNumberField.setHint(hintText);
                        this.cardNumberField.setOnFocusChangeListener(null);
                        this.expiryMonthField.setVisibility(View.VISIBLE);
                        this.expiryLabel.setVisibility(View.VISIBLE);

                        this.expiryYearField.setVisibility(View.VISIBLE);

                        this.cvcField.setVisibility(View.VISIBLE);
                        // Below API 14 the CVC image is shown at once and the form goes straight
                        // to state 3.
                        if (VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
                            this.viewState = 2;
                        } else {
                            this.slideFragment.setViewVisibility(View.VISIBLE);
                            this.viewState = 3;
                        }
                        String cardNumber = this.ocrResult.cardNumber;
                        if (!TextUtils.isEmpty(cardNumber)) {
                            cardNumberRecognized = true;
                        } else {
                            cardNumberRecognized = false;
                        }
                        if (cardNumberRecognized) {

                            if (this.cardNumberField != null) {
                                this.cardNumberField.setText(cardNumber);
                            }
                            // A recognized number moves focus to the month; a recognized expiry
                            // below then moves it on to the CVC.
                            this.expiryMonthField.requestFocus();
                        }
                        expirationRecognized = ocrResult.hasExpirationDate();
                        if (expirationRecognized) {
                            int month = this.ocrResult.expMonth;
                            // Only months 1 to 12 are written; anything else leaves the field as
                            // it was.
                            if ((this.expiryMonthField != null) && (month > 0)
                                    && (month < 13)) {
                                this.expiryMonthField.setText(Integer.toString(month));
                            }

                            int year = this.ocrResult.expYear;
                            if ((this.expiryYearField != null) && (year >= 0)) {
                                // The year is cut to its last two digits, e.g. 2027 becomes "27",
                                // which buildCreditCardInfo reads back as 2027.
                                String yearString = Integer.toString(year % 100);
                                this.expiryYearField.setText(yearString);
                            }
                            this.cvcField.requestFocus();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Read from the returned intent; false when no intent came back.
            boolean enabledOcrType = data != null
                    && data.getBooleanExtra(
                            "com.android.cts.gms.ocr.EXP_DATE_RECOGNITION_ENABLED",
                            false);
            // Groups the OCR activity's result codes for analytics.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    break;
                case Activity.RESULT_CANCELED:
                case 10007:
                    recognitionType = 3;
                    break;
                case 10001:
                case 10004:
                    recognitionType = 2;
                    break;
                case 10003:
                case 10005:
                case 10006:
                    recognitionType = 4;
                    break;
                default:
                    // RESULT_OK keeps the starting value 1, and a code not listed here, such as
                    // 10002, logs 0.
                    recognitionType = 0;
                    break;
            }
            OcrResultReceivedEvent.log(getActivity(),
                    recognitionType,
                    enabledOcrType,
                    cardNumberRecognized, expirationRecognized, this.analyticsSessionId);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onClick(View paramView) {
        if (paramView == this.ocrButton) {
            // The request code here must match the check in onActivityResult.
            getActivity().startActivityForResult(this.ocrIntent, 500);
            OcrActivityLaunchedEvent.log(getActivity(), this.analyticsSessionId);
        } else if ((paramView == this.expandButton) && (this.viewState == 4)) {
            showManualEntry(true);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final void onFocusChange(View view, boolean hasFocus) {
        if ((hasFocus) && (view == this.ocrContainer)) {
            InputMethodUtils.hideSoftInput(getActivity(), this.ocrContainer);
        } else if ((hasFocus) && (view == this.cardNumberField)) {
            this.ocrContainer.setVisibility(View.GONE);
            this.cardNumberField.setHint(hintText);
            WalletUiUtils.slideOut(this.ocrButton, 0);
            this.viewState = 1;
            this.cardNumberField.setOnFocusChangeListener(null);
        }
    }

    /**
     * Runs only while registered (savePoint below 0) and when a service fragment exists. It
     * records the callback's index before removing it, so onResume can restore it at the same
     * position.
     */
    private void unregisterServiceCallback() {
        if ((this.serviceConnectionSavePoint < 0) && (getServiceFragment() != null)) {
            this.serviceConnectionSavePoint = this.getServiceFragment().serviceConnection
                    .indexOfCallback(this.serviceCallback);
            this.getServiceFragment().serviceConnection.unregisterCallback(this.serviceCallback);
        }
    }

    /**
     * Null until onCreateView has found the number field; otherwise the prefix
     * WalletUtils.getBinPrefix takes from the field's number.
     */
    final String getRawCardNumber() {
        return this.cardNumberField == null ? null
                : WalletUtils.getBinPrefix(this.cardNumberField.cardNumber);
    }

    final void lookupCardBin() {
        requestBinLookup(this.getRawCardNumber());
    }

    /**
     * Sends a lookup only for a non-null prefix that is neither looked up nor failed, with no
     * lookup pending and a service fragment present. The prefix becomes pendingBin until
     * CardBinLookupCallback clears it.
     */
    void requestBinLookup(String binPrefix) {
        if ((binPrefix != null)
                && (!this.lookedUpBins.contains(binPrefix))
                && (!this.failedBins.contains(binPrefix))
                && (this.pendingBin == null)
                && (this.getServiceFragment() != null)) {
            this.pendingBin = binPrefix;
            this.getServiceFragment().serviceConnection.getBinDerivedData(
                    binPrefix, this.cardEntryContext);
        }
    }

    /**
     * Found by tag on first use and cached; it stays null while no fragment is registered under
     * the tag.
     */
    private PaymentFragment getServiceFragment() {
        if (this.serviceFragment == null) {
            PaymentFragment localWalletServiceFragment = (PaymentFragment) getActivity()
                    .getSupportFragmentManager().a(FRAGMENT_TAG);

            this.serviceFragment = localWalletServiceFragment;
        }
        return this.serviceFragment;
    }

    @Override
    public final void onFieldFilled(int i) {
        if ((i == this.expiryYearField.getId())
                && (this.cvcField.getVisibility() != View.VISIBLE) && (this.viewState < 3)) {
            this.slideFragment.slideIn(0);
            WalletUiUtils.slideIn(this.cvcField, 0);
            this.viewState = 3;
            this.cvcField.requestFocus();
        }
    }
}
