/*
 * Registers this device for Easy Unlock with a remote device over a Bluetooth RFCOMM connection.
 * onHandleIntent checks the intent extras, the feature flag and the adapter, hands off to
 * RegistrationBluetoothStartService when Bluetooth is off, and otherwise connects a socket to the
 * given address. performRegistration then sends this device's screen lock and coffee states, waits
 * for one reply, and calls toggleEasyUnlock to send this device's public key to the server and
 * sync. It then writes back a completion code. The collaborators set up in onCreate are shared by
 * these steps, and PresenceController is told when a registration starts, succeeds or fails.
 */
package com.android.cts.gms.auth.be.proximity.registration.v3.bt;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.cts.gms.auth.be.proximity.ProximityFeatures;
import com.android.cts.gms.auth.be.proximity.PresenceController;
import com.android.cts.gms.auth.be.proximity.DeviceSyncManager;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.DataMessageReader;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.DataMessageReaderFactory;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.DataMessageWriter;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.DataMessageWriterFactory;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.DeviceInfoMessage;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.EnableEasyUnlockMessage;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.ProximityMessage;
import com.android.cts.gms.auth.accounts.proximity.registration.v3.RegistrationCompletedMessage;
import com.android.cts.gms.auth.authzen.enrollment.DeviceInfoCollector;
import com.android.cts.gms.auth.authzen.keyservice.KeyCreationException;
import com.android.cts.gms.auth.authzen.keyservice.KeyPairManager;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierRequest;
import com.android.cts.gms.auth.gencode.authzen.server.api.ToggleEasyUnlockRequestBuilder;
import com.android.cts.gms.auth.gencode.authzen.server.api.ToggleEasyUnlockRequestEntity;
import com.android.cts.gms.auth.device.LocalDeviceStore;
import com.android.cts.gms.auth.SyncException;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothDevice;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothSocketWrapper;
import com.android.cts.gms.auth.trustagent.TrustAgent;
import com.android.cts.gms.auth.trustagent.TrustAgentException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.util.Base64Util;
import com.android.volley.ac;
import com.google.ac.enrollment.KeyUtil;
import com.google.ac.enrollment.FlagString;
import com.google.protobuf.a.e_2;

import java.io.IOException;
import java.util.UUID;

public class RegistrationBluetoothService extends IntentService {
    public static final String TAG = RegistrationBluetoothService.class.getSimpleName();
    /**
     * The remote device must be listening on this UUID for the RFCOMM connect below to succeed.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("29422880-D56D-11E3-9C1A-0800200C9A66");
    private ProximityFeatures registrationHelper;
    private KeyguardManager keyguardManager;
    private PresenceController easyUnlockManager;
    private LocalDeviceStore localDeviceStore;
    private DeviceClassifierRequest apiClient;
    private KeyPairManager keyService;
    private DeviceSyncManager deviceSyncManager;
    private TrustAgent trustAgentManager;

    /**
     * The failure option is false, so Bluetooth is left on if registration fails.
     */
    public static Intent createIntent(Context context, String accountName, String bluetoothMacAddress) {
        return createIntentWithFailureOption(context, accountName, bluetoothMacAddress, false);
    }

    /**
     * RegistrationBluetoothEnableReceiver passes true here, while createIntent and
     * createIntentFromProto pass false; onHandleIntent reads the flag back with a default of true.
     */
    static Intent createIntentWithFailureOption(Context context, String accountName, String bluetoothMacAddress, boolean turnBluetoothOffOnFailure) {
        Intent intent = new Intent(context, RegistrationBluetoothService.class);
        intent.putExtra("account_name", accountName);
        intent.putExtra("bluetooth_mac_address", bluetoothMacAddress);
        intent.putExtra("turn_bluetooth_off_on_registration_failure", turnBluetoothOffOnFailure);
        return intent;
    }

