/*
 * Folds asynchronous device-filter results back into the owner MdnsDiscovery's device table. For a
 * record that was not registered through mDNS subtypes, the matched criteria replace its service
 * map. The status text becomes the record's name, and the device is announced online again when
 * either of these changes anything. Results for device IDs no longer in the table are dropped, and
 * filter errors are only logged.
 */
package com.android.cts.gms.cast.discovery;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.cts.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.Set;

final class DeviceFilterCallback implements FilterListener {
    final MdnsDiscovery owner;

    DeviceFilterCallback(MdnsDiscovery owner) {
        super();
        this.owner = owner;
    }

    @Override        // com.android.cts.gms.cast.discovery.FilterListener
    public final void onDeviceFilterResult(CastDevice device, Set criteria, String statusText) {
        this.owner.logger.debug("onDeviceFilterResult() matchingCriteria: %s, statusText %s"
                , criteria == null ? null:TextUtils.join(",", ((Iterable)criteria)), statusText);
        long now = SystemClock.elapsedRealtime();
        DeviceRecord record = (DeviceRecord) this.owner.devices.get(device.deviceId);
        if(record != null) {
            boolean changed = false;

            // Subtype-registered records keep the services learned from the response, so only
            // unregistered ones take the filter's set. A null set counts as a change only when
            // services were present, and each criterion is stamped with now so refreshLoop can
            // expire it after RECORD_TTL.
            if(!record.isRegistered) {
                record.createdAt = now;
                if(criteria == null && !record.serviceMap.isEmpty()) {
                    changed = true;
                }
                else {
                    changed = !record.serviceMap.keySet().equals(criteria);
                }

                record.clearServices();
                if(criteria != null) {
                    record.createdAt = now;
                    Iterator iterator = criteria.iterator();
                    while(iterator.hasNext()) {
                        record.serviceMap.put(iterator.next(), Long.valueOf(now));
                    }
                }
            }

            // With no filters active, every result leads to a notice. With filters active, only a
            // changed criteria set does, unless the name also changed.
            boolean notifyDeviceRegistration = true;
            if(this.owner.hasFilters()) {
                notifyDeviceRegistration = changed;
            }

            // A new status text always forces a notice. For example, with filters active and
            // unchanged criteria, a name going from null to a non-null text still notifies.
            if(!com.android.cts.gms.common.internal.ObjectUtils.equal(record.name, statusText)) {
                record.name = statusText;
                changed = true;
            }
            else {
                changed = notifyDeviceRegistration;
            }

            if(changed) {
                this.owner.notifyDeviceOnline(device, record.getServiceNames(), statusText);
            }
        }
    }

    @Override        // com.android.cts.gms.cast.discovery.FilterListener
    public final void onDeviceFilterError(CastDevice device, String error) {
        this.owner.logger.debug("Device filtering error for %s: %s", device, error);
    }
}
