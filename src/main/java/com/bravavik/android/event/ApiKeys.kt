/*
 * Holds the single "api" key string used by event reporting.
 */
package com.bravavik.android.event

/**
 * ApiKeys
 *
 * 事件上报使用的键常量。
 */
object ApiKeys {
    const val apiKey = "api"
}
