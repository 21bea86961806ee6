/*
 * Declares an empty marker interface with no members.
 */
package com.google.ad.proto;

public abstract interface Tagged
{
}
