/*
 * Handles a metadata fetch result by passing the entry to the fragment only when the fetch
 * succeeded and the fragment accepts its drive id. Folders go to
 * PickEntryDialogFragment.access$2800 with the metadata as both arguments, and other entries go to
 * access$2700. A failed status is only logged.
 */
package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.MetadataResult;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * A {@link MetadataResult} callback that handles an accepted entry, treating folders and other
 * entries apart.
 */
final class EntryMetadataHandler implements ResultCallback {
  final PickEntryDialogFragment fragment;

  EntryMetadataHandler(PickEntryDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(ApiResult r) {
    MetadataResult result = (MetadataResult) r;
    if (result.getStatus().isSuccess()) {
      ScopeSpec metadata = result.getMetadata();
      // An entry the fragment does not accept is dropped without any log.
      if (fragment.isAccepted(metadata.getDriveId())) {
        if (metadata.isFolder()) {
          PickEntryDialogFragment.access$2800(fragment, metadata, metadata);
        } else {
          PickEntryDialogFragment.access$2700(fragment, metadata);
        }
      }
    } else {
      DriveLog.warning("PickEntryDialogFragment",
          "Unable to fetch metadata, status: " + result.getStatus());
    }
  }
}
