package com.android.cts.gms.wallet.shared;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a wallet flow was started with: the calling package, the flow, the session, the
 * application's parameters and the caller's theme.
 */
public final class BuyFlowConfig implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: four strings, the application parameters,
     * two ints, then the bundle. A change to one side needs the same change to the other.
     */
    public static final Parcelable.Creator<BuyFlowConfig> CREATOR =
            new Parcelable.Creator<BuyFlowConfig>() {
                @Override
                public BuyFlowConfig createFromParcel(Parcel in) {
                    BuyFlowConfig config = new BuyFlowConfig();
                    config.callingPackage = in.readString();
                    config.sessionId = in.readString();
                    config.flowName = in.readString();
                    config.pcid = in.readString();
                    // The ApplicationParameters class loader is passed so the nested parcelable's
                    // class can be found while unparcelling.
                    config.applicationParameters =
                            in.readParcelable(ApplicationParameters.class.getClassLoader());
                    // themeConfig and its windowTheme are final and built with the object, so the
                    // theme fields are filled in place.
                    config.themeConfig.themeId = in.readInt();
                    config.themeConfig.windowTheme.windowThemeId = in.readInt();
                    // A null bundle written by writeBundle reads back as null, replacing the empty
                    // default.
                    config.themeConfig.windowTheme.windowExtras = in.readBundle();
                    return config;
                }

                @Override
                public BuyFlowConfig[] newArray(int size) {
                    return new BuyFlowConfig[size];
                }
            };

    public String callingPackage;
    public String sessionId;
    public String flowName;
    public String pcid;
    public ApplicationParameters applicationParameters;
    public final ThemeConfig themeConfig = new ThemeConfig();

    /** The theme id the wallet screens use (0 light) and the caller's own window theme. */
    public static final class ThemeConfig {
        public int themeId;
        public final WindowTheme windowTheme = new WindowTheme();
    }

    /** A style resource of the calling package (0 for none) and its window options. */
    public static final class WindowTheme {
        public int windowThemeId;
        public Bundle windowExtras = new Bundle();
    }

    public static BlockTransform newBuilder() {
        return new BlockTransform();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callingPackage);
        dest.writeString(sessionId);
        dest.writeString(flowName);
        dest.writeString(pcid);
        dest.writeParcelable(applicationParameters, flags);
        dest.writeInt(themeConfig.themeId);
        dest.writeInt(themeConfig.windowTheme.windowThemeId);
        dest.writeBundle(themeConfig.windowTheme.windowExtras);
    }
}
