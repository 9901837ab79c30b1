/*
 * Holds single-letter event-report key strings plus the "on" key.
 */
package com.bravavik.android.event

/**
 * ActionKeys
 *
 * 事件上报使用的键常量。
 */
object ActionKeys {
    const val onKey = "on"

    const val iKey = "i"

    const val lKey = "l"

    const val oKey = "o"

    const val aKey = "a"
}
