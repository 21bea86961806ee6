/*
 * Rejects a card number whose BIN prefix appears in a map of prefixes to messages, reporting that
 * entry's text; it parcels as a count followed by key and value pairs.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.CardNumberEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DisallowedCardBinValidator extends Validator implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DisallowedCardBinValidatorCreator();
    /**
     * Maps a prefix from WalletUtils.getBinPrefix to the error message shown when it matches.
     */
    public final HashMap bankNames;

    /**
     * The unused byte parameter gives the creator a package-level constructor distinct from the
     * private one.
     */
    DisallowedCardBinValidator(HashMap bankNames, byte b) {
        this(bankNames);
    }

    public DisallowedCardBinValidator() {
        this(new HashMap());
    }

    private DisallowedCardBinValidator(HashMap bankNames) {
        super(null);
        this.bankNames = bankNames;
    }

    @Override
    public final boolean validate(TextView textView) {
        // Only CardNumberEditText views are checked; every other view passes.
        if (textView instanceof CardNumberEditText) {
            String bin = WalletUtils.getBinPrefix(((CardNumberEditText) textView).cardNumber);
            // A null prefix, for a number that yields none, passes.
            if (bin != null) {
                String bankMessage = (String) this.bankNames.get(bin);
                if (bankMessage != null) {
                    this.message = bankMessage;
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written first so the creator knows how many pairs to read back.
        dest.writeInt(this.bankNames.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.bankNames.entrySet()) {
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }
    }
}
