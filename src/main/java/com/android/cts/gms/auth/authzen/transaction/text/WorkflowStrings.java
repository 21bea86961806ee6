package com.android.cts.gms.auth.authzen.transaction.text;

/**
 * The keys under which a workflow's texts travel in its extras.
 */
public final class WorkflowStrings {
    /**
     * Writers and readers both use these constants. The values must differ from other keys in the
     * same extras, such as PinFragment's.
     */
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subtitle";
    public static final String PRIMARY_BUTTON = "primary_button";
    public static final String SECONDARY_BUTTON = "secondary_button";
    public static final String HINT = "hint";
    public static final String FOOTER = "footer";

    private WorkflowStrings() {
    }
}
