/*
 * Adds one person to some circles and removes them from others, then reports which changes took
 * effect, logs them as client actions and brings the local people database in line. A flag chooses
 * between a single mutateCircleMemberships call that returns the changed person and a legacy path
 * that sends one request per circle. Both paths write the successful changes locally and store the
 * person if the database asks for it. They request syncs where the local write fails, broadcast
 * when it succeeds, and return the added and removed ids in a bundle.
 */
package com.android.cts.gms.people.service.actions.requests;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.analytics.AnalyticsUtil;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.ServerRequestBuilder;
import com.android.cts.gms.common.server.ServerRequests;
import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.config.PeopleFlags;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.internal.SqlUtils;
import com.android.cts.gms.people.request.RequestContext;
import com.android.cts.gms.people.service.ContactChangeNotifier;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.service.Status2;
import com.android.cts.gms.people.sync.ContactSync;
import com.android.cts.gms.people.sync.PersonWriter;
import com.android.cts.gms.auth.SyncException;
import com.android.cts.gms.plus.actions.CircleActionTypes;
import com.android.cts.gms.plus.actions.DiagnosticsConstants;
import com.android.cts.gms.plus.service.v1whitelisted.LegacyCirclesApi;
import com.android.cts.gms.plus.service.v1whitelisted.models.CircleEntity;
import com.android.cts.gms.plus.service.v2whitelisted.PlusApi;
import com.android.cts.gms.plus.service.v2whitelisted.models.ItemsEntityBuilder;
import com.android.cts.gms.plus.service.v2whitelisted.models.ListSetHolder;
import com.android.cts.gms.plus.service.v2whitelisted.models.PeopleMutateCircleMembershipsRequestEntity;
import com.android.cts.gms.plus.service.v2whitelisted.models.PeopleMutateCircleMembershipsResponse;
import com.android.cts.gms.plus.service.v2whitelisted.models.PeopleMutateCircleMembershipsResponse$Items;
import com.android.cts.gms.plus.service.v2whitelisted.models.Person;
import com.android.cts.gms.plus.service.v2whitelisted.models.ValueHolder;
import com.android.volley.ac;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UpdatePersonCirclesOperation extends PeopleOperation {
    /**
     * Falls back to the account name when empty; used only as the viewer of the logged actions.
     */
    private final String viewerId;
    /**
     * Either an email-based or a gaia-based id; both paths branch on SqlUtils.isEmailQualifiedId.
     */
    private final String qualifiedId;
    /**
     * Raw lists of circle id strings, cast to List<String> or String where they are read.
     */
    private final List addedCircleIds;
    private final List removedCircleIds;
    /**
     * May be null; logCircleChanges then substitutes the default diagnostics.
     */
    private final FavaDiagnosticsEntity diagnostics;

    public UpdatePersonCirclesOperation(Context appContext,
            String accountName,
            String viewerId,
            int upgradeVersion,
            String pageId,
            PeopleAccount peopleAccount,
            String clientPackageName,
            String onBehalfOf,
            String qualifiedId,
            List addedCircleIds,
            List removedCircleIds,
            FavaDiagnosticsEntity diagnostics) {
        super(appContext, peopleAccount, accountName, upgradeVersion, pageId,
                clientPackageName, onBehalfOf);

        this.diagnostics = diagnostics;
        this.qualifiedId = qualifiedId;
        this.viewerId = TextUtils.isEmpty(viewerId) ? accountName : viewerId;
        // A null list becomes an empty one, so the loops over these fields never see null.
        this.addedCircleIds = addedCircleIds == null ? new ArrayList() : addedCircleIds;
        this.removedCircleIds = removedCircleIds == null ? new ArrayList() : removedCircleIds;
    }

    @Override
    public Pair<Status2, Bundle> perform(Context appContext, ServiceComponents serviceComponents,
            RequestContext requestContext) throws SyncException, ac {
        // The flag is read on each call, so the path can differ between operations.
        return (PeopleFlags.useMutateCircleMemberships.get()).booleanValue()
                ? mutateCircleMembershipsV2(appContext, serviceComponents, requestContext)
                : updateCirclesLegacy(appContext, serviceComponents, requestContext);
    }

    private Pair<Status2, Bundle> mutateCircleMembershipsV2(Context appContext,
            ServiceComponents serviceComponents, RequestContext requestContext)
            throws SyncException, ac {
        Person person;
        try {
            Preconditions.checkNotNull(appContext);
            Preconditions.checkNotNull(requestContext);

            ValueHolder contact = new ValueHolder();

            // An email id identifies the member by email, plus a display name when adding; any
            // other id is identified by gaia id. Each value set also records its field number in
            // fieldIds.
            if (SqlUtils.isEmailQualifiedId(qualifiedId)) {
                String email = SqlUtils.getEmail(qualifiedId);
                contact.email = email;
                contact.fieldIds.add(2);

                // The display name is looked up only when the person is being added somewhere; a
                // remove-only request sends the email alone.
                if (!addedCircleIds.isEmpty()) {
                    // Look up the stored display name for the email
                    PeopleDbHelper db = PeopleDbHelper.getInstance(appContext);
                    Preconditions.checkNotNull(accountName);
                    Preconditions.checkNotEmpty(qualifiedId, "qualifiedId");
                    String ownerId =
                            String.valueOf(db.getOwnerId(accountName, pageId));
                    contact.displayName = db.queryString(
                            "SELECT name FROM people WHERE owner_id=? AND qualified_id=?",
                            SqlUtils.toSelectionArgs(ownerId, qualifiedId), email);
                    contact.fieldIds.add(3);
                }
            } else {
                contact.gaiaId = SqlUtils.getGaiaId(qualifiedId);
                contact.fieldIds.add(4);
            }
            PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity circleMemberIdEntity =
                    new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity(
                            contact.fieldIds, contact.email, contact.displayName,
                            contact.gaiaId);
            // One request item per circle: all adds come first, then all removes, and every item
            // shares the same member entity. For added [a] and removed [b] the list is add a, then
            // remove b.
            List requestItems = new ArrayList<>();
            for (String circlesId : (List<String>) addedCircleIds) {
                requestItems.add(new ItemsEntityBuilder().setValue(circlesId)
                        .setMember(circleMemberIdEntity)
                        .setLabel("add")
                        .build());
            }
            for (String circlesId : (List<String>) removedCircleIds) {
                requestItems.add(new ItemsEntityBuilder().setValue(circlesId)
                        .setMember(circleMemberIdEntity)
                        .setLabel("remove")
                        .build());
            }
            ListSetHolder listSetHolder = new ListSetHolder();
            listSetHolder.items = requestItems;
            listSetHolder.fieldIds.add(2);
            PeopleMutateCircleMembershipsRequestEntity updateOperations =
                    new PeopleMutateCircleMembershipsRequestEntity(
                            listSetHolder.fieldIds,
                            listSetHolder.items);

            PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();
            String onBehalfOf = requestContext.onBehalfOf;
            // The path starts as people/mutateCircleMemberships, gets onBehalfOf appended first
            // when present, and then always gets returnChangedPeople with the encoded value full.
            String url = PlusApi.appendQueryParam(onBehalfOf != null
                    ? PlusApi.appendQueryParam("people/mutateCircleMemberships",
                    "onBehalfOf", PlusApi.encode(onBehalfOf))
                    : "people/mutateCircleMemberships", "returnChangedPeople",
                    PlusApi.encode("full"));
            PeopleMutateCircleMembershipsResponse response =
                    (PeopleMutateCircleMembershipsResponse) serviceComponents.plusApi.server
                            .executeRequest(requestContext.clientContext, 1, url,
                                    updateOperations,
                                    PeopleMutateCircleMembershipsResponse.class);
            PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

            // Take the person from the first changed item
            PeopleMutateCircleMembershipsResponse$Items latestUpdate = null;
            // Items are read only when field 2 is present on the response, and only the first item
            // carrying field 3 is used. If no item qualifies, person stays null.
            if (response.fieldIds.contains(2)) {
                for (PeopleMutateCircleMembershipsResponse$Items items : response.items) {
                    if (items.fieldIds.contains(3)) {
                        latestUpdate = items;
                        break;
                    }
                }
            }

            person = latestUpdate != null ? latestUpdate.person : null;

        } catch (ac e) {
            // Return now if we're unauthorized to access this resource
            if (e.a != null && e.a.a == 403) {
                // Only an ac whose nested a.a value is 403 becomes ABORTED with a null bundle. Any
                // other ac is rethrown, and other exception types are not caught here.
                return new Pair<Status2, Bundle>(Status2.ABORTED, null);
            } else {
                throw e;
            }
        }

        // These locals shadow the fields and collect only the confirmed changes, while the fields
        // keep the requested ids.
        ArrayList addedCircleIds = new ArrayList();
        ArrayList removedCircleIds = new ArrayList();
        // With no person in the response, nothing is logged or written locally, and SUCCESS comes
        // back with two empty lists.
        if (person == null) {
            return buildResult(addedCircleIds, removedCircleIds);
        }

        // Compute the circles that changed successfully and actually had an impact. We do this by
        // looking at the list of user circles from the result Person Entity
        Set<String> userCircles = new HashSet<>();
        if (person.hasMemberships()) {
            for (Person.Memberships membership : (List<Person.Memberships>) person.memberships) {
                userCircles.add(membership.circleId);
            }
        }
        // An add counts only if the returned person is now in that circle, and a remove only if
        // they no longer are. For example, requesting add [a,b] and remove [c] with memberships
        // {a,c} gives added [a] and removed [].
        for (String circleId : (List<String>) this.addedCircleIds) {
            if (userCircles.contains(circleId)) {
                addedCircleIds.add(circleId);
            }
        }
        for (String circleId : (List<String>) this.removedCircleIds) {
            if (!userCircles.contains(circleId)) {
                removedCircleIds.add(circleId);
            }
        }

        logCircleChanges(appContext, viewerId, accountName, addedCircleIds, removedCircleIds,
                diagnostics, pageId);

        // Refresh the contacts when the db does not accept the person's circles
        String[] userCircleArray = userCircles.toArray(SqlUtils.EMPTY_STRING_ARRAY);
        if (!PeopleDbHelper.getInstance(appContext)
                .hasAllCircles(accountName, pageId, userCircleArray)) {
            ContactSync.refresh(appContext, accountName, pageId);
        }

        boolean shouldRequestSync = false;

        // Status 1 ends with a broadcast, 2 stores the returned person and retries once, and 3
        // requests a sync. Any other value causes neither a broadcast nor a sync.
        int personChangeStatus = PeopleDbHelper.getInstance(appContext)
                .updatePersonCircles(accountName, this.pageId, qualifiedId, addedCircleIds,
                        removedCircleIds);

        switch(personChangeStatus) {
            case 2:
                // Store the returned person, then update its circles again
                if (insertPerson(appContext, requestContext, person)) {
                    personChangeStatus = PeopleDbHelper.getInstance(appContext)
                            .updatePersonCircles(accountName, this.pageId, qualifiedId,
                                    addedCircleIds, removedCircleIds);
                    shouldRequestSync = personChangeStatus != 1;
                } else {
                    shouldRequestSync = true;
                }
                break;

            case 3:
                shouldRequestSync = true;
                break;

            case 1:
            default:
                break;
        }

        // Requested for personal accounts whatever the outcome of the local write.
        if (pageId == null) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestAccountSync(accountName, "UpdatePersonCirclesV2");
        }

        // Uses the final status, so a retry in case 2 that returns 1 still broadcasts.
        if (personChangeStatus == 1) {
            appContext.sendBroadcast(
                    new Intent("com.android.cts.gms.people.BROADCAST_CIRCLES_CHANGED"),
                    "com.android.cts.gms.permission.INTERNAL_BROADCAST");
        }

        if (shouldRequestSync) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestSync(accountName, pageId, "UpdatePersonCirclesV2");
        }

        return buildResult(addedCircleIds, removedCircleIds);
    }

    /**
     * Both lists go into the bundle under added_circles and removed_circles, and the status is
     * always SUCCESS.
     */
    private static Pair<Status2, Bundle> buildResult(ArrayList addedCircleIds,
            ArrayList removedCircleIds) {
        Bundle result = new Bundle();
        result.putStringArrayList("added_circles", addedCircleIds);
        result.putStringArrayList("removed_circles", removedCircleIds);
        return new Pair<Status2, Bundle>(Status2.SUCCESS, result);
    }

    /**
     * Relies on the per-circle results of addAndRemoveMembers, so a partial failure still logs and
     * stores the changes that succeeded. Unlike the V2 path, it runs no hasAllCircles check and
     * fetches a missing person by id.
     */
    private Pair<Status2, Bundle> updateCirclesLegacy(Context appContext,
            ServiceComponents serviceComponents, RequestContext requestContext)
            throws ac {
        Bundle result = new Bundle();

        Pair<ArrayList, ArrayList> updatedCircles;
        try {
            updatedCircles = addAndRemoveMembers(serviceComponents, appContext, requestContext,
                    qualifiedId, addedCircleIds, removedCircleIds);
        } catch (ac e) {
            // Return now if we're unauthorized to access this resource
            if (e.a != null && e.a.a == 403) {
                return new Pair<Status2, Bundle>(Status2.ABORTED, null);
            } else {
                throw e;
            }
        }

        logCircleChanges(appContext, viewerId, accountName, updatedCircles.first,
                updatedCircles.second, diagnostics, pageId);

        int personChangeStatus = PeopleDbHelper.getInstance(appContext)
                .updatePersonCircles(accountName, this.pageId, qualifiedId, updatedCircles.first,
                        updatedCircles.second);

        boolean shouldRequestSync = false;
        switch (personChangeStatus) {
            case 2:
                // Download and store the person, then update its circles again
                if (!downloadAndInsertPerson(appContext, requestContext, qualifiedId)) {
                    shouldRequestSync = true;
                } else {
                    personChangeStatus = PeopleDbHelper.getInstance(appContext)
                            .updatePersonCircles(accountName, pageId, qualifiedId,
                                    updatedCircles.first, updatedCircles.second);
                    if (personChangeStatus != 1) {
                        shouldRequestSync = true;
                    }
                }
                break;

            case 3:
                shouldRequestSync = true;
                break;

            case 1:
            default:
                break;
        }

        if (pageId == null) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestAccountSync(accountName, "UpdatePersonCircles");
        }

        if (personChangeStatus == 1) {
            appContext.sendBroadcast(
                    new Intent("com.android.cts.gms.people.BROADCAST_CIRCLES_CHANGED"),
                    "com.android.cts.gms.permission.INTERNAL_BROADCAST");
        }

        if (shouldRequestSync) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestSync(accountName, pageId, "UpdatePersonCircles");
        }

        result.putStringArrayList("added_circles", updatedCircles.first);
        result.putStringArrayList("removed_circles", updatedCircles.second);
        return new Pair<Status2, Bundle>(Status2.SUCCESS, result);
    }

    /**
     * Sends at most two logging requests: ADD_MEMBER for the added ids and REMOVE_MEMBER for the
     * removed ids. A null or empty list sends nothing.
     */
    private static void logCircleChanges(Context appContext, String viewerId, String accountName,
            ArrayList addedCircleIds, ArrayList removedCircleIds, FavaDiagnosticsEntity diagnostics,
            String pageId) {
        // Reassigning the parameter affects only this call.
        if (diagnostics == null) {
            diagnostics = DiagnosticsConstants.DEFAULT_DIAGNOSTICS;
        }

        // If we have any added circle IDs, log the ADD_MEMBER
        if ((addedCircleIds != null) && (addedCircleIds.size() > 0)) {
            ServerRequestBuilder request = new ServerRequestBuilder(appContext)
                    .setAccountName(accountName)
                    .setAction(CircleActionTypes.ADD_MEMBER)
                    .setDiagnostics(diagnostics)
                    .setPageId(pageId)
                    .setActionData(AnalyticsUtil.toIdList(addedCircleIds))
                    .setViewerId(viewerId);
            ServerRequests.send(appContext, request);
        }

        // If we have any removed circle IDs, log the REMOVE_MEMBER
        if ((removedCircleIds != null) && (removedCircleIds.size() > 0)) {
            ServerRequestBuilder request = new ServerRequestBuilder(appContext)
                    .setAccountName(accountName)
                    .setAction(CircleActionTypes.REMOVE_MEMBER)
                    .setDiagnostics(diagnostics)
                    .setPageId(pageId)
                    .setActionData(AnalyticsUtil.toIdList(removedCircleIds))
                    .setViewerId(viewerId);
            ServerRequests.send(appContext, request);
        }
    }

    /**
     * Add and / or remove members to circles.
     *
     * @param serviceComponents The components of the People Service.
     * @param context This service's context.
     * @param operationContext The method's context
     * @param qualifiedId The qualified ID of the person whose circles we're updating.
     * @param addedCircleIds The list of circles the qualified ID should be added to.
     * @param removedCircleIds The list of circles the qualified ID should be removed from.
     * @throws ac
     */
    private static Pair<ArrayList, ArrayList> addAndRemoveMembers(
            ServiceComponents serviceComponents, Context context,
            RequestContext operationContext, String qualifiedId, List addedCircleIds,
            List removedCircleIds) throws ac {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(operationContext);
        SqlUtils.checkQualifiedId(qualifiedId, "qualifiedId");

        // Null lists are treated as empty, so the loops below run zero times.
        if (addedCircleIds == null) {
            addedCircleIds = new ArrayList();
        }
        if (removedCircleIds == null) {
            removedCircleIds = new ArrayList();
        }

        final int addCount = addedCircleIds.size();
        final int removeCount = removedCircleIds.size();
        // Exactly one of these two lists receives a single entry, depending on the kind of
        // qualified id.
        final ArrayList<String> userIds = new ArrayList<>(1);
        final ArrayList<String> emails = new ArrayList<>(1);

        if (SqlUtils.isEmailQualifiedId(qualifiedId)) {
            String email = SqlUtils.getEmail(qualifiedId);
            emails.add(email);
        } else {
            String userId = SqlUtils.getGaiaId(qualifiedId);
            userIds.add(userId);
        }

        // These hold only the ids whose requests returned without an exception.
        final ArrayList successAddedCircleIds = new ArrayList(addCount);
        final ArrayList successRemovedCircleIds = new ArrayList(removeCount);

        // At most one of these is set: the first failure of either kind stops all further
        // requests.
        ac requestException = null;
        AuthException authException = null;

        PeopleServiceLocator.getInstance(context).getSyncScheduler().recordServerCall();
        // The first failure ends the add loop, and the remove loop then does not run. For example,
        // adds [a,b,c] failing on b leave added [a] and attempt no removes.
        for (int i = 0; i < addCount; ++i) {
            try {
                final String circleQualifiedId = (String) addedCircleIds.get(i);
                CircleEntity circle =
                        serviceComponents.legacyCirclesApi.addMember(
                                operationContext.clientContext,
                                circleQualifiedId, ServiceComponents.nullIfEmpty(emails),
                                operationContext.onBehalfOf,
                                ServiceComponents.nullIfEmpty(userIds));
                PeopleServiceLocator.getInstance(context).getSyncScheduler().recordServerCall();

                // The stored id comes from the returned circle, not from the requested list.
                successAddedCircleIds.add(circle.id);

                if (PeopleLog.isLoggable(Log.DEBUG)) {
                    PeopleLog.log("PeopleService", String.format("%s added to %s", qualifiedId,
                            circle.id));
                }
            } catch (ac e) {
                requestException = e;
                break;
            } catch (AuthException e) {
                authException = e;
                break;
            }
        }

        if (requestException == null && authException == null) {
            for (int i = 0; i < removeCount; ++i) {
                try {
                    final String circleId = (String) removedCircleIds.get(i);
                    LegacyCirclesApi legacyCirclesApi = serviceComponents.legacyCirclesApi;
                    List emailList = ServiceComponents.nullIfEmpty(emails);
                    String onBehalfOf = operationContext.onBehalfOf;
                    List userIdList = ServiceComponents.nullIfEmpty(userIds);
                    String url = String.format("circles/%1$s/people",
                            LegacyCirclesApi.encode(circleId));
                    if (emailList != null) {
                        // Several values are joined as repeated parameters, so for ["a","b"] the
                        // query becomes email=a&email=b. Each value is encoded before joining.
                        url = LegacyCirclesApi.appendEmails(url, emailList);
                    }
                    if (onBehalfOf != null) {
                        url = LegacyCirclesApi.appendQueryParam(url, "onBehalfOf",
                                LegacyCirclesApi.encode(onBehalfOf));
                    }
                    // userIds holds at most one id here, so the join yields just that id; more ids
                    // would repeat the parameter as userId=u1&userId=u2.
                    if (userIdList != null) {
                        url = LegacyCirclesApi.appendQueryParam(url, "userId",
                                TextUtils.join("&userId=", userIdList));
                    }
                    legacyCirclesApi.server.sendRequest(
                            operationContext.clientContext, 3, url, null);
                    // The removed id recorded is the requested one, since this request returns no
                    // circle.
                    PeopleServiceLocator.getInstance(context).getSyncScheduler().recordServerCall();
                    successRemovedCircleIds.add(circleId);
                    if (PeopleLog.isLoggable(Log.DEBUG)) {
                        PeopleLog.log("PeopleService", String.format("%s removed from %s",
                                qualifiedId, circleId));
                    }
                } catch (ac e) {
                    requestException = e;
                    break;
                } catch (AuthException e) {
                    authException = e;
                    break;
                }
            }
        }

        // If none of the requests succeeded, throw the exception. Otherwise continue
        // and return the list of successful requests
        final int count = successAddedCircleIds.size() + successRemovedCircleIds.size();
        if (count == 0) {
            if (requestException != null) {
                if (PeopleLog.isLoggable(Log.DEBUG)) {
                    PeopleLog.logException("PeopleService", "Error during a server call.",
                            requestException);
                }
                throw requestException;
            } else if (authException != null) {
                if (PeopleLog.isLoggable(Log.DEBUG)) {
                    PeopleLog.logException("PeopleService", "Error during a server call.",
                            authException);
                }
                // sneakyThrow's type parameter is inferred as RuntimeException here, so the
                // checked AuthException leaves without being declared; the throw keyword only
                // satisfies the compiler, since sneakyThrow never returns.
                throw sneakyThrow(authException);
            }
        }

        // Also reached with two empty lists when nothing was requested.
        return Pair.create(successAddedCircleIds, successRemovedCircleIds);
    }

    /**
     * Returns true once the insert and commit complete, and false only when a
     * SQLiteConstraintException is caught and logged. Other exceptions propagate.
     */
    private static boolean insertPerson(Context context, RequestContext requestContext,
            Person person) {
        boolean result = false;

        PersonWriter personWriter = new PersonWriter(context,
                requestContext.clientContext.getResolvedAccountName(), requestContext.onBehalfOf);
        try {
            personWriter.transaction.begin();
            personWriter.transaction.prepare();
            try {
                personWriter.insertPerson(person);
                ContactChangeNotifier notifier =
                        ContactChangeNotifier.getInstance(personWriter.context);
                // The change is recorded and flushed before commit, inside the open transaction.
                notifier.addChange(personWriter.accountName, personWriter.pageId, 6);
                notifier.flush();
                personWriter.transaction.commit();
            } finally {
                // end runs whether or not commit was reached, so a failure in the insert or the
                // notifier still closes the transaction before the exception leaves.
                personWriter.transaction.end(false);
            }
            result = true;
        } catch (SQLiteConstraintException e) {
            PeopleLog.logException("PeopleService", "FK error trying to create a person.", e);
        }

        return result;
    }

    private static boolean downloadAndInsertPerson(Context context, RequestContext requestContext,
            String qualifiedId) throws ac {

        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleService", "Trying to download a person for " + qualifiedId);
        }

        Preconditions.checkArgument(SqlUtils.isValidQualifiedId(qualifiedId));

        boolean result;

        // Only gaia-based ids can be fetched; any other valid id is logged and gives false, which
        // makes the legacy caller request a sync.
        if (!SqlUtils.isGaiaQualifiedId(qualifiedId)) {
            PeopleLog.logWithId("PeopleService", "Type of qualified ID not supported.",
                    qualifiedId, null);
            result = false;
        } else {
            String userId = SqlUtils.getGaiaId(qualifiedId);

            ServiceComponents serviceComponents =
                    ServiceComponents.getInstance(context);
            // Fetches the person with a new PlusApi built on the shared apiClient and hands the
            // result to insertPerson, whose return value becomes this method's result.
            PlusApi proxy = new PlusApi(serviceComponents.apiClient);
            result = insertPerson(context, requestContext,
                    proxy.fetchPerson(requestContext.clientContext, userId,
                            Boolean.valueOf(false), null, requestContext.onBehalfOf, null));
        }

        return result;
    }

    // Rethrows a checked exception that this method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
