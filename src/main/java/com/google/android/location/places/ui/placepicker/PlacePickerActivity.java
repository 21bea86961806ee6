package com.google.android.location.places.ui.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.Place;

/**
 * The place picker screen, which an app starts for a result: it reads the app's options
 * (PlacePickerArgs; the app is the one that started it for the result), shows the picker's list
 * (PlacePickerFragment) and answers with the place the user picks. Used by SettingsResultCallback,
 * the fragment's PlacePickerCallbacks.
 */
public class PlacePickerActivity extends Activity implements PlacePickerCallbacks {
    /** The extra of the answer that holds the picked place (as the places' safe-parcel bytes). */
    static final String EXTRA_SELECTED_PLACE = "selected_place";

    PlacePickerArgs args;
    PlacePickerFragment fragment;
    /** Set once the screen's location settings check came back. */
    boolean screenLoadCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only an app that started the picker for a result has the options and takes the answer.
        // Read before super.onCreate, which restores a recreated screen's fragment that reads them.
        this.args = new PlacePickerArgs(this, getIntent(), getCallingActivity());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.fragment =
                    (PlacePickerFragment) getFragmentManager().findFragmentById(android.R.id.content);
            return;
        }
        this.fragment = new PlacePickerFragment();
        getFragmentManager().beginTransaction().add(android.R.id.content, this.fragment).commitNow();
    }

    /** The location settings check is over (SettingsResultCallback). */
    final void onScreenLoadCompletedByUser() {
        this.screenLoadCompleted = true;
    }

    @Override
    public void onNearbyPlacesClicked() {
        this.fragment.refreshPlaces();
    }

    @Override
    public void onAddPlaceClicked() {
        this.fragment.showAddPlaceForm();
    }

    @Override
    public void selectPlace(Place place) {
        Intent answer = new Intent();
        ParcelableExtras.putParcelable((SafeParcelable) place, answer, EXTRA_SELECTED_PLACE);
        setResult(RESULT_OK, answer);
        finish();
    }
}
