/*
 * Holds the zmfk and r key strings used for event reporting.
 */
package com.bravavik.android.event

/**
 * ZmfkKeys
 *
 * 事件上报使用的键常量。
 */
object ZmfkKeys {
    const val zmfkKey = "zmfk"

    const val rKey = "r"
}
