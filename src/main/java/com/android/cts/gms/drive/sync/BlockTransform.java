/*
 * Extends a session handle with a result bundle and a completion check.
 */
package com.android.cts.gms.drive.sync;

import android.os.Bundle;

public interface BlockTransform extends SessionHandle {

    @Override
    RequestBuilder newBuilder();

    Bundle getResultBundle();

    boolean isFinished();

}
