/*
 * Tracks client place subscriptions and delivers place estimates to them. Registered subscriptions
 * live in the SubscriptionRegistry cache. They become active only once the cache is initialized,
 * which gives each one a SubscriptionAlarm, a user-data entry when needed and a requester entry in
 * the priority tracker. Before that, register only stores them and initializeCache later activates
 * them all. The EstimationListener registered in the constructor feeds estimates through
 * EstimateCallback. unregister tears down what activate set up and recomputes the active request
 * priority, and register, unregister and initialization all run under one lock that the callbacks
 * share.
 */
package com.google.android.location.places;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.location.internal.ClientIdentity;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.userdata.PersonalPlacesManager;
import com.google.android.location.util.AlarmScheduler;
import com.google.android.location.util.LogUtil;
import com.google.android.location.util.MultiUserUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Deals with any clients' subscriptions to place related information.
 */
public final class PlaceSubscriptionManager {
  /**
   * Active subscriptions mapped to their SubscriptionAlarm, which holds delivery state and the
   * expiry alarm; activate fills it and unregister removes entries.
   */
  Map subscriptions = new HashMap();
  /**
   * Guards the cache, the subscriptions map and the priority tracker; EstimateCallback also takes
   * it while iterating subscriptions.
   */
  final Object lock = new Object();
  final PlaceResult estimateListener =
      new EstimationListener(this);
  final SubscriptionRegistry cache;
  final PlaceIntentSender intentSender;
  final PackageManager packageManager;
  final PlacesRequestHandler quotaChecker;
  final MultiUserUtil settings;
  private final CarServiceHost estimateSource;
  private final PersonalPlacesManager userData;
  private final PlaceRequestManager priorityTracker;
  private final Handler handler;
  private final Clock clock;
  private final AlarmScheduler scheduler;

  public PlaceSubscriptionManager(Context context, SubscriptionRegistry cache,
                                  CarServiceHost estimateSource, PlaceIntentSender intentSender, PersonalPlacesManager userData,
                                  PlacesRequestHandler quotaChecker, Clock clock, PlaceRequestManager priorityTracker, Looper looper,
                                  AlarmScheduler scheduler) {
    this.cache = cache;
    this.estimateSource = estimateSource;
    this.intentSender = intentSender;
    this.userData = userData;
    this.priorityTracker = priorityTracker;
    this.packageManager = context.getPackageManager();
    this.quotaChecker = quotaChecker;
    // Expiry alarms post their subscription here, and handling that message unregisters it on this
    // looper.
    this.handler = new SubscriptionHandler(this, looper);
    this.clock = clock;
    this.scheduler = scheduler;
    this.settings = MultiUserUtil.getInstance(context);
    // From here on, estimates reach EstimationListener and, through it, the subscriptions.
    this.estimateSource.register(estimateListener);
  }

  /**
   * Initializes the subscription cache from the given intent and activates the
   * cached subscriptions. Later calls are ignored.
   */
  public void initializeCache(Intent intent) {
    // Fails before any locking when the registry cannot initialize from this intent; a repeated
    // call on an initialized cache is not an error.
    Preconditions.checkState(cache.canInitialize(intent));
    if (Log.isLoggable("Places", Log.VERBOSE)) {
      LogUtil.verbose("Places", "Initializing PlaceSubscriptionManager's system cache.");
    }
    synchronized (lock) {
      if (cache.initialized) {
        if (Log.isLoggable("Places", Log.VERBOSE)) {
          LogUtil.verbose("Places",
              "PlaceSubscriptionManager.initializeSystemCache called >1 times");
        }
        return;
      }
      cache.initialize(intent);
      // Activates everything in the cache, including subscriptions that register stored before
      // initialization without activating them.
      for (PlaceSubscription subscription : (List<PlaceSubscription>) cache.getSubscriptions()) {
        activate(subscription);
      }
    }
  }

