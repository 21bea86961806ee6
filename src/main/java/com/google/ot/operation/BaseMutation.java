package com.google.ot.operation;

import com.google.d.b.absent.AbstractOption;

/**
 * Base class of the mutations in this package.
 */
public abstract class BaseMutation extends AbstractOption implements AffectedIdsMutation {
}
