package com.google.d.a.a.b.d;

/**
 * A collaborative document: applies a mutation and gives what changed.
 */
public interface b_2 {
  a_2 a(com.google.d.b.a.Mutation mutation, k options);
}
