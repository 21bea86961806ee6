/*
 * Supplies the picker list with a folders-first, title-ascending sort order, a fast-scroll section
 * indexer and per-row section labels. The alphabet comes from a string resource. It is split into
 * one section per code point, sorted with a primary-strength collator and put after a leading
 * folders entry. That result is built on first use and cached. createAdapter reads the inherited
 * cursor's current row and its neighbours to decide whether the row begins, ends, both or neither
 * of a run of folders or files.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;
import android.util.Pair;
import android.widget.SectionIndexer;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.SortOrder;
import com.android.cts.gms.drive.query.SortOrderBuilder;
import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;
import com.android.cts.gms.drive.ui.picker.adapter.FolderFirstSortedList;
import com.android.cts.gms.drive.ui.picker.adapter.LabeledChoice;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A source of sections sorted alphabetically.
 *
 * <p>A leading folder section, followed by one section per character of the
 * section alphabet.
 */
public final class AlphabeticalSortSections extends PickerSource {
    private final Context context;
    private final String label;
    private final Collator collator;
    private final SortOrder sortOrder;
    /**
     * Null until buildSections first runs. After that, first holds the choices array (folders
     * entry plus one per alphabet character) and second holds the sorted character strings.
     */
    private Pair sectionCache;

    public AlphabeticalSortSections(Context context2) {
        this(context2, context2.getString(StringResources.sectionAlphabet), Locale.getDefault());
    }

    private AlphabeticalSortSections(Context context2, String str, Locale locale) {
        this.context = context2;
        this.label = str;
        this.collator = Collator.getInstance(locale);
        // Case and accents are ignored when ordering titles and sections.
        this.collator.setStrength(Collator.PRIMARY);
        SortOrderBuilder sortOrderBuilder = new SortOrderBuilder();
        sortOrderBuilder.sortFoldersFirst = true;
        this.sortOrder = sortOrderBuilder.addSortAscending(MetadataKeys.TITLE).build();
    }

    private Pair buildSections() {
        if (this.sectionCache == null) {
            // A space is prepended, so the alphabet gains one extra section; e.g. label "ABC"
            // yields " ", "A", "B", "C" before sorting.
            String str = " " + this.label;
            String[] strArr = new String[Character.codePointCount(str, 0, str.length())];
            int i = 0;
            int i2 = 0;
            // Walks by code point rather than by char, so a surrogate pair stays one section
            // string.
            while (i < str.length()) {
                int codePointAt = Character.codePointAt(str, i);
                int charCount = i + Character.charCount(codePointAt);
                strArr[i2] = str.substring(i, charCount);
                i2++;
                i = charCount;
            }
            Arrays.sort(strArr, this.collator);
            List newArrayList = new ArrayList<>();
            // The folders entry comes first with an empty key, matching the folders-first sort
            // order.
            newArrayList.add(
                    new LabeledChoice(this.context.getString(StringResources.folders), true, ""));
            for (String str2 : strArr) {
                newArrayList.add(new LabeledChoice(str2, false, str2));
            }
            this.sectionCache =
                    new Pair(newArrayList.toArray(new LabeledChoice[0]), strArr);
        }
        return this.sectionCache;
    }

    @Override
    public final SortOrder getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final SectionLabel createAdapter() {
        SectionType sectionType;
        SectionType sectionType2;
        SectionType sectionType3;
        boolean z = true;
        // The cursor steps back to read the previous row's type, then forward again; with no
        // previous row it is put back at position 0.
        boolean isStarred = this.cursor.moveToPrevious();
        if (isStarred) {
            sectionType = sectionFor(this.cursor);
            this.cursor.moveToNext();
        } else {
            this.cursor.moveToPosition(0);
            sectionType = null;
        }
        boolean isTrashed = this.cursor.moveToNext();
        if (isTrashed) {
            sectionType2 = sectionFor(this.cursor);
            this.cursor.moveToPrevious();
        } else {
            this.cursor.moveToLast();
            sectionType2 = null;
        }
        SectionType sectionFor = sectionFor(this.cursor);
        // z2 means this row starts a run and z that it ends one; e.g. folder, folder, file: the
        // second folder has z2 false and z true, so it gets trailingSection.
        boolean z2 = !isStarred || sectionFor != sectionType;
        if (isTrashed && sectionFor == sectionType2) {
            z = false;
        }
        // Starts only gives leading, ends only gives trailing, both gives full, neither gives
        // plain.
        return (!z2 || z) ? (z2 || !z) ? (z2 && z) ? sectionFor.fullSection
                : sectionFor.plainSection : sectionFor.trailingSection
                : sectionFor.leadingSection;
    }

    private static SectionType sectionFor(DocListCursor docListCursor) {
        // A row counts as a folder when getThumbnailLink() equals the folder MIME type string; any
        // other value gives FILES.
        return docListCursor.getThumbnailLink().equals("application/vnd.google-apps.folder") ? SectionType.FOLDERS : SectionType.FILES;
    }

    @Override
    public final SectionIndexer createSectionIndexer() {
        // A new indexer is made on each call but reuses the cached sections and the same collator
        // used for sorting.
        return new FolderFirstSortedList(this.cursor, this.collator,
                (LabeledChoice[]) buildSections().first);
    }
}
