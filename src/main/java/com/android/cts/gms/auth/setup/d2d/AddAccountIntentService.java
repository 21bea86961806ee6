/*
 * Adds an account on an IntentService worker thread and reports the outcome to a ResultReceiver
 * passed in the intent. The two static factories build the intents for its two paths: a credential
 * with optional first and last names, or an account id with an auth code. onCreate prepares the
 * account manager, token service client and FRP state holder that onHandleIntent uses.
 * onHandleIntent first runs an FRP compliance check when enforced, then takes the credential path,
 * or failing that the auth-code path. Each reply bundle holds the account name under "name".
 */
package com.android.cts.gms.auth.setup.d2d;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenServiceClient;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.frp.FrpStateHolder;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.login.TokenRequestTask;

import java.util.UUID;

public class AddAccountIntentService extends IntentService
{
	private static final PrefixedLogger LOG = new PrefixedLogger("D2D", "AddAccountIntentService");
	private AccountManager accountManager;
	private TokenServiceClient factoryResetPolicyService;
	private FrpStateHolder frpService;

	/**
	 * These intents carry no "account_id", so while FRP is enforced onHandleIntent rejects them
	 * with code 2 before adding anything.
	 */
	public static Intent createCredentialIntent(Context paramContext, String name, String accountType, String credential, String firstName, String lastName, ResultReceiver paramResultReceiver)
	{
		return new Intent(paramContext, AddAccountIntentService.class).putExtra("name", name).putExtra("account_type", accountType).putExtra("credential", credential).putExtra("firstName", firstName).putExtra("lastName", lastName).putExtra("resultReceiver", paramResultReceiver);
	}

	/**
	 * The account id set here is what the FRP compliance check needs.
	 */
	public static Intent createAuthCodeIntent(Context paramContext, String accountId, String name, String accountType, String authCode, ResultReceiver paramResultReceiver)
	{
		return new Intent(paramContext, AddAccountIntentService.class).putExtra("account_id", accountId).putExtra("name", name).putExtra("account_type", accountType).putExtra("authCode", authCode).putExtra("resultReceiver", paramResultReceiver);
	}

	public AddAccountIntentService()
	{
		super("AddAccountIntentService");
	}

	public void onCreate()
	{
		super.onCreate();
		this.accountManager = AccountManager.get(this);
		this.factoryResetPolicyService = new TokenServiceClient(this);
		this.frpService = new FrpStateHolder(this);
	}

	// Result codes sent to the receiver: 0 added, 1 failed, 2 rejected by the FRP check.
	protected void onHandleIntent(Intent paramIntent)
	{
		String accountId = paramIntent.getStringExtra("account_id");
		String name = paramIntent.getStringExtra("name");
		String accountType = paramIntent.getStringExtra("account_type");
		String credential = paramIntent.getStringExtra("credential");
		String authCode = paramIntent.getStringExtra("authCode");
		ResultReceiver localResultReceiver = (ResultReceiver)paramIntent.getParcelableExtra("resultReceiver");
		// A missing account id, or a null or non-compliant response, sends code 2 and stops
		// without adding an account. Compliance is marked before the account is added.
		if (this.frpService.isFrpEnforced())
		{
			LOG.debug("Checking FRP compliance.");
			if (accountId == null)
			{
				LOG.error("Missing account ID to check FRP compliance.");
				Bundle localBundle = new Bundle();
				localBundle.putString("name", name);
				localResultReceiver.send(2, localBundle);
				return;
			}
			CheckFactoryResetPolicyComplianceResponse localCheckFactoryResetPolicyComplianceResponse = this.factoryResetPolicyService.checkFactoryResetPolicyCompliance(CheckFactoryResetPolicyComplianceRequest.forAccountId(accountId));
			if ((localCheckFactoryResetPolicyComplianceResponse == null) || (!localCheckFactoryResetPolicyComplianceResponse.compliant))
			{
				LOG.debug("Not compliant.");
				Bundle localBundle = new Bundle();
				localBundle.putString("name", name);
				localResultReceiver.send(2, localBundle);
				return;
			}
			LOG.debug("Compliant. Adding account.");
			this.factoryResetPolicyService.markCompliant();
		}
		// The credential path wins: if both a credential and an auth code are present, only the
		// credential is used. Any exception while adding is reported as code 1.
		if (!TextUtils.isEmpty(credential))
		{
			String firstName = paramIntent.getStringExtra("firstName");
			String lastName = paramIntent.getStringExtra("lastName");
			Bundle localBundle = new Bundle();
			localBundle.putString("name", name);
			try
			{
				Account localAccount = new Account(name, accountType);
				LOG.debug("Adding account with credential: " + name);
				this.accountManager.addAccountExplicitly(localAccount, credential, null);
				LOG.debug("Added account: " + name);
				// User data is written only after the account exists, and empty names are skipped.
				if (!TextUtils.isEmpty(firstName))
					this.accountManager.setUserData(localAccount, "firstName", firstName);
				if (!TextUtils.isEmpty(lastName))
					this.accountManager.setUserData(localAccount, "lastName", lastName);
				localResultReceiver.send(0, localBundle);
				return;
			}
			catch (Exception localException)
			{
				LOG.error("Failed to add account: " + name, localException);
				localResultReceiver.send(1, localBundle);
				return;
			}
		}
		// If both credential and auth code are empty, the method returns without sending anything
		// to the receiver.
		if (!TextUtils.isEmpty(authCode))
		{
			Bundle localBundle = new Bundle();
			localBundle.putString("name", name);
			try
			{
				LOG.debug("Adding account with auth code: " + name);
				// One random UUID fills both id fields of the app description for this single
				// request.
				String randomId = UUID.randomUUID().toString();
				AppDescription localAppDescription = new AppDescription(getPackageName(), android.os.Process.myUid(), randomId, randomId);
				TokenRequest localTokenRequest = new TokenRequest(name, accountType, "SID");
				localTokenRequest.allowSilent = true;
				localTokenRequest.appDescription = localAppDescription;
				// The response bundle is converted back to a TokenResponse. A null response or any
				// status other than SUCCESS is treated as failure (code 1).
				TokenResponse localTokenResponse = TokenRequestTask.getTokenResponseFromBundle(new AccountTokenTask(this, this, localTokenRequest, authCode).performRequest());
				if ((localTokenResponse == null) || (AuthErrorCode.fromCode(localTokenResponse.status) != AuthErrorCode.SUCCESS))
				{
					LOG.debug("Failed to add account: " + name);
					localResultReceiver.send(1, localBundle);
					return;
				}
				LOG.debug("Added account: " + localTokenResponse.account);
				// On success the reply carries the account name from the token response rather
				// than the requested name, which may differ.
				localBundle.putString("name", localTokenResponse.account.name);
				localResultReceiver.send(0, localBundle);
				return;
			}
			catch (Exception localException)
			{
				LOG.error("Failed to add account: " + name, localException);
				localResultReceiver.send(1, localBundle);
			}
		}
	}
}
