/*
 * Parcelable value object for a comment, holding an id, the author, the content, published and
 * updated strings, and a version. Parceling is handed to CommentCreator, which writes and reads
 * the same field ids. Equality and hashing cover version, author, content, published and updated
 * but not commentId, so two comments that differ only in id compare equal.
 */
package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class Comment implements SafeParcelable {

    public static final CommentCreator CREATOR = new CommentCreator();
    final String commentId;
    public final String authorId;
    public final String content;
    public final String published;
    public final String updated;
    /**
     * Version code that is written to parcel field 1000.
     */
    final int version;

    public Comment(int version, String commentId, String authorId, String content, String published, String updated) {
        this.version = version;
        this.commentId = commentId;
        this.authorId = authorId;
        this.content = content;
        this.published = published;
        this.updated = updated;
    }

    public Comment(String authorId, String content, String published, String updated) {
        // Builds a version-1 comment whose commentId is null.
        this(1, null, authorId, content, published, updated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(version), authorId, content, published, updated
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Comment)) {
            return false;
        }
        Comment comment = (Comment) obj;
        return (version == comment.version && ObjectUtils.equal(authorId, comment.authorId) &&
                ObjectUtils.equal(content, comment.content) &&
                ObjectUtils.equal(published, comment.published) &&
                ObjectUtils.equal(updated, comment.updated));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CommentCreator.writeComment(this, dest);
    }

}