    /**
     * Parses extraData as a FlagString and uses its text as the Bluetooth address. It returns null
     * when the bytes do not parse or the text field is unset, so callers must check for null
     * before starting the service.
     */
    public static Intent createIntentFromProto(Context context, String userEmail, byte[] extraData) {
        try {
            FlagString address = (FlagString) new FlagString().mergeFrom(extraData, extraData.length);
            if (!address.hasText) {
                Log.e(TAG, "Missing Bluetooth address in DeviceProximityCallback.");
                return null;
            }
            return createIntentWithFailureOption(context, userEmail, address.text, false);
        } catch (e_2 ppe) {
            Log.e(TAG, "Unable to decode the proto.", ppe);
            return null;
        }
    }

    /**
     * The framework creates the service through this constructor; the name passed to super names
     * the IntentService worker thread.
     */
    public RegistrationBluetoothService() {
        super(TAG);
    }

    /**
     * Takes every collaborator directly. onCreate assigns all eight of these fields, so the values
     * passed here stay in place only as long as onCreate does not run.
     */
    protected RegistrationBluetoothService(ProximityFeatures registrationHelper, KeyguardManager keyguardManager, PresenceController easyUnlockManager, LocalDeviceStore deviceStore, DeviceClassifierRequest apiClient, KeyPairManager keyService, DeviceSyncManager deviceSyncManager, TrustAgent trustAgentManager) {
        super(TAG);
        this.registrationHelper = registrationHelper;
        this.keyguardManager = keyguardManager;
        this.easyUnlockManager = easyUnlockManager;
        this.localDeviceStore = deviceStore;
        this.apiClient = apiClient;
        this.keyService = keyService;
        this.deviceSyncManager = deviceSyncManager;
        this.trustAgentManager = trustAgentManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.registrationHelper = new ProximityFeatures(this);
        this.keyguardManager = (KeyguardManager) getSystemService("keyguard");
        this.easyUnlockManager = PresenceController.getInstance(getApplicationContext());
        this.localDeviceStore = new LocalDeviceStore();
        // toggleEasyUnlock sends its request through this client, which targets the server URL
        // from Flags under the "/cryptauth/v1/" path.
        ApiRequestConfig config = new ApiRequestConfig(this, Flags.authzenCryptauthServerUrl.getValue(), "/cryptauth/v1/", false, true, null, null);
        this.apiClient = new DeviceClassifierRequest(config);
        this.keyService = new KeyPairManager(this);
        this.deviceSyncManager = DeviceSyncManager.getInstance(this);
        this.trustAgentManager = TrustAgent.getInstance(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean z = false;
        Log.d(TAG, String.format("Received onHandleIntent() call: %s", new Object[] {
                intent
        }));
        // The default only applies when the extra is absent; intents built by
        // createIntentWithFailureOption always carry it.
        boolean turnBluetoothOffOnFailure = intent.getBooleanExtra("turn_bluetooth_off_on_registration_failure", true);
        String bluetoothMacAddress = intent.getStringExtra("bluetooth_mac_address");
        if (bluetoothMacAddress == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty bluetooth mac address.");
            return;
        }
        String userEmail = intent.getStringExtra("account_name");
        if (userEmail == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty account name.");
            return;
        } else if (!ProximityFeatures.isEnabled()) {
            Log.e(TAG, "Proximity feature is not enabled.");
            return;
        } else {
            BluetoothAdapterWrapper bluetoothAdapter = BluetoothAdapterProvider.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                Log.e(TAG, "Bluetooth is not supported on this device.");
                return;
            } else {
                // The outer finally runs on every return from here on, including the hand-off and
                // the address and socket failures. With the failure option set, it disables the
                // adapter whenever registration did not succeed.
                try {
                    if (!bluetoothAdapter.adapter.isEnabled()) {
                        Log.d(TAG, "Bluetooth is not enabled on this device, trying to start it.");
                        // The start service enables the adapter, and
                        // RegistrationBluetoothEnableReceiver then starts this service again with
                        // the failure option set to true.
                        startService(RegistrationBluetoothStartService.createIntent(this, userEmail, bluetoothMacAddress));
                        return;
                    }
                    if (!BluetoothAdapter.checkBluetoothAddress(bluetoothMacAddress)) {
                        Log.e(TAG, String.format("Bluetooth address received is invalid: '%s'.", new Object[] {
                                bluetoothMacAddress
                        }));
                        return;
                    }
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(bluetoothMacAddress);
                    BluetoothSocketWrapper socket;
                    try {
                        // Creating the socket does not connect it; connect() below blocks this
                        // worker thread until it succeeds or throws.
                        socket = device.createRfcommSocket(SERVICE_UUID);
                        Log.d(TAG, String.format("Socket to %s created.", new Object[] {
                                device.platformDevice.getAddress()
                        }));
                    } catch (IOException e2) {
                        Log.e(TAG, String.format("Failed to create RFCOMM socket to device %s.", new Object[] {
                                device.platformDevice.getAddress()
                        }), e2);
                        return;
                    }
                    try {
                        socket.socket.connect();
                        Log.d(TAG, String.format("Connected to %s.", new Object[] {
                                device.platformDevice.getAddress()
                        }));
                    } catch (IOException e2) {
                        Log.e(TAG, "Socket failed to connect.", e2);
                        return;
                    }
                    try {
                        // PresenceController hears of a registration only after the socket has
                        // connected, so earlier failures never report start or failure to it.
                        easyUnlockManager.onRegistrationStarted();
                        z = performRegistration(device, socket, userEmail);
                        if (z) {
                            easyUnlockManager.onRegistrationSucceeded();
                        } else {
                            PresenceController.onRegistrationFailed();
                        }
                    } finally {
                        // The socket is closed whether performRegistration returned or threw; a
                        // failure to close is only logged.
                        try {
                            socket.close();
                        } catch (IOException e) {
                            Log.e(TAG, "Failed to close the socket.", e);
                        }
                    }
                } finally {
                    // z stays false on every early return and on any exception, so this check
                    // covers every failed path.
                    if (!z && turnBluetoothOffOnFailure) {
                        Log.d(TAG, "Turning back off bluetooth registration failure.");
                        bluetoothAdapter.adapter.disable();
                    }
                }
            }
        }
    }

