/*
 * Drives the account-removal step of Kids setup. It finds every account other than the chosen one
 * and returns RESULT_OK at once when there are none. Otherwise it chains two child screens, the
 * FYI screen and then the user chooser. After that it shows the list of accounts to remove, with
 * an info dialog behind the message text and a confirm/cancel dialog from b(). Each child result
 * is copied into this activity's own result, and a cancel at any step finishes it.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;

import java.util.List;

public class AccountRemovalConfirmActivity extends KidsSetupActivity {

    private AccountUtils accountStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountStore = KidsComponents.createAccountManager(this);

        // An empty result skips all the removal screens and reports success straight away.
        List<Account> accountsToRemove = accountStore.getAccountsExcluding(accountName, retryFlow);
        if (accountsToRemove.isEmpty()) {
            KidsLog.verbose(TAG, "No accounts to remove");
            setResult(RESULT_OK);
            finish();
        } else {
            KidsLog.verbose(TAG, "Firing intent for AccountAddFYIActivity");
            Intent intent = new Intent(this, AccountAddFYIActivity.class);
            intent.putExtra("kids_account_name_key", accountName);
            startActivityForResult(intent, REQUEST_ADD_FYI);
            // The navigation button label is set now, while the FYI child screen is in front.
            navBar.button.setText(StringResources.accountRemovalNextButton);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KidsLog.verbose(TAG, "onActivityResult. resultCode: %d", resultCode);
        // The child's result becomes this activity's result before anything else, so a cancel
        // reaches the caller unchanged.
        setResult(resultCode);
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else{
            switch (requestCode) {
                case REQUEST_ADD_FYI:
                    // The user chooser follows the FYI screen; its RESULT_CANCELED path, which
                    // opens system settings, ends this activity too.
                    Intent intent = new Intent(this, UserChooserActivity.class);
                    intent.putExtra("kids_account_name_key", accountName);
                    startActivityForResult(intent, REQUEST_USER_SELECTION);
                    break;
                case REQUEST_USER_SELECTION:
                    KidsLog.verbose(TAG, "Showing list view");
                    setMessage2(StringResources.accountRemovalTitle, LayoutIds.accountRemovalConfirm);
                    TextView textView = (TextView) findViewById(ViewIds.removalMessage);
                    textView.setText(Html.fromHtml(getString(
                            StringResources.accountRemovalListMessage, accountName)));
                    // The click listener keeps this builder and creates a fresh dialog from it on
                    // every tap of the message.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(StringResources.accountRemovalTitle)
                            .setMessage(StringResources.accountRemovalInfoMessage)
                            .setCancelable(true)
                            .setPositiveButton(android.R.string.ok, new DismissDialogListener(this));
                    textView.setOnClickListener(new ShowDialogClickListener(this, builder));
                    ListView listView = (ListView) findViewById(ViewIds.accountList);
                    // The query is repeated here, so the list reflects the accounts present when
                    // the list is shown.
                    List<Account> accountsToRemove = accountStore.getAccountsExcluding(
                            accountName, retryFlow);
                    AccountListAdapter listAdapter =
                            new AccountListAdapter(this, accountsToRemove);
                    listView.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();
                    break;
                default:
                    KidsLog.verbose(TAG, "Invalid requestCode: %d",requestCode);
            }
        }
    }

    @Override
    public final void b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(StringResources.accountRemovalTitle)
                .setMessage(StringResources.accountRemovalConfirmMessage)
                .setCancelable(true);
        builder.setPositiveButton(StringResources.confirmButton,  new ConfirmRemovalListener(this));
        builder.setNegativeButton(StringResources.cancelButton, new CancelRemovalListener(this));
        builder.create().show();
    }

    private static final String TAG = "AccountRemovalConfirmActivity";
    private static final int REQUEST_ADD_FYI = 1;
    private static final int REQUEST_USER_SELECTION = 2;
}
