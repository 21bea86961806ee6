/*
 * Receives a cancel or the Uri of a tapped help link.
 */
package com.android.cts.gms.social.location;

import android.net.Uri;

public interface HelpDialogListener {
    void onCancel();

    void onLinkClicked(Uri uri);
}
