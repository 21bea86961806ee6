/*
 * Serves three account-recovery calls, each of which first checks that the named calling package
 * belongs to the binder caller's UID and is first party, then talks to the recovery backend. The
 * decision call asks the token service for guidance and, when recovery is allowed, hands back two
 * pending intents that launch AccountRecoveryActivity. The read call fetches the account's
 * recovery data, and the write call sends new recovery data through the BackendClient singleton.
 * The context, the AccountDataStore and the TokenServiceClient are built once in the constructor
 * and shared by all calls.
 */
package com.android.cts.gms.recovery;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.RecoveryDecision;
import com.android.cts.gms.auth.RecoveryReadResponse;
import com.android.cts.gms.auth.RecoveryWriteRequest;
import com.android.cts.gms.auth.RecoveryWriteResponse;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.accounts.AccountDataStore;
import com.android.cts.gms.auth.accounts.BackendClient;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryData;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryDataRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidance;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidanceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidanceOperation;
import com.android.cts.gms.auth.firstparty.dataservice.TokenServiceClient;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.AccountUtil;

import java.util.Collections;
import java.util.UUID;

public final class AccountRecoveryApiImpl extends com.google.android.b.e_2 {
    /**
     * Used both for the UID and first-party checks and for looking up a package's signature when
     * building an AppDescription.
     */
    private final AccountDataStore packageVerifier;
    private final TokenServiceClient dataService;
    private Context context;

    public AccountRecoveryApiImpl(Context context) {
        this.context = context.getApplicationContext();
        this.packageVerifier = new AccountDataStore(this.context);
        this.dataService = new TokenServiceClient(context);
    }

    // Only a package that belongs to the calling UID and is first party may use this API.
    private static void enforceFirstPartyCaller(AccountDataStore accountDataStore, String str) {
        // The package name is matched against the UID of the process making the current binder
        // call, so a caller cannot pass off another app's package; a null name fails the same way.
        int callingUid = Binder.getCallingUid();
        if (str == null || !accountDataStore.isPackageOwnedByUid(callingUid, str)) {
            throw new SecurityException("Package " + str + " not found in UID " + callingUid);
        } else if (!PackageVerifier.isFirstPartyPackage(accountDataStore.context, str)) {
            throw new SecurityException("Package " + str + " is not a first party");
        }
    }

    @Override
    public final RecoveryDecision a(String str, String str2, boolean z, Bundle bundle) {
        // The caller's package comes from the bundle under KEY_CALLING_PACKAGE, not from a
        // parameter, so the bundle must carry that key or the check below throws
        // SecurityException.
        String string = bundle.getString(AuthTokenProvider.KEY_CALLING_PACKAGE);
        enforceFirstPartyCaller(this.packageVerifier, string);
        AccountRecoveryGuidanceRequest accountRecoveryGuidanceRequest = new AccountRecoveryGuidanceRequest(str);
        TokenServiceClient tokenServiceClient = this.dataService;
        AccountRecoveryGuidance accountRecoveryGuidance = (AccountRecoveryGuidance) tokenServiceClient.execute(new AccountRecoveryGuidanceOperation(tokenServiceClient, accountRecoveryGuidanceRequest));
        RecoveryDecision recoveryDecision = new RecoveryDecision();
        // Guidance is always fetched first. A restricted device or a server refusal then clears
        // all three flags and leaves both intent fields unset; otherwise the flags are copied from
        // the server answer.
        if (AccountUtil.isRestricted(this.context) || !accountRecoveryGuidance.recoveryAllowed) {
            recoveryDecision.showPrompt = false;
            recoveryDecision.infoNeeded = false;
            recoveryDecision.recoveryAllowed = false;
        } else {
            recoveryDecision.showPrompt = accountRecoveryGuidance.showPrompt;
            recoveryDecision.infoNeeded = accountRecoveryGuidance.infoNeeded;
            recoveryDecision.recoveryAllowed = accountRecoveryGuidance.recoveryAllowed;
            // The two intents differ only in the final flag passed to createIntent: true for the
            // main recovery intent and false for the alternate one.
            Intent intent = AccountRecoveryActivity.createIntent(this.context, str, str2, z, string, true);
            Intent otherIntent = AccountRecoveryActivity.createIntent(this.context, str, str2, z, string, false);
            // FLAG_CANCEL_CURRENT cancels any matching pending intent already issued before making
            // a new one, so one handed out by an earlier call stops working.
            PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            PendingIntent activity2 = PendingIntent.getActivity(this.context, 0, otherIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            recoveryDecision.recoveryIntent = activity;
            recoveryDecision.alternateRecoveryIntent = activity2;
        }
        return recoveryDecision;
    }

    @Override
    public final RecoveryReadResponse a(String str, String str2) {
        enforceFirstPartyCaller(this.packageVerifier, str2);
        // One random UUID fills both identifier slots of the AppDescription, and the signature is
        // looked up for the same caller package.
        String uuid = UUID.randomUUID().toString();
        AccountRecoveryData data = this.dataService.getAccountRecoveryData(new AccountRecoveryDataRequest(str, false, new AppDescription(str2, this.packageVerifier.getPackageSignature(str2), uuid, uuid), "data_api"));
        RecoveryReadResponse recoveryReadResponse = new RecoveryReadResponse();
        // A non-null server error code is returned alone and logged, with no recovery fields
        // filled in. Otherwise every field is copied, and countries is wrapped in a read-only
        // view.
        if (data.errorCode != null) {
            recoveryReadResponse.errorCode = data.errorCode;
            Log.e("Recovery", "Error code sent by server: " + recoveryReadResponse.errorCode);
        } else {
            recoveryReadResponse.secondaryEmail = data.secondaryEmail;
            recoveryReadResponse.phoneNumber = data.phoneNumber;
            recoveryReadResponse.phoneCountryCode = data.phoneCountryCode;
            recoveryReadResponse.action = data.action;
            recoveryReadResponse.detail = data.detail;
            recoveryReadResponse.countries = Collections.unmodifiableList(data.countries);
        }
        return recoveryReadResponse;
    }

    @Override
    public final RecoveryWriteResponse a(RecoveryWriteRequest recoveryWriteRequest, String str) {
        enforceFirstPartyCaller(this.packageVerifier, str);
        BackendClient backendClient = BackendClient.getInstance();
        RecoveryWriteResponse recoveryWriteResponse = new RecoveryWriteResponse();
        // The backend result is passed back unchanged as the error code, and the checked caller
        // package is forwarded as the last argument.
        recoveryWriteResponse.errorCode = backendClient.updateRecoveryInfo(recoveryWriteRequest.accountName, recoveryWriteRequest.secondaryEmail, recoveryWriteRequest.phoneCountryCode, recoveryWriteRequest.phoneNumber, recoveryWriteRequest.isBroadUse, str);
        return recoveryWriteResponse;
    }
}
