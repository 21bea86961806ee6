package com.android.cts.gms;

/** The program's string arrays under the names the code uses (values from R.array). */
public final class ArrayResources {
    /**
     * Holds only constants and is never instantiated.
     */
    private ArrayResources() {
    }

    // photos: auto backup settings
    public static final int autobackup_network_options = R.array.autobackup_network_options;
    public static final int autobackup_roaming_options = R.array.autobackup_roaming_options;
    public static final int autobackup_roaming_summaries = R.array.autobackup_roaming_summaries;
    public static final int autobackup_charging_options = R.array.autobackup_charging_options;
    public static final int autobackup_charging_summaries = R.array.autobackup_charging_summaries;
    /**
     * This is a games array, although it sits under the photos heading.
     */
    public static final int games_level_colors = R.array.games_level_colors;
    // drive: the picker's date sections
    public static final int month_names = R.array.drive_month_names;
    // places: the add-a-place form's place types
    public static final int placePickerPlaceTypeIds = R.array.place_picker_place_type_ids;
}
