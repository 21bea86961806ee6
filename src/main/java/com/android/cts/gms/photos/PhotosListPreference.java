package com.android.cts.gms.photos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;

/**
 * A list preference whose dialog shows one radio row per entry, each with a summary under it (the
 * summary may be a format string filled with summaryFormatArg). A tapped row is the choice: its
 * entry value is stored and the dialog closes.
 */
public class PhotosListPreference extends DialogPreference {
    CharSequence[] entries;
    CharSequence[] entryValues;
    CharSequence[] entrySummaries;
    Object summaryFormatArg;
    /**
     * Index of the entry whose value matches the stored one, or -1 when none does.
     */
    int selectedIndex = -1;
    /**
     * The row tapped while the dialog is open; -1 until a tap.
     */
    int clicked = -1;
    final LayoutInflater inflater;
    private String value;

    public PhotosListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.entries, android.R.attr.entryValues});
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
        // No attribute gives the summaries: each row's summary is empty until set.
        entrySummaries = new CharSequence[entries.length];
        java.util.Arrays.fill(entrySummaries, "");
    }

    public final String getValue() {
        return value;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // Recomputed each time the dialog opens. If two entry values are equal, the later index
        // wins.
        selectedIndex = -1;
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                selectedIndex = i;
            }
        }
        // Cleared so a tap from an earlier dialog cannot be applied again.
        clicked = -1;
        builder.setAdapter(new PhotosListAdapter(this), new PhotosListPreferenceClickListener(this));
        // Removes any positive button, so the choice comes from a row tap, as the class comment
        // says.
        builder.setPositiveButton(null, null);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // A close without a tapped row changes nothing.
        if (positiveResult && clicked >= 0) {
            String chosen = entryValues[clicked].toString();
            // A listener that rejects the value leaves both the stored and the shown value
            // unchanged.
            if (callChangeListener(chosen)) {
                value = chosen;
                persistString(chosen);
                notifyChanged();
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the current value is the fallback if nothing was persisted.
        value = restorePersistedValue ? getPersistedString(value) : (String) defaultValue;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.value = value;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that is not ours goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        value = ((SavedState) state).value;
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
    }

    /** The chosen value across a configuration change. */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new PhotosSavedStateCreator();
        String value;

        SavedState(Parcel in) {
            super(in);
            value = in.readString();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Must stay in the same position that the Parcel constructor reads it from.
            out.writeString(value);
        }
    }
}
