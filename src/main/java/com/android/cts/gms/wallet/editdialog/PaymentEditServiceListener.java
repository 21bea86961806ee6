/*
 * Handles wallet service results for a PaymentEditDialog and updates its pending fields, its
 * inputs and its busy state. In a combined update, the first result is stored in the dialog and
 * pendingUpdate is cleared; the second result then reports both through the listener. A rejected
 * number is blacklisted on the matching field, while any other error code reports status 100 and
 * dismisses the dialog. Every callback ends with setBusy(false).
 */
package com.android.cts.gms.wallet.editdialog;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.ui.validator.BlacklistValidator;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

final class PaymentEditServiceListener extends WalletServiceCallback {

	final PaymentEditDialog owner;

	PaymentEditServiceListener(PaymentEditDialog paymentEditDialog) {
		owner = paymentEditDialog;
	}

	@Override
	public final void onInstrumentResult(ItemSpec instrument, ServerResponse response) {
		// Example for type 3: the address reply arrives first and is stored as pendingAddress,
		// with pendingUpdate cleared. The instrument reply then reports both. In an
		// instrument-only flow, pendingAddress is null when reported.
		if (!owner.pendingUpdate) {
			if (owner.listener != null) {
				owner.listener.onInstrumentAndAddressSaved(instrument, owner.pendingAddress);
				owner.dismiss();
			}
			owner.pendingAddress = null;
			owner.pendingInstrument = null;
		} else {
			owner.pendingInstrument = instrument;
			owner.pendingUpdate = false;
		}
		owner.setBusy(false);
	}

	@Override
	public final void onUpdateInstrumentResponse(Service$UpdateInstrumentPostResponse response) {
		boolean serverError = false;
		// Every code is examined, so a single code other than 6 reports status 100 even when code
		// 6 is also present.
		for (int error : response.errorCodes) {
			switch (error) {
				case 6:
					// The server rejected the number: block it and show the error.
					if (owner.instrumentEditText.isValid()) {
						owner.instrumentEditText.addValidator(new BlacklistValidator(owner.getResources()
								.getString(StringResources.error_invalid_phone_number), owner.instrumentEditText
								.getText().toString()));
						owner.instrumentEditText.validate();
						owner.instrumentEditText.requestFocus();
					}
					break;
				default:
					serverError = true;
					break;
			}
		}
		// Without a listener, the dialog stays open after a server error.
		if (serverError && owner.listener != null) {
			owner.listener.onStatusChanged(100);
			owner.dismiss();
		}
		owner.setBusy(false);
	}

	@Override
	public final void onAddressResult(Address2 address, ServerResponse response) {
		if (!owner.pendingUpdate) {
			if (owner.listener != null) {
				owner.listener.onInstrumentAndAddressSaved(owner.pendingInstrument, address);
				owner.dismiss();
			}
			owner.pendingAddress = null;
			owner.pendingInstrument = null;
		} else {
			owner.pendingAddress = address;
			owner.pendingUpdate = false;
		}
		owner.setBusy(false);
	}

	@Override
	public final void onUpdateAddressResponse(Service$UpdateAddressPostResponse response) {
		boolean serverError = false;
		// The same rules as for instruments apply, with code 1 marking a rejected number.
		for (int error : response.errorCodes) {
			switch (error) {
				case 1:
					// The server rejected the number: block it and show the error.
					if (owner.addressEditText.isValid()) {
						owner.addressEditText.addValidator(new BlacklistValidator(owner.getResources()
								.getString(StringResources.error_invalid_phone_number), owner.addressEditText.getText()
								.toString()));
						owner.addressEditText.validate();
						owner.addressEditText.requestFocus();
					}
					break;
				default:
					serverError = true;
					break;
			}
		}
		if (serverError && owner.listener != null) {
			owner.listener.onStatusChanged(100);
			owner.dismiss();
		}
		owner.setBusy(false);
	}

	@Override
	public final void onGeneralError() {
		// General errors are reported as status 101.
		if (owner.listener != null) {
			owner.listener.onStatusChanged(101);
			owner.dismiss();
		}
		owner.setBusy(false);
	}
}
