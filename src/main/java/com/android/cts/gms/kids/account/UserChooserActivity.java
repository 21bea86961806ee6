/*
 * Lets the user pick between two options for the chosen account, shown as two radio buttons whose
 * titles and descriptions are formatted with the account name. Both options start unchecked, and
 * the navigation button is hidden on this screen. b() defers to the base setup step when the first
 * option is checked; otherwise it opens system settings and cancels.
 */
package com.android.cts.gms.kids.account;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

public class UserChooserActivity extends KidsSetupActivity {
    RadioButton firstOption;
    RadioButton secondOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessage2(StringResources.userChooserTitle, LayoutIds.userChooser);

        firstOption = (RadioButton) findViewById(ViewIds.firstOptionRadio);
        // Neither option is preselected, so the user has to tap one to choose.
        firstOption.setChecked(false);
        TextView optionTitle = (TextView) findViewById(ViewIds.firstOptionTitle);
        optionTitle.setText(getString(StringResources.userChooserFirstOptionTitle, accountName));

        secondOption = (RadioButton) findViewById(ViewIds.secondOptionRadio);
        secondOption.setChecked(false);
        optionTitle = (TextView) findViewById(ViewIds.secondOptionTitle);
        optionTitle.setText(getString(StringResources.userChooserSecondOptionTitle, accountName));

        TextView optionFirst = (TextView) findViewById(ViewIds.firstOptionDescription);
        TextView optionSecond = (TextView) findViewById(ViewIds.secondOptionDescription);
        optionFirst.setText(getString(StringResources.userChooserFirstOptionDescription, accountName));
        optionSecond.setText(getString(StringResources.userChooserSecondOptionDescription, accountName));
        firstOption.setOnClickListener(new ShowOwnerOptionListener(this, optionFirst, optionSecond));
        secondOption.setOnClickListener(
                new ShowGuardianOptionListener(this, optionFirst, optionSecond));

        // Hide the navigation button on this screen.
        navBar.button.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void b() {
        // Anything but the first option, including neither being checked, opens system settings
        // and returns RESULT_CANCELED. AccountRemovalConfirmActivity then finishes with that
        // result, and AccountSetupActivity finishes too.
        if (firstOption.isChecked()) {
            super.b();
        } else {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK puts Settings in its own task, apart from the setup
            // activities that finish right after.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
