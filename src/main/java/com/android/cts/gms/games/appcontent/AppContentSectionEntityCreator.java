/*
 * Turns AppContentSectionEntity objects into parcel data and back. writeEntity writes these under
 * numbered field ids: the action, card and annotation lists (using the element types' parcel
 * format), the content type, the payload Bundle and five strings, plus a version. createFromParcel
 * matches fields by id in any order, so the writer's order is not binding. Field ids 11 to 13 are
 * neither written nor read.
 */
package com.android.cts.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class AppContentSectionEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList annotations = null;
        // Gets the absolute end position of this object's data; every field read below must stay
        // within it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList cards = null;
        String name = null;
        Bundle payload = null;
        String sectionId = null;
        String gameId = null;
        String contentType = null;
        String category = null;
        String cardContentId = null;
        String pkg = null;
        ArrayList actions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatches on the low 16 bits of the header, which hold the field id. Ids 11 to 13
            // have no case and fall through to default.
            switch (0xffff & header) {
                case 10:
                    pkg = SafeParcelReader.createString(parcel, header);
                    break;

                case 9:
                    cardContentId = SafeParcelReader.createString(parcel, header);
                    break;

                case 8:
                    category = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    sectionId = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    gameId = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    payload = SafeParcelReader.createBundle(parcel, header);
                    break;

                case 4:
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    // Each element of the typed list is built with AppContentCardEntity.CREATOR.
                    // The same pattern applies to annotations (id 14) with their CREATOR and to
                    // actions (id 1) with theirs.
                    cards = SafeParcelReader.createTypedList(parcel, header, AppContentCardEntity.CREATOR);
                    break;

                case 14:
                    annotations = SafeParcelReader.createTypedList(parcel, header, AppContentAnnotationEntity.CREATOR);
                    break;

                case 1:
                    actions = SafeParcelReader.createTypedList(parcel, header, AppContentActionEntity.CREATOR);
                    break;

                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;

                // Skipping the unknown field keeps the position in step, so any later fields are
                // still found.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If a field read ran past end, the object's declared size was smaller than its contents,
        // and the parse throws instead of returning an entity.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37))
                    .append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            // The argument order here is positional and differs from the field-id order.
            // Reordering the constructor parameters would silently mix up these fields. Fields
            // missing from the parcel are passed as null, and version as 0.
            return new AppContentSectionEntity(version, actions, cards, contentType, payload, gameId,
                    sectionId, category, cardContentId, pkg, annotations);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentSectionEntity[size];
    }

    static void writeEntity(AppContentSectionEntity entity, Parcel parcel) {
        // The value from beginObjectHeader must reach finishObjectHeader, which uses it to record
        // the object's size once every field has been written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The getter results are written here rather than the raw fields, so what lands in the
        // parcel is whatever these accessors return.
        SafeParcelWriter.writeTypedList(parcel, 1, entity.getActions(), false);
        SafeParcelWriter.writeInt(parcel, 1000, entity.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 3, entity.getCards(), false);
        SafeParcelWriter.writeString(parcel, 4, entity.contentType, false);
        SafeParcelWriter.writeBundle(parcel, 5, entity.getPayload(), false);
        SafeParcelWriter.writeString(parcel, 6, entity.gameId, false);
        SafeParcelWriter.writeString(parcel, 7, entity.sectionId, false);
        SafeParcelWriter.writeString(parcel, 8, entity.category, false);
        SafeParcelWriter.writeString(parcel, 9, entity.cardContentId, false);
        SafeParcelWriter.writeString(parcel, 10, entity.pkg, false);
        SafeParcelWriter.writeTypedList(parcel, 14, entity.getAnnotations(), false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
