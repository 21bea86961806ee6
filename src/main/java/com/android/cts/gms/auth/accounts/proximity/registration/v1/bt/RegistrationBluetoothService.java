/*
 * Runs one registration exchange with a remote device over an RFCOMM Bluetooth socket.
 * onHandleIntent reads the RegistrationInfo extra, checks the proximity feature and the adapter,
 * and if Bluetooth is off hands the info to RegistrationBluetoothStartService, which enables the
 * adapter and later restarts this service. Otherwise it connects a socket to the address in the
 * info and wraps performRegistration in PresenceController started, succeeded or failed
 * notifications, closing the socket in every case. performRegistration sends the permit id and
 * access data encrypted with the registration key, checks the peer's reply against the permit and
 * the info, and on a match saves the permit with the new access.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v1.bt;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.be.proximity.PresenceController;
import com.android.cts.gms.auth.be.proximity.ProximityFeatures;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationInfo;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationManager;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationMessageReader;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationMessageWriter;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationRequest;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationResponse;
import com.android.cts.gms.auth.accounts.proximity.storage.PermitStorageException;
import com.android.cts.gms.auth.crypto.MessageCrypto;
import com.android.cts.gms.auth.firstparty.proximity.AuthorizationException;
import com.android.cts.gms.auth.firstparty.proximity.data.Permit;
import com.android.cts.gms.auth.firstparty.proximity.data.PermitAccess;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothDevice;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothSocketWrapper;
import com.android.cts.gms.auth.util.service.launch.ServiceLauncher;
import com.android.cts.gms.common.internal.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

/**
 * This service uses Bluetooth as the transport method.
 * The service is started by {@link RegistrationBluetoothStartService}.
 *
 * Handles the registration message exchange over the Bluetooth channel.
 */
public class RegistrationBluetoothService extends IntentService {
    public static final String TAG = RegistrationBluetoothService.class.getSimpleName();
    /** The key in the service intent currently in use. */
    private static final String EXTRA_REGISTRATION_INFO = "registration_info";

    /** Creates the intent used to start this service. */
    public static Intent createIntent(Context context, RegistrationInfo registrationInfo) {
        // The returned intent carries the info under the same key that onHandleIntent reads, so
        // both sides must keep using EXTRA_REGISTRATION_INFO.
        Intent intent = new Intent(context, RegistrationBluetoothService.class);
        intent.putExtra(EXTRA_REGISTRATION_INFO, registrationInfo);
        return intent;
    }

    /** The UUID that represents this service in the RFCOMM socket. */
    public static final UUID SERVICE_UUID =
            UUID.fromString("29422880-D56D-11E3-9C1A-0800200C9A66");

    private Context context;
    private ServiceLauncher serviceLauncher;
    private ProximityFeatures proximityFeatures;
    private PresenceController proximityStateManager;

    public RegistrationBluetoothService() {
        super(TAG);
    }

    /**
     * Lets dependencies be supplied directly; proximityStateManager is the one argument not
     * checked for null.
     */
    RegistrationBluetoothService(Context context, ServiceLauncher serviceLauncher,
            ProximityFeatures proximityFeatures, PresenceController proximityStateManager) {
        super(TAG);
        this.context = Preconditions.checkNotNull(context);
        this.serviceLauncher = Preconditions.checkNotNull(serviceLauncher);
        this.proximityFeatures = Preconditions.checkNotNull(proximityFeatures);
        this.proximityStateManager = proximityStateManager;
    }

