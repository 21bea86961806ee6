package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

/** Container used for holding custom fields data */
public interface Person$CustomFields extends Parcelable {}
