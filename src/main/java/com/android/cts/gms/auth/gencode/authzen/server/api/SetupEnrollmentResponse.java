/*
 * Interface extending u that adds getItems, which returns a raw List.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

import java.util.List;

public interface SetupEnrollmentResponse extends u {

  List getItems();
}
