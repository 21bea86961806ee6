/*
 * Drives an account recovery screen flow. createIntent builds a launch intent aimed at this
 * activity, isValid screens a request's pin data, and onFragmentEvent moves from the start
 * fragment to a pin or confirm fragment and then to completion. Most branches record a SignInEvent
 * with a type code and the time since onCreateWorkflow. startTime and tracker are set in
 * onCreateWorkflow, and onStop records stopTime, which onDestroy compares against to choose which
 * outcome to report.
 */
package com.android.cts.gms.auth.authzen.transaction.workflows;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.authzen.transaction.WorkflowActivity;
import com.android.cts.gms.auth.authzen.transaction.fragment.CompletionFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.ConfirmFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.FragmentKey;
import com.android.cts.gms.auth.authzen.transaction.fragment.PinFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.StartFragment;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;
import com.android.cts.gms.auth.events.SignInEvent;
import com.android.cts.gms.common.app.GmsApplication;
import com.google.ac.records.r;
import com.google.ac.records.s;

import java.util.List;

public class AccountRecoveryWorkflow extends WorkflowActivity {

  /**
   * Builds the shared launch intent through newIntent, then points it at this class using the
   * application instance as the context.
   */
  public static Intent createIntent(s request, String account, byte[] proofOfPresence) {
    Intent intent = newIntent(request, account, proofOfPresence);
    intent.setClass(GmsApplication.getInstance(), AccountRecoveryWorkflow.class);
    return intent;
  }

  /**
   * Validates that the account recovery request carries consistent pin data.
   */
  public static boolean isValid(s request) {
    // Starts false, so a request whose c flag is false, or any path that logs an error, returns
    // invalid.
    boolean validRequest = false;
    if (request.c) {
      r accountRecoveryRequest = request.d;
      // When request.k and request.l.k are both set, pin data must be present (m and n.a set) with
      // n.b.c() equal to 3. Example: both flags set and n.b.c() returns 4, so this logs and
      // returns false.
      if (request.k
          && request.l.k
          && (!accountRecoveryRequest.m
              || !accountRecoveryRequest.n.a
              || accountRecoveryRequest.n.b.c() != 3)) {
        Log.e(
            "AuthZen",
            "AccountRecoveryStrings contains pin text but pin data is "
                + "malformed in AccountRecoveryDescriptor");
      } else if (accountRecoveryRequest.m
          && accountRecoveryRequest.n.a
          && accountRecoveryRequest.n.b.c() != 3) {
        // Reached only when pin data is present with a count other than 3 and the k flags do not
        // both hold, so a bad count is rejected even then.
        Log.e(
            "AuthZen",
            "Unexpected number of pin options found: "
                + accountRecoveryRequest.n.b.c());
      } else {
        // Valid when pin data is present with exactly 3 options, or when it is absent and
        // request.k and request.l.k are not both set.
        validRequest = true;
      }
    }
    return validRequest;
  }

  @Override
  protected final void onCreateWorkflow(Bundle savedState) {
    // Sets startTime and tracker before calling the base class, since onFragmentEvent and
    // onDestroy read both.
    startTime = System.currentTimeMillis();
    tracker = new SignInEvent(this);
    super.onCreateWorkflow(savedState);
  }

  /**
   * Time of the most recent onStop; stays 0 if onStop never ran, which makes the 100 ms gap in
   * onDestroy large.
   */
  private long stopTime;

  @Override
  public void onStop() {
    super.onStop();
    stopTime = System.currentTimeMillis();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if onCreateWorkflow never ran, and then nothing is reported.
    if (tracker != null) {
      // Beyond 359000 ms since startTime, a destroy more than 100 ms after the last onStop sets
      // success, otherwise userRecovery. Example: start at 0, stop at 360000 and destroy at 360050
      // give a 50 ms gap, so userRecovery is set.
      if (System.currentTimeMillis() - startTime > 359000) {
        if (System.currentTimeMillis() - stopTime > 100) {
          tracker.success = true;
          tracker.report();
        } else {
          tracker.userRecovery = true;
          tracker.report();
        }
      } else if (tracker.type == 0 && tracker.errorCode == 0) {
        tracker.newAccount = true;
        tracker.report();
      }
    }
  }

