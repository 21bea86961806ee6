/*
 * Bridges fitness sensors between this device and one connected wearable peer, using message and
 * data-item paths under /WearablesAdapter. When a new peer connects, the adapter requests that
 * peer's data sources, and the reply records the peer's device and replaces its sources; these
 * back supportsDataType, supportsDataRequest and findSensors. Registrations made here are sent to
 * the peer under increasing ids and kept in requestsById, so incoming data items can be routed to
 * their callbacks and resent once the peer's device is known. In the other direction, the peer's
 * registration messages are served by the local SensorProvider through DataPointForwarder and
 * tracked in listenersById until unregistered or the peer changes.
 */
package com.android.cts.gms.fitness.sensors.converters;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.data.DataItemParser;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DeviceUtils;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.base.BaseSensorAdapter;
import com.android.cts.gms.fitness.sensors.hardware.SensorType;
import com.android.cts.gms.wearable.DataApi;
import com.android.cts.gms.wearable.DataChangedEvent;
import com.android.cts.gms.wearable.DataEvent;
import com.android.cts.gms.wearable.DataEventRecord;
import com.android.cts.gms.wearable.DataListener;
import com.android.cts.gms.wearable.DataMap;
import com.android.cts.gms.wearable.DataMapItem;
import com.android.cts.gms.wearable.GetConnectedNodesApi;
import com.android.cts.gms.wearable.MessageApi;
import com.android.cts.gms.wearable.MessageEvent;
import com.android.cts.gms.wearable.MessageListener;
import com.android.cts.gms.wearable.Node;
import com.android.cts.gms.wearable.NodeListener;
import com.android.cts.gms.wearable.Wearable;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ReportTarget;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Exposes the data sources of a connected wearable peer and serves local sensors to that peer
 * over the Wearable message and data APIs.
 */
