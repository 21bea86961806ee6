package com.android.cts.gms.drive.metadata.sync.model;

/**
 * Which changes a change listing covers (query.Info names them). Only named by the database's
 * signatures.
 */
public final class ChangeFilter {
}
