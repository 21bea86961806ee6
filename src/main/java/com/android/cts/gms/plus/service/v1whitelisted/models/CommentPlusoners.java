/*
 * Empty marker interface that only adds the DataModel contract under this name.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface CommentPlusoners
  extends DataModel
{}
