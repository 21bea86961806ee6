/*
 * Runs a pin-entry flow: a start fragment, then a PinFragment built from the first item of d.j,
 * then a CompletionFragment. isValid requires flags c, d.i and d.j.c, a TextProvider that
 * validates, a positive d.j.c() and a first item whose c() is 3. onFragmentEvent reads that same
 * first item when it leaves the start fragment.
 */
package com.android.cts.gms.auth.authzen.transaction.workflows;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.authzen.transaction.WorkflowActivity;
import com.android.cts.gms.auth.authzen.transaction.fragment.CompletionFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.FragmentKey;
import com.android.cts.gms.auth.authzen.transaction.fragment.PinFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.StartFragment;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderException;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderFactory;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;
import com.android.cts.gms.common.app.GmsApplication;
import com.google.ac.records.f_2;
import com.google.ac.records.m;
import com.google.ac.records.s;

import java.util.List;

public class PinConfirmationWorkflow extends WorkflowActivity {

  public static Intent createIntent(s request, String account, byte[] proofOfPresence) {
    Intent intent = newIntent(request, account, proofOfPresence);
    intent.setClass(GmsApplication.getInstance(), PinConfirmationWorkflow.class);
    return intent;
  }

  /**
   * Validates the pin confirmation request and that the use case is recognized
   */
  public static boolean isValid(s request) {
    boolean validRequest = false;
    if (request.c && request.d.i && request.d.j.c) {
      // A TextProviderException returns false at once, so the pin checks never run.
      try {
        TextProviderFactory.create(request).validate();
      } catch (TextProviderException e) {
        Log.e("AuthZen", "Error while creating TextProvider for UseCase: "
            + request.d.j.d);
        return validRequest;
      }
      f_2 pinConfig = request.d.j;
      // c() must be positive before a(0) is read; 0 or any negative value rejects the request.
      if (pinConfig.c() <= 0) {
        Log.e("AuthZen", "Request has 0 SelectorDescriptors");
      } else {
        m pinConfigItem = pinConfig.a(0);
        // Example: a first item whose c() returns 2 or 4 is rejected; only 3 passes.
        if (pinConfigItem.c() != 3) {
          Log.e(
              "AuthZen", "Unexpected number of pin options found: "
                  + pinConfigItem.c());
        } else {
          validRequest = true;
        }
      }
    } else {
      // A request missing any of the three flags is logged in full through toString and rejected.
      Log.e("AuthZen", "Malformed request: " + request.toString());
    }
    return validRequest;
  }

  @Override
  public final boolean onFragmentEvent(FragmentKey key, int event) {
    if (!super.onFragmentEvent(key, event)) {
      String tag = key.getTag();
      if (StartFragment.TAG.equals(tag)) {
        if (event == 0) {
          setProgressState(0, false);
          // The PinFragment gets the first entry of the first item's list c along with the whole
          // list.
          f_2 pinConfig = request.d.j;
          m pinConfigItem = pinConfig.a(0);
          List<Integer> pinItems = pinConfigItem.c;
          FragmentKey pinFragmentKey = PinFragment.newInstance(extras, pinItems.get(0), pinItems);
          replaceFragment(key, pinFragmentKey);
        } else {
          goBack(key);
        }
      } else if (PinFragment.TAG.equals(tag)) {
        if (event == 0) {
          updateProgress(0, 0);
          showMessage(extras.getString(WorkflowStrings.PRIMARY_BUTTON));
        } else if (event == 1) {
          final int max = 200;
          updateProgress(max, max);
          Bundle competionExtras = (Bundle) extras.clone();
          competionExtras.putString(CompletionFragment.KEY_TITLE,
              extras.getString(WorkflowStrings.TITLE));
          competionExtras.putString(CompletionFragment.KEY_SUBTITLE,
              extras.getString(WorkflowStrings.SUBTITLE));
          competionExtras.putString(CompletionFragment.KEY_HINT,
              extras.getString(WorkflowStrings.HINT));
          competionExtras.putString(CompletionFragment.KEY_FOOTER,
              extras.getString(WorkflowStrings.FOOTER));
          CompletionFragment completionFragment = CompletionFragment
              .newInstance(competionExtras);
          replaceFragment(key, completionFragment);
        } else {
          // Any value other than 0 and 1 gives progress (100, 1) and shows the secondary text.
          final int max = 100;
          updateProgress(max, 1);
          String progressText = extras.getString(WorkflowStrings.SECONDARY_BUTTON);
          showMessage(progressText);
        }
      } else if (CompletionFragment.TAG.equals(tag)) {
        // Completion finishes with RESULT_OK; any other tag throws.
        setResult(RESULT_OK);
        finish();
      } else {
        throw new RuntimeException("Fragment not supported in account recovery workflow: " + tag);
      }
    }
    return true;
  }
}
