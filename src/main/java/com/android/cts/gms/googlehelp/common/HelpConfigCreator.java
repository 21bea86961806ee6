/*
 * Converts HelpConfig objects to and from the SafeParcel format. createFromParcel reads one object
 * bounded by its header and handles each tagged field by its integer id, skipping ids it does not
 * model, then passes every value to the HelpConfig constructor. write opens an object header,
 * emits each field under its id, and closes the header at the position beginObjectHeader returned.
 * The two directions are linked only by field ids, not by order: write emits 23 before 22 and 35
 * before 32, and the reader accepts fields in any order.
 */
package com.android.cts.gms.googlehelp.common;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.feedback.ErrorReport;
import com.android.cts.gms.feedback.ThemeSettings;
import com.android.cts.gms.googlehelp.OfflineSuggestion;
import com.android.cts.gms.googlehelp.internal.common.OverflowMenuItem;

import java.util.ArrayList;

public final class HelpConfigCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned value is the parcel position where this object's data ends, so the loop below
    // stops there instead of at the end of the whole parcel.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field absent from the parcel keeps its default here (0, null or false), and that default
    // is what reaches the constructor.
    int versionCode = 0;
    String prefsKeyPrefix = null;
    String callerPackageName = null;
    Account account = null;
    String callingAccountId = null;
    Bundle metaBundle = null;

    boolean contextAllowed = false;
    boolean inAppFeedbackAllowed = false;
    ArrayList arr = null;
    Bundle paramsBundle = null;
    int option36 = 0;
    int option37 = 0;
    Bundle supportSessionBundle = null;
    Bitmap bitmap = null;
    byte overflowMenuItemsBlob[] = null;
    int option33 = 0;
    int option34 = 0;
    String text19 = null;
    Uri accountImageUri = null;
    ArrayList overflowMenuItems = null;
    ArrayList offlineSuggestions = null;

    boolean contentBannerAllowed = false;
    boolean showOfflineOption = false;
    boolean flag40 = false;
    int option43 = 0;
    String text31 = null;
    ErrorReport errorReport = null;
    ThemeSettings themeSettings = null;
    while (parcel.dataPosition() < end)
    {
      // The whole header int is passed to each reader, not just the id, because the readers also
      // need the field's size information from it.
      final int flagField = parcel.readInt();
      // the lower 16 bits of the header hold the field id
      switch (0xffff & flagField)
      {

        case 1: // '\001'
          versionCode = SafeParcelReader.readInt(parcel, flagField);
          break;

        case 2: // '\002'
          prefsKeyPrefix = SafeParcelReader.createString(parcel, flagField);
          break;

        case 3: // '\003'
          callerPackageName = SafeParcelReader.createString(parcel, flagField);
          break;

        case 4: // '\004'
          account = (Account) SafeParcelReader.createParcelable(parcel, flagField, android.accounts.Account.CREATOR);
          break;

        case 5: // '\005'
          callingAccountId = SafeParcelReader.createString(parcel, flagField);
          break;

        case 6: // '\006'
          metaBundle = SafeParcelReader.createBundle(parcel, flagField);
          break;

        case 8: // '\b'
          contextAllowed = SafeParcelReader.readBoolean(parcel, flagField);
          break;

        case 9: // '\t'
          inAppFeedbackAllowed = SafeParcelReader.readBoolean(parcel, flagField);
          break;

        // These ids, plus any id not listed at all, such as 7, are skipped past rather than
        // rejected, so a parcel with fields this reader does not model still parses.
        case 10: // '\n'
        case 12: // '\f'
        case 13: // '\r'
        case 14: // '\016'
        case 17: // '\021'
        case 18: // '\022'
        case 20: // '\024'
        case 21: // '\025'
        case 24: // '\030'
        case 26: // '\032'
        case 27: // '\033'
        case 28: // '\034'
        case 29: // '\035'
        case 30: // '\036'
        default:
          SafeParcelReader.skipUnknownField(parcel, flagField);
          break;

        // Id 11 is read into arr and passed in the position where write takes
        // helpConfig.stringList from.
        case 11: // '\v'
          arr = SafeParcelReader.createStringList(parcel, flagField);
          break;

        case 15: // '\017'
          supportSessionBundle = SafeParcelReader.createBundle(parcel, flagField);
          break;

        case 16: // '\020'
          bitmap = (Bitmap) SafeParcelReader.createParcelable(parcel, flagField, android.graphics.Bitmap.CREATOR);
          break;

        case 19: // '\023'
          text19 = SafeParcelReader.createString(parcel, flagField);
          break;

        case 22: // '\026'
          accountImageUri = (Uri) SafeParcelReader.createParcelable(parcel, flagField, android.net.Uri.CREATOR);
          break;

        case 23: // '\027'
          overflowMenuItems = SafeParcelReader.createTypedList(parcel, flagField, OverflowMenuItem.CREATOR);
          break;

        case 25: // '\031'
          offlineSuggestions = SafeParcelReader.createTypedList(parcel, flagField, OfflineSuggestion.CREATOR);
          break;

        case 31: // '\037'
          text31 = SafeParcelReader.createString(parcel, flagField);
          break;

        // Id 32 carries raw bytes as written from overflowMenuItemsBlob; it sits apart from the
        // typed list under id 23.
        case 32: // ' '
          overflowMenuItemsBlob = SafeParcelReader.createByteArray(parcel, flagField);
          break;

        case 33: // '!'
          option33 = SafeParcelReader.readInt(parcel, flagField);
          break;

        case 34: // '"'
          option34 = SafeParcelReader.readInt(parcel, flagField);
          break;

        // write fills id 35 with a Bundle built from escalationOptions, holding the key
        // EXTRA_ESCALATION_OPTIONS, so that Bundle comes back here as paramsBundle.
        case 35: // '#'
          paramsBundle = SafeParcelReader.createBundle(parcel, flagField);
          break;

        case 36: // '$'
          option36 = SafeParcelReader.readInt(parcel, flagField);
          break;

        case 37: // '%'
          option37 = SafeParcelReader.readInt(parcel, flagField);
          break;

        case 38: // '&'
          contentBannerAllowed = SafeParcelReader.readBoolean(parcel, flagField);
          break;

        case 39: // '\''
          errorReport = (ErrorReport) SafeParcelReader.createParcelable(parcel, flagField, com.android.cts.gms.feedback.ErrorReport.CREATOR);
          break;

        case 40: // '('
          flag40 = SafeParcelReader.readBoolean(parcel, flagField);
          break;

        case 41: // ')'
          themeSettings = (ThemeSettings) SafeParcelReader.createParcelable(parcel, flagField, com.android.cts.gms.feedback.ThemeSettings.CREATOR);
          break;

        case 42: // '*'
          showOfflineOption = SafeParcelReader.readBoolean(parcel, flagField);
          break;

        case 43: // '+'
          option43 = SafeParcelReader.readInt(parcel, flagField);
          break;

      }
    }

    // The loop exits once the position reaches or passes end, so any inequality here means a field
    // read ran past the object's end; for example, with end=120 and a last field that stops at
    // 124, this throws.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);

    // Arguments are positional and must keep the HelpConfig constructor's parameter order;
    // swapping two fields of the same type, such as option36 and option37, would compile but mix
    // the values.
    return new HelpConfig(versionCode, prefsKeyPrefix, callerPackageName, account, callingAccountId, metaBundle, contextAllowed,
            inAppFeedbackAllowed, arr, paramsBundle, option36, option37, supportSessionBundle, bitmap, overflowMenuItemsBlob, option33, option34, text19, accountImageUri,
            overflowMenuItems, offlineSuggestions, contentBannerAllowed, showOfflineOption, flag40, option43, text31, errorReport, themeSettings);
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Required by Parcelable.Creator so typed arrays of HelpConfig can be unparcelled.
    return (new HelpConfig[size]);
  }

  /**
   * flags is passed on to each nested writeParcelable so nested objects see the same write flags.
   */
  static void write(HelpConfig helpConfig, Parcel allocateSafeParcelSizeField, int flags)
  {
    // The returned position must be handed to finishObjectHeader after the last field; no field
    // may be written after that call.
    int headerPosition = SafeParcelWriter.beginObjectHeader(allocateSafeParcelSizeField, 20293);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 1, helpConfig.versionCode);
    SafeParcelWriter.writeString(allocateSafeParcelSizeField, 2, helpConfig.prefsKeyPrefix, false);
    SafeParcelWriter.writeString(allocateSafeParcelSizeField, 3, helpConfig.callerPackageName, false);
    SafeParcelWriter.writeParcelable(allocateSafeParcelSizeField, 4, helpConfig.account, flags, false);
    SafeParcelWriter.writeString(allocateSafeParcelSizeField, 5, helpConfig.callingAccountId, false);
    SafeParcelWriter.writeBundle(allocateSafeParcelSizeField, 6, helpConfig.metaBundle, false);
    SafeParcelWriter.writeBoolean(allocateSafeParcelSizeField, 8, helpConfig.contextAllowed);
    SafeParcelWriter.writeBoolean(allocateSafeParcelSizeField, 9, helpConfig.inAppFeedbackAllowed);
    SafeParcelWriter.writeStringList(allocateSafeParcelSizeField, 11, helpConfig.stringList, false);
    SafeParcelWriter.writeBundle(allocateSafeParcelSizeField, 15, helpConfig.supportSessionBundle, false);
    SafeParcelWriter.writeParcelable(allocateSafeParcelSizeField, 16, helpConfig.bitmap, flags, false);
    SafeParcelWriter.writeString(allocateSafeParcelSizeField, 19, helpConfig.text19, false);
    // Id 23 is written before 22 here; this is harmless because createFromParcel dispatches by id,
    // not by position.
    SafeParcelWriter.writeTypedList(allocateSafeParcelSizeField, 23, helpConfig.overflowMenuItems, false);
    SafeParcelWriter.writeParcelable(allocateSafeParcelSizeField, 22, helpConfig.accountImageUri, flags, false);
    SafeParcelWriter.writeTypedList(allocateSafeParcelSizeField, 25, helpConfig.offlineSuggestions, false);
    SafeParcelWriter.writeString(allocateSafeParcelSizeField, 31, helpConfig.text31, false);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 34, helpConfig.option34);
    // escalationOptions has no field of its own in the parcel; it travels as a byte array inside a
    // Bundle under id 35, and a null value writes a null Bundle.
    com.google.ae.data.u escalationOptions = helpConfig.escalationOptions;
    Bundle bundle;
    if (escalationOptions == null)
    {
      bundle = null;
    } else
    {
      bundle = new Bundle();
      if (escalationOptions != null)
      {
        bundle.putByteArray("EXTRA_ESCALATION_OPTIONS", com.google.ae.data.u.toByteArray(escalationOptions));
      }
    }
    SafeParcelWriter.writeBundle(allocateSafeParcelSizeField, 35, bundle, false);
    // Ids 36, 37, 40 and 43 are written after higher or lower ids too; only the id pairing with
    // createFromParcel matters.
    SafeParcelWriter.writeByteArray(allocateSafeParcelSizeField, 32, helpConfig.overflowMenuItemsBlob, false);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 33, helpConfig.option33);
    SafeParcelWriter.writeBoolean(allocateSafeParcelSizeField, 38, helpConfig.contentBannerAllowed);
    SafeParcelWriter.writeParcelable(allocateSafeParcelSizeField, 39, helpConfig.errorReport, flags, false);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 36, helpConfig.option36);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 37, helpConfig.option37);
    SafeParcelWriter.writeBoolean(allocateSafeParcelSizeField, 42, helpConfig.showOfflineOption);
    SafeParcelWriter.writeInt(allocateSafeParcelSizeField, 43, helpConfig.option43);
    SafeParcelWriter.writeBoolean(allocateSafeParcelSizeField, 40, helpConfig.flag40);
    SafeParcelWriter.writeParcelable(allocateSafeParcelSizeField, 41, helpConfig.themeSettings, flags, false);
    // This closes the object opened above, using the position beginObjectHeader returned.
    SafeParcelWriter.finishObjectHeader(allocateSafeParcelSizeField, headerPosition);
  }

}
