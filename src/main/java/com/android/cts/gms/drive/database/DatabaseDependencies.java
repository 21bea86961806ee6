/*
 * Groups the drive database, drive engine and Android Context into one object with final public
 * fields.
 */
package com.android.cts.gms.drive.database;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.util.DriveEngine;

public final class DatabaseDependencies {
    public final Context context;
    public final DriveDatabase database;
    public final DriveEngine engine;

    /**
     * Argument order (database, engine, context) differs from field order; each field stores what
     * Preconditions.checkNotNull returns for its argument.
     */
    public DatabaseDependencies(DriveDatabase base, DriveEngine driveEngine, Context apiContext) {
        this.database = Preconditions.checkNotNull(base);
        this.engine = Preconditions.checkNotNull(driveEngine);
        this.context = Preconditions.checkNotNull(apiContext);
    }
}
