/*
 * Plugs array reading into the ValueReader contract by handing the reader straight to the given
 * BlockTransform's readArray.
 */
package com.android.cts.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

final class ArrayValueReader implements ValueReader {
    @Override
    public final Object read(BlockTransform blockTransform, BufferedReader bufferedReader) throws FastParseException, IOException {
        return blockTransform.readArray(bufferedReader);
    }
}
