package com.google.android.contextmanager.producer.sources;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.android.cts.gms.common.api.v;
import com.android.cts.gms.contextmanager.ContextDataBuilder;
import com.android.cts.gms.contextmanager.proto.g_2;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.BlockTransform;
import com.google.android.contextmanager.producer.CipherState;
import com.google.android.contextmanager.producer.client.MerchantStore;
import com.google.protobuf.nano.MessageNano;

/**
 * Produces the USER_LOCATION context (type 1) of an account from the passive location provider:
 * each fix is written as a UserLocation (degrees * 1e7, the forecast producer reads it).
 */
public final class LocationProducer extends MerchantStore implements LocationListener {
  /**
   * Used as both of the first two ContextDataBuilder arguments in onLocationChanged.
   */
  public static final int USER_LOCATION = 1;

  public static final CipherState MODULE = new CipherState(new BlockTransform() {
    @Override
    public MerchantStore create(Context context, AccountId accountId) {
      return new LocationProducer(context, accountId);
    }
  }, "com.google.android.contextmanager.module.LocationModule", new int[] {USER_LOCATION});

  LocationProducer(Context context, AccountId accountId) {
    super(context, accountId, MODULE);
  }

  @Override
  protected final void onStart() {
    LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    try {
      // Passive provider with a 0 ms interval and 0 m distance: every fix the system delivers is
      // taken. Callbacks come on the main looper, so onLocationChanged runs on the main thread.
      locations.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, this,
          Looper.getMainLooper());
    } catch (SecurityException | IllegalArgumentException e) {
      // Without permission or a passive provider, the producer stays started but writes nothing.
      // The failure is only logged.
      ContextLogger.warn("LocationProducer", "No passive location: " + e);
    }
  }

  /**
   * removeUpdates is also called when the request in onStart failed.
   */
  @Override
  protected final void onStop() {
    ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
  }

  @Override
  protected final v buildClient(Context context, AccountId account, String clientPackage) {
    return null;
  }

  @Override
  public final void onLocationChanged(Location location) {
    g_2 userLocation = new g_2();
    // Degrees times 1e7, rounded: 37.4219983 becomes 374219983. ±180 degrees is ±1,800,000,000,
    // which fits in an int (max 2,147,483,647).
    userLocation.b = (int) Math.round(location.getLatitude() * 1e7);
    userLocation.c = (int) Math.round(location.getLongitude() * 1e7);
    // Written straight to the store under this producer's account, with the same 2 and extension
    // index 0 as ScreenProducer.write.
    Modules.getContextManagerStore().insert(new ContextDataBuilder(USER_LOCATION, USER_LOCATION, 2)
        .setExtension(MessageNano.toByteArray(userLocation), 0).build(), accountId);
  }
}
