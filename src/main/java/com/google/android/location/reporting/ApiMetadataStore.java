/*
 * Persists ApiMetadata objects in an ApiMetadata table through the ReportingDatabase base class,
 * which calls serializeObject and deserializeObject to turn objects into rows and back. Each row
 * holds the metadata's toString() text, encrypted by the BlobCipher, plus its timestampMs value in
 * the Time column. Reading decrypts the blob and parses the text with a FastParser into a fresh
 * ApiMetadata. Security and parse failures are rethrown as ReportingDatabaseException.
 */
package com.google.android.location.reporting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.cts.gms.common.server.response.FastParseException;
import com.android.cts.gms.common.server.response.FastParser;
import com.android.cts.gms.common.util.RetainForClient;
import com.google.android.ulr.ApiMetadata;

import java.security.GeneralSecurityException;
import java.util.Locale;

/**
 * A SQLite database for API Metadata records.
 */
@RetainForClient
public class ApiMetadataStore
    extends ReportingDatabase
{
    /**
     * Builds a table with an autoincrement id plus Account (STRING), ApiMetadata (BLOB) and Time
     * (INTEGER); Locale.US fixes the formatting regardless of the device locale.
     */
    private static final String createStatement =
        "CREATE TABLE " + "ApiMetadata"
            + " (" + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + String.format(Locale.US, " '%s' STRING,", "Account") + String
            .format(Locale.US, " '%s' BLOB,", "ApiMetadata") + String
            .format(Locale.US, " '%s' INTEGER", "Time") + ");";
    private final FastParser parser;
    private final BlobCipher encryptor;

    @Override
    protected final ContentValues serializeObject(Object obj)
        throws ReportingDatabaseException
    {
        return this.serialize((ApiMetadata) obj);
    }

    @Override
    protected final Object deserializeObject(Cursor cursor)
        throws ReportingDatabaseException
    {
        return this.deserialize(cursor);
    }

    public ApiMetadataStore(Context context, BlobCipher encryptor)
    {
        // The table, id, account and time column names passed here must match those in
        // createStatement.
        super(context, "ApiMetadata", "id", "Account", "Time", SHARED_CONFIG, createStatement);
        this.encryptor = encryptor;
        parser = new FastParser();
    }

    private ApiMetadata deserialize(Cursor cursor)
        throws ReportingDatabaseException
    {
        // The blob read here is still encrypted; it is decrypted just below.
        byte[] decryptedBytes = cursor.getBlob(cursor.getColumnIndex("ApiMetadata"));
        ApiMetadata meta = new ApiMetadata();
        try
        {
            byte[] result = this.encryptor.decrypt(decryptedBytes);
            // new String uses the platform default charset, the same one getBytes() uses in
            // serialize, so the text round-trips on one device.
            String jsonStr = new String(result);
            this.parser.parse(jsonStr, meta);
            return meta;
        }
        catch (GeneralSecurityException e)
        {
            throw new ReportingDatabaseException(e);
        }
        catch (FastParseException e)
        {
            throw new ReportingDatabaseException(e);
        }
    }

    private ContentValues serialize(ApiMetadata apiMetadata)
        throws ReportingDatabaseException
    {
        ContentValues dbValues = new ContentValues();
        // A missing timestampMs entry puts null into Time, and a non-Long value makes the cast
        // throw ClassCastException.
        dbValues.put("Time", (Long) apiMetadata.fieldValues.get("timestampMs"));
        try
        {
            // The stored payload is the toString() form, which deserialize later feeds to the
            // FastParser.
            String jsonStr = apiMetadata.toString();
            byte[] encData = this.encryptor.encrypt(jsonStr.getBytes());
            dbValues.put("ApiMetadata", encData);
            return dbValues;
        }
        catch (GeneralSecurityException e)
        {
            throw new ReportingDatabaseException(e);
        }
    }
}
