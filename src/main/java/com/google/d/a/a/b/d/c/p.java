package com.google.d.a.a.b.d.c;

import java.util.Set;

/**
 * A mutation of collaborative objects; a() gives the ids of the objects its values refer to.
 */
public interface p extends com.google.d.b.a.Mutation {
  Set a();
}
