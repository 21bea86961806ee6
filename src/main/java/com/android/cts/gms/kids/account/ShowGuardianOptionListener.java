/*
 * Switches UserChooserActivity to the guardian choice on click. It hides the owner text, shows the
 * guardian text, checks secondOption and unchecks firstOption, then sets navBar.a to the guardian
 * label and makes it visible. ShowOwnerOptionListener does the mirror image, so after either click
 * exactly one option is checked.
 */
package com.android.cts.gms.kids.account;

import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.StringResources;

final class ShowGuardianOptionListener implements android.view.View.OnClickListener {

    final UserChooserActivity activity;
    final TextView ownerOptionView;
    final TextView guardianOptionView;

    ShowGuardianOptionListener(UserChooserActivity userchooseractivity, TextView textview,
            TextView textview1) {
        activity = userchooseractivity;
        ownerOptionView = textview;
        guardianOptionView = textview1;
    }

    @Override
    public final void onClick(View view) {
        ownerOptionView.setVisibility(View.GONE);
        guardianOptionView.setVisibility(View.VISIBLE);
        activity.firstOption.setChecked(false);
        activity.secondOption.setChecked(true);
        activity.navBar.a.setText(StringResources.guardian_option_button);
        activity.navBar.a.setVisibility(View.VISIBLE);
    }
}
