/*
 * Empty final class with no members or behavior.
 */
package com.google.android.contextmanager.acl;

public final class AclMarker {}
