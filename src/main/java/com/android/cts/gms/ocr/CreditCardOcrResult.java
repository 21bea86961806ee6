package com.android.cts.gms.ocr;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the card scanner read from a card: the number, the expiry (month 0 when it was not read)
 * and the scanner's status. The scanner hands it back in its result intent.
 */
public final class CreditCardOcrResult implements Parcelable {
    public static final String EXTRA_RESULT = "com.android.cts.gms.ocr.CREDIT_CARD_OCR_RESULT";

    public static final Parcelable.Creator<CreditCardOcrResult> CREATOR =
            new Parcelable.Creator<CreditCardOcrResult>() {
                @Override
                public CreditCardOcrResult createFromParcel(Parcel in) {
                    // Reads in the order writeToParcel writes: number, month, year, status.
                    // Changing one side alone mixes up the three ints.
                    return new CreditCardOcrResult(in.readString(), in.readInt(), in.readInt(),
                            in.readInt());
                }

                @Override
                public CreditCardOcrResult[] newArray(int size) {
                    return new CreditCardOcrResult[size];
                }
            };

    public final String cardNumber;
    public final int expMonth;
    public final int expYear;
    public final int resultStatus;

    public CreditCardOcrResult(String cardNumber, int expMonth, int expYear, int resultStatus) {
        this.cardNumber = cardNumber;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.resultStatus = resultStatus;
    }

    /** The result the scanner put in its answer, or null when there is none. */
    public static CreditCardOcrResult fromIntent(Intent data) {
        // A missing extra also gives null.
        return data == null ? null : (CreditCardOcrResult) data.getParcelableExtra(EXTRA_RESULT);
    }

    /**
     * Month 0 or below counts as no expiry read. The year is not looked at.
     */
    public boolean hasExpirationDate() {
        return expMonth > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardNumber);
        out.writeInt(expMonth);
        out.writeInt(expYear);
        out.writeInt(resultStatus);
    }
}
