/*
 * Holds the wd keys; EventTracker.reportWd sends wdPKey as en.
 */
package com.bravavik.android.event

/**
 * WdKeys
 *
 * 事件上报使用的键常量。
 */
object WdKeys {
    const val wdPKey = "wd_p"

    const val onCKey = "on_c"

    const val wdSKey = "wd_s"
}
