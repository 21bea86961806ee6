/*
 * Runs a burst-collection cycle through three phases held in the inherited state field: IDLE,
 * GPS_WAIT and UPLOAD_WAIT. Event callbacks update shared fields such as the signal flags, the
 * pending scans and the burst trigger, and onLocation feeds fixes into mBuffer. handleIdle starts
 * a burst when isBurstActive holds. It does so either through the trigger turning GPS on or from a
 * fresh buffered fix. handleCalibrationWait attaches scans while the burst lasts, then builds and
 * sends an upload from the buffer. handleUploadWait finishes through endBurst, which resets every
 * per-burst field.
 */
package com.google.android.location;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.ActivityScheduler;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.base.Clock;
import com.google.android.location.base.CollectorListener;
import com.google.android.location.base.LocationFix;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.Config;
import com.google.android.location.data.ScanList;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.timer.TimeoutScheduler;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util.log.Log2;
import com.google.http.cache.proto.message.ProtoMessage;

public final class BurstCollector extends Collector {
	/**
	 * Start time of the current burst, 0 when none; buildUpload uses it to tell this burst's fixes
	 * from older ones.
	 */
	public long burstStartTime = 0L;
	/**
	 * -1 until a burst has ended, which makes isBurstIntervalElapsed return true.
	 */
	long lastBurstTime = -1L;
	public static boolean idleCollectionEnabled = false;
	/**
	 * Milliseconds; onCellScan replaces the 140 s default with config param 202 times 1000.
	 */
	long maxBurstTime = 140000L;
    public LocationBuffer mBuffer = new LocationBuffer();
	BurstTrigger mBurstTrigger;
    /**
     * Minimum gap between bursts in ms, chosen by hasExcellentSignal; onCellScan overwrites both
     * defaults from config params 200 and 201.
     */
    private long minIdleTimeOnBattery = 900000L, 
    		minIdleTimeOnExtPower = 480000L;
	/**
	 * Newest buffered fix at upload time; endBurst compares it with previousBurstLocation.
	 */
	public LocationFix lastBufferedLocation;
	/**
	 * Non-null while an upload is outstanding; handleUploadWait ends the burst once
	 * onRequestComposed clears it.
	 */
	ProtoMessage pendingUpload;
	/**
	 * Anchor fix and the number of consecutive bursts that ended within 25 of it; onLocation stops
	 * buffering near the anchor once the count reaches 2.
	 */
	LocationFix previousBurstLocation = null;
	int similarBurstCount = 0;
	boolean hasGoodSignal = false;
	boolean hasExcellentSignal = false;
	boolean hasSignal = false;
	ApIdCodec pendingCellScan = null;
	ScanList pendingWifiScan = null;
	/**
	 * Set by onMotionChanged; isBurstActive needs it together with hasGoodSignal.
	 */
	boolean networkLocationEnabled = false;
	/**
	 * -1 when no upload is waiting; handleUploadWait holds off for 15 s after it.
	 */
	long lastUploadTime = -1L;
	/**
	 * Set when an upload schedules the alarm, so faultMessage only reschedules in that case.
	 */
	boolean alarmScheduled = false;
	/**
	 * -1 when this burst did not request GPS; isBurstActive then measures the 22 s timeout from
	 * the last fix instead of 60 s from here.
	 */
	long gpsRequestTime = -1L;
	boolean gpsTurnedOn = false;
	/**
	 * Set when onLocation buffers a fix; handleCalibrationWait only tries to attach scans then and
	 * clears it afterwards.
	 */
	boolean newLocationAdded = false;
	/**
	 * Set by onCallback while IDLE; for 60 s afterwards handleIdle may ask the trigger to turn GPS
	 * on.
	 */
	long idleStartTime = -1L;

	/**
	 * Only a burst that reached GPS_WAIT or UPLOAD_WAIT counts. If its last fix lies within 25 of
	 * the anchor, similarBurstCount goes from 1 to 2. Otherwise that fix becomes the new anchor
	 * with count 1.
	 */
	private void endBurst(long time) {
		if (state == CollectorPhase.GPS_WAIT || state == CollectorPhase.UPLOAD_WAIT) {
			if (lastBufferedLocation != null) {
                if (previousBurstLocation != null && isWithinDistance(lastBufferedLocation, previousBurstLocation, 25)) {
                	similarBurstCount++;
                } else {
                	previousBurstLocation = lastBufferedLocation;
                	similarBurstCount = 1;
                }
            }
			
            // Restarts the minimum interval enforced by isBurstIntervalElapsed.
            lastBurstTime = time;
		}
		lastBufferedLocation = null;
		burstStartTime = 0L;
		state = CollectorPhase.IDLE;
		pendingUpload = null;
		newLocationAdded = false;
		idleStartTime = -1L;
		gpsRequestTime = -1L;
		gpsTurnedOn = false;
		scheduler.cancel(AlarmClient.BURST_COLLECTOR);
	}

