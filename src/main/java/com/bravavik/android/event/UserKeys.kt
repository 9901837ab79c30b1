/*
 * Holds the user_v_t and sp keys; spKey equals KsKeys.spKey in value.
 */
package com.bravavik.android.event

/**
 * UserKeys
 *
 * 事件上报使用的键常量。
 */
object UserKeys {
    const val userVTKey = "user_v_t"

    const val spKey = "sp"
}
