/*
 * Checks that each ApiService method becomes the request it declares: HTTP method, path, headers
 * and body, as a local mock server records them. Every call uses execute, so each request has
 * already arrived when takeRequest runs.
 */
package com.bravavik.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravavik.android.device.ApiService;
import com.bravavik.android.stub.BackendStub;

import org.json.JSONObject;
import org.junit.Test;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiClientTest {

    @Test
    public void callsReachTheBackendAsDeclared() throws Exception {
        MockWebServer server = BackendStub.start();
        try {
            ApiService api = ApiClient.create(server.url("/").toString());

            String answer = api.register("app 1", new JSONObject().put("k", "v")).execute();
            RecordedRequest register = server.takeRequest();
            // The space in the appId is percent-encoded in the path. The JSONObject body goes
            // through JsonBodyFactory as application/json.
            assertEquals("POST /app%201/action/register HTTP/1.1", register.getRequestLine());
            assertTrue(register.getHeader("Content-Type").startsWith("application/json"));
            assertEquals("{\"k\":\"v\"}", register.getBody().readUtf8());
            // The answer is a plain string that echoes the sent body under received, parsed back
            // here as JSON.
            assertEquals("v", new JSONObject(answer).getJSONObject("received").getString("k"));

            api.saveDevice("a/b", new JSONObject()).execute();
            // A slash inside a path value is encoded as %2F, so it stays one path segment.
            assertEquals("/a%2Fb/save_device", server.takeRequest().getPath());
            api.postPath("report/v2", new JSONObject()).execute();
            assertEquals("/report/v2", server.takeRequest().getPath());

            api.getChannelNo("u1", "w1").execute();
            RecordedRequest channel = server.takeRequest();
            assertEquals("GET /api/get_channel_no HTTP/1.1", channel.getRequestLine());
            // getChannelNo sends its two arguments as request headers.
            assertEquals("u1", channel.getHeader("udi"));
            assertEquals("w1", channel.getHeader("wareId"));
        } finally {
            server.shutdown();
        }
    }
}
