package com.android.cts.gms.security.snet;

import android.content.Context;
import android.os.Bundle;

import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Keeps the snet package on the device under files/snet: a checked server answer is written to
 * download/ (its metadata, the answer without its package, and the package snet.jar), and a package
 * whose SHA-256 matches its metadata's token is ready to be installed or run.
 */
final class SnetController {
    final File baseDir;
    final SharedPrefsWriter prefs;
    private final int version;

    SnetController(Context context, int version) {
        this.baseDir = new File(context.getFilesDir(), "snet");
        this.prefs = new SharedPrefsWriter(context);
        this.version = version;
    }

    /** Whether an installed package is there and intact. */
    final boolean isReady() {
        File metadata = new File(baseDir, "installed/metadata");
        File snetJar = new File(baseDir, "installed/snet.jar");
        // checkFiles runs first, so a missing or empty file fails before the metadata is parsed
        // and the jar hashed.
        return checkFiles(metadata, snetJar) && verifyFiles(metadata, snetJar);
    }

    final Bundle launchParams() {
        Bundle params = new Bundle();
        params.putString("snet_base_dir", baseDir.getPath());
        params.putInt("snet_version", version);
        return params;
    }

    final Bundle launchExtras() {
        Bundle extras = new Bundle();
        // The saved package URL goes along as a launch extra.
        extras.putString("snet_saved_package_url", prefs.prefs.getString("snet_saved_package_url", null));
        return extras;
    }

    static boolean checkFiles(File metadataFile, File snetJarFile) {
        return metadataFile.isFile() && metadataFile.length() > 0 && snetJarFile.isFile() && snetJarFile.length() > 0;
    }

    /** The package's SHA-256 is the metadata's token. */
    final boolean verifyFiles(File metadataFile, File snetJarFile) {
        try {
            SnetResponseMessage metadata = MessageNano.mergeFrom(new SnetResponseMessage(),
                    java.nio.file.Files.readAllBytes(metadataFile.toPath()));
            // The non-null check on the token matters. Without it, a missing token and an
            // unreadable jar (null digest) would compare equal.
            return metadata.token != null && Arrays.equals(metadata.token, FileHashes.digest(snetJarFile));
        } catch (Exception e) {
            return false;
        }
    }

    /** Keeps a server answer whose package matches its token in download/; false for any other. */
    final Boolean checkResponse(byte[] data) {
        try {
            SnetResponseMessage response = MessageNano.mergeFrom(new SnetResponseMessage(), data);
            // The token must be the SHA-256 of the payload. A missing payload or token, or a
            // mismatch, rejects the answer before anything is written.
            if (response.payload == null || response.token == null || !Arrays.equals(response.token,
                    MessageDigest.getInstance("SHA-256").digest(response.payload))) {
                return Boolean.FALSE;
            }
            byte[] payload = response.payload;
            // The payload is cleared so the metadata file holds the rest of the answer, token
            // included. verifyFiles later hashes the jar against that token.
            response.payload = null;
            // The result of mkdirs is ignored, since it is false when the directory already
            // exists. A real failure surfaces from the write.
            new File(baseDir, "download/").mkdirs();
            // Each write truncates the old file. If the metadata write fails, download/ keeps the
            // new jar with older or no metadata, and the call returns false.
            write(new File(baseDir, "download/snet.jar"), payload);
            write(new File(baseDir, "download/metadata"), MessageNano.toByteArray(response));
            return Boolean.TRUE;
        } catch (Exception e) {
            EventLogger.logException(e);
            return Boolean.FALSE;
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
