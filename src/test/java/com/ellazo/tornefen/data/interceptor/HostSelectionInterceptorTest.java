/*
 * Starts a local HTTP server on a free port and points a HostSelectionInterceptor at it with
 * setHost. It then sends a request for another https host through an OkHttp client using that
 * interceptor. The local server receiving the request, with path and query intact, shows that
 * scheme, host and port were replaced and the rest of the URL kept.
 */
package com.ellazo.tornefen.data.interceptor;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests built for the default API host reach the host that setHost names. */
@RunWith(RobolectricTestRunner.class)
public class HostSelectionInterceptorTest {
  private HttpServer server;
  /**
   * Set by the server's handler for each request; read after execute returns, by which time the
   * handler has sent its response.
   */
  private String seenPath;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system choose a free port, read back later through getAddress.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      seenPath = exchange.getRequestURI().toString();
      byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void rewritesTheDefaultHostToTheChosenOne() throws Exception {
    HostSelectionInterceptor interceptor = new HostSelectionInterceptor();
    interceptor.setHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

    Request request = new Request.Builder()
        .url("https://api.example/gateway/tornefen/app/city/getProvinceAndCityList?x=1").build();
    try (Response response = client.newCall(request).execute()) {
      assertEquals("ok", response.body().string());
    }
    assertEquals("/gateway/tornefen/app/city/getProvinceAndCityList?x=1", seenPath);
  }
}