  public void dump(PrintWriter writer) {
    synchronized (lock) {
      if (!cache.initialized) {
        writer.println("PlaceSubscriptionManager not yet initialized from cache");
        return;
      }
      writer.println("\nActive PlaceSubscriptions:");
      for (PlaceSubscription subscription : (List<PlaceSubscription>) cache.getSubscriptions()) {
        writer.print("  ");
        writer.println(subscription);
      }
    } 
  }

  public boolean register(PlaceSubscription subscription) {
    synchronized (lock) {
      int maxNumberOfPlacesSubscription =
          (Integer) LocationFlags.placesMaxNumberOfPlacesSubscriptionsPerPackage.get();
      // Per-package limit read from a flag: with a limit of 10 and 10 already cached for the
      // package, the new subscription is refused and false is returned.
      int registeredCount = cache.countForPackage(subscription.params.clientPackageName);
      if (registeredCount >= maxNumberOfPlacesSubscription) {
        Log.e("Places", "More than " + maxNumberOfPlacesSubscription +
            " PlaceSubscription has been added for package: " + subscription.params.clientPackageName);
        return false;
      }
      // Removing any entry the cache matches to this subscription first means a re-registration
      // replaces the old alarm and requester entries instead of adding a second set.
      unregister(subscription);
      cache.add(subscription);
      // Before initialization the subscription is only stored, and initializeCache activates it
      // later.
      if (cache.initialized) {
        activate(subscription);
      }
      return true;
    }
  }

  public void unregisterPackage(String packageName) {
    synchronized (lock) {
      for (PlaceSubscription subscription : (List<PlaceSubscription>) cache.getForPackage(packageName)) {
        unregister(subscription);
      }
    }
  }

  private void activate(PlaceSubscription subscription) {
    final boolean changePriority;
    if (subscription.getRequest().requiresUserData()) {
      userData.addSubscription(subscription);
    }
    // Pairs the binder caller's uid with the PendingIntent's target package; unregister removes
    // this same identity from the requester list.
    ClientIdentity identity =
        new ClientIdentity(Binder.getCallingUid(), subscription.pendingIntent.getTargetPackage());
    // Constructing the SubscriptionAlarm already schedules its expiry alarm.
    subscriptions.put(subscription, new SubscriptionAlarm(subscription, identity,
        clock, scheduler, handler));

    PlaceRequest activePlaceRequest = subscription.request;
    int priority = activePlaceRequest.priority;
    // A requester list is created the first time a priority is used.
    List requesters = (List) priorityTracker.requestsByPriority.get(priority);
    if (requesters == null) {
      requesters = new ArrayList();
      priorityTracker.requestsByPriority.put(priority, requesters);
    }
    requesters.add(identity);
    // Lower values rank higher; -1 means no priority is active.
    switch(priority) {
      case 100:
        changePriority =
            priorityTracker.placeRequestPriority == -1 ||
                priorityTracker.placeRequestPriority == 105 ||
                priorityTracker.placeRequestPriority == 104 ||
                priorityTracker.placeRequestPriority == 102 ||
                priorityTracker.placeRequestPriority == 100;
        break;
      case 102:
        changePriority =
            priorityTracker.placeRequestPriority == -1 ||
                priorityTracker.placeRequestPriority == 105 ||
                priorityTracker.placeRequestPriority == 104 ||
                priorityTracker.placeRequestPriority == 102;
        break;
      case 104:
        changePriority =
            priorityTracker.placeRequestPriority == -1 ||
                priorityTracker.placeRequestPriority == 105 ||
                priorityTracker.placeRequestPriority == 104;
        break;
      // Covers 105 and any value outside the listed cases, which replace only no priority or 105.
      default:
        changePriority =
            priorityTracker.placeRequestPriority == -1 ||
                priorityTracker.placeRequestPriority == 105;
      }
    
    if (changePriority) {
      // An equal priority also reaches here, so the tracker receives the list that now includes
      // the new requester.
      priorityTracker.setPlaceRequestPriority(priority, requesters);
    } else {
      if (Log.isLoggable("Places", Log.VERBOSE)) {
        LogUtil.verbose("Places", "Newly registered placeRequest has low priority than the current one");
      }
    }
  }

