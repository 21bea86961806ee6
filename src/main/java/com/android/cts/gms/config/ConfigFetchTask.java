/*
 * Runs one config fetch off the main thread. doInBackground takes exactly one ConfigFetchParams
 * and builds a request from the device id, the security token and per-package version and digest
 * entries. It POSTs the request gzip-compressed and parses a gzip-compressed response. It then
 * pushes each returned package's key/value map to the UpdateService obtained from
 * params.service.awaitConfig(), and finally purges timestamps more than an hour old. onPostExecute
 * reports whether a response arrived to params.service.onFetchDone.
 */
package com.android.cts.gms.config;

import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.checkin.CheckinService;
import com.android.cts.gms.checkin.CheckinTokens;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.config.proto.ConfigEntry;
import com.android.cts.gms.config.proto.ConfigPackage;
import com.android.cts.gms.config.proto.ConfigRequest;
import com.android.cts.gms.config.proto.ConfigResponse;
import com.android.cts.gms.config.proto.PackageEntry;
import com.android.cts.gms.config.remote.UpdateService;
import com.android.cts.gms.http.GoogleHttpClient;
import com.google.android.gsf.Gservices;
import com.google.common.io.Closeables;
import com.google.common.io.Closer;
import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Background task that fetches config values from the server and stores them
 * in the config service.
 */
public final class ConfigFetchTask extends AsyncTask<ConfigFetchParams, Void, Boolean> {
    /**
     * Set at the start of doInBackground and read by every helper and by onPostExecute, which
     * AsyncTask runs only after doInBackground returns.
     */
    private ConfigFetchParams params = null;

    /**
     * Perform the actual work for this job, in the background.
     */
    @Override
    protected final Boolean doInBackground(ConfigFetchParams... args) {
        String oldThreadName = Thread.currentThread().getName();
        Thread.currentThread().setName("ConfigFetchTask");
        boolean success = false;
        if (args.length != 1) {
            throw new IllegalArgumentException("Must be one Params object");
        }
        this.params = args[0];
        ConfigRequest request = buildRequest();
        if (request == null) {
            Log.e(TAG, "failed to build request; aborting config fetch");
        } else {
            ConfigResponse response = fetchConfig(request);
            applyConfig(response);
            // True only when the server answered 200 and the body parsed; update failures inside
            // applyConfig are logged and leave this unchanged.
            success = response != null;
        }
        // Purging runs even when no request could be built or the fetch failed.
        purgeStaleConfigs();
        Thread.currentThread().setName(oldThreadName);
        return success;
    }

    /**
     * Alert the service that we are done, when we are done.
     */
    @Override
    protected final void onPostExecute(Boolean result) {
        params.service.onFetchDone(result);
    }

