/*
 * Declares the Parcelable person model: list getters for names, emails, phone numbers, addresses,
 * birthdays, URLs, organizations, taglines and places lived, with all but addresses and birthdays
 * paired with a has check, plus person-wide metadata. The lists use the raw List type, so the
 * compiler does not check their element types and callers must cast.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonModel;

import java.util.List;

public interface Person extends Parcelable, PersonModel {
    List getNames();
    List getEmails();
    boolean hasEmails();
    List getPhoneNumbers();
    boolean hasPhoneNumbers();
    List getAddresses();
    List getBirthdays();
    List getUrls();
    List getOrganizations();

    /** Returns metadata for this person */
    Person$PersonMetadata getPersonMetadata();
    boolean hasNames();
    boolean hasTaglines();
    List getTaglines();
    boolean hasMetadata();
    /** The person-wide metadata (the same as getPersonMetadata). */
    Person$PersonMetadata getMetadata();
    boolean hasUrls();
    boolean hasOrganizations();
    boolean hasPlacesLived();
    List getPlacesLived();
}
