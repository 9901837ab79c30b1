/*
 * Declares a single check that returns whether privacy access is allowed.
 */
package com.bravavik.android.device;

public interface PrivacyAccess2 {
    boolean canAccessPrivacy();
}
