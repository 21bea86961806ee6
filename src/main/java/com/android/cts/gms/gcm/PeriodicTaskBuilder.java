/*
 * Builder for periodic tasks, persisted by default, that requires a period and derives a flex when
 * none is given; build() validates before creating the task.
 */
package com.android.cts.gms.gcm;

public final class PeriodicTaskBuilder extends TaskBuilderBase {
  /**
   * -1 marks period or flex as unset; both fields are public and can be assigned directly.
   */
  public long period = -1L;
  public long flex = -1L;

  public PeriodicTaskBuilder() {
    this.persisted = true;
  }

  public final PeriodicTaskBuilder setServiceClass(Class serviceClass) {
    this.serviceName = serviceClass.getName();
    return this;
  }

  public final PeriodicTaskBuilder setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  public final PeriodicTaskBuilder setRequiredNetwork(int requiredNetwork) {
    this.requiredNetwork = requiredNetwork;
    return this;
  }

  public final PeriodicTaskBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final PeriodicTaskBuilder setPersisted(boolean persisted) {
    this.persisted = persisted;
    return this;
  }

  public final PeriodicTaskBuilder setUpdateCurrent(boolean updateCurrent) {
    this.updateCurrent = updateCurrent;
    return this;
  }

  public final PeriodicTask build() {
    this.validate();
    return new PeriodicTask(this, (byte)0);
  }

  protected final void validate() {
    super.validate();
    if(this.period == -1L) {
      throw new IllegalArgumentException("Must call setPeriod(long) to establish an execution interval for this periodic task.");
    }
    // An unset flex becomes 10% of the period, truncated: a period of 3600 gives 360, and a period
    // of 25 gives 2.
    if(this.flex == -1L){
      this.flex = (long)(0.1F * (float)this.period);
    }
  }
}
