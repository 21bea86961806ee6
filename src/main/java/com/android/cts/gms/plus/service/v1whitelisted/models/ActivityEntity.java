package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ActivityEntityCreator. */
public class ActivityEntity implements Parcelable, Activity2 {
    /**
     * This static CREATOR lets Android read an ActivityEntity back from a parcel.
     */
    public static final ActivityEntityCreator CREATOR = new ActivityEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final AclEntity acl;
    public final String title;
    public final String content;
    public final ActivityEntity.ObjectEntity object;
    public final String url;
    public final String published;
    public final String updated;
    public final String verb;
    public final String annotation;

    /**
     * presentFields is kept as given, not copied, so the entity shares it with the caller.
     */
    public ActivityEntity(Set presentFields, int versionCode, AclEntity acl, String title, String content, ActivityEntity.ObjectEntity object, String url, String published, String updated, String verb, String annotation) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.acl = acl;
        this.title = title;
        this.content = content;
        this.object = object;
        this.url = url;
        this.published = published;
        this.updated = updated;
        this.verb = verb;
        this.annotation = annotation;
    }

    /**
     * Constructor for new entities; versionCode is fixed at 1.
     */
    public ActivityEntity(Set presentFields, AclEntity acl, String title, String content, ActivityEntity.ObjectEntity object, String url, String published, String updated, String verb, String annotation) {
        this(presentFields, 1, acl, title, content, object, url, published, updated, verb, annotation);
    }

    /** The layout (ActivityEntityCreator, ids 1 to 25) carries no id, so an activity built from it has none. */
    public String getId() {
        return null;
    }

    /**
     * Returns the stored object as is. It is null when the constructor was given null.
     */
    public ActivityObject getObject() {
        return object;
    }

    public String getVerb() {
        return verb;
    }

    /**
     * All fields are final, so the instance itself serves as its frozen copy. Lists it holds are
     * still shared, not copied.
     */
    public Object freeze() {
        return this;
    }

    /**
     * Always true, as the data is held directly in the fields.
     */
    public boolean isDataValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags go to the creator because acl and object are themselves parcelables.
        ActivityEntityCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Its CREATOR is an ActivityObjectCreator, not named after this class. Code reading an
     * ObjectEntity must use ObjectEntity.CREATOR.
     */
    public static class ObjectEntity implements Parcelable, ActivityObject {
        public static final ActivityObjectCreator CREATOR = new ActivityObjectCreator();

        public final Set presentFields;
        public final int versionCode;
        public final ActivityEntity.ObjectEntity.ActorEntity actor;
        public final List attachments;
        public final String content;
        public final ActivityEntity.ObjectEntity.PlusonersEntity plusoners;
        public final ActivityEntity.ObjectEntity.RepliesEntity replies;

        public ObjectEntity(Set presentFields, int versionCode, ActivityEntity.ObjectEntity.ActorEntity actor, List attachments, String content, ActivityEntity.ObjectEntity.PlusonersEntity plusoners, ActivityEntity.ObjectEntity.RepliesEntity replies) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.actor = actor;
            this.attachments = attachments;
            this.content = content;
            this.plusoners = plusoners;
            this.replies = replies;
        }

        /**
         * New objects get versionCode 1.
         */
        public ObjectEntity(Set presentFields, ActivityEntity.ObjectEntity.ActorEntity actor, List attachments, String content, ActivityEntity.ObjectEntity.PlusonersEntity plusoners, ActivityEntity.ObjectEntity.RepliesEntity replies) {
            this(presentFields, 1, actor, attachments, content, plusoners, replies);
        }

        /**
         * Returns the stored list, not a copy, so changes by a caller show in this object. It may
         * be null.
         */
        public List getAttachments() {
            return attachments;
        }

        /**
         * Returns itself for the same reason as ActivityEntity.freeze: its fields are final.
         */
        public Object freeze() {
            return this;
        }

        public boolean isDataValid() {
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ActivityObjectCreator.writeToParcel(this, dest, flags);
        }

        /**
         * Holds only a display name besides the set and version. The indicators set is kept as
         * given.
         */
        public static class ActorEntity implements Parcelable {
            public static final ActorEntityCreator CREATOR = new ActorEntityCreator();

            public final Set indicators;
            public final int versionCode;
            public final String displayName;

            public ActorEntity(Set indicators, int versionCode, String displayName) {
                this.indicators = indicators;
                this.versionCode = versionCode;
                this.displayName = displayName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                ActorEntityCreator.writeToParcel(this, dest);
            }
        }

        /**
         * Holds nested action, deep link and image entities plus a list of thumbnails; its writer
         * gets flags for those.
         */
        public static class AttachmentsEntity implements Parcelable, ActivityObjectAttachments {
            public static final AttachmentsEntityCreator CREATOR = new AttachmentsEntityCreator();

            public final Set indicators;
            public final int versionCode;
            public final ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity action;
            public final String content;
            public final ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity deepLink;
            public final String displayName;
            public final ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity image;
            public final String objectType;
            public final List thumbnails;
            public final String url;

            public AttachmentsEntity(Set indicators, int versionCode, ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity action, String content, ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity deepLink, String displayName, ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity image, String objectType, List thumbnails, String url) {
                this.indicators = indicators;
                this.versionCode = versionCode;
                this.action = action;
                this.content = content;
                this.deepLink = deepLink;
                this.displayName = displayName;
                this.image = image;
                this.objectType = objectType;
                this.thumbnails = thumbnails;
                this.url = url;
            }

            /**
             * New attachments get versionCode 1.
             */
            public AttachmentsEntity(Set indicators, ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity action, String content, ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity deepLink, String displayName, ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity image, String objectType, List thumbnails, String url) {
                this(indicators, 1, action, content, deepLink, displayName, image, objectType, thumbnails, url);
            }

            public Object freeze() {
                return this;
            }

            public boolean isDataValid() {
                return true;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AttachmentsEntityCreator.writeToParcel(this, dest, flags);
            }

            /**
             * Its deepLink is ActionEntity.DeepLinkEntity, a separate type from
             * AttachmentsEntity.DeepLinkEntity, though both hold deepLinkId and url.
             */
            public static class ActionEntity implements Parcelable {
                public static final ActionEntityCreator CREATOR = new ActionEntityCreator();

                public final Set indicators;
                public final int versionCode;
                public final ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity deepLink;
                public final String id;
                public final String url;

                public ActionEntity(Set indicators, int versionCode, ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity deepLink, String id, String url) {
                    this.indicators = indicators;
                    this.versionCode = versionCode;
                    this.deepLink = deepLink;
                    this.id = id;
                    this.url = url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    ActionEntityCreator.writeToParcel(this, dest, flags);
                }

                /**
                 * Read and written by ActionDeepLinkEntityCreator. Keep it apart from
                 * DeepLinkEntityCreator even though the fields match.
                 */
                public static class DeepLinkEntity implements Parcelable {
                    public static final ActionDeepLinkEntityCreator CREATOR = new ActionDeepLinkEntityCreator();

                    public final Set indicators;
                    public final int versionCode;
                    public final String deepLinkId;
                    public final String url;

                    public DeepLinkEntity(Set indicators, int versionCode, String deepLinkId, String url) {
                        this.indicators = indicators;
                        this.versionCode = versionCode;
                        this.deepLinkId = deepLinkId;
                        this.url = url;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // No flags are passed, as it holds only strings.
                        ActionDeepLinkEntityCreator.writeToParcel(this, dest);
                    }
                }
            }

            /**
             * Uses DeepLinkEntityCreator, not ActionDeepLinkEntityCreator.
             */
            public static class DeepLinkEntity implements Parcelable {
                public static final DeepLinkEntityCreator CREATOR = new DeepLinkEntityCreator();

                public final Set indicators;
                public final int versionCode;
                public final String deepLinkId;
                public final String url;

                public DeepLinkEntity(Set indicators, int versionCode, String deepLinkId, String url) {
                    this.indicators = indicators;
                    this.versionCode = versionCode;
                    this.deepLinkId = deepLinkId;
                    this.url = url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    DeepLinkEntityCreator.writeToParcel(this, dest);
                }
            }

            /**
             * The attachment's image. ThumbnailsEntity.ImageEntity below has the same fields but
             * its own creator, ThumbnailImageEntityCreator.
             */
            public static class ImageEntity implements Parcelable {
                public static final ImageEntityCreator CREATOR = new ImageEntityCreator();

                public final Set indicators;
                public final int versionCode;
                public final String url;

                public ImageEntity(Set indicators, int versionCode, String url) {
                    this.indicators = indicators;
                    this.versionCode = versionCode;
                    this.url = url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // It has only a string field, so flags are not passed on.
                    ImageEntityCreator.writeToParcel(this, dest);
                }
            }

            public static class ThumbnailsEntity implements Parcelable {
                public static final ThumbnailsEntityCreator CREATOR = new ThumbnailsEntityCreator();

                public final Set indicators;
                public final int versionCode;
                public final ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity image;
                public final String url;

                public ThumbnailsEntity(Set indicators, int versionCode, ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity image, String url) {
                    this.indicators = indicators;
                    this.versionCode = versionCode;
                    this.image = image;
                    this.url = url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // flags go on because it holds an ImageEntity parcelable.
                    ThumbnailsEntityCreator.writeToParcel(this, dest, flags);
                }

                /**
                 * Distinct from AttachmentsEntity.ImageEntity, so parcels of it must be read with
                 * this class's CREATOR.
                 */
                public static class ImageEntity implements Parcelable {
                    public static final ThumbnailImageEntityCreator CREATOR = new ThumbnailImageEntityCreator();

                    public final Set indicators;
                    public final int versionCode;
                    public final String url;

                    public ImageEntity(Set indicators, int versionCode, String url) {
                        this.indicators = indicators;
                        this.versionCode = versionCode;
                        this.url = url;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        ThumbnailImageEntityCreator.writeToParcel(this, dest);
                    }
                }
            }
        }

        /**
         * Plusoners and replies have the same shape (set, version, totalItems) but separate
         * creators, so do not swap them.
         */
        public static class PlusonersEntity implements Parcelable {
            public static final PlusonersEntityCreator CREATOR = new PlusonersEntityCreator();

            public final Set setFields;
            public final int versionCode;
            public final int totalItems;

            public PlusonersEntity(Set setFields, int versionCode, int totalItems) {
                this.setFields = setFields;
                this.versionCode = versionCode;
                this.totalItems = totalItems;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PlusonersEntityCreator.writePlusonersEntity(this, dest);
            }
        }

        /**
         * Same shape as PlusonersEntity, but written by writeRepliesEntity, not the plusoners
         * writer.
         */
        public static class RepliesEntity implements Parcelable {
            public static final RepliesEntityCreator CREATOR = new RepliesEntityCreator();

            public final Set setFields;
            public final int versionCode;
            public final int totalItems;

            public RepliesEntity(Set setFields, int versionCode, int totalItems) {
                this.setFields = setFields;
                this.versionCode = versionCode;
                this.totalItems = totalItems;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                RepliesEntityCreator.writeRepliesEntity(this, dest);
            }
        }
    }
}
