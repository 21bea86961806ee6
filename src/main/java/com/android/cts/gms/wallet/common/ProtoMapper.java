/*
 * Converts an ItemDetails2 into a new ItemSpec, copying each field only when it is set (non-null,
 * non-empty or non-zero), so unset fields keep the ItemSpec defaults. The category decides mode
 * and may append one value to categories. The type decides kind and priority, and the status goes
 * through toProtoType into step. toProtoCategory is a separate lookup that toProto does not call.
 */
package com.android.cts.gms.wallet.common;

import android.text.TextUtils;

import com.android.cts.gms.common.util.ArrayUtils;
import com.google.billing.purchase.ItemDetails2;
import com.google.checkout.inapp.proto.ItemSpec;

public final class ProtoMapper {
    /**
     * Returns null for null input, so callers must handle a null result.
     */
    public static ItemSpec toProto(final ItemDetails2 itemDetails) {
        if (itemDetails == null) {
            return null;
        }
        
        final ItemSpec itemSpec = new ItemSpec();
        
        if (itemDetails.price != null) {
            itemSpec.amount = itemDetails.price;
        }
        
        if (!TextUtils.isEmpty(itemDetails.title)) {
            itemSpec.title = itemDetails.title;
        }
        
        // Zero counts as unset, so quantity 0 leaves minQuantity at its default; count and
        // maxQuantity below follow the same rule.
        if (itemDetails.quantity != 0) {
            itemSpec.minQuantity = itemDetails.quantity;
        }
        
        if (itemDetails.count != 0) {
            itemSpec.maxQuantity = itemDetails.count;
        }
        
        if (!TextUtils.isEmpty(itemDetails.description)) {
            itemSpec.code = itemDetails.description;
        }
        
        if (!TextUtils.isEmpty(itemDetails.displayName)) {
            itemSpec.id = itemDetails.displayName;
        }
        
        if (!TextUtils.isEmpty(itemDetails.url)) {
            itemSpec.note = itemDetails.url;
        }

        // Each branch sets mode, and each branch that sets mode 3 also appends exactly one value
        // to categories. For example, category 4 gives mode 3 with 6 appended, and category 6
        // gives mode 1 with nothing appended.
        switch (itemDetails.category) {
            case 1:
            case 2:
                itemSpec.mode = 1;
                break;
            case 3:
                itemSpec.mode = 2;
                break;
            case 4:
                itemSpec.mode = 3;
                itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 6);
                break;
            case 5:
                itemSpec.mode = 3;
                itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 2);
                break;
            case 6:
                itemSpec.mode = 1;
                break;
            case 9:
            case 10:
            case 11:
                // Without both values the expiry cannot be checked.
                if (itemDetails.count != 0 && itemDetails.quantity != 0) {
                    // Quantity and count are passed in that order, with -1 as the third argument.
                    // A result of -1 gives mode 3 with 2 appended, 0 gives mode 1, and any other
                    // value gives mode 3 with 5 appended.
                    final int expiryComparison = WalletUtils.checkExpiryDate(itemDetails.quantity, itemDetails.count, -1);
                    switch (expiryComparison) {
                        case -1:
                            itemSpec.mode = 3;
                            itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 2);
                            break;
                        case 0:
                            itemSpec.mode = 1;
                            break;
                        default:
                            itemSpec.mode = 3;
                            itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 5);
                    }
                    // Leaves the outer switch here, so the fallback below runs only when count or
                    // quantity is zero.
                    break;
                }
                // Reached when count or quantity is 0. For example, category 10 with quantity 0
                // ends as mode 3 with 5 appended, the same as the default branch.
                itemSpec.mode = 3;
                itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 5);
                break;
            // The listed cases 0, 7, 8 and 12 share the default path with any unlisted category.
            case 0:
            case 7:
            case 8:
            case 12:
            default:
                itemSpec.mode = 3;
                itemSpec.categories = ArrayUtils.appendToArray(itemSpec.categories, 5);
                break;
        }

        // Types 0 to 7 map to the same kind number and type 8 maps to 27, all with priority 0.
        switch (itemDetails.type) {
            case 1:
                itemSpec.priority = 0;
                itemSpec.kind = 1;
                break;
            case 2:
                itemSpec.priority = 0;
                itemSpec.kind = 2;
                break;
            case 3:
                itemSpec.priority = 0;
                itemSpec.kind = 3;
                break;
            case 4:
                itemSpec.priority = 0;
                itemSpec.kind = 4;
                break;
            case 5:
                itemSpec.priority = 0;
                itemSpec.kind = 5;
                break;
            case 6:
                itemSpec.priority = 0;
                itemSpec.kind = 6;
                break;
            case 7:
                itemSpec.priority = 0;
                itemSpec.kind = 7;
                break;
            case 0:
                itemSpec.priority = 0;
                itemSpec.kind = 0;
                break;
            case 8:
                itemSpec.priority = 0;
                itemSpec.kind = 27;
                break;
            // An unknown type sets kind 0 but leaves priority at the ItemSpec default.
            default:
                itemSpec.kind = 0;
                break;
        }
        
        itemSpec.step = toProtoType(itemDetails.status);

        return itemSpec;
    }
    
    /**
     * Passes 1, 2 and 3 through unchanged and folds 0 and any other value, negatives included,
     * into 0.
     */
    public static int toProtoType(final int status) {
        switch (status) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 0:
            default:
                return 0;
        }
    }

    /**
     * Keeps 1 to 4, maps 5 to 27 and folds everything else into 0. For example, 5 returns 27 and 6
     * returns 0.
     */
    public static int toProtoCategory(final int category) {
        switch (category) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 27;
            case 0:
            default:
                return 0;
        }
    }
}
