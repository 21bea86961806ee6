/*
 * Marker interface for client ACL details; it declares nothing beyond DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface ClientAclDetails extends DataModel {}
