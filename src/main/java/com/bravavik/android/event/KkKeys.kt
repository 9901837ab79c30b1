/*
 * Holds the two kk event-report key strings, kk_p and kk_s.
 */
package com.bravavik.android.event

/**
 * KkKeys
 *
 * 事件上报使用的键常量。
 */
object KkKeys {
    const val kkPKey = "kk_p"

    const val kkSKey = "kk_s"
}
