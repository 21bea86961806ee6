package com.android.cts.gms.fitness.service.ble;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.BleDevice;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.data.convert.BleDeviceFactory;
import com.android.cts.gms.fitness.data.convert.ScanResultMapper;
import com.android.cts.gms.fitness.internal.GoogleFitBleApiStub;
import com.android.cts.gms.fitness.internal.device.DeviceClaim;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;
import com.android.cts.gms.fitness.result.BleDevicesResult;
import com.android.cts.gms.fitness.sensors.ble.BleScanService;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Request Handler for the BLE API: scans through the registry's device source (a device without
 * BLE refuses them), and the account's claimed devices, kept in its store.
 */
public final class BleRequestHandler extends ServiceHandler {
    /** The status of a scan on a device without BLE, a claim without the device, or none found. */
    static final Status BLE_NOT_AVAILABLE = new Status(5007);

    private final FitnessRegistry registry;
    private final DataStore2 store;

    public BleRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        dispatcher = new GoogleFitBleApiStub() {
            @Override
            public void startBleScan(StartBleScanRequest request) {
                dispatch(request.callingPackage, 0, request);
            }

            @Override
            public void stopBleScan(StopBleScanRequest request) {
                dispatch(request.callingPackage, 1, request);
            }

            @Override
            public void claimBleDevice(ClaimBleDeviceRequest request) {
                dispatch(request.packageName, 2, request);
            }

            @Override
            public void unclaimBleDevice(UnclaimBleDeviceRequest request) {
                dispatch(request.callingPackage, 3, request);
            }

            @Override
            public void listClaimedBleDevices(ListClaimedBleDevicesRequest request) {
                dispatch(request.packageName, 4, request);
            }
        };
        this.registry = FitnessRegistry.fromContext(this.context);
        this.store = registry.getStore(this.packageName);
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        try {
            switch (msg.what) {
                case 0: {
                    StartBleScanRequest request = (StartBleScanRequest) msg.obj;
                    if (!registry.getBleCapability().isSupported()) {
                        reply(request.resultCallback, BLE_NOT_AVAILABLE);
                        return true;
                    }
                    registry.getDeviceSource().startScan(request);
                    reply(request.resultCallback, Status.SUCCESS);
                    return true;
                }
                case 1: {
                    StopBleScanRequest request = (StopBleScanRequest) msg.obj;
                    registry.getDeviceSource().stopScan(request.callback);
                    reply(request.resultCallback, Status.SUCCESS);
                    return true;
                }
                case 2: {
                    ClaimBleDeviceRequest request = (ClaimBleDeviceRequest) msg.obj;
                    if (request.device == null) {
                        reply(request.listener, BLE_NOT_AVAILABLE);
                        return true;
                    }
                    store.claimDevice(toClaim(request.device));
                    reply(request.listener, Status.SUCCESS);
                    return true;
                }
                case 3: {
                    UnclaimBleDeviceRequest request = (UnclaimBleDeviceRequest) msg.obj;
                    reply(request.resultCallback, store.unclaimDevice(request.deviceAddress)
                            ? Status.SUCCESS : BLE_NOT_AVAILABLE);
                    return true;
                }
                case 4: {
                    ListClaimedBleDevicesRequest request = (ListClaimedBleDevicesRequest) msg.obj;
                    List<BleDevice> devices = new ArrayList<>();
                    for (DeviceClaim claim : store.getClaimedDevices()) {
                        devices.add(ScanResultMapper.toBleDevice(claim.address));
                    }
                    request.callback.onBleDevices(new BleDevicesResult(devices, Status.SUCCESS));
                    return true;
                }
                default:
                    return false;
            }
        } catch (DataStoreException e) {
            FitnessLog.logWarnWithError(e, "BLE request failed");
            // A store failure is status 5008, as the other fitness handlers report it.
            if (msg.what == 2) {
                reply(((ClaimBleDeviceRequest) msg.obj).listener, new Status(5008));
            } else if (msg.what == 3) {
                reply(((UnclaimBleDeviceRequest) msg.obj).resultCallback, new Status(5008));
            } else if (msg.what == 4) {
                ((ListClaimedBleDevicesRequest) msg.obj).callback.onBleDevices(
                        new BleDevicesResult(new ArrayList<BleDevice>(), new Status(5008)));
            }
            return true;
        }
    }

    /** The claim of the client's device: its record (address, name, services, types). */
    private static DeviceClaim toClaim(BleDevice device) {
        List<UUID> services = new ArrayList<>();
        for (String profile : device.d) {
            services.add(UUID.fromString(profile));
        }
        List<ReportSection> dataTypes = Metadata.toProtos(device.e);
        DeviceClaim claim = new DeviceClaim();
        claim.address = BleDeviceFactory.create(device.getAddress(), device.getName(), services,
                dataTypes);
        claim.deviceName = device.getName();
        claim.dataTypes = dataTypes;
        return claim;
    }
}
