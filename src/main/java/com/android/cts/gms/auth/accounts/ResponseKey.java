package com.android.cts.gms.auth.accounts;

/**
 * Keys of the auth servers' answers (JSON, or the token servlet's key=value lines).
 */
enum ResponseKey {
    /**
     * There are two status keys: "status" in the JSON answers and "Error" in the key=value
     * answers.
     */
    JSON_STATUS("status"),
    STATUS("Error"),
    EMAIL("Email"),
    SERVICES("services"),
    AUTH("Auth"),
    TOKEN("Token"),
    ACCOUNT_ID("accountId"),
    PERMISSION_ADVICE("PermissionAdvice"),
    STORE_CONSENT_REMOTELY("storeConsentRemotely"),
    CAN_UPGRADE_PLUS("canUpgradePlus"),
    EXPIRY_IN_S("Expiry"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    PICASA_USER("picasaUser"),
    ROP_TEXT("ropText"),
    ROP_REVISION("ropRevision"),
    CAPTCHA_TOKEN_RES("CaptchaToken"),
    CAPTCHA_URL("CaptchaUrl"),
    CONSENT_DATA_BASE64("consentDataBase64"),
    INFO("Info"),
    DETAIL("ErrorDetail"),
    URL("Url"),
    SERVICE_GPLUS("googleme"),
    SERVICE_ES_MOBILE("esmobile");

    final String key;

    ResponseKey(String key) {
        this.key = key;
    }
}
