package com.android.cts.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/** A condition of app content as it crosses the binder, with the fields its creator reads. */
public final class AppContentConditionEntity implements SafeParcelable {
    public static final AppContentConditionEntityCreator CREATOR = new AppContentConditionEntityCreator();
    final int versionCode;
    final String id;
    final String name;
    final String label;
    private final Bundle conditionBundle;

    AppContentConditionEntity(int versionCode, String id, String name, String label, Bundle conditionBundle) {
        this.versionCode = versionCode;
        this.id = id;
        this.name = name;
        this.label = label;
        this.conditionBundle = conditionBundle;
    }

    /**
     * Returned as held, not copied, so a change to it shows in the entity.
     */
    public Bundle getConditionBundle() {
        return conditionBundle;
    }

    @Override
    public int describeContents() {
        // 0: nothing in it needs special parcel handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing lives in the creator beside its reader, so a field change is made in one class.
        AppContentConditionEntityCreator.writeEntity(this, parcel);
    }
}
