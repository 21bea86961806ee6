/*
 * Writes a MaskedWallet into a Parcel as a SafeParcel object with twelve numbered fields, and
 * reads it back. Nested values go through their own creators. Address and UserAddress handle the
 * four addresses, and typed arrays handle LoyaltyWalletObject, OfferWalletObject and
 * InstrumentInfo. createFromParcel collects fields by id up to the header's end, rejects an
 * overread and calls the MaskedWallet constructor with the collected values.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.identity.intents.model.UserAddress;

/**
 * Creates {@link MaskedWallet}s from Parcels.
 */
public final class MaskedWalletCreator implements Parcelable.Creator {
	/**
	 * Writes the contents os a MaskedWallet into a Parcel.
	 * @param maskedWallet Wallet to write.
	 * @param dest Parcel to fill.
	 * @param flags Flags to write
	 */
	static void writeMaskedWallet(MaskedWallet maskedWallet, Parcel dest, int flags) {
		// Fields are written in id order from 1 to 12 between beginObjectHeader and
		// finishObjectHeader. startPosition is what finishObjectHeader needs to close the frame.
		int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeInt(dest, 1, maskedWallet.versionCode);
		SafeParcelWriter.writeString(dest, 2, maskedWallet.googleTransactionId, false);
		SafeParcelWriter.writeString(dest, 3, maskedWallet.merchantTransactionId, false);
		// paymentDescriptions is a String array, read back with readStringArray under the same id
		// 4.
		SafeParcelWriter.writeStringArray(dest, 4, maskedWallet.paymentDescriptions, false);
		SafeParcelWriter.writeString(dest, 5, maskedWallet.email, false);
		SafeParcelWriter.writeParcelable(dest, 6, maskedWallet.billingAddress, flags, false);
		SafeParcelWriter.writeParcelable(dest, 7, maskedWallet.shippingAddress, flags, false);
		// The typed arrays at ids 8, 9 and 12 get flags passed on, as do the parcelables at 6, 7,
		// 10 and 11.
		SafeParcelWriter.writeTypedArray(dest, 8, maskedWallet.loyaltyWalletObjects, flags);
		SafeParcelWriter.writeTypedArray(dest, 9, maskedWallet.offerWalletObjects, flags);
		SafeParcelWriter.writeParcelable(dest, 10, maskedWallet.buyerBillingAddress, flags, false);
		SafeParcelWriter.writeParcelable(dest, 11, maskedWallet.buyerShippingAddress, flags, false);
		SafeParcelWriter.writeTypedArray(dest, 12, maskedWallet.instrumentInfos, flags);
		SafeParcelWriter.finishObjectHeader(dest, startPosition);
	}

	@Override
	public final Object createFromParcel(Parcel source) {

		int versionCode = 0;
		String googleTransactionId = null;
		String merchantTransactionId = null;
		// Every non-int field defaults to null here, including the three arrays. Absent fields
		// therefore yield null rather than empty arrays.
		String[] paymentDescriptions = null;
		String email = null;
		Address billingAddress = null;
		Address shippingAddress = null;
		LoyaltyWalletObject[] loyaltyWalletObjects = null;
		OfferWalletObject[] offerWalletObjects = null;
		UserAddress buyerBillingAddress = null;
		UserAddress buyerShippingAddress = null;
		InstrumentInfo[] instrumentInfos = null;
		// The loop bound is the end offset returned by readHeader.
		int curPosition = SafeParcelReader.readHeader(source);
		while (source.dataPosition() < curPosition)	{
			int curPack = source.readInt();
			// the lower 16 bits hold the field id
			switch (0xffff & curPack) {
			case 1:
				versionCode = SafeParcelReader.readInt(source, curPack);
				break;
			case 2:
				googleTransactionId = SafeParcelReader.readString(source, curPack);
				break;
			case 3:
				merchantTransactionId = SafeParcelReader.readString(source, curPack);
				break;
			case 4:
				paymentDescriptions = SafeParcelReader.readStringArray(source, curPack);
				break;
			case 5:
				email = SafeParcelReader.readString(source, curPack);
				break;
			case 6:
				// Ids 6 and 7 use Address.CREATOR, while ids 10 and 11 use UserAddress.CREATOR.
				// Reading with the wrong creator would misread the nested data.
				billingAddress =
					SafeParcelReader.readParcelable(source, curPack, Address.CREATOR);
				break;
			case 7:
				shippingAddress =
					SafeParcelReader.readParcelable(source, curPack, Address.CREATOR);
				break;
			case 8:
				loyaltyWalletObjects =
					SafeParcelReader.readTypedArray(source, curPack, LoyaltyWalletObject.CREATOR);
				break;
			case 9:
				offerWalletObjects =
					SafeParcelReader.readTypedArray(source, curPack, OfferWalletObject.CREATOR);
				break;
			case 10:
				buyerBillingAddress =
					SafeParcelReader.readParcelable(source, curPack, UserAddress.CREATOR);
				break;
			case 11:
				buyerShippingAddress =
					SafeParcelReader.readParcelable(source, curPack, UserAddress.CREATOR);
				break;
			case 12:
				instrumentInfos =
					SafeParcelReader.readTypedArray(source, curPack, InstrumentInfo.CREATOR);
				break;
			default:
				// Unknown ids are skipped, so extra fields do not stop the read.
				SafeParcelReader.skipUnknownField(source, curPack);
				break;
			}
		}
		// Rejects a parcel whose last field ran past the object's recorded end.
		if (source.dataPosition() != curPosition){
			throw new SafeParcelReadException("Overread allowed size end=" + curPosition, source);
		}
		// Argument order must match the MaskedWallet constructor, which here follows id order 1 to
		// 12.
		return new MaskedWallet(versionCode, googleTransactionId, merchantTransactionId,
			paymentDescriptions, email, billingAddress, shippingAddress, loyaltyWalletObjects,
			offerWalletObjects, buyerBillingAddress, buyerShippingAddress, instrumentInfos);
	}

	@Override
	public final Object[] newArray(int size) {
		return new MaskedWallet[size];
	}
}
