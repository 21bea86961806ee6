package com.android.cts.gms.people.service;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.people.internal.PeopleLog;

import java.util.Locale;

/**
 * Holds the display labels of email and phone data types.
 */
public final class DataTypeLabelMap {
  // Maps the data types to display labels.
  // Each Bundle maps a type number, written as a string, to its label.
  static Bundle emailTypeLabels;
  /**
   * Replaced as a whole Bundle on refresh, never edited in place, so readers see the old or the
   * new set.
   */
  static Bundle phoneTypeLabels;

  // Cache the locale so we know when to re-query labels if the user changes their phone language.
  private static Locale cachedLocale;

  // Maps type ids from CP2 to display strings.
  // If the locale is unchanged, the cached labels are kept.
  // If locale has changed, re-query for the new values.
  static void refreshLabels(Context context) {
    // Runs only when the default locale differs from the cached one; on the first call
    // cachedLocale is null, so labels are built.
    Locale locale = Locale.getDefault();
    if (!locale.equals(cachedLocale)) {
      Bundle emailOutput = new Bundle();
      Resources res = context.getResources();
      // Only email types 1 and 2 are mapped.
      putLabel(emailOutput, 1, Email.getTypeLabel(res, 1, null));
      putLabel(emailOutput, 2, Email.getTypeLabel(res, 2, null));
      emailTypeLabels = emailOutput;

      Bundle phoneOutput = new Bundle();
      res = context.getResources();
      putLabel(phoneOutput, 1, Phone.getTypeLabel(res, 1, null));
      // Output keys 1 to 18 are this map's own numbering; from key 2 on they differ from the Phone
      // type constants they label.
      putLabel(phoneOutput, 2, Phone.getTypeLabel(res, Phone.TYPE_WORK, null));
      putLabel(phoneOutput, 3, Phone.getTypeLabel(res, Phone.TYPE_MOBILE, null));
      putLabel(phoneOutput, 4, Phone.getTypeLabel(res, Phone.TYPE_FAX_HOME, null));
      putLabel(phoneOutput, 5, Phone.getTypeLabel(res, Phone.TYPE_FAX_WORK, null));
      putLabel(phoneOutput, 6, Phone.getTypeLabel(res, Phone.TYPE_OTHER_FAX, null));
      putLabel(phoneOutput, 7, Phone.getTypeLabel(res, Phone.TYPE_PAGER, null));
      putLabel(phoneOutput, 8, Phone.getTypeLabel(res, Phone.TYPE_COMPANY_MAIN, null));
      putLabel(phoneOutput, 9, Phone.getTypeLabel(res, Phone.TYPE_ASSISTANT, null));
      putLabel(phoneOutput, 10, Phone.getTypeLabel(res, Phone.TYPE_CAR, null));
      putLabel(phoneOutput, 11, Phone.getTypeLabel(res, Phone.TYPE_RADIO, null));
      putLabel(phoneOutput, 12, Phone.getTypeLabel(res, Phone.TYPE_ISDN, null));
      putLabel(phoneOutput, 13, Phone.getTypeLabel(res, Phone.TYPE_CALLBACK, null));
      putLabel(phoneOutput, 14, Phone.getTypeLabel(res, Phone.TYPE_TELEX, null));
      putLabel(phoneOutput, 15, Phone.getTypeLabel(res, Phone.TYPE_TTY_TDD, null));
      putLabel(phoneOutput, 16, Phone.getTypeLabel(res, Phone.TYPE_WORK_MOBILE, null));
      putLabel(phoneOutput, 17, Phone.getTypeLabel(res, Phone.TYPE_WORK_PAGER, null));
      putLabel(phoneOutput, 18, Phone.getTypeLabel(res, Phone.TYPE_MAIN, null));
      // Key 19 comes from an app string resource rather than a Phone type label.
      putLabel(phoneOutput, 19, context.getResources().getString(StringResources.additionalPhoneTypeLabel));
      phoneTypeLabels = phoneOutput;

      if (PeopleLog.isLoggable(Log.VERBOSE)) {
        PeopleLog.verbose("DataTypeLabelMap", "email types=" + emailTypeLabels);
        PeopleLog.verbose("DataTypeLabelMap", "phone types=" + phoneTypeLabels);
      }
      // Set last, so a failure while building leaves the cache unset and the next call rebuilds.
      cachedLocale = locale;
    }
  }

  /**
   * Empty or null labels are skipped, so a type with no label has no key in the Bundle.
   */
  private static void putLabel(Bundle bundle, int type, CharSequence label) {
    if (!TextUtils.isEmpty(label)) {
      bundle.putString(String.valueOf(type), label.toString());
    }
  }
}
