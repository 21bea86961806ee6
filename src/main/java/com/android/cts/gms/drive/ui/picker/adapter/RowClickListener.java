package com.android.cts.gms.drive.ui.picker.adapter;

import android.view.View;

import com.android.cts.gms.drive.DriveId;

/**
 * Forwards the row click callback toward the listener provided in the binder.
 */
final class RowClickListener implements View.OnClickListener {

  /** Forwarded to this binder. */
  final RowBinder binder;

  /** The position of the clicked row. */
  final int position;

  /** The driveId of the clicked entry. */
  final DriveId id;

  RowClickListener(RowBinder binder, int position, DriveId id) {
    this.binder = binder;
    this.position = position;
    this.id = id;
  }

  @Override
  public final void onClick(View view) {
    // The position and id are the values captured when the row was bound, not the row's current
    // ones.
    binder.selector.onDocClick(view, position, id);
  }
}
