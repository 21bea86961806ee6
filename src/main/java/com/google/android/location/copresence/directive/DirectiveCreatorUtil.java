package com.google.android.location.copresence.directive;

import android.util.Log;

import com.google.ad.proto.AdAttachment;
import com.google.ad.proto.AdKind;
import com.google.ad.proto.AdRequestBundle;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdSlotEntry;
import com.google.ad.proto.AdTargeting;
import com.google.ad.proto.AdUnit;
import com.google.ad.proto.AdVisibility;
import com.google.ad.proto.Container;
import com.google.ad.proto.ModeSet;
import com.google.ad.proto.StatusMessage;
import com.google.ad.proto.StringArrayMessage;
import com.google.ad.proto.TimeRange;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigurationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is a set of helper methods that are used by the directive creation and
 * on-demand apis and are shared by both of those two classes.
 */
public final class DirectiveCreatorUtil {

  // Flags set on every medium ranking of the broadcast directive.
  private static final int[] DEFAULT_CHANNELS = { 1 };

  /**
   * Saved tokens are stale if we don't have the request's account in
   * ReservedTokenCache, or if the dirty flag is set in ReservedTokenCache, or
   * if the tokens stored in it have expired. Otherwise, they are not.
   */
  public static synchronized boolean isStale(AccountInfo accountInfo, ReservedTokenCache cache) {
    // Any one of the three conditions is enough to make the tokens stale. The account check comes
    // first, so an unknown account counts as stale even when unexpired tokens exist for other
    // accounts.
    return !cache.isRegistered(accountInfo) || cache.isDirty() || !cache.hasUnexpiredTokens();
  }

