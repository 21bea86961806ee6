/*
 * Forwards telephony callbacks to the owner as handler messages: cell location and data connection
 * changes become message 4 with arg 1, and signal strength changes become message 5 carrying the
 * SignalStrength. Cell info lists are only logged.
 */
package com.google.android.location.os.real;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;

import java.lang.ref.WeakReference;
import java.util.List;

final class CellStateListener extends PhoneStateListener
{
    /**
     * Held weakly so the registered listener does not keep the owner alive; each callback does
     * nothing once the owner is collected.
     */
    private final WeakReference<StateNames> owner;
    
    public CellStateListener(final StateNames stateNames) {
        this.owner = new WeakReference<>(stateNames);
    }
    
    @Override
    public final void onCellInfoChanged(final List list) {
        // Logs the list for debugging and sends no message.
        if (list == null) {
            if (LogConfig.debugEnabled) {
                Log2.debug("NetworkLocationCallbackRunner", "Null cellInfo in onCellInfoChanged()");
            }
        }
        else {
            if (LogConfig.debugEnabled) {
                Log2.debug("NetworkLocationCallbackRunner", "onCellInfoChanged: list size is " + list.size());
            }
            for (final Object next : list) {
                if (LogConfig.debugEnabled) {
                    Log2.debug("NetworkLocationCallbackRunner", "cellInfo is ... " + next);
                }
            }
        }
    }
    
    @Override
    public final void onCellLocationChanged(final CellLocation cellLocation) {
        final StateNames stateNames = this.owner.get();
        if (stateNames != null) {
            // arg 1 makes the handler clear the stored signal strength before it reads the cells
            // again.
            stateNames.sendMessageWithArg(4, 1, false);
        }
    }
    
    @Override
    public final void onDataConnectionStateChanged(final int n) {
        final StateNames stateNames = this.owner.get();
        if (stateNames != null) {
            stateNames.sendMessageWithArg(4, 1, false);
        }
    }
    
    @Override
    public final void onSignalStrengthsChanged(final SignalStrength signalStrength) {
        final StateNames stateNames = this.owner.get();
        if (stateNames != null) {
            stateNames.sendMessageWithObject(5, signalStrength, false);
        }
    }
}
