/*
 * Presents a Payload proto as AppInfo by reading its fields directly: key is the package name,
 * value the app name and note the version, with nothing copied or checked.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.AppInfo;
import com.google.ag.a.b.a.rpc.Payload;

/**
 * Adapter class that backs the AppInfo by a proto object.
 */
public final class AppInfoAdapter implements AppInfo {

    final Payload proto;

    public AppInfoAdapter(Payload proto) {
        this.proto = proto;
    }

    @Override
    public String getPackageName() {
        return proto.key;
    }

    @Override
    public String getAppName() {
        return proto.value;
    }

    @Override
    public String getAppVersion() {
        return proto.note;
    }
}
