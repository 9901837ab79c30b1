/*
 * Holds the two nu event-report key strings, nu and nud.
 */
package com.bravavik.android.event

/**
 * NuKeys
 *
 * 事件上报使用的键常量。
 */
object NuKeys {
    const val nuKey = "nu"

    const val nudKey = "nud"
}
