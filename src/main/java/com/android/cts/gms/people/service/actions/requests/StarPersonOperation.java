/*
 * Sends a star or unstar request for one person to the people API, logs the matching client
 * action, and reports success. perform takes the person and the direction from the constructor
 * fields and calls recordServerCall on the shared sync scheduler before and after the server
 * request. The logging request is built only after the server call returns, so an exception from
 * performRequest skips both the log and the SUCCESS result.
 */
package com.android.cts.gms.people.service.actions.requests;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.android.cts.gms.common.server.ServerRequestBuilder;
import com.android.cts.gms.common.server.ServerRequests;
import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.request.RequestContext;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.service.Status2;
import com.android.cts.gms.plus.actions.ClientActionTypes;
import com.android.cts.gms.plus.actions.PersonActionTypes;
import com.android.cts.gms.plus.service.v1whitelisted.models.ClientActionDataBuilder;
import com.android.cts.gms.plus.service.v1whitelisted.models.ClientActionDataEntity;
import com.android.cts.gms.plus.service.v2whitelisted.PlusApi;
import com.android.cts.gms.plus.service.v2whitelisted.models.Person;

import java.util.ArrayList;
import java.util.List;

public final class StarPersonOperation extends PeopleOperation {
    private final String personId;
    /**
     * True selects the star URL and the STAR action; false selects the unstar URL and the UNSTAR
     * action.
     */
    private final boolean starred;

    public StarPersonOperation(Context appContext, String accountName, int upgradeVersion,
            String pageId, PeopleAccount peopleAccount, String clientPackageName, String personId,
            boolean starred) {
        // This operation passes no onBehalfOf to the base class, and perform does not read one
        // from the request context.
        super(appContext, peopleAccount, accountName, upgradeVersion, pageId, clientPackageName,
                null /*onBehalfOf*/);

        this.personId = personId;
        this.starred = starred;
    }

    @Override
    public Pair<Status2, Bundle> perform(Context appContext, ServiceComponents serviceComponents,
            RequestContext requestContext) {

        PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

        if (starred) {
            // The person id is encoded before it goes into the path, giving people/<encoded
            // id>/star. The response is requested as a Person but is not used.
            String url = String.format("people/%1$s/star", PlusApi.encode(personId));
            serviceComponents.plusApi.server.performRequest(requestContext.clientContext, 1, url,
                    null, Person.class);
        } else {
            String url = String.format("people/%1$s/unstar", PlusApi.encode(personId));
            serviceComponents.plusApi.server.performRequest(requestContext.clientContext, 1, url,
                    null, Person.class);
        }

        PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

        // Log the client action
        final String viewerId = this.viewerAccountName;
        final String accountName = this.accountName;
        final String pId = this.personId;
        final boolean starred = this.starred;

        // The logged action data is a one-element list holding only this person's id.
        List<String> personIdList = new ArrayList<String>(1);
        personIdList.add(pId);
        ClientActionDataEntity idList = (ClientActionDataEntity) new ClientActionDataBuilder()
                .setStrings(personIdList)
                .build();

        // The viewer id comes from the base class's viewerAccountName, while the account name is
        // the one passed to the constructor.
        ServerRequestBuilder request =
                new ServerRequestBuilder(appContext).setAccountName(accountName)
                        .setAction(starred ? PersonActionTypes.STAR : PersonActionTypes.UNSTAR)
                        .setDiagnostics(ClientActionTypes.PEOPLE_DIAGNOSTICS)
                        .setActionData(idList)
                        .setViewerId(viewerId);

        ServerRequests.send(appContext, request);

        // No result values are attached, so the bundle is empty rather than null.
        return new Pair<Status2, Bundle>(Status2.SUCCESS, new Bundle());
    }

}
