/*
 * Sends event reports on to BigDataReportV2. Most entry points build a parameter list and go
 * through logEventWithParams, which hands a log line to ReportLogger and then calls track.
 * logEventWithList calls trackOn instead, and logEventVarargs calls trackList without logging. The
 * report helpers at the end take their en value from the key objects.
 */
package com.bravavik.android.event

import com.bravavik.android.report.BigDataReportV2
import kotlin.jvm.JvmStatic

/**
 * EventTracker
 *
 * 事件上报入口，统一转发到 [BigDataReportV2]。
 */
object EventTracker {

    /** 不带参数时，参数列表只含一个 null 元素 */
    @JvmStatic
    fun logEvent(en: String, subEn: String) {
        // This sends [null], so logEvent("fd", "x") reaches track with a one-element list.
        logEventWithParams(en, subEn, listOf(null))
    }

    @JvmStatic
    fun logEventWithParams(en: String, subEn: String, params: List<String?>) {
        ReportLogger.log("en=" + en + ",subEn=" + subEn + ",params=" + params)
        BigDataReportV2.track(en, subEn, params)
    }

    /** 只传 subEn，日志中 en 记为 on */
    fun logEventWithList(subEn: String, params: List<String?>) {
        ReportLogger.log("en=on,subEn=" + subEn + ",params=" + params)
        BigDataReportV2.trackOn(subEn, params)
    }


    @JvmStatic
    fun logEventWithPair(en: String, subEn: String, p1: String? = null, p2: String? = null) {
        // Both slots are always sent, so reportYk("a", "b") sends ["b", null].
        logEventWithParams(en, subEn, listOf(p1, p2))
    }

    /** 不写日志，直接上报 */
    fun logEventVarargs(en: String, subEn: String, vararg params: String) {
        // Calling it with no varargs gives an empty list, not [null].
        BigDataReportV2.trackList(en, subEn, params.toList())
    }


    fun reportFd(sub_en: String) =
        logEvent(FdKeys.fdKey, sub_en)

    fun reportZz(sub_en: String) =
        logEvent(ZzKeys.zzPKey, sub_en)

    fun reportDd(sub_en: String) =
        logEvent(DdKeys.ddPKey, sub_en)

    fun reportWd(sub_en: String) =
        logEvent(WdKeys.wdPKey, sub_en)

    fun reportPk(sub_en: String) =
        logEvent(PkKeys.pkKey, sub_en)

    fun reportQp(sub_en: String) =
        logEvent(EventKeys.qpKey, sub_en)

    fun reportYk(sub_en: String, p1: String) =
        logEventWithPair(YkKeys.ykKey, sub_en, p1)

    fun reportShWithParam(sub_en: String, p1: String) =
        logEventWithPair(ShKeys.shKey, sub_en, p1)

    /**
     * p2 may stay null, which gives [p1, null].
     */
    fun reportNr(sub_en: String, p1: String, p2: String? = null) =
        logEventWithPair(NrKeys.nrKey, sub_en, p1, p2)

}
