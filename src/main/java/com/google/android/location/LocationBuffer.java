/*
 * Keeps the ordered fixes of one burst, with cell and wifi scans attached to single fixes through
 * maps keyed by the fix object. addLocation thins the list as fixes arrive, and attachScans
 * decides which pending scans to keep for the newest fix. buildUpload turns the whole list into
 * one message with one entry per fix, tagged by its role in the burst. BurstCollector empties the
 * list and maps directly between bursts.
 */
package com.google.android.location;

import com.google.android.location.api.LocationFix;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.ScanList;
import com.google.android.location.config.LogConfig;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.http.cache.proto.message.ProtoMessage;

import java.util.HashMap;
import java.util.LinkedList;

public final class LocationBuffer {
	/**
	 * Keyed by LocationFix; removeLocation drops a fix's entries so the maps follow the list.
	 */
	HashMap cellScans;
    /**
     * Gap limits in ms used by addLocation to decide whether the middle fix is redundant.
     */
    final int closeGapMs;
    final int farGapMs;
    /**
     * Scans are attached at most once per 12 s; 0 means none yet.
     */
    long lastScanAddedTime;
    final int maxSize;
    LinkedList locations;
    HashMap wifiScans;
	
	public LocationBuffer() {
        locations = new LinkedList();
        cellScans = new HashMap();
        wifiScans = new HashMap();
        lastScanAddedTime = 0L;
        maxSize = 100;
        closeGapMs = 12000;
        farGapMs = 60000;
    }

	/**
	 * Returns whether the wifi scan was accepted. The parameter wifiScans shadows the map field,
	 * which is reached as this.wifiScans.
	 */
	public final boolean attachScans(long currentTime, LocationFix location,
            ResultSink resultCollector, ApIdCodec cellScan, ScanList wifiScans) {
		if (location == null)
            return false;
        boolean initCheck = false;
        // The wifi scan qualifies only if recent for the fix, 12 s past the last attachment, and
        // the fix has no scans yet. It is accepted when over 30% of its entries count as recent
        // within 600000 ms, e.g. 4 of 10 gives 0.4.
        if (wifiScans != null && Collector.isRecent(wifiScans, location) && currentTime - lastScanAddedTime >= 12000L && !this.wifiScans.containsKey(location) && !cellScans.containsKey(location)) {
            initCheck = wifiScans.entries.size() != 0 && (double)resultCollector.countRecent(wifiScans, currentTime, 600000L) / (double)wifiScans.entries.size() > 0.29999999999999999D;
        }
        ApIdCodec temp = cellScan;
        cellScan = null;
        if (temp != null && !cellScans.containsKey(location) && currentTime - lastScanAddedTime >= 12000L) {
            // A cell scan is kept when the wifi scan was accepted or the cell is not new for this
            // fix.
            if (initCheck || !resultCollector.isNewCell(temp, location))
                cellScan = temp;
        }
        ScanList tempWifi = wifiScans;
        // From here both parameters hold only the accepted scan or null.
        wifiScans = null;
        if (initCheck)
            wifiScans = tempWifi;
        if (cellScan != null) {
            this.cellScans.put(location, cellScan);
            if (LogConfig.verbose) {
            	Log2.log("BurstCollector", String.format("Added cell scan @%d", cellScan.getTime()));
            }
        }
        if (wifiScans != null) {
            this.wifiScans.put(location, wifiScans);
            if (LogConfig.verbose) {
            	Log2.log("BurstCollector", String.format("Added wifi scan @%d", wifiScans.timestampMillis));
            }
        }
        if (wifiScans != null || cellScan != null)
            lastScanAddedTime = currentTime;
        // Called on every valid call, even when both scans are null.
        resultCollector.record(location, cellScan, wifiScans);
        return initCheck;
    }

