/*
 * Holds the pk key, which EventTracker.reportPk passes as en.
 */
package com.bravavik.android.event

/**
 * PkKeys
 *
 * 事件上报使用的键常量。
 */
object PkKeys {
    const val pkKey = "pk"
}
