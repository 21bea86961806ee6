package com.android.cts.gms.games.net.error;

/**
 * A failure of the games data's work, with the log tag of where it happened, its error code
 * (1002, 1003 and 1500 among those the sign-in tasks tell apart) and the status a client is
 * answered with.
 */
public class GamesException extends RuntimeException {
    public final String tag;
    public final int code;
    public final int status;

    public GamesException(String tag, int code, int status) {
        // The message holds the tag and code but not the status: tag "Auth" with code 1002 reads
        // "Auth: error 1002".
        super(tag + ": error " + code);
        this.tag = tag;
        this.code = code;
        this.status = status;
    }
}
