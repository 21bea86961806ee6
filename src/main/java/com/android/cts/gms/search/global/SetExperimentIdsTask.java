/*
 * Stores a new experiment configuration and optionally applies it. The constructor turns the
 * request's experiment bytes into a b_2 value, so a malformed request fails when the task is
 * built. execute saves that value to the index service's experiment store. Only when the save
 * succeeds and the request's enabled flag is set does it ask the index service to apply
 * experiments.
 */
package com.android.cts.gms.search.global;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * Task for setting experiment ids.
 */
public class SetExperimentIdsTask extends SearchCall {

  private final com.google.u.a.a.b_2 experimentConfig;

  public SetExperimentIdsTask(IcingService service, String packageName,
                              SetExperimentIdsCall$Request request) {
    super(1, 2, service, packageName, request);
    try {
      this.experimentConfig = com.google.u.a.a.b_2.a(request.experimentIds);
    } catch (InvalidProtocolBufferNanoException e) {
      IcingLog.error(e, "Unable to parse experiment config.");
      // Throw an unchecked exception if we cannot parse.
      throw new IllegalArgumentException("Unable to parse experiment config.");
    }
  }

  @Override
  protected final Object execute() {
    boolean success = indexService.experimentStore.saveConfig(experimentConfig);
    if (success && ((SetExperimentIdsCall$Request) request).enabled) {
      indexService.applyExperiments();
    }

    SetExperimentIdsCall$Response response = new SetExperimentIdsCall$Response();
    // A failed save is reported as a Status with code 8 and a message instead of an exception, and
    // the experiments are then not applied.
    response.status = success ? Status.SUCCESS : new Status(8, "Cannot save settings.", null);
    return response;
  }
}
