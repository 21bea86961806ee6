/*
 * Closeable List of results; close is redeclared without Closeable's checked IOException.
 */
package com.android.cts.gms.drive.database.result;

import java.io.Closeable;
import java.util.List;

public interface ResultList extends Closeable, List {
    public abstract List toList();

    @Override
    public abstract void close();
}
