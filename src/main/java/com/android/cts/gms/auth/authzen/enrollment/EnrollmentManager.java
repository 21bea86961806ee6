/*
 * Enrolls the device with CryptAuth in two network phases and afterwards keeps its device info
 * current. enroll fetches an OAuth token, posts a setup request, derives a shared secret from a
 * fresh auth key pair and the server-supplied public key, stores it as a short-lived key, sends a
 * signed DeviceEnrollment in the finish request, and only then extends the key's lifetime.
 * updateDeviceInfo encrypts a Notice with that stored key and the device key pair and posts it.
 * Both share the API client, the account and a non-reference-counted wake lock held for at most 30
 * seconds.
 */
package com.android.cts.gms.auth.authzen.enrollment;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.authzen.keyservice.EncryptionKeyData;
import com.android.cts.gms.auth.authzen.keyservice.KeyHandle;
import com.android.cts.gms.auth.authzen.keyservice.KeyPairManager;
import com.android.cts.gms.auth.authzen.keyservice.KeyStoreException;
import com.android.cts.gms.auth.authzen.util.AuthZenFlags;
import com.android.cts.gms.auth.authzen.util.KeyguardUtil;
import com.android.cts.gms.auth.be.proximity.ProximityFeatures;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.gencode.authzen.server.api.AuthzenEntityBuilder;
import com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceRequest;
import com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceServiceRes;
import com.android.cts.gms.auth.gencode.authzen.server.api.FinishEnrollmentRequestEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.FinishEnrollmentResponseEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.SetupEnrollmentRequestBuilder;
import com.android.cts.gms.auth.gencode.authzen.server.api.SetupEnrollmentRequestEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.SetupEnrollmentResponseEntity;
import com.android.cts.gms.auth.gencode.authzen.server.api.UpdateDeviceInfoRequestBuilder;
import com.android.cts.gms.auth.gencode.authzen.server.api.UpdateDeviceInfoRequestEntity;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.gcm.AppSettings;
import com.android.volley.ac;
import com.google.ac.enrollment.DeviceEnrollment;
import com.google.ac.enrollment.EnrollmentKeys;
import com.google.ac.enrollment.KeyUtil;
import com.google.ac.enrollment.MessageEncryptor;
import com.google.ac.enrollment.Payload;
import com.google.ac.enrollment.RequestType;
import com.google.ac.records.Notice;
import com.google.protobuf.a.a_2;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKey;

