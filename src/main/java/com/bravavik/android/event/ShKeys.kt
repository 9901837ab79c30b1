/*
 * Holds the sh key, which reportShWithParam passes as en.
 */
package com.bravavik.android.event

/**
 * ShKeys
 *
 * 事件上报使用的键常量。
 */
object ShKeys {

    const val shKey = "sh"
}