public final class WearablesAdapter extends BaseSensorAdapter implements ConnectionCallbacks, ConnectionFailedListener,
									 DataListener, MessageListener, NodeListener {
    /**
     * Payload of the data-sources request, which is identified by its path alone.
     */
    private static final byte[] emptyPayload = null;
    public final ApiClient2 apiClient;
    final DataApi dataApi;
    /**
     * Set from the connected-nodes result or by onPeerConnected, and cleared on disconnect; while
     * it is null, register and unregister report failure and findSensors returns an empty list.
     */
    Node currentPeer;
    /**
     * Data sources reported by the peer, grouped by data type; every value is a
     * ConcurrentLinkedQueue created by addDataSources.
     */
    private final Map<ReportSection, Collection<ReportInfo>> dataSourcesByType = new ConcurrentHashMap();
    /**
     * Device that each peer reported in its sources message; register and findSensors compare
     * requests and sources against the entry for the current peer.
     */
    private final Map<Node, ReportTarget> deviceByPeer = new ConcurrentHashMap();
    private final ReportTarget localDevice;
    /**
     * Outgoing registrations: listener to its current id here, and id to request in requestsById,
     * so unregister can find the id and incoming data items can find the callback.
     */
    private final Map<DataSourceListener, Integer> registrationIdsByListener = new ConcurrentHashMap();
    private final Map<Integer, SensorRegistrationRequest> requestsById = new ConcurrentHashMap();
    /**
     * Incoming registrations from the peer that this device is serving, keyed by the id the peer
     * chose.
     */
    private final Map<Integer, DataSourceListener> listenersById = new ConcurrentHashMap();
    private final MessageApi messageApi;
    private final GetConnectedNodesApi nodeApi;
    private final SensorProvider sensorAdapter;
    /**
     * Starts at 0, and addAndGet makes the first id 1, the next 2, and so on.
     */
    private final AtomicInteger nextRequestId = new AtomicInteger();

    private WearablesAdapter(Context context, SensorProvider sensorAdapter, MessageApi messageApi,
	    DataApi dataApi, GetConnectedNodesApi nodeApi) {
	this.sensorAdapter = sensorAdapter;
	this.dataApi = dataApi;
	this.messageApi = messageApi;
	this.nodeApi = nodeApi;
	this.localDevice = DeviceUtils.getLocalDevice(context);
	// The client reports its connection back to this object, and onConnected then looks up the
	// current peer.
	this.apiClient = new ApiClientBuilder(context).addApi(Wearable.API).addConnectionCallbacks((ConnectionCallbacks) this)
		.addOnConnectionFailedListener((ConnectionFailedListener) this).build();
    }

    public WearablesAdapter(Context context, SensorProvider sensorAdapter) {
	this(context, sensorAdapter, Wearable.MESSAGE_API, Wearable.DATA_API, Wearable.NODE_API);
    }

    @Override
    public final boolean supportsDataType(ReportSection dataType) {
	// Becomes true once the peer has reported a source of this type and stays true even after
	// removeDataSourcesOfDevice empties that type's queue, because the key is never removed.
	return this.dataSourcesByType.containsKey(dataType);
    }

    @Override
    public final boolean supportsDataRequest(ReportInfo dataSource) {
	// Matches by name within the stored sources of the request's data type, regardless of which
	// device they belong to.
	Collection<ReportInfo> sources = (Collection) this.dataSourcesByType.get(dataSource.section);
	if (sources != null) {
	    for (ReportInfo source : sources) {
		if (dataSource.name.equals(source.name)) {
		    return true;
		}
	    }
	}
	return false;
    }

    @Override
    public final List findSensors(ReportSection dataType) {
	Collection<ReportInfo> dataSources = (Collection) this.dataSourcesByType.get(dataType);
	FitnessLog.logDebug("WearablesAdapter:findDataSources full results: " + dataSources);

	// Without a peer, or before that peer has reported its device, nothing is returned even if
	// sources are stored.
	if (this.currentPeer != null) {
	    ReportTarget device = this.deviceByPeer.get(this.currentPeer);
	    if (dataSources == null || device == null) {
		return Collections.emptyList();
	    }
	    return filterByDevice(dataSources, device);
	}
	FitnessLog.logDebug("findDataSources with no connected wearable peer %s", dataSources);
	return Collections.emptyList();
    }

    /**
     * Keeps only sources whose target equals the given device, in their stored order.
     */
    private static List filterByDevice(Collection dataSources, ReportTarget device) {
	List<ReportInfo> filteredDataSources = new ArrayList(dataSources.size());
	for (ReportInfo dataSource : (Collection<ReportInfo>) dataSources) {
	    if (device.equals(dataSource.target)) {
		filteredDataSources.add(dataSource);
	    }
	}
	return filteredDataSources;
    }

    /**
     * Sends the registration to the peer only when a peer is known and the request's device is the
     * device that peer reported; otherwise the future completes with false and nothing is stored.
     * The future is already complete, so true means only that the message was passed to
     * sendMessage.
     */
    @Override
    public final ListenableFuture register(SensorRegistrationRequest request) {
	boolean success = false;
	ReportTarget device = request.dataSource.getDevice();
	if (this.apiClient != null && this.currentPeer != null && device != null) {
	    // Holds the device reported by the current peer, shadowing the field of the same name.
	    ReportTarget localDevice = this.deviceByPeer.get(this.currentPeer);
	    if (device.equals(localDevice)) {
		FitnessLog.logDebug("WearablesAdapter:Registering for wearable %s", localDevice);
		int registrationId = this.nextRequestId.addAndGet(1);
		DataMap requestMap = new DataMap();
		requestMap.putInt("sensor_registration_request_id", registrationId);
		requestMap.putDataMap("sensor_registration_request",
                (DataMap) Converters.sensorRegistrationRequestConverter.toDataMap(request));
		this.messageApi.sendMessage(this.apiClient, this.currentPeer.getId(),
						"/WearablesAdapter/registerSensor", requestMap.toByteArray());
		// A second registration with the same callback replaces the earlier id in this map, and
		// the earlier request is dropped from requestsById.
		Integer previousId = this.registrationIdsByListener.put(request.dataCallback, registrationId);
		if (previousId != null) {
		    this.requestsById.remove(previousId);
		}
		this.requestsById.put(registrationId, request);
		success = true;
	    } else {
		FitnessLog.logDebug("Request for wrong device %s, peer %s", device, localDevice);
	    }
	}
	Boolean localResult = success;
	return Futures.immediateFuture(localResult);
    }

    @Override
    public final boolean unregister(DataSourceListener callback) {
	FitnessLog.logDebug("WearablesAdapter::unregister");
	if (this.apiClient == null || this.currentPeer == null) {
	    return false;
	}
	Integer registrationId = this.registrationIdsByListener.get(callback);
	if (registrationId == null) {
	    FitnessLog.logInfo("Could not find registration for this listener.");
	    return false;
	}
	DataMap requestMap = new DataMap();
	requestMap.putInt("sensor_registration_request_id", registrationId.intValue());
	this.messageApi.sendMessage(this.apiClient, this.currentPeer.getId(),
					"/WearablesAdapter/unregisterSensor", requestMap.toByteArray());
	this.registrationIdsByListener.remove(callback);
	this.requestsById.remove(registrationId);
	return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
	FitnessLog.logDebug("WearablesAdapter:GMSClient has connected.");
	this.nodeApi.getConnectedNodes(this.apiClient).setResultCallback(new NodesResultCallback(this));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
	FitnessLog.logDebug("WearablesAdapter:GMSClient connection has suspended with cause %s", Integer.valueOf(cause));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
	FitnessLog.logError("WearablesAdapter:GoogleApiClient could not connect due to: %s", result);
    }

    /**
     * Delivers data points forwarded by the peer: each item at the sensor data path carries the id
     * assigned in register, which selects the stored request and its callback.
     */
    @Override
    public final void onDataChanged(DataChangedEvent event) {
	Iterator it = DataItemParser.toList(event).iterator();
	while (it.hasNext()) {
	    DataEventRecord record = (DataEventRecord) it.next();
	    // Only records whose type is 1 are handled; all others are skipped.
	    if (record.getType() == 1) {
		DataEvent dataItem = record.getDataItem();
		String path = dataItem.getUri().getPath();
		FitnessLog.logDebug("WearablesAdapter:onDataItemChanged DataItem %s , Path %s ", dataItem, path);
		if ("/WearablesAdapter/sensor_data_point".equals(path)) {
		    DataMapItem map = DataMapItem.fromDataItem(dataItem);
		    int registrationId = map.dataMap.getInt("sensor_registration_request_id");
		    DataPoint dataPoint = (DataPoint) Converters.dataPointConverter.fromDataMap(map.dataMap.getDataMap("data_point"));
		    SensorRegistrationRequest request = this.requestsById.get(registrationId);
		    // Items whose id was already unregistered or replaced, or whose request has no
		    // callback, are dropped without logging.
		    if (!(request == null || request.dataCallback == null)) {
			try {
			    request.dataCallback.onDataPoint(dataPoint);
			} catch (RemoteException e) {
			    FitnessLog.logErrorWithError(e, "Could not send remote DataPoint to local registration ");
			}
		    }
		}
	    }
	}
    }

    /**
     * Handles the four message paths of the exchange; a message on any other path is ignored.
     */
    @Override
    public final void onMessageReceived(MessageEvent messageEvent) {
	String path = messageEvent.getPath();
	FitnessLog.logDebug("WearablesAdapter:onMessageReceived with %s", path);
	if ("/WearablesAdapter/registerSensor".equals(path)) {
	    DataMap registrationMap = DataMap.fromByteArray(messageEvent.getData());
	    int requestKey = registrationMap.getInt("sensor_registration_request_id");
	    // The forwarder keeps the peer's id so the data items it writes match the peer's own
	    // requestsById entry.
	    DataPointForwarder dataForwarder = new DataPointForwarder(this, requestKey);
	    SensorRegistrationRequest request = (SensorRegistrationRequest) Converters.sensorRegistrationRequestConverter.fromDataMap(registrationMap.getDataMap("sensor_registration_request"));
	    // A registration that fails to convert is ignored.
	    if (request != null) {

		FitnessLog.logVerbose("SensorRegistrationRequest: %s", request);
		// Data points of the local sensor are forwarded back to the requesting peer.
		request.dataCallback = dataForwarder;
		// Throws if the request names a different device; in that case the forwarder is not stored
		// and nothing is registered with the sensor provider.
		Preconditions.checkState(this.localDevice.equals(request.dataSource.getDevice()), "Registration request DataSource does not have the local device.");
		this.listenersById.put(requestKey, dataForwarder);
		this.sensorAdapter.register(request);
	    }
	} else if ("/WearablesAdapter/unregisterSensor".equals(path)) {
	    // Ids with no stored listener are only logged.
	    unregisterLocalListener(DataMap.fromByteArray(messageEvent.getData()).getInt("sensor_registration_request_id"));
	} else if ("/WearablesAdapter/requestDataSources".equals(path)) {
	    // The reply goes to the node that asked, which need not be currentPeer.
	    String nodeId = messageEvent.getSourceNodeId();
	    FitnessLog.logDebug("Setting Local Sensor Sources.");
	    DataSourcesSnapshot snapshot = new DataSourcesSnapshot(collectLocalDataSources(), this.localDevice);
	    ArrayList sourceMaps = new ArrayList<>();
	    for (ReportInfo dataSource : (List<ReportInfo>) snapshot.dataSources) {
		sourceMaps.add(Converters.dataSourceConverter.toDataMap(dataSource));
	    }
	    DataMap sourcesDataMap = new DataMap();
	    // The snapshot's device travels with the sources so the receiver can map it to its peer
	    // and filter sources by it.
	    sourcesDataMap.putDataMap("local_device", (DataMap) Converters.deviceConverter.toDataMap(snapshot.localDevice));
	    sourcesDataMap.putDataMapArrayList("all_data_sources", sourceMaps);
	    this.messageApi.sendMessage(this.apiClient, nodeId, "/WearablesAdapter/sendDataSources", sourcesDataMap.toByteArray());
	} else if ("/WearablesAdapter/sendDataSources".equals(path)) {
	    DataMap sourcesDataMap = DataMap.fromByteArray(messageEvent.getData());
	    FitnessLog.logVerbose("Received SourcesDataMap %s", sourcesDataMap);
	    DataSourcesSnapshot sourcesMessage = DataSourcesSnapshot.fromDataMap(sourcesDataMap);
	    ReportTarget sourceDevice = sourcesMessage.localDevice;
	    FitnessLog.logVerbose("Remote device %s", sourceDevice);
	    // A snapshot describing this device is rejected before anything is stored.
	    if (this.localDevice.equals(sourceDevice)) {
		FitnessLog.logWtf("Received /sources_data request from local device");
		return;
	    }
	    // Without a current peer the sources are still stored, but the device is not mapped, so
	    // findSensors and register will not use them.
	    if (this.currentPeer != null) {
		// put returns null only when this peer had no device recorded, so pending registrations
		// are resent on the first snapshot from a peer, not on later ones.
		if (this.deviceByPeer.put(this.currentPeer, sourceDevice) == null) {
		    resendPendingRegistrations();
		}
	    }
	    // Replaces whatever was known about the remote device with the received sources.
	    removeDataSourcesOfDevice(sourceDevice);
	    addDataSources(sourcesMessage.dataSources);
	}
    }

    /**
     * Reporting the same peer again changes nothing; a different peer ends every registration
     * served for the previous one and starts a new sources exchange.
     */
    @Override
    public final void onPeerConnected(Node peer) {
	FitnessLog.logDebug("WearablesAdapter:onPeerConnected");
	if (peer.equals(this.currentPeer)) {
	    FitnessLog.logVerbose("Previous node %s is reconnected.", peer);
	    return;
	}
	unregisterLocalListeners();
	FitnessLog.logVerbose("currentPeer is now %s", peer);
	this.currentPeer = peer;
	FitnessLog.logVerbose("Requesting data sources from peer %s", peer);
	this.messageApi.sendMessage(this.apiClient, peer.getId(), "/WearablesAdapter/requestDataSources", emptyPayload);

	// Pending registrations are sent again to the new peer under fresh ids once its device is known.
	if (this.deviceByPeer.containsKey(peer)) {
	    resendPendingRegistrations();
	}
    }

    /**
     * Iterates over a copy of the keys because register adds a new id for each request it sends.
     * Each request is registered again under a fresh id and its old entry is removed; for example,
     * pending ids 1 and 2 become 3 and 4 when no other ids were issued and both registrations
     * succeed.
     */
    private void resendPendingRegistrations() {
	for (Integer requestId : new ArrayList<Integer>(this.requestsById.keySet())) {
	    int id = requestId;
	    register(this.requestsById.get(Integer.valueOf(id)));
	    this.requestsById.remove(Integer.valueOf(id));
	}
    }

    /**
     * Stops every sensor registration served for the peer; outgoing requests in requestsById are
     * kept so they can be resent to the next peer.
     */
    @Override
    public final void onPeerDisconnected(Node peer) {
	FitnessLog.logDebug("WearablesAdapter:onPeerDisconnected.");
	unregisterLocalListeners();
	this.currentPeer = null;
    }

    private void unregisterLocalListeners() {
	// ConcurrentHashMap's key view tolerates the removals that unregisterLocalListener makes
	// during this loop.
	for (Integer requestId : this.listenersById.keySet()) {
	    unregisterLocalListener(requestId.intValue());
	}
    }

    /**
     * Builds the list of local sources offered to the peer: the data type of every SensorType,
     * plus the two activity sources when the flag is on, each looked up through the
     * SensorProvider.
     */
    private List collectLocalDataSources() {
	SensorType[] values = SensorType.values();
	List<ReportSection> knownTypes = new ArrayList(values.length);
	for (SensorType sensor : values) {
	    knownTypes.add(sensor.dataType);
	}
	if (((Boolean) FitnessFlags.EXPOSE_WEARABLE_ACTIVITY_RECOGNITION.get()).booleanValue()) {
	    knownTypes.add(DataSourceNameUtils.ACTIVITY_SEGMENT_SOURCE);
	    knownTypes.add(DataSourceNameUtils.ACTIVITY_SAMPLE_SOURCE);
	}
	List<ReportInfo> dataSources = new ArrayList();
	for (ReportSection dataType : knownTypes) {
	    dataSources.addAll(this.sensorAdapter.findSensors(dataType));
	}
	return dataSources;
    }

    /**
     * Appends without removing duplicates, so the sendDataSources handler first clears the
     * device's existing sources.
     */
    private void addDataSources(List list) {
	for (ReportInfo dataSource : (List<ReportInfo>) list) {
	    ReportSection dataType = dataSource.section;
	    ConcurrentLinkedQueue<ReportInfo> sources = (ConcurrentLinkedQueue) this.dataSourcesByType.get(dataType);
	    if (sources == null) {
		sources = new ConcurrentLinkedQueue();
		this.dataSourcesByType.put(dataType, sources);
	    }
	    sources.add(dataSource);
	    FitnessLog.logVerbose("adding data source %s", dataSource);
	}
    }

    /**
     * Removes the matching sources from each type's queue but keeps the type keys; a null device
     * leaves everything unchanged.
     */
    private void removeDataSourcesOfDevice(ReportTarget device) {
	if (device != null) {
	    if (this.dataSourcesByType.size() > 0) {
		for (ReportSection dataType : this.dataSourcesByType.keySet()) {
		    Collection<ReportInfo> dataSources = (Collection) this.dataSourcesByType.get(dataType);
		    if (dataSources != null) {
			Iterator it = dataSources.iterator();
			while (it.hasNext()) {
			    if (device.equals(((ReportInfo) it.next()).target)) {
				it.remove();
			    }
			}
		    }
		}
	    }
	}
    }

    /**
     * Removing the entry first turns a repeated call for the same id into a logged no-op rather
     * than a second unregister.
     */
    private void unregisterLocalListener(int registrationId) {
	DataSourceListener listener = this.listenersById.remove(Integer.valueOf(registrationId));
	if (listener != null) {
	    this.sensorAdapter.unregister(listener);
	} else {
	    FitnessLog.logVerbose("There is no listener for registration Id [%d]", Integer.valueOf(registrationId));
	}
    }
}
