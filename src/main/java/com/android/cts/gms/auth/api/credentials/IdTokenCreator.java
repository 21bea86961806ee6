/*
 * Reads and writes IdToken in the SafeParcel layout: an object header, then fields tagged with ids
 * 1 (account type), 2 (token) and 1000 (version). createFromParcel and writeIdToken must agree on
 * these ids, but the order of fields in the parcel doesn't matter to the reader.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdTokenCreator implements Parcelable.Creator<IdToken> {

	@Override
	public final IdToken createFromParcel(Parcel parcel) {
		String accountType = null;
	    int end = SafeParcelReader.validateObjectHeader(parcel);
	    int version = 0;
	    String idToken = null;
	    while (parcel.dataPosition() < end)
	    {
	      int header = parcel.readInt();
	      // The low 16 bits of the header carry the field id. Unknown ids are skipped, so extra
	      // fields from a writer don't break reading, and fields that are absent stay null or 0.
	      switch (header & 0xFFFF) {
              case 1:
                  accountType = SafeParcelReader.readString(parcel, header);
                  break;
              case 2:
                  idToken = SafeParcelReader.readString(parcel, header);
                  break;
              case 1000:
                  version = SafeParcelReader.readInt(parcel, header);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, header);
	      }
	    }
	    // Landing past end means a field claimed more bytes than the object header allowed.
	    if (parcel.dataPosition() != end) {
	      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
	    }
	    return new IdToken(version, accountType, idToken);
	  }
	  
	@Override
	public final IdToken[] newArray(int i) {
		return new IdToken[i];
	}
	
	static void writeIdToken(IdToken token, Parcel parcel) {
		  int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		  SafeParcelWriter.writeString(parcel, 1, token.accountType, false);
		  SafeParcelWriter.writeInt(parcel, 1000, token.versionCode);
		  SafeParcelWriter.writeString(parcel, 2, token.idToken, false);
		  SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
