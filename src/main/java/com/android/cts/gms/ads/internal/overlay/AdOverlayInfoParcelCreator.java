package com.android.cts.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.ads.internal.InterstitialAdParameterParcel;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * Reads and writes AdOverlayInfoParcel as a safe parcel: field ids 1 to 17 in the order of its
 * unparcelling constructor; listeners and the web view travel as wrapped binders.
 */
public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    // Fields are read until the data position reaches end.
    int end = SafeParcelReader.a(parcel);
    // Fields missing from the parcel keep these defaults: null, false or 0.
    int version = 0;
    AdLauncherIntentInfoParcel launchIntent = null;
    IBinder clickListener = null;
    IBinder adListener = null;
    IBinder webView = null;
    IBinder adMetadata = null;
    String url = null;
    boolean allowSkip = false;
    String htmlData = null;
    IBinder tracker = null;
    int orientation = 0;
    int overlayType = 0;
    String intentAction = null;
    VersionInfoParcel versionInfo = null;
    IBinder adDelegate = null;
    String bundleKey = null;
    InterstitialAdParameterParcel interstitialParams = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits of the header pick the field; for example, a header of 0x00100005
      // selects field 5.
      switch (0xFFFF & header) {
        case 1: version = SafeParcelReader.f(parcel, header); break;
        case 2: launchIntent = SafeParcelReader.a(parcel, header, AdLauncherIntentInfoParcel.CREATOR); break;
        case 3: clickListener = SafeParcelReader.readIBinder(parcel, header); break;
        case 4: adListener = SafeParcelReader.readIBinder(parcel, header); break;
        case 5: webView = SafeParcelReader.readIBinder(parcel, header); break;
        case 6: adMetadata = SafeParcelReader.readIBinder(parcel, header); break;
        case 7: url = SafeParcelReader.o(parcel, header); break;
        case 8: allowSkip = SafeParcelReader.c(parcel, header); break;
        case 9: htmlData = SafeParcelReader.o(parcel, header); break;
        case 10: tracker = SafeParcelReader.readIBinder(parcel, header); break;
        case 11: orientation = SafeParcelReader.f(parcel, header); break;
        case 12: overlayType = SafeParcelReader.f(parcel, header); break;
        case 13: intentAction = SafeParcelReader.o(parcel, header); break;
        case 14: versionInfo = SafeParcelReader.a(parcel, header, VersionInfoParcel.CREATOR); break;
        case 15: adDelegate = SafeParcelReader.readIBinder(parcel, header); break;
        case 16: bundleKey = SafeParcelReader.o(parcel, header); break;
        case 17: interstitialParams = SafeParcelReader.a(parcel, header, InterstitialAdParameterParcel.CREATOR); break;
        // Ids other than 1 to 17 land here and set no field.
        default: SafeParcelReader.b(parcel, header); break;
      }
    }
    // Reading must stop exactly at end. Stopping past it means a field ran over its bounds, and
    // the parcel is rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The argument order must match the constructor's, and ids 1 to 17 follow that same order.
    return new AdOverlayInfoParcel(version, launchIntent, clickListener, adListener, webView,
        adMetadata, url, allowSkip, htmlData, tracker, orientation, overlayType, intentAction,
        versionInfo, adDelegate, bundleKey, interstitialParams);
  }

  public final Object[] newArray(int size) {
    return new AdOverlayInfoParcel[size];
  }

  /**
   * Listeners and the web view are written as the binders of their wrappers. On reading they come
   * back as plain IBinders and go to the constructor unchanged.
   */
  private static IBinder wrap(Object object) {
    return ObjectWrapper2.wrap(object).asBinder();
  }

  /**
   * These field ids must match the cases in createFromParcel; a changed id is read into the wrong
   * field or left unset.
   */
  static void a(AdOverlayInfoParcel info, Parcel parcel, int flags) {
    int start = SafeParcelWriter.a(parcel, 20293);
    SafeParcelWriter.b(parcel, 1, info.version);
    SafeParcelWriter.a(parcel, 2, info.launchIntent, flags, false);
    SafeParcelWriter.a(parcel, 3, wrap(info.clickListener), false);
    SafeParcelWriter.a(parcel, 4, wrap(info.adListener), false);
    SafeParcelWriter.a(parcel, 5, wrap(info.webView), false);
    SafeParcelWriter.a(parcel, 6, wrap(info.adMetadata), false);
    SafeParcelWriter.a(parcel, 7, info.url, false);
    SafeParcelWriter.a(parcel, 8, info.allowSkip);
    SafeParcelWriter.a(parcel, 9, info.htmlData, false);
    SafeParcelWriter.a(parcel, 10, wrap(info.tracker), false);
    SafeParcelWriter.b(parcel, 11, info.orientation);
    SafeParcelWriter.b(parcel, 12, info.overlayType);
    SafeParcelWriter.a(parcel, 13, info.intentAction, false);
    SafeParcelWriter.a(parcel, 14, info.versionInfo, flags, false);
    SafeParcelWriter.a(parcel, 15, wrap(info.adDelegate), false);
    SafeParcelWriter.a(parcel, 16, info.bundleKey, false);
    SafeParcelWriter.a(parcel, 17, info.interstitialParams, flags, false);
    SafeParcelWriter.b(parcel, start);
  }
}
