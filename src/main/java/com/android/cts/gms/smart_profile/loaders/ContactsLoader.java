package com.android.cts.gms.smart_profile.loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.content.AsyncTaskLoader;
import android.telephony.PhoneNumberUtils;

import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.people.identity.models.Person;
import com.google.ad.request.proto.AdRecord;
import com.google.ad.request.proto.TypedIntMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads what the device knows of the person: the phone numbers of the contacts that hold one of
 * the person's email addresses (contact records, without a kind), then the calls with those
 * numbers, newest first (kind 3: the call's type and row id, its time in seconds).
 */
public final class ContactsLoader extends AsyncTaskLoader<List> {
    private final Person person;

    public ContactsLoader(Context context, Person person) {
        super(context);
        this.person = person;
    }

    @Override
    protected void e() {
        forceLoad();
    }

    @Override
    public List d() {
        ContentResolver resolver = getContext().getContentResolver();
        Set<String> contactIds = new LinkedHashSet<>();
        List emails = this.person.getEmails();
        if (emails != null) {
            for (Object entry : emails) {
                if (entry instanceof PersonImpl.EmailsImpl && ((PersonImpl.EmailsImpl) entry).value != null) {
                    Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            new String[] {ContactsContract.CommonDataKinds.Email.CONTACT_ID},
                            ContactsContract.CommonDataKinds.Email.ADDRESS + " = ?",
                            new String[] {((PersonImpl.EmailsImpl) entry).value}, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            contactIds.add(cursor.getString(0));
                        }
                        cursor.close();
                    }
                }
            }
        }
        List<AdRecord> records = new ArrayList<>();
        Set<String> numbers = new LinkedHashSet<>();
        for (String contactId : contactIds) {
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] {contactId}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    if (number != null && numbers.add(number)) {
                        AdRecord record = new AdRecord();
                        record.label = "phone";
                        record.text = number;
                        record.url = "tel:" + number;
                        records.add(record);
                    }
                }
                cursor.close();
            }
        }
        for (String number : numbers) {
            Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI,
                    new String[] {CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE},
                    CallLog.Calls.NUMBER + " = ? OR " + CallLog.Calls.NUMBER + " = ?",
                    new String[] {number, PhoneNumberUtils.stripSeparators(number)}, CallLog.Calls.DATE + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AdRecord call = new AdRecord();
                    call.kind = 3;
                    call.url = "tel:" + number;
                    call.host = number;
                    call.secondary = new TypedIntMessage();
                    call.secondary.primaryType = cursor.getInt(1);
                    call.secondary.count = cursor.getInt(0);
                    call.timestamp = cursor.getLong(2) / 1000L;
                    records.add(call);
                }
                cursor.close();
            }
        }
        return records;
    }
}
