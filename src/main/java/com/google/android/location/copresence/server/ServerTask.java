/*
 * Runs one network call to the copresence server and routes its outcome back to a
 * ServerTaskListener. A subclass builds the request proto in createRequest, often starting from
 * the device, app and flag fields that buildRequest fills in. execute first calls the dispatcher's
 * checkThread, then checks connectivity, gets an auth token and headers, hands the request bytes
 * to a CopresenceServerClient and stores the request under lock. A reply goes to the
 * ServerResponseHandler passed as callback. Any IOException raised while preparing or sending
 * becomes status code 13, posted to the listener through the shared ErrorCallback on the
 * dispatcher.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.Joiner;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.GmsVersionStore;
import com.google.ad.proto.AdDetails;
import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdRequestInfo;
import com.google.ad.proto.Record;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DeviceContext;
import com.google.android.location.copresence.DeviceSettings;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.logging.CopresenceLogger;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.stub.SyncGate;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generic server task, providing the glue logic to marshal and unmarshal
 * request and response objects into server calls.
 */
public abstract class ServerTask implements ServerTaskOwner
{
  protected final Context context;
  /**
   * Logs each server call.
   */
  TaskLogger stats;

  protected String requestTag;

  final ConfigurationManager config;

  final AccountInfo caller;

  final ClientRegistry dispatcher;

  final WorkSource workSource;

  MessageNano request;

  final ServerTaskListener listener;

  final MessageNano response;

  /**
   * Monitor for the request field; hold it when reading or writing that field.
   */
  final Object lock = new Object();

  final ConnectivityManager connectivityManager;

  /**
   * Lowercased task name, used both as the server endpoint path and as the logger's task name.
   */
  private final String lowerName;
  /**
   * A single instance per task: onError overwrites its status before each post, so it reports the
   * most recent error code.
   */
  private final ErrorCallback errorCallback = new ErrorCallback(this, (byte) 0);
  private final ServerResponseHandler resultCallback = new ServerResponseHandler(this, (byte) 0);

  /**
   * Copied from the server config's retry limit at construction, so later config changes don't
   * reach this task.
   */
  int maxRetries;

  /**
   * Shared read-only view of the four flag names that buildRequest moves into keywords; every
   * other flag goes to landingUrl.
   */
  private static final Set transitiveFlags = Collections
      .unmodifiableSet(new TransitiveFlagSet());

  private final DeviceSettings settings;

  /**
   * Takes device settings from the DeviceContext singleton for this context.
   */
  public ServerTask(Context context, ClientRegistry dispatcher, MessageNano response, String taskName,
      AccountInfo caller, WorkSource workSource, ServerTaskListener listener)
  {
    this(context, dispatcher, response, taskName, caller, workSource, listener,
        DeviceContext.getInstance(context).settings);
  }

  private ServerTask(Context context, ClientRegistry dispatcher, MessageNano response, String taskName,
      AccountInfo caller, WorkSource workSource, ServerTaskListener listener, DeviceSettings settings)
  {
    this.context = context;
    this.dispatcher = dispatcher;
    this.response = response;
    this.listener = listener;
    this.caller = caller;
    this.workSource = workSource;
    lowerName = taskName.toLowerCase();

    connectivityManager = ((ConnectivityManager)context.getSystemService("connectivity"));
    maxRetries = ConfigurationManager.getConfig().params.maxServerRetries;
    config = ConfigurationManager.getInstance();

    this.settings = settings;
  }

  protected abstract AdFormat parseResponse(MessageNano protoMessage);

  protected abstract Object handleResponse(MessageNano request, MessageNano response) throws IOException;

  protected abstract int getStatus(MessageNano response);

  /**
   * Called first in execute, before the connectivity check, so the failure path can still log the
   * request.
   */
  protected abstract MessageNano createRequest();

  /**
   * Overridable factory; execute builds one new client on each call.
   */
  protected CopresenceServerClient createHelper() {
    return new CopresenceServerClient(context);
  }

