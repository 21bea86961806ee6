/*
 * Maps ACL status codes 1 to 5 to fixed names for log messages, and any other value to a string
 * that contains the raw number.
 */
package com.google.android.contextmanager.acl;

/**
 * Display names for the various acl statuses.
 */
public final class AclStatusNames {
  public static String describe(int type) {
    switch (type) {
      case 1:
        return "ACCESS_GRANTED";
      case 2:
        return "USER_CONSENT_REQUIRED";
      case 3:
        return "PACKAGE_NOT_WHITELISTED";
      case 4:
        return "NO_ACLS_FOR_ACCOUNT";
      case 5:
        return "CONTEXT_SPECIFIC_ACL_FAILED";
      default:
        return "unknown type=" + type;
    }
  }
}
