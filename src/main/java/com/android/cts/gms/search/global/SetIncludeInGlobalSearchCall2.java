/*
 * Turns a caller package's global search inclusion on or off. execute looks up the package's
 * caller info in the service's registry, writes the chosen state into that caller's settings, and
 * returns a response whose status is SUCCESS.
 */
package com.android.cts.gms.search.global;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.corpus.CallerInfo;
import com.android.cts.gms.search.SearchCall;

public class SetIncludeInGlobalSearchCall2
    extends SearchCall {
  public SetIncludeInGlobalSearchCall2(IcingService icingService,
      String caller, SetIncludeInGlobalSearchCall$Request request) {
    super(1, 2, icingService, caller, request);
  }

  private SetIncludeInGlobalSearchCall$Response applyIncludeSetting() {
    CallerInfo callerInfo =
        icingService.callerRegistry.getCallerInfo(((SetIncludeInGlobalSearchCall$Request)this.request).packageName);
    boolean include = ((SetIncludeInGlobalSearchCall$Request)this.request).includeInGlobalSearch;
    // A true flag is stored as state 2 and false as state 1, keyed by the caller's id, so true for
    // a package gives setGlobalSearchState(id, 2).
    callerInfo.settings.setGlobalSearchState(callerInfo.id, include ? 2 : 1);
    SetIncludeInGlobalSearchCall$Response response = new SetIncludeInGlobalSearchCall$Response();
    response.status = Status.SUCCESS;
    return response;
  }

  @Override
  protected final Object execute() {
    return applyIncludeSetting();
  }
}
