package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.IIaService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payments service's in-app binder, in network mode against the payments server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentServiceTest {
    private IBinder binder;

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void createAddressIsStoredOnThePaymentsServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        context.bindService(new Intent("com.android.cts.gms.wallet.service.ia.IIaService")
                .setPackage(context.getPackageName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        assertNotNull(binder);
        IIaService service = IIaServiceStub.asInterface(binder);

        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.example.merchant")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        request.billingInfo.serialNumber = "Ada Lovelace";
        request.token = "555-0100";
        ServerResponse response = service.createAddress(config, new CreateAddressRequest(account, request));

        assertEquals(11, response.getResponseType());
        Service$CreateAddressPostResponse body = (Service$CreateAddressPostResponse) response.getProto();
        assertEquals("Ada Lovelace", body.address.info.serialNumber);
        assertEquals("555-0100", Servers.PAYMENTS.address(body.address.street).postalCode);
    }
}
