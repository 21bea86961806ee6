package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MergedPeoplePhoneExtendedDataCreator. */
public class Mergedpeoplephoneextendeddata implements Parcelable {
    public static final MergedPeoplePhoneExtendedDataCreator CREATOR = new MergedPeoplePhoneExtendedDataCreator();

    public final Set a;
    public final int b;
    public final String c;
    /**
     * d and e are nested models. The constructor accepts null for either and checks nothing.
     */
    public final Mergedpeoplephoneextendeddata.PhoneNumber d;
    public final Mergedpeoplephoneextendeddata.ShortCode e;
    public final String f;

    public Mergedpeoplephoneextendeddata(Set a, int b, String c, Mergedpeoplephoneextendeddata.PhoneNumber d, Mergedpeoplephoneextendeddata.ShortCode e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are handed on here, where nested models d and e are written. Models without nested
        // parcelables take no flags.
        MergedPeoplePhoneExtendedDataCreator.writeMergedPeoplePhoneExtendedData(this, dest, flags);
    }

    /**
     * A phone number with its InternationalizationData nested. setFieldIds marks which fields were
     * sent.
     */
    public static class PhoneNumber implements Parcelable {
        public static final PhoneNumberCreator CREATOR = new PhoneNumberCreator();

        public final Set setFieldIds;
        /**
         * An int code that is stored as given. No range is checked.
         */
        public final int type;
        public final String number;
        public final Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData internationalizationData;

        public PhoneNumber(Set setFieldIds, int type, String number, Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData internationalizationData) {
            this.setFieldIds = setFieldIds;
            this.type = type;
            this.number = number;
            this.internationalizationData = internationalizationData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags go on to the creator, which writes the nested internationalizationData.
            PhoneNumberCreator.writePhoneNumber(this, dest, flags);
        }

        /**
         * The formatting details of a number. format and countryCodeSource are plain int codes
         * that this class does not check.
         */
        public static class InternationalizationData implements Parcelable {
            public static final InternationalizationDataCreator CREATOR = new InternationalizationDataCreator();

            public final Set setFieldIds;
            public final int format;
            public final int countryCodeSource;
            public final String countryCode;
            /**
             * A primitive boolean cannot be null, so an unsent value reads false. Only setFieldIds
             * tells unsent apart from false.
             */
            public final boolean hasNationalPrefix;
            public final String nationalPrefix;
            public final String regionCode;
            public final String formattedNumber;

            public InternationalizationData(Set setFieldIds, int format, int countryCodeSource, String countryCode, boolean hasNationalPrefix, String nationalPrefix, String regionCode, String formattedNumber) {
                this.setFieldIds = setFieldIds;
                this.format = format;
                this.countryCodeSource = countryCodeSource;
                this.countryCode = countryCode;
                this.hasNationalPrefix = hasNationalPrefix;
                this.nationalPrefix = nationalPrefix;
                this.regionCode = regionCode;
                this.formattedNumber = formattedNumber;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                InternationalizationDataCreator.writeInternationalizationData(this, dest);
            }
        }
    }

    /**
     * A short code. type is an int that is stored unchecked, and number and label may each be
     * null.
     */
    public static class ShortCode implements Parcelable {
        public static final ShortCodeCreator CREATOR = new ShortCodeCreator();

        public final Set setFieldIds;
        public final int type;
        public final String number;
        public final String label;

        public ShortCode(Set setFieldIds, int type, String number, String label) {
            this.setFieldIds = setFieldIds;
            this.type = type;
            this.number = number;
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags are passed. ShortCode holds no nested model.
            ShortCodeCreator.writeShortCode(this, dest);
        }
    }
}
