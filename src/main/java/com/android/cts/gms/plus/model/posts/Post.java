/*
 * Parcelable description of a post to share. It holds text fields, a list of recipients, a media
 * URI, two Bundles, an Audience, a public-visibility flag and a version. PostCreator writes and
 * reads it with field ids 1, 3 to 13 and 1000. equals and hashCode cover version, audience,
 * recipients, media URI, content, title, link, activityId, publicVisible and annotation, leaving
 * out postId and both Bundles. hasMediaUri, hasContent and hasExtras report whether those fields
 * carry a non-empty value.
 */
package com.android.cts.gms.plus.model.posts;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;

import java.util.Arrays;
import java.util.List;

public class Post implements SafeParcelable {

    public static final PostCreator CREATOR = new PostCreator();
    public final Audience audience;
    public final String content;
    public final Bundle extras;
    /**
     * Raw list; PostCreator reads it back from field 3 with Uri.CREATOR, so its elements come back
     * as Uri objects.
     */
    public final List recipients;
    public final Uri mediaUri;
    public final Bundle metadata;
    public final String title;
    public final String link;
    public final String postId;
    public final String activityId;
    public final String annotation;
    /**
     * Boxed, but the field-setting constructor always fills it through Boolean.valueOf, so it is
     * non-null on every constructed Post.
     */
    public final Boolean publicVisible;
    final int version;

    public Post(int version, String postId, List recipients, Uri mediaUri, String content, String title, String link, Bundle extras, Bundle metadata, String activityId, boolean publicVisible, String annotation, Audience audience) {
        this.version = version;
        this.postId = postId;
        this.recipients = recipients;
        this.mediaUri = mediaUri;
        this.content = content;
        this.title = title;
        this.link = link;
        this.extras = extras;
        this.metadata = metadata;

        this.activityId = activityId;
        // Because the flag is boxed from a primitive here, writePost can unbox it without a null
        // check.
        this.publicVisible = Boolean.valueOf(publicVisible);
        this.annotation = annotation;
        this.audience = audience;
    }

    public Post(String postId, List recipients, Uri mediaUri, String content, String title, String link, Bundle extras, Bundle metadata, String activityId, Boolean publicVisible, String annotation, Audience audience) {
        // Unboxes publicVisible before delegating, so passing null here throws
        // NullPointerException.
        this(1, postId, recipients, mediaUri, content, title, link, extras, metadata, activityId, publicVisible.booleanValue(), annotation, audience);
    }

    /**
     * Makes a version-1 post marked publicly visible, setting only the media URI, extras,
     * annotation and audience. The visibilityAudianceId argument lands in activityId. The post id,
     * recipients, content, title, link and metadata are all null.
     */
    public static Post createPost(Uri mediaUri, Bundle extras, String annotation, Audience audience, String visibilityAudianceId) {
        return new Post(1, null, null, mediaUri, null, null, null, extras, null, visibilityAudianceId, true, annotation, audience);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean hasMediaUri() {
        // A non-null Uri whose string form is empty still counts as having no media.
        return mediaUri != null && !TextUtils.isEmpty(mediaUri.toString());
    }

    public final boolean hasContent() {
        // Both null and the empty string give false.
        return !TextUtils.isEmpty(content);
    }

    public final boolean hasExtras() {
        // True only for a non-null Bundle that holds at least one key.
        return extras != null && !extras.isEmpty();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(version), audience, recipients, mediaUri, content,
                title, link, activityId, publicVisible, annotation
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Post)) {
            return false;
        }
        Post post = (Post) obj;
        return (version == post.version && ObjectUtils.equal(audience, post.audience) &&
                ObjectUtils.equal(recipients, post.recipients) &&
                ObjectUtils.equal(mediaUri, post.mediaUri) &&
                ObjectUtils.equal(content, post.content) &&
                ObjectUtils.equal(title, post.title) &&
                ObjectUtils.equal(link, post.link) &&
                ObjectUtils.equal(activityId, post.activityId) &&
                ObjectUtils.equal(publicVisible, post.publicVisible) &&
                ObjectUtils.equal(annotation, post.annotation));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PostCreator.writePost(this, dest, flags);
    }

}
