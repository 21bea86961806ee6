/*
 * Handles a link inside the sharing help dialog by reporting the click to the dialog's listener
 * rather than opening the URL. A span whose URL equals the help URL calls onCancel. Any other span
 * passes its URL, parsed as a Uri, to onLinkClicked. The listener is read at click time, and when
 * it is null the click does nothing.
 */
package com.android.cts.gms.social.location;

import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

class FriendLocationsSharingHelpDialog$1 extends URLSpan {

  final FriendLocationsSharingHelpDialog helpDialog;
  final String spanUrl;
  final String helpUrl;

  FriendLocationsSharingHelpDialog$1(FriendLocationsSharingHelpDialog dialog, String url, String spanUrl, String helpUrl) {
    super(url);
    this.helpDialog = dialog;
    this.spanUrl = spanUrl;
    this.helpUrl = helpUrl;
  }

  @Override
  public void onClick(View view) {
    // super.onClick is never called, so the default URLSpan action of opening the link never runs.
    if (this.helpDialog.listener != null)
      // The help link is handled separately from any other link.
      if (this.spanUrl.equals(this.helpUrl)) {
        this.helpDialog.listener.onCancel();
      }
      else {
        this.helpDialog.listener.onLinkClicked(Uri.parse(this.spanUrl));
      }
  }
}
