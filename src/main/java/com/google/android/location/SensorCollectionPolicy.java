package com.google.android.location;

import com.google.android.location.config.LogConfig;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.DoublePair;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.ResultCallback;
import com.google.android.location.util.log.Log2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Policy class for when on-device sensor collection and/or NLP should be enabled or disabled.
 */
public final class SensorCollectionPolicy {

  // MCCs accepted as US for cell types 1, 3 and 4.
  private static final List<Integer> usMccs = Collections.unmodifiableList(
      Arrays.asList(310, 311, 312, 313, 314, 315, 316));

  // Inclusive ranges accepted as US for cell type 2.
  private static final List<Integer[]> mccRanges = Collections.unmodifiableList(Arrays.asList(
      new Integer[]{1, 2175},
      new Integer[]{2304, 7679},
      new Integer[]{21567, 21630}));

  // Codes inside mccRanges that are not accepted.
  private static final Set<Integer> excludedCountryCodes = Collections.unmodifiableSet(
      new HashSet<Integer>(Arrays.asList(1, 2, 3, 7, 13, 23, 27, 29, 33, 43, 47, 61, 65, 67, 69, 71,
      111, 131, 136, 211, 257, 259, 261, 263, 311, 320, 322, 324, 326, 328, 330, 387, 389, 391, 393,
      395, 576, 578, 582, 700, 703, 739, 741, 1111, 1112, 1113, 1218, 1220, 1222, 1282, 1284, 1313,
      1315, 1329, 1409, 1411, 1443, 1521, 1525, 1538, 1569, 1581, 1634, 1666, 1668, 1700, 1901,
      4100, 4101, 4110, 4120, 4130, 4140, 4150, 4369, 4370, 4371, 5732, 5734, 5772)));

  /**
   * Returns a single instance.
   */
  public static synchronized SensorCollectionPolicy init(final DeviceInfo bugle) {
    // The first DeviceInfo passed wins; later calls return the existing instance and ignore their
    // argument until reset() clears it.
    if (instance == null) {
      instance = new SensorCollectionPolicy(bugle);
    }
    return instance;
  }

  public static synchronized void reset() {
    instance = null;
  }

  /**
   * Returns the single instance, which must have been created by {@link #init}.
   */
  public static synchronized SensorCollectionPolicy getInstance() {
    // Throws if init() has not been called since the last reset().
    LocationUtils.checkNotNullWithMessage(instance, "Class not initialized, please call init().");
    return instance;
  }

  private static SensorCollectionPolicy instance;

  /**
   * Listeners notified when the enablement changes.
   */
  final ArrayList<ResultCallback> listeners =
      new ArrayList<ResultCallback>();

  private final DeviceInfo deviceInfo;

  Object lock = new Object();

  /** Whether battery level is OK. Note, may be accessed without the class lock held.  */
  public boolean isBatteryHealthy = false;

  /** Whether screen is on. Note, may be accessed without the class lock held.  */
  public boolean screenOn = true;

  /**
   * Whether we are in US according to serving cell.
   *
   * Note, may be accessed without the class lock held.
   */
  public boolean isInUsAccordingToNetwork = false;

  /** Whether collection is enabled by the server.  */
  public boolean enabledInServer = false;

  /** Whether NLP is enabled. Note, may be accessed without the class lock held. */
  public boolean nlpEnabled = false;

  /**
   * True if on-device-sensor/NLP collection can be enabled, i.e. when all checks pass except the
   * screen state and battery health.
   */
  public boolean canEnableForScheduler = false;

  /**
   * Enablement flags with reason for collecting NLP and on-device sensors.
   */
  public DoublePair canEnableForCollector = DoublePair.of(false, 99);
  public DoublePair canEnableForSensorCollector = DoublePair.of(false, 99);

  public boolean gmmInForeground = false;

  /** Whether platform supports the required sensors. */
  public boolean hasRequiredSensors;

  public final boolean enabledInClient;

  private SensorCollectionPolicy(final DeviceInfo bugle) {
    deviceInfo = bugle;

    hasRequiredSensors = deviceInfo.getSensorSupport().hasRequiredSensors();
    enabledInClient = true;
    // Runs with enabledInServer, isInUsAccordingToNetwork and nlpEnabled still false, so the
    // initial state always has every enablement off.
    update();

    if (LogConfig.debugEnabled) {
      Log2.log("SCollectionPolicy", "Initial state: " + this.toString());
    }
  }

  public final DoublePair getEnablementFor(boolean sensorCollector) {
    return sensorCollector ? canEnableForSensorCollector : canEnableForCollector;
  }

  // If this is true, "canEnableForScheduler" must be true.
  private boolean canEnable() {
    // Screen and battery are left out here so the scheduler can plan collection while the screen
    // is on or the battery is low.
    return hasRequiredSensors && enabledInClient && enabledInServer && isInUsAccordingToNetwork
        && nlpEnabled;
  }

  private boolean screenOnForComponent(boolean sensorCollector) {
    // For the sensor collector the screen only counts as on while GMM is not in the foreground.
    return sensorCollector ? screenOn && !gmmInForeground : screenOn;
  }

  private DoublePair computeEnablement(boolean sensorCollector) {
    boolean canEnable = canEnable();
    boolean screenOnForComponent = screenOnForComponent(sensorCollector);
    // Collection runs only while the screen counts as off, so it does not compete with the user.
    boolean enable = canEnable && !screenOnForComponent && isBatteryHealthy;
    Integer reason = null;
    if (!enable) {
      if (!canEnable) {
        // 99 is used both when a non-screen, non-battery check fails and as the fallback; 22 means
        // screen on and 23 means battery low.
        reason = 99;
      } else if (screenOnForComponent) {
        reason = 22;
      } else if (!isBatteryHealthy) {
        reason = 23;
      } else {
        reason = 99;
      }
    }
    return DoublePair.of(enable, reason);
  }

