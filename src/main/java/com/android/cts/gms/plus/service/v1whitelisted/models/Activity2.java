/*
 * Read-only view of an activity: its id, object and verb.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.Freezable;

public interface Activity2 extends Freezable {
    String getId();
    
    ActivityObject getObject();
    
    String getVerb();
}
