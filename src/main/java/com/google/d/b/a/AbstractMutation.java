package com.google.d.b.a;

/**
 * Abstract base for the shared Mutation type; it adds no members of its own.
 */
abstract class AbstractMutation implements Mutation {}
