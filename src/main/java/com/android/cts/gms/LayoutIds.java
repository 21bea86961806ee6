package com.android.cts.gms;

/** The program's layouts under the names the code uses (values from R.layout). */
public final class LayoutIds {
    /**
     * Holds only constants and is never instantiated.
     */
    private LayoutIds() {
    }

    public static final int complete_dialog = R.layout.complete_dialog;
    public static final int file_list_item = R.layout.file_list_item;
    public static final int authzenPrompt = R.layout.auth_authzen_prompt;
    public static final int authzenWorkflow = R.layout.auth_authzen_workflow;
    public static final int autoSignInSnackbar = R.layout.auth_auto_sign_in_snackbar;
    public static final int accountRecovery = R.layout.auth_account_recovery;
    public static final int autoSignInWarmWelcome = R.layout.auth_auto_sign_in_warm_welcome;
    public static final int credentialOptionItem = R.layout.auth_credential_option_item;
    public static final int credentialPicker = R.layout.auth_credential_picker;
    public static final int credentialPickerFirstUseHeader = R.layout.auth_credential_picker_first_use_header;
    public static final int credentialPickerHints = R.layout.auth_credential_picker_hints;
    public static final int credentialsFirstUseHeader = R.layout.auth_credentials_first_use_header;
    public static final int credentialsSaveConfirmation = R.layout.auth_credentials_save_confirmation;
    public static final int credentialsSettings = R.layout.auth_credentials_settings;
    public static final int neverSaveAppItem = R.layout.auth_never_save_app_item;
    // kids
    public static final int accountAddFyi = R.layout.kids_account_add_fyi;
    public static final int accountListItem = R.layout.kids_account_list_item;
    public static final int accountRemovalConfirm = R.layout.kids_account_removal_confirm;
    public static final int avatar_choice_item = R.layout.kids_avatar_choice_item;
    public static final int childAvatarItem = R.layout.kids_child_avatar_item;
    public static final int family_creation_activity = R.layout.kids_family_creation_activity;
    public static final int kids_setup_activity = R.layout.kids_setup_activity;
    public static final int userChooser = R.layout.kids_user_chooser;
    public static final int webFragment = R.layout.kids_web_fragment;
    public static final int welcome = R.layout.kids_welcome;
    /**
     * From here to the drive heading, the entries are system update layouts, despite the kids
     * heading.
     */
    public static final int systemUpdate = R.layout.system_update;
    /**
     * systemUpdate, systemUpdateMaterial and systemUpdateSetupWizard all inflate one layout, so
     * editing it changes all three.
     */
    public static final int systemUpdateMaterial = R.layout.system_update;
    public static final int systemUpdateSetupWizard = R.layout.system_update;
    // drive
    public static final int open_file_action_bar = R.layout.open_file_action_bar;
    public static final int file_list_view = R.layout.file_list_view;
    public static final int file_list_entry = R.layout.file_list_entry;
    public static final int file_list_group_header = R.layout.file_list_group_header;
    public static final int docListRow = R.layout.drive_doc_list_row;
    public static final int docListFooter = R.layout.drive_doc_list_footer;
    public static final int docList = R.layout.drive_doc_list;
    // social location sharing
    public static final int location_sharing_acl_card = R.layout.location_sharing_acl_card;
    public static final int location_sharing_header = R.layout.location_sharing_header;
    public static final int location_sharing_help_dialog = R.layout.location_sharing_help_dialog;
    public static final int location_sharing_settings = R.layout.location_sharing_settings;
    public static final int location_sharing_show_more = R.layout.location_sharing_show_more;
    public static final int location_sharing_time_share = R.layout.location_sharing_time_share;
    public static final int scopeItem = R.layout.location_scope_item;
    public static final int message_dialog = R.layout.location_sharing_message_dialog;
    /**
     * This is a car layout, although it sits under the location sharing heading.
     */
    public static final int firstActivity = R.layout.car_first_activity;
    // googlehelp
    public static final int versionDialog = R.layout.gh_version_dialog;
    public static final int helpActivity = R.layout.gh_help_activity;
    public static final int helpFragment = R.layout.gh_help_fragment;
    // wallet
    public static final int topBar = R.layout.wallet_top_bar;
    public static final int accountSelector = R.layout.wallet_account_selector;
    public static final int tosLayout = R.layout.wallet_tos_activity;
    public static final int tosLinkRow = R.layout.wallet_tos_link_row;
    public static final int walletButtonBar = R.layout.wallet_button_bar;
    public static final int regionCodeItem = R.layout.wallet_region_code_item;
    public static final int regionCodeDropDownItem = R.layout.wallet_region_code_drop_down_item;
    public static final int address_entry_fragment = R.layout.wallet_address_entry_fragment;
    public static final int address_field_edit_text = R.layout.wallet_address_field_edit_text;
    public static final int address_field_spinner = R.layout.wallet_address_field_spinner;
    public static final int hidden_address_field = R.layout.wallet_hidden_address_field;
    public static final int region_code_text_view = R.layout.wallet_region_code_text_view;
    public static final int region_code_selector_spinner = R.layout.wallet_region_code_selector_spinner;
    public static final int spinner_item = R.layout.wallet_spinner_item;
    public static final int spinner_dropdown_item = R.layout.wallet_spinner_dropdown_item;
    public static final int phone_suggestion_item = R.layout.wallet_phone_suggestion_item;
    public static final int address_suggestion_item = R.layout.wallet_address_suggestion_item;
    public static final int addAddressActivity = R.layout.wallet_add_address_activity;
    public static final int error_fragment = R.layout.wallet_error_fragment;
    public static final int credit_card_generation_view = R.layout.wallet_credit_card_generation_view;
    public static final int addInstrumentActivity = R.layout.wallet_add_instrument_activity;
    public static final int cardEntryFragment = R.layout.wallet_card_entry_fragment;
    public static final int cardNumberFragment = R.layout.wallet_card_number_fragment;
    public static final int credit_card_entry = R.layout.wallet_credit_card_entry;
    public static final int createProfileActivity = R.layout.wallet_create_profile_activity;
    public static final int dialog_message_text = R.layout.wallet_dialog_message_text;
    public static final int cartDetails = R.layout.wallet_cart_details;
    public static final int cartDetailsShort = R.layout.wallet_cart_details_short;
    public static final int cartDetailsLong = R.layout.wallet_cart_details_long;
    public static final int reviewPurchase = R.layout.wallet_review_purchase;
    /**
     * This is the same layout as reviewPurchase, so the expandable variant has no separate file.
     */
    public static final int reviewPurchaseExpandable = R.layout.wallet_review_purchase;
    public static final int fs_line_item = R.layout.wallet_cart_line_item;
    public static final int fs_line_item_recurring = R.layout.wallet_cart_line_item_recurring;
    public static final int fs_line_item_row = R.layout.wallet_cart_line_item_row;
    public static final int usage_line_item = R.layout.wallet_usage_line_item;
    public static final int usage_hint_item = R.layout.wallet_usage_hint_item;
    public static final int usage_total_item = R.layout.wallet_usage_total_item;
    public static final int activity_accept_legal_docs = R.layout.wallet_accept_legal_docs_activity;
    public static final int signup_activity = R.layout.wallet_signup_activity;
    public static final int payment_form_activity = R.layout.wallet_payment_form_activity;
    /**
     * The lollipop name inflates the same layout as payment_form_activity.
     */
    public static final int payment_form_activity_lollipop = R.layout.wallet_payment_form_activity;
    public static final int payment_form_top_bar_view = R.layout.wallet_payment_form_top_bar_view;
    public static final int authenticateInstrument = R.layout.wallet_authenticate_instrument;
    /**
     * This is the same layout as authenticateInstrument.
     */
    public static final int authenticateInstrumentLollipop = R.layout.wallet_authenticate_instrument;
    public static final int walletInfo = R.layout.wallet_info_view;
    public static final int wob_selector_item = R.layout.wallet_wob_selector_item;
    public static final int wob_selector_dropdown_item = R.layout.wallet_wob_selector_dropdown_item;
    public static final int phoneNumberDialog = R.layout.wallet_phone_number_dialog;
    public static final int paymentDetails = R.layout.wallet_local_payment_details;
    /**
     * This is the same layout as paymentDetails.
     */
    public static final int paymentDetailsWithExpanders = R.layout.wallet_local_payment_details;
    public static final int request_user_address = R.layout.wallet_request_user_address;
    /**
     * This is the same layout as request_user_address.
     */
    public static final int request_user_address_material = R.layout.wallet_request_user_address;
    public static final int pick_instrument = R.layout.wallet_pick_instrument;
    /**
     * This is the same layout as pick_instrument.
     */
    public static final int pick_instrument_material = R.layout.wallet_pick_instrument;
    public static final int billing_instrument_management = R.layout.wallet_billing_instrument_management;
    /**
     * This is the same layout as billing_instrument_management.
     */
    public static final int billing_instrument_management_material = R.layout.wallet_billing_instrument_management;
    public static final int addressSpinnerItem = R.layout.wallet_address_spinner_item;
    public static final int addressSpinnerDropDownItem = R.layout.wallet_address_spinner_drop_down_item;
    public static final int addressSpinnerSpecialItem = R.layout.wallet_address_spinner_special_item;
    /**
     * The drop-down and plain special items share one layout.
     */
    public static final int addressSpinnerSpecialDropDownItem = R.layout.wallet_address_spinner_special_item;
    public static final int moneyAmountInput = R.layout.wallet_money_amount_input;
    public static final int instrumentItem = R.layout.wallet_instrument_item;
    public static final int instrumentDropDownItem = R.layout.wallet_instrument_drop_down_item;
    public static final int instrumentHeaderItem = R.layout.wallet_instrument_header_item;
    /**
     * The drop-down and plain header items share one layout.
     */
    public static final int instrumentDropDownHeaderItem = R.layout.wallet_instrument_header_item;
    public static final int requiredActionItem = R.layout.wallet_required_action_item;
    public static final int billingMakePayment = R.layout.wallet_billing_make_payment;
    /**
     * This is the same layout as billingMakePayment.
     */
    public static final int billingMakePaymentExpanded = R.layout.wallet_billing_make_payment;
    public static final int paymentAmountInput = R.layout.wallet_payment_amount_input;
    public static final int amount_option_item = R.layout.wallet_amount_option_item;
    /**
     * The drop-down and plain amount options share one layout.
     */
    public static final int amount_option_dropdown_item = R.layout.wallet_amount_option_item;
    // plus audience selection
    public static final int audience_row = R.layout.audience_row;

