package com.android.cts.gms;

/** The program's view ids under the names the code uses (values from R.id). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int message = R.id.message;
    public static final int ok_button = R.id.ok_button;
    public static final int folder_icon = R.id.folder_icon;
    public static final int file_name = R.id.file_name;
    public static final int dialog_frame = R.id.dialog_frame;
    public static final int accountSpinner = R.id.auth_account_spinner;
    public static final int addAppButton = R.id.auth_add_app_button;
    public static final int appIcon = R.id.auth_app_icon;
    public static final int appLabel = R.id.auth_app_label;
    public static final int appRowDetail = R.id.auth_app_row_detail;
    public static final int autoSignInSwitch = R.id.auth_auto_sign_in_switch;
    public static final int buttonBar = R.id.auth_button_bar;
    public static final int cancelButton = R.id.auth_cancel_button;
    public static final int credentialList = R.id.auth_credential_list;
    public static final int credentialPicture = R.id.auth_credential_picture;
    public static final int credentialPrimaryText = R.id.auth_credential_primary_text;
    public static final int credentialSecondaryText = R.id.auth_credential_secondary_text;
    public static final int declineButton = R.id.auth_decline_button;
    public static final int dismissButton = R.id.auth_dismiss_button;
    public static final int helpLink = R.id.auth_help_link;
    public static final int helpMenuItem = R.id.auth_help_menu_item;
    public static final int manageLink = R.id.auth_manage_link;
    public static final int neverSaveAppList = R.id.auth_never_save_app_list;
    public static final int optionSwitch = R.id.auth_option_switch;
    public static final int overflowButton = R.id.auth_overflow_button;
    public static final int pickerContainer = R.id.auth_picker_container;
    public static final int retryButton = R.id.auth_retry_button;
    public static final int saveButton = R.id.auth_save_button;
    public static final int saveConfirmationBody = R.id.auth_save_confirmation_body;
    public static final int saveConfirmationContainer = R.id.auth_save_confirmation_container;
    public static final int saveConfirmationTitle = R.id.auth_save_confirmation_title;
    public static final int settingsMenuItem = R.id.auth_settings_menu_item;
    public static final int unavailableView = R.id.auth_unavailable_view;
    // kids
    public static final int accountIcon = R.id.accountIcon;
    public static final int accountList = R.id.accountList;
    public static final int accountName = R.id.accountName;
    public static final int accountTypeLabel = R.id.accountTypeLabel;
    public static final int childName = R.id.childName;
    public static final int childPhoto = R.id.childPhoto;
    public static final int firstOptionDescription = R.id.firstOptionDescription;
    public static final int firstOptionRadio = R.id.firstOptionRadio;
    public static final int firstOptionTitle = R.id.firstOptionTitle;
    public static final int fragment_container = R.id.fragment_container;
    public static final int fyiMessage = R.id.fyiMessage;
    public static final int progressBar = R.id.progressBar;
    public static final int removalMessage = R.id.removalMessage;
    public static final int secondOptionDescription = R.id.secondOptionDescription;
    public static final int secondOptionRadio = R.id.secondOptionRadio;
    public static final int secondOptionTitle = R.id.secondOptionTitle;
    public static final int setup_content = R.id.setup_content;
    public static final int setup_title = R.id.setup_title;
    public static final int webView = R.id.webView;
    public static final int welcomeDoneButton = R.id.welcomeDoneButton;
    public static final int app_disabled_notification = R.id.kids_app_disabled_notification;
    public static final int ring_notification = R.id.kids_ring_notification;
    public static final int location_control_mode_notification = R.id.kids_location_control_mode_notification;
    public static final int location_mode_notification = R.id.kids_location_mode_notification;
    public static final int location_reporting_notification = R.id.kids_location_reporting_notification;
    public static final int location_history_notification = R.id.kids_location_history_notification;
    // system update screen
    public static final int actionButton = R.id.actionButton;
    public static final int bottomBar = R.id.bottomBar;
    public static final int buttonQualifier = R.id.buttonQualifier;
    public static final int description = R.id.description;
    public static final int mobileAllowedText = R.id.mobileAllowedText;
    public static final int scrollView = R.id.scrollView;
    public static final int sdCardButton = R.id.sdCardButton;
    public static final int snackbar = R.id.snackbar;
    public static final int statusMessage = R.id.statusMessage;
    public static final int title = R.id.title;
    public static final int updateSize = R.id.updateSize;
    // drive
    public static final int primary_list = R.id.primary_list;
    public static final int secondary_list = R.id.secondary_list;
    public static final int empty_view = R.id.empty_view;
    public static final int loading_view = R.id.loading_view;
    public static final int progress_view = R.id.progress_view;
    public static final int entry_title = R.id.entry_title;
    public static final int entry_date = R.id.entry_date;
    public static final int entry_icon = R.id.entry_icon;
    public static final int entry_first_badge = R.id.entry_first_badge;
    public static final int entry_second_badge = R.id.entry_second_badge;
    public static final int entry_third_badge = R.id.entry_third_badge;
    public static final int group_header_title = R.id.group_header_title;
    // social location sharing
    public static final int acl_action_icon = R.id.acl_action_icon;
    public static final int acl_action_text = R.id.acl_action_text;
    public static final int acl_detail = R.id.acl_detail;
    public static final int acl_title = R.id.acl_title;
    public static final int empty_text = R.id.empty_text;
    public static final int help_text = R.id.help_text;
    public static final int icon = R.id.icon;
    public static final int intro_text = R.id.intro_text;
    public static final int location_sharing_info_button = R.id.location_sharing_info_button;
    public static final int not_upgraded_text = R.id.not_upgraded_text;
    public static final int progress = R.id.progress;
    public static final int sharing_settings_list = R.id.sharing_settings_list;
    public static final int switch_status = R.id.switch_status;
    public static final int switch_widget = R.id.switch_widget;
    public static final int time_share_action = R.id.time_share_action;
    public static final int time_share_avatar = R.id.time_share_avatar;
    public static final int time_share_subtitle = R.id.time_share_subtitle;
    public static final int time_share_title = R.id.time_share_title;
    // googlehelp
    public static final int versionDialogIcon = R.id.gh_version_dialog_icon;
    public static final int versionDialogName = R.id.gh_version_dialog_name;
    public static final int versionDialogVersion = R.id.gh_version_dialog_version;
    // wallet
    public static final int scrollViewId = R.id.wallet_scroll_view;
    public static final int scrollViewIdApi21 = R.id.wallet_scroll_view;
    public static final int titleContainer = R.id.wallet_title_container;
    public static final int customTitleContainer = R.id.wallet_custom_title_container;
    public static final int titleText = R.id.wallet_title_text;
    public static final int progressView = R.id.wallet_progress;
    public static final int accountSelector = R.id.wallet_account_selector;
    public static final int contentLayout = R.id.wallet_content;
    public static final int labelView = R.id.wallet_label;
    public static final int dividerView = R.id.wallet_divider;
    public static final int walletContinueButton = R.id.wallet_continue_button;
}
