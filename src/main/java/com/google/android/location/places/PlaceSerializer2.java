/*
 * Stores place cache entries as binary records. Each key is written as a UTF-8 string with a
 * length prefix. Each value is a PlaceImpl copied field by field into a ScanReport proto and
 * written through PlaceCache.statsSaver. readValue reverses this by reading a ScanReport with the
 * same saver and converting it with PlaceConverter.fromProto. The read and write methods for keys
 * and values must stay in step, because a stream holds only raw bytes.
 */
package com.google.android.location.places;

import android.text.TextUtils;

import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.cache.EntrySerializer;
import com.google.android.location.proto.LocationRecord;
import com.google.android.location.proto.Pair2;
import com.google.android.location.proto.PlaceInfo;
import com.google.android.location.proto.ScanReport;
import com.google.android.location.proto.StringPair;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PlaceSerializer2
  implements EntrySerializer
{
  @Override
  public final Object readKey(DataInputStream input)
    throws IOException
  {
    // The prefix counts bytes, not characters. readFully blocks until all of them arrive, or
    // throws EOFException if the stream ends first.
    int length = input.readInt();
    byte[] bytes = new byte[length];
    input.readFully(bytes);
    return new String(bytes, "UTF-8");
  }

  @Override
  public final void writeKey(Object key, DataOutputStream output)
    throws IOException
  {
    // The byte count is written, not the string length, so "é" (two bytes in UTF-8) gets a prefix
    // of 2, which is what readKey expects.
    byte[] bytes = ((String)key).getBytes(Charset.forName("UTF-8"));
    output.writeInt(bytes.length);
    output.write(bytes);
  }

  @Override
  public final Object readValue(DataInputStream input)
  {
    // This only works on data that writeValue produced, because both sides go through the same
    // statsSaver.
    return PlaceConverter.fromProto((ScanReport)PlaceCache.statsSaver.read(input));
  }

  @Override
  public final void writeValue(Object value, DataOutputStream output)
  {
    PlaceImpl place = (PlaceImpl)value;
    ScanReport report = new ScanReport();
    report.scanId = place.getId();
    if (place.getPlaceTypes().size() > 0)
    {
      // Place types become text labels, in the list's iteration order. An empty list leaves tags
      // unset.
      report.tags = new String[place.getPlaceTypes().size()];
      int i = 0;
      for (Integer type : (List<Integer>)place.getPlaceTypes())
      {
        int typeValue = type;
        report.tags[i] = PlaceTypeConverter.toLabel(typeValue);
        i++;
      }
    }
    PlaceInfo info = new PlaceInfo();
    if (place.getName() != null)
      info.name = place.getName().toString();
    // Null or empty strings are skipped, so the proto fields stay unset rather than holding "".
    if (!TextUtils.isEmpty(place.l()))
        info.address = place.l();
    if (!TextUtils.isEmpty(place.m()))
        info.phone = place.m();
    if (!TextUtils.isEmpty(place.p()))
        info.description = place.p();
    if (!TextUtils.isEmpty(place.q()))
        info.website = place.q();
    if ((place.r() != null) && (place.r().size() > 0))
    {
      info.tags = new String[place.r().size()];
      int m = 0;
      for (String name : place.r())
      {
          info.tags[m] = name;
          m++;
      }
    }
    // The report always carries exactly one PlaceInfo entry.
    report.entries = new PlaceInfo[] { info };
    if ((place.j() != null) && (place.j().entrySet().size() > 0))
    {
      // Each map key is an Integer type converted to a label, paired with its string value. The
      // array order follows the map's entry order.
      report.items = new StringPair[place.j().entrySet().size()];
      int k = 0;
      for (Map.Entry entry : (Set<Map.Entry>)place.j().entrySet())
      {
          String typeName = PlaceTypeConverter.toLabel(((Integer)entry.getKey()).intValue());
          String text = (String)entry.getValue();
          StringPair pair = new StringPair();
          pair.name = typeName;
          pair.value = text;
          report.items[k] = pair;
          k++;
      }
    }
    LocationRecord location = new LocationRecord();
    location.position = PlaceConverter.toProto(place.getLatLng());
    // A zero value leaves accuracy unset. Any other value is scaled by 1000 and truncated, so
    // 0.0125 becomes 12.
    if (place.n() != 0.0F)
    {
      float f = 1000.0F * place.n();
      location.accuracy = (int)f;
    }
    if (place.getViewport() != null)
    {
      LatLngBounds bounds = place.getViewport();
      Pair2 corners = new Pair2();
      // Southwest goes in first and northeast in second, and the reading side depends on that
      // order.
      corners.first = PlaceConverter.toProto(bounds.southwest);
      corners.second = PlaceConverter.toProto(bounds.northeast);
      location.range = corners;
    }
    if (place.d != null)
        location.source = place.d;
    report.header = location;
    if (place.o() != null)
        report.name = place.o().toString();
    // This is only set when the place is closed. Otherwise the field keeps its default.
    if (place.isPermanentlyClosed())
        report.enabled = true;
    if (place.s() >= 0.0)
    {
      // A negative value skips the field. Otherwise it is scaled by 10 and truncated, so 4.37
      // becomes 43.
      double scaled = 10.0F * place.s();
      report.count = (int)scaled;
    }
    if (place.t() >= 0)
        report.priority = place.t();
    report.timestamp = place.e;
    // Writing happens only after every field is filled, so the saver sees the finished report.
    PlaceCache.statsSaver.write(report, output);
  }
}
