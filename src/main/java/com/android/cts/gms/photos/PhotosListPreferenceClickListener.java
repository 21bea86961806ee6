/*
 * Routes a tap on a list dialog item into PhotosListPreference: the tapped index is stored in
 * clicked first, then replayed as a positive-button press, and the dialog is dismissed.
 */
package com.android.cts.gms.photos;

import android.content.DialogInterface;

final class PhotosListPreferenceClickListener implements DialogInterface.OnClickListener {

    final PhotosListPreference preference;

    PhotosListPreferenceClickListener(PhotosListPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        preference.clicked = which;
        preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
