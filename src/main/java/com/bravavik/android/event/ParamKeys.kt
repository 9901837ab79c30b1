/*
 * Holds five short event-report key strings grouped under ParamKeys.
 */
package com.bravavik.android.event

/**
 * ParamKeys
 *
 * 事件上报使用的键常量。
 */
object ParamKeys {
    const val refKey = "ref"

    const val boauKey = "boau"

    const val agrKey = "agr"

    const val caKey = "ca"

    const val csKey = "cs"
}
