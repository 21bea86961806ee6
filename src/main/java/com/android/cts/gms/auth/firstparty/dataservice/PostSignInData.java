/*
 * Carries an Intent and a PendingIntent that are passed over a Parcel after sign-in, with writing
 * delegated to PostSignInDataCreator along with the caller's flags. Both references may be null,
 * since neither constructor checks them.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class PostSignInData implements SafeParcelable {
    public static final PostSignInDataCreator CREATOR = new PostSignInDataCreator();
    public final Intent intent;
    public final PendingIntent pendingIntent;
    final int versionCode;

    PostSignInData(int versionCode, Intent intent, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.intent = intent;
        this.pendingIntent = pendingIntent;
    }

    public PostSignInData(Intent intent, PendingIntent pendingIntent) {
        // The public form always stamps version 1.
        this(1, intent, pendingIntent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PostSignInDataCreator.writeToParcel(this, dest, flags);
    }
}
