/*
 * Receives calls to the fitness service over Binder and turns each transaction code back into a
 * call on a GoogleFitnessService method, which a subclass must implement. Every handled code first
 * checks the interface token. It then reads arguments in the order the sender wrote them: an
 * optional request guarded by an int flag, a callback binder wrapped by the matching callback
 * stub's asInterface, and the caller's package name. The constructor registers this object under
 * the service descriptor so that a same-process caller can find it locally. Unknown codes fall
 * through to Binder's default handling.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.internal.ble.BleDevicesResultStub;
import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;
import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;

public abstract class GoogleFitnessServiceStub extends Binder implements GoogleFitnessService {

    /**
     * Attaching under this descriptor makes queryLocalInterface with the same string return this
     * object. The string must equal the one every transaction enforces and the one the
     * INTERFACE_TRANSACTION reply reports.
     */
    public GoogleFitnessServiceStub() {
        this.attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitnessService");
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        DataInsertRequest dataInsertRequest;
        DataTypeReadRequest dataTypeReadRequest;
        boolean handled = true;
        DataSourcesRequest noRequest = null;
        switch(code) {
            case 1:
				handled = true;
                // enforceInterface throws when the parcel does not start with this service's
                // descriptor, so a mismatched caller gets no call through.
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");
                // A zero flag means the sender wrote no request and listDataSources receives null.
                // Any nonzero flag means a DataSourcesRequest follows. Its CREATOR must consume
                // exactly the bytes the sender's writeToParcel produced, or the binder and string
                // reads after it go out of step.
                DataSourcesRequest request = data.readInt() != 0 ? (DataSourcesRequest) DataSourcesRequest.CREATOR.createFromParcel(data) : noRequest;

                // No reply is written for this code, so the implementation can only hand back data
                // sources through the DataSourcesCallback.
                this.listDataSources(request, DataSourcesCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 2:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                SensorRegistrationRequest sensorRegistrationRequest = null;
                // Same flag-then-request decoding as code 1, but the result is reported to a
                // StatusCallback instead of a typed result callback.
                if (data.readInt() != 0) {
                	sensorRegistrationRequest = (SensorRegistrationRequest) SensorRegistrationRequest.CREATOR.createFromParcel(data);
                }

				this.registerSensor(sensorRegistrationRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 3:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


				SensorUnregistrationRequest sensorUnregistrationRequest = null;
                // A zero flag leaves the request null, so unregisterSensor must accept a null
                // request.
                if (data.readInt() != 0) {
                	sensorUnregistrationRequest = (SensorUnregistrationRequest) SensorUnregistrationRequest.CREATOR.createFromParcel(data);
                }

				this.unregisterSensor(sensorUnregistrationRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 4:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


				SubscribeRequest subscribeRequest = null;
                // Code 4 subscribes; code 5 below undoes it, and both report only status.
                if (data.readInt() != 0) {
                	subscribeRequest = (SubscribeRequest) SubscribeRequest.CREATOR.createFromParcel(data);
                }

				this.subscribe(subscribeRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
			case 5:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


				UnsubscribeRequest unsubscribeRequest = null;
                // When the flag is nonzero, the CREATOR parses the request fields in place,
                // advancing the parcel past them before the binder read.
                if (data.readInt() != 0) {
                	unsubscribeRequest = (UnsubscribeRequest) UnsubscribeRequest.CREATOR.createFromParcel(data);
                }

				this.unsubscribe(unsubscribeRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());

				break;
			case 6:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


				ListSubscriptionsRequest listSubscriptionsRequest = null;
                // The callback comes from ListSubscriptionsCallbackStub.asInterface. That returns
                // null for a null binder, the local callback when it lives in this process, and
                // otherwise a ListSubscriptionsCallbackProxy. So listSubscriptions may receive a
                // null callback.
                if (data.readInt() != 0) {
                	listSubscriptionsRequest = (ListSubscriptionsRequest) ListSubscriptionsRequest.CREATOR.createFromParcel(data);
                }

				this.listSubscriptions(listSubscriptionsRequest, ListSubscriptionsCallbackStub.asInterface(data.readStrongBinder()), data.readString());

				break;
            case 7:

                handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                // Codes 7 to 18 declare the request variable first and set it in both branches of
                // the flag test; the decoding is the same as in the earlier cases.
                if (data.readInt() != 0) {
                    dataInsertRequest = (DataInsertRequest) DataInsertRequest.CREATOR.createFromParcel(data);
                }
                else {
                    dataInsertRequest = null;
                }

                this.insertData(dataInsertRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 8:

                DataReadRequest dataReadRequest;
                handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                if (data.readInt() != 0) {
                    dataReadRequest = (DataReadRequest) DataReadRequest.CREATOR.createFromParcel(data);
                }
                else {
                    dataReadRequest = null;
                }

                // Read results go back through a DataReadCallback rather than a status callback.
                this.readData(dataReadRequest, DataReadCallbackStub.asInterface(data.readStrongBinder()), data.readString());

                break;
            case 9:

                handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                SessionInsertRequest sessionInsertRequest;

                // Code 9 inserts a session; code 10 below reads sessions and answers through a
                // SessionReadCallback.
                if (data.readInt() != 0) {
                    sessionInsertRequest = (SessionInsertRequest) SessionInsertRequest.CREATOR.createFromParcel(data);
                }
                else {
                    sessionInsertRequest = null;
                }

                this.insertSession(sessionInsertRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 10:

                handled = true;


                SessionReadRequest sRR;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                if (data.readInt() != 0) {
                    sRR = (SessionReadRequest) SessionReadRequest.CREATOR.createFromParcel(data);
                }
                else {
                    sRR = null;
                }

                this.readSession(sRR, SessionReadCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 11:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                SessionStartRequest sessionStartRequest;

                // Codes 11 and 12 start and stop a session. Only the stop reports through its own
                // SessionStopCallback type.
                if (data.readInt() != 0) {
                    sessionStartRequest = (SessionStartRequest) SessionStartRequest.CREATOR.createFromParcel(data);
                }
                else {
                    sessionStartRequest = null;
                }

                this.startSession(sessionStartRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 12:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                SessionStopRequest sessionStopRequest;
                if (data.readInt() != 0) {
                    sessionStopRequest = (SessionStopRequest) SessionStopRequest.CREATOR.createFromParcel(data);
                }
                else {
                    sessionStopRequest = null;
                }

                this.stopSession(sessionStopRequest, SessionStopCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 13:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                DataTypeCreateRequest dataTypeCreateRequest;
                // Codes 13 and 14 both answer through a DataTypeCallback, one after creating a
                // data type and one after reading it.
                if (data.readInt() != 0) {
                    dataTypeCreateRequest = (DataTypeCreateRequest) DataTypeCreateRequest.CREATOR.createFromParcel(data);
                }
                else {
                    dataTypeCreateRequest = null;
                }

                this.createDataType(dataTypeCreateRequest, DataTypeCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 14:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


                if(data.readInt() != 0) {
                    dataTypeReadRequest = (DataTypeReadRequest)DataTypeReadRequest.CREATOR.createFromParcel(data);
                }
                else {
                    dataTypeReadRequest = null;
                }

                this.readDataType(dataTypeReadRequest, DataTypeCallbackStub.asInterface(data.readStrongBinder()), data.readString());

                break;

			case 15:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				StartBleScanRequest startBleScanRequest;

				// Codes 15 to 18 cover BLE scanning and device claiming, and each reports only
				// status.
				if (data.readInt() != 0) {
					startBleScanRequest = (StartBleScanRequest) StartBleScanRequest.CREATOR.createFromParcel(data);
				}
				else {
					startBleScanRequest = null;
				}

				this.startBleScan(startBleScanRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
            case 16:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				StopBleScanRequest stopBleScanRequest;

				if (data.readInt() != 0) {
					stopBleScanRequest = (StopBleScanRequest) StopBleScanRequest.CREATOR.createFromParcel(data);
				}
				else {
					stopBleScanRequest = null;
				}

				this.stopBleScan(stopBleScanRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
			case 17:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				ClaimBleDeviceRequest claimBleDeviceRequest;

				if (data.readInt() != 0) {
					claimBleDeviceRequest = (ClaimBleDeviceRequest) ClaimBleDeviceRequest.CREATOR.createFromParcel(data);
				}
				else {
					claimBleDeviceRequest = null;
				}

				this.claimBleDevice(claimBleDeviceRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
			case 18:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				UnclaimBleDeviceRequest unclaimBleDeviceRequest;

				if (data.readInt() != 0) {
					unclaimBleDeviceRequest = (UnclaimBleDeviceRequest) UnclaimBleDeviceRequest.CREATOR.createFromParcel(data);
				}
				else {
					unclaimBleDeviceRequest = null;
				}

				this.unclaimBleDevice(unclaimBleDeviceRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
            case 19: /* DeleteData */
            {
                handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

                DataDeleteRequest dataDeleteRequest;
                // Braces scope dataDeleteRequest to this case; decoding otherwise matches the
                // other request cases.
                if (data.readInt() != 0) {
                    dataDeleteRequest = (DataDeleteRequest) DataDeleteRequest.CREATOR.createFromParcel(data);
                }
                else {
                    dataDeleteRequest = null;
                }

                this.deleteData(dataDeleteRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                // Writing the no-exception header lets a sender that calls readException on the
                // reply see success once deleteData returns.
                reply.writeNoException();
                break;
            }
            case 20:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				SessionRegistrationRequest sessionRegistrationRequest = null;
                // Codes 20 and 21 register and unregister for session events, using the same
                // null-on-zero-flag rule.
                if (data.readInt() != 0) {
                	sessionRegistrationRequest = (SessionRegistrationRequest) SessionRegistrationRequest.CREATOR.createFromParcel(data);
                }

				this.registerSession(sessionRegistrationRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 21:
				handled = true;
                data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");


				SessionUnregistrationRequest sessionUnregistrationRequest = null;
                if (data.readInt() != 0) {
                	sessionUnregistrationRequest = (SessionUnregistrationRequest) SessionUnregistrationRequest.CREATOR.createFromParcel(data);
                }

				this.unregisterSession(sessionUnregistrationRequest, StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                break;
			case 22:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");
				// Codes 22 to 25 carry no flag int and no request. The token is followed directly
				// by the callback binder and then the package name.
				this.connect(StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
			case 23:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");
				this.unregisterCallback(StatusCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
			case 24:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				this.registerClient(BleDevicesResultStub.asInterface(data.readStrongBinder()), data.readString());
				break;
			case 25:
				handled = true;
				data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitnessService");

				// disconnect reports back through a SyncInfoCallback, decoded by its own stub.
				this.disconnect(SyncInfoCallbackStub.asInterface(data.readStrongBinder()), data.readString());
				break;
            case INTERFACE_TRANSACTION:
				handled = true;
                // INTERFACE_TRANSACTION is the framework's descriptor query. It is answered
                // without enforceInterface, using the same string the constructor attached.
                reply.writeString("com.android.cts.gms.fitness.internal.IGoogleFitnessService");
                break;
            default:
                // Any other code is left to Binder, whose return value becomes this method's
                // result.
                handled = super.onTransact(code, data, reply, flags);
                break;
        }

        return handled;
    }

}
