/*
 * Writes an AutocompleteRequest to a data stream and reads it back in the same layout. The layout
 * is four doubles for the bounds, then the query and country as UTF strings, then an int length
 * followed by that many bytes of an encoded FlagList, or -1 when there is no filter. read and
 * write must change together, because the layout has no version or field tags.
 */
package com.google.android.location.places;

import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.data.StreamCodec;
import com.google.android.location.proto.FlagList;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;

/**
 * AutocompleteRequest serializer.
 */
final class PlaceQuerySerializer implements StreamCodec {
  @Override
  public Object read(DataInput in) {
    try {
      // Read LatLngBounds fields
      double northeastLat = in.readDouble();
      double northeastLng = in.readDouble();
      double southwestLat = in.readDouble();
      double southwestLng = in.readDouble();
      // The southwest values, read last, are passed as the first LatLng.
      LatLngBounds bounds = new LatLngBounds(new LatLng(southwestLat, southwestLng),
          new LatLng(northeastLat, northeastLng));
      String query = in.readUTF();
      String country = in.readUTF();
      AutocompleteFilter filter = null;
      int length = in.readInt();
      // -1 marks an absent filter, and any other value is taken as the byte count of the FlagList
      // that follows.
      if (length != -1) {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        FlagList flagList = FlagList.parseFrom(bytes);
        ArrayList<Integer> placeTypes = new ArrayList<>(flagList.labels.length);
        if (flagList.labels.length != 0) {
          for (String label : flagList.labels) {
            placeTypes.add(PlaceTypeConverter.fromLabel(label));
          }
        }
        // A missing enabled value counts as false through Unboxing.toBoolean.
        filter = AutocompleteFilter.a(Unboxing.toBoolean(flagList.enabled), placeTypes);
      }
      return new AutocompleteRequest(bounds, query, country, filter);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void write(Object object, DataOutput out) {
    try {
      // read() takes the next four doubles as northeast latitude, northeast longitude, southwest
      // latitude and southwest longitude, so their order here must match.
      AutocompleteRequest request = (AutocompleteRequest) object;
      // LatLngBounds
      out.writeDouble(request.bounds.c.b);
      out.writeDouble(request.bounds.c.c);
      out.writeDouble(request.bounds.b.b);
      out.writeDouble(request.bounds.b.c);
      // query string
      out.writeUTF(request.query);
      // country
      out.writeUTF(request.country);
      // A null FlagList is written as the -1 marker that read() checks for.
      FlagList filter = MerchantStore.toFlagList(request.filter);
      if (filter == null) {
        out.writeInt(-1);
      } else {
        byte[] bytes = MessageNano.toByteArray(filter);
        out.writeInt(bytes.length);
        out.write(bytes);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked exceptions such as
    // IOException leave read and write undeclared. The method never returns; callers write throw
    // only so the compiler treats the catch block as ending there.
    throw (T) thrown;
  }
}
