package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

/**
 * Postal address of a reminder location; every part may be null.
 */
public interface Address extends Parcelable, Freezable {
    /**
     * The two address lines are independent: either may be null while the other is set.
     */
    String getAddressLine1();

    String getAddressLine2();

    String getCountryCode();

    String getLocality();

    String getPhoneNumber();

    String getPostalCode();

    String getRecipient();

    String getRegion();
}
