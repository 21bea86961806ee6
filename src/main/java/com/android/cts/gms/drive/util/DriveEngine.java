package com.android.cts.gms.drive.util;

/**
 * The Drive engine that the database's dependencies carry. Only named by DatabaseDependencies;
 * no caller reads a member of it.
 */
public final class DriveEngine {
}
