/*
 * Reads and writes SearchAdRequestParcel in a tagged safe-parcel layout of fifteen fields with ids
 * 1 to 15, mostly ints plus three strings. createFromParcel walks the field headers up to the
 * object's end and fills local variables by id. writeSearchAdRequest emits every field between
 * beginObjectHeader and finishObjectHeader. Each id in the writer must match the reader's case for
 * that field, or values land in the wrong slot.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SearchAdRequestParcelCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned end position bounds the loop, and reading stops when the parcel position
    // reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These locals start at 0 or null, which become the object's values for any field id absent
    // from the parcel.
    int version = 0;
    int anchorTextColor = 0;
    int backgroundColor = 0;
    int backgroundGradientBottom = 0;
    int backgroundGradientTop = 0;
    int borderColor = 0;
    int borderThickness = 0;
    int borderType = 0;
    int callButtonColor = 0;
    String customChannels = null;
    int descriptionTextColor = 0;
    String fontFace = null;
    int headerTextColor = 0;
    int headerTextSize = 0;
    String query = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits carry the field id, and the full header goes to the read call for that
      // field.
      switch (0xFFFF & header)
      {
      default:
        // Ids this reader does not know are skipped, so a writer with extra fields still produces
        // a parsable parcel.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        anchorTextColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 3:
        backgroundColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 4:
        backgroundGradientBottom = SafeParcelReader.readInt(parcel, header);
        break;
      case 5:
        backgroundGradientTop = SafeParcelReader.readInt(parcel, header);
        break;
      case 6:
        borderColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 7:
        borderThickness = SafeParcelReader.readInt(parcel, header);
        break;
      case 8:
        borderType = SafeParcelReader.readInt(parcel, header);
        break;
      case 9:
        callButtonColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 10:
        customChannels = SafeParcelReader.readString(parcel, header);
        break;
      case 11:
        descriptionTextColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 12:
        fontFace = SafeParcelReader.readString(parcel, header);
        break;
      case 13:
        headerTextColor = SafeParcelReader.readInt(parcel, header);
        break;
      case 14:
        headerTextSize = SafeParcelReader.readInt(parcel, header);
        break;
      case 15:
        query = SafeParcelReader.readString(parcel, header);
      }

    }
    // Ending beyond end means some field read crossed the object boundary, so the parcel is
    // rejected with an exception.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Arguments are positional, so this order must track the SearchAdRequestParcel constructor.
    return new SearchAdRequestParcel(version, anchorTextColor, backgroundColor, backgroundGradientBottom, backgroundGradientTop, borderColor, borderThickness, borderType, callButtonColor, customChannels, descriptionTextColor, fontFace, headerTextColor, headerTextSize, query);
  }

  public final Object[] newArray(int size)
  {
    return new SearchAdRequestParcel[size];
  }

  /**
   * Takes no flags because every field is an int or a string, so there are no nested parcelables
   * to pass them to.
   */
  static void writeSearchAdRequest(SearchAdRequestParcel searchAdRequest, Parcel dest)
  {
    // The start position from beginObjectHeader must reach finishObjectHeader, with every field
    // written in between.
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, searchAdRequest.version);
    SafeParcelWriter.writeInt(dest, 2, searchAdRequest.anchorTextColor);
    SafeParcelWriter.writeInt(dest, 3, searchAdRequest.backgroundColor);
    SafeParcelWriter.writeInt(dest, 4, searchAdRequest.backgroundGradientBottom);
    SafeParcelWriter.writeInt(dest, 5, searchAdRequest.backgroundGradientTop);
    SafeParcelWriter.writeInt(dest, 6, searchAdRequest.borderColor);
    SafeParcelWriter.writeInt(dest, 7, searchAdRequest.borderThickness);
    SafeParcelWriter.writeInt(dest, 8, searchAdRequest.borderType);
    SafeParcelWriter.writeInt(dest, 9, searchAdRequest.callButtonColor);
    // Strings sit at ids 10, 12 and 15 between the int fields, and the reader's cases use the same
    // ids.
    SafeParcelWriter.writeString(dest, 10, searchAdRequest.customChannels, false);
    SafeParcelWriter.writeInt(dest, 11, searchAdRequest.descriptionTextColor);
    SafeParcelWriter.writeString(dest, 12, searchAdRequest.fontFace, false);
    SafeParcelWriter.writeInt(dest, 13, searchAdRequest.headerTextColor);
    SafeParcelWriter.writeInt(dest, 14, searchAdRequest.headerTextSize);
    SafeParcelWriter.writeString(dest, 15, searchAdRequest.query, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
