/*
 * Declares contact loading calls on a client: circles for a CirclesRequest, and contacts for an
 * account that are unfiltered, filtered by a CircleFilter, or paged by a ContactsPageFilter. Each
 * call returns a PendingResult.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * Describes contact API.
 */
public interface PeopleQueryApi 
{
    public abstract PendingResult loadCirclesFor(ApiClient2 googleApiClient, CirclesRequest model);

    public abstract PendingResult loadContacts(ApiClient2 googleApiClient,
    		String account, String optionStr);

    public abstract PendingResult loadContactsFiltered(ApiClient2 googleApiClient,
    		String account, String optionStr, CircleFilter circleFilter);

    public abstract PendingResult loadContactsPaged(ApiClient2 googleApiClient,
    		String account, String optionStr, ContactsPageFilter filter);
}
