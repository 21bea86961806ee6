/*
 * Stores ActivityRecognitionResult objects in an ActivityDetection table through the
 * ReportingDatabase base class, which calls serializeObject and deserializeObject. Writing
 * converts the result to a proto with ActivityProtoConverter, encrypts its bytes with the
 * BlobCipher and stores them next to the result's timeMillis. Reading checks that the blob is
 * present, decrypts it, merges it into a LocationBatch and converts that back. The private encrypt
 * and decrypt helpers reject null input and wrap GeneralSecurityException in
 * ReportingDatabaseException after logging it under GCoreUlr.
 */
package com.google.android.location.reporting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.cts.gms.common.util.RetainForClient;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.batch.LocationBatch;
import com.google.android.location.conversion.ActivityProtoConverter;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.protobuf.a.e_2;

import java.security.GeneralSecurityException;
import java.util.Locale;

/**
 * Contains methods that store the results of {@link ActivityRecognitionResult}s in a database for
 * retrieval at a later time.
 */
@RetainForClient
public class DetectedActivityStore
    extends ReportingDatabase
{
    /**
     * Columns are id, Account, ActivityType (the encrypted proto blob) and Time.
     */
    private static final String createStatement =
        "CREATE TABLE " + "ActivityDetection"
            + " (" + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + String.format(Locale.US, " '%s' STRING,", "Account") + String
            .format(Locale.US, " '%s' BLOB,", "ActivityType") + String
            .format(Locale.US, " '%s' INTEGER", "Time") + ");";
    private final BlobCipher encryptor;

    @Override
    public final ContentValues serializeObject(Object obj)
        throws ReportingDatabaseException
    {
        ActivityRecognitionResult arr = (ActivityRecognitionResult) obj;
        ContentValues dbValues = new ContentValues();
        // timeMillis fills the Time column, the column name handed to the base class as its time
        // column.
        dbValues.put("Time", Long.valueOf(arr.timeMillis));
        // If encrypt throws, no ContentValues are returned, so a row is never built without its
        // blob.
        dbValues.put("ActivityType", this.encrypt(ActivityProtoConverter.toProto(arr).toByteArray()));
        return dbValues;
    }

    @Override
    public final Object deserializeObject(Cursor cursor)
        throws ReportingDatabaseException
    {
        return this.deserialize(cursor);
    }

    public DetectedActivityStore(Context context, BlobCipher encryptor)
    {
        // SHARED_CONFIG and the column names are passed as in the other stores, with
        // ActivityDetection as the table.
        super(context, "ActivityDetection", "id", "Account", "Time", SHARED_CONFIG,
            createStatement);
        this.encryptor = encryptor;
    }

    private ActivityRecognitionResult deserialize(Cursor cursor)
        throws ReportingDatabaseException
    {
        int index = cursor.getColumnIndex("ActivityType");
        // A NULL column fails with its own message here, before getBlob and decrypt are reached.
        if (cursor.isNull(index))
        {
            throw new ReportingDatabaseException("Null activity detection column");
        }

        byte[] bytes = cursor.getBlob(index);
        byte[] decryptedBytes = this.decrypt(bytes);
        // Guards against a null return from the cipher, which decrypt passes back unchanged.
        if (decryptedBytes == null)
        {
            throw new ReportingDatabaseException("Error decrypting activity detection result");
        }

        try
        {
            // The decrypted bytes are merged into a fresh LocationBatch that fromProto converts;
            // an e_2 from mergeFrom is wrapped in ReportingDatabaseException.
            LocationBatch location = new LocationBatch();
            return ActivityProtoConverter
                .fromProto((LocationBatch) location.mergeFrom(decryptedBytes, decryptedBytes.length));
        }
        catch (e_2 e)
        {
            throw new ReportingDatabaseException(e);
        }
    }

    private byte[] encrypt(byte[] plaintextBytes)
        throws ReportingDatabaseException
    {
        // Null plaintext fails with a message instead of reaching the cipher.
        if (plaintextBytes == null)
        {
            throw new ReportingDatabaseException("Can't encrypt null data");
        }

        try
        {
            return this.encryptor.encrypt(plaintextBytes);
        }
        catch (GeneralSecurityException e)
        {
            ReportingLog.logError("GCoreUlr", "Error encrypting activity type", e);
            throw new ReportingDatabaseException(e);
        }
    }

    private byte[] decrypt(byte[] encryptedBytes)
        throws ReportingDatabaseException
    {
        // Both null and zero-length input are rejected, so an empty blob read from the table ends
        // here with an error.
        if (encryptedBytes == null || encryptedBytes.length <= 0)
        {
            throw new ReportingDatabaseException("Can't decrypt empty array");
        }

        try
        {
            return this.encryptor.decrypt(encryptedBytes);
        }
        catch (GeneralSecurityException e)
        {
            ReportingLog.logError("GCoreUlr", "Error decrypting activity type", e);
            throw new ReportingDatabaseException(e);
        }
    }
}
