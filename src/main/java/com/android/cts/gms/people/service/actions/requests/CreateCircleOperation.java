package com.android.cts.gms.people.service.actions.requests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.request.RequestContext;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.service.Status2;
import com.android.cts.gms.plus.service.v2whitelisted.models.CircleBuilder;
import com.android.cts.gms.plus.service.v2whitelisted.models.CircleEntity;

import org.json.JSONObject;

/**
 * Creates a circle of the name on the people server, keeps it in the local database (or, when the
 * owner is not stored here, asks for a sync) and answers the new circle's id and name
 * ("circle_id", "circle_name").
 */
public final class CreateCircleOperation extends PeopleOperation {
    private final String circleName;

    public CreateCircleOperation(Context appContext, String accountName, String pageId,
            PeopleAccount peopleAccount, String clientPackageName, String circleName) {
        super(appContext, peopleAccount, accountName, 0, pageId, clientPackageName, null);
        this.circleName = circleName;
    }

    @Override
    public Pair<Status2, Bundle> perform(Context appContext, ServiceComponents serviceComponents,
            RequestContext requestContext) {
        CircleBuilder circleBuilder = new CircleBuilder();
        circleBuilder.displayName = circleName;
        circleBuilder.fieldIds.add(7);
        CircleEntity circle = new CircleEntity(circleBuilder.fieldIds, circleBuilder.description,
                circleBuilder.discoverable, circleBuilder.etag, circleBuilder.circleId,
                circleBuilder.displayName, circleBuilder.memberCount);
        // 1: POST, a new item of the collection.
        JSONObject created = serviceComponents.circlesApi.server.performRequest(
                requestContext.clientContext, 1, "circles", circle, CircleEntity.class);
        // A failed server call throws out of perform, and the base class turns it into a status:
        // then nothing is stored or broadcast. The call is recorded before the local write, so it
        // counts even when storing fails.
        PeopleServiceLocator.getInstance(appContext).getSyncScheduler().recordServerCall();

        // optString does not throw when the response has no id, unlike getString.
        String circleId = created.optString("id");
        // Answers false when the owner is not stored here. A sync then brings the circle in
        // instead.
        if (!PeopleDbHelper.getInstance(appContext).insertCircle(accountName, pageId, circleId,
                circleName)) {
            PeopleServiceLocator.getInstance(this.context).getSyncScheduler()
                    .requestSync(accountName, pageId, "CreateCircle");
        }
        // Sent whether or not the insert succeeded, and only to holders of the internal
        // permission.
        appContext.sendBroadcast(new Intent("com.android.cts.gms.people.BROADCAST_CIRCLES_CHANGED"),
                "com.android.cts.gms.permission.INTERNAL_BROADCAST");

        Bundle answer = new Bundle();
        answer.putString("circle_id", circleId);
        answer.putString("circle_name", circleName);
        return new Pair<Status2, Bundle>(Status2.SUCCESS, answer);
    }
}
