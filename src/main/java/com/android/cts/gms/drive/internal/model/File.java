package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Drive file resource as the server sends it, with its nested indexable text, labels and thumbnail; the fields are kept by
 * safe-parcel id, and only the ids in presentFields are present and written back.
 */
public final class File extends FastSafeParcelableJsonResponse {
    /**
     * Android finds this static field by name to rebuild a File from a Parcel, so it has to stay
     * public, static and named CREATOR.
     */
    public static final FileCreator CREATOR = new FileCreator();
    /**
     * One static map is shared by every File, and a() returns it as is, so a change to it shows in
     * all instances.
     */
    private static final HashMap fieldMap = new HashMap();
    /**
     * Only the reference is final: the set stays mutable and the setters below add to it. The
     * package-private constructor keeps the caller's own set rather than a copy, so marks made
     * here also show in the caller's set.
     */
    public final Set presentFields;
    /**
     * Taken as given; nothing in this class checks it.
     */
    final int versionCode;
    public String id;
    public boolean flag3;
    public List list4;
    public boolean flag5;
    public String str6;
    public String str7;
    public String title;
    public String str11;
    public boolean flag13;
    public String str14;
    public String str15;
    public boolean flag16;
    public String str18;
    public long long19;
    public List list22;
    public String str26;
    public String str28;
    public IndexableText indexableText;
    public Labels labels;
    public User user33;
    public String str35;
    public FileLocalId fileLocalId;
    public String str38;
    public String etag;
    public String str40;
    public String str41;
    public List list44;
    public List list45;
    public List parentReferences;
    public List properties;
    public long long50;
    public boolean flag53;
    public String str54;
    public User user55;
    public List list57;
    public boolean writersCanShare;
    public Thumbnail thumbnail;
    public String str60;
    public String description;
    public Permission userPermission;
    public long long63;
    public String str65;
    public String str66;
    public boolean flag67;
    // The members below are the file as a change record reads it (FileDocumentEntry); they are
    // not parcelled: the sync fills those its server sends (ChangesFeed).
    public String entryId;
    /**
     * No constructor sets these members, so each starts as null, false or 0 until assigned. None
     * of them has a key in b().
     */
    public List parents;
    public boolean folder;
    public boolean starred;
    public String modifiedDate;
    public String createdDate;
    public String lastViewedDate;
    /**
     * A long, unlike the date strings above; 0 until assigned.
     */
    public long sharedWithMeDate;
    public Capabilities capabilities;
    public String creatorAppId;
    public String creatorAppIdString;
    public String alternateLink;
    public String webContentLink;
    public String selfLink;
    public String shareUrl;
    public String md5Checksum;
    public boolean editable;
    public boolean restricted;
    public boolean published;
    public boolean shareable;
    public String driveId;
    public String accountId;
    public List owners;
    public User owner;
    public User sharingUser;
    public String lastModifyingUser;
    public String downloadedFileName;
    public String originalFilename;
    public long fileSize;
    public long quotaBytesUsed;
    public String labelsJson;
    public List children;
    public List revisions;

    /** Empty, version 1: no field present until one is set. */
    public File() {
        // A new HashSet per File keeps each instance's marks apart. The 44 defaults follow field
        // order: null for objects and lists, false for flags and 0L for longs. A new parcelled
        // field needs its default inserted at the same position.
        this(new HashSet(), 1, null, false, null, false, null, null, null, null, false, null, null, false, null, 0L,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                false, null, null, null, false, null, null, null, null, 0L, null, null, false);
    }

