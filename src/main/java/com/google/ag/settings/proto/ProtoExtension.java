/*
 * Declares an interface with no methods or constants, so implementing it adds no behaviour.
 */
package com.google.ag.settings.proto;

public interface ProtoExtension {

}
