package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.AppInfo;
import com.google.ag.a.b.a.rpc.b_2;

/**
 * Adapter class that backs the AppInfo by a proto object.
 */
public final class AppInfoAdapter implements AppInfo {

    /**
     * Reads straight through to the wrapped proto, so later changes to it show up in every getter.
     */
    final b_2 proto;

    public AppInfoAdapter(b_2 proto) {
        this.proto = proto;
    }

    @Override
    public String getPackageName() {
        return proto.a;
    }

    @Override
    public String getAppName() {
        return proto.b;
    }

    @Override
    public String getAppVersion() {
        return proto.e;
    }
}
