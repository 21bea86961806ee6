package com.android.cts.gms.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.identity.intents.model.UserAddressBuilder;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.dynamite.WalletDynamiteCreatorImpl;
import com.android.cts.gms.wallet.dynamite.service.client.WalletController;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegate;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListenerStub;
import com.android.cts.gms.wrapper.IFragmentWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet fragment's delegate, made by the wallet module's creator as the client library asks. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {
    private final List<String> states = new ArrayList<>();
    private Activity activity;

    private WalletFragmentDelegate createDelegate(int mode) {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The client library's fragment wrapper: only its activity is asked for.
        IFragmentWrapper fragment = (IFragmentWrapper) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IFragmentWrapper.class},
                (proxy, method, args) -> method.getName().equals("getActivity")
                        ? ObjectWrapper2.wrap(this.activity) : null);
        WalletFragmentDelegate delegate = new WalletDynamiteCreatorImpl()
                .createWalletFragmentDelegate(ObjectWrapper2.wrap(this.activity), fragment,
                        new WalletFragmentOptions(1, 3, 0, null, mode),
                        new WalletFragmentStateListenerStub() {
                            @Override
                            public IBinder asBinder() {
                                return this;
                            }

                            @Override
                            public void onStateChanged(int from, int to, Bundle extras) {
                                WalletFragmentTest.this.states.add(from + ">" + to);
                            }
                        });
        delegate.onCreate(null);
        return delegate;
    }

    @Test
    public void buyButtonAsksForTheMaskedWalletAndReturnsToReadyWithItsAnswer() {
        WalletFragmentDelegate delegate = createDelegate(1);
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder().setMerchantName("Shop").request;
        delegate.initialize(new WalletFragmentInitParams(1, "buyer@example.com", request, 7, null));
        View button = (View) ObjectWrapper2.unwrap(delegate.getDynamicDelegate());
        delegate.onResume();
        assertTrue(button.isEnabled());

        button.performClick();
        assertEquals("[1>2, 2>3]", this.states.toString());
        assertFalse(button.isEnabled());

        // The OW service's answer, as the controller's callback hands it to its handler.
        Bundle saved = new Bundle();
        delegate.onSaveInstanceState(saved);
        delegate.onResume();
        WalletController controller = (WalletController) WalletController.sharedCache.get(
                saved.getString(com.android.cts.gms.wallet.dynamite.fragment.WalletFragmentDelegate
                        .class.getCanonicalName() + ".FragmentKey"));
        MaskedWallet wallet = MaskedWallet.newBuilder().setGoogleTransactionId("g-1").wallet;
        Message answer = Message.obtain(controller.handler, 1);
        answer.obj = Pair.create(wallet, Bundle.EMPTY);
        answer.sendToTarget();
        Host.runPending();

        assertEquals("[1>2, 2>3, 3>2]", this.states.toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void selectionDetailsShowTheWalletsShippingAddressLines() {
        WalletFragmentDelegate delegate = createDelegate(2);
        View details = (View) ObjectWrapper2.unwrap(delegate.getDynamicDelegate());
        TextView empty = details.findViewById(ViewIds.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());

        UserAddressBuilder address = UserAddress.newBuilder().setAddressLine1("1 Main St")
                .setAddressLine2("Flat 2").setLocality("Springfield");
        address.address.name = "Ann Buyer";
        address.address.phoneNumber = "555-0100";
        MaskedWallet wallet = MaskedWallet.newBuilder().setGoogleTransactionId("g-1").wallet;
        wallet.email = "buyer@example.com";
        wallet.paymentDescriptions = new String[] {"Visa 1111"};
        wallet.buyerShippingAddress = address.address;
        delegate.updateMaskedWallet(wallet);

        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Ann Buyer\n1 Main St\nFlat 2\nSpringfield\n555-0100",
                ((TextView) details.findViewById(ViewIds.address)).getText().toString());
    }

    @Test
    public void walletSetBeforeInitializeStaysShown() {
        WalletFragmentDelegate delegate = createDelegate(2);
        View details = (View) ObjectWrapper2.unwrap(delegate.getDynamicDelegate());
        MaskedWallet wallet = MaskedWallet.newBuilder().setGoogleTransactionId("g-1").wallet;
        wallet.paymentDescriptions = new String[] {"Visa 1111"};
        delegate.updateMaskedWallet(wallet);

        delegate.initialize(new WalletFragmentInitParams(1, "buyer@example.com", null, 7, null));

        assertEquals(View.GONE, details.findViewById(ViewIds.emptyText).getVisibility());
    }
}
