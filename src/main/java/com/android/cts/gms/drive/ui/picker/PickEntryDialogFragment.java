package com.android.cts.gms.drive.ui.picker;

import android.support.v4.app.DialogFragment;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ScopeSpec;

/**
 * The legacy picker's dialog. Its metadata callbacks (EntryMetadataHandler,
 * PickEntryMetadataCallback) hand it the entry the user chose: a folder is opened, a file becomes
 * the selection, and a picked entry's id goes to the picker activity ({@link PickerHost}) under
 * the fragment's request code.
 */
public class PickEntryDialogFragment extends DialogFragment {
	/** The folder the dialog shows, or null for the top of the drive. */
	DriveId currentFolder;
	/** The entry chosen last, or null. */
	ScopeSpec selection;

	/** A result that comes back after the dialog has gone is ignored. */
	final boolean isAccepted(DriveId driveId) {
		return driveId != null && isAdded();
	}

	/** A file was chosen: it becomes the selection. */
	static void access$2700(PickEntryDialogFragment fragment, ScopeSpec metadata) {
		fragment.selection = metadata;
	}

	/** A folder was chosen: the dialog opens it, and it is the selection. */
	static void access$2800(PickEntryDialogFragment fragment, ScopeSpec folder,
			ScopeSpec metadata) {
		fragment.currentFolder = folder.getDriveId();
		fragment.selection = metadata;
	}

	/** An entry was picked: its id goes to the picker activity, and the dialog closes. */
	static void access$2900(PickEntryDialogFragment fragment, DriveId driveId) {
		((PickerHost) fragment.getActivity()).onFileIdSelected(fragment.getTargetRequestCode(),
				driveId);
		fragment.dismiss();
	}
}
