package com.android.cts.gms.wallet.editdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.service.PaymentService;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone number dialog of the sign-up and payment screens, in network mode: the number typed
 * for an address goes through the payment service to the payments server, and the saved address
 * comes back to the dialog's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentEditDialogTest {
    private static final BuyFlowConfig CONFIG = BuyFlowConfig.newBuilder()
            .setCallingPackage("com.example.merchant")
            .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
            .build();

    /** A wallet screen to show the dialog on (the dialog needs its loading state). */
    public static class HostActivity extends BaseWalletActivity {
    }

    static final class Recorder implements PaymentEditListener {
        ItemSpec instrument;
        Address2 address;
        int status = -1;

        @Override
        public void onStatusChanged(int status) {
            this.status = status;
        }

        @Override
        public void onInstrumentAndAddressSaved(ItemSpec instrument, Address2 address) {
            this.instrument = instrument;
            this.address = address;
        }
    }

    private IBinder binder;

    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void typedNumberIsSavedOnTheAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("grace@example.com", "com.google");
        Address2 address = createAddress(context, account);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PaymentEditDialog dialog = PaymentEditDialog.newInstance(address, CONFIG, account,
                new ArrayList());
        Recorder recorder = new Recorder();
        dialog.listener = recorder;
        dialog.show(activity.getSupportFragmentManager(), "phone");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.addressEditText.setText("650-555-0199");
        dialog.positiveButton.performClick();
        for (int i = 0; i < 750 && recorder.address == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(recorder.address);
        assertNull(recorder.instrument);
        assertEquals(address.street, recorder.address.street);
        assertEquals("650-555-0199", recorder.address.postalCode);
        assertEquals("650-555-0199", Servers.PAYMENTS.address(address.street).postalCode);
        assertEquals(-1, recorder.status);
    }

    @Test
    public void aDismissedDialogGivesBackItsServiceBinding() {
        Host.serve();
        Address2 address = new Address2();
        address.info = new ClientInfo();
        address.info.serialNumber = "Grace Hopper";
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PaymentEditDialog dialog = PaymentEditDialog.newInstance(address, CONFIG,
                new Account("grace@example.com", "com.google"), new ArrayList());
        dialog.show(activity.getSupportFragmentManager(), "phone");
        Host.runPending();
        assertNotNull(Host.running(PaymentService.class));

        dialog.dismiss();
        Host.runPending();

        assertNull(Host.running(PaymentService.class));
    }

    /** Signs the account in and creates an address without a phone number on the server. */
    private Address2 createAddress(Context context, Account account) throws Exception {
        Servers.start();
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
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        request.billingInfo.serialNumber = "Grace Hopper";
        Service$CreateAddressPostResponse body = (Service$CreateAddressPostResponse)
                IIaServiceStub.asInterface(binder).createAddress(CONFIG,
                        new CreateAddressRequest(account, request)).getProto();
        return body.address;
    }
}
