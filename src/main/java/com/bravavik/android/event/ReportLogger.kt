/*
 * Takes report log messages under a default tag, but log currently discards them.
 */
package com.bravavik.android.event

/**
 * 事件上报日志辅助类，统一默认 Tag。
 */
object ReportLogger {
    const val defaultTag = "BigDataReportV2Log"

    fun log(msg: String, tag: String = defaultTag) {
        // 当前不输出日志
    }
}
