package com.bravavik.android.stub;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the SDK's backend, which can't be had here: an okhttp MockWebServer on this machine
 * that answers every ApiService call from what it received. A POST must carry a JSON body and is
 * answered with its path and that body; the GET api/get_channel_no must carry the udi and wareId
 * headers and is answered with them. Anything else is refused, as a backend would.
 */
public class BackendStub extends Dispatcher {

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new BackendStub());
        server.start();
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", 0).put("path", path);
            if ("GET".equals(request.getMethod())) {
                String udi = request.getHeader("udi");
                String wareId = request.getHeader("wareId");
                if (!"/api/get_channel_no".equals(path)) {
                    return new MockResponse().setResponseCode(404);
                }
                if (udi == null || wareId == null) {
                    return new MockResponse().setResponseCode(400);
                }
                answer.put("udi", udi).put("wareId", wareId);
            } else {
                String type = request.getHeader("Content-Type");
                if (type == null || !type.startsWith("application/json")) {
                    return new MockResponse().setResponseCode(415);
                }
                answer.put("received", new JSONObject(request.getBody().clone().readUtf8()));
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }
}
