/*
 * An interface with no members; implementing it adds no methods.
 */
package com.google.schema;

public abstract interface Marker
{
}
