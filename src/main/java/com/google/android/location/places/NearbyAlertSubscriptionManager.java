package com.google.android.location.places;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.nearby.NearbyUpdateManager;
import com.google.android.location.places.nearby.PlaceEventListener;
import com.google.android.location.places.nearby.PlaceSubscriptionManager;
import com.google.android.location.places.userdata.PersonalPlacesManager;
import com.google.android.location.util.LogUtil;
import com.google.android.location.util.MultiUserUtil;

import java.io.PrintWriter;
import java.util.List;

/**
 * Manager for {@link NearbyAlertSubscription}s. Provides access to the currently active
 * subscriptions and initialization from the system cache.
 *
 * <p> Incoming place estimates will be matched with registered subscriptions and the
 * appropriate PendingIntent will be executed.
 */
public final class NearbyAlertSubscriptionManager implements PlaceEventListener {

  private final Context context;

  private final Handler handler;

  /** Store for subscriptions. */
  final SubscriptionRegistry subscriptionStore;

  /** Sends PendingIntents for nearby alerts. */
  final PlaceIntentSender cache;

  /** Places service to query the current place likelihoods. */
  final PlacesRequestHandler placesService;

  /** Matches subscriptions with incoming nearby alerts for personal places. */
  final PersonalPlacesManager dataMatcher;

  /** Manager for subscriptions to PUBLIC place updates. */
  final NearbyUpdateManager registry;

  /** Package manager to check for package permissions */
  final PackageManager packageManager;

  /** Guard the all mutation operations on the subscription list. */
  final Object lock = new Object();

  /** Check if current user is in foreground. */
  final MultiUserUtil appForeground;

  /**
   * Creates a new instance and registers it as the listener of the place subscription manager.
   */
  public NearbyAlertSubscriptionManager(Context context, Handler handler, SubscriptionRegistry subscriptionStore, PlaceIntentSender cache, PersonalPlacesManager dataMatcher, NearbyUpdateManager registry, PlaceSubscriptionManager subscriptionManager, PlacesRequestHandler placesService) {
    this.context = context;
    this.handler = handler;
    this.subscriptionStore = subscriptionStore;
    this.cache = cache;
    this.dataMatcher = dataMatcher;
    this.registry = registry;
    this.placesService = placesService;
    this.packageManager = context.getPackageManager();
    this.appForeground = MultiUserUtil.getInstance(context);
    // Registering here means this manager receives place enter, exit and dwell events from the
    // moment it is constructed.
    subscriptionManager.listener = this;
  }

  /**
   * Initializes this instance from the provided system cache.
   */
  public final void initialize(Intent intent) {
    // Only accepts an intent that the subscription store recognises as its cache intent.
    cg.b(this.subscriptionStore.canInitialize(intent));

    if (Log.isLoggable("Places", Log.VERBOSE)) {
      LogUtil.verbose("Places", "Initializing NearbyAlertSubscriptionManager's system cache.");
    }

    // Register initial nearby alert subscriptions
    synchronized (this.lock) {
      // Repeat calls are only logged, so subscriptions are never registered twice.
      if (this.subscriptionStore.initialized) {
        if (Log.isLoggable("Places", Log.VERBOSE)) {
          LogUtil.verbose("Places", "NearbyAlertSubscriptionManager.initializeSystemCache called >1 times");
        }
      } else { // Initialization call from the cache
        this.subscriptionStore.initialize(intent);

        // Each subscription goes to exactly one matcher. Filters where b() is true go to the
        // personal data matcher, and all others go to the public update registry. Add and remove
        // follow the same split.
        for (NearbyAlertSubscription subscription : (List<NearbyAlertSubscription>) this.subscriptionStore.getAll()) {
          if (subscription.getPlaceFilter().b()) {
            this.dataMatcher.addSubscription(subscription);
          } else {
            this.registry.addSubscription(subscription);
          }
        }
      }
    }
  }

  /**
   * Dump this instance to a writer.
   */
  public final void dump(PrintWriter w) {
    synchronized (this.lock) {
      if (!this.subscriptionStore.initialized) {
        w.println("NearbyAlertSubscriptionManager not yet initialized from cache");
      } else {
        w.println("\nActive NearbyAlertSubscriptions:");

        for (NearbyAlertSubscription subscription : (List<NearbyAlertSubscription>) this.subscriptionStore.getAll()) {
          w.print("  ");
          w.println(subscription);
        }
      }
    }
  }

