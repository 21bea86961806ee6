package com.android.cts.gms.auth.api.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.auth.api.ipc.AuthCallbacksStub;
import com.android.cts.gms.auth.api.ipc.IAuthService;
import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The auth proxy sends the caller's request signed with its account's token; with no account it
 * asks for sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthProxyServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The callback may run on another thread; the queue hands its response to the test thread.
   */
  private final LinkedBlockingQueue<ProxyResponse> responses = new LinkedBlockingQueue<ProxyResponse>();
  private HttpServer server;

  @After
  public void tearDown() {
    // Only one test creates a server, so it may be null here.
    if (server != null) {
      server.stop(0);
    }
  }

  private IAuthService connect(Account account) throws Exception {
    Intent start = new Intent(AuthProxyService.START);
    IBinder broker = Robolectric.buildService(AuthProxyService.class, start).create().get().onBind(start);
    GetServiceRequest request = new GetServiceRequest(16);
    request.account = account;
    // The token set in the first test is keyed by "oauth2:" plus these scopes, space-separated in
    // this order, so the two must stay in step.
    request.scopes = new Scope[] {new Scope("https://example.com/a"), new Scope("https://example.com/b")};
    // An array so the anonymous callback can store the binder. It is read straight after
    // requestService, so the callback must already have run by then.
    final IBinder[] service = new IBinder[1];
    GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
      public void onPostInitComplete(int status, IBinder binder, Bundle params) {
        service[0] = binder;
      }
    }, request);
    return (IAuthService) service[0];
  }

  private ProxyResponse send(IAuthService service, String url) throws Exception {
    Bundle headers = new Bundle();
    headers.putString("X-Test", "yes");
    service.processRequest(new AuthCallbacksStub() {
      public void onResult(ProxyResponse response) {
        responses.add(response);
      }

      public IBinder asBinder() {
        return this;
      }
    }, new ProxyRequest(1, url, 1, 5000, "hello".getBytes(StandardCharsets.UTF_8), headers));
    // Returns null after 10 s with no answer, and the caller then fails on the null.
    return responses.poll(10, TimeUnit.SECONDS);
  }

  @Test
  public void theRequestGoesOutWithTheAccountTokenAndTheAnswerComesBack() throws Exception {
    // Port 0 lets the system pick a free port; the URL is built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = exchange.getRequestBody()) {
        in.transferTo(body);
      }
      // Echoes method, Authorization, X-Test and body in one string, so one assertion checks what
      // went out: "POST Bearer tok-1 yes hello".
      byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Authorization")
          + " " + exchange.getRequestHeaders().getFirst("X-Test") + " " + body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("X-Answer", "1");
      // 201 rather than 200, so the test can tell that statusDetail carries the server's HTTP
      // status.
      exchange.sendResponseHeaders(201, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
    Account me = new Account("me@example.com", "com.google");
    // The cached token lets the proxy get "tok-1" without an authenticator.
    shadowOf(AccountManager.get(app)).addAccount(me);
    AccountManager.get(app).setAuthToken(me, "oauth2:https://example.com/a https://example.com/b", "tok-1");

    ProxyResponse response = send(connect(me), "http://127.0.0.1:" + server.getAddress().getPort() + "/x");
    assertEquals(0, response.statusCode);
    assertEquals(201, response.statusDetail);
    assertEquals("POST Bearer tok-1 yes hello", new String(response.body, StandardCharsets.UTF_8));
  }

  @Test
  public void withoutAnAccountSignInIsRequired() throws Exception {
    // No account is passed. Nothing in this test listens on port 9, and the test expects status 4.
    ProxyResponse response = send(connect(null), "http://127.0.0.1:9/x");
    assertEquals(4, response.statusCode);
  }

  @Test
  public void connectionsOfTheSameClientShareItsProxy() throws Exception {
    Account me = new Account("me@example.com", "com.google");
    IAuthService first = connect(me);
    // The same account gets the same proxy object; another account gets a different one.
    assertSame(first, connect(me));
    assertNotSame(first, connect(new Account("other@example.com", "com.google")));
  }
}
