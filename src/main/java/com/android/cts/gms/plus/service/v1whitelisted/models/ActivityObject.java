/*
 * View of an activity's object, giving access to its attachment list.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.Freezable;

import java.util.List;

public interface ActivityObject extends Freezable {
    List getAttachments();
}
