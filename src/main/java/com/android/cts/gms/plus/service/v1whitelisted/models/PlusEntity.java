/*
 * A marker interface extending DataObject that declares no members of its own.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

public interface PlusEntity extends com.android.cts.gms.common.data.DataObject {
}
