/*
 * Click handler that builds an alert dialog from the info title and message strings via the
 * adapter's context and passes it to the adapter's fragment manager, tagged info_dialog.
 */
package com.android.cts.gms.social.location;

import android.view.View;

import com.android.cts.gms.StringResources;

final class InfoClickListener implements View.OnClickListener {
  final SharingAdapter adapter;
  InfoClickListener(SharingAdapter adapter) {
    this.adapter = adapter;
  }
  @Override
  public final void onClick(View v) {
    AlertDialogFragment.newInstance(
        adapter.context.getResources().getString(StringResources.info_dialog_title),
        adapter.context.getResources().getString(StringResources.info_dialog_message))
    .a(adapter.fragmentManager, "info_dialog");
  }
}
