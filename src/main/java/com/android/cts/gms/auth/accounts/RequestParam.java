package com.android.cts.gms.auth.accounts;

/**
 * Form parameters of the requests sent to the auth server's token servlet.
 */
enum RequestParam {
    TOKEN("token"),
    ENCRYPTED_PASSWORD("encrypted_password"),
    ACCESS_TOKEN("access_token"),
    DROIDGUARD_RESULTS("droidguard_results"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    GENDER("gender"),
    AGREE_MOBILE_TOS("agree_mobile_tos"),
    AGREE_PERSONALIZED_CONTENT("agree_personalized_content"),
    ROP_REVISION("rop_revision"),
    GPLUS_CHECK("gplus_check"),
    SDK_VERSION("sdk_version"),
    GOOGLE_PLAY_SERVICES_VERSION("google_play_services_version"),
    SYSTEM_APP("system_app"),
    /**
     * Sent as "has_permission", not under the constant's own name.
     */
    STORED_PERMISSION("has_permission"),
    ADDED_ACCOUNT("added_account"),
    SERVICE("service"),
    ACCOUNT_SOURCE("source"),
    CHECK_EMAIL("check_email"),
    GET_ACCOUNT_ID("get_account_id"),
    CAPTCHA_TOKEN("captcha_token"),
    CAPTCHA_ANSWER("captcha_answer"),
    REQUEST_VISIBLE_ACTIONS("request_visible_actions"),
    PACL_PICKER_DATA("pacl_picker_data"),
    ALL_CIRCLES_VISIBLE("all_circles_visible"),
    VISIBLE_EDGES("visible_edges"),
    ALL_CONTACTS_VISIBLE("all_contacts_visible"),
    /**
     * The constant and the sent name differ here: PACKAGE goes out as "app".
     */
    PACKAGE("app"),
    PACKAGE_SIG("app_signature"),
    CLIENT_ID("client_id"),
    CLIENT_PACKAGE("client_app"),
    CLIENT_PACKAGE_SIG("client_app_signature"),
    OAUTH2_EXTRA_PREFIX("oauth2_"),
    EMAIL("email"),
    ANDROID_ID("android_id"),
    PARENT_ANDROID_ID("parent_android_id"),
    LOCALE("locale"),
    DEVICE_COUNTRY("device_country"),
    USE_OAUTH("use_oauth"),
    CREATING_ACCOUNT("creating_account");

    /**
     * paramName is what is sent, so renaming a constant changes nothing in the request.
     */
    final String paramName;

    RequestParam(String paramName) {
        this.paramName = paramName;
    }
}
