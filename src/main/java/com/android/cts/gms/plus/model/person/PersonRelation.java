/*
 * Declares PersonRelation as a DataItem type that adds no members.
 */
package com.android.cts.gms.plus.model.person;

import com.android.cts.gms.common.data.DataItem;

public interface PersonRelation extends DataItem {}
