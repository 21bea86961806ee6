/*
 * Immutable result of a circles update, exposed through ContactListResult: getItems returns the
 * added circles and getCursors returns the removed ones. Either list may be null, because
 * CirclesCallback passes null for both when the status is not a success.
 */
package com.android.cts.gms.people.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.ContactListResult;

import java.util.List;

/** Result holding the circles added and removed. */
/* package */ final class CirclesResult implements ContactListResult {

    private final Status status;
    private final List addedCircles;
    private final List removedCircles;

    public CirclesResult(Status status, List addedCircles, List removedCircles) {
        this.status = status;
        this.addedCircles = addedCircles;
        this.removedCircles = removedCircles;
    }

    @Override
    public List getItems() {
        return addedCircles;
    }

    @Override
    public List getCursors() {
        return removedCircles;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
