/*
 * Holds a list of data sources together with the local device. fromDataMap builds a snapshot from
 * a DataMap: it decodes the "local_device" sub-map and each entry of the "all_data_sources" list
 * with the shared device and data source converters.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportTarget;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.List;

final class DataSourcesSnapshot {

    final List dataSources;
    final ReportTarget localDevice;

    public DataSourcesSnapshot(List list, ReportTarget device) {
        dataSources = list;
        localDevice = device;
    }

    public static DataSourcesSnapshot fromDataMap(DataMap dataMap) {
        DataMap deviceMap = dataMap.getDataMap("local_device");
        ReportTarget device = (ReportTarget) Preconditions.checkNotNull(
                Converters.deviceConverter.fromDataMap(deviceMap));
        List<DataMap> dataSourceMaps = (List<DataMap>) Preconditions.checkNotNull(
                dataMap.getDataMapArrayList("all_data_sources"));
        List dataSources = new ArrayList(dataSourceMaps.size());

        // Source maps are converted one by one, in list order, so the snapshot's list keeps the
        // order of "all_data_sources".
        for (DataMap dsMap : dataSourceMaps) {
            dataSources.add(
                    Converters.dataSourceConverter.fromDataMap(dsMap));
        }
        return new DataSourcesSnapshot(dataSources, device);
    }
}
