package com.android.cts.gms.smart_profile.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.people.identity.models.Person;
import com.google.ad.request.proto.AdRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the person's own contact details: one record per email address (label, address,
 * mailto: link), without a kind, so they go to the contact card.
 */
public final class ProfileInfoLoader extends AsyncTaskLoader<List> {
    private final Person person;

    public ProfileInfoLoader(Context context, Person person) {
        super(context);
        this.person = person;
    }

    /**
     * Always starts a new load through forceLoad.
     */
    @Override
    protected void e() {
        forceLoad();
    }

    @Override
    public List d() {
        List<AdRecord> records = new ArrayList<>();
        List emails = this.person.getEmails();
        if (emails != null) {
            for (Object entry : emails) {
                // isEmpty skips both null and "" addresses, so no record has a bare mailto: link.
                if (entry instanceof PersonImpl.EmailsImpl && !TextUtils.isEmpty(((PersonImpl.EmailsImpl) entry).value)) {
                    PersonImpl.EmailsImpl email = (PersonImpl.EmailsImpl) entry;
                    AdRecord record = new AdRecord();
                    // Falls back to the email's type when it has no label of its own. The type
                    // itself may be empty or null.
                    record.label = TextUtils.isEmpty(email.label) ? email.type : email.label;
                    record.text = email.value;
                    record.url = "mailto:" + email.value;
                    records.add(record);
                }
            }
        }
        return records;
    }
}
