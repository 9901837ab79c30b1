/*
 * Holds the dd event-report keys; ddCKey is only a prefix, not a full key.
 */
package com.bravavik.android.event

/**
 * DdKeys
 *
 * 事件上报使用的键常量。
 */
object DdKeys {
    const val ddPKey = "dd_p"

    /** 前缀，使用时在后面拼接内容 */
    const val ddCKey = "dd_c_"

    const val ddSKey = "dd_s"
}
