package com.android.cts.gms.auth.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenServiceClient;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.host.Host;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account data service as the program's own client (TokenServiceClient) reaches it: bound by
 * its action, its binder (AccountServiceImpl) answers through GlsUser and the account manager.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAccountDataServiceTest {
    /**
     * Field initialisers run once per test, so each test gets a fresh client on that test's
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TokenServiceClient client = new TokenServiceClient(context);

    @Before
    public void serve() {
        Host.serve();
    }

    /** Runs a client call off the main thread, as the program does, while the host serves. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // The call runs on its own thread while this thread keeps running the host's queued work;
        // the loop has no time limit, so a call that never finishes hangs the test.
        while (!task.isDone()) {
            Host.runPending();
            Thread.sleep(5);
        }
        // A failure inside the call is rethrown here wrapped in an ExecutionException.
        return task.get();
    }

    private TokenRequest tokenRequest(String accountName) {
        TokenRequest request = new TokenRequest(accountName, "com.google", "oauth2:email");
        request.appDescription = new AccountDataStore(context).getAppDescription();
        return request;
    }

    @Test
    public void tokenRequestForAnAccountWithoutSecretIsBadAuthentication() throws Exception {
        // Added with a null password, so the account exists but has no secret.
        AccountManager.get(context).addAccountExplicitly(
                new Account("ada@example.com", "com.google"), null, null);

        TokenResponse response = offMain(() -> client.execute(tokenRequest("ada@example.com")));

        // No secret gives BAD_AUTHENTICATION; an account the device lacks gives BAD_USERNAME
        // instead.
        assertEquals(AuthErrorCode.BAD_AUTHENTICATION.code, response.status);
        assertNull(response.authToken);
    }

    @Test
    public void tokenRequestForAnUnknownAccountIsBadUsername() throws Exception {
        TokenResponse response = offMain(() -> client.execute(tokenRequest("nobody@example.com")));

        assertEquals(AuthErrorCode.BAD_USERNAME.code, response.status);
    }

    @Test
    public void factoryResetPolicyIsMetOnceMarkedCompliant() throws Exception {
        CheckFactoryResetPolicyComplianceRequest request =
                CheckFactoryResetPolicyComplianceRequest.forAccountId("1234");
        // Account id "1234" starts out not compliant.
        assertFalse(offMain(() -> client.checkFactoryResetPolicyCompliance(request)).compliant);

        // Marking compliant also goes through the host, so it too runs off the main thread.
        offMain(() -> {
            client.markCompliant();
            return null;
        });

        assertTrue(offMain(() -> client.checkFactoryResetPolicyCompliance(request)).compliant);
    }
}
