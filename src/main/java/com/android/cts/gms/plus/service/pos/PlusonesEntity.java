package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusonesEntityCreator. */
public class PlusonesEntity implements Parcelable, PlusoneData {
    /**
     * This entity is also the PlusoneData handed to callers, so the parcel model and the public
     * view are one object.
     */
    public static final PlusonesEntityCreator CREATOR = new PlusonesEntityCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String pageId;
    public final String title;
    public final String annotation;
    public final boolean recommended;
    public final MetadataEntity metadata;

    public PlusonesEntity(Set fieldIds, int versionCode, String pageId, String title, String annotation, boolean recommended, MetadataEntity metadata) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.pageId = pageId;
        this.title = title;
        this.annotation = annotation;
        this.recommended = recommended;
        this.metadata = metadata;
    }

    /**
     * For entities built locally. It fixes versionCode at 1.
     */
    public PlusonesEntity(Set fieldIds, String pageId, String title, String annotation, boolean recommended, MetadataEntity metadata) {
        this(fieldIds, 1, pageId, title, annotation, recommended, metadata);
    }

    @Override
    public String getAnnotation() {
        return annotation;
    }

    @Override
    public boolean isRecommended() {
        return recommended;
    }

    /** Field 6, which the creator does not read: never hidden. */
    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Returns null when the entity was built without metadata.
     */
    @Override
    public PlusoneMetadata getMetadata() {
        return metadata;
    }

    /**
     * Returns this, not a copy. The fields are final, but the set and nested objects are shared
     * with whoever built the entity.
     */
    @Override
    public Object freeze() {
        return this;
    }

    /**
     * Always true, because nothing here can invalidate the data.
     */
    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on here, unlike in the writers that take only the entity and parcel.
        PlusonesEntityCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Metadata of a +1. Its globalCounts may be null, and getGlobalCounts returns it as is.
     */
    public static class MetadataEntity implements Parcelable, PlusoneMetadata {
        public static final MetadataEntityCreator CREATOR = new MetadataEntityCreator();

        public final Set fieldIds;
        public final int versionCode;
        public final long longField2;
        public final long longField3;
        public final GlobalCountsEntity globalCounts;
        public final String stringField5;
        public final String stringField6;

        public MetadataEntity(Set fieldIds, int versionCode, long longField2, long longField3, GlobalCountsEntity globalCounts, String stringField5, String stringField6) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.longField2 = longField2;
            this.longField3 = longField3;
            this.globalCounts = globalCounts;
            this.stringField5 = stringField5;
            this.stringField6 = stringField6;
        }

        @Override
        public PlusoneGlobalCounts getGlobalCounts() {
            return globalCounts;
        }

        /**
         * Returns this, sharing the set and nested counts.
         */
        @Override
        public Object freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            MetadataEntityCreator.writeToParcel(this, dest, flags);
        }

        /**
         * Holds the score and the people who gave the +1. Both come straight from the parcel.
         */
        public static class GlobalCountsEntity implements Parcelable, PlusoneGlobalCounts {
            public static final GlobalCountsEntityCreator CREATOR = new GlobalCountsEntityCreator();

            public final Set fieldIds;
            public final int versionCode;
            public final double score;
            public final List persons;

            public GlobalCountsEntity(Set fieldIds, int versionCode, double score, List persons) {
                this.fieldIds = fieldIds;
                this.versionCode = versionCode;
                this.score = score;
                this.persons = persons;
            }

            @Override
            public double getScore() {
                return score;
            }

            /**
             * Returns the stored raw list itself, so callers see and share any change to it.
             */
            @Override
            public List getPersons() {
                return persons;
            }

            /**
             * Returns this, sharing the persons list.
             */
            @Override
            public Object freeze() {
                return this;
            }

            @Override
            public boolean isDataValid() {
                return true;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GlobalCountsEntityCreator.writeToParcel(this, dest);
            }

            /** One of the people who gave the +1: name (2) and profile URL (3). */
            public static class PersonEntity implements Parcelable, PlusoneUserInfo {
                /**
                 * This creator keeps only the ids it read, so written parcels carry no fields the
                 * source lacked.
                 */
                public static final GlobalCountsPersonEntityCreator CREATOR =
                        new GlobalCountsPersonEntityCreator();

                public final Set fieldIds;
                public final int versionCode;
                public final String name;
                public final String url;

                public PersonEntity(Set fieldIds, int versionCode, String name, String url) {
                    this.fieldIds = fieldIds;
                    this.versionCode = versionCode;
                    this.name = name;
                    this.url = url;
                }

                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getUrl() {
                    return url;
                }

                @Override
                public Object freeze() {
                    return this;
                }

                @Override
                public boolean isDataValid() {
                    return true;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    GlobalCountsPersonEntityCreator.writeToParcel(this, dest);
                }
            }
        }
    }
}
