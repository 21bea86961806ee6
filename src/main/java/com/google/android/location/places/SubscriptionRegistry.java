package com.google.android.location.places;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions of one kind (place updates or nearby alerts) that clients hold, in the order
 * they came; equal subscriptions (the same PendingIntent) are one. Until it is initialized from
 * the system cache (the intent that carries the subscriptions kept across restarts, extra
 * "subscriptions") it only collects them. Used by the subscription managers.
 */
public final class SubscriptionRegistry {
  static final String EXTRA_SUBSCRIPTIONS = "subscriptions";

  private final List<Subscription> subscriptions = new ArrayList<>();
  boolean initialized;

  public boolean canInitialize(Intent intent) {
    return intent != null;
  }

  public void initialize(Intent intent) {
    ArrayList<Subscription> cached = intent.getParcelableArrayListExtra(EXTRA_SUBSCRIPTIONS);
    if (cached != null) {
      for (Subscription subscription : cached) {
        if (!subscriptions.contains(subscription)) {
          subscriptions.add(subscription);
        }
      }
    }
    initialized = true;
  }

  /** A copy: removing subscriptions while going through it is safe. */
  public List getSubscriptions() {
    return new ArrayList<>(subscriptions);
  }

  public List getAll() {
    return getSubscriptions();
  }

  public List getForPackage(String packageName) {
    List<Subscription> result = new ArrayList<>();
    for (Subscription subscription : subscriptions) {
      if (packageName.equals(subscription.params.clientPackageName)) {
        result.add(subscription);
      }
    }
    return result;
  }

  public int countForPackage(String packageName) {
    return getForPackage(packageName).size();
  }

  public void add(Subscription subscription) {
    subscriptions.add(subscription);
  }

  /** Removes the subscription equal to the given one; returns the one kept, or null. */
  public Subscription remove(Subscription subscription) {
    int index = subscriptions.indexOf(subscription);
    return index < 0 ? null : subscriptions.remove(index);
  }
}
