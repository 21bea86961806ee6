/*
 * Base for tasks run against a Status2 service: each is built with operation code 2 and reports
 * the service's single resource as its only resource.
 */
package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.task.OperationBase;

import java.util.Collection;
import java.util.Collections;

public abstract class ServiceTask extends OperationBase {
  final Status2 service;

  public ServiceTask(Status2 status) {
    super(2);
    this.service = status;
  }

  @Override
  protected final Collection getResources() {
    return Collections.singletonList(service.resource);
  }
}