  /**
   * Returns false if the client has tried to add too many subscriptions.
   * Otherwise, adds the subscription and returns true.
   */
  public final boolean add(NearbyAlertSubscription subscription) {
    // The count is per package and is checked before replacement. A package that is already at the
    // limit cannot even replace an equal subscription.
    synchronized (this.lock) {
      int numSubscriptions = this.subscriptionStore.countForPackage(subscription.params.clientPackageName);
      int maxSubscriptions = (Integer) LocationFlags.placesMaxNumberOfNearbyAlertsPerPackage.get();
      if (numSubscriptions >= maxSubscriptions) {
        Log.e("Places", "More than " + maxSubscriptions +
            " NearbyAlertSubscription has been added for package: " +
            subscription.params.clientPackageName);
        return false;
      }

      // Replace any stored equal subscription with the new one
      NearbyAlertSubscription oldSubscription = (NearbyAlertSubscription) this.subscriptionStore.remove(subscription);
      this.subscriptionStore.add(subscription);

      // Before initialization the subscription is only stored. Initialize will register everything
      // that is stored at that point.
      if (this.subscriptionStore.initialized) { // don't register until our cache is initialized
        // Unregister the replaced subscription
        if (oldSubscription != null) {
          // The old subscription is unregistered with the matcher chosen by its own filter, which
          // may differ from the matcher for the new one.
          if (oldSubscription.getPlaceFilter().b()) {
            this.dataMatcher.removeSubscription(oldSubscription);
          } else {
            this.registry.removeSubscription(oldSubscription);
          }
        }

        if (subscription.getPlaceFilter().b()) {
          this.dataMatcher.addSubscription(subscription);
        } else {
          this.registry.addSubscription(subscription);
        }
      }

      return true;
    }
  }

  /**
   * Removes all subscriptions of a package.
   *
   * @param packageName the package which client is trying to remove.
   */
  public final void removeAllForPackage(String packageName) {
    synchronized (this.lock) {
      // Each remove call takes the same lock again, which is allowed because Java monitors are
      // reentrant.
      List<NearbyAlertSubscription> packageList = (List<NearbyAlertSubscription>) this.subscriptionStore.getForPackage(packageName);
      for (NearbyAlertSubscription subscription : packageList) {
        remove(subscription);
      }
    }
  }

  /** Check if the subscription is interested in the nearby alert. */
  static boolean isInterestedIn(NearbyAlertSubscription subscription,
      PlaceLikelihoodEntity nearbyAlert) {
    // Matches on the place filter in the subscription request against the place in the alert.
    return subscription.request.filter.matches(nearbyAlert.place);
  }

  /**
   * Removes a specified subscription from the record and unregisters it. Does nothing before
   * the cache is initialized.
   */
  public final void remove(NearbyAlertSubscription subscription) {
    synchronized (this.lock) {
      // Before the cache is initialized the store is left untouched. In that state, a
      // PendingIntent failure or a revoked permission does not drop the subscription.
      if (this.subscriptionStore.initialized) {
        // Remove the old subscription
        NearbyAlertSubscription oldSubscription = (NearbyAlertSubscription) this.subscriptionStore.remove(subscription);
        if (oldSubscription != null) {
          if (oldSubscription.getPlaceFilter().b()) {
            this.dataMatcher.removeSubscription(oldSubscription);
          } else {
            this.registry.removeSubscription(oldSubscription);
          }
        } else {
          if (Log.isLoggable("Places", Log.INFO)) {
            LogUtil.info("Places", "Subscription was not registered in the first place");
          }
        }
      }
    }
  }

  /**
   * Sources 102, 103 and 104 are mapped to the source bits 1, 2 and 4 in PlaceEstimateListener.
   */
  @Override
  public final void onPlaceEntered(String placesParams) {
    this.placesService.estimateCurrentPlace(placesParams, PlacesParams.a,
        new PlaceEstimateListener(this, 102));
  }

  @Override
  public final void onPlaceExited(String placesParams) {
    this.placesService.estimateCurrentPlace(placesParams, PlacesParams.a,
        new PlaceEstimateListener(this, 103));
  }

  @Override
  public final void onPlaceDwelled(String placesParams) {
    this.placesService.estimateCurrentPlace(placesParams, PlacesParams.a,
        new PlaceEstimateListener(this, 104));
  }
}
