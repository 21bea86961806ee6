/*
 * Declares Tagged, an interface with no members, usable only as a type.
 */
package com.google.ad.model;

public interface Tagged {

}
