package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PeopleSearchPredicateCreator. */
public class PeopleSearchPredicate implements Parcelable {
    /**
     * Android rebuilds the predicate tree through this public static CREATOR field. Each nested
     * type has its own CREATOR.
     */
    public static final PeopleSearchPredicateCreator CREATOR = new PeopleSearchPredicateCreator();

    /**
     * Marks which branch fields were sent. The constructor accepts any mix of branches, including
     * none, and checks nothing.
     */
    public final Set indicatorSet;
    public final int versionCode;
    public final PeopleSearchPredicate.And and;
    public final PeopleSearchPredicate.Collection collection;
    public final PeopleSearchPredicate.Email email;
    public final PeopleSearchPredicate.Location location;
    public final PeopleSearchPredicate.Name name;
    public final PeopleSearchPredicate.Not not;
    public final PeopleSearchPredicate.Or or;
    public final PeopleSearchPredicate.Organization organization;

    /**
     * Every branch is stored by reference. No check makes sure that exactly one branch is set.
     */
    public PeopleSearchPredicate(Set indicatorSet, int versionCode, PeopleSearchPredicate.And and, PeopleSearchPredicate.Collection collection, PeopleSearchPredicate.Email email, PeopleSearchPredicate.Location location, PeopleSearchPredicate.Name name, PeopleSearchPredicate.Not not, PeopleSearchPredicate.Or or, PeopleSearchPredicate.Organization organization) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.and = and;
        this.collection = collection;
        this.email = email;
        this.location = location;
        this.name = name;
        this.not = not;
        this.or = or;
        this.organization = organization;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags go on to the creator, which writes the nested branch models.
        PeopleSearchPredicateCreator.writeToParcel(this, dest, flags);
    }

    /**
     * A conjunction of predicates. predicates is a raw List kept as given, so nothing here checks
     * that its elements are PeopleSearchPredicate or that it is non-empty.
     */
    public static class And implements Parcelable {
        public static final PeopleSearchPredicateAndCreator CREATOR = new PeopleSearchPredicateAndCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final List predicates;

        public And(Set indicatorSet, int versionCode, List predicates) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.predicates = predicates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateAndCreator.writeToParcel(this, dest);
        }
    }

    /**
     * A predicate on a single string value. Like the other one-value branches, it holds a set, a
     * version and the value, stored unchecked.
     */
    public static class Collection implements Parcelable {
        public static final PeopleSearchPredicateCollectionCreator CREATOR = new PeopleSearchPredicateCollectionCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String value;

        public Collection(Set indicatorSet, int versionCode, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateCollectionCreator.writeToParcel(this, dest);
        }
    }

    /**
     * Same shape as Collection: a set, a version and one string value that is not validated as an
     * email.
     */
    public static class Email implements Parcelable {
        public static final PeopleSearchPredicateEmailCreator CREATOR = new PeopleSearchPredicateEmailCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String value;

        public Email(Set indicatorSet, int versionCode, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateEmailCreator.writeToParcel(this, dest);
        }
    }

    /**
     * Same shape as Collection. value is free text with no format check.
     */
    public static class Location implements Parcelable {
        public static final PeopleSearchPredicateLocationCreator CREATOR = new PeopleSearchPredicateLocationCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String value;

        public Location(Set indicatorSet, int versionCode, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateLocationCreator.writeToParcel(this, dest);
        }
    }

    /**
     * Same shape as Collection. value is stored as given, and null is accepted.
     */
    public static class Name implements Parcelable {
        public static final PeopleSearchPredicateNameCreator CREATOR = new PeopleSearchPredicateNameCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String value;

        public Name(Set indicatorSet, int versionCode, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateNameCreator.writeToParcel(this, dest);
        }
    }

    /**
     * Wraps a whole PeopleSearchPredicate, so Not, And and Or can nest to any depth. Fields are
     * final and set only in constructors, so a tree built through them cannot contain a cycle.
     */
    public static class Not implements Parcelable {
        public static final PeopleSearchPredicateNotCreator CREATOR = new PeopleSearchPredicateNotCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final PeopleSearchPredicate predicate;

        public Not(Set indicatorSet, int versionCode, PeopleSearchPredicate predicate) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.predicate = predicate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags go on to the creator, which writes the nested predicate.
            PeopleSearchPredicateNotCreator.writeToParcel(this, dest, flags);
        }
    }

    /**
     * A disjunction, built like And. The raw predicates list is kept as given and its elements are
     * not checked.
     */
    public static class Or implements Parcelable {
        public static final PeopleSearchPredicateOrCreator CREATOR = new PeopleSearchPredicateOrCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final List predicates;

        public Or(Set indicatorSet, int versionCode, List predicates) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.predicates = predicates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleSearchPredicateOrCreator.writeToParcel(this, dest);
        }
    }

    /**
     * Matches on an organization. endDate and startDate are nested models, and text3, text5 and
     * text6 are plain strings, all of them optional to the constructor.
     */
    public static class Organization implements Parcelable {
        public static final PeopleSearchPredicateOrganizationCreator CREATOR = new PeopleSearchPredicateOrganizationCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final PeopleSearchPredicate.Organization.EndDate endDate;
        public final String text3;
        public final PeopleSearchPredicate.Organization.StartDate startDate;
        public final String text5;
        public final String text6;

        /**
         * No check is made that startDate's year comes before endDate's.
         */
        public Organization(Set indicatorSet, int versionCode, PeopleSearchPredicate.Organization.EndDate endDate, String text3, PeopleSearchPredicate.Organization.StartDate startDate, String text5, String text6) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.endDate = endDate;
            this.text3 = text3;
            this.startDate = startDate;
            this.text5 = text5;
            this.text6 = text6;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags are handed on for the nested dates.
            PeopleSearchPredicateOrganizationCreator.writeToParcel(this, dest, flags);
        }

        /**
         * Holds only a year. As an int it cannot be null, so an unsent year reads 0, and negative
         * years are kept as given.
         */
        public static class EndDate implements Parcelable {
            public static final PeopleSearchPredicateOrganizationEndDateCreator CREATOR = new PeopleSearchPredicateOrganizationEndDateCreator();

            public final Set indicatorSet;
            public final int versionCode;
            public final int year;

            public EndDate(Set indicatorSet, int versionCode, int year) {
                this.indicatorSet = indicatorSet;
                this.versionCode = versionCode;
                this.year = year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PeopleSearchPredicateOrganizationEndDateCreator.writeEndDateToParcel(this, dest);
            }
        }

        /**
         * Built like EndDate: one unchecked int year, where 0 also stands for unsent.
         */
        public static class StartDate implements Parcelable {
            public static final PeopleSearchPredicateOrganizationStartDateCreator CREATOR = new PeopleSearchPredicateOrganizationStartDateCreator();

            public final Set indicatorSet;
            public final int versionCode;
            public final int year;

            public StartDate(Set indicatorSet, int versionCode, int year) {
                this.indicatorSet = indicatorSet;
                this.versionCode = versionCode;
                this.year = year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PeopleSearchPredicateOrganizationStartDateCreator.writeStartDateToParcel(this, dest);
            }
        }
    }
}
