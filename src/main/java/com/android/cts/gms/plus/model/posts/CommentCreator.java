/*
 * Serializes Comment objects to and from a Parcel in the safe-parcel layout: an object header
 * followed by tagged fields, each keyed by a numeric id. writeComment writes ids 1 to 5 for the
 * strings and 1000 for the version. readComment walks the fields up to the end position given by
 * the header, so field order does not matter and unknown ids are skipped. The Parcelable.Creator
 * methods send framework unparceling through readComment.
 */
package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CommentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return readComment(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Comment[size];
    }

    static void writeComment(Comment comment, Parcel dest) {
        // The value returned here is passed to finishObjectHeader, so every field write must fall
        // between the two calls.
        int objectHeader = SafeParcelWriter.writeObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, comment.commentId, false);
        SafeParcelWriter.writeInt(dest, 1000, comment.version);
        SafeParcelWriter.writeString(dest, 2, comment.authorId, false);
        SafeParcelWriter.writeString(dest, 3, comment.content, false);
        SafeParcelWriter.writeString(dest, 4, comment.published, false);
        SafeParcelWriter.writeString(dest, 5, comment.updated, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
    public static Comment readComment(Parcel parcel) {
        // readHeader yields the end position of this object's data, and the loop below stops
        // there.
        int validateObjectHeader = SafeParcelReader.readHeader(parcel);
        String commentId = null;
        String authorId = null;
        String content = null;
        String published = null;
        String updated = null;
        // Any field absent from the parcel keeps its default here: null for the strings and 0 for
        // the version.
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readHeader) {
                case 1:
                    commentId = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    authorId = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    content = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    published = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    updated = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Skipping keeps the read position aligned when a parcel carries ids this
                    // reader does not handle.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Landing exactly on the end means the fields consumed matched the declared size; if
        // reading ran past it, SafeParcelReadException is thrown instead.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new Comment(versionCode, commentId, authorId, content, published, updated);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }
}
