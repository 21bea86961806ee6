package com.android.cts.gms.drive.util;

/**
 * The Drive engine that the database's dependencies carry. Only named by DatabaseDependencies in the
 * build; no caller in the build reads a member of it yet.
 */
public final class DriveEngine {
}
