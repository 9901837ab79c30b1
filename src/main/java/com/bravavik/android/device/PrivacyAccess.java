/*
 * Lets the host answer two yes-or-no questions that gate OAID and privacy-data access.
 */
package com.bravavik.android.device;

public interface PrivacyAccess {
    boolean canAccessOaid();
    boolean canAccessPrivacy();
}
