// Replacement of the config server (the real one can't be had here): holds each package's config values as
// its developers set them, in memory, and answers a device's gzipped fetch request, gzipped, with the values
// of each package it asks for whose digest (SHA-1 over the sorted keys and values, as the device keeps it)
// differs from the one the device sent; a request without the device's id and security token is refused.
package com.google.android.servers.config;

import com.android.cts.gms.config.proto.ConfigEntry;
import com.android.cts.gms.config.proto.ConfigPackage;
import com.android.cts.gms.config.proto.ConfigRequest;
import com.android.cts.gms.config.proto.ConfigResponse;
import com.android.cts.gms.config.proto.PackageEntry;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class ConfigServer extends HttpReplacement {
    private final Map<String, TreeMap<String, byte[]>> configs = new HashMap<>();

    public ConfigServer() {
        super("/config");
    }

    /** Sets a package's config values, as its developer does on the server. */
    public synchronized void putConfig(String packageName, Map<String, byte[]> values) {
        configs.put(packageName, new TreeMap<>(values));
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (!path.isEmpty()) {
            return null;
        }
        ConfigRequest request = new ConfigRequest();
        request.a(b_2.a(new GZIPInputStream(new ByteArrayInputStream(body))));
        if (request.androidId == 0 || request.securityToken == 0) {
            throw new IllegalArgumentException("no device id or security token");
        }
        ConfigResponse response = new ConfigResponse();
        for (PackageEntry entry : request.packages) {
            TreeMap<String, byte[]> values = configs.get(entry.packageName);
            if (values == null ? entry.digest == null
                    : entry.digest != null && Arrays.equals(entry.digest.a(), digest(values))) {
                continue;
            }
            // A package the server holds no values for goes back without entries: the device drops its own.
            ConfigPackage config = new ConfigPackage();
            config.name = entry.packageName;
            for (Map.Entry<String, byte[]> value : values == null ? new TreeMap<String, byte[]>().entrySet()
                    : values.entrySet()) {
                ConfigEntry configEntry = new ConfigEntry();
                configEntry.key = value.getKey();
                configEntry.value = a_2.a(value.getValue());
                config.entries.add(configEntry);
            }
            response.packages.add(config);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(response.toByteArray());
        }
        return out.toByteArray();
    }

    private static byte[] digest(TreeMap<String, byte[]> values) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        for (Map.Entry<String, byte[]> value : values.entrySet()) {
            digest.update(value.getKey().getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(String.valueOf(value.getValue().length).getBytes(StandardCharsets.UTF_8));
            digest.update(value.getValue());
        }
        return digest.digest();
    }
}
