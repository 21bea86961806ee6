package com.android.cts.gms.smart_profile.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.people.identity.models.Person;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.SlotEntry;
import com.google.ad.request.proto.SlotHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the person's profile section: its about entries (each organization's name and title, each
 * tagline). Delivers one section, or none when the person has no such entry.
 */
public final class ProfileDataLoader extends AsyncTaskLoader<List> {
    private final Person person;

    public ProfileDataLoader(Context context, Person person) {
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
        List<SlotEntry> entries = new ArrayList<>();
        if (this.person.getOrganizations() != null) {
            for (Object item : this.person.getOrganizations()) {
                // Organizations without a name are skipped. A missing title leaves the entry's
                // label null.
                if (item instanceof PersonImpl.OrganizationsImpl && ((PersonImpl.OrganizationsImpl) item).name != null) {
                    // The name is the entry's value and the title is its label.
                    entries.add(entry("organization", ((PersonImpl.OrganizationsImpl) item).name,
                            ((PersonImpl.OrganizationsImpl) item).title));
                }
            }
        }
        if (this.person.getTaglines() != null) {
            for (Object item : this.person.getTaglines()) {
                // Taglines without a value are skipped. Taglines never have a label.
                if (item instanceof PersonImpl.TaglinesImpl && ((PersonImpl.TaglinesImpl) item).value != null) {
                    entries.add(entry("tagline", ((PersonImpl.TaglinesImpl) item).value, null));
                }
            }
        }
        List<AdResponseSection> sections = new ArrayList<>();
        // When nothing is found, the list is empty rather than holding a section with no entries.
        if (!entries.isEmpty()) {
            AdResponseSection section = new AdResponseSection();
            section.header = new SlotHeader();
            // Organizations come before taglines, each in the person's order.
            section.header.entries = entries.toArray(new SlotEntry[0]);
            sections.add(section);
        }
        return sections;
    }

    /**
     * Builds one about entry. The label may be null.
     */
    private static SlotEntry entry(String key, String value, String label) {
        SlotEntry entry = new SlotEntry();
        entry.key = key;
        entry.value = value;
        entry.label = label;
        return entry;
    }
}
