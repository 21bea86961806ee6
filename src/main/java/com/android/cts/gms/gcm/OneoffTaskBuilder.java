/*
 * Builder for one-off tasks that must run within an execution window from start to end. The shared
 * fields come from TaskBuilderBase, and build() validates before creating the task.
 */
package com.android.cts.gms.gcm;

public final class OneoffTaskBuilder extends TaskBuilderBase {
  /**
   * -1 marks a window bound as unset, and validate rejects either bound left at -1.
   */
  long windowStart = -1L;
  long windowEnd = -1L;

  public final OneoffTaskBuilder setExecutionWindow(long windowStart, long windowEnd) {
    this.windowStart = windowStart;
    this.windowEnd = windowEnd;
    return this;
  }

  public final OneoffTaskBuilder setServiceClass(Class serviceClass) {
    this.serviceName = serviceClass.getName();
    return this;
  }

  public final OneoffTaskBuilder setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  /**
   * Sets requiredNetwork to 2, the only required-network value this builder can set.
   */
  public final OneoffTaskBuilder setAnyNetwork() {
    this.requiredNetwork = 2;
    return this;
  }

  public final OneoffTaskBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final OneoffTaskBuilder setPersisted(boolean persisted) {
    this.persisted = persisted;
    return this;
  }

  public final OneoffTaskBuilder setUpdateCurrent(boolean updateCurrent) {
    this.updateCurrent = updateCurrent;
    return this;
  }

  /**
   * After the base checks, both bounds must be set and start must be strictly below end: (0, 30)
   * passes, while (30, 30) or (40, 30) throws IllegalArgumentException.
   */
  protected final void validate() {
    super.validate();
    if(this.windowStart == -1L || this.windowEnd == -1L) {
      throw new IllegalArgumentException("Must specify an execution window using setExecutionWindow.");
    } else if(this.windowStart >= this.windowEnd) {
      throw new IllegalArgumentException("Window start must be shorter than window end.");
    }
  }

  public final OneoffTask build() {
    this.validate();
    return new OneoffTask(this, (byte)0);
  }
}
