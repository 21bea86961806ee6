/*
 * Interface that turns an ApiClient2 into a PendingResult through its one convert method.
 */
package com.android.cts.gms.herrevad;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface ClientConverter {

    PendingResult convert(final ApiClient2 client);
}
