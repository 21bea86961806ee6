package com.android.cts.gms.googlehelp.helpactivities;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

/**
 * A choice listener for the support number dialog which passes the picked
 * phone number to the dialog's target fragment.
 */
final class PhoneNumberClickListener implements DialogInterface.OnClickListener {
	/**
	 * The dialog fragment whose target fragment and phone numbers are used on a click.
	 */
	final PhoneNumberDialogFragment dialog;

	PhoneNumberClickListener(PhoneNumberDialogFragment dialog) {
		this.dialog = dialog;
	}
    
    /**
     * The choice callback for the dialog for picking support phone numbers.
     * Upon a click, the picked number is handed to the target fragment, which
     * must implement {@link PickSupportPhoneNumberListener}.
     *
     * @param dialog The dialog where the click occurred.
     * @param which Index in the dialog options of the item that was clicked.
     */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	    // Check that the target fragment implements the appropriate interface.
	    Fragment fragment = this.dialog.getTargetFragment();
	    try {
	        // The cast is inside the try so that a target lacking the interface fails with a
	        // message naming that fragment.
	        PickSupportPhoneNumberListener listener = (PickSupportPhoneNumberListener) fragment;
	        // The index from the dialog lines up with phoneNumbers because the same array was
	        // given to setItems.
	        listener.onPhoneNumberPicked(this.dialog.phoneNumbers[which]);
	    } catch (ClassCastException e) {
	        // A null target fragment throws NullPointerException here rather than the intended
	        // ClassCastException.
	        throw new ClassCastException(
	                fragment.toString() + " must implement PickSupportPhoneNumberListener");
	    }
    }
}
