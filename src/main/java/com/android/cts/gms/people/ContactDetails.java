/*
 * A result exposing a contact's given name, family name and array of tags.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;

public abstract interface ContactDetails
		extends ApiResult
{
    public abstract String getGivenName();

    public abstract String getFamilyName();

    public abstract String[] getTags();
}
