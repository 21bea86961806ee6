package com.android.cts.gms.ads.internal.client;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Styling and query of a search ad request; its field layout lives in
 * SearchAdRequestParcelCreator.
 */
public final class SearchAdRequestParcel implements SafeParcelable {
    /**
     * Unparcels the fields in the order SearchAdRequestParcelCreator defines.
     */
    public static final SearchAdRequestParcelCreator CREATOR = new SearchAdRequestParcelCreator();

    public final int version;
    public final int anchorTextColor;
    public final int backgroundColor;
    public final int backgroundGradientBottom;
    public final int backgroundGradientTop;
    public final int borderColor;
    public final int borderThickness;
    public final int borderType;
    public final int callButtonColor;
    public final String customChannels;
    public final int descriptionTextColor;
    public final String fontFace;
    public final int headerTextColor;
    public final int headerTextSize;
    public final String query;

    /**
     * Package-private, so only code in this package, such as the creator, builds one.
     */
    SearchAdRequestParcel(int version, int anchorTextColor, int backgroundColor,
            int backgroundGradientBottom, int backgroundGradientTop, int borderColor,
            int borderThickness, int borderType, int callButtonColor, String customChannels,
            int descriptionTextColor, String fontFace, int headerTextColor, int headerTextSize,
            String query) {
        this.version = version;
        this.anchorTextColor = anchorTextColor;
        this.backgroundColor = backgroundColor;
        this.backgroundGradientBottom = backgroundGradientBottom;
        this.backgroundGradientTop = backgroundGradientTop;
        this.borderColor = borderColor;
        this.borderThickness = borderThickness;
        this.borderType = borderType;
        this.callButtonColor = callButtonColor;
        this.customChannels = customChannels;
        this.descriptionTextColor = descriptionTextColor;
        this.fontFace = fontFace;
        this.headerTextColor = headerTextColor;
        this.headerTextSize = headerTextSize;
        this.query = query;
    }

    @Override
    public final int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write flags are not passed on; field order lives in the creator.
        SearchAdRequestParcelCreator.writeSearchAdRequest(this, dest);
    }
}
