/*
 * Sends events through three of EventTracker's entry points against a local mock server. Each is
 * expected to arrive as one POST to report/v2 with the exact JSON body shown. The event logged
 * before BigDataReportV2.init must produce no request, which the final count of three confirms.
 */
package com.bravavik.android.event;

import static org.junit.Assert.assertEquals;

import com.bravavik.android.network.ApiClient;
import com.bravavik.android.report.BigDataReportV2;
import com.bravavik.android.stub.BackendStub;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class EventTrackerTest {

    @Test
    public void eachPathReachesTheBackendAsSent() throws Exception {
        MockWebServer server = BackendStub.start();
        try {
            // Before init there is no backend: the event is dropped.
            EventTracker.logEvent("early", "dropped");
            BigDataReportV2.init(ApiClient.create(server.url("/").toString()));

            EventTracker.INSTANCE.reportYk("show", "x");
            // The one argument given to reportYk arrives as two params, the second a JSON null.
            assertReport(server, "{\"en\":\"yk\",\"sub_en\":\"show\",\"params\":[\"x\",null]}");
            EventTracker.INSTANCE.logEventWithList("tap", Arrays.asList("a", null));
            assertReport(server, "{\"en\":\"on\",\"sub_en\":\"tap\",\"params\":[\"a\",null]}");
            // The arguments after en and sub_en become the params array, in order.
            EventTracker.INSTANCE.logEventVarargs("v", "s", "1", "2");
            assertReport(server, "{\"en\":\"v\",\"sub_en\":\"s\",\"params\":[\"1\",\"2\"]}");
            assertEquals(3, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    private static void assertReport(MockWebServer server, String json) throws InterruptedException {
        // Waits up to five seconds because reports are enqueued and sent on another thread.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /report/v2 HTTP/1.1", request.getRequestLine());
        assertEquals(json, request.getBody().readUtf8());
    }
}
