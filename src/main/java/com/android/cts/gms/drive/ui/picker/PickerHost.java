package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.drive.DriveId;

/**
 * The activity of a picker: told the id of the entry that was picked for a request.
 */
public interface PickerHost {
    /**
     * requestCode is the dialog's target request code, telling which request the id answers.
     */
    void onFileIdSelected(int requestCode, DriveId driveId);
}
