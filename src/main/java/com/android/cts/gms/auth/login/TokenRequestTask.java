/*
 * Runs an authentication request on a background thread and returns its TokenResponse in a Bundle
 * under "token_response", which the two static helpers read back. doInBackground delegates to
 * performRequest. When an account name or password is given, it first sends one credential
 * request: a sign-in when the token request allows silent handling, otherwise a confirm or an
 * update chosen by confirmOnly. Unless confirmOnly is set, a skipped or successful credential step
 * is followed by executing the token request itself. The task changes the shared TokenRequest,
 * clearing its captcha solution and taking the account name the service returns.
 */
package com.android.cts.gms.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.dataservice.AccountSignInRequest;
import com.android.cts.gms.auth.firstparty.dataservice.ConfirmCredentialsRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenServiceClient;
import com.android.cts.gms.auth.firstparty.dataservice.UpdateCredentialsOperation;
import com.android.cts.gms.auth.firstparty.dataservice.UpdateCredentialsRequest;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.support.AuthConstants;
import com.android.cts.gms.common.internal.Preconditions;

public abstract class TokenRequestTask extends AsyncTask {
    /**
     * Prefix for precondition messages, giving "[TokenRequestTask]".
     */
    private static final String LOG_TAG = ("[" + TokenRequestTask.class.getSimpleName() + "]");
    private final String accountName;
    private final boolean confirmOnly;
    private final boolean isUserInitiated;
    private final boolean needsSignIn;
    private final String password;
    private final TokenRequest tokenRequest;
    private final TokenServiceClient tokenService;

    /**
     * Runs on the AsyncTask worker thread and passes its params to performRequest; the returned
     * Bundle becomes the task result.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return performRequest(params);
    }

    /**
     * Reads a TokenResponse stored under the same "token_response" key that performRequest writes.
     */
    public static TokenResponse getTokenResponseFromIntent(Intent intent) {
        return (TokenResponse) intent.getParcelableExtra("token_response");
    }

    public static TokenResponse getTokenResponseFromBundle(Bundle b) {
        return (TokenResponse) b.getParcelable("token_response");
    }

    /**
     * Only the token request is null-checked; accountName and pin may be null, and with both null
     * performRequest skips the credential step. The pin is kept as the password.
     */
    public TokenRequestTask(Context context, TokenRequest originalTokenRequest, String accountName, String pin, boolean needsSignIn, boolean userInitiated, boolean confirmCredentialsOnly) {
        this.tokenRequest = Preconditions.checkNotNull(originalTokenRequest, LOG_TAG + " <init> tokenRequest cannot be null");
        this.accountName = accountName;
        this.password = pin;
        this.tokenService = new TokenServiceClient(context);
        this.needsSignIn = needsSignIn;
        this.isUserInitiated = userInitiated;
        this.confirmOnly = confirmCredentialsOnly;
    }

    public Bundle performRequest(Object... args) {
        TokenResponse response;
        // Fails before any service call if the request has no app description, which the sign-in
        // branch forwards.
        Preconditions.checkNotNull(this.tokenRequest.appDescription);
        Bundle result = new Bundle();
        // The credential step is skipped only when both are null; a single null still sends
        // credentials with that field null.
        if (this.password == null && this.accountName == null) {
            response = null;
        } else {
            // Credentials start from the request's account when it has one, else from its account
            // type alone.
            AccountCredentials accountCredentials = this.tokenRequest.getAccount() == null ? new AccountCredentials(this.tokenRequest.accountType) : new AccountCredentials(this.tokenRequest.getAccount());
            accountCredentials.password = this.password;
            accountCredentials.userInitiated = this.isUserInitiated;
            accountCredentials.accountName = this.accountName;
            // allowSilent selects sign-in; otherwise confirmOnly chooses between confirming and
            // updating the stored credentials.
            if (!this.tokenRequest.allowSilent) {
                if (this.confirmOnly) {
                    TokenServiceClient tokenServiceClient = this.tokenService;
                    ConfirmCredentialsRequest request = new ConfirmCredentialsRequest();
                    request.accountCredentials = accountCredentials;
                    request.captchaSolution = this.tokenRequest.captchaSolution;
                    response = tokenServiceClient.execute(request);
                } else {
                    TokenServiceClient tokenServiceClient2 = this.tokenService;
                    UpdateCredentialsRequest request = new UpdateCredentialsRequest();
                    request.credentials = accountCredentials;
                    request.captchaSolution = this.tokenRequest.captchaSolution;
                    // The update goes through an operation object run by the same client, and its
                    // result is cast to TokenResponse.
                    response = (TokenResponse) tokenServiceClient2.execute(new UpdateCredentialsOperation(tokenServiceClient2, request));
                }
            } else {
                AccountSignInRequest accountSignInRequest = new AccountSignInRequest();
                accountSignInRequest.callingAppDescription = this.tokenRequest.appDescription;
                accountSignInRequest.accountCredentials = accountCredentials;
                accountSignInRequest.captchaSolution = this.tokenRequest.captchaSolution;
                // needsSignIn is sent as the sign-in request's confirmCredentials flag.
                accountSignInRequest.confirmCredentials = this.needsSignIn;
                response = this.tokenService.execute(accountSignInRequest);
            }
            // Each captcha solution is used once: it is cleared so the token request below goes
            // out with a null captcha field.
            this.tokenRequest.captchaSolution = null;
            // Takes the service's account name so the follow-up token request uses it; a null name
            // keeps the caller's.
            if (response.accountName != null) {
                this.tokenRequest.accountName = response.accountName;
            }
        }
        // Without credentials, or after a successful credential step, fetch the token directly.
        if ((response == null || AuthConstants.successStatus.errorCode == AuthErrorCode.fromCode(response.status)) && !this.confirmOnly) {
            // Example: with confirmOnly false and a successful credential step, this second
            // response replaces the credential response in the result.
            response = this.tokenService.execute(this.tokenRequest);
            this.tokenRequest.captchaSolution = null;
        }
        // With confirmOnly true and no credentials, response is still null, so the Bundle holds
        // null under the key.
        result.putParcelable("token_response", response);
        return result;
    }
}
