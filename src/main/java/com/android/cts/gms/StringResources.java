package com.android.cts.gms;

/** The program's strings under the names the code uses (values from R.string). */
public final class StringResources {
    private StringResources() {
    }

    public static final int title = R.string.ads_consent_title;
    public static final int message = R.string.ads_consent_message;
    public static final int reminderText = R.string.reminder_text;
    public static final int reminderListReminders = R.string.reminder_list_reminders;
    public static final int reminderListCalendar = R.string.reminder_list_calendar;
    public static final int complete_dialog_title = R.string.complete_dialog_title;
    public static final int complete_dialog_button = R.string.complete_dialog_button;
    public static final int additionalPhoneTypeLabel = R.string.people_additional_phone_type_label;
}
