/*
 * Callback that ItemClickListener calls with the metadata of a clicked entry row.
 */
package com.android.cts.gms.drive.ui.open;

import com.android.cts.gms.drive.ScopeSpec;

public interface FileSelectionListener {
    void onFileSelected(ScopeSpec file);
}
