package com.android.cts.gms.gcm;

import com.google.mcs.proto.TraceRecord;

/**
 * Adds each stored registration to the upload for the server and counts them.
 */
final class ReplayCallback implements RegistrationStore.Visitor {
    private final DataMessageManager manager;
    private final TraceRecord upload;
    private final int[] count;

    ReplayCallback(DataMessageManager manager, TraceRecord upload, int[] count) {
        this.manager = manager;
        this.upload = upload;
        this.count = count;
    }

    @Override
    public void visit(String packageName, int uid, String subscription, String registrationId) {
        // The key is "uid:package:subscription", for example "10:p:s/t", and the value is the
        // registration id. count is a one-element array so the caller sees the total.
        DataMessageManager.addExtra(this.upload, uid + ":" + packageName + ":" + subscription, registrationId);
        this.count[0]++;
    }
}
