/*
 * Rejects one exact value and can be written to a Parcel as its message followed by that value.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.android.cts.gms.common.internal.Preconditions;

public class BlacklistValidator extends Validator implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BlacklistValidatorCreator();
    private final String blacklistedValue;

    public BlacklistValidator(CharSequence message, String blacklistedValue) {
        super(message);
        // Fails fast at construction rather than throwing later inside validate.
        Preconditions.checkNotNull(blacklistedValue, "Blacklisted input must not be null");
        this.blacklistedValue = blacklistedValue;
    }

    @Override
    public final boolean validate(TextView textView) {
        // Comparison is exact and case-sensitive; any other text, including empty, passes.
        return !this.blacklistedValue.equals(textView.getText().toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the two readString calls in BlacklistValidatorCreator.
        dest.writeString(getMessage().toString());
        dest.writeString(this.blacklistedValue);
    }
}