    final void removeLocation(int positionToRemove) {
        // Out-of-range positions are ignored.
        if (positionToRemove >= 0 && positionToRemove < locations.size()) {
            LocationFix toRemove = (LocationFix)locations.get(positionToRemove);
            locations.remove(positionToRemove);
            cellScans.remove(toRemove);
            wifiScans.remove(toRemove);
            if (LogConfig.verbose) {
            	Log2.log("BurstCollector", String.format("Removed location@ %d", toRemove.timestamp()));
            }
        }
    }

    public final void addLocation(LocationFix location) {
        if (location == null)
        	return;
        
        // The first two fixes are always appended; after that the middle one may be dropped.
        if (locations.size() <= 1) {
        	locations.add(location);
            if (LogConfig.verbose) {
                Log2.log("BurstCollector", String.format("Added location@ %d to buffer.", location.timestamp()));
            }
        } else {
        	int idCount = locations.size();
        	LocationFix previousToLastLocation = (LocationFix) locations.get(idCount - 2);
        	LocationFix lastLocation = (LocationFix) locations.get(idCount - 1);
        	long temp3 = lastLocation.timestamp() - previousToLastLocation.timestamp();
        	long temp4 = location.timestamp() - lastLocation.timestamp();
            // The current last fix is dropped if it has no scans and the span around it is at most
            // 12.5 s, or both gaps are at least 60 s. Example: 0, 5000, 10000 gives 10000 ≤ 12500,
            // leaving 0, 10000.
            if ((temp3 + temp4 <= (long)(closeGapMs + 500) || 
            		temp3 >= (long)farGapMs && temp4 >= (long)farGapMs) 
            		&& !cellScans.containsKey(lastLocation) && !wifiScans.containsKey(lastLocation)) {
                removeLocation(idCount - 1);
            }
        	locations.add(location);
        	if (LogConfig.verbose) {
        		Log2.log("BurstCollector", String.format("Added location@ %d to buffer.", location.timestamp()));
        	}
        }

        // Caps the list at 100 by dropping the oldest fix.
        if (locations.size() > maxSize) {
            removeLocation(0);
        }
    }

    public final LocationFix getLastLocation() {
        if (locations.isEmpty())
        	return null;
        
        return (LocationFix) locations.get(locations.size() - 1);
    }
    
    /**
     * Returns null if no fix is at or after burstStartTime. Tags: earlier fixes 17; the boundary
     * fix 6, or 19 when GPS was requested; the last fix 10 if within 25 of previousBurstLocation,
     * else 9; others 8. Four fixes with boundary 1 give 17, 6 or 19, 8, then 9 or 10.
     */
    public final ProtoMessage buildUpload(boolean isGpsRequested, long currentTime, 
    		long burstStartTime, boolean hasSignal, LocationFix previousBurstLocation) {
        // Index of the first location recorded at or after the burst start.
        int authBoundaryIdx;
        for (authBoundaryIdx = 0; authBoundaryIdx < locations.size(); authBoundaryIdx++) {
        	if (((LocationFix) locations.get(authBoundaryIdx)).timestamp() >= burstStartTime) {
        		break;
        	}
        }
        
        if (authBoundaryIdx == locations.size())
        {
            return null;
        }
        
        ProtoMessage uploadMsg = new ProtoMessage(ProtoFieldSpecs.fieldSpec43);
        for (int locationIdx = 0; locationIdx < locations.size(); locationIdx++) {
            LocationFix location = (LocationFix)locations.get(locationIdx);
            uploadMsg.addMessage(4, Collector.buildRequest(currentTime, location, 
            		(ApIdCodec)cellScans.get(location), (ScanList)wifiScans.get(location), 
            		hasSignal, locationIdx >= authBoundaryIdx ? (locationIdx != authBoundaryIdx ? 
            				(locationIdx != locations.size() - 1 ? 8 : previousBurstLocation != null && 
            				Collector.isWithinDistance((LocationFix)locations.get(locations.size() - 1), 
            						previousBurstLocation, 25) ? 10 : 9) : (!isGpsRequested ? 6 : 19)) : 17));
        }

        return uploadMsg;
    }
}
