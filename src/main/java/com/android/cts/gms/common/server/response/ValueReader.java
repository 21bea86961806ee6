/*
 * Reads one value of a fixed kind; the implementations here each delegate to a matching
 * BlockTransform method.
 */
package com.android.cts.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

interface ValueReader {
    Object read(BlockTransform blockTransform, BufferedReader bufferedReader) throws FastParseException, IOException;
}
