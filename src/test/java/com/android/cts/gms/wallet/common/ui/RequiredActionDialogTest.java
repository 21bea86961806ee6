package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The required-action dialog that ChooseMethodsFragment shows: which addresses and instruments it
 * offers, and what a tap on each row tells the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RequiredActionDialogTest {
    /**
     * Shared by both tests: a merchant calling package with environment 0 application parameters.
     */
    private static final BuyFlowConfig CONFIG = BuyFlowConfig.newBuilder()
            .setCallingPackage("com.example.merchant")
            .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
            .build();

    /**
     * An empty BaseWalletActivity that hosts the dialog as the wallet's screens would.
     */
    public static class HostActivity extends BaseWalletActivity {
    }

    /**
     * Records each callback by name and keeps the last argument. Later calls overwrite it, and
     * callbacks without one leave it as it was.
     */
    static final class Recorder implements RequiredActionListener {
        final ArrayList<String> calls = new ArrayList<>();
        Object last;

        @Override
        public void onInstrumentSelected(ItemSpec instrument) {
            calls.add("instrument");
            last = instrument;
        }

        @Override
        public void onNewInstrument() {
            calls.add("newInstrument");
        }

        @Override
        public void onAddBillingAddress(ItemSpec instrument, Address2 address) {
            calls.add("billing");
            last = address;
        }

        @Override
        public void onAddShippingAddress(Address2 address) {
            calls.add("addShipping");
            last = address;
        }

        @Override
        public void onShippingAddressSelected(Address2 address) {
            calls.add("shipping");
            last = address;
        }

        @Override
        public void onCancelled() {
            calls.add("cancelled");
        }
    }

    /**
     * A new shipping address is offered from the buyer's usable addresses in the allowed
     * countries (not one outside them, one that needs an update, or the unusable original), then
     * "add new"; a listed one is handed on to be added, the last row asks for an empty form.
     */
    @Test
    public void newShippingAddressOffersTheUsableAddresses() {
        Address2 home = address("address-1", "Ada Lovelace", "US");
        Address2 abroad = address("address-2", "Ada Lovelace", "FR");
        // Same country as home, but type 1 marks it as needing an update, so it is not offered.
        Address2 incomplete = address("address-3", "Ada Lovelace", "US");
        incomplete.types = new int[] {1};
        Address2 original = address("address-4", "Ada Lovelace", "US");
        // The original is passed on its own and is not among the offered addresses.
        original.types = new int[] {2};
        Recorder recorder = new Recorder();
        // The allowed country is given in lower case and still matches "US". "FR" is left out.
        RequiredActionDialogFragment dialog = show(
                RequiredActionDialogFragment.createNewShippingAddress(original,
                        Arrays.asList(home, abroad, incomplete),
                        new ArrayList<>(Arrays.asList("us")), false, CONFIG), recorder);

        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // Only home plus the add-new row.
        assertEquals(2, list.getCount());
        assertEquals("address-1", ((Address2) list.getItemAtPosition(0)).street);
        // The last row is the NEW_ITEM_MARKER object itself, compared by identity.
        assertSame(RequiredActionDialogFragment.NEW_ITEM_MARKER, list.getItemAtPosition(1));

        dialog.onClick(dialog.getDialog(), 0);
        assertEquals("address-1", ((Address2) recorder.last).street);
        // The add-new row also reports addShipping, with a null address, asking for an empty form.
        dialog.onClick(dialog.getDialog(), 1);
        assertEquals(Arrays.asList("addShipping", "addShipping"), recorder.calls);
        assertNull(recorder.last);
    }

    /**
     * In the instrument selector a tap on an instrument of a disallowed category does nothing, a
     * usable one is selected, and the last row adds a new one.
     */
    @Test
    public void instrumentSelectorSkipsDisallowedInstruments() {
        // Category (step) 1 is in the disallowed list passed below.
        ItemSpec prepaid = instrument("instrument-1", 1);
        ItemSpec credit = instrument("instrument-2", 0);
        Recorder recorder = new Recorder();
        RequiredActionDialogFragment dialog = show(
                RequiredActionDialogFragment.createChooseAlternativeInstrument(
                        new ItemSpec[] {prepaid, credit}, false, false, null, new int[] {1},
                        CONFIG), recorder);

        // Two instruments plus the add-new row: the disallowed instrument is still listed.
        assertEquals(3, ((AlertDialog) dialog.getDialog()).getListView().getCount());
        // Tapping the disallowed row records no call.
        dialog.onClick(dialog.getDialog(), 0);
        dialog.onClick(dialog.getDialog(), 1);
        dialog.onClick(dialog.getDialog(), 2);
        assertEquals(Arrays.asList("instrument", "newInstrument"), recorder.calls);
        assertEquals("instrument-2", ((ItemSpec) recorder.last).id);
    }

    private static RequiredActionDialogFragment show(RequiredActionDialogFragment dialog,
            Recorder recorder) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The listener is set directly before show, so the dialog reports to the recorder.
        dialog.listener = recorder;
        dialog.show(activity.getSupportFragmentManager(), "required_action");
        // Runs the transaction that shows the dialog, so getDialog() is not null afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static Address2 address(String id, String name, String country) {
        Address2 address = new Address2();
        address.street = id;
        address.info = new ClientInfo();
        address.info.serialNumber = name;
        address.info.appId = country;
        address.info.featureFlags = new String[] {"1 Main St"};
        address.info.carrier = "Springfield";
        return address;
    }

    /** A usable card (mode 1) of the given card category (step). */
    private static ItemSpec instrument(String id, int category) {
        ItemSpec instrument = new ItemSpec();
        instrument.id = id;
        instrument.mode = 1;
        instrument.step = category;
        return instrument;
    }
}
