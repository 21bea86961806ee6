package com.google.android.libraries.social.panorama;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * What an image's XMP metadata (in the file's first 64 KB) says of it as a panorama: a photo
 * sphere is an image whose GPano projection type is equirectangular. An unreadable image is none.
 */
public class PanoramaInfo {
    /**
     * Matches the attribute form (ProjectionType="equirectangular") and the element form
     * (<GPano:ProjectionType>equirectangular). The match is case-sensitive.
     */
    private static final Pattern EQUIRECTANGULAR =
            Pattern.compile("GPano:ProjectionType\\s*(=\\s*\"|>)\\s*equirectangular");
    private final boolean photoSphere;

    public PanoramaInfo(Context context, Uri uri) {
        boolean sphere = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream counts as not a sphere.
            if (in != null) {
                // Metadata beyond the first 64 KB is never seen.
                byte[] head = in.readNBytes(64 * 1024);
                sphere = EQUIRECTANGULAR.matcher(
                        new String(head, StandardCharsets.ISO_8859_1)).find();
            }
        } catch (IOException | RuntimeException e) {
            sphere = false;
        }
        this.photoSphere = sphere;
    }

    public boolean isPhotoSphere() {
        return photoSphere;
    }
}
