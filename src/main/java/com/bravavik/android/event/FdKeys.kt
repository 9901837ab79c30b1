/*
 * Holds the fd keys; EventTracker.reportFd sends fdKey as en.
 */
package com.bravavik.android.event

/**
 * FdKeys
 *
 * 事件上报使用的键常量。
 */
object FdKeys {
    const val fdKey = "fd"

    const val fCKey = "f_c"

    const val fSKey = "f_s"
}