/**
 * The Authzen enrollment manager. Enrolls the device with CryptAuth and saves the resulting
 * encryption key into the key database.
 */
 public class EnrollmentManager {

  /**
   * The application context.
   */
  private final Context context;

  /**
   * Helper class for managing encryption keys.
   */
  private final KeyPairManager keyService;

  /**
   * The account being tied to the device.
   */
  private final Account account;

  /**
   * Apiary client for communicating with the Google servers.
   */
  private final ExternalDeviceRequest apiClient;

  /**
   * Key pair generated for enrollment. The private key is used to derive the shared secret
   * encryption key.
   */
  private final KeyPair authKeyPair;

  /**
   * The device key pair used to sign and encrypt messages sent to CryptAuth.
   */
  private final KeyPair deviceKeyPair;

  /**
   * Used to manipulate power management.
   */
  private final PowerManager.WakeLock wakeLock;

  /**
   * Each instance generates its own auth key pair, EC or not as keyService.useEcKeys selects, so
   * one manager carries one enrollment secret. The wake lock is not reference counted, so a single
   * release ends it however often it was acquired, and its 30-second timeout caps it if release
   * never runs.
   */
  public EnrollmentManager(Context context, Account account, KeyPair deviceKeyPair,
      KeyPairManager keyService) {
    this.context = context;
    this.account = account;
    this.deviceKeyPair = deviceKeyPair;
    this.keyService = keyService;
    this.authKeyPair = EnrollmentKeys.generateKeyPair(keyService.useEcKeys);
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    this.apiClient =
        new ExternalDeviceRequest(new ApiRequestConfig(
            context, AuthZenFlags.getServerBaseUrl(), "cryptauth/v1/", false, true, null, null));
    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, EnrollmentManager.class.getName());
    wakeLock.setReferenceCounted(false);
  }

  /**
   * Performs the enrollment flow with CryptAuth.
   *
   * @return handle of the newly created encryption key.
   */
  public final KeyHandle enroll(int statusCode, int version) throws EnrollmentException {
    // Zero retries means exactly one token attempt.
    String token = fetchAuthToken(0);
    if (token == null) {
      // Code 3 means no token. This and code 4 are thrown before the wake lock is taken, so the
      // finally block does not run for them.
      throw new EnrollmentException("Failed to get a token for authzen enrollment", 3);
    }

    String gcmId = AppSettings.getRegistrationId(context);
    if (gcmId == null) {
      // Without a registration id the auto-starter component is sent a broadcast and enrollment
      // fails with code 4; the caller must call enroll again.
      Intent intent = new Intent();
      intent.setClassName(context, "com.android.cts.gms.gcm.GmsAutoStarter");
      context.sendBroadcast(intent);
      throw new EnrollmentException("Failed to get GCM registeration id", 4);
    }
    // Held for at most 30 seconds; the finally block releases it sooner.
    wakeLock.acquire(30000);
    try {
      Log.d("AuthZen", "Starting authzen enrollment");
      boolean softkeyAllowed = KeyUtil.isOverrideEnabled();
      List<String> approvedMethods = new ArrayList<String>();
      // gcmV1 is the only delivery method offered.
      approvedMethods.add("gcmV1");
      // Every field that is set is recorded by its index in the indicator set.
      SetupEnrollmentRequestBuilder phase1Builder = new SetupEnrollmentRequestBuilder();
      // Indices 5, 7, 8, 4, 6 and 3 mark applicationName, deliveryMethods, softkeyAllowed,
      // statusCode, version and deviceClassifier; applicationId is passed to the entity but never
      // recorded in the set.
      phase1Builder.applicationName = "c.g.a.gms";
      phase1Builder.indicatorSet.add(5);
      phase1Builder.deliveryMethods = approvedMethods;
      phase1Builder.indicatorSet.add(7);
      phase1Builder.softkeyAllowed = softkeyAllowed;
      phase1Builder.indicatorSet.add(8);
      phase1Builder.statusCode = statusCode;
      phase1Builder.indicatorSet.add(4);
      phase1Builder.version = version;
      phase1Builder.indicatorSet.add(6);
      phase1Builder.deviceClassifier =
          (DeviceClassifierEntity) new DeviceInfoCollector(context).buildDeviceClassifier();
      phase1Builder.indicatorSet.add(3);
      SetupEnrollmentRequestEntity enrollmentRequest =
          new SetupEnrollmentRequestEntity(phase1Builder.indicatorSet,
              phase1Builder.applicationId, phase1Builder.deviceClassifier,
              phase1Builder.statusCode, phase1Builder.applicationName, phase1Builder.version,
              phase1Builder.deliveryMethods, phase1Builder.softkeyAllowed);
      ExternalDeviceRequest request = apiClient;
      ClientContext clientCtx = createClientContext(token);
      // A transport or server failure arrives as the apiary exception and becomes code 9; an auth
      // failure becomes code 8.
      SetupEnrollmentResponseEntity response =
          (SetupEnrollmentResponseEntity) request.client.executeRequest(clientCtx, 1,
              "enrollment/setup", enrollmentRequest, SetupEnrollmentResponseEntity.class);
      // Only the first response is used; an empty list throws IndexOutOfBoundsException, which is
      // not converted into an EnrollmentException.
      ExternalDeviceServiceRes resp = (ExternalDeviceServiceRes) response.getResponses().get(0);
      Log.i("AuthZen", "Enrollment phase1 complete.");

      KeyPairManager databaseManager = keyService;
      // The refresh token field is Base64 text holding an encoded public key; key bytes that
      // cannot be parsed end as code 5.
      byte[] emailAsBytes = Base64Util.decode(resp.getRefreshToken());
      PublicKey devicePublic = KeyUtil.parseGenericPublicKey(emailAsBytes);
      // Key agreement of the local auth private key with that public key; the matching auth public
      // key is sent in the finish request below. An unsuitable key gives code 6.
      SecretKey symmetricKey = EnrollmentKeys.deriveSharedSecret(authKeyPair.getPrivate(),
          devicePublic);
      // The key is stored with a two-minute lifetime, created now and expiring at now plus 2
      // minutes. It is extended only after the finish request succeeds, so a failed second phase
      // leaves a key that lapses quickly.
      Calendar calendar = Calendar.getInstance();
      Date now = calendar.getTime();
      calendar.add(Calendar.MINUTE, 2);
      Date expiration = calendar.getTime();
      EncryptionKeyData data = new EncryptionKeyData(account.name, symmetricKey, now.getTime(),
          expiration.getTime());
      Preconditions.checkNotNull(data);
      // A database failure becomes code 10. The returned handle names the stored key and its bytes
      // later go into the enrollment message.
      KeyHandle keyHandle = databaseManager.database.addKey(data);
      Log.i("AuthZen", "Successfully generated encryption key.");

      // The master key is read back from the stored handle and feeds both the key hash and the
      // enrollment message.
      SecretKey masterKey = keyHandle.encryptionKeyData.masterKey;
      DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(context);
      // Collect the device information sent to cryptauth
      String androidId = new GservicesSettings(deviceInfoCollector.context).getAndroidId();
      // The Android id is parsed as unsigned 64-bit hexadecimal; non-hex text throws an unchecked
      // NumberFormatException.
      long longAndroidId = new BigInteger(androidId, 16).longValue();
      // Setter names are used as they stand: the timestamp carries the Android id parsed above,
      // and level carries the screen diagonal in thousandths of an inch. The keyguard, Bluetooth,
      // trust-agent and locale values are the same ones buildDeviceInfoProto reports.
      DeviceEnrollment deviceData =
          new DeviceEnrollment()
            .setTimestamp(longAndroidId)
            .setDeviceModel(android.os.Build.MODEL)
            .setManufacturer(android.os.Build.MANUFACTURER)
            .setOsCodename(android.os.Build.VERSION.CODENAME)
            .setOsRelease(android.os.Build.VERSION.RELEASE)
            .setBuildDisplay(android.os.Build.DISPLAY)
            .setSdkVersion((long) android.os.Build.VERSION.SDK_INT)
            .setPackageName(deviceInfoCollector.context.getPackageName())
            .setSoftwareVersion("7.0.97 (1791429-000)")
            .setSoftwareVersionCode(ServiceConstants.SERVICES_VERSION_CODE)
            .setLevel(deviceInfoCollector.getScreenDiagonal())
            .setDeviceType(2)
            .setEnabled(KeyguardUtil.isSecure(deviceInfoCollector.context))
            .setBluetoothSupported(DeviceInfoCollector.hasBluetoothAdapter())
            .setBluetoothEnabled(DeviceInfoCollector.isBluetoothEnabled())
            .setTrustAgentAvailable(deviceInfoCollector.isTrustAgentAvailable())
            .setDeviceTrusted(deviceInfoCollector.isDeviceTrusted())
            .setLocale(Locale.getDefault().toString());
      // The access token is sent twice: decoded to bytes inside this message, and as the original
      // Base64 string in the finish request.
      a_2 protoBytes4 = a_2.a(Base64Util.decode(resp.getAccessToken()));
      // The device public key is encoded in full, while the master key travels only as its hash.
      a_2 protoBytes5 = a_2.a(KeyUtil.encodePublicKey(deviceKeyPair.getPublic()));
      a_2 protoBytes6 = a_2.a(EnrollmentKeys.hashKey(masterKey));
      String gcmRegId = AppSettings.getRegistrationId(context);
      a_2 protoBytes7 = a_2.a(gcmRegId);
      a_2 protoBytes8 = a_2.a(keyHandle.getHandle());
      deviceData.setAccessToken(protoBytes4);
      deviceData.setDevicePublicKey(protoBytes5);
      deviceData.setKeyHash(protoBytes6);
      // The OAuth token is set as a plain string, unlike the byte fields around it.
      deviceData.setOauthToken(token);
      deviceData.setGcmRegistrationId(protoBytes7);
      deviceData.setKeyHandle(protoBytes8);
      ProximityFeatures proximityFeatures = new ProximityFeatures(context);
      // The Bluetooth address becomes the name only when proximity features are on for this
      // account and an adapter exists; otherwise the name stays unset.
      if (proximityFeatures.isEnabled(account.name)) {
        BluetoothAdapterWrapper adapter = BluetoothAdapterProvider.getDefaultAdapter();
        if (adapter != null) {
          deviceData.setName(adapter.adapter.getAddress());
        }
      }
      // Builds the message from deviceData with the master key and the device private key; the
      // returned bytes are what the finish request sends Base64-encoded.
      byte[] signature = EnrollmentKeys.createEnrollmentRequest(deviceData, masterKey,
          deviceKeyPair.getPrivate());
      // Generic encoding of the auth public key whose private half derived the shared secret
      // above.
      byte[] publicKeyBytes = KeyUtil.encodeGenericPublicKey(authKeyPair.getPublic());

      AuthzenEntityBuilder phase2Request = new AuthzenEntityBuilder();
      // Indices 3, 4, 5, 6, 7 and 2 mark publicKey, enrollmentMessage, accessToken, statusCode,
      // version and deviceClassifier.
      phase2Request.publicKey = Base64Util.encode(publicKeyBytes);
      phase2Request.indicatorSet.add(3);
      phase2Request.enrollmentMessage = Base64Util.encode(signature);
      phase2Request.indicatorSet.add(4);
      phase2Request.accessToken = resp.getAccessToken();
      phase2Request.indicatorSet.add(5);
      phase2Request.statusCode = statusCode;
      phase2Request.indicatorSet.add(6);
      phase2Request.version = version;
      phase2Request.indicatorSet.add(7);
      phase2Request.deviceClassifier =
          (DeviceClassifierEntity) deviceInfoCollector.buildDeviceClassifier();
      phase2Request.indicatorSet.add(2);
      ExternalDeviceRequest phase2Stub = apiClient;
      ClientContext clientContext2 = createClientContext(token);
      FinishEnrollmentRequestEntity phase2Data =
          new FinishEnrollmentRequestEntity(phase2Request.indicatorSet,
              phase2Request.deviceClassifier, phase2Request.publicKey,
              phase2Request.enrollmentMessage, phase2Request.accessToken,
              phase2Request.statusCode, phase2Request.version);
      // The response body is not read; success means no exception was thrown, and only then is the
      // key extended.
      phase2Stub.client.executeRequest(clientContext2, 1, "enrollment/finish", phase2Data,
          FinishEnrollmentResponseEntity.class);
      Log.i("AuthZen", "Enrollment phase2 complete.");

      Calendar expCal = Calendar.getInstance();
      // Calendar month arithmetic clamps the day, so one month from a 31st lands on the last day
      // of a shorter month.
      expCal
          .add(Calendar.MONTH, Flags.authzenEncryptionKeyValidityPeriodMonths.get().intValue());
      long newExpirationTime = expCal.getTime().getTime();
      Log.i("AuthZen", "Increasing encryption key's expiration time to " + newExpirationTime);
      KeyPairManager databaseManager2 = keyService;
      Preconditions.checkNotNull(keyHandle);
      // Only the expiration moves; the creation time stays. A KeyStoreException here still fails
      // the call with code 10 although phase 2 has completed.
      databaseManager2.database.setExpirationTime(keyHandle, newExpirationTime);
      return keyHandle;
    } catch (InvalidKeyException e) {
      throw new EnrollmentException("Key is not valid", 6, e);
    } catch (InvalidKeySpecException e) {
      throw new EnrollmentException("KeySpec is not valid", 5, e);
    } catch (AuthException e) {
      throw new EnrollmentException("Failed to fetch an auth token", 8, e);
    } catch (ac e) {
      throw new EnrollmentException("Error while talking to apiary", 9, e);
    } catch (NoSuchAlgorithmException e) {
      throw new EnrollmentException("Encryption algorithm not found", 7, e);
    } catch (KeyStoreException e) {
      throw new EnrollmentException("Failed to add key to db", 10, e);
    } finally {
      // Runs after success and after every mapped or unchecked failure inside the try.
      wakeLock.release();
    }
  }

  /**
   * Update cryptauth with most recent info about the device.
   */
  public final boolean updateDeviceInfo(KeyHandle keyHandle, int statusCode, int version) {
    // The lock is taken before the token fetch, so every return, including the early false ones,
    // passes through the finally release.
    wakeLock.acquire(30000);

    try {
      // Two retries allow up to three attempts, repeated only after an IOException.
      String token = fetchAuthToken(2);
      if (token == null) {
        Log.w("AuthZen", "could not get auth token. Update failed");
        // Failures in this method return false instead of throwing, unlike enroll.
        return false;
      }
      // Build the device info request
      DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(context);
      Notice deviceInfoProto = deviceInfoCollector.buildDeviceInfoProto();
      // The token is placed inside the record, so it is encrypted along with the device info.
      deviceInfoProto.setTag(token);
      // Serialize and encrypt it
      byte[] deviceInfoBytes = deviceInfoProto.toByteArray();
      Payload authzenRequest = new Payload(RequestType.DEVICE_INFO_UPDATE, deviceInfoBytes);
      byte[] encryptedMessage = null;
      try {
        // Uses the device key pair and the handle's master key; an invalid key or missing
        // algorithm ends in false.
        encryptedMessage =
            MessageEncryptor.encrypt(authzenRequest, deviceKeyPair, keyHandle
                .encryptionKeyData.masterKey);
      } catch (InvalidKeyException | NoSuchAlgorithmException e) {
        Log.e("AuthZen", "error encrypting message", e);
        return false;
      }
      // Send it to cryptauth
      UpdateDeviceInfoRequestBuilder requestBuilder = new UpdateDeviceInfoRequestBuilder();
      // Indices 5, 4, 6, 3 and 2 mark deliveryMethod, statusCode, version, encryptedDeviceInfo and
      // deviceClassifier.
      requestBuilder.deliveryMethod = "gcmV1";
      requestBuilder.indicatorSet.add(5);
      requestBuilder.statusCode = statusCode;
      requestBuilder.indicatorSet.add(4);
      requestBuilder.version = version;
      requestBuilder.indicatorSet.add(6);
      requestBuilder.encryptedDeviceInfo = Base64Util.encode(encryptedMessage);
      requestBuilder.indicatorSet.add(3);
      requestBuilder.deviceClassifier =
          (DeviceClassifierEntity) deviceInfoCollector.buildDeviceClassifier();
      requestBuilder.indicatorSet.add(2);
      try {
        ExternalDeviceRequest apiClient = this.apiClient;
        ClientContext clientContext = createClientContext(token);
        UpdateDeviceInfoRequestEntity request =
            new UpdateDeviceInfoRequestEntity(requestBuilder.indicatorSet,
                requestBuilder.deviceClassifier, requestBuilder.encryptedDeviceInfo,
                requestBuilder.statusCode, requestBuilder.deliveryMethod, requestBuilder.version);
        // Sent without a response type; true means only that no auth or apiary exception occurred.
        apiClient.client.sendRequest(clientContext, 1, "enrollment/updatedeviceinfo", request);
        return true;
      } catch (AuthException | ac e) {
        Log.e("AuthZen", "error sending update to server", e);
        return false;
      }
    } finally {
      wakeLock.release();
    }
  }

  /**
   * The account name fills both name slots; the scope comes from the flag and the token travels as
   * the auth_token extra.
   */
  private ClientContext createClientContext(String token) {
    ClientContext clientContext =
        new ClientContext(context.getApplicationInfo().uid, account.name, account.name,
            context.getPackageName());
    clientContext.addScope(AuthZenFlags.getOauthScope());
    clientContext.putExtra("auth_token", token);
    return clientContext;
  }

  /**
   * Makes retries + 1 attempts with no pause: with retries 2, j runs 0, 1 and 2. An IOException
   * moves on to the next attempt, an AuthException returns null at once, and null also follows the
   * last failed attempt.
   */
  private String fetchAuthToken(int retries) {
    String scope = "oauth2:" + AuthZenFlags.getOauthScope();
    for (int j = 0; j < retries + 1; j = j + 1) {
      Log.d("AuthZen", String.format("getting auth token. Attempt %d", j));
      try {
        String token = AuthTokenProvider.getToken(context, account, scope);
        Log.d("AuthZen", "successfully got auth token");
        return token;
      } catch (IOException e) {
        // Retried while attempts remain.
        Log.w("AuthZen", "Retryable error when getting auth token", e);
      } catch (AuthException e) {
        Log.e("AuthZen", "Error getting auth token", e);
        return null;
      }
    }
    return null;
  }
}
