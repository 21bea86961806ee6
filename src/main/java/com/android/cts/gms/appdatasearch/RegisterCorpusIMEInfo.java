package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RegisterCorpusIMEInfo; its fields are the ones RegisterCorpusIMEInfoCreator reads and writes.
 */
public class RegisterCorpusIMEInfo implements SafeParcelable {
    public static final RegisterCorpusIMEInfoCreator CREATOR = new RegisterCorpusIMEInfoCreator();
    /**
     * The version is fixed at construction.
     */
    final int versionCode;
    public int type;
    public String[] sourceClassNames;
    public String userInputTag;
    public String userInputSection;
    public String[] userInputValue;
    public String toAddressesSection;

    /**
     * New infos carry version 1, with every other field at its default.
     */
    public RegisterCorpusIMEInfo() {
        this.versionCode = 1;
    }

    /**
     * Public callers always get version 1, and the arguments are kept as given.
     */
    public RegisterCorpusIMEInfo(int type, String[] sourceClassNames, String userInputTag, String userInputSection, String[] userInputValue, String toAddressesSection) {
        this(1, type, sourceClassNames, userInputTag, userInputSection, userInputValue, toAddressesSection);
    }

    /**
     * The creator uses this with the parcelled version and fields.
     */
    RegisterCorpusIMEInfo(int versionCode, int type, String[] sourceClassNames, String userInputTag, String userInputSection, String[] userInputValue, String toAddressesSection) {
        this.versionCode = versionCode;
        this.type = type;
        this.sourceClassNames = sourceClassNames;
        this.userInputTag = userInputTag;
        this.userInputSection = userInputSection;
        this.userInputValue = userInputValue;
        this.toAddressesSection = toAddressesSection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RegisterCorpusIMEInfoCreator.writeRegisterCorpusIMEInfo(this, parcel);
    }
}
