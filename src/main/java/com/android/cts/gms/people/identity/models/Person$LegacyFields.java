package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

/** Container used for holding legacy fields data */
public interface Person$LegacyFields extends Parcelable {}