  public void execute() {
    dispatcher.checkThread();
    // A fresh logger on each call, so the timing and debug record describe only this attempt.
    stats = new TaskLogger(context, lowerName);
    MessageNano protoRequest = null;
    try {
      protoRequest = createRequest();
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      // No active network, or one that isn't connected, is handled as an I/O failure and ends in
      // the catch below with error code 13.
      if ((activeNetwork == null) || (!activeNetwork.isConnected())) {
        IOException exception = new IOException("Not connected");
        throw exception;
      }
      String accountName = caller.account.name;
      ClientContext clientContext = new ClientContext(android.os.Process.myUid(), accountName,
          accountName, context.getPackageName());
      // The scope is read from a flag each time a call is made.
      clientContext.setScopes(new String[] { (String) CopresenceFlags.SERVER_API_SCOPE.d() });
      CopresenceServerClient helper = createHelper();
      String authToken = helper.getAuthToken(clientContext);
      TaskLogger logger = stats;
      String tag = requestTag;
      String url = lowerName;
      String serverEndpoint = helper.buildUrl(helper.getServerUrl(), url);
      AccountInfo account = caller;
      HashMap extraHeaders = helper.buildHeaders(helper.appContext, clientContext, "_snip");
      // The start time is taken just before sending, so the measured time leaves out auth and
      // header building.
      logger.startTime = SystemClock.elapsedRealtime();
      // Debug record fields, the auth token among them, are filled only when debug logging is on.
      if (ConfigValues.isDebugLoggingEnabled()) {
        logger.logRecord.timestamp = System.currentTimeMillis();
        logger.logRecord.accountName = account.account.name;
        logger.logRecord.taskName = logger.taskName;
        logger.logRecord.tag = tag;
        logger.logRecord.url = serverEndpoint;
        logger.logRecord.request = protoRequest.toString();
        logger.logRecord.requestHeaders = extraHeaders.toString();
        logger.logRecord.authToken = authToken;
      }
      // The same ServerResponseHandler instance is passed for both callback arguments of
      // performRequest.
      helper.performRequest(clientContext, lowerName, MessageNano.toByteArray(protoRequest), response, resultCallback, resultCallback);
      synchronized (lock) {
        // Stored under the lock because the callbacks may read request on another thread.
        request = protoRequest;
      }
    } catch (IOException e) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("ServerTask: Failed due to no internet connectivity");
      }
      // protoRequest is null here only if createRequest returned null, so a network error is
      // logged only for a built request.
      if (protoRequest != null) {
        CopresenceLogger.logNetworkError(caller.account.name, context.getPackageName(), protoRequest,-1);
      }
      // getErrorCode(-1) yields 13, which is the code for every failure caught here.
      onError(e, getErrorCode(-1));
      TaskLogger failureStats = stats;
      AccountInfo failureAccount = caller;
      // The failure record mirrors the fields filled before sending, with status -1 and an empty
      // response.
      if (ConfigValues.isDebugLoggingEnabled()) {
        failureStats.logRecord.timestamp = System.currentTimeMillis();
        failureStats.logRecord.accountName = failureAccount.account.name;
        failureStats.logRecord.taskName = failureStats.taskName;
        failureStats.logRecord.status = -1;
        failureStats.logRecord.responseTime = System.currentTimeMillis();
        if (protoRequest != null) {
          failureStats.logRecord.request = protoRequest.toString();
        } else {
          failureStats.logRecord.request = "NULL REQUEST";
        }
        failureStats.logRecord.response = "";
        failureStats.logRecord.responseHeaders = TaskLogger.mapToString(null);
        SyncGate.releaseWakeLock();
      }
    }
  }

  /**
   * Maps a status by value: 500 or above gives 7, and anything else, such as -1 or 404, gives 13.
   */
  static int getErrorCode(int statusCode) {
    if (statusCode >= 500) {
      return 7;
    } else {
      return 13;
    }
  }

  /**
   * Returns the caller's account info, which is what ServerTaskOwner asks for under this name.
   */
  public AccountInfo getRequest() {
    return caller;
  }

  /**
   * Same as buildRequest with no client package, so clickUrl stays unset.
   */
  protected final AdDetails buildDefaultRequest() {
    return buildRequest(null);
  }

  /**
   * Fills the fields shared by requests: timestamp, device info, this app's version, the optional
   * client package record, the setting's flags split in two, build details, a TV code and the
   * config description.
   */
  protected final AdDetails buildRequest(String clientPackage) {
    AdDetails request = new AdDetails();
    request.timestamp = System.currentTimeMillis();
    DeviceSettings deviceSettings = settings;
    String accountName = caller.account.name;
    request.title = deviceSettings.getDeviceInfo();
    request.impressionUrl = new Record();
    request.impressionUrl.title = "com.android.cts.gms";
    request.impressionUrl.timestamp = Long.valueOf(GmsVersionStore.getVersionCode());
    request.impressionUrl.url = GmsVersionStore.getVersionName();
    if (clientPackage != null) {
      request.clickUrl = buildPackageInfo(clientPackage);
    }
    // Keywords stay null, not an empty array, when the setting is empty or holds no transitive
    // flag.
    String[] keywords = null;
    String flagString = ConfigValues.getSettingE();
    if (!TextUtils.isEmpty(flagString)) {
      Set<String> keywordSet = new HashSet<String>();
      // Example: " TransitiveCopresence, Foo,,-RestrictTransitive" gives keywords
      // TransitiveCopresence and -RestrictTransitive in HashSet order, and landingUrl "Foo" from
      // getNonTransitiveFlags; blank entries are dropped.
      String[] flags = flagString.split(",");
      for (String flag : flags) {
        String keyword = flag.trim();
        if ((!TextUtils.isEmpty(keyword)) && (transitiveFlags.contains(keyword))) {
          keywordSet.add(keyword);
        }
      }
      if (!keywordSet.isEmpty()) {
        keywords = keywordSet.toArray(new String[keywordSet.size()]);
      }
    }
    request.keywords = keywords;
    request.landingUrl = getNonTransitiveFlags();
    request.metadata = new AdRequestInfo();
    request.metadata.kind = 6;
    request.metadata.name = Build.MANUFACTURER;
    request.metadata.description = Build.MODEL;
    request.metadata.url = Build.VERSION.RELEASE;
    request.metadata.priority = Build.VERSION.SDK_INT;
    AdRequestInfo metadata = request.metadata;
    boolean isTv = false;
    // The TV feature is checked only on Jelly Bean or later, so older devices never get the TV
    // code.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        && (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))) {
      isTv = true;
    }
    if (isTv) {
      metadata.codes = new int[1];
      metadata.codes[0] = 1;
    }
    // Left null when the server config has no request config.
    request.description = config.serverConfig.requestConfig != null ? config.serverConfig.requestConfig.description : null;
    return request;
  }

  /**
   * The record always carries the package name; version code, version name and signature hash are
   * added only when PackageManager finds the package.
   */
  private Record buildPackageInfo(String clientPackage) {
    Record clientPackageInfo = new Record();
    clientPackageInfo.title = clientPackage;
    try {
      // PackageManager.GET_SIGNATURES fills in signatures for the hash.
      PackageInfo clientInfo = context.getPackageManager().getPackageInfo(clientPackage, PackageManager.GET_SIGNATURES);
      clientPackageInfo.timestamp = Long.valueOf(clientInfo.versionCode);
      clientPackageInfo.url = clientInfo.versionName;
      clientPackageInfo.description = computeSignatureHash(clientInfo);
    } catch (PackageManager.NameNotFoundException e) {
      if (CopresenceLog.isLoggable(Log.WARN)) {
        CopresenceLog.warn("ServerTask: Failed to find package for " + clientPackage);
      }
    }

    return clientPackageInfo;
  }

  /**
   * Hashes only the first signing certificate with SHA-1 and returns lowercase hex; returns null
   * when there are no signatures, the digest is null or the algorithm is missing.
   */
  private static String computeSignatureHash(PackageInfo clientInfo) {
    String signatureHash = null;
    if ((clientInfo.signatures != null) && (clientInfo.signatures.length != 0)) {
      Signature firstSig = clientInfo.signatures[0];
      try {
        MessageDigest sha1Digest = MessageDigest.getInstance("SHA1");
        byte[] digest = sha1Digest.digest(firstSig.toByteArray());
        if (digest == null) {
          if (CopresenceLog.isLoggable(Log.WARN)) {
            CopresenceLog.warn("ServerTask: Unable to compute digest for  " + clientInfo.packageName);
          }
        } else {
          signatureHash = toHex(digest);
        }
      } catch (NoSuchAlgorithmException e) {
        if (CopresenceLog.isLoggable(Log.WARN)) {
          CopresenceLog.warn("ServerTask: No such algorithm " + e.getMessage());
        }
      }
    }

    return signatureHash;
  }

  /**
   * Each byte becomes two lowercase hex digits, and the formatter treats negative bytes as
   * unsigned, so -1 gives ff and a 20-byte SHA-1 digest gives 40 characters.
   */
  private static String toHex(byte[] digest) {
    StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
    for (byte b : digest) {
      stringBuilder.append(String.format("%02x", Byte.valueOf(b)));
    }
    return stringBuilder.toString();
  }

  /**
   * The complement of the keyword filter: trimmed, non-empty flags not in transitiveFlags, joined
   * by commas in their original order with duplicates kept, or null if none remain.
   */
  private static String getNonTransitiveFlags() {
    String flagString = ConfigValues.getSettingE();
    if (TextUtils.isEmpty(flagString)) {
      return null;
    }

    List<String> nonTransitiveFlags = new ArrayList<String>();
    String[] flags = flagString.split(",");
    for (String flag : flags) {
      String nonTransitive = flag.trim();
      if ((!TextUtils.isEmpty(nonTransitive)) && (!transitiveFlags.contains(nonTransitive)))
      {
        nonTransitiveFlags.add(nonTransitive);
      }
    }
    if (nonTransitiveFlags.isEmpty()) {
      return null;
    }

    return Joiner.on(",").join(nonTransitiveFlags);
  }

  /**
   * Logs the exception, then posts the shared ErrorCallback with workSource so the listener learns
   * of the failure through the dispatcher.
   */
  void onError(Exception e, int statusCode) {
    if (CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.error("ServerTask: Server task exception with status: " + statusCode, e);
    }

    // Set before posting so the callback reads this code when it runs; a second error before then
    // would replace it.
    errorCallback.status = statusCode;
    dispatcher.post(errorCallback, workSource);
  }
}
