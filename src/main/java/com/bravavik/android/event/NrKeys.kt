/*
 * Holds the nr keys; reportNr sends nrKey as en, and c and s repeat the YkKeys values.
 */
package com.bravavik.android.event

/**
 * NrKeys
 *
 * 事件上报使用的键常量。
 */
object NrKeys {
    const val nrKey = "nr"

    const val cKey = "c"

    const val sKey = "s"
}