    /**
     * This is a wallet layout, although it sits under the plus audience heading.
     */
    public static final int google_top_bar = R.layout.wallet_google_top_bar;
    // smart_profile
    public static final int smart_profile_activity = R.layout.smart_profile_activity;
    public static final int header_view = R.layout.smart_profile_header_view;
    public static final int expanding_card_header = R.layout.smart_profile_expanding_card_header;
    public static final int expanding_card_content = R.layout.smart_profile_expanding_card_content;
    public static final int expanding_card_more_button = R.layout.smart_profile_expanding_card_more_button;
    public static final int expanding_entry_card_group = R.layout.smart_profile_expanding_entry_card_group;
    public static final int expanding_entry_card_item = R.layout.smart_profile_expanding_entry_card_item;
    public static final int cardsFragment = R.layout.smart_profile_cards_fragment;
    public static final int defaultCard = R.layout.smart_profile_default_card;
    public static final int contactCard = R.layout.smart_profile_contact_card;
    public static final int itemListCard = R.layout.smart_profile_item_list_card;
    public static final int itemListEntry = R.layout.smart_profile_item_list_entry;
    public static final int photosCard = R.layout.smart_profile_photos_card;
    public static final int photo_item = R.layout.smart_profile_photo_item;
    public static final int thumbnailCard = R.layout.smart_profile_thumbnail_card;
    /**
     * From here to the games heading, the entries are udc and wearable layouts, although they sit
     * under the smart_profile heading.
     */
    public static final int udc_settings_entry = R.layout.udc_settings_entry;
    public static final int SETTINGS_LIST = R.layout.udc_settings_list;
    public static final int manageSpaceActivity = R.layout.wearable_manage_space;
    public static final int packageListItem = R.layout.wearable_package_list_item;
    // games
    public static final int tab = R.layout.games_tab;
    // photos
    public static final int local_folders_backup_settings = R.layout.local_folders_backup_settings;
    public static final int auto_backup_promo = R.layout.auto_backup_promo;
    public static final int settingsOptionRow = R.layout.settings_option_row;
    // photos: auto backup settings
    public static final int auto_backup_settings_activity = R.layout.auto_backup_settings_activity;
    /**
     * This is the same layout as settingsOptionRow.
     */
    public static final int photosListPreferenceItem = R.layout.settings_option_row;
    // icing
    public static final int manageSpace = R.layout.icing_manage_space;
    public static final int appUsageItem = R.layout.icing_app_usage_item;
    public static final int privacySettings = R.layout.icing_privacy_settings;
    /**
     * These two are games layouts, although they sit under the icing heading.
     */
    public static final int metagame_avatar_view = R.layout.games_metagame_avatar_view;
    public static final int leaderboard_podium_avatar_view = R.layout.games_leaderboard_podium_avatar_view;
}
