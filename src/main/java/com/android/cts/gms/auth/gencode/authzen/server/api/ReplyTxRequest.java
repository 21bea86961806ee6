/*
 * Empty interface extending u with no members of its own.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface ReplyTxRequest extends u {}
