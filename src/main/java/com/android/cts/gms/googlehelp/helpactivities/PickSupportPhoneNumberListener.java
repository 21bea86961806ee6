package com.android.cts.gms.googlehelp.helpactivities;

/**
 * Must be implemented by the target fragment of PhoneNumberDialogFragment, or a pick throws
 * ClassCastException.
 */
public interface PickSupportPhoneNumberListener {

	/**
	 * Called with the support phone number that has been picked.
	 * 
	 * @param phoneNumber phone number picked from the support phone number dialog
	 */
	void onPhoneNumberPicked(String phoneNumber);
}
