/*
 * Runs a single-step confirmation flow. createIntent targets this activity, and isValid accepts a
 * request only when flags c, d.i and d.j.c are set and a TextProvider built from it validates.
 * onFragmentEvent handles the start and completion fragments. Start event 0 shows the primary
 * button text with progress (0, 0) and does not replace the fragment; any other start event goes
 * back.
 */
package com.android.cts.gms.auth.authzen.transaction.workflows;

import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.auth.authzen.transaction.WorkflowActivity;
import com.android.cts.gms.auth.authzen.transaction.fragment.CompletionFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.FragmentKey;
import com.android.cts.gms.auth.authzen.transaction.fragment.StartFragment;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderException;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderFactory;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;
import com.android.cts.gms.common.app.GmsApplication;
import com.google.ac.records.s;

public class BasicConfirmationWorkflow extends WorkflowActivity {

  public static Intent createIntent(s request, String account, byte[] proofOfPresence) {
    Intent intent = newIntent(request, account, proofOfPresence);
    intent.setClass(GmsApplication.getInstance(), BasicConfirmationWorkflow.class);
    return intent;
  }

  /**
   * Validates BasicConfirmationWorkflow request and the use case is recognized
   */
  public static boolean isValid(s request) {
    boolean validRequest = false;
    // The flags are checked before the provider is built. A TextProviderException from create or
    // validate is logged with the use case d.j.d and leaves the result false.
    if (request.c && request.d.i && request.d.j.c) {
      try {
        TextProviderFactory.create(request).validate();
        validRequest = true;
      } catch (TextProviderException e) {
        Log.e("AuthZen", "Error while creating TextProvider for UseCase: "
            + request.d.j.d);
      }
    }
    return validRequest;
  }

  @Override
  public final boolean onFragmentEvent(FragmentKey key, int event) {
    // Events the base class handles skip this dispatch. Completion finishes with RESULT_OK, and
    // any other tag throws.
    if (!super.onFragmentEvent(key, event)) {
      String tag = key.getTag();
      if (StartFragment.TAG.equals(tag)) {
        if (event == 0) {
          updateProgress(0, 0);
          showMessage(extras.getString(WorkflowStrings.PRIMARY_BUTTON));
        } else {
          goBack(key);
        }
      } else if (CompletionFragment.TAG.equals(tag)) {
        setResult(RESULT_OK);
        finish();
      } else {
        throw new RuntimeException("Fragment not supported in basic confirm workflow: " + tag);
      }
    }
    return true;
  }
}