  /**
   * Filters {@link PlaceLikelihoodEntity} based on the
   * corresponding user data and the user data type set required
   */
  final List filterUserData(List estimate, PlaceSubscription subscription) {
    // The request filter's set is handed unchanged to hasTypes for each place.
    Set requiredTypes = subscription.request.filter.g;
    List filteredEstimate = new ArrayList<>();
    // Keeps estimate order and drops places with no user data for this subscription, so the result
    // may be empty; EstimateCallback treats an empty result as nothing to deliver.
    for (PlaceLikelihoodEntity placeLikelihood : (List<PlaceLikelihoodEntity>) estimate) {
      String placeId = placeLikelihood.place.getId();
      PlaceUserData userData1 =
          userData.findUserData(placeId, subscription);
      // Check data type
      if (userData1 != null && userData1.hasTypes(requiredTypes)) {
        filteredEstimate.add(placeLikelihood);
      }
    }
    return filteredEstimate;
  }

  public void unregister(PlaceSubscription subscription) {
    synchronized (lock) {
      // cache.remove yields the stored entry or null; with null, nothing was registered and
      // nothing happens.
      PlaceSubscription subscription1 = (PlaceSubscription) cache.remove(subscription);
      if (subscription1 != null) {
        // The entry returned by the cache, not the argument, is the key used for the state map.
        SubscriptionAlarm subscriptionAlarm =
            (SubscriptionAlarm) subscriptions.remove(subscription1);
        // A subscription cached before initialization was never activated, so it holds no alarm,
        // user data entry or priority entry.
        if (subscriptionAlarm == null) {
          return;
        }
        // The tag is unique to this SubscriptionAlarm, so only its own expiry alarm is cancelled.
        subscriptionAlarm.alarmScheduler.cancel(subscriptionAlarm.alarmTag);
        if (subscription1.getRequest().requiresUserData()) {
          userData.removeSubscription(subscription1);
        }
        PlaceRequest request = subscriptionAlarm.subscription.request;
        ClientIdentity identity = subscriptionAlarm.identity;
        int priority = request.priority;
        // Mirrors activate's requester bookkeeping; the active priority is recomputed only when
        // this identity was found under the active priority.
        List requesters = (List) priorityTracker.requestsByPriority.get(priority);
        if (requesters == null) {
          if (Log.isLoggable("Places", Log.WARN)) {
            LogUtil.warn("Places", "Could not remove place request for " + request + identity);
          }
        } else if (!requesters.remove(identity)) {
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", identity + " was no registered as a place request");
          }
        } else if (priority == priorityTracker.placeRequestPriority) {
          // When the list still has requesters, the active priority stays and the tracker gets the
          // shortened list.
          if (requesters.isEmpty()) {
            // Fall back to the highest priority that still has requesters.
            List empty = Collections.emptyList();
            // For example, when 102 is active and loses its last requester while 100 is empty and
            // 104 has one, 104 becomes active.
            if (!((List) priorityTracker.requestsByPriority.get(100, empty)).isEmpty()) {
              priority = 100;
            } else if (!((List) priorityTracker.requestsByPriority.get(102, empty)).isEmpty()) {
              priority = 102;
            } else if (!((List) priorityTracker.requestsByPriority.get(104, empty)).isEmpty()) {
              priority = 104;
            } else if (!((List) priorityTracker.requestsByPriority.get(105, empty)).isEmpty()) {
              priority = 105;
            } else {
              // With no requesters at any priority, -1 marks none active, matching activate's
              // check.
              priority = -1;
            }
            // Fetched again for the chosen priority so the tracker receives that priority's
            // requesters.
            requesters = (List) priorityTracker.requestsByPriority.get(priority);
          }
          priorityTracker.setPlaceRequestPriority(priority, requesters);
        }
      }
    }
  }
}
