/*
 * Shows one payment instrument with its image and title and asks for a code whose length and
 * validity depend on the instrument kind. It then sends that code to a wallet service, which is
 * local or networked and chosen once per retained instance. Arguments are packed by newInstance
 * and unpacked in onAttach, which runs before onCreate, and the service is created and connected
 * there. The shared callback is unregistered in onPause and onSaveInstanceState, and its index is
 * remembered and re-registered at that index in onResume, so replies are not delivered while the
 * screen is paused. AuthenticateInstrumentCallbacks handles every reply and finishes the activity.
 */
package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AccountActionListener;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.FormEditText;
import com.android.cts.gms.wallet.common.ui.InputValidator;
import com.android.cts.gms.wallet.common.ui.CvcImageFragment;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.dynamite.image.ImageFetcherFactory;
import com.android.cts.gms.wallet.payform.PaymentFormListener;
import com.android.cts.gms.wallet.service.LocalPaymentsRequestHandler;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.common.image.ImageNetworkWorker;

public final class AuthenticateInstrumentFragment extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener, ErrorDialogListener, AccountActionListener {
    private BuyFlowConfig buyFlowConfig;
    ErrorDialogFragment networkErrorDialog;
    ErrorDialogFragment owErrorDialog;
    boolean localMode = false;
    Account account;
    com.google.checkout.inapp.proto.ItemSpec instrument;
    com.google.ab.b.a.a.a.a.i_2 protoRequest;
    PaymentConnection walletService;
    /**
     * A value of -1 means no index has been saved, and any value of 0 or more is the callback's
     * earlier position in the service.
     */
    int serviceConnectionSavePoint = -1;
    /**
     * A single callback instance is kept so the indexOf, unregister and register calls all refer
     * to the same object.
     */
    protected final WalletServiceCallback serviceCallback = new AuthenticateInstrumentCallbacks(this);
    ImageView cardImageView;
    TextView titleView;
    FormEditText inputEditText;
    View progressView;
    CvcImageFragment progressFragment;
    ButtonBar buttonBar;
    private InputValidator inputValidator;
    /**
     * This records whether a request is pending, so onCreateView can put the disabled state back
     * on newly inflated views.
     */
    boolean inProgress;
    private ImageNetworkWorker imageLoader;
    PaymentFormListener paymentFormListener;
    LoadingIndicator progressSpinnerListener;

