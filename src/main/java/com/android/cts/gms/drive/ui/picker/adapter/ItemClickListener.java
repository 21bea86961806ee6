/*
 * Callback for a click on a document row, with the row's view, position and Drive id.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.view.View;

import com.android.cts.gms.drive.DriveId;

public interface ItemClickListener {
  void onDocClick(View view, int position, DriveId docId);
}
