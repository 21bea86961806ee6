package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RegisterCorpusInfo; its fields are the ones RegisterCorpusInfoCreator reads and writes.
 */
public class RegisterCorpusInfo implements SafeParcelable {
    public static final RegisterCorpusInfoCreator CREATOR = new RegisterCorpusInfoCreator();
    /**
     * The version is fixed at construction, and public callers always get 1.
     */
    final int versionCode;
    public String name;
    public String version;
    public Uri contentProviderUri;
    public RegisterSectionInfo[] sections;
    public GlobalSearchCorpusConfig globalSearchConfig;
    public boolean trimmable;
    public Account account;
    public RegisterCorpusIMEInfo imeConfig;
    public String schemaOrgType;

    /**
     * The arguments are kept as given, with no copy and no null check.
     */
    public RegisterCorpusInfo(String name, String version, Uri contentProviderUri, RegisterSectionInfo[] sections, GlobalSearchCorpusConfig globalSearchConfig, boolean trimmable, Account account, RegisterCorpusIMEInfo imeConfig, String schemaOrgType) {
        this(1, name, version, contentProviderUri, sections, globalSearchConfig, trimmable, account, imeConfig, schemaOrgType);
    }

    /**
     * The creator uses this with the parcelled version and fields.
     */
    RegisterCorpusInfo(int versionCode, String name, String version, Uri contentProviderUri, RegisterSectionInfo[] sections, GlobalSearchCorpusConfig globalSearchConfig, boolean trimmable, Account account, RegisterCorpusIMEInfo imeConfig, String schemaOrgType) {
        this.versionCode = versionCode;
        this.name = name;
        this.version = version;
        this.contentProviderUri = contentProviderUri;
        this.sections = sections;
        this.globalSearchConfig = globalSearchConfig;
        this.trimmable = trimmable;
        this.account = account;
        this.imeConfig = imeConfig;
        this.schemaOrgType = schemaOrgType;
    }

    /**
     * The builder starts from the corpus name.
     */
    public static RegisterCorpusInfoBuilder newBuilder(String name) {
        return new RegisterCorpusInfoBuilder(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed on so that nested parcelables can be written with them.
        RegisterCorpusInfoCreator.writeRegisterCorpusInfo(this, parcel, flags);
    }
}
