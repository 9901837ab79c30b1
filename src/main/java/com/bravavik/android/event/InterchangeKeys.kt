/*
 * Holds event-report key strings. onKey has the same value "on" as ActionKeys.onKey, and four keys
 * are numbered interchange1 to interchange4.
 */
package com.bravavik.android.event

/**
 * InterchangeKeys
 *
 * 事件上报使用的键常量。
 */
object InterchangeKeys {
    const val uiReKey = "ui_re"

    const val pbChaKey = "pb_cha"

    const val uiRKey = "ui_r"

    const val onKey = "on"

    const val interchange2Key = "interchange2"

    const val interchange3Key = "interchange3"

    const val interchange4Key = "interchange4"

    const val interchange1Key = "interchange1"
}
