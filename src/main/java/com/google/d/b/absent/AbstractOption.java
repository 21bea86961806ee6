package com.google.d.b.absent;

/**
 * Base class of the concrete commands.
 */
public abstract class AbstractOption implements Option {
}