    /**
     * Runs the message exchange on an already connected socket and returns true only if the toggle
     * call and the sync succeeded. The order is: write DeviceInfoMessage, read one
     * EnableEasyUnlockMessage, call toggleEasyUnlock, write RegistrationCompletedMessage. An I/O
     * error or a null reply before the toggle returns false without sending a completion message.
     */
    private boolean performRegistration(BluetoothDevice bluetoothDevice, BluetoothSocketWrapper bluetoothSocket, String selectedUserEmail) {
        boolean z = false;
        DataMessageReader reader;
        DataMessageWriter writer;
        try {
            reader = DataMessageReaderFactory.create(bluetoothSocket.socket.getInputStream());
            writer = DataMessageWriterFactory.create(bluetoothSocket.socket.getOutputStream());
            Log.d(TAG, String.format("Connection to %s created.", new Object[] {
                    bluetoothDevice.platformDevice.getAddress()
            }));
        } catch (IOException e) {
            Log.e(TAG, "Failed to create connection.", e);
            return z;
        }
        try {
            try {
                writer.writeMessage(buildDeviceProperties());
            } catch (IOException e) {
                Log.e(TAG, "Failed to write message.", e);
                return z;
            }
            EnableEasyUnlockMessage message;
            try {
                // The reply's content is not examined; a non-null message is all that is needed to
                // go on.
                message = reader.readMessage();
            } catch (IOException e) {
                Log.e(TAG, "Error when reading message via Bluetooth.", e);
                return z;
            }
            if (message == null) {
                Log.e(TAG, "Failed to read message via Bluetooth.");
                return z;
            }
            // The result picks the completion code: 0 on success, 1 on failure.
            z = toggleEasyUnlock(selectedUserEmail);
            try {
                if (z) {
                    writer.writeMessage(new RegistrationCompletedMessage(0));
                } else {
                    writer.writeMessage(new RegistrationCompletedMessage(1));
                }
            } catch (IOException e) {
                // A failed completion write is logged but does not change the returned result,
                // because the server call has already been made.
                Log.e(TAG, "Failed to write message.", e);
            }
        } finally {
            // The reader and writer are closed on every path that got past their creation; the
            // socket itself is closed by onHandleIntent.
            try {
                reader.close();
            } catch (IOException e) {
                // Closing is best effort.
            }
            try {
                writer.close();
            } catch (IOException e) {
                // Closing is best effort.
            }
        }
        return z;
    }

