/*
 * Immutable pair of a Status and a debug poke response, built by
 * CopresenceResultCallbacks.onDebugPoke from the received status code; getStatus returns the
 * status.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceResult;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;

final class DebugPokeResult
  implements CopresenceResult
{

  private final Status status;
  private final CopresenceDebugPokeResponse debugPokeResponse;

  public DebugPokeResult(Status status, CopresenceDebugPokeResponse copresencedebugpokeresponse)
  {
    this.status = status;
    debugPokeResponse = copresencedebugpokeresponse;
  }

  @Override
  public final Status getStatus()
  {
    return status;
  }
}
