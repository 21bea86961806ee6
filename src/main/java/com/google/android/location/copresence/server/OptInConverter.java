/*
 * Converts server opt-in protos into client CopresenceFeatureOptIn objects, one per input, in the
 * same order. A kind of 1 means opted in; any other value, including 2, means not opted in.
 */
package com.google.android.location.copresence.server;

import com.android.cts.gms.location.copresence.internal.CopresenceFeatureOptIn;
import com.google.ad.proto.NestedEnumMessage;

public final class OptInConverter {
    public static CopresenceFeatureOptIn[] convertOptIns(NestedEnumMessage[] optIns) {
        CopresenceFeatureOptIn[] clientOptIns = new CopresenceFeatureOptIn[optIns.length];
        for (int i = 0; i < optIns.length; i++) {
            clientOptIns[i] = new CopresenceFeatureOptIn(optIns[i].content.text, optIns[i].kind.intValue() == 1);
        }
        return clientOptIns;
    }
}