    /**
     * Stores every argument as given, with no copy or check, so the set, lists and nested records
     * stay shared with the caller. Many neighbouring parameters share a type (str6 and str7 are
     * both String), so a swapped argument still compiles.
     */
    File(Set presentFields, int versionCode, String id, boolean flag3, List list4, boolean flag5, String str6, String str7, String title, String str11, boolean flag13, String str14, String str15, boolean flag16, String str18, long long19, List list22, String str26, String str28, IndexableText indexableText, Labels labels, User user33, String str35, FileLocalId fileLocalId, String str38, String etag, String str40, String str41, List list44, List list45, List parentReferences, List properties, long long50, boolean flag53, String str54, User user55, List list57, boolean writersCanShare, Thumbnail thumbnail, String str60, String description, Permission userPermission, long long63, String str65, String str66, boolean flag67) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.id = id;
        this.flag3 = flag3;
        this.list4 = list4;
        this.flag5 = flag5;
        this.str6 = str6;
        this.str7 = str7;
        this.title = title;
        this.str11 = str11;
        this.flag13 = flag13;
        this.str14 = str14;
        this.str15 = str15;
        this.flag16 = flag16;
        this.str18 = str18;
        this.long19 = long19;
        this.list22 = list22;
        this.str26 = str26;
        this.str28 = str28;
        this.indexableText = indexableText;
        this.labels = labels;
        this.user33 = user33;
        this.str35 = str35;
        this.fileLocalId = fileLocalId;
        this.str38 = str38;
        this.etag = etag;
        this.str40 = str40;
        this.str41 = str41;
        this.list44 = list44;
        this.list45 = list45;
        this.parentReferences = parentReferences;
        this.properties = properties;
        this.long50 = long50;
        this.flag53 = flag53;
        this.str54 = str54;
        this.user55 = user55;
        this.list57 = list57;
        this.writersCanShare = writersCanShare;
        this.thumbnail = thumbnail;
        this.str60 = str60;
        this.description = description;
        this.userPermission = userPermission;
        this.long63 = long63;
        this.str65 = str65;
        this.str66 = str66;
        this.flag67 = flag67;
    }

    /**
     * Returns the one static map, the same object for every instance.
     */
    public final Map a() {
        return fieldMap;
    }

    /**
     * A field counts as present when its safe-parcel id is in presentFields.
     */
    protected final boolean a(FastJsonResponse.Field field) {
        // Presence comes only from the set. A field assigned directly, such as title, is still
        // reported absent, because id 10 is never added.
        return this.presentFields.contains(field.g());
    }

    /**
     * Returns the stored value whether or not the field is present, so an unset field gives its
     * default: null, false or 0. Flags and longs come back boxed.
     */
    protected final Object b(FastJsonResponse.Field field) {
        // These case labels must match the keys the setters add: 46 for parentReferences and 32
        // for labels.
        switch (field.g()) {
            case 2:
                return this.id;
            case 3:
                return this.flag3;
            case 4:
                return this.list4;
            case 5:
                return this.flag5;
            case 6:
                return this.str6;
            case 7:
                return this.str7;
            case 10:
                return this.title;
            case 11:
                return this.str11;
            case 13:
                return this.flag13;
            case 14:
                return this.str14;
            case 15:
                return this.str15;
            case 16:
                return this.flag16;
            case 18:
                return this.str18;
            case 19:
                return this.long19;
            case 22:
                return this.list22;
            case 26:
                return this.str26;
            case 28:
                return this.str28;
            case 30:
                return this.indexableText;
            case 32:
                return this.labels;
            case 33:
                return this.user33;
            case 35:
                return this.str35;
            case 36:
                return this.fileLocalId;
            case 38:
                return this.str38;
            case 39:
                return this.etag;
            case 40:
                return this.str40;
            case 41:
                return this.str41;
            case 44:
                return this.list44;
            case 45:
                return this.list45;
            case 46:
                return this.parentReferences;
            case 49:
                return this.properties;
            case 50:
                return this.long50;
            case 53:
                return this.flag53;
            case 54:
                return this.str54;
            case 55:
                return this.user55;
            case 57:
                return this.list57;
            case 58:
                return this.writersCanShare;
            case 59:
                return this.thumbnail;
            case 60:
                return this.str60;
            case 61:
                return this.description;
            case 62:
                return this.userPermission;
            case 63:
                return this.long63;
            case 65:
                return this.str65;
            case 66:
                return this.str66;
            case 67:
                return this.flag67;
            default:
                // A key with no case, such as 1, 8 or 64, throws here instead of returning null.
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Only File passes flags on; the nested records' writers take the parcel alone.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        FileCreator.writeFile(this, parcel, flags);
    }

    /** Sets the parents and marks them (field 46) present. */
    public final void setParents(List parentReferences) {
        this.parentReferences = parentReferences;
        // This marks the field even when the list is null, so a() then reports a present field
        // whose value is null. Adding 46 a second time leaves the set unchanged.
        this.presentFields.add(46);
    }

    /** Sets the labels and marks them (field 32) present. */
    public final void setLabels(Labels labels) {
        this.labels = labels;
        // This marks the field even for null labels, and a repeated 32 adds nothing. The mark
        // covers the Labels object, not the flags inside it.
        this.presentFields.add(32);
    }

    public static final class IndexableText extends FastSafeParcelableJsonResponse {
        public static final IndexableTextCreator CREATOR = new IndexableTextCreator();
        private static final HashMap fieldMap = new HashMap();
        /**
         * Nothing in this class adds to the set, so an IndexableText built empty reports text as
         * absent even after text is assigned.
         */
        public final Set presentFields;
        final int value;
        public String text;

        /** Empty, version 1: no field present until one is set. */
        public IndexableText() {
            this(new HashSet(), 1, null);
        }

        IndexableText(Set presentFields, int value, String text) {
            this.presentFields = presentFields;
            this.value = value;
            this.text = text;
        }

        public final Map a() {
            return fieldMap;
        }

        /**
         * A field counts as present when its safe-parcel id is in presentFields.
         */
        protected final boolean a(FastJsonResponse.Field field) {
            return this.presentFields.contains(field.g());
        }

        protected final Object b(FastJsonResponse.Field field) {
            // Only key 2 is readable; any other key throws.
            switch (field.g()) {
                case 2:
                    return this.text;
                default:
                    throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
            }
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            IndexableTextCreator.writeIndexableText(this, parcel);
        }
    }

    public static final class Labels extends FastSafeParcelableJsonResponse {
        public static final LabelsCreator CREATOR = new LabelsCreator();
        private static final HashMap fieldMap = new HashMap();
        /**
         * No setter adds to this set, so a Labels built empty reports all four flags as absent
         * even after they are assigned.
         */
        public final Set presentFields;
        final int value;
        public boolean flag3;
        public boolean flag4;
        public boolean flag5;
        public boolean starred;

        /** Empty, version 1: no label present until one is set. */
        public Labels() {
            this(new HashSet(), 1, false, false, false, false);
        }

        Labels(Set presentFields, int value, boolean flag3, boolean flag4, boolean flag5, boolean starred) {
            this.presentFields = presentFields;
            this.value = value;
            this.flag3 = flag3;
            this.flag4 = flag4;
            this.flag5 = flag5;
            this.starred = starred;
        }

        public final Map a() {
            return fieldMap;
        }

        /**
         * A field counts as present when its safe-parcel id is in presentFields.
         */
        protected final boolean a(FastJsonResponse.Field field) {
            return this.presentFields.contains(field.g());
        }

        protected final Object b(FastJsonResponse.Field field) {
            // The keys are 3 to 6; key 2 is not among them and throws.
            switch (field.g()) {
                case 3:
                    return this.flag3;
                case 4:
                    return this.flag4;
                case 5:
                    return this.flag5;
                case 6:
                    return this.starred;
                default:
                    throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
            }
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            LabelsCreator.writeLabels(this, parcel);
        }
    }

    public static final class Thumbnail extends FastSafeParcelableJsonResponse {
        public static final ThumbnailCreator CREATOR = new ThumbnailCreator();
        private static final HashMap fieldMap = new HashMap();
        /**
         * Nothing here adds to the set, so assigned data or mimeType stays absent unless the
         * constructor's set already holds its key.
         */
        public final Set presentFields;
        final int value;
        public String data;
        public String mimeType;

        /** Empty, version 1: no field present until one is set. */
        public Thumbnail() {
            this(new HashSet(), 1, null, null);
        }

        Thumbnail(Set presentFields, int value, String data, String mimeType) {
            this.presentFields = presentFields;
            this.value = value;
            this.data = data;
            this.mimeType = mimeType;
        }

        public final Map a() {
            return fieldMap;
        }

        /**
         * A field counts as present when its safe-parcel id is in presentFields.
         */
        protected final boolean a(FastJsonResponse.Field field) {
            return this.presentFields.contains(field.g());
        }

        protected final Object b(FastJsonResponse.Field field) {
            // Only keys 2 and 3 are readable.
            switch (field.g()) {
                case 2:
                    return this.data;
                case 3:
                    return this.mimeType;
                default:
                    throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
            }
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ThumbnailCreator.writeThumbnail(this, parcel);
        }
    }

    /** What the account may do with the file. */
    public static final class Capabilities {
        /**
         * These are plain fields with no presence set, so false stands both for unset and for not
         * allowed.
         */
        public boolean canAddChildren;
        public boolean canTrash;
        public boolean canModifyContent;
        public boolean canCopy;
    }
}
