/*
 * Holds short string constants used as keys. Some names share a value: afKey and afAltKey are both
 * "af", aKey, aAltKey and aThirdKey are all "a", and asKey and appSessionKey are both "as".
 * Because of this, those entries cannot be told apart by their value.
 */
package com.bravavik.android.keys;

public class InfoKeys {

    public static final String sKey = "s";
    public static final String afKey = "af";
    public static final String nalKey = "nal";
    public static final String ssKey = "ss";
    public static final String userKey = "u";
    public static final String afAltKey = "af";
    public static final String aAltKey = "a";
    public static final String aKey = "a";
    public static final String hxqKey = "hxq";
    public static final String sfKey = "sf";
    public static final String gsKey = "gs";
    public static final String asKey = "as";
    public static final String aThirdKey = "a";
    public static final String saKey = "sa";
    public static final String gfKey = "gf";
    public static final String bhKey = "bh";
    public static final String gaKey = "ga";
    public static final String rKey = "r";
    public static final String binfKey = "binf";
    public static final String appSessionKey = "as";
}
