package com.google.android.location.places;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.location.places.s;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.LocationFlags;
import com.google.android.location.proto.Entry;
import com.google.android.location.proto.FixedIntPair;
import com.google.android.location.proto.LocationReport;
import com.google.android.location.proto.LocationReport2;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.LocationReport5;
import com.google.android.location.proto.Pair2;
import com.google.android.location.proto.RecordList;
import com.google.android.location.proto.RepeatedStringMessage;
import com.google.android.location.proto.ScanSummary;
import com.google.android.location.proto.StringList;
import com.google.android.location.util.LogUtil;

import java.util.List;
import java.util.Set;

/**
 * Builds protobuf messages for queries to the Places server.
 */
public final class PlacesRequestBuilder {
  /**
   * Builds a {@link LocationReport4} message from the given arguments.
   *
   * @param c a context
   * @param bounds LatLngBounds area for a result
   * @param query a query
   * @param autocompleteFilter restrict result to certain types of places
   * @param placesParams extra query parameters
   * @return a protocol buffer message
   */
  public static LocationReport4 buildAutocompleteRequest(Context c, LatLngBounds bounds,
    String query, AutocompleteFilter autocompleteFilter, PlacesParams placesParams) {
    // No place filter is passed, so the base request never carries categories here.
    LocationReport4 base = buildBaseRequest(c, null, placesParams);
    ScanSummary summary = new ScanSummary();
    // With null bounds the rectangle is omitted, and the area is left unrestricted.
    if (bounds != null) {
      Pair2 rect = new Pair2();
      rect.first = toFixedPoint(bounds.b);
      rect.second = toFixedPoint(bounds.c);
      summary.detail = rect;
    }
    summary.extra = MerchantStore.toFlagList(autocompleteFilter);
    summary.id = query;
    base.speed = summary;
    return base;
  }

  /**
   * Builds a {@link LocationReport4} message from the given arguments.
   *
   * @param c a context
   * @param placeIds a list of place IDs
   * @param placesParams extra query parameters
   * @return a protocol buffer message
   */
  public static LocationReport4 buildPlaceIdRequest(Context c, List<String> placeIds, PlacesParams placesParams) {
    LocationReport4 base = buildBaseRequest(c, null, placesParams);
    StringList list = new StringList();
    // Keeps the list order; an empty list gives an empty array, while a null list throws.
    list.items = placeIds.toArray(new String[placeIds.size()]);
    base.bluetooth = list;
    return base;
  }

  /**
   * Wraps a request message in a {@link LocationReport}.
   *
   * @param query the places parameters
   * @param request the message to wrap
   * @return a protocol buffer message
   */
  public static LocationReport buildLocationReport(final PlacesParams query, LocationReport4 request) {
    LocationReport report = new LocationReport();
    LocationReport5 header = new LocationReport5();
    report.header = header;

    // The entries array is left unset when the params carry no package name.
    if (query.clientPackageName != null) {
      Entry entry = new Entry();
      entry.packageName = query.clientPackageName;
      Entry[] entries = new Entry[]{entry};
      report.entries = entries;
    }

    RecordList list = new RecordList();
    list.items = new LocationReport4[]{request};
    LocationReport2 e = new LocationReport2();
    e.extras = list;
    // The request is nested as the only item of a single sample.
    report.samples = new LocationReport2[]{e};
    return report;
  }

  /**
   * Builds the base request message shared by the other request builders.
   */
  public static LocationReport4 buildBaseRequest(Context c, PlaceFilter filter, PlacesParams placesParams) {
    LocationReport4 request = new LocationReport4();

    {
      // The name is copied even when it is null.
      String name = placesParams.locale;
      request.name = name;
    }

    {
      RepeatedStringMessage categories;
      if (filter == null) {
        categories = null;
      } else {
        categories = new RepeatedStringMessage();
        // An empty type set leaves values unset, while a nonempty filter still sends the message.
        if (!filter.f.isEmpty()) {
          // This one predefined set is sent as the single label "coarse" instead of each type's
          // label.
          if (filter.f.equals(s.b)) {
            categories.values = new String[]{"coarse"};
          } else {
            categories.values = new String[filter.f.size()];
            int i = 0;
            for (Integer placeType : (Set<Integer>) filter.f) {
              categories.values[i++] = PlaceTypeConverter.toLabel(placeType);
            }
          }
        }
        if (filter.countryRestricted) {
          categories.enabled = true;
        }
      }
      if (categories != null) {
        request.timing = categories;
      }
    }

    // API key and signature are attached only when this flag is on; otherwise the caller package
    // is never looked up.
    if ((boolean) LocationFlags.placesAddApiaryInfo.d()) {
      cg.a((Object) placesParams.clientPackageName);
      final String packageName;
      // An explicit package in g takes precedence over the calling package in c.
      if (placesParams.delegatePackageName != null) {
        packageName = placesParams.delegatePackageName;
      } else {
        packageName = placesParams.clientPackageName;
      }
      String apiKey;
      boolean result;
      String signature;
      try {
        ApplicationInfo applicationInfo = c.getPackageManager()
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        apiKey = applicationInfo.metaData.getString("com.google.android.geo.API_KEY");
        signature = signatureOf(c, packageName);
        result = (apiKey != null);
      } catch (PackageManager.NameNotFoundException e) {
        if (Log.isLoggable("Places", Log.ERROR)) {
          LogUtil.error("Places", "Package name not found", e);
        }
        throw new IllegalStateException("Package name not found", e);
      }
      // Fails when the manifest has no API key meta-data entry.
      cg.a(result,
          "API key not found.  Check that <meta-data android:name=\"%s\" android:value=\"your API key\"/> is in the <application> element of AndroidManifest.xml",
          "com.google.android.geo.API_KEY");
      cg.a(signature != null, "Package is not signed.");
      Entry entry = new Entry();
      entry.packageName = packageName;
      entry.apiKey = apiKey;
      entry.signature = signature;
      request.extra = entry;
    }
    return request;
  }

  /** The package's signing certificate's SHA-1 digest in hex, null when it has none. */
  private static String signatureOf(Context c, String packageName) {
    byte[] digest = CryptoUtil.getSignatureDigest(c, packageName, "SHA1");
    if (digest == null) {
      return null;
    }
    StringBuilder hex = new StringBuilder();
    for (byte b : digest) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.toString();
  }

  /**
   * Converts to a pair of E7 fixed-point values.
   */
  public static FixedIntPair toFixedPoint(LatLng point) {
    FixedIntPair pair = new FixedIntPair();
    // E7 fixed point, for example 37.4219999 degrees becomes 374219999; the cast truncates toward
    // zero.
    pair.first = (int) (point.b * 1E7);
    pair.second = (int) (point.c * 1E7);
    return pair;
  }

}
