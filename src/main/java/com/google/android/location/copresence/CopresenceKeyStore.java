/*
 * Binds the shared encrypted key store to the name copresence_ks. Its error reports go to the
 * debug log, and only when that level is enabled.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.util.Log;

import com.google.android.location.util.EncryptedKeyStore;

final class CopresenceKeyStore extends EncryptedKeyStore
{
  CopresenceKeyStore(Context paramContext)
  {
    super(paramContext, "copresence_ks");
  }

  @Override
  public final void onError(String paramMessage)
  {
    if (CopresenceLog.isLoggable(Log.DEBUG))
      CopresenceLog.debug("CopresenceSecretKey: ", paramMessage);
  }
}