    /**
     * Do the actual work; fetch the configuration from the server.
     *
     * @param request The request to send.
     * @return A response from the server, or <code>null</code> on error.
     */
    private ConfigResponse fetchConfig(ConfigRequest request) {
        final URL url;
        try {
            url = new URL(CONFIG_URL);
        } catch (MalformedURLException e) {
            Log.e(TAG, "bad config fetch url " + CONFIG_URL);
            return null;
        }

        // User agent example: with SERVICES_VERSION_CODE 123 it becomes "ConfigFetch-123/1.0".
        GoogleHttpClient client = new GoogleHttpClient(params.service,
                "ConfigFetch-" + Integer.toString(ServiceConstants.SERVICES_VERSION_CODE) + "/1.0", true);
        InputStream in = null;
        try {
            HttpURLConnection connection = client.getConnectionFactory().open(url);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuffer");
            connection.setDoOutput(true);
            // Connect and read each time out after 120000 ms, which is two minutes.
            connection.setConnectTimeout(120000);
            connection.setReadTimeout(120000);
            // Only an HTTPS connection takes the client's socket factory.
            if (connection instanceof HttpsURLConnection) {
                SSLSocketFactory sf = client.getSocketFactory();
                ((HttpsURLConnection) connection).setSSLSocketFactory(sf);
            }
            // Send the payload.
            Closer closer = Closer.create();
            try {
                // Closing the gzip stream through the Closer writes the gzip trailer and closes
                // the connection's output stream, so the body is complete before the response is
                // read. rethrow keeps the original failure if closing also throws.
                GZIPOutputStream gzipOut = closer.register(
                        new GZIPOutputStream(connection.getOutputStream()));
                c_2 writer = c_2.a(gzipOut);
                request.writeTo(writer);
                writer.a();
            } catch (Throwable e) {
                throw closer.rethrow(e);
            } finally {
                closer.close();
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status other than 200 ends the fetch with null, logged with the code and
            // message.
            if (responseCode != 200) {
                Log.w(TAG, "bad response from server: "
                        + responseCode + " " + connection.getResponseMessage());
                return null;
            }
            in = new GZIPInputStream(connection.getInputStream());
            ConfigResponse response = new ConfigResponse();
            response.parseFrom(b_2.a(in));
            return response;
        } catch (IOException e) {
            // Any IOException from connecting, writing, reading or parsing turns into a null
            // response rather than propagating.
            Log.w(TAG, "exception on config fetch: " + e, e);
            return null;
        } finally {
            try {
              // close() can throw IllegalArgumentException when the client was already unbound. It
              // is swallowed and logged with a stack trace only at VERBOSE level.
              client.close();
            } catch (IllegalArgumentException e) {
              if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Tried to close the http connection, but the client"
                    + " was already unbound.", e);
              } else {
                Log.i(TAG, "Tried to close the http connection, but the client"
                    + " was already unbound.");
              }
            }
            // in is still null if the fetch failed before the body was opened; closeQuietly
            // accepts that.
            Closeables.closeQuietly(in);
        }
    }

    /**
     * Construct a new request to send to the server.
     *
     * @return A request to send to the server, or <code>null</code> if it
     *     couldn't be created.
     */
    private ConfigRequest buildRequest() {
        // Returns null unless the android id and security token are both nonzero, the config
        // service is reachable and, for an explicit package set, at least one package is
        // installed.
        ConfigRequest request = new ConfigRequest();

        // 0 is the default when the value is absent, so 0 is treated as having no id.
        long androidId = Gservices.getLong(
                params.service.getContentResolver(), "android_id", 0);
        if (androidId == 0) {
            Log.w(TAG, "no android id");
            return null;
        }
        request.setAndroidId(androidId);

        long securityToken = CheckinTokens.getSecurityToken(params.service);
        if (securityToken == 0) {
            Log.w(TAG, "no security token");
            return null;
        }
        request.setSecurityToken(securityToken);

        UpdateService service;
        try {
            // awaitConfig may block; an interrupt is treated the same as having no service.
            service = params.service.awaitConfig();
        } catch (InterruptedException e) {
            service = null;
        }
        if (service == null) {
            Log.e(TAG, "failed to connect to config service");
            return null;
        }

        // Attempt to retrieve the device data version info from CheckinService. If that
        // fails, just log a warning and proceed with the configuration fetch.
        try {
            String deviceDataVersionInfo =
                    CheckinService.getDeviceDataVersionInfo(params.service);
            Log.v(TAG,
                    "ConfigFetchTask getDeviceDataVersionInfo(): " +
                    (deviceDataVersionInfo != null ? deviceDataVersionInfo : "no version info"));
            if (deviceDataVersionInfo != null) {
                request.setDeviceDataVersionInfo(deviceDataVersionInfo);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "added deviceDataVersionInfo to the request");
                }
            }
        } catch (Exception e) {
            Log.w(TAG,
                "failed to get the device data version info from checkin service", e);
        }

        // Null means all installed packages, an empty set is rejected, and any other set means
        // exactly those packages.
        if (params.packageNames == null) {
            // We weren't given any packages; fetch configs for all of them.

            // First, get the stored digests from the config service.
            final Map<String, byte[]> digests;
            try {
                // Maps package name to stored digest; an installed package without a digest is
                // still sent, just without one.
                digests = service.getAllConfigs();
            } catch (RemoteException e) {
                Log.e(TAG, "failed to get digests from config service");
                // Something is broken.  Give up now.
                return null;
            }

            // Build the request with a package entry for each installed package.
            List<PackageInfo> packages = params.packageManager.getInstalledPackages(0);
            // If the package manager returns null, the request is sent with no package entries.
            if (packages != null) {
                for (PackageInfo packageInfo : packages) {
                    PackageEntry entry = new PackageEntry();
                    entry.setPackageName(packageInfo.packageName);
                    entry.setVersionCode(packageInfo.versionCode);
                    if (digests != null) {
                        byte[] digest = digests.get(packageInfo.packageName);
                        if (digest != null) {
                            entry.setDigest(a_2.a(digest));
                        }
                    }
                    request.addPackage(entry);
                }
            }
        } else if (params.packageNames.isEmpty()) {
            // Invalid call; no packages were provided.
            return null;
        } else {
            // We were given a specific set of packages to fetch.
            ArrayList<String> config_packages = new ArrayList<>(params.packageNames);
            final List<byte[]> digests;
            try {
                digests = service.lookupConfigs(config_packages);
            } catch (RemoteException e) {
                Log.e(TAG, "failed to get some digests from config service");
                return null;
            }
            int count = 0;
            int size = config_packages.size();
            for (int i = 0; i < size; i++) {
                String packageName = config_packages.get(i);
                // A null element means the service holds no digest for that package.
                byte[] digest = digests.get(i);
                PackageInfo packageInfo;
                try {
                    // A package that is not installed gets no entry and does not count.
                    packageInfo = params.packageManager.getPackageInfo(packageName, 0);
                } catch (NameNotFoundException e1) {
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    PackageEntry entry = new PackageEntry();
                    entry.setPackageName(packageInfo.packageName);
                    entry.setVersionCode(packageInfo.versionCode);
                    if (digest != null) {
                        entry.setDigest(a_2.a(digest));
                    }
                    request.addPackage(entry);
                    ++count;
                }
            }
            // Example: given {"a", "b"} with only "b" installed, count is 1 and the request
            // carries one entry; if neither is installed, nothing is sent.
            if (count == 0) {
                return null;
            }
        }
        return request;
    }

    /**
     * Apply the response from the server.
     *
     * @param response The response to apply, possibly <code>null</code>.
     */
    private void applyConfig(ConfigResponse response) {
        // A failed fetch leaves the stored configs untouched.
        if (response == null) {
            return;
        }

        UpdateService service;
        try {
            service = params.service.awaitConfig();
        } catch (InterruptedException e) {
            service = null;
        }
        if (service == null) {
            Log.e(TAG, "failed to connect to config service");
            return;
        }

        // Iterate over each package's new value,
        for (ConfigPackage packageInfo : response.packages) {
            Log.i(TAG, "updating config table for " + packageInfo.name);
            TreeMap<String, byte[]> newMap = null;
            // A package with no entries gets a null map, the same value purgeStaleConfigs sends
            // for a removed package.
            if (packageInfo.entries.size() > 0) {
                // Create a TreeMap, and iterate over each key/value pair of
                // the new config data.
                newMap = new TreeMap<String, byte[]>();
                for (ConfigEntry entryInfo : packageInfo.entries) {
                    // If a key repeats within a package, the later entry overwrites the earlier
                    // one in the TreeMap.
                    newMap.put(entryInfo.key, entryInfo.value.a());
                }
            }
            try {
                service.updateConfig(packageInfo.name, newMap);
            } catch (RemoteException e) {
                Log.e(TAG,
                        "failed to update config service with new values for " + packageInfo.name);
            }
        }
    }

    /**
     * Purge any stale configs.
     */
    private void purgeStaleConfigs() {
        UpdateService service = null;
        if (params.preferences == null) {
            return;
        }
        // Keys are package names; each value is cast to Long and compared as a millisecond
        // timestamp.
        Map<String, ?> prefs = params.preferences.getAll();
        if (prefs.isEmpty()) {
            return;
        }
        // Collect the packages whose stored timestamp is older than one hour.
        long tooOld = System.currentTimeMillis() - 60 * 60 * 1000L; // one hour
        ArrayList<String> purged = null;
        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            Long lastSeen = (Long) entry.getValue();
            if (lastSeen < tooOld) {
                if (purged == null) {
                    purged = new ArrayList<String>();
                }
                purged.add(entry.getKey());
            }
        }
        if (purged == null) {
            return;
        }

        // The service is awaited only once at least one stale entry exists.
        try {
            service = params.service.awaitConfig();
        } catch (InterruptedException e) {
            service = null;
        }
        if (service == null) {
            Log.e(TAG, "failed to connect to config service");
            return;
        }

        try {
            Editor editor = params.preferences.edit();
            for (String packageName : purged) {
                try {
                    // A stale package that is still installed only loses its timestamp; an
                    // uninstalled one also has its config cleared with a null map.
                    params.packageManager.getPackageInfo(packageName, 0);
                } catch (NameNotFoundException e) {
                    // The package has gone away; purge from the config service.
                    Log.i(TAG, "  purging config for " + packageName);
                    service.updateConfig(packageName, null);
                }
                editor.remove(packageName);
            }
            // A RemoteException partway through skips apply, so that run removes no timestamps.
            editor.apply();
        } catch (RemoteException e) {
            Log.e(TAG, "failed to purge config service");
        }
    }

    private static final String TAG = "ConfigFetchTask";

    private static final String CONFIG_URL =
            "https://android.clients.google.com/config";
}
