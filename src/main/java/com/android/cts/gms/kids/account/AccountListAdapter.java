/*
 * Renders each account in the removal list as a row showing its name, the icon of the
 * authenticator registered for its type, and that authenticator's label. Rows are inflated from
 * accountListItem or reused from convertView. The authenticator lookup against AccountManager is
 * repeated for every row that is shown.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.common.KidsLog;

import java.util.List;

final class AccountListAdapter extends ArrayAdapter<Account> {

    public AccountListAdapter(AccountRemovalConfirmActivity activity, List<Account> accountsList) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(activity, 0, accountsList);
        this.activity = activity;
        accountManager = (AccountManager) activity.getSystemService(Context.ACCOUNT_SERVICE);
        packageManager = activity.getPackageManager();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup paramViewGroup) {
        Account currentAccount = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.accountListItem, paramViewGroup, false);
        }

        String accountType = currentAccount.type;
        // The first authenticator whose type equals the account's type is used, and the
        // authenticator list is fetched again on every getView call.
        AuthenticatorDescription[] authenticatorTypes = accountManager.getAuthenticatorTypes();
        AuthenticatorDescription authenticator = null;
        for (AuthenticatorDescription currentAuthenticator : authenticatorTypes) {
            if (currentAuthenticator.type.equals(accountType)) {
                authenticator = currentAuthenticator;
                break;
            }
        }

        // Without a matching authenticator nothing is bound, so the row keeps whatever its views
        // held when they were inflated or recycled.
        if (authenticator != null) {
            TextView nameTextView = (TextView) convertView.findViewById(ViewIds.accountName);
            nameTextView.setText(currentAccount.name);

            Drawable iconDrawable = packageManager.getDrawable(
                    authenticator.packageName, authenticator.iconId, null);
            ImageView iconImageView = (ImageView) convertView.findViewById(ViewIds.accountIcon);
            iconImageView.setImageDrawable(iconDrawable);

            TextView serviceTextView = (TextView) convertView.findViewById(ViewIds.accountTypeLabel);
            // The label lives in the authenticator's own package, so it is read through that
            // package's Resources. If the package can't be found, the label view is left unchanged
            // and the error is only logged.
            try {
                String serviceName = packageManager.getResourcesForApplication(
                        authenticator.packageName).getString(authenticator.labelId);
                serviceTextView.setText(serviceName);
            } catch (PackageManager.NameNotFoundException exception) {
                KidsLog.verbose(TAG, "Resource not found : %s", exception);
            }
        }
        return convertView;
    }

    private final AccountRemovalConfirmActivity activity;
    private AccountManager accountManager;
    private PackageManager packageManager;

    private static final String TAG = "AccountRemovalConfirmActivity";
}
