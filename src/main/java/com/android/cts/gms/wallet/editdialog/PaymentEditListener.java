/*
 * Receives the dialog's outcomes: a status code, or the saved instrument and address.
 */
package com.android.cts.gms.wallet.editdialog;

import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;

interface PaymentEditListener {

	void onStatusChanged(int status);

	void onInstrumentAndAddressSaved(ItemSpec itemSpec, Address2 address2);
}