	/**
	 * Replaces the collector alarm with a fresh one, only when an upload had scheduled it, and
	 * clears the flag.
	 */
	private void faultMessage() {
		if (alarmScheduled) {
			scheduler.cancel(AlarmClient.BURST_COLLECTOR);
			alarmScheduled = false;
			scheduler.schedule(AlarmClient.BURST_COLLECTOR);
		}
	}

	/**
	 * A burst continues in UPLOAD_WAIT whenever enabled. In GPS_WAIT it stops on lost idle
	 * conditions, a GPS timeout or a total length over maxBurstTime, and otherwise falls through
	 * to the IDLE requirement of network location plus good signal.
	 */
	private boolean isBurstActive(long time) {
		if (!enabled) {
			return false;
		}

		switch (state) {
		case UPLOAD_WAIT:
			return true;

		case GPS_WAIT:
			boolean gpsTimeout;
			boolean burstTimeout;
			// Example: with GPS requested at 100000, the timeout hits at 160000. Without a request
			// it is 22 s after the newest buffered fix, and an empty buffer never times out.
			if (gpsRequestTime != -1L)
				gpsTimeout = (time - gpsRequestTime) >= 60000L;
			else {
				LocationFix location = mBuffer.getLastLocation();
                if (location == null) {
                    if (LogConfig.verbose) {
                    	Log2.log(tag, "Invalid state in GPS time out. Returning false.");
                    }
                    gpsTimeout = false;
                } else {
                	gpsTimeout = time - location.getTime() >= 22000L;
                }
			}

			// With the default 140000, a burst started at 1000 times out at 141000.
			burstTimeout = time - burstStartTime >= maxBurstTime;
			if (!platform.hasIdleConditions() || gpsTimeout || burstTimeout) {
				if (LogConfig.verbose) {
					Log2.log(tag, String.format("gpsTimeout: %s, burstTimeout: %s.", gpsTimeout, burstTimeout));
				}
                return false;
			}
			// falls through to the idle signal check
		case IDLE:
			if (networkLocationEnabled && hasGoodSignal) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	private boolean isBurstIntervalElapsed(long time) {
		long intervalToBeat = hasExcellentSignal ? minIdleTimeOnExtPower : minIdleTimeOnBattery;
		// Strictly greater: with lastBurstTime 100000 and the 900000 battery gap, true only from
		// 1000001.
		return (lastBurstTime == -1L) || (time - lastBurstTime > intervalToBeat);
	}
	
	public BurstCollector(DeviceInfo deviceInfo, Clock clock, CollectorListener collectorListener,
			PersistentState persistentState, TimeoutScheduler timeoutScheduler,
			EventLog2 eventLog, ResultSink resultSink, ActivityScheduler activityScheduler) {
		super("BurstCollector", deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, resultSink, CollectorPhase.IDLE);
		// The trigger shares this collector's dependencies and the stored config.
		mBurstTrigger = new BurstTrigger(deviceInfo, clock, collectorListener, timeoutScheduler,
				persistentState.config, activityScheduler);
	}

	@Override
	final void onAlarm(AlarmClient client) {
		// Only the trigger alarm is handled here; the collector alarm drives the phase handlers.
		if (client == AlarmClient.BURST_COLLECTION_TRIGGER) {
			mBurstTrigger.update();
		}
	}

	@Override
	final void onActivityChanged(ApIdCodec scan) {
		// An absent or disabled scan also drops any earlier pending one.
		if (scan != null && scan.isEnabled()) {
			pendingCellScan = scan;
			return;
		}
		pendingCellScan = null;
	}

	@Override
	final void onRequestComposed(ProtoMessage message) {
		// Lets the next handleUploadWait end the burst.
		pendingUpload = null;
	}

	@Override
	final void onLocation(LocationFix location) {
		if (location != null) {
			boolean isCollectionAllowed = true;
			boolean updateBuffer = false;

			long currentTime = clock.now();

            // Loggable level 6 with idle collection enabled bypasses the interval between bursts.
            if (store.config.isLoggable(6) && idleCollectionEnabled) {
            	isCollectionAllowed = true;
            } else {
            	isCollectionAllowed = isBurstIntervalElapsed(currentTime);
            }
			
			// && binds tighter than ||, so GPS_WAIT buffers regardless of the interval.
			if (state == CollectorPhase.IDLE && isCollectionAllowed || state == CollectorPhase.GPS_WAIT) {
                // Once two bursts in a row ended near the anchor, fixes within 25 of it are no
                // longer buffered.
                if (previousBurstLocation == null || !isWithinDistance(previousBurstLocation, location, 25) || 
                		similarBurstCount < 2) {
					updateBuffer = true;
				}
			}

			if (updateBuffer) {
				mBuffer.addLocation(location);
				newLocationAdded = true;
                // Switches the GPS timeout to 22 s from this fix.
                gpsRequestTime = -1L;
			}
		}
	}

	@Override
	final void onCallback(PlatformEvent2 callback, Object data) {
		super.onCallback(callback, data);
        // Opens the 60 s window for handleIdle. During a burst the trigger is cancelled instead.
        if (state == CollectorPhase.IDLE) {
        	idleStartTime = clock.now();
        } else {
        	if (LogConfig.verbose) {
        		Log2.log(tag, "Ignoring active burst collection because passive burst collector is running.");
        	}
        	mBurstTrigger.cancel();
        }
	}

	@Override
	final void onChargingChanged(boolean enabled) {
		mBurstTrigger.onChargingChanged(enabled);
	}

	@Override
	final void onPowerChanged(boolean enabled) {}

	@Override
	final void disable() {
		super.disable();
		mBurstTrigger.disable();
	}

	@Override
	final void onCellChanged(int cellInfo, int speedInKmph, boolean isValid) {
		// A negative ratio leaves the good and excellent flags as they were. Example: invalid with
		// 0.25 gives good only; valid with 0.95 gives both.
		float signalStr = LocationUtils.ratio(cellInfo, speedInKmph);
        if (signalStr >= 0.0F) {
        	hasGoodSignal = isValid || signalStr >= 0.2;
        	hasExcellentSignal = isValid ? (signalStr >= 0.9) : false;
        }
        hasSignal = isValid;
        mBurstTrigger.onCellChanged(cellInfo, speedInKmph, isValid);
	}
	
	@Override
	final void onCellScan(Config config) {
		if (LogConfig.verbose) {
			Log2.log(tag, "Idle time collection: " + (idleCollectionEnabled && store.config.isLoggable(6)));
		}
		mBurstTrigger.reset();
        // Params are in seconds, so a value of 900 yields 900000 ms.
        minIdleTimeOnBattery = (long)config.getParams().getInt(200) * 1000L;
        minIdleTimeOnExtPower = (long)config.getParams().getInt(201) * 1000L;
        maxBurstTime = (long)config.getParams().getInt(202) * 1000L;
        if (LogConfig.verbose) {
        	Log2.log(tag, String.format("Burst collector params: minIdleTimeOnBattery=%d, minIdleTimeOnExtPower=%d, maxBurstTime=%d",
        			minIdleTimeOnBattery, minIdleTimeOnExtPower, maxBurstTime));
        }
    }
 
	@Override
	final void onWifiScan(ScanList scan) {
        // Only the newest scan is kept; an unattached older one is replaced.
        pendingWifiScan = scan;
    }

	@Override
	final void onActivityRecognized(ActivityRecognitionResult result) {
		super.onActivityRecognized(result);
		mBurstTrigger.onActivityRecognized(result);
	}

	@Override
	public final void onMotionChanged(boolean connected) {
		networkLocationEnabled = connected;
		mBurstTrigger.onMotionChange(connected);
	}

	/**
	 * Returns false while the burst continues. Otherwise it cancels the trigger, uploads the
	 * buffer if buildUpload yields a message, and moves to UPLOAD_WAIT. With no message it ends
	 * the burst, and either way it returns true.
	 */
	@Override
	protected final boolean handleCalibrationWait(long time) {
		boolean isWaiting = true;
		LocationFix lastLocation = mBuffer.getLastLocation();
		if (isBurstActive(time)) {
			// attachScans returns true only when it accepted the wifi scan, so only that is
			// cleared; the cell scan stays pending.
			if (newLocationAdded && mBuffer.attachScans(time, mBuffer.getLastLocation(), listener, pendingCellScan, pendingWifiScan)) {
                pendingWifiScan = null;
            }
			isWaiting = false;
		} else {
            mBurstTrigger.cancel();
			pendingUpload = mBuffer.buildUpload(gpsTurnedOn, clock.currentTimeMillis(), burstStartTime, hasSignal, previousBurstLocation);
			boolean uploadSent;
			if (pendingUpload == null) {
				uploadSent = false;
			} else {
				sensors.send(platform, pendingUpload);
				platform.uploader().upload(pendingUpload, settings);
				if (LogConfig.verbose) {
					Log2.log(tag, String.format("Sent %d locations.", mBuffer.locations.size()));
				}

				state = CollectorPhase.UPLOAD_WAIT;
				scheduler.schedule(AlarmClient.BURST_COLLECTOR, null);
				alarmScheduled = true;
				lastUploadTime = clock.now();
				lastBufferedLocation = mBuffer.getLastLocation();
				uploadSent = true;
			}

            // The buffer is emptied whether or not anything was sent, so the next burst starts
            // fresh.
            mBuffer.locations.clear();
            mBuffer.cellScans.clear();
            mBuffer.wifiScans.clear();
            mBuffer.lastScanAddedTime = 0L;

			if (!uploadSent) {
				endBurst(time);
				if (LogConfig.verbose) {
					Log2.log(tag, "Burst terminated early.");
				}
			}
		}

		// Re-arms the alarm for the same timeout isBurstActive checks: 22 s after the last fix, or
		// 60 s after the GPS request.
		if (state == CollectorPhase.GPS_WAIT) {
			if (gpsRequestTime == -1L)
				scheduler.scheduleAt(AlarmClient.BURST_COLLECTOR, lastLocation.getTime() + 22000L, null);
			else
				scheduler.scheduleAt(AlarmClient.BURST_COLLECTOR, gpsRequestTime + 60000L, null);
		}
		newLocationAdded = false;
		return isWaiting;
	}

	/**
	 * Returns true when a burst starts, moving to GPS_WAIT. Within 60 s of idleStartTime it asks
	 * the trigger to turn GPS on. Otherwise it needs an elapsed interval and a buffered fix under
	 * 30 s old that is newer than the listener's last location.
	 */
	@Override
	protected final boolean handleIdle(long time) {
		boolean isWaiting = false;
		LocationFix currentLocation = mBuffer.getLastLocation();
		if (isBurstActive(time)) {
			boolean gpsOnSuccess = false;
			if (idleStartTime != -1L && time - idleStartTime <= 60000L) {
				// Consumed so the trigger is asked at most once per callback.
				idleStartTime = -1L;
                gpsOnSuccess = mBurstTrigger.onGpsReady();
                
                if (gpsOnSuccess) {
                	gpsRequestTime = time;
                    gpsTurnedOn = true;
                    isWaiting = true;
                } else {
                	if (LogConfig.verbose) {
                        Log2.log(tag, "Unable to turn on GPS due to bad device conditions.");
                    }
					mBurstTrigger.cancel();
                }
			} else {
				boolean initCheck = false;
				
				 if (isBurstIntervalElapsed(time) && currentLocation != null && time - currentLocation.getTime() < 30000L) {
					 // -1 with no listener location lets any fix with a non-negative time pass.
					 if (currentLocation.getTime() > (listener.lastLocation == null ? -1L /* 0xFFFFFFFFFFFFFFFF */ : listener.lastLocation.getTime())) {
						 initCheck = true;
                     }
                 }
				 
				 gpsOnSuccess = initCheck;
                 
                 if (gpsOnSuccess) {
                	 isWaiting = true;
                     gpsRequestTime = -1L;
                     gpsTurnedOn = false;
                     if (LogConfig.verbose) {
                         Log2.log(tag, String.format("Started a new burst at %d with location at %d.", time, currentLocation.getTime()));
                     }
                 }
			}
			
			if (isWaiting) {
				state = CollectorPhase.GPS_WAIT;
                burstStartTime = time;
			}
		}
		
		// The window expired without a burst, so the trigger is cancelled and the window closed.
		if (idleStartTime != -1L && time - idleStartTime > 60000L && !isWaiting) {
			idleStartTime = -1L;
            mBurstTrigger.cancel();
		}
		
		return isWaiting;
	}

	@Override
	protected final boolean handleUploadWait(long time) {
		boolean isWaiting = false;
		if (pendingUpload == null || !enabled) {
			if (LogConfig.verbose) {
    			Log2.log(tag, "Finished a burst or network location disabled.");
    		}
            endBurst(time);
			lastUploadTime = -1L;
			faultMessage();
			isWaiting = true;
		} else if (time - lastUploadTime < 15000L) {
    			scheduler.scheduleAt(AlarmClient.BURST_COLLECTOR, lastUploadTime + 15000L, null);
    			isWaiting = false;
    	} else {
			faultMessage();
			isWaiting = false;
    	}

		return isWaiting;
	}
}
