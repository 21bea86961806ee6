/*
 * Converts AuthApps.Apps objects to and from a Parcel as tagged fields numbered 1 to 7: an int
 * code, a typed list of clients, four strings and a string list. writeApps writes only the fields
 * whose id is in the object's present set. createFromParcel rebuilds a present set from the ids it
 * actually reads, so which fields were set survives a round trip. The ids must match between the
 * two methods, because changing one side alone makes the other misread the data.
 */
package com.android.cts.gms.fitness.apiary.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Creator for {@link AuthApps.Apps} objects.
 */
public final class AppsCreator implements Parcelable.Creator {

  static void writeApps(AuthApps.Apps apps, Parcel out) {
    // The position returned here must be passed to finishObjectHeader after the last field, so
    // every field write goes between the two calls.
    int i = SafeParcelWriter.beginObjectHeader(out, 20293);
    Set present = apps.present;
    // A field whose id is missing from present writes nothing, not even a null marker, so the
    // reader leaves that field at its default.
    if(present.contains(1)) {
      SafeParcelWriter.writeInt(out, 1, apps.code);
    }

    if(present.contains(2)) {
      SafeParcelWriter.writeTypedList(out, 2, apps.clients, true);
    }

    if(present.contains(3)) {
      SafeParcelWriter.writeString(out, 3, apps.name, true);
    }

    if(present.contains(4)) {
      SafeParcelWriter.writeString(out, 4, apps.label, true);
    }

    if(present.contains(5)) {
      SafeParcelWriter.writeString(out, 5, apps.title, true);
    }

    if(present.contains(6)) {
      SafeParcelWriter.writeString(out, 6, apps.summary, true);
    }

    if(present.contains(7)) {
      SafeParcelWriter.writeStringList(out, 7, apps.entries, true);
    }

    SafeParcelWriter.finishObjectHeader(out, i);
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    // Fields are read until the position n returned here; any id absent from the data keeps 0 or
    // null.
    int n = SafeParcelReader.validateObjectHeader(in);
    Set present = new HashSet<>();

    int k = 0;
    ArrayList l_clients = null;
    String l_name = null;
    String l_label = null;
    String l_title = null;
    String l_summary = null;
    ArrayList l_entries = null;

    while (in.dataPosition() < n) {
        int position = in.readInt();
        // The low 16 bits of each field header pick the field, so a header of 0x00100003 goes to
        // case 3. A repeated id overwrites the earlier value.
        switch (0xffff & position) {
        case 1:
            k = SafeParcelReader.readInt(in, position);
            present.add(1);
            break;

        case 2:
            l_clients = SafeParcelReader.createTypedList(in, position, AuthApps.Apps.Clients.CREATOR);
            present.add(2);
            break;

        case 3:
            l_name = SafeParcelReader.createString(in, position);
            present.add(3);
            break;

        case 4:
            l_label = SafeParcelReader.createString(in, position);
            present.add(4);
            break;

        case 5:
            l_title = SafeParcelReader.createString(in, position);
            present.add(5);
            break;

        case 6:
            l_summary = SafeParcelReader.createString(in, position);
            present.add(6);
            break;

        case 7:
            l_entries = SafeParcelReader.createStringList(in, position);
            present.add(7);
            break;

        // Unknown ids are skipped rather than rejected, which keeps the loop aligned on the next
        // field.
        default:
            SafeParcelReader.skipUnknownField(in, position);
            break;
        }
    }

    // Ending past n means a field read ran beyond the object's end, and this is reported as an
    // error instead of returning partial data.
    if(in.dataPosition() != n)
        throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(n).toString(), in);
    else
    	return new AuthApps.Apps(present, k, l_clients, l_name, l_label, l_title, l_summary, l_entries);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AuthApps.Apps[size];
  }
}
