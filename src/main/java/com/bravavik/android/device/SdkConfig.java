/*
 * Holds SDK settings copied field by field from a Builder, whose constructors take every value at
 * once; build() only calls the SdkConfig constructor. All fields are public and mutable, so
 * callers can change them after construction.
 */
package com.bravavik.android.device;

public class SdkConfig {

    public String appId;

    public String appKey;

    public String channel;

    public String userAgent;

    public String oaid;

    public String imei;

    public boolean debugEnabled;

    /**
     * This false default is overwritten in the constructor, which copies the builder's value.
     */
    public boolean privacyAllowed = false;

    /**
     * This default Extras is replaced in the constructor; when the eight-argument Builder
     * constructor is used, extras ends up null.
     */
    public Extras extras = new Extras();


    public SdkConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        channel = builder.channel;
        userAgent = builder.userAgent;
        oaid = builder.oaid;
        imei = builder.imei;
        debugEnabled = builder.debugEnabled;
        privacyAllowed = builder.privacyAllowed;
        // Only the reference is copied, so the config and the builder share one Extras object.
        extras = builder.extras;
    }

    public static class Builder {
        public String appId;

        public String appKey;

        public String channel;

        public String userAgent;

        public String oaid;

        public String imei;

        public boolean debugEnabled;

        public boolean privacyAllowed;

        public Extras extras;


        public Builder(String appId, String appKey, String channel,
                       String userAgent, String oaid, String imei, boolean debugEnabled, boolean privacyAllowed) {
            // Delegates with extras set to null, so the built config's extras is null rather than
            // an empty Extras.
            this(appId, appKey, channel, userAgent, oaid, imei, debugEnabled, privacyAllowed, null);
        }

        public Builder(String appId, String appKey, String channel,
                       String userAgent, String oaid, String imei, boolean debugEnabled, boolean privacyAllowed, Extras extras) {
            this.appId = appId;
            this.appKey = appKey;
            this.channel = channel;
            this.userAgent = userAgent;
            this.oaid = oaid;
            this.imei = imei;
            this.debugEnabled = debugEnabled;
            this.privacyAllowed = privacyAllowed;
            this.extras = extras;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }

    /**
     * A single tag/value pair; both start as empty strings.
     */
    public static class Extras {
        public String tag = "";

        public String value = "";

        public Extras() {
        }
    }
}
