/*
 * Empty class; LegacyCacheManager stores an instance as its clock field.
 */
package com.google.s.a.cache;

public final class BlockTransform {
}
