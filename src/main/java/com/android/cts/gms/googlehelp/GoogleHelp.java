/*
 * Carries a help request as a SafeParcelable, with public fields for the product, account,
 * articles, suggestions, theme and error report. toIntent wraps the object in an intent under the
 * "EXTRA_GOOGLE_HELP" extra, and GoogleHelpCreator does the field-by-field writing and reading.
 * writeToParcel may first shrink the screenshot and attach it to the error report before
 * delegating to GoogleHelpCreator.writeGoogleHelp. The full constructor, which the creator uses
 * when reading, fills in a ThemeSettings so themeSettings is never null after construction.
 */
package com.android.cts.gms.googlehelp;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.feedback.ErrorReport;
import com.android.cts.gms.feedback.ThemeSettings;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class GoogleHelp
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new GoogleHelpCreator();
  public Account account;
  public boolean allowScreenshot;
  public List articles;
  public boolean enableChat;
  public boolean enableVideoCall;
  /**
   * The constructor replaces this initial ErrorReport with its argument, which the creator passes
   * as null when the parcel has no field 23.
   */
  public ErrorReport errorReport = new ErrorReport();
  public Uri helpUri;
  public List offlineSuggestions;
  public List overflowItems;
  public String productName;
  public String query;

  @Deprecated
  public byte[] legacyData;

  @Deprecated
  public Bundle legacyExtras;

  @Deprecated
  public int legacyCode;

  @Deprecated
  public Bitmap legacyScreenshot;

  @Deprecated
  public int legacyMode;

  /**
   * Neither constructor assigns legacyCount, so it stays 0 unless set directly. The integer the
   * constructor receives in that position feeds the theme for older versions instead.
   */
  @Deprecated
  int legacyCount;

  public Bundle options;
  public String referrer;
  /**
   * Only writeToParcel reads this field. When it is non-null and the error report has no
   * attachedScreenshot, every write compresses it into the report.
   */
  private Bitmap screenshot;

  public ThemeSettings themeSettings;

  /**
   * Written as field 1. Versions below 4 rebuild themeSettings from the integer theme argument.
   */
  final int version;

  public GoogleHelp(String paramString) {
    // Defaults are version 5, chat and video call enabled, and empty article, overflow and
    // suggestion lists. The error report is a fresh ErrorReport and screenshots are not allowed.
    // Theme settings are passed as null, which the other constructor replaces with a new
    // ThemeSettings.
    this(5, paramString, null, null, null, true, true, new ArrayList(), null, null, null, 0, 0, null, null, new ArrayList(), 0, null, new ArrayList(), false, new ErrorReport());
  }

  GoogleHelp(int paramInt1, String paramString1, Account paramAccount, Bundle paramBundle1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, List paramList1, Bundle paramBundle2, Bitmap paramBitmap1, byte[] paramArrayOfByte, int paramInt2, int paramInt3, String paramString3, Uri paramUri, List paramList2, int paramInt4, ThemeSettings paramThemeSettings, List paramList3, boolean paramBoolean3, ErrorReport paramErrorReport)
  {
    this.version = paramInt1;
    this.productName = paramString1;
    this.account = paramAccount;
    this.options = paramBundle1;
    this.referrer = paramString2;
    this.enableChat = paramBoolean1;
    this.enableVideoCall = paramBoolean2;
    this.articles = paramList1;
    this.legacyExtras = paramBundle2;
    this.legacyScreenshot = paramBitmap1;
    this.legacyData = paramArrayOfByte;
    this.legacyCode = paramInt2;
    this.legacyMode = paramInt3;
    this.query = paramString3;
    this.helpUri = paramUri;
    this.overflowItems = paramList2;
    // For version 3 or lower any passed ThemeSettings is discarded, and a new one takes paramInt4
    // as its theme. A parcel read by the creator without field 1 has version 0 and takes this
    // path.
    if (this.version < 4) {
      paramThemeSettings = new ThemeSettings();
      paramThemeSettings.theme = paramInt4;
    } else if (paramThemeSettings == null) {
      paramThemeSettings = new ThemeSettings();
    }

    this.themeSettings = paramThemeSettings;

    this.offlineSuggestions = paramList3;
    this.allowScreenshot = paramBoolean3;
    this.errorReport = paramErrorReport;
  }

  public final Intent toIntent() {
    // The intent targets the "com.android.cts.gms" package explicitly and carries this object as a
    // Parcelable extra, so writeToParcel runs whenever the intent is parceled.
    return new Intent("com.android.cts.gms.googlehelp.HELP").setPackage("com.android.cts.gms").putExtra("EXTRA_GOOGLE_HELP", this);
  }
  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    Bitmap bitmap = this.screenshot;
    // An error report that already has attachedScreenshot keeps it, and the screenshot field is
    // then ignored.
    if ((bitmap != null) && (this.errorReport.attachedScreenshot == null)) {
      ErrorReport localErrorReport = this.errorReport;
      // i is the upper bound, 262144 bytes, on the Base64 text of the screenshot.
      int i = 262144;

      // Halve the screenshot until its encoded form fits the size limit
      while (bitmap != null) {
        if (bitmap.isRecycled()) {
          break;
        }
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // Each pass encodes at JPEG quality 70 and records the encoded size in the error report,
        // overwriting the previous pass's values in this object's report.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, localByteArrayOutputStream);
        localErrorReport.screenshotBase64 = Base64.encodeToString(localByteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        localErrorReport.screenshotWidth = bitmap.getWidth();
        localErrorReport.screenshotHeight = bitmap.getHeight();

        // Once the text fits, the object is written and the method returns, so writeGoogleHelp
        // runs exactly once on every path.
        if (localErrorReport.screenshotBase64.getBytes().length <= i) {
          GoogleHelpCreator.writeGoogleHelp(this, paramParcel, paramInt);
          return;
        }

        Log.d("ErrorReport", new StringBuilder(67).append("Encountered large screenshot, size: ").append(localErrorReport.screenshotBase64.getBytes().length).append(",  compressing further.").toString());
        // A right shift halves width and height, so 2000x1000 becomes 1000x500 and then 500x250,
        // until the Base64 length fits.
        bitmap = Bitmap.createScaledBitmap(bitmap, localErrorReport.screenshotWidth >> 1, localErrorReport.screenshotHeight >> 1, true);
      }
      // Reached only when the loop ends without a fitting encoding; the object is still written
      // below.
      Log.e("ErrorReport", "Bitmap is null or recycled. Cant compress. We will not attach screenshot");
    }

    GoogleHelpCreator.writeGoogleHelp(this, paramParcel, paramInt);
  }

  public static GoogleHelp create(String paramString) {
    return new GoogleHelp(paramString);
  }
}
