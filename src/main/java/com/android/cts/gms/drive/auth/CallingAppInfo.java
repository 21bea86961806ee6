package com.android.cts.gms.drive.auth;

/**
 * The app that calls the Drive service: its uid and package name.
 */
public final class CallingAppInfo {
    public final int uid;
    public final String name;

    public CallingAppInfo(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallingAppInfo)) {
            return false;
        }
        CallingAppInfo app = (CallingAppInfo) other;
        return this.uid == app.uid && this.name.equals(app.name);
    }

    @Override
    public int hashCode() {
        // Hashes what equals compares. Both call methods on name, so it must not be null.
        return 31 * this.uid + this.name.hashCode();
    }
}
