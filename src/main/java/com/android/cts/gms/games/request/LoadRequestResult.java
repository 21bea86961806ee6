package com.android.cts.gms.games.request;

import com.android.cts.gms.common.api.Releasable;

/** The result of a request sent, built from the service's holder. */
public interface LoadRequestResult extends GameRequestStatusResult, Releasable {
}
