package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

/**
 * The parts that loyalty and offer wallet objects share, written by CommonWalletObjectCreator
 * (field ids in the order of LoyaltyWalletObjectCreator, less the loyalty-only fields).
 */
public class CommonWalletObject implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CommonWalletObjectCreator();
    /**
     * Set only through the constructor; the no-argument constructor gives 1.
     */
    final int version;
    public String value;
    public String issuerName;
    public String programName;
    public String accountId;
    public String barcodeAlternateText;
    public String barcodeValue;
    public String barcodeType;
    public String accountHolderName;
    public int state;
    public ArrayList messages;
    public TimeInterval validTimeInterval;
    public ArrayList locations;
    public String pinLabel;
    public String pinValue;
    public ArrayList redemptionIssuers;
    public boolean redeemable;
    public ArrayList imageModules;
    public ArrayList textModules;
    public ArrayList linkedOfferIds;

    /**
     * Parameters map in order onto the fields above: value, issuer through holder name, state,
     * messages, interval, locations, pin label and value, redemption issuers, redeemable, then the
     * three module lists.
     */
    CommonWalletObject(int version, String value, String text3, String text4, String text5,
            String text6, String text7, String text8, String text9, int number, ArrayList messages,
            TimeInterval timeInterval, ArrayList locations, String text14, String text15,
            ArrayList labelValueRows, boolean flag, ArrayList uris18, ArrayList textModules,
            ArrayList uris20) {
        this.version = version;
        this.value = value;
        this.issuerName = text3;
        this.programName = text4;
        this.accountId = text5;
        this.barcodeAlternateText = text6;
        this.barcodeValue = text7;
        this.barcodeType = text8;
        this.accountHolderName = text9;
        this.state = number;
        this.messages = messages;
        this.validTimeInterval = timeInterval;
        this.locations = locations;
        this.pinLabel = text14;
        this.pinValue = text15;
        this.redemptionIssuers = labelValueRows;
        this.redeemable = flag;
        this.imageModules = uris18;
        this.textModules = textModules;
        this.linkedOfferIds = uris20;
    }

    CommonWalletObject() {
        // Starts at version 1 with strings and the interval null, state 0 and redeemable false.
        // Each list is a new empty one, so a builder can add to it without a null check.
        this(1, null, null, null, null, null, null, null, null, 0, new ArrayList(), null,
                new ArrayList(), null, null, new ArrayList(), false, new ArrayList(),
                new ArrayList(), new ArrayList());
    }

    public static CommonWalletObjectBuilder newBuilder() {
        return new CommonWalletObjectBuilder(new CommonWalletObject(), (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field ids and their order live in CommonWalletObjectCreator.
        CommonWalletObjectCreator.writeCommonWalletObject(this, out, flags);
    }
}
