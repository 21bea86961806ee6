package com.google.d.a.a.b.d.b;

/**
 * An entry of an undo or redo stack that only holds a mutation applied since the entries below
 * it were taken; undo and redo transform those entries against it.
 */
final class k implements com.google.d.b.a.Mutation {
  final com.google.d.a.a.b.d.c.p a;

  k(com.google.d.a.a.b.d.c.p mutation) {
    this.a = mutation;
  }
}