  private long startTime;
  private SignInEvent tracker;

  @Override
  public final boolean onFragmentEvent(FragmentKey key, int event) {
    // Only events the base class leaves unhandled (it returns false) reach this dispatch; the
    // method returns true either way.
    if (!super.onFragmentEvent(key, event)) {
      String tag = key.getTag();
      if (StartFragment.TAG.equals(tag)) {
        if (event == 0) {
          setProgressState(0, false);
          FragmentKey pinFragmentKey;
          // With pin data present, the PinFragment gets the first entry of the list n.b.c and the
          // whole list; otherwise a ConfirmFragment is used.
          if (request.d.m && request.d.n.a) {
            List<Integer> pinItems = request.d.n.b.c;
            pinFragmentKey = PinFragment.newInstance(extras, pinItems.get(0), pinItems);
          } else {
            pinFragmentKey = ConfirmFragment.newInstance(extras);
          }
          replaceFragment(key, pinFragmentKey);
        } else {
          // Any non-zero start event reports type 3 with elapsed time before going back.
          tracker.type = 3;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          goBack(key);
        }
      } else if (ConfirmFragment.TAG.equals(tag)) {
        String progressText;
        // Event 0 reports type 2 with progress (0, 0) and the primary text; any other value
        // reports type 1 with (100, 1) and the secondary text.
        if (event == 0) {
          tracker.type = 2;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          updateProgress(0, 0);
          progressText = extras.getString(WorkflowStrings.PRIMARY_BUTTON);
        } else {
          tracker.type = 1;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          final int max = 100;
          updateProgress(max, 1);
          progressText = extras.getString(WorkflowStrings.SECONDARY_BUTTON);
        }
        showMessage(progressText);
      } else if (PinFragment.TAG.equals(tag)) {
        // Event 0 mirrors the confirm path, event 1 reports type 200 and moves on to completion,
        // and any other value reports type 100.
        if (event == 0) {
          tracker.type = 2;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          updateProgress(0, 0);
          showMessage(extras.getString(WorkflowStrings.PRIMARY_BUTTON));
        } else if (event == 1) {
          tracker.type = 200;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          final int max = 200;
          updateProgress(max, max);
          // Completion keys go into a clone, leaving extras unchanged; title, subtitle and footer
          // are copied from WorkflowStrings keys to CompletionFragment keys.
          Bundle competionExtras = (Bundle) extras.clone();
          competionExtras.putString(CompletionFragment.KEY_TITLE,
              extras.getString(WorkflowStrings.TITLE));
          competionExtras.putString(CompletionFragment.KEY_SUBTITLE,
              extras.getString(WorkflowStrings.SUBTITLE));
          competionExtras.putString(CompletionFragment.KEY_FOOTER,
              extras.getString(WorkflowStrings.FOOTER));
          CompletionFragment completionFragment = CompletionFragment
              .newInstance(competionExtras);
          replaceFragment(key, completionFragment);
        } else {
          tracker.type = 100;
          tracker.elapsedTime = System.currentTimeMillis() - startTime;
          tracker.report();
          final int max = 100;
          updateProgress(max, 1);
          String progressText = extras.getString(WorkflowStrings.SECONDARY_BUTTON);
          showMessage(progressText);
        }
      } else if (CompletionFragment.TAG.equals(tag)) {
        // Any event from the completion fragment ends the activity with RESULT_OK.
        setResult(RESULT_OK);
        finish();
      } else {
        // Records errorCode 2 before throwing, so a later onDestroy under 359000 ms skips the
        // newAccount report.
        tracker.errorCode = 2;
        tracker.report();
        throw new RuntimeException("Fragment not supported in account recovery workflow: " + tag);
      }
    }
    return true;
  }
}
