/*
 * Runs a two-step confirmation flow: a start fragment, then a ConfirmFragment, then completion.
 * createIntent targets this activity. isValid requires flags c, d.i and d.j.c and a TextProvider
 * that validates. onFragmentEvent routes each event the base class leaves unhandled by the
 * fragment's tag.
 */
package com.android.cts.gms.auth.authzen.transaction.workflows;

import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.auth.authzen.transaction.WorkflowActivity;
import com.android.cts.gms.auth.authzen.transaction.fragment.CompletionFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.ConfirmFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.FragmentKey;
import com.android.cts.gms.auth.authzen.transaction.fragment.StartFragment;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderException;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderFactory;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;
import com.android.cts.gms.common.app.GmsApplication;
import com.google.ac.records.s;

public class DoubleConfirmationWorkflow extends WorkflowActivity {

  public static Intent createIntent(s request, String account, byte[] proofOfPresence) {
    Intent intent = newIntent(request, account, proofOfPresence);
    intent.setClass(GmsApplication.getInstance(), DoubleConfirmationWorkflow.class);
    return intent;
  }

  /**
   * Validates DoubleConfirmationWorkflow request and the use case is recognized
   */
  public static boolean isValid(s request) {
    boolean validRequest = false;
    // Short-circuits on the flags before the provider is built. A TextProviderException is logged
    // with d.j.d, and the result stays false.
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
    if (!super.onFragmentEvent(key, event)) {
      String tag = key.getTag();
      if (StartFragment.TAG.equals(tag)) {
        // Start event 0 replaces the start fragment with a ConfirmFragment built from the same
        // extras; any other value goes back.
        if (event == 0) {
          setProgressState(0, false);
          FragmentKey confirmFragmentKey = ConfirmFragment.newInstance(extras);
          replaceFragment(key, confirmFragmentKey);
        } else {
          goBack(key);
        }
      } else if (ConfirmFragment.TAG.equals(tag)) {
        String progressText;
        // Event 0 gives progress (0, 0) with the primary text, and any other value gives (100, 1)
        // with the secondary text. Both show that text, and the confirm fragment stays in place.
        if (event == 0) {
          updateProgress(0, 0);
          progressText = extras.getString(WorkflowStrings.PRIMARY_BUTTON);
        } else {
          updateProgress(100, 1);
          progressText = extras.getString(WorkflowStrings.SECONDARY_BUTTON);
        }
        showMessage(progressText);
      } else if (CompletionFragment.TAG.equals(tag)) {
        setResult(RESULT_OK);
        finish();
      } else {
        // Any tag other than start, confirm or completion is rejected.
        throw new RuntimeException("Fragment not supported in double confirm workflow: " + tag);
      }
    }
    return true;
  }
}
