package com.google.q.a.a.a.a.a;

/**
 * Where a connection's read loop stands: reading a frame's varint size, reading its body, or
 * stopped because the channel ended or failed.
 */
public enum m {
    READ_HEADER,
    READ_BODY,
    /**
     * Final: a callback that sees CLOSED starts no further read.
     */
    CLOSED
}
