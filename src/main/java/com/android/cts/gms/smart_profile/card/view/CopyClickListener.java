/*
 * Dialog button handler that copies the stored text to the clipboard held by the card's
 * SmartProfileContext, using the text as both the clip label and its content. Before Honeycomb the
 * click does nothing.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.ClipData;
import android.content.DialogInterface;
import android.os.Build;

import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.smart_profile.SmartProfileContext;

final class CopyClickListener implements DialogInterface.OnClickListener {
  final ExpandingEntryCardView cardView;
  final String text;

  CopyClickListener(ExpandingEntryCardView expandingEntryCardView, String str) {
    cardView = expandingEntryCardView;
    text = str;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    SmartProfileContext smartProfileContext = cardView.dataHelper;
    String str = text;
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      smartProfileContext.clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
    }
  }
}
