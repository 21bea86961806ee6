/*
 * Pushes a partial update of one circle's name, discoverability or description to the circles API
 * and logs rename and description changes as client actions. It then mirrors the change into the
 * local database. perform builds a CircleEntity holding only the supplied fields and sends it to
 * circles/<encoded id>, adding onBehalfOf when the request context has one. If the local update
 * does not touch exactly one row, a sync for the account and page is requested instead. Every
 * successful run ends with a circles-changed broadcast limited to holders of the internal
 * broadcast permission.
 */
package com.android.cts.gms.people.service.actions.requests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.analytics.AnalyticsUtil;
import com.android.cts.gms.common.server.ServerRequestBuilder;
import com.android.cts.gms.common.server.ServerRequests;
import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.request.RequestContext;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.service.Status2;
import com.android.cts.gms.plus.actions.CircleActionTypes;
import com.android.cts.gms.plus.actions.DiagnosticsConstants;
import com.android.cts.gms.plus.service.v2whitelisted.CirclesApi;
import com.android.cts.gms.plus.service.v2whitelisted.models.CircleBuilder;
import com.android.cts.gms.plus.service.v2whitelisted.models.CircleEntity;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCircleOperation extends PeopleOperation {
    private final String circleId;
    private final String circleName;
    /**
     * Boxed so that null can mean "leave discoverability unchanged"; a null name or description
     * likewise leaves that field out of the update.
     */
    private final Boolean discoverable;
    private final String description;

    /**
     * Used only as the viewer id of the logged client actions.
     */
    private final String ownerId;

    public UpdateCircleOperation(Context appContext, String accountName, String ownerId,
            int upgradeVersion, String pageId, PeopleAccount peopleAccount, String clientPackageName,
            String onBehalfOf, String circleId, String circleName, Boolean discoverable,
            String description) {
        super(appContext, peopleAccount, accountName, upgradeVersion, pageId, clientPackageName,
                onBehalfOf);

        this.circleId = circleId;
        this.circleName = circleName;
        this.discoverable = discoverable;
        this.description = description;

        // if ownerId is empty, fallback to account name.
        this.ownerId = TextUtils.isEmpty(ownerId) ? accountName : ownerId;
    }

    @Override
    public Pair<Status2, Bundle> perform(Context appContext, ServiceComponents serviceComponents,
            RequestContext requestContext) {

        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleService", String.format("updateCircle: name=%s efs=%s desc=%s",
                    circleName, discoverable, description));
        }

        PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

        // Only the non-null values are written to the update
        CircleBuilder circleBuilder = new CircleBuilder();
        // Each supplied value also records its field number in fieldIds, marking which fields the
        // entity carries; a call with only a new name gives fieldIds [7].
        if (this.circleName != null) {
            circleBuilder.displayName = this.circleName;
            circleBuilder.fieldIds.add(7);
        }
        if (this.discoverable != null) {
            circleBuilder.discoverable = this.discoverable;
            circleBuilder.fieldIds.add(3);
        }
        if (this.description != null) {
            circleBuilder.description = this.description;
            circleBuilder.fieldIds.add(2);
        }
        // etag, circleId and memberCount are passed from the builder without being set here; the
        // circle is identified by the URL instead.
        CircleEntity circle = new CircleEntity(circleBuilder.fieldIds, circleBuilder.description,
                circleBuilder.discoverable, circleBuilder.etag, circleBuilder.circleId,
                circleBuilder.displayName, circleBuilder.memberCount);
        // onBehalfOf is read from the request context, not from the value handed to the base class
        // constructor.
        String onBehalfOf = requestContext.onBehalfOf;
        String circleUrl = String.format("circles/%1$s", CirclesApi.encode(this.circleId));
        String requestUrl = onBehalfOf != null
                ? CirclesApi.appendQueryParam(circleUrl, "onBehalfOf", CirclesApi.encode(onBehalfOf))
                : circleUrl;
        serviceComponents.circlesApi.server.performRequest(requestContext.clientContext, 7,
                requestUrl, circle, CircleEntity.class);

        PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

        // Log the client actions
        final String viewerId = this.ownerId;
        final String accountName = this.accountName;
        final String circleId = this.circleId;
        final String circleName = this.circleName;
        final String circleDesc = this.description;
        final String pageId = this.pageId;

        List<String> idList = new ArrayList<>(1);
        // Circle ids are logged with a p prefix, so circle abc is logged as pabc.
        idList.add("p" + circleId);

        // A discoverability change is sent to the server but is not logged; only a new name or a
        // new description produces an action, each as its own request.
        if (circleName != null) {
            ServerRequestBuilder request = new ServerRequestBuilder(appContext)
                    .setAccountName(accountName)
                    .setAction(CircleActionTypes.RENAME_CIRCLE)
                    .setDiagnostics(DiagnosticsConstants.DEFAULT_DIAGNOSTICS)
                    .setPageId(pageId)
                    .setActionData(AnalyticsUtil.toIdListOf(idList))
                    .setViewerId(viewerId);
            ServerRequests.send(appContext, request);
        }

        if (circleDesc != null) {
            ServerRequestBuilder request = new ServerRequestBuilder(appContext)
                    .setAccountName(accountName)
                    .setAction(CircleActionTypes.CHANGE_DESCRIPTION)
                    .setDiagnostics(DiagnosticsConstants.DEFAULT_DIAGNOSTICS)
                    .setPageId(pageId)
                    .setActionData(AnalyticsUtil.toIdListOf(idList))
                    .setViewerId(viewerId);
            ServerRequests.send(appContext, request);
        }

        Context dbHelpContext = appContext;

        // Update the local db
        if (PeopleDbHelper.getInstance(dbHelpContext).updateCircle(accountName, pageId,
                this.circleId, this.circleName, this.discoverable) != 1) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestSync(accountName, pageId, "UpdateCircle");
        } else if (pageId == null && discoverable != null) {
            PeopleServiceLocator.getInstance(this.context)
                    .getSyncScheduler()
                    .requestAccountSync(accountName, "UpdateCircle");
        }

        // Sent on every path that reaches here, whether or not the local row was updated.
        appContext.sendBroadcast(new Intent("com.android.cts.gms.people.BROADCAST_CIRCLES_CHANGED"),
                "com.android.cts.gms.permission.INTERNAL_BROADCAST");

        // Unlike the star operation, the bundle here is null.
        return new Pair<Status2, Bundle>(Status2.SUCCESS, null);
    }
}
