/*
 * Supplies session handles and block transforms, either for a calling app and tag or parsed from a
 * result bundle.
 */
package com.android.cts.gms.drive.sync;

import android.os.Bundle;

import com.android.cts.gms.drive.auth.CallingAppInfo;

public interface SessionFactory {

   SessionHandle getSession();

   SessionHandle createSession(CallingAppInfo appInfo, String tag);

   BlockTransform openSession(CallingAppInfo appInfo, String tag);

   BlockTransform parseResult(Bundle result);

}
