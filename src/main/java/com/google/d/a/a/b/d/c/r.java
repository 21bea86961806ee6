package com.google.d.a.a.b.d.c;

/**
 * A mutation of one object.
 */
public interface r extends p {
}
