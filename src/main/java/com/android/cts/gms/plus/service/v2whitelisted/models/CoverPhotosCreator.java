/*
 * Converts a Person.CoverPhotos to and from a safe-parcel encoding with seven tagged fields:
 * version code, height and width as ints, id and url as strings, isDefault as a boolean, and
 * nested metadata. createFromParcel records each id it reads in an indicator set and passes that
 * set to the constructor with the values. writeCoverPhotos writes only the ids in that set. This
 * keeps absent fields absent across a round trip, even though they hold 0, false or null in the
 * object.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CoverPhotosCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      String url = null;
      int width = 0;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      HashSet indicatorSet = new HashSet();
      Mergedpeoplemetadata metadata = null;
      // The defaults of false and 0 are what the constructor receives for any field the parcel
      // lacks. Only the indicator set distinguishes such a default from a real value of false or
      // 0.
      boolean isDefault = false;
      String id = null;
      int height = 0;
      int versionCode = 0;

      // Each case ends in continue rather than break. Nothing follows the switch in the loop body,
      // so both return to the position check, and the default case simply falls out to it.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            continue;
         case 2:
            height = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(2));
            continue;
         case 3:
            id = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(3));
            continue;
         case 4:
            isDefault = SafeParcelReader.readBoolean(parcel, header);
            indicatorSet.add(Integer.valueOf(4));
            continue;
         case 5:
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(5));
            continue;
         case 6:
            url = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(6));
            continue;
         case 7:
            width = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(7));
            continue;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // If the last field read past end, the position exceeds it and the object is rejected with
      // an exception.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow id order 1 to 7: version code, height, id, isDefault, metadata,
         // url, width.
         return new Person.CoverPhotos(indicatorSet, versionCode, height, id, isDefault, metadata, url, width);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.CoverPhotos[size];
   }

   static void writeCoverPhotos(Person.CoverPhotos photos, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      Set indicators = photos.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, photos.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeInt(parcel, 2, photos.height);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeString(parcel, 3, photos.id, true);
      }

      if(indicators.contains(Integer.valueOf(4))) {
         // isDefault is written as a boolean, matching readBoolean on the reading side for id 4.
         SafeParcelWriter.writeBoolean(parcel, 4, photos.isDefault);
      }

      if(indicators.contains(Integer.valueOf(5))) {
         // The caller's flags are passed through to the nested metadata object.
         SafeParcelWriter.writeParcelable(parcel, 5, photos.metadata, flags, true);
      }

      if(indicators.contains(Integer.valueOf(6))) {
         SafeParcelWriter.writeString(parcel, 6, photos.url, true);
      }

      if(indicators.contains(Integer.valueOf(7))) {
         SafeParcelWriter.writeInt(parcel, 7, photos.width);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
