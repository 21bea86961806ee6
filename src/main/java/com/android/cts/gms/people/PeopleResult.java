/*
 * A result type that is both an ApiResult and Releasable; the people results build on it.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

public abstract interface PeopleResult
extends Releasable,
		ApiResult
{
}
