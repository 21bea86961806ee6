package com.android.cts.gms.games.request;

/** The result of accepting or removing requests, built from the service's holder. */
public interface UpdateRequestsResult extends GameRequestUpdateResult {
}
