package com.android.cts.gms.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.android.cts.gms.common.config.ConfigFlag;
import com.google.android.gsf.Gservices;
import com.google.mcs.core.UpstreamWriter;
import com.google.android.servers.HttpReplacement;
import com.google.android.servers.addressdata.AddressDataServer;
import com.google.android.servers.payments.PaymentsServer;
import com.google.android.servers.appparams.AppParamsServer;
import com.google.android.servers.feedback.FeedbackServer;
import com.google.android.servers.fitness.FitnessServer;
import com.google.android.servers.gcm.PushServer;
import com.google.android.servers.analytics.AnalyticsServer;
import com.google.android.servers.credentials.CredentialsServer;
import com.google.android.servers.config.ConfigServer;
import com.google.android.servers.copresence.CopresenceServer;
import com.google.android.servers.drive.DriveServer;
import com.google.android.servers.cryptauth.CryptAuthServer;
import com.google.android.servers.wifi.WifiKeyServer;
import com.google.android.servers.help.HelpServer;
import com.google.android.servers.kids.KidsFamilyServer;
import com.google.android.servers.locationhistory.LocationHistoryServer;
import com.google.android.servers.locationsharing.LocationSharingServer;
import com.google.android.servers.notifications.NotificationServer;
import com.google.android.servers.people.PeopleServer;
import com.google.android.servers.photos.PhotosServer;
import com.google.android.servers.places.PersonalizedPlacesServer;
import com.google.android.servers.places.PlacesServer;
import com.google.android.servers.plus.PlusServer;
import com.google.android.servers.log.LogServer;
import com.google.android.servers.nlp.NetworkLocationServer;
import com.google.android.servers.reminders.RemindersServer;
import com.google.android.servers.snet.SnetServer;
import com.google.android.servers.udc.UdcServer;

import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the replacements of the program's servers (stubs/com/google/android/servers) on this
 * machine and points the program's settings (Gservices keys) at them. The start calls it before
 * the components; a test that needs a server calls it too.
 */
public final class Servers {
  public static final RemindersServer REMINDERS = new RemindersServer();
  public static final CredentialsServer CREDENTIALS = new CredentialsServer();
  public static final HelpServer HELP = new HelpServer();
  public static final AnalyticsServer ANALYTICS = new AnalyticsServer();
  public static final LocationHistoryServer LOCATION_HISTORY = new LocationHistoryServer();
  public static final KidsFamilyServer KIDS = new KidsFamilyServer();
  public static final PhotosServer PHOTOS = photos();
  public static final LogServer LOG = new LogServer();
  /** The plus server; its notifications API is NOTIFICATIONS, at the same URL. */
  public static final PlusServer PLUS = new PlusServer();
  public static final NotificationServer NOTIFICATIONS = PLUS;
  public static final CryptAuthServer CRYPTAUTH = new CryptAuthServer();
  public static final WifiKeyServer WIFI = new WifiKeyServer();
  public static final ConfigServer CONFIG = new ConfigServer();
  public static final LocationSharingServer LOCATION_SHARING = new LocationSharingServer();
  public static final PeopleServer PEOPLE = new PeopleServer();
  public static final UdcServer UDC = new UdcServer();
  public static final FeedbackServer FEEDBACK = new FeedbackServer();
  public static final SnetServer SNET = new SnetServer();
  public static final PersonalizedPlacesServer PLACES = new PersonalizedPlacesServer();
  /** The places server that the places service asks over MASF. */
  public static final PlacesServer PLACES_MASF = new PlacesServer();
  public static final AddressDataServer ADDRESS_DATA = new AddressDataServer();
  public static final CopresenceServer COPRESENCE = new CopresenceServer();
  public static final AppParamsServer APP_PARAMS = new AppParamsServer();
  public static final PaymentsServer PAYMENTS = new PaymentsServer();
  public static final FitnessServer FITNESS = new FitnessServer();
  public static final NetworkLocationServer NLP = new NetworkLocationServer();
  public static final DriveServer DRIVE = new DriveServer();
  /** The GCM push server, at the far end of the MCS connection (its stand-in opens no socket). */
  public static final PushServer PUSH = new PushServer();

  /** The settings that hold a server's URL, each with its replacement. */
  private static final Map<String, HttpReplacement> URLS = new LinkedHashMap<>();

