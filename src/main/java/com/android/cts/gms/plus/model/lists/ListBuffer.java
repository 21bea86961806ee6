/*
 * Declares ListBuffer as a DataItem type with no members of its own.
 */
package com.android.cts.gms.plus.model.lists;

import com.android.cts.gms.common.data.DataItem;

public interface ListBuffer extends DataItem {}
