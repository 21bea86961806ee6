/*
 * Parcelable loyalty card. It holds identity and program strings, barcode data, a PIN label and
 * value, a state code, points and a validity interval. It also keeps six lists: messages,
 * locations, redemption issuers, image and text modules, and linked offer IDs. newBuilder wraps an
 * empty instance in a LoyaltyWalletObjectHolder, and the long constructor sets every field.
 * Writing goes to LoyaltyWalletObjectCreator, and toCommonWalletObject projects the shared fields
 * onto a CommonWalletObject.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.android.cts.gms.wallet.wobs.CommonWalletObjectBuilder;
import com.android.cts.gms.wallet.wobs.LoyaltyPoints;
import com.android.cts.gms.wallet.wobs.TimeInterval;

import java.util.ArrayList;

public final class LoyaltyWalletObject implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new LoyaltyWalletObjectCreator();
    String accountHolderName;
    public String accountId;
    public String accountName;
    public String barcodeAlternateText;
    String barcodeType;
    public String barcodeValue;
    ArrayList imageModules;
    public String issuerName;
    ArrayList linkedOfferIds;
    ArrayList locations;
    ArrayList messages;
    String pinLabel;
    String pinValue;
    public LoyaltyPoints points;
    public String programLogo;
    public String programName;
    boolean redeemable;
    ArrayList redemptionIssuers;
    int state;
    ArrayList textModules;
    TimeInterval validTimeInterval;
    final int versionCode;
    public String id;

    /**
     * The holder starts from the no-argument constructor, so its six lists are empty rather than
     * null.
     */
    public static LoyaltyWalletObjectHolder newBuilder() {
        return new LoyaltyWalletObjectHolder(new LoyaltyWalletObject(), (byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LoyaltyWalletObjectCreator.writeLoyaltyWalletObject(this, out, flags);
    }

    /**
     * Lists are stored as given and may be null here, unlike with the no-argument constructor.
     * toCommonWalletObject needs every list non-null, because it passes each one to addAll.
     */
    LoyaltyWalletObject(int versionCode, String id, String accountName, String issuerName,
            String programName, String programLogo, String accountId, String barcodeAlternateText,
            String barcodeValue, String barcodeType, String accountHolderName, int state,
            ArrayList messages, TimeInterval validTimeInterval, ArrayList locations,
            String pinLabel, String pinValue,ArrayList redemptionIssuers,
            boolean redeemable, ArrayList imageModules, ArrayList textModules,
            ArrayList linkedOfferIds, LoyaltyPoints points) {
        this.versionCode = versionCode;
        this.id = id;
        this.accountName = accountName;
        this.issuerName = issuerName;
        this.programName = programName;
        this.programLogo = programLogo;
        this.accountId = accountId;
        this.barcodeAlternateText = barcodeAlternateText;
        this.barcodeValue = barcodeValue;
        this.barcodeType = barcodeType;
        this.accountHolderName = accountHolderName;
        this.state = state;
        this.messages = messages;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.pinLabel = pinLabel;
        this.pinValue = pinValue;
        this.redemptionIssuers = redemptionIssuers;
        this.redeemable = redeemable;
        this.imageModules = imageModules;
        this.textModules = textModules;
        this.linkedOfferIds = linkedOfferIds;
        this.points = points;
    }

    /**
     * Version 4; the six lists start empty, so callers and toCommonWalletObject can add to or copy
     * them without null checks.
     */
    LoyaltyWalletObject() {
        this.versionCode = 4;
        this.messages = new ArrayList();
        this.locations = new ArrayList();
        this.redemptionIssuers = new ArrayList();
        this.imageModules = new ArrayList();
        this.textModules = new ArrayList();
        this.linkedOfferIds = new ArrayList();
    }

    /**
     * Starts a builder with setValue(id), copies the scalar fields, and appends this object's list
     * elements into the common object's lists, so elements and the time interval are shared.
     * accountName, programLogo, points and the version are not carried over. A null list here
     * throws at addAll.
     */
    public final CommonWalletObject toCommonWalletObject() {
        CommonWalletObjectBuilder builder = CommonWalletObject.newBuilder().setValue(this.id);
        builder.commonWalletObject.accountHolderName = this.accountHolderName;
        builder.commonWalletObject.programName = this.programName;
        builder.commonWalletObject.issuerName = this.issuerName;
        builder.commonWalletObject.accountId = this.accountId;
        builder.commonWalletObject.barcodeAlternateText = this.barcodeAlternateText;
        builder.commonWalletObject.barcodeValue = this.barcodeValue;
        builder.commonWalletObject.barcodeType = this.barcodeType;
        builder.commonWalletObject.state = this.state;
        builder.commonWalletObject.messages.addAll(this.messages);
        builder.commonWalletObject.validTimeInterval = this.validTimeInterval;
        builder.commonWalletObject.locations.addAll(this.locations);
        builder.commonWalletObject.pinLabel = this.pinLabel;
        builder.commonWalletObject.pinValue = this.pinValue;
        builder.commonWalletObject.redemptionIssuers.addAll(this.redemptionIssuers);
        builder.commonWalletObject.redeemable = this.redeemable;
        builder.commonWalletObject.imageModules.addAll(this.imageModules);
        builder.commonWalletObject.textModules.addAll(this.textModules);
        builder.commonWalletObject.linkedOfferIds.addAll(this.linkedOfferIds);
        return builder.commonWalletObject;
    }
}
