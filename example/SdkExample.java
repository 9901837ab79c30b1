/*
 * Walks through the SDK's calls in the order they depend on one another, printing each result.
 * DeviceCache.init runs first, because DeviceInfoProvider.getInstance gives null until it has run.
 * The privacy answers are set before any identifier is read. BigDataReportV2 is handed an
 * ApiService before any event is sent, because track drops events while it has none. The run ends
 * by printing the requests the local mock server received, then shuts the server down.
 */
import android.content.Context;

import com.bravavik.android.device.ApiService;
import com.bravavik.android.device.AppOpsUtils;
import com.bravavik.android.device.DeviceCache;
import com.bravavik.android.device.DeviceInfo;
import com.bravavik.android.device.PrivacyAccess;
import com.bravavik.android.device.SdkConfig;
import com.bravavik.android.device.TokenStore;
import com.bravavik.android.deviceinfo.DeviceInfoProvider;
import com.bravavik.android.deviceinfo.DeviceInfoUtils;
import com.bravavik.android.event.EventTracker;
import com.bravavik.android.network.ApiClient;
import com.bravavik.android.report.BigDataReportV2;
import com.bravavik.android.stub.BackendStub;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The SDK's example: what an app does with it, in order, under Robolectric as the Android host,
 * against the backend stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // Only the config's channel and appId are used below. The channel becomes the default qid
        // that DeviceCache.init is given, and the appId is what init stores under appIdKey and
        // what register is called with.
        SdkConfig config = new SdkConfig.Builder("demo-app", "demo-key", "qid-001", "demo-agent",
                "", "", true, true).build();
        DeviceCache.init(context, config.channel, config.appId);
        DeviceCache.putValue("greeting", "hello");
        System.out.println("appId kept: " + DeviceCache.getValue(DeviceCache.appIdKey)
                + ", greeting: " + DeviceCache.getValue("greeting"));

        // The token is saved with its Bearer prefix. As DeviceStoresTest checks, getToken then
        // gives it without the prefix (abc123), and getBearerToken puts the prefix back (Bearer
        // abc123).
        TokenStore.saveToken("Bearer abc123");
        TokenStore.saveTokenExpireTime(1767225600000L);
        System.out.println("token: " + TokenStore.getToken() + ", bearer: " + TokenStore.getBearerToken()
                + ", expires: " + TokenStore.getTokenExpireTime());

        // Version name and code come from the app's own package, which DeviceStoresTest expects to
        // be 1.0 and 1 under Robolectric's default application.
        System.out.println("version: " + DeviceInfo.getVersionName() + " (" + DeviceInfo.getVersionCode()
                + "), OS " + DeviceInfo.getOsVersion() + ", " + DeviceInfo.getBrand() + " " + DeviceInfo.getModel()
                + ", notifications on: " + DeviceInfo.isNotificationEnabled(context)
                + ", can draw overlays: " + AppOpsUtils.canDrawOverlays(context));

        // Both answers are true, so none of the lookups below is refused. With canAccessOaid false
        // the tests expect the alt lookups and isEnabled to give null or false. With
        // canAccessPrivacy false, or with no answers set, the other lookups give null too.
        DeviceInfoProvider.setPrivacyAccess(new PrivacyAccess() {
            @Override
            public boolean canAccessOaid() {
                return true;
            }

            @Override
            public boolean canAccessPrivacy() {
                return true;
            }
        });
        // A non-empty reading is kept in DeviceCache and wins over later system changes. An empty
        // reading is not kept, so the next call asks the system again.
        System.out.println("primary id: " + DeviceInfoUtils.getPrimaryId(context)
                + ", secondary id: " + DeviceInfoUtils.getSecondaryId(context)
                + ", tertiary id: " + DeviceInfoUtils.getTertiaryId(context)
                + ", operator: " + DeviceInfoUtils.getOperatorId(context)
                + ", network: " + DeviceInfoUtils.getNetworkName(context)
                + ", serial: " + DeviceInfoUtils.getSerial(context));
        System.out.println("alt marker: " + DeviceInfoUtils.getAltMarker(context)
                + ", alt instance id: " + DeviceInfoUtils.getAltInstanceId(context)
                + ", enabled: " + DeviceInfoUtils.isEnabled(context)
                + ", token: " + DeviceInfoUtils.getToken(context)
                + ", version: " + DeviceInfoUtils.getVersion(context));
        // getFilteredValues reads only cached values and skips empty ones, keeping key order.
        // containsAny asks about uuidKey, which the getAltInstanceId call above has already
        // filled.
        System.out.println("filtered: " + DeviceInfoUtils.getFilteredValues(context,
                Arrays.asList(DeviceCache.androidIdKey, DeviceCache.imeiKey, DeviceCache.appIdKey))
                + ", contains any: " + DeviceInfoUtils.containsAny(context, Arrays.asList(DeviceCache.uuidKey)));

        // The finally block stops the server even when a call throws.
        MockWebServer server = BackendStub.start();
        try {
            // ApiService paths are resolved against the server's root URL.
            ApiService api = ApiClient.create(server.url("/").toString());
            // execute blocks until the response arrives and prints its body, or null when the
            // status is not successful.
            System.out.println("register: " + api.register(config.appId,
                    new JSONObject().put("udi", DeviceInfoUtils.getAltInstanceId(context))).execute());
            System.out.println("channel: " + api.getChannelNo("udi-1", config.appId).execute());

            BigDataReportV2.init(api);
            EventTracker.INSTANCE.reportFd("open");
            EventTracker.INSTANCE.reportNr("tab", "home", "first");
            // The four takes return requests in arrival order. The two synchronous calls come
            // first, then whatever the event calls sent. Those event requests go out
            // asynchronously, so each take waits up to five seconds.
            for (int i = 0; i < 4; i++) {
                RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
                System.out.println("backend received: " + request.getMethod() + " " + request.getPath()
                        + " " + request.getBody().readUtf8());
            }
        } finally {
            server.shutdown();
        }
    }
}
