package com.google.android.location.places.ui.placepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.android.cts.gms.ArrayResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.places.ui.AddPlaceTask;
import com.google.android.location.places.ui.CurrentPlaceTask;
import com.google.android.location.places.ui.NearbyPlacesTask;
import com.google.android.location.places.ui.PlacesTask;
import com.google.android.location.places.ui.PlacesUiController;
import com.google.android.location.places.ui.PlacesUiListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The place picker's list: the places around the caller's bounds (nearby places) or, without
 * bounds, the device's current places, each of which the user can pick; the two options (nearby
 * places, add a place) and the forward button (pick the location itself). Used by the picker's
 * listeners, runnables and tasks: the places controller answers on its own
 * thread and the answers are posted to the main thread, where a hidden fragment drops them.
 */
public class PlacePickerFragment extends Fragment implements PlacesUiListener {
    /** The list of places shown (displayOption): the nearby places or the current places. */
    static final int NEARBY_PLACES = 0;
    static final int CURRENT_PLACES = 1;

    /** What the picker shows. */
    static final class PickerState {
        int displayOption = NEARBY_PLACES;
    }

    PlacePickerCallbacks callbacks;
    PlacesUiController controller;
    final PickerState pickerState = new PickerState();
    /** The places shown in the list, in its order. */
    Place[] currentPlaces = new Place[0];
    /** The places load under way (nearby or current places). */
    PlacesTask placesTask;
    /** Offers to try again an add that failed; built once. */
    AlertDialog addPlaceDialog;
    private PlacePickerArgs args;
    private ArrayAdapter<String> placesAdapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.callbacks = (PlacePickerCallbacks) activity;
        this.args = ((PlacePickerActivity) activity).args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The places are asked as this program (no client package: the service takes a client
        // package only from the uid that owns it), for the caller's account.
        this.controller = new PlacesUiController(getActivity(), null, this.args.accountName,
                this.args.placeFilter, true);
        this.controller.setListener(this);
        this.controller.connect();
        if (this.args.latLngBounds == null) {
            this.pickerState.displayOption = CURRENT_PLACES;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!this.args.hideNearbyPlaces) {
            layout.addView(button(StringResources.placePickerNearbyPlaces, new FirstOptionClickListener(this)));
        }
        if (!this.args.hideAddAPlace) {
            layout.addView(button(StringResources.placePickerAddAPlace, new SecondOptionClickListener(this)));
        }
        if (!this.args.hideSelectCurrentLocation) {
            layout.addView(button(StringResources.placePickerSelectLocation, new ForwardClickListener(this)));
        }
        ListView list = new ListView(getActivity());
        this.placesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(this.placesAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mainHandler.post(new SelectPlaceRunnable(PlacePickerFragment.this, currentPlaces[position]));
            }
        });
        layout.addView(list);
        return layout;
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPlaces();
    }

    @Override
    public void onDestroy() {
        this.controller.cancelAll();
        this.controller.setListener(null);
        this.controller.disconnect();
        this.controller.executor.shutdownNow();
        super.onDestroy();
    }

    /** Loads the list again: the places in the caller's bounds, or the current places. */
    void refreshPlaces() {
        PlacesTask task = this.args.latLngBounds != null
                ? new NearbyPlacesTask(this.controller, this.args.latLngBounds)
                : new CurrentPlaceTask(this.controller, (byte) 0);
        synchronized (this.controller.lock) {
            if (this.placesTask != null) {
                this.placesTask.cancel();
            }
            this.placesTask = task;
            if (task instanceof NearbyPlacesTask) {
                this.controller.nearbyPlacesTask = task;
            } else {
                this.controller.currentPlaceTask = task;
            }
        }
        this.controller.executor.execute(task);
    }

    /** Picks the location itself: the place found there (reverse geocoding) is the answer. */
    void onForwardClicked() {
        this.controller.reverseGeocode(location());
    }

    /** The location the picker is about: the centre of the caller's bounds, else none given. */
    private LatLng location() {
        LatLngBounds bounds = this.args.latLngBounds;
        if (bounds == null) {
            return new LatLng(0, 0);
        }
        return new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
    }

    /** Asks the new place's name and type, then adds it at the picker's location. */
    void showAddPlaceForm() {
        final EditText name = new EditText(getActivity());
        final Spinner type = new Spinner(getActivity());
        final PlaceTypeAdapter types = new PlaceTypeAdapter(this);
        type.setAdapter(types);
        // The hint entry (past the real ones) is shown until a type is chosen.
        type.setSelection(types.getCount());
        LinearLayout form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(type);
        new AlertDialog.Builder(getActivity())
                .setView(form)
                .setPositiveButton(StringResources.placePickerAddAPlace, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int position = type.getSelectedItemPosition();
                        int[] typeIds = getResources().getIntArray(ArrayResources.placePickerPlaceTypeIds);
                        List<Integer> placeTypes = position < types.getCount()
                                ? Collections.singletonList(typeIds[position]) : new ArrayList<Integer>();
                        addPlace(new AddPlaceRequest(name.getText().toString(), location(), null,
                                placeTypes, null, null));
                    }
                })
                .setOnCancelListener(new DialogCancelListener(this))
                .create()
                .show();
    }

    /** Adds the place through the controller; the answer comes to onAddPlace*. */
    void addPlace(AddPlaceRequest request) {
        this.controller.executor.execute(new AddPlaceTask(this.controller, request));
    }

    /** Shows the places in the list (both display options list the places by name). */
    private void showPlaces(Place[] places, int displayOption) {
        this.placesAdapter.clear();
        for (Place place : places) {
            this.placesAdapter.add(String.valueOf(place.getName()));
        }
    }

    static void access$2600(PlacePickerFragment fragment, Place[] places, int displayOption) {
        fragment.showPlaces(places, displayOption);
    }

    @Override
    public void onNearbyPlacesFound(Place[] places) {
        this.mainHandler.post(new PickerPlacesUpdateTask(this, places));
    }

    @Override
    public void onNearbyPlacesFailed() {
        this.mainHandler.post(new PickerPlacesUpdateTask(this, new Place[0]));
    }

    @Override
    public void onCurrentPlacesFound(Place[] places) {
        this.mainHandler.post(new PickerPlacesRefreshTask(this, places == null ? new Place[0] : places));
    }

    @Override
    public void onAddPlaceSucceeded(Place place) {
        this.mainHandler.post(new SelectPlaceRunnable(this, place));
    }

    @Override
    public void onAddPlaceFailed(AddPlaceRequest addPlaceRequest) {
        this.mainHandler.post(new ShowAddPlaceDialogRunnable(this, addPlaceRequest));
    }

    @Override
    public void onReverseGeocodeResult(Place place) {
        if (place != null) {
            this.mainHandler.post(new SelectPlaceRunnable(this, place));
        }
    }

    // The picker has no search or alias screen: those answers are not asked for.
    @Override
    public void onAliasEditFailed(String placeId, String placeName) {
    }

    @Override
    public void onAliasEdited(String placeId, String placeName) {
    }

    @Override
    public void onAliasPlaceFound(Place place) {
    }

    @Override
    public void onAliasPlaceNotFound(String alias) {
    }

    @Override
    public void onAutocompleteFailed(String query) {
    }

    @Override
    public void onPlacesFound(String query, Place[] places) {
    }

    @Override
    public void onPredictionsFound(AutocompletePredictionEntity[] predictions) {
    }
}
