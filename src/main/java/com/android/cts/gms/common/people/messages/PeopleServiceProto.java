/*
 * Empty final class with no fields or methods to run.
 */
package com.android.cts.gms.common.people.messages;

public final class PeopleServiceProto {}
