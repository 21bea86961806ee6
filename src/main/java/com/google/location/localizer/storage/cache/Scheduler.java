package com.google.location.localizer.storage.cache;

/**
 * The director's request scheduler; it keeps the director it serves.
 */
public final class Scheduler {
  /**
   * Set once at creation and public, so callers reach the director through the scheduler.
   */
  public final CacheDirector director;

  private Scheduler(CacheDirector director) {
    this.director = director;
  }

  /**
   * Each call makes a new scheduler, and several may serve one director.
   */
  public static Scheduler create(CacheDirector director) {
    return new Scheduler(director);
  }

  /**
   * Called after each indoor localization. The director queues the keys it lacks itself
   * (collectKeys, fillSpatialKeys); sending them needs a request sender, which the director is
   * not given: so nothing is sent here.
   */
  public void update() {
  }
}
