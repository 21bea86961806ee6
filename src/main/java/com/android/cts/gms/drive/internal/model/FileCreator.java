/*
 * Decodes a File from a Parcel laid out as tagged fields and encodes one back the same way.
 * createFromParcel takes an end offset from SafeParcelReader, then loops over fields, routing each
 * by the id in its header to a typed reader call, keeping the value in a local and noting the id
 * in a set. Unrecognised ids are skipped. When the loop ends exactly at the end offset, the set
 * and all locals go to the File constructor; otherwise it throws. writeFile goes the other way and
 * emits only the ids found in file.presentFields, between beginHeader and finishHeader.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Raw Parcelable.Creator, so createFromParcel returns Object and newArray returns Object[], even
 * though both produce File values.
 */
public final class FileCreator implements Parcelable.Creator {
    /**
     * Fields may arrive in any order and as any subset. A field that never arrives keeps the
     * default set below (null, false or 0). A repeated id overwrites the earlier value, while the
     * set keeps one entry for it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the field loop and is checked again after it, so every field
        // read must stay inside it.
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        File.IndexableText indexableText = null;
        // Gathers the id of each field actually decoded and is passed as the first constructor
        // argument; an id is only added after its read returns.
        Set<Integer> hashSet = new HashSet<>();
        // Local names do not follow field ids: str holds field 2, str7 holds field 14, z holds
        // field 13 and arrayList holds field 44. When changing a field, go by the case label, not
        // the variable name.
        String str = null;
        String str2 = null;
        ArrayList<Integer> arrayList = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = false;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        ArrayList<Integer> arrayList2 = null;
        String str10 = null;
        String str11 = null;
        ArrayList arrayList3 = null;
        File.Labels labels = null;
        User user = null;
        String str12 = null;
        FileLocalId fileLocalId = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        long j = 0;
        String str19 = null;
        String str20 = null;
        ArrayList arrayList5 = null;
        ArrayList arrayList6 = null;
        boolean z2 = false;
        String str21 = null;
        User user2 = null;
        long j3 = 0;
        ArrayList arrayList7 = null;
        boolean z3 = false;
        long j4 = 0;
        boolean z4 = false;
        Permission permission = null;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        File.Thumbnail thumbnail = null;
        ArrayList arrayList8 = null;
        int i = 0;
        // Each pass reads one field header, and the reader call in the matching case must move
        // past exactly that field's payload. If it does not, the next header is read from the
        // wrong position.
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the case, while the whole header int is still handed to
            // the reader call. For example, a header of 0x00080002 masks to 2, so its value is
            // read as a string into str.
            switch (65535 & readInt) {
                // Field 1 is an int that writeFile takes from file.versionCode.
                case 1:
                    i = SafeParcelReader.readIntField(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    str = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    z5 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    arrayList8 = SafeParcelReader.readIntList(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    z6 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    str2 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(6);
                    break;
                case 7:
                    str3 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(7);
                    break;
                case 10:
                    str4 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(10);
                    break;
                case 11:
                    str5 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(11);
                    break;
                case 13:
                    z = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(13);
                    break;
                case 14:
                    str7 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(14);
                    break;
                case 15:
                    str8 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(15);
                    break;
                case 16:
                    z2 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(16);
                    break;
                case 18:
                    str9 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(18);
                    break;
                case 19:
                    j = SafeParcelReader.readLongField(parcel, readInt);
                    hashSet.add(19);
                    break;
                case 22:
                    arrayList2 = SafeParcelReader.readIntList(parcel, readInt);
                    hashSet.add(22);
                    break;
                case 26:
                    str10 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(26);
                    break;
                case 28:
                    str11 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(28);
                    break;
                case 30:
                    // Nested objects are rebuilt by the CREATOR of their own type, and the cast
                    // assumes that creator returns that type.
                    indexableText = (File.IndexableText) SafeParcelReader.readParcelableField(parcel, readInt, File.IndexableText.CREATOR);
                    hashSet.add(30);
                    break;
                case 32:
                    labels = (File.Labels) SafeParcelReader.readParcelableField(parcel, readInt, File.Labels.CREATOR);
                    hashSet.add(32);
                    break;
                case 33:
                    user = (User) SafeParcelReader.readParcelableField(parcel, readInt, User.CREATOR);
                    hashSet.add(33);
                    break;
                case 35:
                    str12 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(35);
                    break;
                case 36:
                    fileLocalId = (FileLocalId) SafeParcelReader.readParcelableField(parcel, readInt, FileLocalId.CREATOR);
                    hashSet.add(36);
                    break;
                case 38:
                    str13 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(38);
                    break;
                case 39:
                    str14 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(39);
                    break;
                case 40:
                    str15 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(40);
                    break;
                case 41:
                    str16 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(41);
                    break;
                case 44:
                    arrayList = SafeParcelReader.readIntList(parcel, readInt);
                    hashSet.add(44);
                    break;
                case 45:
                    // Lists of parcelables are built with the element type's CREATOR: field 45
                    // holds User elements, 46 holds ParentReference and 49 holds Property.
                    arrayList3 = SafeParcelReader.readParcelableList(parcel, readInt, User.CREATOR);
                    hashSet.add(45);
                    break;
                case 46:
                    arrayList6 = SafeParcelReader.readParcelableList(parcel, readInt, ParentReference.CREATOR);
                    hashSet.add(46);
                    break;
                case 49:
                    arrayList7 = SafeParcelReader.readParcelableList(parcel, readInt, Property.CREATOR);
                    hashSet.add(49);
                    break;
                case 50:
                    j4 = SafeParcelReader.readLongField(parcel, readInt);
                    hashSet.add(50);
                    break;
                case 53:
                    z3 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(53);
                    break;
                case 54:
                    str17 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(54);
                    break;
                case 55:
                    user2 = (User) SafeParcelReader.readParcelableField(parcel, readInt, User.CREATOR);
                    hashSet.add(55);
                    break;
                case 57:
                    arrayList5 = SafeParcelReader.readIntList(parcel, readInt);
                    hashSet.add(57);
                    break;
                case 58:
                    z4 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(58);
                    break;
                case 59:
                    thumbnail = (File.Thumbnail) SafeParcelReader.readParcelableField(parcel, readInt, File.Thumbnail.CREATOR);
                    hashSet.add(59);
                    break;
                case 60:
                    str18 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(60);
                    break;
                case 61:
                    str19 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(61);
                    break;
                case 62:
                    permission = (Permission) SafeParcelReader.readParcelableField(parcel, readInt, Permission.CREATOR);
                    hashSet.add(62);
                    break;
                case 63:
                    j3 = SafeParcelReader.readLongField(parcel, readInt);
                    hashSet.add(63);
                    break;
                case 65:
                    str20 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(65);
                    break;
                case 66:
                    str21 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(66);
                    break;
                case 67:
                    z7 = SafeParcelReader.readBooleanField(parcel, readInt);
                    hashSet.add(67);
                    break;
                // Ids with no case, such as the gaps 8, 9 and 12, are skipped rather than
                // rejected, so a payload carrying extra fields still decodes.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop exits as soon as the position reaches or passes the end, so an unequal position
        // here can only lie beyond it, meaning some read overran the object's bounds.
        if (parcel.dataPosition() == readObjectEnd) {
            // After the set, the arguments follow ascending field id (1, 2, 3, 4, 5, 6, 7, 10, 11,
            // 13 … 65, 66, 67), so a new field belongs at the slot matching its id.
            return new File(hashSet, i, str, z5, arrayList8, z6, str2, str3, str4, str5, z, str7, str8, z2, str9, j, arrayList2, str10, str11, indexableText, labels, user, str12, fileLocalId, str13, str14, str15, str16, arrayList, arrayList3, arrayList6, arrayList7, j4, z3, str17, user2, arrayList5, z4, thumbnail, str18, str19, permission, j3, str20, str21, z7);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readObjectEnd, parcel);
    }

    /**
     * Returns an array of the requested length with every slot null. A negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        return new File[i];
    }

    /**
     * Writes only the fields listed in file.presentFields, inside one header that finishHeader fills in
     * later. The flags argument i is passed on to nested parcelables only.
     */
    static void writeFile(File file, Parcel parcel, int i) {
        // The position returned here is what finishHeader needs to close the object. Write order
        // below differs from id order (65 right after 4, 19 before 18), which the reader tolerates
        // because it dispatches by id, not by position.
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // An id missing from this set writes nothing at all, so that field decodes to its default
        // null, false or 0.
        Set<Integer> set = file.presentFields;
        if (set.contains(1)) {
            // versionCode goes out as id 1 and comes back into the reader's local i.
            SafeParcelWriter.writeInt(parcel, 1, file.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, file.id, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeBoolean(parcel, 3, file.flag3);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeIntList(parcel, 4, file.list4, true);
        }
        if (set.contains(65)) {
            SafeParcelWriter.writeString(parcel, 65, file.str65, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeBoolean(parcel, 5, file.flag5);
        }
        if (set.contains(66)) {
            SafeParcelWriter.writeString(parcel, 66, file.str66, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, file.str6, true);
        }
        if (set.contains(67)) {
            SafeParcelWriter.writeBoolean(parcel, 67, file.flag67);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, file.str7, true);
        }
        if (set.contains(10)) {
            // Writer names and reader locals differ. Field 10 is written from title and read into
            // str4, 39 goes from etag to str14, and 61 goes from description to str19.
            SafeParcelWriter.writeString(parcel, 10, file.title, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeString(parcel, 11, file.str11, true);
        }
        if (set.contains(13)) {
            SafeParcelWriter.writeBoolean(parcel, 13, file.flag13);
        }
        if (set.contains(14)) {
            SafeParcelWriter.writeString(parcel, 14, file.str14, true);
        }
        if (set.contains(15)) {
            SafeParcelWriter.writeString(parcel, 15, file.str15, true);
        }
        if (set.contains(16)) {
            SafeParcelWriter.writeBoolean(parcel, 16, file.flag16);
        }
        if (set.contains(19)) {
            SafeParcelWriter.writeLong(parcel, 19, file.long19);
        }
        if (set.contains(18)) {
            SafeParcelWriter.writeString(parcel, 18, file.str18, true);
        }
        if (set.contains(22)) {
            SafeParcelWriter.writeIntList(parcel, 22, file.list22, true);
        }
        if (set.contains(26)) {
            SafeParcelWriter.writeString(parcel, 26, file.str26, true);
        }
        if (set.contains(28)) {
            SafeParcelWriter.writeString(parcel, 28, file.str28, true);
        }
        if (set.contains(30)) {
            // Single nested parcelables receive the caller's flags i, while the parcelable lists
            // at ids 45, 46 and 49 are written without them.
            SafeParcelWriter.writeParcelable(parcel, 30, file.indexableText, i, true);
        }
        if (set.contains(35)) {
            SafeParcelWriter.writeString(parcel, 35, file.str35, true);
        }
        if (set.contains(32)) {
            SafeParcelWriter.writeParcelable(parcel, 32, file.labels, i, true);
        }
        if (set.contains(33)) {
            SafeParcelWriter.writeParcelable(parcel, 33, file.user33, i, true);
        }
        if (set.contains(38)) {
            SafeParcelWriter.writeString(parcel, 38, file.str38, true);
        }
        if (set.contains(39)) {
            SafeParcelWriter.writeString(parcel, 39, file.etag, true);
        }
        if (set.contains(36)) {
            SafeParcelWriter.writeParcelable(parcel, 36, file.fileLocalId, i, true);
        }
        if (set.contains(40)) {
            SafeParcelWriter.writeString(parcel, 40, file.str40, true);
        }
        if (set.contains(41)) {
            SafeParcelWriter.writeString(parcel, 41, file.str41, true);
        }
        if (set.contains(46)) {
            SafeParcelWriter.writeParcelableList(parcel, 46, file.parentReferences, true);
        }
        if (set.contains(44)) {
            SafeParcelWriter.writeIntList(parcel, 44, file.list44, true);
        }
        if (set.contains(45)) {
            SafeParcelWriter.writeParcelableList(parcel, 45, file.list45, true);
        }
        if (set.contains(50)) {
            SafeParcelWriter.writeLong(parcel, 50, file.long50);
        }
        if (set.contains(49)) {
            SafeParcelWriter.writeParcelableList(parcel, 49, file.properties, true);
        }
        if (set.contains(55)) {
            SafeParcelWriter.writeParcelable(parcel, 55, file.user55, i, true);
        }
        if (set.contains(54)) {
            SafeParcelWriter.writeString(parcel, 54, file.str54, true);
        }
        if (set.contains(53)) {
            SafeParcelWriter.writeBoolean(parcel, 53, file.flag53);
        }
        if (set.contains(59)) {
            SafeParcelWriter.writeParcelable(parcel, 59, file.thumbnail, i, true);
        }
        if (set.contains(58)) {
            // Field 58 is written from writersCanShare and read back into the local z4.
            SafeParcelWriter.writeBoolean(parcel, 58, file.writersCanShare);
        }
        if (set.contains(57)) {
            SafeParcelWriter.writeIntList(parcel, 57, file.list57, true);
        }
        if (set.contains(63)) {
            SafeParcelWriter.writeLong(parcel, 63, file.long63);
        }
        if (set.contains(62)) {
            // Field 62 is written from userPermission and rebuilt with Permission.CREATOR on the
            // read side.
            SafeParcelWriter.writeParcelable(parcel, 62, file.userPermission, i, true);
        }
        if (set.contains(61)) {
            SafeParcelWriter.writeString(parcel, 61, file.description, true);
        }
        if (set.contains(60)) {
            SafeParcelWriter.writeString(parcel, 60, file.str60, true);
        }
        // Must stay after the last field write, since it closes the object opened by beginHeader.
        // A field written later would fall outside the bounds the reader takes from readObjectEnd.
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
