package com.google.android.libraries.social.mediaupload;

/**
 * An upload that the server refused, with its HTTP status.
 */
public class l extends Exception {
    public final int status;

    /**
     * As thrown by c_2, status is any code outside 200–299.
     */
    public l(int status) {
        super("Upload refused: HTTP " + status);
        this.status = status;
    }
}
