/*
 * Turns any received broadcast into an immediate sync of every registered operation for the single
 * account, but only when both CryptoUtil.isAvailable and CommonUtils.isSyncDisabled return true.
 * The intent's action is only logged, not checked, and a missing account makes
 * requestImmediateSync log a warning and return false.
 */
package com.android.cts.gms.kids.common.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;

public class ManualSyncReceiver extends BroadcastReceiver {

   @Override
   public final void onReceive(Context context, Intent intent) {
      if(CryptoUtil.isAvailable(context) && CommonUtils.isSyncDisabled()) {
         KidsLog.verbose("ManualSyncReceiver", "onReceive: action=%s", new Object[]{intent.getAction()});
         KidsDataSyncService.requestImmediateSync(KidsComponents.createAccountManager(context).getSingleAccount(), new Bundle(), KidsComponents.getServices());
      }

   }
}
