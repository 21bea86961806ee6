/*
 * Keeps a forecast of where an account's user will be and updates it as new user locations arrive.
 * After onStart subscribes this object, onContextData parses each location. A first location
 * starts a network fetch whose ForecastProducerCallback fills the shared forecast field. A changed
 * location rescales each stored entry's probability using computeVelocity and the stored variance,
 * then writes the result. Once no probability is above the threshold, a fresh fetch is started;
 * buildForecastContext serializes entries for both the refined write and the callback's write.
 */
package com.google.android.contextmanager.forecast;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.bc;
import com.android.cts.gms.common.api.v;
import com.android.cts.gms.common.api.w;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextTime;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.ContextDataBuilder;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.ContextDataListener;
import com.android.cts.gms.contextmanager.ContextManagerApi;
import com.android.cts.gms.contextmanager.ContextOptions;
import com.android.cts.gms.contextmanager.ContextWriteBatch;
import com.android.cts.gms.contextmanager.proto.g_2;
import com.android.cts.gms.contextmanager.proto.sensor.SensorGroup;
import com.android.cts.gms.contextmanager.proto.sensor.SensorSample;
import com.android.cts.gms.contextmanager.proto.sensor.SensorBundle;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.event.EventHandler;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchEnvironment;
import com.google.android.contextmanager.fetch.request.FetchSpecification;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.CipherState;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class UserLocationForecastProducer
    extends com.google.android.contextmanager.producer.client.MerchantStore
    implements ContextDataListener {

  /*
   * Tuneable parameters for the algorithms used.
   */
  private static final double MILES_PER_MERIDIAN = 3959;

  /**
   * An entry whose probability is at or below 0.2 counts as converged; isConverged requires every
   * entry to be at or below it.
   */
  private static final double PROBABILITY_THRESHOLD = 0.2;


  /**
   * Module descriptor handed to the base class constructor. It pairs the factory that builds this
   * producer with the module name and an int array passed through as given.
   */
  public static final CipherState MODULE =
      new CipherState(
          new ForecastProducerFactory(),
          "com.google.android.contextmanager.module.UserLocationForecastModule",
          new int[] {
            3
          });
  /**
   * Latest forecast, null until the first fetch succeeds. ForecastProducerCallback replaces it on
   * success, and onContextData reads it to choose between fetching and refining.
   */
  ForecastState forecast;
  private final WorkExecutor settings;
  final AccountId account;

  /**
   * Package-private constructor used by ForecastProducerFactory; the byte argument is ignored and
   * the call is delegated.
   */
  UserLocationForecastProducer(
      Context context, AccountId account, WorkExecutor am, byte unused) {
    this(context, account, am);
  }

  private UserLocationForecastProducer(
      Context context, AccountId account, WorkExecutor am) {
    super(context, account, MODULE);
    settings = am;
    this.account = account;
    // Starting with no forecast makes the first received location always trigger a fetch.
    forecast = null;
  }

  @Override
  protected final void onStart() {
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.debug(
          "UserLocationForecastProducer", "Starting location forecast listener");
    }
    bc listener = new ForecastRequestListener(this);
    // Subscribes this object with a filter that includes 1 under an always-on time filter, so
    // matching data arrives in onContextData; the listener only logs the subscription status.
    ContextManagerApi.subscribe((ApiClient2) client, new ContextFilterBuilder().addInclusion(1, new TimeFilterBuilder().addAlways().build()).build(), this).a(listener);
  }

  @Override
  protected final void onStop() {
    // Removes the subscription made in onStart, so onContextData stops receiving data.
    ContextManagerApi.unsubscribe((ApiClient2) client, this);
  }

  /*
   * Decides whether a new forecast has to be produced or whether the existing
   * forecast only needs to be refined for the new location.
   */
  @Override
  public final void onContextData(ContextData contextData) {
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("UserLocationForecastProducer", "On receive =  "
          + contextData);
    }
    g_2 userLocation;
    try {
      // A parse failure returns early, leaving the forecast unchanged and writing nothing.
      userLocation = g_2.a(contextData.getDataBytes());
    } catch (InvalidProtocolBufferNanoException e) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error(
            "UserLocationForecastProducer", "Could not deserialize UserLocation proto.", e);
      }
      return;
    }
    // The receipt time, not a time carried in the data, is used as the moment of this location.
    long currentLocationTimestamp = System.currentTimeMillis();
    // Fields b and c of the parsed message become the key's lat and lng.
    LocationKey newLocation = new LocationKey(userLocation.b, userLocation.c);

    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("UserLocationForecastProducer", "New location received: "
          + newLocation);
    }

    // An unchanged location leaves the forecast as it is and writes nothing.
    if (forecast != null && forecast.location.equals(newLocation)) {
      return;
    } else if (forecast == null) {
      // There is no existing forecast
      produceForecast(contextData, newLocation, currentLocationTimestamp);
    } else if (forecast != null && !forecast.location.equals(newLocation)) {
      if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
        ContextLogger.verbose("UserLocationForecastProducer", "Refine for new location.");
      }
      List<ForecastEntry> existingForecast = forecast.forecasts;

      // Each entry's single collapsed sample is updated in place, so the new probabilities persist
      // in the shared forecast and feed the next refinement and the convergence check.
      for (ForecastEntry entry: existingForecast) {
        SensorGroup forecastedLocationSensorData = entry.forecast;
        SensorSample forecastedLocationSample = forecastedLocationSensorData.samples[0];
        /*
         * Calculate the velocity needed to get from the new location to the
         * forecasted center.
         */
        double forecastedVelocity = computeVelocity(currentLocationTimestamp,
            newLocation, entry.location, forecastedLocationSensorData);
        /*
         * Calculate the new probability based on the velocity, using the
         * exponential term of the normal distribution.
         */
        double exponent = - (forecastedVelocity * forecastedVelocity);
        // Example: a variance of about 8.49e-9 gives a denom of about 1.44e-16. A velocity of 1e-8
        // then gives exp(-0.693) = 0.5, and twice that velocity gives exp(-2.77) ≈ 0.0625. An
        // infinite variance yields probability 1, and a zero variance yields 0 for any nonzero
        // velocity.
        double denom =  entry.variance * (2 * entry.variance);
        double prob = Math.exp(exponent/denom);
        if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
          ContextLogger.debug("UserLocationForecastProducer",
              " Old velocity is = " + entry.velocity + " New velocity is = " +
              forecastedVelocity);
          ContextLogger.debug("UserLocationForecastProducer",
              " Old probability is = " + forecastedLocationSample.value +
              " New probability is = " + prob);
        }
        forecastedLocationSample.value = (float)prob;
      }
      ContextWriteBatch batch = ContextManagerApi.createWriteBatch();
      bc resultCallback = new ForecastWriteListener(this);
      // The refined forecast is written before the convergence check, so the lowered probabilities
      // are stored even when a new fetch follows.
      batch.add(buildForecastContext(existingForecast)).commit((ApiClient2) client).a(resultCallback);

      // Check to see if the forecast has reached convergence,
      // if so, then need to produce a new forecast.
      if (isConverged(existingForecast)) {
        // The fetch is asynchronous; until its callback succeeds, the refined forecast stays in
        // place and later locations keep refining it.
        produceForecast(contextData, newLocation, currentLocationTimestamp);
      }
    }
  }

  @Override
  protected final v buildClient(Context context, AccountId account,
      String clientPackage) {
    // The client is built for the context manager API with options carrying the client package,
    // and bound to the account's name.
    w builder = new w(context).a(ContextManagerApi.api, new ContextOptions(clientPackage));
    builder.accountName = account.toAccount().name;
    v client = builder.a(account.toAccount().name).b();
    return client;
  }

  /**
   * Starts a network fetch triggered by the received location data. The callback captures the
   * location and timestamp, so the velocities it computes are measured from this request.
   */
  private void produceForecast(ContextData contextData, LocationKey newLocation,
      long currentLocationTimestamp) {
    List<ContextData> triggers = new ArrayList<ContextData>(1);
    triggers.add(contextData);
    FetchEnvironment fetchEnvironment = Modules.getNetworkManager();
    FetchCallback callback = new ForecastProducerCallback(this,
        newLocation, currentLocationTimestamp);
    EventHandler eventHandler = Modules.getEventHandler();
    WorkInfo workInfo = TaskNames.forTask("NetworkManager#produceContext");
    new FetchSpecification(fetchEnvironment.context, account, triggers, callback, eventHandler)
        .execute(workInfo);
  }

  /*
   * Calculates the velocity between two points in radians per millisecond.
   */
  static double computeVelocity(long currentTimestamp, LocationKey currentLocation,
      LocationKey forecastLocation, SensorGroup forecastedLocationSensorData) {
    double currentX, currentY, currentZ;
    // GeoVectors treats the coordinates as degrees times 1e7 and returns unit vectors, so both
    // points lie on the same unit sphere.
    double[] vector = GeoVectors.latLngToVector(currentLocation.lat, currentLocation.lng);
    currentX = vector[0];
    currentY = vector[1];
    currentZ = vector[2];
    double forecastX, forecastY, forecastZ;
    double[] forecastVector = GeoVectors.latLngToVector(forecastLocation.lat, forecastLocation.lng);
    forecastX = forecastVector[0];
    forecastY = forecastVector[1];
    forecastZ = forecastVector[2];

    double dotProduct;
    double crossX, crossY, crossZ; // Calculated cross product is obtained in a cartesian
      // coordinate system.
    double distanceEarthRadiansSquared;
    double distanceRadians;

    // Calculate distance between the two points
    crossX = currentY * forecastZ - currentZ * forecastY;
    crossY = currentZ * forecastX - currentX * forecastZ;
    crossZ = currentX * forecastY - currentY * forecastX;

    distanceEarthRadiansSquared = crossX * crossX + crossY * crossY + crossZ * crossZ;
    dotProduct = currentX * forecastX + currentY * forecastY + currentZ * forecastZ;
    // atan2 of the cross product's length and the dot product gives the angle between the unit
    // vectors, from 0 to pi. Example: points 0.01 rad apart give 0.01, logged as about 39.6 miles
    // via MILES_PER_MERIDIAN.
    distanceRadians = Math.atan2(Math.sqrt(distanceEarthRadiansSquared), dotProduct);
    ContextLogger.debug("UserLocationForecastProducer", "Distance in radians is = "
        + distanceRadians);
    ContextLogger.debug("UserLocationForecastProducer", "Distance in miles is = "
        + (MILES_PER_MERIDIAN * distanceRadians));

    // Calculate the time delta between now and the middle of the forecasted interval
    SensorSample sample = forecastedLocationSensorData.samples[0];
    long startTime = sample.sampleTime;
    long endTime = sample.duration;
    // The sample's sampleTime and duration are read as start and end in seconds, and their
    // midpoint is converted to milliseconds. Example: start 1000, end 3000 gives a midpoint of
    // 2000 s, or 2,000,000 ms.
    long midTime = (endTime + startTime) / 2;
    midTime = TimeUnit.SECONDS.toMillis(midTime);

    // The absolute value gives the same positive delta whether the forecast interval lies in the
    // past or the future.
    long timeDeltaMillis = Math.abs(currentTimestamp - midTime);
    // Example: 0.01 rad over 1,000,000 ms gives 1e-8 rad/ms. A zero delta gives an infinite
    // velocity, or NaN when the distance is also zero.
    double velocity = (distanceRadians / timeDeltaMillis);
    return velocity;
  }

  /**
   * Returns false at the first entry above PROBABILITY_THRESHOLD, and an empty list counts as
   * converged. Each entry must have a sample at index 0, which the callback's collapse provides.
   */
  private static boolean isConverged(List<ForecastEntry> forecasts) {
    boolean result = true;
    for (ForecastEntry entry: forecasts) {
      SensorGroup entryForecast = entry.forecast;
      SensorSample sample = entryForecast.samples[0];
      double probability = sample.value;
      if (probability > PROBABILITY_THRESHOLD) {
        return false;
      }
    }
    return (result);
  }

  static ContextData buildForecastContext(List<ForecastEntry> existingForecast) {
    // Entries keep list order. The groups are referenced, not copied, so the bundle holds the same
    // objects that refinement mutates.
    SensorGroup[] forecasts = new SensorGroup[existingForecast.size()];
    int i = 0;
    for (ForecastEntry entry: existingForecast) {
      forecasts[i] = entry.forecast;
      i++;
    }

    long writeTimeMillis = System.currentTimeMillis();
    SensorBundle bundle = new SensorBundle();
    bundle.entries = forecasts;

    // The data is stamped as instantaneous at write time and carries the serialized bundle as its
    // extension.
    return new ContextDataBuilder(3, 3, 2)
        .setTimeFilter(ContextTime.instantaneous(writeTimeMillis))
        .setExtension(MessageNano.toByteArray(bundle), 0)
        .build();
  }

}
