/*
 * Converts AdRequestParcel to and from a tagged safe-parcel layout. writeAdRequest opens an object
 * header, writes sixteen fields tagged 1 to 16, then closes the header. readAdRequest walks the
 * field headers up to the object's end, dispatches each one on its id, and builds the object from
 * whatever it found. createFromParcel is the Parcelable entry point and simply calls
 * readAdRequest. Each field's id must agree between the writer and the reader's switch, or values
 * land in the wrong slot.
 */
package com.android.cts.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class AdRequestParcelCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return readAdRequest(parcel);
  }

  public final Object[] newArray(int size)
  {
    return new AdRequestParcel[size];
  }

  public static AdRequestParcel readAdRequest(Parcel parcel)
  {
    // validateObjectHeader returns the absolute position where this object's data ends, and the
    // loop below reads field headers until it reaches that position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults of zero, false or null, so a parcel
    // written with fewer fields still yields an object.
    int version = 0;
    long timestamp = 0L;
    Bundle extras = null;
    int requestType = 0;
    ArrayList keywords = null;
    boolean testMode = false;
    int networkType = 0;
    boolean manualImpressionsEnabled = false;
    String contentUrl = null;
    SearchAdRequestParcel searchAdRequest = null;
    Location location = null;
    String publisherId = null;
    Bundle customTargeting = null;
    Bundle publisherProvidedIds = null;
    ArrayList<String> categoryExclusions = null;
    String correlationId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits pick the field id; the whole header is passed on so each read call
      // can use the rest of it.
      switch (0xFFFF & header)
      {
      default:
        // Unrecognised ids are skipped rather than rejected, so a parcel carrying extra fields
        // still parses.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        timestamp = SafeParcelReader.readLong(parcel, header);
        break;
      case 3:
        extras = SafeParcelReader.readBundle(parcel, header);
        break;
      case 4:
        requestType = SafeParcelReader.readInt(parcel, header);
        break;
      case 5:
        keywords = SafeParcelReader.createStringList(parcel, header);
        break;
      case 6:
        testMode = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 7:
        networkType = SafeParcelReader.readInt(parcel, header);
        break;
      case 8:
        manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 9:
        contentUrl = SafeParcelReader.readString(parcel, header);
        break;
      case 10:
        searchAdRequest = (SearchAdRequestParcel)SafeParcelReader.readParcelable(parcel, header, SearchAdRequestParcel.CREATOR);
        break;
      case 11:
        location = (Location)SafeParcelReader.readParcelable(parcel, header, Location.CREATOR);
        break;
      case 12:
        publisherId = SafeParcelReader.readString(parcel, header);
        break;
      case 13:
        customTargeting = SafeParcelReader.readBundle(parcel, header);
        break;
      case 14:
        publisherProvidedIds = SafeParcelReader.readBundle(parcel, header);
        break;
      case 15:
        categoryExclusions = SafeParcelReader.createStringList(parcel, header);
        break;
      case 16:
        correlationId = SafeParcelReader.readString(parcel, header);
      }

    }
    // The loop stops once the position reaches end, so landing beyond it means some field read
    // crossed the object boundary, and this throws instead of returning a half-read object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Values are passed by position, so their order here must match the AdRequestParcel
    // constructor.
    return new AdRequestParcel(version, timestamp, extras, requestType, keywords, testMode, networkType, manualImpressionsEnabled, contentUrl, searchAdRequest, location, publisherId, customTargeting, publisherProvidedIds, categoryExclusions, correlationId);
  }

  static void writeAdRequest(AdRequestParcel adRequest, Parcel dest, int flags)
  {
    // The position returned here is handed to finishObjectHeader at the end, so every field write
    // must sit between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, adRequest.version);
    SafeParcelWriter.writeLong(dest, 2, adRequest.timestamp);
    SafeParcelWriter.writeBundle(dest, 3, adRequest.extras, false);
    SafeParcelWriter.writeInt(dest, 4, adRequest.requestType);
    SafeParcelWriter.writeStringList(dest, 5, adRequest.keywords, false);
    SafeParcelWriter.writeBoolean(dest, 6, adRequest.testMode);
    SafeParcelWriter.writeInt(dest, 7, adRequest.networkType);
    SafeParcelWriter.writeBoolean(dest, 8, adRequest.manualImpressionsEnabled);
    SafeParcelWriter.writeString(dest, 9, adRequest.contentUrl, false);
    // The caller's flags are passed through to the nested search request and location parcelables.
    SafeParcelWriter.writeParcelable(dest, 10, adRequest.searchAdRequest, flags, false);
    SafeParcelWriter.writeParcelable(dest, 11, adRequest.location, flags, false);
    SafeParcelWriter.writeString(dest, 12, adRequest.publisherId, false);
    SafeParcelWriter.writeBundle(dest, 13, adRequest.customTargeting, false);
    SafeParcelWriter.writeBundle(dest, 14, adRequest.publisherProvidedIds, false);
    SafeParcelWriter.writeStringList(dest, 15, adRequest.categoryExclusions, false);
    SafeParcelWriter.writeString(dest, 16, adRequest.correlationId, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
