package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PIMEUpdate; its fields are the ones PIMEUpdateCreator reads and writes.
 */
public class PIMEUpdate implements SafeParcelable {
    public static final PIMEUpdateCreator CREATOR = new PIMEUpdateCreator();
    public int version;
    public byte[] cursor;
    public byte[] payload;
    public int sourceType;
    public String sourcePackage;
    public String sourceCorpus;
    public boolean inputByUser;
    public Bundle extras;
    public long createdTimestamp;
    public long updatedTimestamp;
    public Account account;

    public PIMEUpdate() {
    }

    /**
     * An update of an IME corpus's document: its content is the payload, its uri the cursor; the
     * source type tells an added (0) from a deleted (1) document. The corpus version and the score
     * have no field in the parcel.
     */
    public PIMEUpdate(byte[] content, String uri, String sourcePackage, String corpusVersion, String sourceCorpus, int score, Bundle extras, long timestamp, boolean deleted, String accountName) {
        // Example: uri "x" becomes its UTF-8 bytes, deleted true gives source type 1, one
        // timestamp fills both created and updated, input by user is always false, and a null or
        // empty account name gives no account. Otherwise the account has type "com.google".
        this(1, uri == null ? null : uri.getBytes(java.nio.charset.StandardCharsets.UTF_8), content, deleted ? 1 : 0, sourcePackage, sourceCorpus, false, extras, timestamp, timestamp,
                accountName == null || accountName.isEmpty() ? null : new Account(accountName, "com.google"));
    }

    /**
     * The creator uses this with every parcelled field.
     */
    PIMEUpdate(int version, byte[] cursor, byte[] payload, int sourceType, String sourcePackage, String sourceCorpus, boolean inputByUser, Bundle extras, long createdTimestamp, long updatedTimestamp, Account account) {
        this.version = version;
        this.cursor = cursor;
        this.payload = payload;
        this.sourceType = sourceType;
        this.sourcePackage = sourcePackage;
        this.sourceCorpus = sourceCorpus;
        this.inputByUser = inputByUser;
        this.extras = extras;
        this.createdTimestamp = createdTimestamp;
        this.updatedTimestamp = updatedTimestamp;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PIMEUpdateCreator.writePIMEUpdate(this, parcel, flags);
    }
}
