/*
 * Base for kids service operations that run an action against the single feature account of the
 * service. execute casts the ServiceContext to KidsBaseService, checks CommonUtils.isSyncDisabled
 * and the shouldPerform hook, and looks the account up through the account manager from
 * KidsComponents. It then hands the service and the account to performAction. When no account is
 * found it only logs.
 */
package com.android.cts.gms.kids.common.operation;

import android.accounts.Account;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.service.KidsBaseService;

public abstract class AbstractKidsOperation extends BaseAsyncOperation {

  /**
   * Delegates to the subclasses' {@code performAction(KidsBaseService, Account)} for the
   * account found for the service.
   */
  @Override
  public final void execute(ServiceContext context) {
    // The cast throws ClassCastException if the operation is run by a context that is not a
    // KidsBaseService.
    KidsBaseService service = (KidsBaseService)context;
    if (CommonUtils.isSyncDisabled()) {
      if (shouldPerform()) {
        Account account = KidsComponents.createAccountManager(service).getOnlyFeatureAccount();
        if (account == null) {
          KidsLog.verbose("AbstractKidsOperation", "No account found.");
        } else {
          KidsLog.verbose("AbstractKidsOperation", "Invoking performAction");
          performAction(service, account);
        }
      }
    }
  }

  /**
   * Subclasses may override this hook to skip the action; by default it always allows it.
   */
  public boolean shouldPerform() {
    return true;
  }

  public abstract void performAction(KidsBaseService service, Account account);
}