    /**
     * onCreate replaces all four fields, so values given to the injecting constructor only hold
     * when the framework does not call onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        serviceLauncher = new ServiceLauncher(context);
        proximityFeatures = new ProximityFeatures(context);
        proximityStateManager = PresenceController.getInstance(getApplicationContext());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, String.format("Received onHandleIntent() call: %s", intent));

        RegistrationInfo registrationInfo =
                intent.getParcelableExtra(EXTRA_REGISTRATION_INFO);
        if (registrationInfo == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty registrationInfo.");
            return;
        }

        // The static feature check is used here; the proximityFeatures instance field is not
        // consulted.
        if (!ProximityFeatures.isEnabled()) {
            Log.e(TAG, "Proximity feature is not enabled.");
            return;
        }

        BluetoothAdapterWrapper btAdapter = BluetoothAdapterProvider.getDefaultAdapter();
        if (btAdapter == null) {
            Log.e(TAG, "Bluetooth is not supported on this device.");
            return;
        }

        if (!btAdapter.adapter.isEnabled()) {
            Log.d(TAG, "Bluetooth is not enabled on this device, trying to start it.");
            // Returns right after handing off, because the start service enables Bluetooth and a
            // receiver then starts this service again with the same info.
            serviceLauncher.context.startService(RegistrationBluetoothStartService.createIntent(context,
                            registrationInfo));
            return;
        }

        // The remote device is looked up by the Bluetooth address carried in the RegistrationInfo.
        BluetoothDevice btDevice = btAdapter.getRemoteDevice(registrationInfo.bluetoothAddress);
        BluetoothSocketWrapper socket;
        try {
            socket = btDevice.createRfcommSocket(SERVICE_UUID);
            Log.d(TAG, String.format("Socket to %s created.", btDevice.platformDevice.getAddress()));
        } catch (IOException e) {
            Log.e(TAG, String.format("Failed to create RFCOMM socket to device %s.",
                            btDevice.platformDevice.getAddress()),
                    e);
            return;
        }

        try {
            socket.socket.connect();
            Log.d(TAG, String.format("Connected to %s.", btDevice.platformDevice.getAddress()));
        } catch (IOException e) {
            Log.e(TAG, "Socket failed to connect.", e);
            return;
        }

        try {
            // The started notification is sent only after the socket has connected, so socket
            // creation or connection failures return without any PresenceController call.
            proximityStateManager.onRegistrationStarted();
            if (!performRegistration(btDevice, socket, registrationInfo)) {
                PresenceController.onRegistrationFailed();
            } else {
                proximityStateManager.onRegistrationSucceeded();
            }
        } finally {
            try {
                // The socket is closed whether registration succeeded, failed or threw, and a
                // close error is only logged.
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "Failed to close the socket.", e);
            }
        }
    }

    /**
     * Performs the registration using the connection over the given {@code btSocket}.
     * Returns false if the connection could not be set up or an error occurred while
     * handling the registration.
     */
    private boolean performRegistration(BluetoothDevice btDevice,
            BluetoothSocketWrapper btSocket,
            RegistrationInfo registrationInfo) {
        RegistrationMessageReader reader;
        RegistrationMessageWriter writer;
        try {
            // If either stream cannot be wrapped the method returns false, and the caller reports
            // the registration as failed.
            reader = new RegistrationMessageReader(btSocket.socket.getInputStream());
            writer = new RegistrationMessageWriter(btSocket.socket.getOutputStream());
            Log.d(TAG, String.format("Connection to %s created.", btDevice.platformDevice.getAddress()));
        } catch (IOException e) {
            Log.e(TAG, "Failed to create connection.", e);
            return false;
        }

        try {
            RegistrationManager regManager =
                    RegistrationManager.getInstance(context);
            // The permit is looked up by the account id carried in the RegistrationInfo.
            Permit permit = regManager.getPermit(registrationInfo.accountId);
            // permitData is the UTF-8 permit id followed directly by the access data; for example
            // a 2-byte id and 16 bytes of access data give an 18-byte array that the two puts fill
            // exactly.
            byte[] permitIdBytes = permit.id.getBytes("UTF-8");
            byte[] permitData = new byte[permitIdBytes.length + permit.access.data.length];
            ByteBuffer.wrap(permitData).put(permitIdBytes)
                    .put(permit.access.data);
            byte[] encryptedAuthToken;
            try {
                // The AuthException is wrapped so that the single AuthorizationException handler
                // below logs it and returns false.
                encryptedAuthToken = MessageCrypto.encrypt(permitData, registrationInfo.encryptionKey);
            } catch (AuthException e) {
                throw new AuthorizationException(e);
            }
            // The request carries the permit id and access id as given, plus the encrypted
            // id-and-data block.
            writer.writeMessage(
                    new RegistrationRequest(permit.id, permit.access.id, encryptedAuthToken));

            // A null result means no message arrived, which is treated as an authorization
            // failure.
            RegistrationResponse regResponse = reader.readMessage();
            if (regResponse == null) {
                throw new AuthorizationException(
                        "Didn't receive incoming message from connection as expected.");
            }

            // A mismatched permit id or access id is logged and the method returns false,
            // so the caller reports failure.
            if (!TextUtils.equals(regResponse.permitId, permit.id)) {
                Log.e(RegistrationManager.TAG,
                        String.format("Received invalid permitId: %s.", regResponse.permitId));
                return false;
            } else if (!TextUtils.equals(regResponse.permitAccessId, registrationInfo.permitAccessId)) {
                Log.e(RegistrationManager.TAG,
                        String.format("Received invalid permitAccessId: %s.", regResponse.permitAccessId));
                return false;
            } else {
                byte[] authToken;
                try {
                    // The reply must hold the permit id encrypted under permitAccessKey; a
                    // decryption error or bad argument becomes an AuthorizationException and the
                    // method returns false.
                    authToken = MessageCrypto.decrypt(regResponse.encryptedPermitId,
                            registrationInfo.permitAccessKey);
                } catch (AuthException | IllegalArgumentException e) {
                    throw new AuthorizationException(e);
                }

                // Byte comparison with the UTF-8 permit id; any difference in length or content
                // rejects the reply.
                if (!Arrays.equals(authToken, permit.id.getBytes("UTF-8"))) {
                    Log.e(RegistrationManager.TAG, "Received invalid message: invalid data.");
                    return false;
                } else {
                    Log.d(RegistrationManager.TAG, "Message authorized, saving permit to storage.");

                    // The new access is added in memory before saving; a storage failure is
                    // logged and counts as failure.
                    permit.addAccess(
                            new PermitAccess(registrationInfo.permitAccessId, "AES",
                                    registrationInfo.permitAccessKey));
                    try {
                        // Saving goes through the manager's permitStorage, so the added access
                        // only persists if this call succeeds.
                        regManager.permitStorage.savePermit(permit);
                    } catch (PermitStorageException e) {
                        Log.e(RegistrationManager.TAG,
                                "Failed to save the permit.", e);
                        return false;
                    }
                }
            }
        } catch (IOException e) {
            // Also covers encoding errors from getBytes and any stream failure during the write or
            // read.
            Log.e(TAG, "Got exception when handling the registration.", e);
            return false;
        } catch (AuthorizationException e) {
            Log.e(TAG, "Got exception when handling the registration.", e);
            return false;
        } finally {
            // Runs on every path once both streams exist, including success; close errors are
            // logged and do not change the returned result.
            try {
                reader.close();
            } catch (IOException e) {
                Log.e(TAG, "Failed to close the reader.", e);
            }
            try {
                writer.close();
            } catch (IOException e) {
                Log.e(TAG, "Failed to close the writer.", e);
            }
        }

        // Reached only when both ids matched, the token matched and the permit was saved.
        return true;
    }
}
