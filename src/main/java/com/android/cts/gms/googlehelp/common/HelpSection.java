package com.android.cts.gms.googlehelp.common;

import android.text.TextUtils;

/**
 * Plain holder for one help entry; fields are public and set directly by the factories.
 */
public final class HelpSection {

    public Answer source;
    public String url;
    public int priority;
    public String title;
    public String summary;
    public float weight;
    public boolean enabled;
    public String eventType;
    public HelpAction action;
    public boolean expanded;
    /** Whether the answer's fetch failed (a stored copy may still be shown). */
    public boolean fetchFailed;

    /**
     * Builds an entry with no source or URL, collapsed, with the given enabled flag, event type
     * (label) and action.
     */
    public static HelpSection create(String title, int priority,
                                     String summary, float weight,
                                     boolean enabled, String label,
                                     HelpAction action) {
        HelpSection helpSection = new HelpSection();
        helpSection.source = null;
        helpSection.url = null;

        helpSection.title = title;
        helpSection.priority = priority;
        helpSection.summary = summary;
        helpSection.weight = weight;
        helpSection.enabled = enabled;
        helpSection.expanded = false;
        helpSection.eventType = label;
        helpSection.action = action;

        return helpSection;
    }

    /**
     * Builds an entry from an Answer, disabled, collapsed, and with no event type or action.
     */
    public static HelpSection createWithSource(Answer source, String title,
                                               int priority, String summary,
                                               float weight) {
        HelpSection helpSection = new HelpSection();
        helpSection.withAnswer(source);

        helpSection.title = title;
        helpSection.priority = priority;
        helpSection.summary = summary;
        helpSection.weight = weight;
        helpSection.enabled = false;
        helpSection.expanded = false;
        helpSection.eventType = null;
        helpSection.action = null;

        return helpSection;
    }

    /**
     * Stores the answer and derives url from it, falling back to a fixed default.
     */
    public final HelpSection withAnswer(Answer answer)
    {
        source = answer;
        String url = null;
        if(answer != null)
        {
            url = answer.getBaseUrl();
        }

        // A null answer, an empty base URL, or the bare value "http" all fall back to the default,
        // so url is never null or empty afterwards.
        if(TextUtils.isEmpty(url) || "http".equals(url))
        {
            url = "https://www.google.com";
        }
        this.url = url;
        return this;
    }

}
