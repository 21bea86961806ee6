/*
 * Scans the owner rows of a group result three times to fill in owner data on an
 * IdentityPersonUtil. The first pass finds the owner's gaia id for the account, and for the page
 * when a pageId is set. If an owner was found, the second checks whether the viewed personId
 * belongs to that account. The last takes the display name and avatar from the account's first
 * row. The group is released in a finally block, and onOwnerLoaded runs in every case, including a
 * failed status or a null group.
 */
package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.people.GroupResult;
import com.android.cts.gms.people.internal.SqlUtils;
import com.android.cts.gms.people.model.ModelGroupData;
import com.android.cts.gms.people.model.OwnerRow;

/**
 * ResultCallback that looks up the owner rows matching the account of an
 * {@link IdentityPersonUtil}.
 */
final class PersonLoadCallback implements ResultCallback {
    final IdentityPersonUtil util;

    private PersonLoadCallback(IdentityPersonUtil identityPersonUtil) {
        util = identityPersonUtil;
    }

    /**
     * The byte argument is ignored.
     */
    PersonLoadCallback(IdentityPersonUtil identityPersonUtil, byte b) {
        this(identityPersonUtil);
    }

    @Override
    public final void onResult(ApiResult result) {
        ModelGroupData peopleGroup;
        GroupResult groupResult = (GroupResult) result;
        if (groupResult.getStatus().isSuccess() && (peopleGroup = groupResult.getModelGroup()) != null) {
            try {
                int count = peopleGroup.getCount();
                for (int i = 0; i < count; i++) {
                    OwnerRow current = peopleGroup.get(i);
                    // The first match wins. With pageId "p", a row needs both the account name and
                    // page id "p"; without a pageId, the first row with the account name is taken.
                    // For example, rows (b, g1), (a, g2) with account "a" give ownerId g2.
                    if (util.pageId != null) {
                        if (util.accountName != null && util.accountName.equals(current.getAccountName())
                                && util.pageId.equals(current.getPageId())) {
                            util.ownerId = current.getGaiaId();
                            break;
                        }
                    } else {
                        if (util.accountName != null && util.accountName.equals(current.getAccountName())) {
                            util.ownerId = current.getGaiaId();
                            break;
                        }
                    }
                }

                // Runs when this result or an earlier one set ownerId; this method never clears
                // it.
                if (util.ownerId != null) {
                    int count2 = peopleGroup.getCount();
                    // A null profile id skips the membership check entirely.
                    String ownerPersonId = SqlUtils.toProfileId(util.personId);
                    if (ownerPersonId != null) {
                        for (int i = 0; i < count2; i++) {
                            OwnerRow peopleRow = peopleGroup.get(i);
                            if (util.accountName != null && util.accountName.equals(peopleRow.getAccountName())) {
                                // Plus page rows are matched on page id, other rows on gaia id;
                                // access$3500 runs at most once, on the first match.
                                if (peopleRow.isPlusPage()) {
                                    if (ownerPersonId.equals(peopleRow.getPageId())) {
                                        IdentityPersonUtil.access$3500(util);
                                        break;
                                    }
                                } else if (ownerPersonId.equals(peopleRow.getGaiaId())) {
                                    IdentityPersonUtil.access$3500(util);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Independent of the page match above: the first row with the account name
                // supplies both display name and avatar url, even when the account has several
                // rows.
                int groupCount = peopleGroup.getCount();
                for (int i = 0; i < groupCount; i++) {
                    OwnerRow currentRow = peopleGroup.get(i);
                    if (util.accountName != null && util.accountName.equals(currentRow.getAccountName())) {
                        util.ownerDisplayName = currentRow.getDisplayName();
                        util.ownerAvatarUrl = currentRow.getAvatarUrl();
                        break;
                    }
                }

            } finally {
                peopleGroup.release();
            }
        }
        // Called whether or not the status succeeded or any row matched.
        util.onOwnerLoaded();
    }
}
