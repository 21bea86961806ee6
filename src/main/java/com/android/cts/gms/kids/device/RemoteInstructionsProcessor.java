/*
 * Applies pending remote instructions, but only when CommonUtils.isProfileOwner returns true. It
 * reads each instructions row with is_applied = 0 and parses the stored value as a FeatureRule. A
 * kind of 1 wipes the device and a kind of 2 starts RingService. Applied rows are marked
 * is_applied = 1, rows that fail while applying are deleted, and rows that fail to parse are left
 * as they are.
 */
package com.android.cts.gms.kids.device;

import android.accounts.Account;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.AbstractKidsOperation;
import com.android.cts.gms.kids.common.service.KidsBaseService;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.api.nano.FeatureRule;

final class RemoteInstructionsProcessor extends AbstractKidsOperation {
    @Override
    public final void performAction(KidsBaseService service, Account account) {
      DeviceWiper deviceWiper = new DeviceWiper();
      if (!CommonUtils.isProfileOwner()) {
        KidsLog.error("RemoteInstructionsProcessor", "Profile owner not set");
        return;
      }

      Uri contentUri = RemoteInstructionSyncInfoProvider.getInstance().getContentUri();
      Cursor cursor = null;
      try {
        cursor =
            service
                .getContentResolver()
                .query(contentUri, DeviceWiper.PROJECTION, "is_applied = 0", null, null);
        if (cursor == null) {
          KidsLog.verbose("RemoteInstructionsProcessor", "empty cursor");
        } else {
          // On an empty cursor, isAfterLast is already true after moveToFirst, so the loop body
          // never runs.
          cursor.moveToFirst();
          while (!cursor.isAfterLast()) {
            FeatureRule rule = new FeatureRule();
            try {
              MessageNano.mergeFrom(rule, cursor.getBlob(0));
            } catch (InvalidProtocolBufferNanoException e) {
              KidsLog.trace("RemoteInstructionsProcessor","Could not parse %s", e);
              // The cursor must advance before continue, or the loop would reread the same row
              // forever. The unparsable row keeps is_applied 0.
              cursor.moveToNext();
              continue;
            }

            String whereClause = String.format("%1$s = %2$s", "key",
                DatabaseUtils.sqlEscapeString(String.valueOf(rule.title)));
            try {
              switch (rule.kind) {
                case 1:
                  deviceWiper.wipeDevice();
                  break;
                case 2:
                  RingService.start(KidsComponents.getContext());
                  break;
                default:
                  // Unknown kinds fall into the catch below, so their row is deleted rather than
                  // retried.
                  throw new IllegalArgumentException(String.format("Invalid remote instruction : %s", rule));
              }
              ContentValues contentValues = new ContentValues();
              contentValues.put("is_applied", Integer.valueOf(1));
              service.getContentResolver().update(contentUri, contentValues, whereClause, null);
            } catch (Exception e) {
              KidsLog.traceAlt("RemoteInstructionsProcessor", "Can't apply remote instruction.");
              // Deletes by the rule title as key. An exception from applying or from marking the
              // row both end here.
              service.getContentResolver().delete(contentUri, whereClause, null);
            }
            cursor.moveToNext();
          }
        }
      } finally {
        StreamUtil.closeQuietly(cursor);
      }
    }
  }
