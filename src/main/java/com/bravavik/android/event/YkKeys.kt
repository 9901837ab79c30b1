/*
 * Holds the yk keys; reportYk sends ykKey as en, and c and s match NrKeys.
 */
package com.bravavik.android.event

/**
 * YkKeys
 *
 * 事件上报使用的键常量。
 */
object YkKeys {
    const val ykKey = "yk"

    const val cKey = "c"

    const val sKey = "s"
}
