package com.google.android.location.places;

import com.android.cts.gms.blescanner.ScanResult;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.ScanList;
import com.google.android.location.places.beacon.BeaconId;
import com.google.android.location.places.beacon.BeaconSighting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The place inference engine's hub: PlaceRequestManager feeds it the device's Wi-Fi scans and
 * locations, the places BLE scanner its beacon sightings; it hands them to the place inference
 * (the caching server inference) and the beacon inference, and sends each estimate they make to
 * the registered listeners (the subscription manager).
 */
public final class CarServiceHost implements PlaceResultCallback {
  private final PlaceListener inference;
  private final PlaceInferenceTask beaconInference;
  private final List<PlaceResult> listeners = new CopyOnWriteArrayList<>();

  public CarServiceHost(PlaceListener inference, PlaceInferenceTask beaconInference) {
    this.inference = inference;
    this.beaconInference = beaconInference;
    inference.register(this);
    if (beaconInference != null) {
      beaconInference.setCallback(this);
    }
  }

  public void register(PlaceResult listener) {
    listeners.add(listener);
  }

  public void onScanList(ScanList scanList) {
    inference.onUpdate(scanList);
  }

  public void onLocation(ApKey location) {
    inference.onEstimate(location);
  }

  /** A batch of BLE advertisements: each one a sighting of the beacon its bytes name. */
  public void onBleScan(List<ScanResult> results) {
    if (beaconInference == null || results == null) {
      return;
    }
    List<BeaconSighting> sightings = new ArrayList<>(results.size());
    for (ScanResult result : results) {
      if (result.scanRecord != null && result.scanRecord.bytes != null) {
        sightings.add(new BeaconSighting(
            new BeaconId(BLE_ADVERTISEMENT, result.scanRecord.bytes), result.rssi, 0));
      }
    }
    beaconInference.onScanResults(sightings);
  }

  /** The beacon id type of a sighting named by its advertisement's bytes (chosen). */
  static final int BLE_ADVERTISEMENT = 1;

  @Override
  public void onEstimate(PlaceResult2 placeResult) {
    for (PlaceResult listener : listeners) {
      if (placeResult.places == null || placeResult.places.isEmpty()) {
        listener.onEmpty();
      } else {
        listener.onResults(placeResult.places);
      }
    }
  }

  @Override
  public void onStatus(int status) {
    for (PlaceResult listener : listeners) {
      listener.onEmpty();
    }
  }
}
