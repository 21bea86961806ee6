package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;

/**
 * The screen that saves a merchant's wallet objects (a loyalty card, an offer or a gift card) to
 * the buyer's wallet: ChooseAccountShimActivity opens it for the wallet objects intent of
 * OwServiceUtils.createWalletObjectsBundle. It shows the issuer and the object; Save sends the
 * request through the payment connection to the online wallet, and ErrorCallbackAdapter hands the
 * answer back here: saved, RESULT_OK; an error, RESULT_FIRST_USER with its code. The adapter calls
 * finishWithResult, dismissDialogs and reportError.
 */
public class ErrorHandler extends Activity {
    BuyFlowConfig buyFlowConfig;
    private NetworkPaymentServiceConnection connection;
    private ErrorCallbackAdapter callback;
    private ProgressDialog progressDialog;

    /** The screen for the wallet objects intent, with the flow's config (its account settled). */
    public static Intent createIntent(android.content.Context context, Intent incoming,
            BuyFlowConfig buyFlowConfig) {
        Intent intent = new Intent(context, ErrorHandler.class);
        intent.putExtras(incoming);
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        final com.google.ab.b.a.a.a.a.g_2 request = ProtoUtils.getProtoExtra(intent,
                "com.android.cts.gms.wallet.CREATE_WALLET_OBJECTS_REQUEST",
                com.google.ab.b.a.a.a.a.g_2.class);
        Account account = buyFlowConfig == null ? null : buyFlowConfig.applicationParameters.account;
        if (account == null || request == null) {
            // Nothing to save, or no buyer to save it for.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        connection = new NetworkPaymentServiceConnection(2, buyFlowConfig, account, this);
        callback = new ErrorCallbackAdapter(this);
        connection.connect();
        connection.registerCallback(callback);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView issuer = new TextView(this);
        issuer.setText(intent.getStringExtra("com.android.cts.gms.wallet.WOBS_ISSUER_NAME"));
        layout.addView(issuer);
        TextView description = new TextView(this);
        description.setText(intent.getStringExtra("com.android.cts.gms.wallet.WOBS_OBJECT_DESCRIPTION"));
        layout.addView(description);
        Button save = new Button(this);
        save.setId(ViewIds.walletContinueButton);
        save.setText(StringResources.wallet_objects_save);
        save.setOnClickListener(view -> {
            progressDialog = ProgressDialog.show(this, null, getString(StringResources.wallet_objects_saving));
            connection.createWalletObjects(request);
        });
        layout.addView(save);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        dismissDialogs(this);
        if (connection != null) {
            connection.unregisterCallback(callback);
            connection.disconnect();
        }
        super.onDestroy();
    }

    /** Ends the screen with RESULT_OK and the intent. */
    static void finishWithResult(ErrorHandler owner, Intent result) {
        dismissDialogs(owner);
        owner.setResult(RESULT_OK, result);
        owner.finish();
    }

    /** Closes the saving dialog: the buyer may save again. */
    static void dismissDialogs(ErrorHandler owner) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
            owner.progressDialog = null;
        }
    }

    /** Ends the screen with the error code (RESULT_FIRST_USER, EXTRA_ERROR_CODE). */
    void reportError(int errorCode) {
        dismissDialogs(this);
        setResult(RESULT_FIRST_USER,
                new Intent().putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode));
        finish();
    }
}
