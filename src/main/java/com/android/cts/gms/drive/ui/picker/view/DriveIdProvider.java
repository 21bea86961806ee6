/*
 * Supplies the DriveId a view holds; DocListView's starts as null.
 */
package com.android.cts.gms.drive.ui.picker.view;

import com.android.cts.gms.drive.DriveId;

public abstract interface DriveIdProvider
{
  public abstract DriveId getDriveId();
}
