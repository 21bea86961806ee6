/*
 * Converts a Person.Addresses to and from a safe-parcel encoding in which each field carries a
 * numeric id from 1 to 12. createFromParcel reads the tagged fields in whatever order they arrive
 * and records each id it sees in an indicator set. It then passes the values and that set to the
 * Person.Addresses constructor. writeAddresses walks the same set and writes only those ids, so a
 * read-then-write round trip reproduces exactly the fields that were present, while absent ones
 * keep 0 or null. newArray supplies typed arrays to the Android Parcelable machinery.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class AddressesCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned position marks where this object's fields stop: the loop below reads only up
      // to it, and the check after the loop compares against it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Records which field ids were actually present. The int defaults to 0 and the strings to
      // null, so this set is the only way to tell a missing field from one that carries that
      // default. If an id appears twice, the later value wins and the set does not change.
      HashSet indicatorSet = new HashSet();
      int versionCode = 0;
      String city = null;
      String country = null;
      String countryCode = null;
      String extendedAddress = null;
      Mergedpeoplemetadata metadata = null;
      String poBox = null;
      String postalCode = null;
      String region = null;
      String streetAddress = null;
      String type = null;
      String value = null;

      // Example: fields 1, 2 and 99 arrive. versionCode and city are filled, 99 falls to the
      // default case and is skipped, and the set ends as {1, 2}.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            break;
         case 2:
            city = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(2));
            break;
         case 3:
            country = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(3));
            break;
         case 4:
            countryCode = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(4));
            break;
         case 5:
            extendedAddress = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(5));
            break;
         case 6:
            // The nested metadata object is built by its own CREATOR from the same parcel, at the
            // current position.
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(6));
            break;
         case 7:
            poBox = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(7));
            break;
         case 8:
            postalCode = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(8));
            break;
         case 9:
            region = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(9));
            break;
         case 10:
            streetAddress = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(10));
            break;
         case 11:
            type = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(11));
            break;
         case 12:
            value = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(12));
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // A field whose payload runs past end leaves the position beyond it, so the object is
      // rejected rather than returned with data taken from whatever follows.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow field-id order, 1 through 12, matching the case labels above
         // rather than the order in which the locals were declared.
         return new Person.Addresses(indicatorSet, versionCode, city, country, countryCode, extendedAddress, metadata, poBox, postalCode, region, streetAddress, type, value);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.Addresses[size];
   }

   static void writeAddresses(Person.Addresses addresses, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Only ids in this set are written, so a field the reader never saw is not emitted, even if
      // the object holds a value for it.
      Set indicators = addresses.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, addresses.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeString(parcel, 2, addresses.city, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeString(parcel, 3, addresses.country, true);
      }

      if(indicators.contains(Integer.valueOf(4))) {
         SafeParcelWriter.writeString(parcel, 4, addresses.countryCode, true);
      }

      if(indicators.contains(Integer.valueOf(5))) {
         SafeParcelWriter.writeString(parcel, 5, addresses.extendedAddress, true);
      }

      if(indicators.contains(Integer.valueOf(6))) {
         // The caller's flags are passed on to the nested metadata write.
         SafeParcelWriter.writeParcelable(parcel, 6, addresses.metadata, flags, true);
      }

      if(indicators.contains(Integer.valueOf(7))) {
         SafeParcelWriter.writeString(parcel, 7, addresses.poBox, true);
      }

      if(indicators.contains(Integer.valueOf(8))) {
         SafeParcelWriter.writeString(parcel, 8, addresses.postalCode, true);
      }

      if(indicators.contains(Integer.valueOf(9))) {
         SafeParcelWriter.writeString(parcel, 9, addresses.region, true);
      }

      if(indicators.contains(Integer.valueOf(10))) {
         SafeParcelWriter.writeString(parcel, 10, addresses.streetAddress, true);
      }

      if(indicators.contains(Integer.valueOf(11))) {
         SafeParcelWriter.writeString(parcel, 11, addresses.type, true);
      }

      if(indicators.contains(Integer.valueOf(12))) {
         SafeParcelWriter.writeString(parcel, 12, addresses.value, true);
      }

      // This must come after the last field write, and it pairs with the start value returned when
      // the header was begun.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
