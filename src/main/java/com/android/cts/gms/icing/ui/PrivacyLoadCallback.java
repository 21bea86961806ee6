/*
 * Receives the current privacy setting after the activity resumes, swaps the progress view for the
 * content, and sets the checkbox from the result's enabled flag; the result is cast, so it must be
 * a PrivacySettingsResult.
 */
package com.android.cts.gms.icing.ui;

import android.view.View;

import com.android.cts.gms.appdatasearch.PrivacySettingsResult;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class PrivacyLoadCallback implements ResultCallback
{
   final IcingPrivacyActivity activity;

   PrivacyLoadCallback(IcingPrivacyActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void onResult(ApiResult result)
   {
      final PrivacySettingsResult privacyResult = (PrivacySettingsResult) result;
      activity.contentView.setVisibility(View.VISIBLE);
      activity.progressView.setVisibility(View.INVISIBLE);
      activity.privacyCheckBox.setChecked(privacyResult.getEnabled());
   }
}
