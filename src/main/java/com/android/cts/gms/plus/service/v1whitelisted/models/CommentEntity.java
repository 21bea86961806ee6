package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ChoiceListAdapter. */
public class CommentEntity implements Parcelable {
    /**
     * The creator class here is ChoiceListAdapter; the field must still be named CREATOR for
     * Android to find it.
     */
    public static final ChoiceListAdapter CREATOR = new ChoiceListAdapter();

    public final Set requiredFields;
    public final int versionCode;
    public final CommentEntity.ActorEntity actor;
    public final String id;
    public final List inReplyTo;
    public final CommentEntity.ObjectEntity object;
    public final CommentEntity.PlusonersEntity plusoners;
    public final String title;
    public final CommentEntity.StatusForViewerEntity statusForViewer;
    public final String published;

    /**
     * Stores every reference as given; the nested entities, set and list are not copied, so caller
     * changes show through.
     */
    public CommentEntity(Set requiredFields, int versionCode, CommentEntity.ActorEntity actor, String id, List inReplyTo, CommentEntity.ObjectEntity object, CommentEntity.PlusonersEntity plusoners, String title, CommentEntity.StatusForViewerEntity statusForViewer, String published) {
        this.requiredFields = requiredFields;
        this.versionCode = versionCode;
        this.actor = actor;
        this.id = id;
        this.inReplyTo = inReplyTo;
        this.object = object;
        this.plusoners = plusoners;
        this.title = title;
        this.statusForViewer = statusForViewer;
        this.published = published;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on, as this model nests parcelable actor, object, plusoners and
        // statusForViewer entities.
        ChoiceListAdapter.writeCommentEntityToParcel(this, dest, flags);
    }

    public static class ActorEntity implements Parcelable {
        /**
         * Each nested class needs its own public static CREATOR, as Android reads it back through
         * that class; here it is RequiredActionListener.
         */
        public static final RequiredActionListener CREATOR = new RequiredActionListener();

        public final Set requiredFields;
        public final int versionCode;
        public final String id;

        public ActorEntity(Set requiredFields, int versionCode, String id) {
            this.requiredFields = requiredFields;
            this.versionCode = versionCode;
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RequiredActionListener.writeActorEntityToParcel(this, dest);
        }
    }

    public static class InReplyToEntity implements Parcelable {
        /**
         * Own creator for this nested class.
         */
        public static final CommentInReplyToEntityCreator CREATOR = new CommentInReplyToEntityCreator();

        public final Set requiredFields;
        public final int versionCode;
        public final String id;
        public final String url;

        public InReplyToEntity(Set requiredFields, int versionCode, String id, String url) {
            this.requiredFields = requiredFields;
            this.versionCode = versionCode;
            this.id = id;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CommentInReplyToEntityCreator.writeInReplyToEntityToParcel(this, dest);
        }
    }

    /**
     * Nested model for object; read back through its own creator.
     */
    public static class ObjectEntity implements Parcelable {
        public static final CommentObjectEntityCreator CREATOR = new CommentObjectEntityCreator();

        public final Set requiredFields;
        public final int versionCode;
        public final String originalContent;

        public ObjectEntity(Set requiredFields, int versionCode, String originalContent) {
            this.requiredFields = requiredFields;
            this.versionCode = versionCode;
            this.originalContent = originalContent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CommentObjectEntityCreator.writeObjectEntityToParcel(this, dest);
        }
    }

    /**
     * Nested model for plusoners; read back through its own creator.
     */
    public static class PlusonersEntity implements Parcelable {
        public static final CommentPlusonersEntityCreator CREATOR = new CommentPlusonersEntityCreator();

        public final Set requiredFields;
        public final int versionCode;
        /**
         * An int count, so values past 2^31-1 cannot be held.
         */
        public final int totalItems;

        public PlusonersEntity(Set requiredFields, int versionCode, int totalItems) {
            this.requiredFields = requiredFields;
            this.versionCode = versionCode;
            this.totalItems = totalItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CommentPlusonersEntityCreator.writePlusonersEntityToParcel(this, dest);
        }
    }

    public static class StatusForViewerEntity implements Parcelable {
        /**
         * Own creator for this nested class.
         */
        public static final CommentStatusForViewerEntityCreator CREATOR = new CommentStatusForViewerEntityCreator();

        /**
         * This class names its fields setFields and id where its siblings use requiredFields and
         * versionCode.
         */
        public final Set setFields;
        public final int id;
        public final boolean flag;

        public StatusForViewerEntity(Set setFields, int id, boolean flag) {
            this.setFields = setFields;
            this.id = id;
            this.flag = flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags are not passed on to the creator.
            CommentStatusForViewerEntityCreator.writeStatusForViewerEntity(this, dest);
        }
    }
}
