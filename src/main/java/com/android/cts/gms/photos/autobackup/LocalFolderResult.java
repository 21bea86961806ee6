/*
 * Result type carrying a single LocalFolder.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

public interface LocalFolderResult extends ApiResult {
  LocalFolder getFolder();
}
