/*
 * Encodes a MaskedWalletRequest as a SafeParcel object with fifteen numbered fields and decodes it
 * again. The writer frames the fields with an object header and writes them in id order. The
 * reader loops over fields until the header's end, assigns each one by id and rejects a read that
 * ends past that end. It then builds the request from the collected values. Two booleans default
 * to true on read, so missing fields are not all false.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Creates {@link MaskedWalletRequest}s from Parcels.
 */
public final class MaskedWalletRequestCreator implements Parcelable.Creator {
	/**
	 * Writes the contents os a MaskedWalletRequest into a Parcel.
	 * @param maskedWalletRequest Request to write.
	 * @param dest Parcel to fill.
	 * @param flags Flags to write
	 */
	static void writeMaskedWalletRequest(MaskedWalletRequest maskedWalletRequest, Parcel dest,
                                       int flags) {
		// startPosition must be handed to finishObjectHeader after the last field so the frame can
		// be completed.
		int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeInt(dest, 1, maskedWalletRequest.versionCode);
		SafeParcelWriter.writeString(dest, 2, maskedWalletRequest.merchantTransactionId, false);
		SafeParcelWriter.writeBoolean(dest, 3, maskedWalletRequest.billingAddressRequired);
		SafeParcelWriter.writeBoolean(dest, 4, maskedWalletRequest.shippingAddressRequired);
		SafeParcelWriter.writeBoolean(dest, 5, maskedWalletRequest.phoneNumberRequired);
		SafeParcelWriter.writeString(dest, 6, maskedWalletRequest.merchantName, false);
		SafeParcelWriter.writeString(dest, 7, maskedWalletRequest.currencyCode, false);
		SafeParcelWriter.writeString(dest, 8, maskedWalletRequest.estimatedTotal, false);
		// cart is nested through its own parcelable writer with flags, and the allowedCountries
		// array below also receives flags.
		SafeParcelWriter.writeParcelable(dest, 9, maskedWalletRequest.cart, flags, false);
		SafeParcelWriter.writeBoolean(dest, 10, maskedWalletRequest.allowPrepaidCards);
		SafeParcelWriter.writeBoolean(dest, 11, maskedWalletRequest.allowCreditCards);
		SafeParcelWriter.writeTypedArray(dest, 12, maskedWalletRequest.allowedCountries, flags);
		SafeParcelWriter.writeBoolean(dest, 13, maskedWalletRequest.emailRequired);
		SafeParcelWriter.writeBoolean(dest, 14, maskedWalletRequest.cardInfoRequired);
		// allowedCardNetworks, a list of the identity model's CountrySpecification, is written as
		// a typed list without flags.
		SafeParcelWriter.writeTypedList(dest, 15, maskedWalletRequest.allowedCardNetworks, false);
		SafeParcelWriter.finishObjectHeader(dest, startPosition);
	}

	@Override
	public final Object createFromParcel(Parcel source) {

		int versionCode = 0;
		String merchantTransactionId = null;
		boolean billingAddressRequired = false;
		boolean shippingAddressRequired = false;
		boolean phoneNumberRequired = false;
		String merchantName = null;
		String currencyCode = null;
		String estimatedTotal = null;
		Cart cart = null;
		boolean allowPrepaidCards = false;
		boolean allowCreditCards = false;
		// Two CountrySpecification types are in play here. The array at id 12 uses the wallet
		// package's type, and the list at id 15 uses the identity model's type, named in full.
		CountrySpecification[] allowedCountries = null;
		// emailRequired and cardInfoRequired start true, unlike the other booleans. A parcel
		// without ids 13 or 14 therefore yields a request with these set to true.
		boolean emailRequired = true;
		boolean cardInfoRequired = true;
		// allowedCardNetworks stays null when id 15 is absent, rather than becoming an empty list.
		ArrayList<com.android.cts.gms.identity.intents.model.CountrySpecification> allowedCardNetworks =
			null;
		// readHeader gives the end offset of this object, which bounds the field loop.
		int curPosition = SafeParcelReader.readHeader(source);
		while (source.dataPosition() < curPosition)	{
			// Example: if curPack's low 16 bits are 13, emailRequired is overwritten with the
			// boolean stored there. A field repeated in the parcel simply replaces the earlier
			// value.
			int curPack = source.readInt();
			// the lower 16 bits hold the field id
			switch (0xffff & curPack) {
			case 1:
				versionCode = SafeParcelReader.readInt(source, curPack);
				break;
			case 2:
				merchantTransactionId = SafeParcelReader.readString(source, curPack);
				break;
			case 3:
				billingAddressRequired = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 4:
				shippingAddressRequired = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 5:
				phoneNumberRequired = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 6:
				merchantName = SafeParcelReader.readString(source, curPack);
				break;
			case 7:
				currencyCode = SafeParcelReader.readString(source, curPack);
				break;
			case 8:
				estimatedTotal = SafeParcelReader.readString(source, curPack);
				break;
			case 9:
				cart = SafeParcelReader.readParcelable(source, curPack, Cart.CREATOR);
				break;
			case 10:
				allowPrepaidCards = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 11:
				allowCreditCards = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 12:
				allowedCountries =
					SafeParcelReader.readTypedArray(source, curPack, CountrySpecification.CREATOR);
				break;
			case 13:
				emailRequired = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 14:
				cardInfoRequired = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 15:
				allowedCardNetworks =
					SafeParcelReader.readTypedList(source, curPack,
                                                   com.android.cts.gms.identity.intents.model.CountrySpecification
                                                   .CREATOR);
				break;
			default:
				// Unknown ids are skipped, so extra fields do not stop the read.
				SafeParcelReader.skipUnknownField(source, curPack);
				break;
			}
		}
		// Reached only when the last field read ran past the recorded end.
		if (source.dataPosition() != curPosition){
			throw new SafeParcelReadException("Overread allowed size end=" + curPosition, source);
		}
		// Argument order must match the MaskedWalletRequest constructor, which here follows id
		// order 1 to 15.
		return new MaskedWalletRequest(versionCode, merchantTransactionId, billingAddressRequired,
			shippingAddressRequired, phoneNumberRequired, merchantName, currencyCode,
			estimatedTotal, cart, allowPrepaidCards, allowCreditCards, allowedCountries,
			emailRequired, cardInfoRequired, allowedCardNetworks);
	}

	@Override
	public final Object[] newArray(int size) {
		// Satisfies the Parcelable.Creator array contract. The new array holds only nulls.
		return new MaskedWalletRequest[size];
	}
}
