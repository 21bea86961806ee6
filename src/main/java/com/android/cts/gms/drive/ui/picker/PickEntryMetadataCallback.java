/*
 * Handles a metadata fetch result by handing the entry's drive id to the fragment through
 * PickEntryDialogFragment.access$2900 on success, and by logging a warning with the status
 * otherwise.
 */
package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.MetadataResult;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * A {@code MetadataResult} callback that picks the entry once its metadata has been fetched.
 */
final class PickEntryMetadataCallback implements ResultCallback {
  final PickEntryDialogFragment fragment;

  PickEntryMetadataCallback(PickEntryDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(ApiResult r) {
    MetadataResult result = (MetadataResult) r;
    if (result.getStatus().isSuccess()) {
      ScopeSpec metadata = result.getMetadata();
      // No acceptance or folder test is made here, so any successfully fetched entry is passed on.
      PickEntryDialogFragment.access$2900(fragment, metadata.getDriveId());
    } else {
      DriveLog.warning("PickEntryDialogFragment",
          "Unable to fetch metadata, status: " + result.getStatus());
    }
  }
}
