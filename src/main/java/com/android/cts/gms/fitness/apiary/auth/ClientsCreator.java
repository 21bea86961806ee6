/*
 * Converts AuthApps.Apps.Clients objects to and from a Parcel as tagged fields, where id 1 is an
 * int code and ids 2 to 7 are strings. writeClients writes only the ids found in the object's
 * present set. createFromParcel collects the ids it reads into a fresh set and passes that set,
 * along with the values, to the constructor. The same id numbering must hold on both sides.
 */
package com.android.cts.gms.fitness.apiary.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Creator for {@link AuthApps.Apps.Clients} objects.
 */
public final class ClientsCreator implements Parcelable.Creator {

  static void writeClients(AuthApps.Apps.Clients clients, Parcel out) {

    // finishObjectHeader needs the position returned here, so all field writes sit between the two
    // calls.
    int i = SafeParcelWriter.beginObjectHeader(out, 20293);
    Set present = clients.present;
    // Each field is guarded by its id; an id missing from present leaves no bytes for that field
    // in the parcel.
    if(present.contains(1))
      SafeParcelWriter.writeInt(out, 1, clients.code);

    if(present.contains(2))
      SafeParcelWriter.writeString(out, 2, clients.key, true);

    if(present.contains(3))
      SafeParcelWriter.writeString(out, 3, clients.secret, true);

    if(present.contains(4))
      SafeParcelWriter.writeString(out, 4, clients.uri, true);

    if(present.contains(5))
      SafeParcelWriter.writeString(out, 5, clients.scope, true);

    if(present.contains(6))
      SafeParcelWriter.writeString(out, 6, clients.owner, true);

    if(present.contains(7))
      SafeParcelWriter.writeString(out, 7, clients.kind, true);

    SafeParcelWriter.finishObjectHeader(out, i);
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    // n is the position where this object's fields end, and the loop must not read past it.
    int n = SafeParcelReader.validateObjectHeader(in);
    Set present = new HashSet<>();

    int code = 0;
    String key = null;
    String secret = null;
    String uri = null;
    String scope = null;
    String owner = null;
    String kind = null;

    while (in.dataPosition() < n) {
        int position = in.readInt();
        // Only the low 16 bits select the field: for a header of 0x00080005 the mask gives 5, and
        // scope is read.
        switch (0xffff & position) {
        case 1:
            code = SafeParcelReader.readInt(in, position);
            present.add(1);
            break;

        case 2:
            key = SafeParcelReader.createString(in, position);
            present.add(2);
            break;

        case 3:
            secret = SafeParcelReader.createString(in, position);
            present.add(3);
            break;

        case 4:
            uri = SafeParcelReader.createString(in, position);
            present.add(4);
            break;

        case 5:
            scope = SafeParcelReader.createString(in, position);
            present.add(5);
            break;

        case 6:
            owner = SafeParcelReader.createString(in, position);
            present.add(6);
            break;

        case 7:
            kind = SafeParcelReader.createString(in, position);
            present.add(7);
            break;

        // An id outside 1 to 7 is skipped, so its bytes are consumed and the next header is read
        // from the right place.
        default:
            SafeParcelReader.skipUnknownField(in, position);
            break;
        }
    }

    // A position past n means a field read overran the object, so the read fails instead of
    // building from bad data.
    if(in.dataPosition() != n) {
      throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(n).toString(), in);
    }

    // Fields never seen stay 0 or null and are left out of present.
    return new AuthApps.Apps.Clients(present, code, key, secret, uri, scope, owner, kind);
  }

  @Override
  public final Object[] newArray(int i) {
    return new AuthApps.Apps.Clients[i];
  }
}
