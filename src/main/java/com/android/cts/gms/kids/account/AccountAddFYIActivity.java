/*
 * Shows the informational screen that comes before account removal, with its message filled in
 * from the full account name and the username part.
 */
package com.android.cts.gms.kids.account;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

public class AccountAddFYIActivity extends KidsSetupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessage2(StringResources.accountAddFyiTitle, LayoutIds.accountAddFyi);

        TextView tv = (TextView) findViewById(ViewIds.fyiMessage);

        // Keeps the text before the first '@'; a name without '@' is used whole.
        final String accountUsernameOnly = accountName.split("@")[0];
        tv.setText(Html.fromHtml(getString(StringResources.accountAddFyiMessage, accountName,
                accountUsernameOnly)));
    }

}
