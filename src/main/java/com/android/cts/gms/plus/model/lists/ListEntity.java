/*
 * Declares ListEntity as a DataItem type that adds no members.
 */
package com.android.cts.gms.plus.model.lists;

import com.android.cts.gms.common.data.DataItem;

public interface ListEntity extends DataItem {}
