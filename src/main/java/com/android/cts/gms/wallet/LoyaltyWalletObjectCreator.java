/*
 * Converts a LoyaltyWalletObject to and from the SafeParcel format, one numbered field at a time,
 * using twenty-three ids. These cover twelve strings, two ints, a boolean, two nested parcelables
 * and six typed lists. The writer frames the fields with an object header. The reader walks the
 * fields up to the header's end, matches each one by id and hands all the values to the
 * LoyaltyWalletObject constructor. Because matching is by id, the write calls do not have to
 * follow id order.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.wallet.wobs.LabelValueRow;
import com.android.cts.gms.wallet.wobs.LoyaltyPoints;
import com.android.cts.gms.wallet.wobs.TextModuleData;
import com.android.cts.gms.wallet.wobs.TimeInterval;
import com.android.cts.gms.wallet.wobs.UriData;
import com.android.cts.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

/**
 * Creates {@link LoyaltyWalletObject}s from Parcels.
 */
public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
	/**
	 * Writes the contents os a LoyaltyObjectWallet into a Parcel.
	 * @param loyaltyWalletObject ObjectWallet to write.
	 * @param dest Parcel to fill.
	 * @param flags Flags to write
	 */
	static void writeLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject, Parcel dest,
                                       int flags) {
		// Everything written between beginObjectHeader and finishObjectHeader belongs to this
		// object, and finishObjectHeader uses startPosition to complete the header.
		int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeInt(dest, 1, loyaltyWalletObject.versionCode);
		SafeParcelWriter.writeString(dest, 2, loyaltyWalletObject.id, false);
		SafeParcelWriter.writeString(dest, 3, loyaltyWalletObject.accountName, false);
		SafeParcelWriter.writeString(dest, 4, loyaltyWalletObject.issuerName, false);
		SafeParcelWriter.writeString(dest, 5, loyaltyWalletObject.programName, false);
		SafeParcelWriter.writeString(dest, 6, loyaltyWalletObject.programLogo, false);
		SafeParcelWriter.writeString(dest, 7, loyaltyWalletObject.accountId, false);
		SafeParcelWriter.writeString(dest, 8, loyaltyWalletObject.barcodeAlternateText, false);
		SafeParcelWriter.writeString(dest, 9, loyaltyWalletObject.barcodeValue, false);
		SafeParcelWriter.writeString(dest, 10, loyaltyWalletObject.barcodeType, false);
		SafeParcelWriter.writeString(dest, 11, loyaltyWalletObject.accountHolderName, false);
		SafeParcelWriter.writeInt(dest, 12, loyaltyWalletObject.state);
		SafeParcelWriter.writeTypedList(dest, 13, loyaltyWalletObject.messages, false);
		SafeParcelWriter.writeParcelable(dest, 14, loyaltyWalletObject.validTimeInterval, flags,
			false);
		SafeParcelWriter.writeTypedList(dest, 15, loyaltyWalletObject.locations, false);
		// Ids 17 and 16 are written in reverse order, as are 19/18, 21/20 and 23/22.
		// createFromParcel dispatches on the id in each field's header, so the written order does
		// not change the result.
		SafeParcelWriter.writeString(dest, 17, loyaltyWalletObject.pinValue, false);
		SafeParcelWriter.writeString(dest, 16, loyaltyWalletObject.pinLabel, false);
		SafeParcelWriter.writeBoolean(dest, 19, loyaltyWalletObject.redeemable);
		SafeParcelWriter.writeTypedList(dest, 18, loyaltyWalletObject.redemptionIssuers, false);
		SafeParcelWriter.writeTypedList(dest, 21, loyaltyWalletObject.textModules, false);
		SafeParcelWriter.writeTypedList(dest, 20, loyaltyWalletObject.imageModules, false);
		// flags is passed only to the two nested parcelable writes, at ids 14 and 23. The typed
		// lists are written without it.
		SafeParcelWriter.writeParcelable(dest, 23, loyaltyWalletObject.points, flags, false);
		SafeParcelWriter.writeTypedList(dest, 22, loyaltyWalletObject.linkedOfferIds, false);
		SafeParcelWriter.finishObjectHeader(dest, startPosition);
	}

	@Override
	public final Object createFromParcel(Parcel source) {

		int versionCode = 0;
		String id = null;
		String accountName = null;
		String issuerName = null;
		String programName = null;
		String programLogo = null;
		String accountId = null;
		String barcodeAlternateText = null;
		String barcodeValue = null;
		String barcodeType = null;
		String accountHolderName = null;
		int state = 0;
		// The six list fields start as empty lists rather than null, so an object read from a
		// parcel that lacks one of them gets an empty list. validTimeInterval, points and the
		// strings stay null when absent.
		ArrayList<WalletObjectMessage> messages = new ArrayList<WalletObjectMessage>();
		TimeInterval validTimeInterval = null;
		ArrayList<LatLng> locations = new ArrayList<LatLng>();
		String pinLabel = null;
		String pinValue = null;
		ArrayList<LabelValueRow> redemptionIssuers = new ArrayList<LabelValueRow>();
		boolean redeemable = false;
		ArrayList<UriData> imageModules = new ArrayList<UriData>();
		ArrayList<TextModuleData> textModules = new ArrayList<TextModuleData>();
		ArrayList<UriData> linkedOfferIds = new ArrayList<UriData>();
		LoyaltyPoints points = null;
		// readHeader returns the offset where this object's data ends. The loop reads one field
		// per pass until the position reaches that offset.
		int curPosition = SafeParcelReader.readHeader(source);
		while (source.dataPosition() < curPosition)	{
			// Example: if curPack & 0xffff is 21, the field is read as a TextModuleData list. The
			// whole curPack is passed to every read call, not just the id.
			int curPack = source.readInt();
			// the lower 16 bits hold the field id
			switch (0xffff & curPack) {
			case 1:
				versionCode = SafeParcelReader.readInt(source, curPack);
				break;
			case 2:
				id = SafeParcelReader.readString(source, curPack);
				break;
			case 3:
				accountName = SafeParcelReader.readString(source, curPack);
				break;
			case 4:
				issuerName = SafeParcelReader.readString(source, curPack);
				break;
			case 5:
				programName = SafeParcelReader.readString(source, curPack);
				break;
			case 6:
				programLogo = SafeParcelReader.readString(source, curPack);
				break;
			case 7:
				accountId = SafeParcelReader.readString(source, curPack);
				break;
			case 8:
				barcodeAlternateText = SafeParcelReader.readString(source, curPack);
				break;
			case 9:
				barcodeValue = SafeParcelReader.readString(source, curPack);
				break;
			case 10:
				barcodeType = SafeParcelReader.readString(source, curPack);
				break;
			case 11:
				accountHolderName = SafeParcelReader.readString(source, curPack);
				break;
			case 12:
				state = SafeParcelReader.readInt(source, curPack);
				break;
			case 13:
				messages = SafeParcelReader.readTypedList(source, curPack,
                    WalletObjectMessage.CREATOR);
				break;
			case 14:
				validTimeInterval =
					SafeParcelReader.readParcelable(source, curPack,
                                                    TimeInterval.CREATOR);
				break;
			case 15:
				locations = SafeParcelReader.readTypedList(source, curPack, LatLng.CREATOR);
				break;
			case 16:
				pinLabel = SafeParcelReader.readString(source, curPack);
				break;
			case 17:
				pinValue = SafeParcelReader.readString(source, curPack);
				break;
			case 18:
				redemptionIssuers = SafeParcelReader.readTypedList(source, curPack,
                    LabelValueRow.CREATOR);
				break;
			case 19:
				redeemable = SafeParcelReader.readBoolean(source, curPack);
				break;
			case 20:
				imageModules = SafeParcelReader.readTypedList(source, curPack, UriData.CREATOR);
				break;
			case 21:
				textModules = SafeParcelReader.readTypedList(source, curPack,
                    TextModuleData.CREATOR);
				break;
			// Ids 20 and 22 both hold UriData lists, so mixing up the two cases would compile but
			// fill the wrong constructor argument.
			case 22:
				linkedOfferIds = SafeParcelReader.readTypedList(source, curPack, UriData.CREATOR);
				break;
			case 23:
					points = SafeParcelReader.readParcelable(source, curPack, LoyaltyPoints.CREATOR);
					break;
			default:
				// An unknown id is skipped, so parcels carrying extra fields still read.
				SafeParcelReader.skipUnknownField(source, curPack);
				break;
			}
		}
		// The loop exits once the position reaches or passes the end. Landing past it means the
		// last field extended beyond the object, and that is rejected.
		if (source.dataPosition() != curPosition){
			throw new SafeParcelReadException("Overread allowed size end=" + curPosition, source);
		}
		// Argument order must match the LoyaltyWalletObject constructor. Here pinLabel (id 16)
		// comes before pinValue (id 17), the reverse of the write order.
		return new LoyaltyWalletObject(versionCode, id, accountName, issuerName, programName,
			programLogo, accountId, barcodeAlternateText, barcodeValue, barcodeType,
			accountHolderName, state, messages, validTimeInterval, locations, pinLabel, pinValue,
			redemptionIssuers, redeemable, imageModules, textModules, linkedOfferIds, points);
	}

	@Override
	public final Object[] newArray(int size) {
		// Satisfies the Parcelable.Creator array contract. The new array holds only nulls.
		return new LoyaltyWalletObject[size];
	}
}
