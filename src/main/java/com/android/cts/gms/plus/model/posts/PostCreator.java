/*
 * Converts Post objects to and from a Parcel in the safe-parcel layout. writePost opens a header,
 * then writes the id, version, recipients, media URI, text fields, both Bundles, the visibility
 * flag, the annotation and the audience under fixed ids, and closes the header once all of them
 * are written. readPost loops over tagged fields until the header's end position, keeps the last
 * value seen for each id and skips unknown ids. Field id 2 is neither written nor read.
 */
package com.android.cts.gms.plus.model.posts;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;

import java.util.ArrayList;

public final class PostCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return readPost(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Post[size];
    }

    static void writePost(Post post, Parcel dest, int flags) {
        // The position returned here is handed to finishObjectHeader at the end, so every field
        // write must sit between the two calls.
        int objectHeader = SafeParcelWriter.writeObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, post.postId, false);
        SafeParcelWriter.writeInt(dest, 1000, post.version);
        // Recipients go out as a typed list; on read, field 3 is rebuilt with Uri.CREATOR.
        SafeParcelWriter.writeTypedList(dest, 3, post.recipients, false);
        // flags are passed through to the nested Parcelable writes for both the media URI and the
        // audience.
        SafeParcelWriter.writeParcelable(dest, 4, post.mediaUri, flags, false);
        SafeParcelWriter.writeString(dest, 5, post.content, false);
        SafeParcelWriter.writeString(dest, 6, post.title, false);
        SafeParcelWriter.writeString(dest, 7, post.link, false);
        SafeParcelWriter.writeBundle(dest, 8, post.extras, false);
        SafeParcelWriter.writeBundle(dest, 9, post.metadata, false);
        SafeParcelWriter.writeString(dest, 10, post.activityId, false);
        // Unboxes the stored flag; every constructor boxes a primitive into it, so the value is
        // non-null here.
        SafeParcelWriter.writeBoolean(dest, 11, Boolean.valueOf(post.publicVisible.booleanValue()));
        SafeParcelWriter.writeString(dest, 12, post.annotation, false);
        SafeParcelWriter.writeParcelable(dest, 13, post.audience, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    public static Post readPost(Parcel parcel) {
        // The version stays 0 when the parcel has no field 1000.
        int versionCode = 0;
        int validateObjectHeader = SafeParcelReader.readHeader(parcel);
        String postId = null;
        ArrayList recipients = null;
        Uri mediaUri = null;
        String content = null;
        String title = null;
        String link = null;
        Bundle extras = null;
        Bundle metadata = null;
        String activityId = null;
        String annotation = null;
        Audience audience = null;
        // If field 11 never appears, this stays null and the booleanValue call when building the
        // Post throws NullPointerException, so a readable parcel must carry the flag.
        Boolean publicVisible = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readHeader) {
                case 1:
                    postId = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    // Each list element is rebuilt through Uri.CREATOR.
                    recipients = SafeParcelReader.readTypedList(parcel, readHeader, Uri.CREATOR);
                    break;
                case 4:
                    mediaUri = (Uri) SafeParcelReader.readParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 5:
                    content = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    title = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    link = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 8:
                    extras = SafeParcelReader.readBundle(parcel, readHeader);
                    break;
                case 9:
                    metadata = SafeParcelReader.readBundle(parcel, readHeader);
                    break;
                case 10:
                    activityId = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 11:
                    publicVisible = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    annotation = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 13:
                    // The nested Audience is decoded by its own CREATOR.
                    audience = (Audience) SafeParcelReader.readParcelable(parcel, readHeader, Audience.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped so that the position stays aligned with the next
                    // field header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Only an exact match with the end position yields a Post; a read past it throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new Post(versionCode, postId, recipients, mediaUri, content, title, link, extras, metadata, activityId, publicVisible.booleanValue(), annotation, audience);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }
}
