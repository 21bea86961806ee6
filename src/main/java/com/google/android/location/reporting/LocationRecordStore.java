/*
 * Stores LocationReport messages in a UlrLocation table through the ReportingDatabase base class,
 * whose serializeObject and deserializeObject hooks forward to the public serializeEntity and
 * deserializeEntity. Each row keeps the report's longValue in Time. It keeps the report's
 * serialized bytes, encrypted with the BlobCipher, in LocationRecord. Reading decrypts those bytes
 * and merges them into a new LocationReport. GeneralSecurityException and IOException are both
 * wrapped in ReportingDatabaseException.
 */
package com.google.android.location.reporting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.cts.gms.common.util.RetainForClient;
import com.google.android.location.reporting.messages.LocationReport;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Locale;

/**
 * A SQLite database for Location Records.
 */
@RetainForClient
public class LocationRecordStore
    extends ReportingDatabase
{
    /**
     * Here Time precedes the blob column; rows are read by column name, so the order does not
     * affect deserializeEntity.
     */
    private static final String createStatement =
        "CREATE TABLE " + "UlrLocation"
            + " (" + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + String.format(Locale.US, " '%s' STRING,", "Account") + String
            .format(Locale.US, " '%s' INTEGER,", "Time") + String
            .format(Locale.US, " '%s' BLOB", "LocationRecord") + ");";
    private final BlobCipher encryptor;

    @Override
    public final ContentValues serializeObject(Object obj)
        throws ReportingDatabaseException
    {
        return this.serializeEntity((LocationReport) obj);
    }

    @Override
    public final Object deserializeObject(Cursor cursor)
        throws ReportingDatabaseException
    {
        return this.deserializeEntity(cursor);
    }

    @RetainForClient
    public LocationRecordStore(Context context, BlobCipher encryptor)
    {
        super(context, "UlrLocation", "id", "Account", "Time", SHARED_CONFIG, createStatement);
        this.encryptor = encryptor;
    }

    @RetainForClient
    public LocationReport deserializeEntity(Cursor cursor)
        throws ReportingDatabaseException
    {
        // The column is located by name through getColumnIndex.
        byte[] locationRecordData = cursor.getBlob(cursor.getColumnIndex("LocationRecord"));
        try
        {
            byte[] decryptedLocationRecordData = this.encryptor.decrypt(locationRecordData);
            LocationReport lr = new LocationReport();
            // mergeFrom is given the whole decrypted array by passing its full length.
            return (LocationReport) lr.mergeFrom(decryptedLocationRecordData, decryptedLocationRecordData.length);
        }
        catch (GeneralSecurityException e)
        {
            throw new ReportingDatabaseException(e);
        }
        catch (IOException e)
        {
            throw new ReportingDatabaseException(e);
        }
    }

    @RetainForClient
    public ContentValues serializeEntity(LocationReport locationRecord)
        throws ReportingDatabaseException
    {
        ContentValues dbValues = new ContentValues();
        // The report's longValue becomes the value of Time, the column given to the base class as
        // its time column.
        dbValues.put("Time", Long.valueOf(locationRecord.longValue));
        byte[] locationRecordData = locationRecord.toByteArray();
        try
        {
            // An encryption failure aborts the method, so no row values are returned without the
            // LocationRecord blob.
            byte[] encData = encryptor.encrypt(locationRecordData);
            dbValues.put("LocationRecord", encData);
            return dbValues;
        }
        catch (GeneralSecurityException e)
        {
            throw new ReportingDatabaseException(e);
        }
    }
}
