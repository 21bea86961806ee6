package com.android.cts.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A feedback report that travels with a help request: the account it is sent for and the
 * screenshot, as JPEG Base64 with its size, or a screenshot already attached. A report sent on its
 * own (ReportSubmitter) also carries what it is about and the device, build and network it came
 * from; the parcel carries the first five fields.
 */
public final class ErrorReport implements SafeParcelable {
    public static final Parcelable.Creator<ErrorReport> CREATOR =
            new Parcelable.Creator<ErrorReport>() {
                @Override
                public ErrorReport createFromParcel(Parcel parcel) {
                    // end is the position where this object's fields stop, and fields are read
                    // until the parcel reaches it.
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    ErrorReport report = new ErrorReport();
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // The low 16 bits of the header give the field id. SafeParcelReader reads
                        // the rest.
                        switch (0xFFFF & header) {
                            case 1:
                                report.account = SafeParcelReader.createString(parcel, header);
                                break;
                            case 2:
                                report.attachedScreenshot =
                                        SafeParcelReader.createString(parcel, header);
                                break;
                            case 3:
                                report.screenshotBase64 =
                                        SafeParcelReader.createString(parcel, header);
                                break;
                            case 4:
                                report.screenshotWidth = SafeParcelReader.readInt(parcel, header);
                                break;
                            case 5:
                                report.screenshotHeight = SafeParcelReader.readInt(parcel, header);
                                break;
                            default:
                                // Unknown ids are skipped, so a parcel that carries more fields
                                // still reads.
                                SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                    // A field that read past end is refused here instead of returning a half-read
                    // report.
                    if (parcel.dataPosition() != end) {
                        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
                    }
                    return report;
                }

                @Override
                public ErrorReport[] newArray(int size) {
                    return new ErrorReport[size];
                }
            };

    /**
     * Ids 1 to 5 must match in createFromParcel and writeToParcel.
     */
    public String account;
    public String attachedScreenshot;
    public String screenshotBase64;
    public int screenshotWidth;
    public int screenshotHeight;
    /** What the report is about: the package, its type, its crash, its installer. */
    public android.app.ApplicationErrorReport applicationErrorReport;
    /**
     * The fields from here on never go into the parcel. After a round trip through a parcel they
     * hold their defaults: null, 0 or false.
     */
    public String description;
    public boolean isSilentSend;
    public int packageVersion;
    public String packageVersionName;
    public String device;
    public String buildId;
    public String buildType;
    public String model;
    public String product;
    public String buildFingerprint;
    public int sdkInt;
    public String release;
    public String incremental;
    public String codename;
    public String board;
    public String brand;
    public int phoneType;
    public String networkName;
    public int networkType;
    public int networkMcc;
    public int networkMnc;
    public String locale;
    public android.os.Bundle extraInfo;
    public String[] systemLog;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every field is written between beginObjectHeader and finishObjectHeader. A new field
        // must be written here and have its id read in createFromParcel.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, account, false);
        SafeParcelWriter.writeString(out, 2, attachedScreenshot, false);
        SafeParcelWriter.writeString(out, 3, screenshotBase64, false);
        SafeParcelWriter.writeInt(out, 4, screenshotWidth);
        SafeParcelWriter.writeInt(out, 5, screenshotHeight);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
