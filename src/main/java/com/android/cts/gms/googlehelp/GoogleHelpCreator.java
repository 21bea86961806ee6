/*
 * Reads and writes GoogleHelp in the SafeParcel layout: an object header, then fields that each
 * start with an int whose low 16 bits are the field id. createFromParcel collects fields into
 * locals in whatever order they arrive and passes them to the full GoogleHelp constructor.
 * writeGoogleHelp, called from GoogleHelp.writeToParcel, emits the same ids. A field added on one
 * side needs the matching id on the other, or the reader skips it.
 */
package com.android.cts.gms.googlehelp;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.feedback.ErrorReport;
import com.android.cts.gms.feedback.ThemeSettings;
import com.android.cts.gms.googlehelp.internal.common.OverflowMenuItem;

import java.util.ArrayList;

public final class GoogleHelpCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // end is the parcel position where this object's data stops, taken from the object header; the
    // loop reads until it.
    int end = SafeParcelReader.validateObjectHeader(paramParcel);
    // Locals keep these defaults when a field is absent. A missing version stays 0, which the
    // GoogleHelp constructor treats as below 4, so it builds the theme from legacyCount.
    int version = 0;
    String productName = null;
    Account account = null;
    Bundle options = null;
    String referrer = null;
    boolean enableChat = false;
    boolean enableVideoCall = false;
    ArrayList articles = null;
    Bundle legacyExtras = null;
    Bitmap legacyScreenshot = null;
    byte[] legacyData = null;
    int legacyCode = 0;
    int legacyMode = 0;
    String query = null;
    Uri helpUri = null;
    ArrayList overflowItems = null;
    int legacyCount = 0;
    ThemeSettings themeSettings = null;
    ArrayList offlineSuggestions = null;
    boolean allowScreenshot = false;
    ErrorReport errorReport = null;
    while (paramParcel.dataPosition() < end) {
      int header = paramParcel.readInt();
      // The switch keys on the low 16 bits, the field id, while each SafeParcelReader call
      // receives the whole header.
      switch (0xFFFF & header) {
      case 1:
        version = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2:
        productName = SafeParcelReader.createString(paramParcel, header);
        break;
      case 3:
        account = (Account)SafeParcelReader.createParcelable(paramParcel, header, Account.CREATOR);
        break;
      case 4:
        options = SafeParcelReader.createBundle(paramParcel, header);
        break;
      case 7:
        articles = SafeParcelReader.createStringList(paramParcel, header);
        break;
      case 10:
        legacyExtras = SafeParcelReader.createBundle(paramParcel, header);
        break;
      case 11:
        legacyScreenshot = (Bitmap)SafeParcelReader.createParcelable(paramParcel, header, Bitmap.CREATOR);
        break;
      case 19:
        legacyData = SafeParcelReader.createByteArray(paramParcel, header);
        break;
      case 20:
        legacyCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 21:
        legacyMode = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 14:
        query = SafeParcelReader.createString(paramParcel, header);
        break;
      case 15:
        helpUri = (Uri)SafeParcelReader.createParcelable(paramParcel, header, Uri.CREATOR);
        break;
      case 16:
        overflowItems = SafeParcelReader.createTypedList(paramParcel, header, OverflowMenuItem.CREATOR);
        break;
      case 17:
        // Field 17 goes into the constructor's integer parameter that supplies the theme for
        // versions below 4, not into the legacyCount field.
        legacyCount = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 25:
        themeSettings = (ThemeSettings)SafeParcelReader.createParcelable(paramParcel, header, ThemeSettings.CREATOR);
        break;
      case 28:
        referrer = SafeParcelReader.createString(paramParcel, header);
        break;
      case 5:
        enableChat = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 6:
        enableVideoCall = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 18:
        offlineSuggestions = SafeParcelReader.createTypedList(paramParcel, header, OfflineSuggestion.CREATOR);
        break;
      case 22:
        allowScreenshot = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 23:
        errorReport = (ErrorReport)SafeParcelReader.createParcelable(paramParcel, header, ErrorReport.CREATOR);
        break;
      default:
        // Ids with no case, such as 8, 9, 12 or 13, go to skipUnknownField instead of failing the
        // read.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }

    // If field reads left the position beyond end, the read throws SafeParcelReadException instead
    // of returning an object.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }

    // Arguments must follow the constructor's parameter order exactly. Several neighbours share a
    // type: four ints, three booleans, three Strings, two Bundles and three Lists, so a swap would
    // still compile.
    return new GoogleHelp(version, productName, account, options, referrer, enableChat, enableVideoCall, articles, legacyExtras, legacyScreenshot, legacyData, legacyCode, legacyMode, query, helpUri, overflowItems, legacyCount, themeSettings, offlineSuggestions, allowScreenshot, errorReport);
  }

  public final Object[] newArray(int paramInt)
  {
    // Returns a GoogleHelp array of the requested length, as Parcelable.Creator requires for typed
    // arrays.
    return new GoogleHelp[paramInt];
  }

  static void writeGoogleHelp(GoogleHelp paramGoogleHelp, Parcel paramParcel, int paramInt)
  {
    // i holds the position returned by beginObjectHeader. It must be handed to finishObjectHeader
    // after the last field so that every write in between lies inside this object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);

    SafeParcelWriter.writeInt(paramParcel, 1, paramGoogleHelp.version);
    SafeParcelWriter.writeString(paramParcel, 2, paramGoogleHelp.productName, false);
    SafeParcelWriter.writeParcelable(paramParcel, 3, paramGoogleHelp.account, paramInt, false);
    SafeParcelWriter.writeBundle(paramParcel, 4, paramGoogleHelp.options, false);
    SafeParcelWriter.writeBoolean(paramParcel, 5, paramGoogleHelp.enableChat);
    SafeParcelWriter.writeBoolean(paramParcel, 6, paramGoogleHelp.enableVideoCall);
    SafeParcelWriter.writeStringList(paramParcel, 7, paramGoogleHelp.articles, false);
    SafeParcelWriter.writeBundle(paramParcel, 10, paramGoogleHelp.legacyExtras, false);
    SafeParcelWriter.writeParcelable(paramParcel, 11, paramGoogleHelp.legacyScreenshot, paramInt, false);
    SafeParcelWriter.writeString(paramParcel, 14, paramGoogleHelp.query, false);
    SafeParcelWriter.writeParcelable(paramParcel, 15, paramGoogleHelp.helpUri, paramInt, false);
    // Ids are written out of numeric order, for example 17 before 16, 21 before 20 and 23 before
    // 22. The reader accepts any order because it dispatches by id.
    SafeParcelWriter.writeInt(paramParcel, 17, paramGoogleHelp.legacyCount);
    SafeParcelWriter.writeTypedList(paramParcel, 16, paramGoogleHelp.overflowItems, false);
    SafeParcelWriter.writeByteArray(paramParcel, 19, paramGoogleHelp.legacyData, false);
    SafeParcelWriter.writeTypedList(paramParcel, 18, paramGoogleHelp.offlineSuggestions, false);
    SafeParcelWriter.writeInt(paramParcel, 21, paramGoogleHelp.legacyMode);
    SafeParcelWriter.writeInt(paramParcel, 20, paramGoogleHelp.legacyCode);
    SafeParcelWriter.writeParcelable(paramParcel, 23, paramGoogleHelp.errorReport, paramInt, false);
    SafeParcelWriter.writeBoolean(paramParcel, 22, paramGoogleHelp.allowScreenshot);
    SafeParcelWriter.writeParcelable(paramParcel, 25, paramGoogleHelp.themeSettings, paramInt, false);
    SafeParcelWriter.writeString(paramParcel, 28, paramGoogleHelp.referrer, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
