/*
 * Holds the wp and pop key strings for event reporting.
 */
package com.bravavik.android.event

/**
 * PopKeys
 *
 * 事件上报使用的键常量。
 */
object PopKeys {
    const val wpKey = "wp"

    const val popKey = "pop"
}
