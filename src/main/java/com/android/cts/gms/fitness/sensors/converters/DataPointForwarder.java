/*
 * Forwards each data point from a locally served sensor to the wearable peer by writing it as a
 * data item at a fixed path. The item is tagged with the peer's registration id so the receiving
 * adapter can route it to the matching request.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.wearable.DataMap;
import com.android.cts.gms.wearable.PutDataMapRequest;

final class DataPointForwarder extends DataSourceListenerStub {
    private final int requestId;
    final WearablesAdapter owner;

    DataPointForwarder(WearablesAdapter owner, int requestId) {
	this.owner = owner;
	this.requestId = requestId;
    }

    @Override
    public final void onDataPoint(DataPoint dataPoint) {
	PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/WearablesAdapter/sensor_data_point");
	dataMapRequest.dataMap.putInt("sensor_registration_request_id", this.requestId);
	dataMapRequest.dataMap.putDataMap("data_point", (DataMap) Converters.dataPointConverter.toDataMap(dataPoint));
	this.owner.dataApi.putData(this.owner.apiClient, dataMapRequest.asPutDataRequest());
    }
}
