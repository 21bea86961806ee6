/*
 * Declares Visitor, an interface with no methods to implement.
 */
package com.google.ad.creative.proto;

public interface Visitor {

}
