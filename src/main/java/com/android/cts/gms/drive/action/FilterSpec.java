package com.android.cts.gms.drive.action;

/**
 * Which parts of an entry an action or sync covers. The database's action lookups take one; no caller in the build reads a member of it yet.
 */
public final class FilterSpec {
}
