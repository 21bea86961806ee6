package com.android.cts.gms.people.service.operations.image;

/** A queued request for a people image. */
public class ImageStatus {
    /** What ImageService.fetch answers for an image the server does not have (compared by identity). */
    public static final byte[] NO_IMAGE = new byte[0];
}
