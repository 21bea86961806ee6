/*
 * Shows the legal-documents and privacy-policy notice for a wallet broker and enrolls the user
 * once they accept. onCreate reads the broker, config and account from the intent and adds a
 * PaymentFragment whose serviceConnection carries both requests: getLegalDocuments while no
 * documents are known, and enrollWithBroker after a button click. Service callbacks go to
 * serviceListener, which is registered in onResume and released in onPause or onSaveInstanceState,
 * where a save point is recorded for the next registration. The pending flag, the save point and
 * any received documents answer survive recreation through the saved state.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ClickSpan;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.FragmentInitializer;
import com.android.cts.gms.wallet.common.ui.BuyFlowFragments;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BrokerAndRelationships;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.ProductList;
import com.google.checkout.inapp.proto.OrderDetails;
import com.google.checkout.inapp.proto.ItemList;

import java.util.Arrays;

/**
 * Activity used to inform user about legal documents including privacy policy.
 */
public class AcceptLegalDocsActivity extends BaseWalletActivity
        implements View.OnClickListener, ErrorDialogListener {
    /**
     * Tag under which onCreate adds the PaymentFragment and getWalletFragment looks it up, so a
     * recreated activity finds the restored fragment instead of adding a second one.
     */
    private static final String LEGAL_DOCS_TAG = PaymentFragment.buildTag("legalDocs");

    protected BuyFlowConfig config;
    protected Account account;

    ButtonBar buttonBar;
    View progressView;
    LegalDocsForCountry legalDocs;
    ErrorDialogFragment legalDocsErrorDialog;
    ErrorDialogFragment enrollErrorDialog;
    TextView legalDocsView;

    @Deprecated
    private String brokerId;
    private BrokerAndRelationships[] brokerAndRelationships;
    /**
     * Follows the spinner through setLoading and is saved, so that onResume can show the spinner
     * again after recreation.
     */
    private boolean pendingEnrollRequest = false;

    /**
     * Documents answer kept across recreation; onResume replays it to serviceListener instead of
     * asking the service again.
     */
    ItemList legalDocsResponse;
    boolean isResumed = false;
    private PaymentFragment walletFragment;
    /**
     * -1 while serviceListener is registered; otherwise it holds the callback index recorded on
     * release, which is handed to registerCallback on the next resume.
     */
    private int serviceConnectionSavePoint = -1;

    private final WalletServiceCallback serviceListener = new AcceptLegalDocsListener(this);

    /**
     * These static entry points let other code in this package drive private steps of the
     * activity, such as showing documents or error dialogs and finishing.
     */
    static void showLegalDocsFor(AcceptLegalDocsActivity activity, LegalDocsForCountry legalDocs) {
        activity.showLegalDocs(legalDocs);
    }

    /** Ends the flow with result 1, as the other sign-up screens do on an answer they can't use. */
    static void finishWithError(AcceptLegalDocsActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    /** The broker enrollment was accepted: the flow ends with RESULT_OK. */
    static void finishEnrolled(AcceptLegalDocsActivity activity) {
        activity.finishWithResult(RESULT_OK, null);
    }

    /**
     * Storing the returned dialog lets a repeated network error replace it rather than stack a
     * second one.
     */
    static void showLegalDocsErrorDialog(AcceptLegalDocsActivity activity) {
        activity.legalDocsErrorDialog = activity.showErrorDialog(activity.legalDocsErrorDialog,
                "inapp.AcceptLegalDocsActivity.LegalDocsNetworkErrorDialog");
    }

    static void showEnrollErrorDialog(AcceptLegalDocsActivity activity) {
        activity.enrollErrorDialog = activity.showErrorDialog(activity.enrollErrorDialog,
                "inapp.AcceptLegalDocsActivity.EnrollWithBrokerNetworkErrorDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(StringResources.accept_legal_docs_title);

        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());

        Intent intent = getIntent();
        // At least one broker form is required, either a plain id or a BrokerAndRelationships
        // array. When both are given, the array takes precedence in enrollWithBroker and
        // acceptLegalDocs.
        Preconditions.checkArgument(intent.hasExtra("com.android.cts.gms.wallet.brokerId")
                || intent.hasExtra("com.android.cts.gms.wallet.brokerAndRelationships"),
                "Activity requires brokerId extra!");

        config = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        account = intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        brokerId = intent.getStringExtra("com.android.cts.gms.wallet.brokerId");
        Parcelable[] brokerParcelables =
                intent.getParcelableArrayExtra("com.android.cts.gms.wallet.brokerAndRelationships");
        // getParcelableArrayExtra yields Parcelable[], so copyOf builds a typed array of the same
        // length. A missing or empty array leaves the field null, and brokerId is used instead.
        if (brokerParcelables != null && brokerParcelables.length > 0) {
            brokerAndRelationships = Arrays.copyOf(
                    brokerParcelables, brokerParcelables.length, BrokerAndRelationships[].class);
        }

        legalDocs = intent.getParcelableExtra("legalDocsForCountry");

        WalletUiUtils.setupActivityTheme(this, config, WalletUiUtils.secondThemeStyles);

        setContentView(LayoutIds.activity_accept_legal_docs);

        legalDocsView = (TextView) findViewById(ViewIds.legal_docs_text);
        progressView = findViewById(ViewIds.progress_spinner);
        buttonBar = (ButtonBar) findViewById(ViewIds.button_bar);

        // On recreation the saved state is restored instead of logging the screen view, so a
        // rotation does not count the view twice.
        if (savedInstanceState != null) {
            pendingEnrollRequest = savedInstanceState.getBoolean(
                    "pendingEnrollRequest");
            serviceConnectionSavePoint = savedInstanceState.getInt(
                    "serviceConnectionSavePoint", -1);
            legalDocsResponse = ProtoUtils.getProto(savedInstanceState,
                    "legalDocumentsResponse", ItemList.class);
        } else {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.getTracker(this, config);
            WalletAnalytics.logScreenView(analyticsHelper, config.flowName, "accept_legal_docs");
        }

        // find or create the wallet fragment
        if (getWalletFragment() == null) {
            walletFragment = PaymentFragment.newInstance(1, config, account);
            getSupportFragmentManager().beginTransaction()
                    .add(walletFragment, LEGAL_DOCS_TAG).a();
        }

        overridePendingTransition(WalletUiUtils.getEnterAnimation(config), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = false;
        // Re-registers from the recorded save point; the -1 that follows marks the listener as
        // attached, so releaseServiceListener records a fresh index next time.
        getWalletFragment().serviceConnection.registerCallback(serviceListener, serviceConnectionSavePoint);
        serviceConnectionSavePoint = -1;

        legalDocsErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().findFragmentByTag(
                "inapp.AcceptLegalDocsActivity.LegalDocsNetworkErrorDialog");
        enrollErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().findFragmentByTag(
                "inapp.AcceptLegalDocsActivity.EnrollWithBrokerNetworkErrorDialog");
        // While a documents error dialog is showing, it only gets this activity back as its
        // listener, and no new request is made until the user chooses.
        if (legalDocsErrorDialog != null) {
            legalDocsErrorDialog.listener = this;
        } else {
            // Read before the branches because showLegalDocs calls setLoading(false), which clears
            // pendingEnrollRequest. Example: an enrollment was in flight and the activity was
            // recreated with documents from the intent. showLegalDocs hides the spinner, then
            // wasPending is true, so setLoading(true) shows it again.
            boolean wasPending = pendingEnrollRequest;
            // A saved answer comes first, then documents from the intent; only with neither is the
            // service asked for them.
            if (legalDocsResponse != null) {
                isResumed = true;
                serviceListener.onLegalDocumentsReceived(legalDocsResponse);
            } else if (this.legalDocs != null) {
                showLegalDocs(this.legalDocs);
            } else {
                enrollWithBroker();
            }

            if (wasPending) {
                setLoading(true);
            }
        }

        if (enrollErrorDialog != null) {
            enrollErrorDialog.listener = this;
        }

        isResumed = true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        releaseServiceListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Releasing first makes the save point written below current. If onPause already released
        // the listener, the index recorded then is kept.
        releaseServiceListener();
        outState.putInt("serviceConnectionSavePoint",
                serviceConnectionSavePoint);
        outState.putBoolean("pendingEnrollRequest",
                pendingEnrollRequest);
        if (legalDocsResponse != null) {
            ProtoUtils.putProto(outState, "legalDocumentsResponse",
                    legalDocsResponse);
        }
    }

    private void showLegalDocs(LegalDocsForCountry legalDocs) {
        this.legalDocs = legalDocs;

        String docsLink = WalletUtils.makeLink(legalDocs.url,
                getString(StringResources.legal_docs_link_text));
        String privacyLink = WalletUtils.makeLink(
                getString(StringResources.privacy_policy_url),
                getString(StringResources.privacy_policy_link_text));
        // The message template receives the documents link first and the privacy-policy link
        // second.
        String docsAndPrivacyText = String.format(getString(StringResources.accept_legal_docs_message), docsLink, privacyLink);
        ClickSpan.applyTo(legalDocsView, docsAndPrivacyText);
        legalDocsView.setVisibility(View.VISIBLE);
        // The button listener is attached only here, after legalDocs is set, and acceptLegalDocs
        // reads legalDocs.
        buttonBar.setButtonClickListener(this);
        setLoading(false);
    }

    @Override
    public void onClick(View view) {
        // Every button in the bar accepts; the clicked view is not checked.
        acceptLegalDocs();
    }

    /**
     * Shows a new error dialog under the given tag, removing the given dialog first if present.
     */
    private ErrorDialogFragment showErrorDialog(ErrorDialogFragment dialog, String fragmentTag) {
        if (dialog != null) {
            getSupportFragmentManager().beginTransaction().a(dialog).a();
        }
        dialog = ErrorDialogFragment.newInstance(2);
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), fragmentTag);
        return dialog;
    }

    @Override
    public final void onErrorDialogResult(int result, int errorCode) {
        if (errorCode != 1000) {
            throw new IllegalStateException("Unexpected errorCode " + errorCode);
        }
        // Result 1 retries whichever step failed: acceptance when documents are known, otherwise
        // the documents fetch. Result 2 ends the flow as cancelled.
        switch (result) {
            case 1:
                if (legalDocsResponse != null || legalDocs != null) {
                    acceptLegalDocs();
                } else {
                    enrollWithBroker();
                }
                break;
            case 2: {
                finishWithResult(RESULT_CANCELED, null);
            }
            break;
            default: {
                throw new IllegalStateException("Unexpected button " + result);
            }
        }
    }

    private void enrollWithBroker() {
        // This step fetches the legal documents. Relationships, when present, go into items;
        // otherwise the broker id goes into title.
        OrderDetails details = new OrderDetails();
        if (brokerAndRelationships != null) {
            details.items = RelationshipConverter.toProtos(brokerAndRelationships);
        } else {
            details.title = brokerId;
        }
        getWalletFragment().serviceConnection.getLegalDocuments(details);
        setLoading(true);
    }

    private void acceptLegalDocs() {
        // Relationships fill products, otherwise the broker id fills merchantId; the shown
        // document list goes into productIds when legalDocs carries one.
        ProductList details = new ProductList();
        if (brokerAndRelationships != null) {
            details.products = RelationshipConverter.toProtos(brokerAndRelationships);
        } else {
            details.merchantId = brokerId;
        }
        if (legalDocs.legalDocs != null) {
            details.productIds = legalDocs.legalDocs;
        }
        getWalletFragment().serviceConnection.enrollWithBroker(details);
        setLoading(true);
    }

    private PaymentFragment getWalletFragment() {
        // The fragment is looked up lazily by tag because after recreation this field stays null
        // until the restored fragment is found.
        if (walletFragment == null) {
            walletFragment = (PaymentFragment) getSupportFragmentManager()
                    .findFragmentByTag(LEGAL_DOCS_TAG);
        }
        return walletFragment;
    }

    @Override
    public final void setLoading(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        pendingEnrollRequest = visible;

        updateEnabledState();
    }

    @Override
    public final boolean isLoading() {
        // The result is derived from the spinner rather than from a separate field, so it always
        // matches what is shown.
        return progressView.getVisibility() == View.VISIBLE;
    }


    @Override
    public final void updateEnabledState() {
        super.updateEnabledState();

        boolean progress = isLoading();
        // Links and buttons are disabled while loading, which blocks a second request during one
        // already in flight.
        legalDocsView.setEnabled(!progress);
        buttonBar.setButtonsEnabled(!progress);
    }

    // Detaches the service listener and keeps the save point for re-registering it later.
    private void releaseServiceListener() {
        // Acts only while the listener is registered (save point -1). The callback's index is
        // taken before unregistering, and a second call between pause and resume keeps the first
        // index instead of overwriting it.
        if (serviceConnectionSavePoint < 0) {
            serviceConnectionSavePoint =
                    getWalletFragment().serviceConnection.indexOfCallback(serviceListener);
            getWalletFragment().serviceConnection.unregisterCallback(serviceListener);
        }
    }
}
