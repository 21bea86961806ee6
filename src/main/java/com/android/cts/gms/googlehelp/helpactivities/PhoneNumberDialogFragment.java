package com.android.cts.gms.googlehelp.helpactivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.android.cts.gms.StringResources;

import java.util.List;

/**
 * Dialog fragment that displays the support phone numbers for a user to pick.
 */
public final class PhoneNumberDialogFragment extends DialogFragment {
	/**
	 * Filled from the arguments in onCreate, so it is rebuilt after the fragment is recreated.
	 */
	String[] phoneNumbers;

	/**
	 * The numbers travel in the arguments bundle and the caller is kept as target fragment, so
	 * both survive recreation; request code 0 is not read back.
	 */
	public static PhoneNumberDialogFragment newInstance(Fragment fragment,
            List<String> phoneNumbers) {
        PhoneNumberDialogFragment pnd = new PhoneNumberDialogFragment();
        pnd.setTargetFragment(fragment, 0);
        Bundle args = new Bundle();
        // The list is copied into an array because a bundle holds string arrays; an empty list
        // gives a dialog with no items.
        args.putStringArray("phone_numbers",
                phoneNumbers.toArray(new String[0]));
        pnd.setArguments(args);
        return pnd;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get the phone numbers from the arguments.
		this.phoneNumbers = getArguments().getStringArray("phone_numbers");
	}

    /**
     * Constructs and returns a dialog listing the support phone numbers the
     * user can pick from.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on onCreate having already read the phone numbers, which the fragment lifecycle
        // guarantees.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle(StringResources.supportPhoneNumberPickerTitle)
          .setItems(phoneNumbers, new PhoneNumberClickListener(this));
        return alertBuilder.create();
    }
}