  static {
    URLS.put("reminders.server_url", REMINDERS);
    URLS.put("auth.credentials.server_url", CREDENTIALS);
    URLS.put("googlehelp.hangouts_server_url", HELP);
    URLS.put("googlehelp.help_server_url", HELP);
    URLS.put("analytics.secure_host", ANALYTICS);
    URLS.put("user_location_reporting:history_server_url", LOCATION_HISTORY);
    URLS.put("gms.kids.kidsmanagement.server_url", KIDS);
    URLS.put("playlog.upload.url", LOG);
    URLS.put("playlog.upload.games_url", LOG);
    URLS.put("plus.server_url", PLUS);
    URLS.put("authzen_cryptauth_server_url", CRYPTAUTH);
    URLS.put("nova-wfa.gatherer2.server_endpoint", WIFI);
    URLS.put("location_sharing.server_url", LOCATION_SHARING);
    URLS.put("people.server_url", PEOPLE);
    URLS.put("udc.server_url", UDC);
    URLS.put("feedback.server_url", FEEDBACK);
    URLS.put("snet_package_url", SNET);
    URLS.put("location:personalized_places_server_url", PLACES);
    URLS.put("location:places_server_url", PLACES_MASF);
    URLS.put("location:nlp_server_url", NLP);
    URLS.put("icing.app_params_url", APP_PARAMS);
    URLS.put("drive_server_url", DRIVE);
  }

  private static final Map<String, String> SETTINGS = new LinkedHashMap<>();

  private Servers() {
  }

  private static PhotosServer photos() {
    try {
      return new PhotosServer();
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The Gservices provider as it holds the servers' settings. */
  public static final class Settings extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
      for (Map.Entry<String, String> setting : SETTINGS.entrySet()) {
        boolean prefix = uri.getPath() != null && uri.getPath().startsWith("/prefix");
        for (String arg : args == null ? new String[0] : args) {
          if (prefix ? setting.getKey().startsWith(arg) : setting.getKey().equals(arg)) {
            cursor.addRow(new Object[] {setting.getKey(), setting.getValue()});
            break;
          }
        }
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** Starts the replacements (once) and sets each server's setting to its URL. */
  public static void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    for (Map.Entry<String, HttpReplacement> server : URLS.entrySet()) {
      SETTINGS.put(server.getKey(), server.getValue().start());
    }
    SETTINGS.put("photos:upload_url", PHOTOS.url());
    SETTINGS.put("social.mediaupload.upload_url", PHOTOS.url());
    // The wallet's address form appends a region's path to its address data URL.
    SETTINGS.put("wallet.address_data_url", ADDRESS_DATA.start() + "/");
    // The copresence client puts the scheme before the host that its setting names, and its API
    // path after it.
    SETTINGS.put("copresence:server_url",
        COPRESENCE.start().replace("http://", "").replace("/copresence/v2/copresence", ""));
    // The fitness syncer puts its API path after the server URL that its setting names.
    SETTINGS.put("fitness.fitness_server_url", FITNESS.start().replace("/fitness/v0", ""));
    // The config fetch's URL is fixed in its code; the program's HTTP client follows the URL rule.
    SETTINGS.put("url:config", "https://android.clients.google.com/config rewrite " + CONFIG.start());
    // The wallet's payments server URL is fixed in its code (the sandbox one for the test
    // environments); its HTTP client follows the URL rule too.
    SETTINGS.put("url:wallet_payments", "https://sandbox.google.com/checkout rewrite " + PAYMENTS.start());
    // The log server's replacement is reached over plain HTTP, which the uploader refuses unless
    // its setting allows it.
    SETTINGS.put("playlog.upload.allow_plaintext", "true");
    // The sign-in server is absent: its URLs point at a local port where nothing listens, so
    // a token request that must ask it fails with a network error.
    SETTINGS.put("auth_servlet_path", "http://127.0.0.1:9/auth");
    SETTINGS.put("setup_servlet_path", "http://127.0.0.1:9/setup");
    SETTINGS.put("create_profile_path", "http://127.0.0.1:9/setup/createprofile");
    // GCM's MCS connection (its stand-in) writes to the push server's stand-in.
    UpstreamWriter.server = PUSH;
    Robolectric.setupContentProvider(Settings.class, "com.google.android.gsf.gservices");
    Gservices.bulkCacheByPrefix(app.getContentResolver(), SETTINGS.keySet().toArray(new String[0]));
    ConfigFlag.init(app);
  }

  /** Sets one of the program's settings for a test, served like the servers' URLs (stop() unsets it). */
  public static void setting(String key, String value) {
    SETTINGS.put(key, value);
    Robolectric.setupContentProvider(Settings.class, "com.google.android.gsf.gservices");
    Gservices.bulkCacheByPrefix(RuntimeEnvironment.getApplication().getContentResolver(), key);
  }

  /**
   * Unsets the servers' settings again (the replacements keep running), so that later tests in
   * the same run read the program's defaults: a test that starts the servers calls it after.
   */
  public static void stop() {
    UpstreamWriter.server = null;
    for (String key : SETTINGS.keySet()) {
      SETTINGS.put(key, null);
    }
    Gservices.bulkCacheByPrefix(RuntimeEnvironment.getApplication().getContentResolver(),
        SETTINGS.keySet().toArray(new String[0]));
  }
}
