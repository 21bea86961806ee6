/*
 * Empty final class with no members; it carries no behavior.
 */
package com.android.cts.gms.common.people.messages;

public final class PeopleProto {

}
