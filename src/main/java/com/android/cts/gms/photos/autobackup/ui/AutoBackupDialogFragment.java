/*
 * Builds the sync-disabled prompt as a dialog fragment. newInstance packs the account name and
 * both sync flags into the arguments bundle, and a_ reads them back to build the dialog through
 * SyncDisableDialogBuilder. onCancel passes a cancel on to the SyncPromptCallback returned by the
 * lookup. Create instances through newInstance, because a_ reads all three keys from
 * getArguments().
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AutoBackupDialogFragment
    extends com.google.android.libraries.social.a.a.d.a_2 {

  public static AutoBackupDialogFragment newInstance(String accountName,
      boolean isMasterSyncEnabled, boolean isAccountSyncEnabled) {
    Bundle args = new Bundle();
    args.putString("account_name", accountName);
    args.putBoolean("master_sync_enabled", isMasterSyncEnabled);
    args.putBoolean("account_sync_enabled", isAccountSyncEnabled);

    AutoBackupDialogFragment frag = new AutoBackupDialogFragment();
    frag.setArguments(args);
    return frag;
  }

  @Override
  public Dialog a_(Bundle savedState) {
    // Build a dialog explaining sync settings with OK and cancel buttons that fire listeners.
    return new SyncDisableDialogBuilder(getActivity(), this).buildDialog(
        getArguments().getString("account_name"),
        getArguments().getBoolean("master_sync_enabled"),
        getArguments().getBoolean("account_sync_enabled"));
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);

    // Let the registered callback know that the dialog was cancelled.
    SyncPromptCallback callback = (SyncPromptCallback) com.google.android.libraries.social.a.a_2
        .a(getActivity(), this).b(SyncPromptCallback.class);
    // If no callback is found, only the superclass handles the cancel.
    if (callback != null) {
      callback.onCancel();
    }
  }
}