    /**
     * Protos are stored through ProtoUtils because the Bundle holds only parcelables and
     * primitives. onAttach reads each key back under the same name.
     */
    public static AuthenticateInstrumentFragment newInstance(final BuyFlowConfig buyFlowConfig, final Account account, final com.google.checkout.inapp.proto.ItemSpec instrument, final com.google.ab.b.a.a.a.a.i_2 protoRequest, final boolean localMode, final String sessionId) {
        final AuthenticateInstrumentFragment fragment = new AuthenticateInstrumentFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("buyFlowConfig", buyFlowConfig);
        bundle.putParcelable("account", account);
        ProtoUtils.putProto(bundle, "instrument", instrument);
        ProtoUtils.putProto(bundle, "protoRequest", protoRequest);
        bundle.putBoolean("localMode", localMode);
        bundle.putString("sessionId", sessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host must implement LoadingIndicator, otherwise attaching fails at once with
        // IllegalStateException.
        if (!(activity instanceof LoadingIndicator)) {
            throw new IllegalStateException(activity.toString() + " must implement ProgressSpinnerListener interface!");
        }
        this.progressSpinnerListener = (LoadingIndicator)activity;
        final Bundle arguments = this.getArguments();
        this.buyFlowConfig = (BuyFlowConfig)arguments.getParcelable("buyFlowConfig");
        this.account = (Account)arguments.getParcelable("account");
        this.instrument = ProtoUtils.getProto(arguments, "instrument", com.google.checkout.inapp.proto.ItemSpec.class);
        // protoRequest is mandatory, and a missing key fails here before any service is created.
        Preconditions.checkArgument(arguments.containsKey("protoRequest"));
        this.protoRequest = ProtoUtils.getProto(arguments, "protoRequest", com.google.ab.b.a.a.a.a.i_2.class);
        this.localMode = arguments.getBoolean("localMode", false);
        // The instance is retained, so onAttach runs again after recreation. This check keeps the
        // existing connected service and does not open a second one.
        if (this.walletService == null) {
            if (this.localMode) {
                final String sessionId = arguments.getString("sessionId");
                this.walletService = new LocalPaymentsRequestHandler(this.buyFlowConfig, this.account, this.getActivity().getApplicationContext(), sessionId);
            }
            else {
                this.walletService = new NetworkPaymentServiceConnection(2, this.buyFlowConfig, this.account, this.getActivity().getApplicationContext());
            }
            this.walletService.connect();
        }
        // PaymentFormListener is optional and is cleared in onDetach, so it is null whenever no
        // supporting host is attached.
        if (activity instanceof PaymentFormListener) {
            this.paymentFormListener = (PaymentFormListener)activity;
            return;
        }
        this.paymentFormListener = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.paymentFormListener = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The service is disconnected only once, when the retained fragment is finally destroyed,
        // not on a configuration change.
        if (this.walletService != null) {
            this.walletService.disconnect();
            this.walletService = null;
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps walletService, the pending state and the callback alive
        // across activity recreation.
        this.setRetainInstance(true);
        this.imageLoader = new ImageNetworkWorker(this.getActivity());
        this.imageLoader.setImageCache(ImageFetcherFactory.getInstance(this.getActivity()));
        CryptoUtil.initialize(this.getActivity());
        // A null bundle means first creation, so the screen view is logged once. On recreation the
        // saved callback index is restored instead.
        if (bundle == null) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this.getActivity(), this.buyFlowConfig), this.buyFlowConfig.sessionId, "authenticate_instrument");
        }
        else {
            this.serviceConnectionSavePoint = bundle.getInt("serviceConnectionSavePoint", -1);
        }
        if (this.paymentFormListener != null) {
            this.paymentFormListener.setLoading(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The dialogs are found again by the tags the callbacks used to show them, so that after
        // recreation their results still reach this fragment.
        this.networkErrorDialog = (ErrorDialogFragment)this.getFragmentManager().findFragmentByTag("AuthenticateInstrumentF.NetworkErrorDialog");
        if (this.networkErrorDialog != null) {
            this.networkErrorDialog.listener = this;
        }
        this.owErrorDialog = (ErrorDialogFragment)this.getFragmentManager().findFragmentByTag("AuthenticateInstrumentF.OwErrorDialog");
        if (this.owErrorDialog != null) {
            this.owErrorDialog.listener = this;
        }
        // The callback is re-registered at its old position, or at -1 if there is none. The reset
        // that follows lets the next pause record a fresh index.
        this.walletService.registerCallback(this.serviceCallback, this.serviceConnectionSavePoint);
        this.serviceConnectionSavePoint = -1;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View view;
        if (WalletUiUtils.supportsLollipop()) {
            view = layoutInflater.inflate(LayoutIds.authenticateInstrumentLollipop, null);
        }
        else {
            view = layoutInflater.inflate(LayoutIds.authenticateInstrument, null);
        }
        this.progressView = view.findViewById(ViewIds.progress);
        this.titleView = (TextView)view.findViewById(ViewIds.instrumentTitle);
        this.titleView.setText(this.instrument.title);
        this.cardImageView = (ImageView)view.findViewById(ViewIds.instrumentImage);
        // The image view is shown only when the image loader reports that an image was loaded, and
        // it is hidden otherwise.
        if (WalletUtils.loadInstrumentImage(this.cardImageView, this.instrument, this.imageLoader)) {
            this.cardImageView.setVisibility(View.VISIBLE);
        }
        else {
            this.cardImageView.setVisibility(View.GONE);
        }
        this.inputEditText = (FormEditText)view.findViewById(ViewIds.input);
        final int kind = this.instrument.kind;
        this.inputValidator = new InputValidator(this.getActivity(), this.inputEditText, kind);
        // The maximum input length comes from WalletUtils.getIconScale for the instrument kind.
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(WalletUtils.getIconScale(kind));
        this.inputEditText.setFilters(new InputFilter[] { lengthFilter });
        this.inputEditText.fieldValidator = this.inputValidator;
        this.inputEditText.setOnEditorActionListener(this);
        // An existing progress fragment in the container is reused, so a recreated view does not
        // add a second one.
        this.progressFragment = (CvcImageFragment)this.getFragmentManager().a(ViewIds.progressFragmentContainer);
        if (this.progressFragment == null) {
            this.progressFragment = new CvcImageFragment();
            this.getFragmentManager().a().b(ViewIds.progressFragmentContainer, this.progressFragment).a();
        }
        this.progressFragment.setCardType(kind);
        (this.buttonBar = (ButtonBar)view.findViewById(ViewIds.buttonBar)).setButtonClickListener(this);
        // Views are inflated again after recreation, so a request that is still pending disables
        // them again here.
        if (this.inProgress) {
            this.setInProgress(true);
        }
        return view;
    }

    /**
     * The index is recorded and the callback unregistered only when no index is saved yet, so
     * calling from both onPause and onSaveInstanceState keeps the first value.
     */
    private void connectService() {
        if (this.serviceConnectionSavePoint < 0) {
            this.serviceConnectionSavePoint = this.walletService.indexOfCallback(this.serviceCallback);
            this.walletService.unregisterCallback(this.serviceCallback);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.connectService();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.connectService();
        bundle.putInt("serviceConnectionSavePoint", this.serviceConnectionSavePoint);
    }

    public final boolean isInputValid() {
        return this.inputValidator.isValid();
    }

    public final boolean isInputComplete() {
        return this.inputValidator.isComplete();
    }

    @Override
    public final boolean focusFirstInvalidField() {
        if (!this.inputValidator.isValid()) {
            // Clearing focus first makes requestFocus a real focus change, even when the field
            // already has focus.
            this.inputEditText.clearFocus();
            this.inputEditText.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public final void onErrorDialogResult(final int dialogType, final int errorCode) {
        // Code 1000 means the dialog returned normally: type 1 resends the code, type 2 cancels,
        // and other types re-enable input. Any other code ends the flow with that error.
        if (errorCode == 1000) {
            switch (dialogType) {
                case 1: {
                    this.submitCode();
                    break;
                }
                case 2: {
                    this.finishWithResult(Activity.RESULT_CANCELED, null);
                    break;
                }
                default: {
                    this.setInProgress(false);
                    break;
                }
            }
            return;
        }
        this.finishWithError(errorCode);
    }

    @Override
    public final void onClick(final View view) {
        if (view.getId() == ViewIds.walletContinueButton) {
            this.submitIfValid();
        }
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (textView != this.inputEditText) {
            return false;
        }
        // With no key event, only the IME Done action submits. For hardware keys, only the Enter
        // key-down submits, so the matching key-up does not submit a second time.
        if (keyEvent == null) {
            switch (actionId) {
                default: {
                    return false;
                }
                case EditorInfo.IME_ACTION_DONE: {
                    break;
                }
            }
        }
        else {
            switch (keyEvent.getAction()) {
                default: {
                    return false;
                }
                case KeyEvent.ACTION_DOWN: {
                    switch (keyEvent.getKeyCode()) {
                        default: {
                            return false;
                        }
                        case KeyEvent.KEYCODE_ENTER: {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        this.submitIfValid();
        return true;
    }

    private void submitIfValid() {
        // Submission requires complete input. When it is not complete, focus moves to the field
        // only if the validator also reports it as invalid.
        if (!this.inputValidator.isComplete()) {
            this.focusFirstInvalidField();
            return;
        }
        this.submitCode();
    }

    private void submitCode() {
        // The controls are disabled before the request is sent, so no second submission can start
        // while it is pending.
        this.setInProgress(true);
        final String code = this.inputEditText.getText().toString();
        final com.google.ab.b.a.a.a.a.c_2 request = new com.google.ab.b.a.a.a.a.c_2();
        // The request carries only the instrument id, and the typed code is passed as a separate
        // argument.
        request.a = this.instrument.id;
        this.walletService.authenticateInstrument(code, request);
    }

    private void setInProgress(final boolean inProgress) {
        this.progressSpinnerListener.setLoading(inProgress);
        this.buttonBar.setButtonsEnabled(!inProgress);
        this.inputEditText.setEnabled(!inProgress);
        this.inProgress = inProgress;
    }

    private void finishWithResult(final int resultCode, final Intent intent) {
        this.getActivity().setResult(resultCode, intent);
        this.getActivity().finish();
    }

    private void finishWithError(final int errorCode) {
        final Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
        // The error result has the same shape as the callbacks' errorIntent: an error code plus a
        // wallet holding only the two transaction ids.
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET", FullWallet.newBuilder().setGoogleTransactionId(this.protoRequest.f).setMerchantTransactionId(this.protoRequest.g).wallet);
        this.finishWithResult(Activity.RESULT_FIRST_USER, intent);
    }
}
