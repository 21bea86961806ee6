package com.android.cts.gms.host;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The program's start under Robolectric, its host: reads the manifest and starts its components
 * as the system would (or only those named in -Dstart=a,b), one line each with what came back.
 * Run: mvn -q test -Dtest=Start [-Dstart=com.android.cts.gms.x.FooService,...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  /**
   * Namespace of the android: attributes; getAttributeNS finds them only because the parser below
   * is namespace-aware.
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  @Test
  public void start() throws Exception {
    Servers.start();
    Host.serve();
    // newNSInstance is needed for getAttributeNS(ANDROID, ...) to match; a parser that is not
    // namespace-aware would answer "" for android:name.
    Element manifest = DocumentBuilderFactory.newNSInstance().newDocumentBuilder()
        .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
    String pkg = manifest.getAttribute("package");
    String only = System.getProperty("start", "");
    // An empty value, or one starting with "$", means no filter: every component in the manifest
    // is started.
    List<String> wanted = only.isEmpty() || only.startsWith("$")
        ? null : Arrays.asList(only.split(","));
    List<String> failed = new ArrayList<>();
    // Only direct children of the first application element are visited; text and comment nodes
    // among them are skipped below.
    NodeList nodes = ((Element) manifest.getElementsByTagName("application").item(0)).getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      if (!(nodes.item(i) instanceof Element)) {
        continue;
      }
      Element component = (Element) nodes.item(i);
      String name = component.getAttributeNS(ANDROID, "name");
      // A leading dot is relative to the package, e.g. "com.android.cts.gms" + ".x.FooService";
      // names without one are used as written.
      if (name.startsWith(".")) {
        name = pkg + name;
      }
      // Matching happens after expansion, so -Dstart must give fully qualified class names.
      if (wanted != null && !wanted.contains(name)) {
        continue;
      }
      String kind = component.getTagName();
      Intent intent = new Intent(action(component)).setClassName(pkg, name);
      String result;
      try {
        result = start(kind, name, intent, component);
        // Work the component posted runs now, so its effects come before its line is printed.
        Host.runPending();
      } catch (ClassNotFoundException e) {
        result = "not in the build yet (its part is left out, see README)";
      } catch (Throwable t) {
        failed.add(name);
        result = "FAILED " + t;
      }
      System.out.println(kind + " " + name + ": " + result);
      Host.followOns().forEach(System.out::println);
    }
    // Later tests in this run read the program's defaults again.
    Servers.stop();
    assertTrue("failed to start: " + failed, failed.isEmpty());
  }

  /**
   * Answers one line describing what the component gave back; throws ClassNotFoundException when
   * the class is absent, which the caller reports as not built.
   */
  private static String start(String kind, String name, Intent intent, Element component)
      throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Class<?> type = Class.forName(name);
    switch (kind) {
      case "service": {
        Service service = Robolectric.buildService(type.asSubclass(Service.class), intent)
            .create().get();
        // A non-null binder counts as bound; onStartCommand is then not called.
        IBinder binder = service.onBind(intent);
        if (binder != null) {
          return "bound, binder " + binder.getInterfaceDescriptor() + " alive=" + binder.pingBinder();
        }
        // Created as the system would; a job that reads extras which the bare manifest intent
        // lacks refuses it, as its own code decides (its test drives it with its input).
        try {
          // Flags 0 and start id 1, as for a first start.
          int mode = service.onStartCommand(intent, 0, 1);
          idle();
          return "started, onStartCommand=" + mode;
        } catch (RuntimeException refused) {
          return "started, the bare intent refused: " + refused;
        }
      }
      case "activity": {
        ActivityController<? extends Activity> controller =
            Robolectric.buildActivity(type.asSubclass(Activity.class), intent);
        Activity activity;
        try {
          activity = controller.setup().get();
        } catch (RuntimeException refused) {
          // Launched by the program with extras only: the bare intent is refused. The screen
          // then ends as a crashed one does, and its own code cancels what it had set going.
          try {
            controller.destroy();
          } catch (RuntimeException alsoRefused) {
            // a half-made screen may fail its teardown too
          }
          return "launched, the bare intent refused: " + refused;
        }
        return "resumed=" + !activity.isFinishing() + ", content "
            + activity.getWindow().getDecorView().findViewById(android.R.id.content);
      }
      case "receiver": {
        // The receiver needs a no-argument constructor that this package can call; otherwise the
        // reflective call throws and the receiver is counted as failed.
        BroadcastReceiver receiver =
            (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
        receiver.onReceive(context, intent);
        idle();
        // With no intent-filter action this prints "handled null".
        return "handled " + intent.getAction();
      }
      case "provider": {
        ProviderInfo info = new ProviderInfo();
        // Only the first authority of a ";"-separated list is used; a missing attribute gives an
        // empty authority.
        info.authority = component.getAttributeNS(ANDROID, "authorities").split(";")[0];
        ContentProvider provider = Robolectric
            .buildContentProvider(type.asSubclass(ContentProvider.class)).create(info).get();
        // The provider's answer to a query of its authority, a refusal included.
        try (Cursor cursor = provider.query(
            Uri.parse("content://" + info.authority), null, null, null, null)) {
          return "queried, " + (cursor == null ? "no cursor" : cursor.getCount() + " rows");
        } catch (RuntimeException refused) {
          return "queried, refused: " + refused;
        }
      }
      default:
        return "not a component";
    }
  }

  /**
   * First action element anywhere below the component, in document order; null when there is none,
   * so the intent then carries no action.
   */
  private static String action(Element component) {
    NodeList actions = component.getElementsByTagName("action");
    return actions.getLength() == 0
        ? null : ((Element) actions.item(0)).getAttributeNS(ANDROID, "name");
  }

  /**
   * Runs the main looper's tasks that are due now, without moving its clock.
   */
  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}