    final void update() {
      // Computed before the fields are overwritten, and only the boolean parts are compared, so a
      // change of reason alone notifies no listener.
      boolean enablementChanged = (canEnable() != canEnableForScheduler)
          || (computeEnablement(false).first != canEnableForCollector.first)
          || (computeEnablement(true).first != canEnableForSensorCollector.first);
      canEnableForScheduler = canEnable();
      canEnableForCollector = computeEnablement(false);
      canEnableForSensorCollector = computeEnablement(true);

      if (enablementChanged) {
        // Only the listener loop takes the lock; the fields above are written without it, hence
        // the notes on the flags.
        synchronized (lock) {
          for (ResultCallback listener : listeners) {
            listener.onResult(this);
          }
          if (LogConfig.debugEnabled) {
            Log2.log("SCollectionPolicy", this.toString());
          }
        }
      }
    }

    @Override
  public final String toString() {
    return String.format(
        "[canEnableForScheduler: %s, canEnableForCollector: %s, canEnableForSensorCollector: %s, "
            + "enabledInClient: %s, enabledInServer: %s, hasRequiredSensors: %s, screenOn: %s, "
            + "isBatteryHealthy: %s, isInUsAccordingToNetwork: %s, nlpEnabled: %s, "
            + "gmmInForeground: %s]",
        canEnableForScheduler, canEnableForCollector.first, canEnableForSensorCollector.first,
        enabledInClient, enabledInServer, hasRequiredSensors, screenOnForComponent(false),
        isBatteryHealthy, isInUsAccordingToNetwork, nlpEnabled, gmmInForeground);
  }

  /** Updates isScreenOn, calls update(). */
  public final synchronized void setScreenOn(boolean isScreenOn) {
    this.screenOn = isScreenOn;
    update();
  }

  /** Updates isBatteryHealthy, calls update(). */
  public final synchronized void setBatteryHealthy(int level, int scale, boolean showAtChargedLevel) {
    float batteryLevel = LocationUtils.ratio(level, scale);
    // Example: level 30 of scale 100 gives 0.3, healthy when showAtChargedLevel is true (threshold
    // 0.2) but not when false (threshold 0.6).
    this.isBatteryHealthy = batteryLevel >= (showAtChargedLevel ? 0.2f : 0.6f);
    update();
  }

  /**
   * Updates isInUsAccordingToNetwork from the cell tower's MCCs and the country codes, then calls
   * update().
   */
  public final synchronized void setInUsFromNetwork(ApIdCodec cellTowerId) {
    boolean isInUs = false;
    if (cellTowerId != null) {
      int cellTowerType = cellTowerId.getRadioType();
      int primaryMcc = cellTowerId.getPrimaryMcc();
      int secondaryMcc = cellTowerId.getSecondaryMcc();

      // A country code that is not "us" forces false; an unknown country code defers to the
      // carrier check on the same side.
      Boolean primary = mergeCountryChecks(isUsCountry(true),
          isCarrierAllowed(cellTowerType, primaryMcc));
      Boolean secondary = mergeCountryChecks(isUsCountry(false),
          isCarrierAllowed(cellTowerType, secondaryMcc));

      if (primary == null && LogConfig.debugEnabled) {
        Log2.log("SCollectionPolicy", "Home country unknown.");
      }

      // The primary side decides unless it is unknown, in which case the secondary side decides;
      // if both are unknown the result stays false.
      Boolean mergeTowerCheckResult = primary != null ? primary : secondary;
      isInUs = mergeTowerCheckResult != null ? mergeTowerCheckResult : isInUs;
    }
    isInUsAccordingToNetwork = isInUs;
    update();
  }

    /**
     * Returns FALSE if the first check is FALSE, otherwise the result of the second check.
     *
     * null means we don't know.
     */
    private static Boolean mergeCountryChecks(Boolean b1, Boolean b2) {
      // Compared by reference, which holds because isUsCountry only returns the cached
      // Boolean.valueOf instances.
      return b1 == Boolean.FALSE ? Boolean.valueOf(false) : b2;
    }

    private Boolean isUsCountry(boolean preferPrimary) {
      String countryCode =
          preferPrimary ? deviceInfo.getPrimaryCountryCode() : deviceInfo.getSecondaryCountryCode();
      if (countryCode == null || "".equals(countryCode)) {
        return null;
      } else {
        return Boolean.valueOf("us".equalsIgnoreCase(countryCode));
      }
    }

    private static Boolean isCarrierAllowed(int cellTowerType, int mcc) {
      switch (cellTowerType) {
        case 1:
        case 3:
        case 4:
          // A negative MCC means unknown and yields null rather than false.
          return mcc >= 0 ? usMccs.contains(mcc) : null;
        case 2:
          if (mcc >= 0) {
            for (Integer[] range : mccRanges) {
              // A value is accepted when it falls inside any range and is not listed in
              // excludedCountryCodes.
              if (range[0] <= mcc && mcc <= range[1] && !excludedCountryCodes.contains(mcc)) {
                return true;
              }
            }
            return false;
          } else {
            return null;
          }
        default:
          // Any other radio type is never treated as US.
          return false;
      }
    }

  /**
   * Unlike the other setters this is not synchronized.
   */
  public final void setNlpEnabled(boolean isNlpEnabled) {
    nlpEnabled = isNlpEnabled;
    update();
  }
}
