package com.google.android.play;

/** The play library's view ids under the names the code uses (values from R.id). */
public final class PlayIdRes {
    private PlayIdRes() {
    }

    /**
     * View ids for findViewById. The lookup returns null when the searched layout has no view with
     * the id.
     */
    public static final int searchPlate = R.id.play_search_plate;
    public static final int searchSuggestionsList = R.id.play_search_suggestions_list;
    public static final int searchNavigationButton = R.id.play_search_navigation_button;
    public static final int searchTextContainer = R.id.play_search_text_container;
    public static final int searchActionButton = R.id.play_search_action_button;
    public static final int searchPlateIcon = R.id.play_search_plate_icon;
    public static final int searchPlateEditText = R.id.play_search_plate_edit_text;
    /**
     * A separate id from searchSuggestionsList; the two are not interchangeable.
     */
    public static final int suggestionsRecyclerView = R.id.play_search_suggestions_recycler_view;
    public static final int suggestionIcon = R.id.play_search_suggestion_icon;
    public static final int suggestionText = R.id.play_search_suggestion_text;
    public static final int suggestionDivider = R.id.play_search_suggestion_divider;
    public static final int navFooterTitle = R.id.play_onboard_nav_footer_title;
    public static final int navFooterAction = R.id.play_onboard_nav_footer_action;
    public static final int navFooterPageIndicator = R.id.play_onboard_nav_footer_page_indicator;
    public static final int tutorialTitle = R.id.play_onboard_tutorial_title;
    public static final int tutorialImage = R.id.play_onboard_tutorial_image;
    public static final int tutorialDescription = R.id.play_onboard_tutorial_description;
    public static final int tutorialButton = R.id.play_onboard_tutorial_button;
    public static final int rating_view = R.id.play_rating_view;
    public static final int badge_view = R.id.play_badge_view;
    public static final int tab_strip = R.id.play_tab_strip;
    public static final int play_card_thumbnail_image = R.id.play_card_thumbnail_image;
    public static final int play_card_snippet_title = R.id.play_card_snippet_title;
    public static final int play_card_snippet_thumbnail = R.id.play_card_snippet_thumbnail;
    /**
     * title_view has no play_ prefix, unlike the other ids here.
     */
    public static final int title_view = R.id.title_view;
}
