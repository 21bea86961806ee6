/*
 * Builds the alert that explains why backup cannot run. It picks one of three messages from the
 * two sync flags and wires both buttons to a single SyncPromptClickListener, which gets this
 * builder, the context and the account name.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.cts.gms.StringResources;

public final class SyncDisableDialogBuilder {

  private Context context;
  Fragment fragment;

  public SyncDisableDialogBuilder(Context context) {
    this.fragment = null;
    this.context = context;
  }

  public SyncDisableDialogBuilder(Context context, Fragment fragment) {
    this.fragment = fragment;
    this.context = context;
  }

  public AlertDialog buildDialog(String accountName, boolean isMasterSyncEnabled,
      boolean isAccountSyncEnabled) {
    SyncPromptClickListener listener =
        new SyncPromptClickListener(this, context, accountName);

    final String CLOUD = context.getString(StringResources.sync_service_name);

    String message;
    // There are three cases. Both flags off gives the combined message with the service and
    // account names. Only master off gives the master message, which takes no arguments. Every
    // other case, including both flags on, uses the account message.
    if (!isMasterSyncEnabled && !isAccountSyncEnabled) {
      message = context.getString(StringResources.sync_disabled_both_message, CLOUD, accountName);
    } else if (!isMasterSyncEnabled) {
      message = context.getString(StringResources.master_sync_disabled_message);
    } else {
      message = context.getString(StringResources.account_sync_disabled_message, CLOUD,
          accountName);
    }

    return new AlertDialog.Builder(context)
        .setTitle(StringResources.sync_disabled_title)
        .setMessage(message)
        .setPositiveButton(StringResources.sync_dialog_positive_button, listener)
        .setNegativeButton(StringResources.sync_dialog_negative_button, listener)
        .create();
  }
}