    /**
     * Returns false if the signing key cannot be obtained or the API call throws; otherwise it
     * returns the result of the device sync that follows the call.
     */
    private boolean toggleEasyUnlock(String selectedUserEmail) {
        String publicKey;
        try {
            // The public half of the "device_key" signing key pair is encoded with KeyUtil, then
            // Base64, and becomes the request description.
            publicKey = Base64Util.encode(KeyUtil.encodePublicKey(this.keyService.getOrCreateSigningKey("device_key").getPublic()));
        } catch (KeyCreationException e) {
            Log.e(TAG, "Failed to get the public key of current device.", e);
            return false;
        }

        // Each set field is recorded by its index in the indicator set.
        ToggleEasyUnlockRequestBuilder builder = new ToggleEasyUnlockRequestBuilder();
        builder.unlockForced = true;
        builder.indicators.add(4);
        builder.description = publicKey;
        builder.indicators.add(5);
        builder.deviceClassifier = (DeviceClassifierEntity) new DeviceInfoCollector(this).buildDeviceClassifier();
        builder.indicators.add(3);
        // scope is never set here, so the builder's own value is passed through and its index is
        // not added to indicators.
        ToggleEasyUnlockRequestEntity entity = new ToggleEasyUnlockRequestEntity(builder.indicators,
                builder.scope, builder.deviceClassifier, builder.unlockForced, builder.description);
        try {
            // The account email fills both account fields, the app's uid and package name identify
            // the caller, and the scope from Flags is added before the request is sent.
            ClientContext context = new ClientContext(getApplicationInfo().uid, selectedUserEmail, selectedUserEmail, getPackageName());
            context.addScope(Flags.authzenCryptauthScope.getValue());
            this.apiClient.server.performRequest(context, 1, "deviceSync/toggleeasyunlock", entity);
        } catch (SyncException | ac e2) {
            Log.e(TAG, "Failed to make the API call to toggle EasyUnlock.", e2);
            return false;
        }
        // The sync runs only after the toggle call succeeded, and its result becomes the return
        // value. A failed sync therefore reports the whole registration as failed even though the
        // toggle call went through.
        boolean syncSuccess = this.deviceSyncManager.sync(selectedUserEmail, false,
                9, 0);
        if (!syncSuccess) {
            Log.e(TAG, "Failed to sync device state with server.");
        }
        return syncSuccess;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private DeviceInfoMessage buildDeviceProperties() {
        int screenLockState;
        boolean coffeeEnabled = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            screenLockState = 2;
        } else if (this.keyguardManager.isKeyguardSecure()) {
            screenLockState = 0;
        } else {
            screenLockState = 1;
        }
        int coffeeState;
        if (TrustAgent.isSupported()) {
            try {
                coffeeEnabled = this.trustAgentManager.isCoffeeEnabled();
            } catch (TrustAgentException e) {
                // On this exception coffeeEnabled stays false, so the state falls to 11 rather
                // than failing the registration.
                Log.e(TAG, "Cannot get coffee enabled state.", e);
            }
            if (coffeeEnabled) {
                coffeeState = 10;
            } else {
                coffeeState = 11;
            }
        } else {
            coffeeState = 12;
        }
        return DeviceInfoMessage.create(screenLockState, coffeeState);
    }
}