  /**
   * Builds the server api directive.
   *
   * @param cache the ReservedTokenCache.
   * @return the directive to pass to the server wrapped in the AdRequestBundle.
   * Returns null if there are no supported transmitting mediums that the device
   * hardware supports.
   */
  public static synchronized AdRequestBundle buildDirective(ReservedTokenCache cache) {
    AdRequestBundle request = null;
    // An empty medium set returns null rather than an empty bundle, so callers must handle null
    // before sending anything.
    if (cache.getTransmittableMediums().size() <= 0) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("DirectiveCreatorUtil: "
            + "Device is not capable of any transmitting mediums.");
      }
    } else {
      request = new AdRequestBundle();

      Set<Integer> transmittableMediums = cache.getTransmittableMediums();
      // The array is sized from the second call's set. Each call builds a new set from the current
      // medium flags, so the size matches the loop below only while those flags stay unchanged.
      AdKind[] items = new AdKind[transmittableMediums.size()];
      int index = 0;
      for (int medium : transmittableMediums) {
        items[index] = new AdKind();
        items[index].kind = medium;
        index++;
      }
      request.items = items;

      request.timestampMillis = ConfigurationManager.getConfig().requestConfig.timestampMillis;

      StringArrayMessage extras = null;
      // Account names are attached only when the cache is dirty. Code 1 on the extras marks the
      // request as needing reserved tokens, and storeTokens uses the names to decide whether to
      // clear the dirty flag.
      if (cache.isDirty()) {
        extras = new StringArrayMessage();
        extras.code = 1;
        List<String> accountNames = new ArrayList<String>();
        Set<AccountInfo> accountInfoSet = cache.getRegisteredClients();
        for (AccountInfo accountInfo : accountInfoSet) {
          accountNames.add(accountInfo.account.name);
        }
        extras.labels = accountNames.toArray(new String[accountNames.size()]);
      }
      // When the cache is clean, extras stays null, which tells storeTokens that no reserved token
      // was required.
      request.extras = extras;
    }
    return request;
  }

  /**
   * For each medium supported by a given device, loop over all of the
   * attachments at each filter, and create a slot entry based on details of the
   * tokens, mediums, and publish directives. Add all slot entries to the list
   * of directives, then convert the list of entries to an array.
   *
   * @param adUnits array of ad units passed by the client.
   * @param adSettings array of ad settings passed by the client.
   * @param cache ReservedTokenCache.
   * @param timestampMillis the time at which these save tokens request
   *          is made.
   * @param targetingType the target type to be associated with the created
   *          directives.
   * @return array of slot entries for use in the Directive.
   */
  public static AdSlotEntry[] createDirectives(AdUnit[] adUnits, AdSettings[] adSettings,
      ReservedTokenCache cache, long timestampMillis, int targetingType) {
    List<AdSlotEntry> directiveList = new ArrayList<AdSlotEntry>();
    Set<Integer> kinds;
    // Targeting type 1 uses only the mediums the device can transmit on. Other types build the set
    // from the medium enable flags, where one flag adds both 7 and 4.
    if (targetingType == 1) {
      kinds = cache.getTransmittableMediums();
    } else {
      kinds = new HashSet<Integer>();
      if (cache.mediumConfig.altDispatcher.isActive()) {
        kinds.add(8);
      }
      if (cache.mediumConfig.dispatcher.isActive()) {
        kinds.add(1);
      }
      if (cache.mediumStatus.resultDispatcher.isActive()) {
        kinds.add(2);
      }
      if (cache.mediumStatus.pendingDispatcher.isActive()) {
        kinds.add(3);
      }
      if (cache.mediumSupport.primaryMedium.isActive()) {
        kinds.add(7);
        kinds.add(4);
      }
    }

    for (int medium : kinds) {
      // Only type 1 looks up a token. For other types it stays null, and addDirective does not
      // read it for those types.
      TimeRange activeToken = null;
      if (targetingType == 1) {
        activeToken = cache.getActiveToken(medium);
      }

      // Either array may be null. A unit and a setting each produce at most one entry per medium,
      // so the result can be empty.
      if (adUnits != null) {
        for (AdUnit adUnit : adUnits) {
          addDirective(
              directiveList, medium, activeToken, timestampMillis, adUnit.placement, adUnit, null,
              targetingType);
        }
      }
      if (adSettings != null) {
        for (AdSettings adSetting : adSettings) {
          addDirective(
              directiveList,
              medium,
              activeToken,
              timestampMillis,
              adSetting.visibility,
              null,
              adSetting,
              targetingType);
        }
      }
    }

    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("DirectiveCreatorUtil: Generated directives size: "
          + directiveList.size());
    }
    return directiveList.toArray(new AdSlotEntry[directiveList.size()]);
  }

  private static void addDirective(
      List<AdSlotEntry> directiveList, int medium, TimeRange activeToken, long timestampMillis,
      AdVisibility publishDirective, AdUnit adUnit, AdSettings adSetting, int targetingType) {
    // Targeting type 1 needs an active reserved token for the medium.
    if (targetingType == 1 && activeToken == null) {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("DirectiveCreatorUtil: Missing reserved token for medium " + medium);
      }
      return;
    }

    // If the unit's publish is EARSHOT only, skip every medium other than 1 and 8.
    if ((adUnit != null) && (adUnit.geo != null) && (adUnit.geo.extraInfo != null)
        && (adUnit.geo.extraInfo.type == 1) && (medium != 1)
        && (medium != 8)) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("DirectiveCreatorUtil: Skipping directive for medium "
            + medium + " since the publish is EARSHOT only");
      }
      return;
    }

    boolean canPublish = false;
    // A null directive or placement means the item is never published. canPublish stays false and
    // the method returns.
    if (publishDirective != null && publishDirective.placement != null) {
      boolean placementMatches;
      if (targetingType == 1) {
        placementMatches = isTransmittable(publishDirective.placement);
      } else if (targetingType == 2) {
        // Type 2 accepts placements 1 and 3, while type 1 accepts 1 and 2 through isTransmittable.
        // Every other type publishes nothing.
        placementMatches = publishDirective.placement == 1 || publishDirective.placement == 3;
      } else {
        placementMatches = false;
      }
      // Medium 8 under type 1 also requires display mode 1. Every other combination skips this
      // check.
      boolean displayModeMatches = (targetingType == 1 && medium == 8) ?
          (publishDirective.displayMode != null && publishDirective.displayMode == 1) : true;
      canPublish = placementMatches && displayModeMatches;
    }
    if (!canPublish) {
      return;
    }

    AdSlotEntry entry = new AdSlotEntry();
    long timeout;
    // Exactly one of adUnit and adSetting is non-null, as createDirectives arranges. A setting
    // fills url and a unit fills label.
    if (adSetting != null) {
      timeout = adSetting.timeoutMillis;
      entry.url = adSetting.name;
    } else {
      // A unit with no geo has no timeout, so it produces no entry.
      if (adUnit.geo == null) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("DirectiveCreatorUtil: Skipping unit with no geo for medium "
              + medium);
        }
        return;
      }
      timeout = adUnit.geo.sessionTimestamp;
      entry.label = adUnit.name;
    }
    entry.startTime = 0L;
    entry.kind = 1;
    entry.timing = new AdTargeting();
    entry.timing.kind = targetingType;
    if (targetingType == 1) {
      entry.timing.text = activeToken.key;
      // The entry's lifetime is capped so it never outlives the reserved token. For example, with
      // a timeout of 60000 and a token ending 30000 ms after timestampMillis, endTime becomes
      // 30000.
      entry.endTime = Math.min(
          timeout, (activeToken.endTime - timestampMillis));
    } else {
      entry.endTime = timeout;
    }
    AdAttachment attachment;
    // Each medium takes its status code and message from the matching token config. Mediums 6 and
    // 8 have configs here even though createDirectives never builds a set containing 6.
    switch (medium) {
      case 1:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.report.statusCode,
            ConfigurationManager.getConfig().detail.report.statusMessage);
        break;
      case 2:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.history.statusCode,
            ConfigurationManager.getConfig().detail.history.statusMessage);
        break;
      case 3:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.connect.statusCode,
            ConfigurationManager.getConfig().detail.connect.statusMessage);
        break;
      case 4:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.event.statusCode,
            ConfigurationManager.getConfig().detail.event.statusMessage);
        break;
      case 6:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.query.statusCode,
            ConfigurationManager.getConfig().detail.query.statusMessage);
        break;
      case 7:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.list.statusCode,
            ConfigurationManager.getConfig().detail.list.statusMessage);
        break;
      case 8:
        attachment = createAttachment(ConfigurationManager.getConfig().detail.update.statusCode,
            ConfigurationManager.getConfig().detail.update.statusMessage);
        break;
      default:
        // An unknown medium still produces an entry, but its detail is null.
        Log.wtf("DirectiveCreatorUtil: ", "Token config missing for medium: " + medium);
        attachment = null;
        break;
    }
    entry.detail = attachment;
    // The rank records which medium this entry targets.
    entry.timing.rank = medium;
    directiveList.add(entry);
  }

  private static AdAttachment createAttachment(int code, String message) {
    AdAttachment attachment = new AdAttachment();
    attachment.status = new StatusMessage();
    attachment.status.statusCode = code;
    attachment.status.statusMessage = message;
    return attachment;
  }

  private static boolean isTransmittable(Integer placement) {
    return placement != null && (placement == 1 || placement == 2);
  }

  /**
   * Creates the device directive to be passed to peers wrapped in a broadcast
   * directive.
   *
   * @param adUnits array of ad units passed by the client.
   * @param adSettings array of ad settings to include in the directive passed
   *          by the client.
   * @param cache ReservedTokenCache.
   * @return returns a directive that rank broadcast mediums based on a fixed
   *         preference and the current announce status of the attachments
   *         inserted by the client.
   */
  public static Container createBroadcastDirective(
      AdUnit[] adUnits, AdSettings[] adSettings, ReservedTokenCache cache) {
    Container directive = new Container();
    List<ModeSet> rankings = new ArrayList<ModeSet>();

    // isAudible is set only when a transmittable item has display mode 1. canAudible is set by any
    // transmittable item, so isAudible implies canAudible.
    boolean isAudible = false;
    boolean canAudible = false;
    if (adUnits != null) {
      for (AdUnit adUnit : adUnits) {
        if ((adUnit.placement == null)
            || !isTransmittable(adUnit.placement.placement)) {
          continue;
        }

        if (isBroadcastMedium(adUnit.placement.displayMode)) {
          isAudible = true;
          canAudible = true;
        } else {
          canAudible = true;
        }
      }
    }
    if (adSettings != null) {
      for (AdSettings adSetting : adSettings) {
        if ((adSetting.visibility != null)
            && isTransmittable(adSetting.visibility.placement)) {
          if (isBroadcastMedium(adSetting.visibility.displayMode)) {
            isAudible = true;
            canAudible = true;
          } else {
            canAudible = true;
          }
        }
      }
    }

    Set<Integer> deviceSupportedMediums = cache.getTransmittableMediums();

    // Build the preferred ordering of mediums for transmitting.
    if (canAudible && deviceSupportedMediums.contains(1)) {
      ModeSet ultrasoundPreference = new ModeSet();
      // Both rankings share the same static array, so a change to one ModeSet's flags affects the
      // other.
      ultrasoundPreference.flags = DEFAULT_CHANNELS;
      ultrasoundPreference.mode = 1;
      rankings.add(ultrasoundPreference);
    }
    if (isAudible && deviceSupportedMediums.contains(8)) {
      ModeSet blePreference = new ModeSet();
      blePreference.flags = DEFAULT_CHANNELS;
      blePreference.mode = 8;
      rankings.add(blePreference);
    }

    directive.items = rankings.toArray(new ModeSet[rankings.size()]);
    return directive;
  }

  private static boolean isBroadcastMedium(Integer displayMode) {
    // Unboxing is guarded by the null check, so a null display mode counts as not broadcast.
    return (displayMode != null) && (displayMode == 1);
  }

}
