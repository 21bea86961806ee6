/*
 * Runs an account setup workflow as an ordered queue of child activities and finishes with the
 * result of the one that ends it. onCreate builds the queue from the request extra and feature
 * flags, with up to two steps, and starts the first step only on a fresh start. onActivityResult
 * then either advances to the next step on a non-OK result, or finishes on success.
 * onSaveInstanceState keeps the latency tracker and the queue position, so a recreated activity
 * resumes at the same step.
 */
package com.android.cts.gms.auth.setup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.firstparty.delegate.SetupAccountWorkflowRequest;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.LatencyTracker;
import com.android.cts.gms.auth.login.AccountSetupRequest;
import com.android.cts.gms.auth.setup.d2d.TargetActivity;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AccountSetupActivity extends Activity
{
	private static final String TAG = AccountSetupActivity.class.getSimpleName();
	/**
	 * Rebuilt in every onCreate from the same extra and flags, so its order has to stay stable
	 * across recreation for nextIntentIndex to point at the same step.
	 */
	private List launchIntents;
	private LatencyTracker latencyTracker;
	/**
	 * Index of the next intent to start, which is also the request code it was started with; it is
	 * zero on a fresh start and restored from saved state otherwise.
	 */
	private int nextIntentIndex;

	public static PendingIntent createPendingIntent(Context paramContext, SetupAccountWorkflowRequest paramSetupAccountWorkflowRequest, LatencyTracker paramLatencyTracker)
	{
		Bundle localBundle = new Bundle();
		// onCreate reads the request back from the launching intent under this "request" key.
		localBundle.putParcelable("request", paramSetupAccountWorkflowRequest);
		Intent localIntent = new Intent(paramContext, AccountSetupActivity.class);
		localIntent.putExtras(localBundle);
		// PendingIntent.FLAG_ONE_SHOT, so the intent can be sent only once;
		// request code 0 means later calls match the same PendingIntent.
		return PendingIntent.getActivity(paramContext, 0, localIntent, PendingIntent.FLAG_ONE_SHOT);
	}

	public void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		// A fresh start continues the launcher's tracker, or a new "session" root if it carries
		// none. A recreated activity restores both the tracker and the queue position.
		if (paramBundle == null)
		{
			LatencyTracker localLatencyTracker = LatencyTracker.fromIntent(getIntent());
			if (localLatencyTracker == null)
				localLatencyTracker = LatencyTracker.create("session");
			this.latencyTracker = localLatencyTracker.child("AccountSetupActivity");
		}
		else
		{
			this.latencyTracker = LatencyTracker.fromBundle(paramBundle);
			this.nextIntentIndex = paramBundle.getInt("next_intent_index", 0);
		}
		SetupAccountWorkflowRequest localSetupAccountWorkflowRequest = (SetupAccountWorkflowRequest)getIntent().getExtras().getParcelable("request");
		// Capacity 2 matches the at most two steps added below.
		this.launchIntents = new ArrayList(2);
		// The device-to-device step goes first and only for requests coming from setup; attaching
		// the tracker lets the child activity continue the same timing.
		if (((Boolean)Flags.d2dAccountSetupEnabled.get()).booleanValue() && localSetupAccountWorkflowRequest.fromSetup)
		{
			List localList = this.launchIntents;
			Intent localIntent = new Intent(this, TargetActivity.class);
			(this.latencyTracker.tracker).attach(localIntent);
			localList.add(localIntent);
		}
		// The new-account step runs only when the override URL is non-empty, and that URL becomes
		// its server URL. Null extra scopes stay null rather than becoming an empty list.
		if (((Boolean)Flags.gmsCoreAccountSetupWorkflow.get()).booleanValue() && !((String)Flags.minutemaidUrlOverride.get()).isEmpty())
		{
			List localList = this.launchIntents;
			Preconditions.checkNotNull(localSetupAccountWorkflowRequest);
			Preconditions.checkNotNull(localSetupAccountWorkflowRequest.accountName);
			String serverUrl = (String)Flags.minutemaidUrlOverride.get();
			ArrayList scopes = null;
			if (localSetupAccountWorkflowRequest.getExtraScopes() != null)
				scopes = new ArrayList(localSetupAccountWorkflowRequest.getExtraScopes());
			Intent localIntent = new AccountSetupRequest().setMode(0).useNewAccountFlow().setScopes(scopes).setSource("SID").setAccountName(localSetupAccountWorkflowRequest.accountName).setErrorCode(AuthErrorCode.BAD_AUTHENTICATION).setSessionId(localSetupAccountWorkflowRequest.getSessionId()).setServerUrl(serverUrl).setFromSetup(localSetupAccountWorkflowRequest.fromSetup).setTitle(getString(StringResources.accountSetupTitle)).setUserInitiated(localSetupAccountWorkflowRequest.userInitiated).build(this);
			(this.latencyTracker.tracker).attach(localIntent);
			localList.add(localIntent);
		}
		// After recreation the running child's result still arrives through onActivityResult, so
		// launching here again would start a duplicate step.
		if (paramBundle == null)
			launchNext(0);
	}

	protected void onSaveInstanceState(Bundle paramBundle)
	{
		super.onSaveInstanceState(paramBundle);
		paramBundle.putParcelable("latency.tracker", this.latencyTracker);
		this.latencyTracker.log(TAG, "onSaveInstanceState()!");
		paramBundle.putInt("next_intent_index", this.nextIntentIndex);
	}

	// Starts the next queued intent, or finishes with the given result once all have run.
	private void launchNext(int resultCode)
	{
		// With two intents, index 0 starts step 0 and becomes 1; a cancel starts step 1 and makes
		// it 2; a further non-OK result finds 2 == size and finishes with that code. An empty
		// queue finishes at once with code 0.
		if (this.nextIntentIndex < this.launchIntents.size())
		{
			Intent localIntent = (Intent)this.launchIntents.get(this.nextIntentIndex);
			latencyTracker.log(TAG, "Launching " + this.nextIntentIndex);
			startActivityForResult(localIntent, this.nextIntentIndex);
			this.nextIntentIndex++;
			return;
		}
		Log.i(TAG, "Nothing left to launch.");
		setResult(resultCode);
		finish();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent paramIntent)
	{
		Log.i(TAG, "onActivityResult " + requestCode + ": " + resultCode);
		// Any result other than RESULT_OK moves on to the next queued step, and the last step's
		// code becomes this activity's result. A success ends the whole flow without running later
		// steps.
		if (resultCode != RESULT_OK)
		{
			launchNext(resultCode);
			return;
		}
		if (paramIntent == null)
			paramIntent = new Intent();
		// When the successful step returned no "authAccount", the first "com.google" account on
		// the device is supplied. With no such account, the result carries none.
		if (!paramIntent.hasExtra("authAccount"))
		{
			Account[] arrayOfAccount = AccountManager.get(this).getAccountsByType("com.google");
			if (arrayOfAccount.length > 0)
				paramIntent.putExtra("authAccount", arrayOfAccount[0]);
		}
		setResult(resultCode, paramIntent);
		finish();
	}
}
