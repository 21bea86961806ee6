package com.android.cts.gms.photos.autobackup.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A dialog that lists the options of one auto backup setting, one radio row each; a tap on a row
 * reports its index to the listener and closes the dialog.
 */
public final class SettingsDialog extends android.support.v4.app.m {
    ArrayList options;
    long selectedId;
    OptionSelectListener listener;

    /**
     * The options go into the arguments as well as the field, so a dialog rebuilt from its
     * arguments still has them.
     */
    static SettingsDialog newInstance(int titleId, ArrayList options) {
        SettingsDialog dialog = new SettingsDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleId);
        args.putParcelableArrayList("options", options);
        dialog.setArguments(args);
        dialog.options = options;
        return dialog;
    }

    @Override
    public final Dialog a_(Bundle savedInstanceState) {
        // Reads the options back from the arguments, because a dialog rebuilt by the no-argument
        // constructor has no options field set.
        options = getArguments().getParcelableArrayList("options");
        ListView list = new ListView(getActivity());
        list.setAdapter(new SettingsOptionAdapter(this, (byte) 0));
        list.setOnItemClickListener(new OptionItemClickListener(this));
        Button cancel = new Button(getActivity());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new DismissClickListener(this));
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(list);
        content.addView(cancel);
        // The list and the Cancel button sit in one vertical layout. That layout is the dialog's
        // whole view, so the dialog has no buttons of its own.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt("title"))
                .setView(content)
                .create();
    }

    /** One option: its id (its index in the list), title and optional summary. */
    static final class SettingsOption implements Parcelable {
        public static final Parcelable.Creator CREATOR = new SettingsOptionCreator();
        final int id;
        final String title;
        final String summary;

        SettingsOption(int id, String title, String summary) {
            this.id = id;
            this.title = title;
            this.summary = summary;
        }

        /**
         * Reads id, title and summary in the same order that writeToParcel writes them. Change
         * both together.
         */
        SettingsOption(Parcel source) {
            this(source.readInt(), source.readString(), source.readString());
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(summary);
        }
    }
}
