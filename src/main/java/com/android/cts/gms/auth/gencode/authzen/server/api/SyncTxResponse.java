/*
 * Declares SyncTxResponse as a DataObject that adds no members.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.DataObject;

public interface SyncTxResponse extends DataObject {
}
