/*
 * Recomputes the Wi-Fi and roaming settings on every radio selection change by calling the
 * fragment's updateSyncSettings.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.widget.RadioGroup;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final AutoBackupPromoFragment fragment;

  RadioCheckedListener(AutoBackupPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    fragment.updateSyncSettings();
  }
}
