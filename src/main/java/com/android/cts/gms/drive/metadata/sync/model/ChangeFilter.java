package com.android.cts.gms.drive.metadata.sync.model;

/**
 * Which changes a change listing covers (query.Info names them). Only named by the database's
 * signatures in the build.
 */
public final class ChangeFilter {
}
