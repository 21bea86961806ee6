/*
 * Handles a tap on the enable button. It logs which network option was chosen, marks backup as
 * enabled and fills isMasterSyncEnabled and isAccountSyncEnabled from s. If either flag is false
 * it shows the sync dialog for the account; otherwise it saves the settings at once through the
 * helper.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioGroup;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.photos.InteractionType;
import com.android.cts.gms.photos.PromoEvent;
import com.android.cts.gms.photos.autobackup.ui.AutoBackupDialogFragment;
import com.google.android.libraries.social.autobackup.s;

import java.util.ArrayList;
import java.util.List;

final class EnableClickListener implements View.OnClickListener {
  final AutoBackupPromoFragment fragment;

  EnableClickListener(AutoBackupPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View unusedButton) {
    PromoEvent buttonEvent;
    RadioGroup optInGroup = fragment.optInGroup;
    // Any selection other than Wi-Fi-or-mobile, including none, is logged as the Wi-Fi-only
    // button.
    if (optInGroup.getCheckedRadioButtonId() == ViewIds.promo_wifi_or_mobile_option) {
      buttonEvent = PromoEvent.AutoBackupEnableWifiOrMobileDataButton;
    } else {
      buttonEvent = PromoEvent.AutoBackupEnableWifiOnlyButton;
    }
    List<PromoEvent> contextEvents = new ArrayList<PromoEvent>(1);
    contextEvents.add(PromoEvent.AutoBackupEnableDialog);
    fragment.tracker.logEventWithIds(fragment.settings.accountName, buttonEvent,
        contextEvents, InteractionType.Tap);
    // The flag is set before the dialog decision, so it is included whether the settings are saved
    // here or after the dialog.
    fragment.settings.setBackupEnabled(true);
    SyncDisabledDialogHelper helper = fragment.syncDisabledHelper;
    boolean isMasterSyncEnabled = s.a();
    boolean isAccountSyncEnabled =
        s.a(helper.activity, helper.settings.accountName);
    // The dialog receives both flags so it can choose its message. For example, master on and
    // account off gives the account-sync message.
    if (!isMasterSyncEnabled || !isAccountSyncEnabled) {
      FragmentManager fmgr = helper.fragment.getChildFragmentManager();
      // Show the dialog only if it isn't already showing.
      if (fmgr.a(helper.tag) == null) {
        AutoBackupDialogFragment.newInstance(helper.settings.accountName,
            isMasterSyncEnabled, isAccountSyncEnabled).a(fmgr, helper.tag);
      }
    } else {
      helper.enableSyncIfNeeded();
    }
  }
}
