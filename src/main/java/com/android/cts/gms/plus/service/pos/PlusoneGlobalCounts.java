/*
 * Freezable view of global counts: a double score and an untyped list of persons.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.data.Freezable;

import java.util.List;

public abstract interface PlusoneGlobalCounts
  extends Freezable
{
  public abstract double getScore();

  public abstract List getPersons();
}
