package com.google.android.location.places.ui.placepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The place picker that an app starts for a result: a place added through the places service
 * that the server does not take offers to try again (the places server's replacement takes no
 * adds), a place picked from the list is the picker's answer, and the list and the picked location
 * come from the places server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerActivityTest {
    @After
    public void tearDown() {
        Servers.stop();
    }

    private static PlacePickerActivity startForResult() throws Exception {
        return startForResult(new LatLngBounds(new LatLng(40, -75), new LatLng(41, -73)));
    }

    private static PlacePickerActivity startForResult(LatLngBounds bounds) throws Exception {
        // Requests carry the asking package's API key and signature.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.applicationInfo.metaData = new Bundle();
        self.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "key-1");
        self.signatures = new Signature[] {new Signature("0102030405")};
        Servers.start();
        Host.serve();
        Intent intent = new Intent().putExtra("account_name", "owner@example.com");
        ParcelableExtras.putParcelable(bounds, intent, "latlng_bounds");
        ActivityController<PlacePickerActivity> controller =
                Robolectric.buildActivity(PlacePickerActivity.class, intent);
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.example.app", "com.example.app.Main"));
        PlacePickerActivity picker = controller.setup().get();
        Host.runPending();
        return picker;
    }

    /** Runs the host until a dialog other than the given one shows (the controller's thread answers). */
    private static AlertDialog nextDialog(AlertDialog previous) throws Exception {
        for (int i = 0; i < 500; i++) {
            Host.runPending();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void anAddThatTheServerDoesNotTakeOffersToTryAgain() throws Exception {
        PlacePickerActivity picker = startForResult();
        LinearLayout screen = (LinearLayout) picker.fragment.getView();
        assertEquals("com.example.app", picker.args.callingPackage);
        assertTrue("the picker's places client is not connected", picker.fragment.controller.placesClient.f());

        // "Add a place": the form asks a name and a type, then adds it through the places service.
        ((Button) screen.getChildAt(1)).performClick();
        AlertDialog form = nextDialog(null);
        LinearLayout fields = (LinearLayout) shadowOf(form).getView();
        ((EditText) fields.getChildAt(0)).setText("Corner Cafe");
        Spinner type = (Spinner) fields.getChildAt(1);
        assertEquals(5, type.getAdapter().getCount());
        type.setSelection(1);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AlertDialog retry = nextDialog(form);
        assertEquals("This place could not be added. Try again?", shadowOf(retry).getMessage().toString());
        assertSame(picker.fragment.addPlaceDialog, retry);
        // Trying again adds the same place again; it fails again and the same dialog returns.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 1500 && !(shadowOf(retry).hasBeenDismissed() && retry.isShowing()); i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(retry).hasBeenDismissed());
        assertTrue(retry.isShowing());
    }

    /** A recreated picker (a turned screen) keeps the caller's options and its one list. */
    @Test
    public void aRecreatedPickerKeepsItsCallersOptions() throws Exception {
        PlacePickerActivity picker = startForResult();
        ActivityController<PlacePickerActivity> controller =
                Robolectric.buildActivity(PlacePickerActivity.class, picker.getIntent());
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.example.app", "com.example.app.Main"));
        Bundle saved = new Bundle();
        controller.setup();
        controller.saveInstanceState(saved).pause().stop().destroy();
        ActivityController<PlacePickerActivity> again =
                Robolectric.buildActivity(PlacePickerActivity.class, picker.getIntent());
        shadowOf(again.get()).setCallingActivity(new ComponentName("com.example.app", "com.example.app.Main"));
        PlacePickerActivity recreated = again.setup(saved).get();
        Host.runPending();
        assertEquals("com.example.app", recreated.args.callingPackage);
        assertSame(recreated.fragment, recreated.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(1, recreated.getFragmentManager().getFragments().size());
    }

    @Test
    public void aPlacePickedFromTheListIsTheAnswer() throws Exception {
        PlacePickerActivity picker = startForResult();
        // The places the controller found, as its nearby places task hands them on.
        picker.fragment.onNearbyPlacesFound(new Place[] {
                new PlaceImpl("p1", null, "Corner Cafe", null, new LatLng(40.5, -74), null, false, null),
                new PlaceImpl("p2", null, "Garden Park", null, new LatLng(40.6, -74), null, false, null)});
        Host.runPending();
        ListView list = (ListView) ((LinearLayout) picker.fragment.getView()).getChildAt(3);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Garden Park", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        Host.runPending();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        PlaceImpl picked = ParcelableExtras.getParcelable(shadowOf(picker).getResultIntent(),
                PlacePickerActivity.EXTRA_SELECTED_PLACE, PlaceImpl.CREATOR);
        assertNotNull(picked);
        assertEquals("p2", picked.getId());
    }
    /**
     * The picker lists the places server's places in the caller's bounds (Paris), nearest the
     * centre first; "Select this location" answers the place at the centre.
     */
    @Test
    public void theListIsTheServersPlacesInTheBoundsAndSelectingTheLocationAnswersItsPlace() throws Exception {
        Servers.PLACES_MASF.addPlace("paris-louvre", "Louvre", "Rue de Rivoli", 48.8606, 2.3376);
        Servers.PLACES_MASF.addPlace("paris-orsay", "Orsay", "Rue de Lille", 48.8600, 2.3266);
        PlacePickerActivity picker = startForResult(
                new LatLngBounds(new LatLng(48.8506, 2.3176), new LatLng(48.8706, 2.3576)));
        LinearLayout screen = (LinearLayout) picker.fragment.getView();
        ListView list = (ListView) screen.getChildAt(3);
        for (int i = 0; i < 500 && list.getAdapter().getCount() < 2; i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Louvre", list.getAdapter().getItem(0));
        assertEquals("Orsay", list.getAdapter().getItem(1));

        ((Button) screen.getChildAt(2)).performClick();
        for (int i = 0; i < 500 && !picker.isFinishing(); i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        PlaceImpl picked = ParcelableExtras.getParcelable(shadowOf(picker).getResultIntent(),
                PlacePickerActivity.EXTRA_SELECTED_PLACE, PlaceImpl.CREATOR);
        assertEquals("paris-louvre", picked.getId());
    }
}
