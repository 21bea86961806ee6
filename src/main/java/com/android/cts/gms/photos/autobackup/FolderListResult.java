/*
 * Result type carrying an untyped list of folders.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiResult;

import java.util.List;

public interface FolderListResult extends ApiResult {
  List getFolders();
}
