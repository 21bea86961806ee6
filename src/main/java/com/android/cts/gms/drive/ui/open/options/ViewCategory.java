package com.android.cts.gms.drive.ui.open.options;

/**
 * A kind of place of the open dialog, with the view option its entries are shown in by default;
 * the user may choose another per category.
 */
public final class ViewCategory {
    /**
     * The keys are what stored preferences are read back by; renaming one drops stored choices for
     * it.
     */
    public static final ViewCategory FOLDERS = new ViewCategory("folders", ViewOption.BY_TITLE);
    public static final ViewCategory SHARED = new ViewCategory("shared", ViewOption.BY_MODIFIED);
    public static final ViewCategory STARRED = new ViewCategory("starred", ViewOption.BY_MODIFIED);

    /**
     * forKey searches only this array, so a new category must be added here.
     */
    private static final ViewCategory[] ALL = {FOLDERS, SHARED, STARRED};

    public final String key;
    public final ViewOption defaultOption;

    private ViewCategory(String key, ViewOption defaultOption) {
        this.key = key;
        this.defaultOption = defaultOption;
    }

    /**
     * The category of that key, or null.
     */
    public static ViewCategory forKey(String key) {
        for (ViewCategory category : ALL) {
            // A null or unknown key matches nothing and gives null.
            if (category.key.equals(key)) {
                return category;
            }
        }
        return null;
    }
}
