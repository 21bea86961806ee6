/*
 * Declares no members; implementing it only marks a type as a DataObject.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.DataObject;

public interface AuthzenEntity2 extends DataObject {
}
