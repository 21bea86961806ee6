package com.android.cts.gms.people.service.operations.image;

/** A queued request for a people image. */
public class ImageStatus {
}
