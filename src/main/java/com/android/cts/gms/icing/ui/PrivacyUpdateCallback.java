/*
 * Completes a privacy toggle by re-enabling the checkbox and toggle row that were disabled while
 * the write was pending. If the returned Status reports failure, it restores the checkbox to its
 * state before the toggle and shows the connection error toast.
 */
package com.android.cts.gms.icing.ui;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class PrivacyUpdateCallback implements ResultCallback
{
   final IcingPrivacyActivity activity;
   final boolean wasChecked;

   PrivacyUpdateCallback(IcingPrivacyActivity activity, boolean wasChecked)
   {
      this.activity = activity;
      this.wasChecked = wasChecked;
   }

   @Override
   public final void onResult(ApiResult result)
   {
      final Status status = (Status) result;
      activity.privacyCheckBox.setEnabled(true);
      activity.toggleRow.setEnabled(true);
      if (!status.isSuccess()) {
         activity.privacyCheckBox.setChecked(wasChecked);
         activity.showToast();
      }
   }
}
