/*
 * Mutable pair of a Comment and a separate text string.
 */
package com.android.cts.gms.plus.model.posts;

public final class CommentHolder {

    public Comment comment;
    public String text;

    public CommentHolder(Comment comment) {
        this.comment = comment;
    }
}
