/*
 * Reads an object value by calling the static BlockTransform.readObject with the transform and
 * reader, unlike the sibling readers, which call instance methods.
 */
package com.android.cts.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

final class ObjectValueReader implements ValueReader {
    @Override
    public final Object read(BlockTransform blockTransform, BufferedReader bufferedReader) throws FastParseException, IOException {
        return BlockTransform.readObject(blockTransform, bufferedReader);
    }
}
