/*
 * Declares PersonEmail as a DataItem type with no members of its own.
 */
package com.android.cts.gms.plus.model.person;

import com.android.cts.gms.common.data.DataItem;

public interface PersonEmail extends DataItem {}
