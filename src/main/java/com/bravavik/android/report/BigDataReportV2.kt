/*
 * Sends tracking events through the ApiService given to init, using enqueue, and only logs a
 * failed send, never throws. track builds a body with en, sub_en and a params array, then posts
 * it. trackOn fixes en to ActionKeys.onKey. trackList passes its non-null string list through
 * unchanged.
 */
package com.bravavik.android.report

import com.bravavik.android.device.ApiService
import com.bravavik.android.event.ActionKeys
import com.bravavik.android.event.ReportLogger
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.JvmStatic

/**
 * BigDataReportV2
 *
 * 事件上报：每个事件以 JSON 发往 report/v2，不阻塞调用线程；init 之前的事件被丢弃。
 */
object BigDataReportV2 {

    @Volatile
    private var api: ApiService? = null

    @JvmStatic
    fun init(api: ApiService) {
        this.api = api
    }

    /** params 按原顺序发送，null 记为 JSON null */
    @JvmStatic
    fun track(en: String, subEn: String, params: List<String?>) {
        // Read once into a local, so a concurrent init cannot change the service between the check
        // and the call.
        val service = api ?: return
        val json = JSONObject()
            .put("en", en)
            .put("sub_en", subEn)
            .put("params", JSONArray(params))
        service.postPath("report/v2", json).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A non-2xx answer is only logged with its code and the two event names. The event
                // is not sent again.
                if (!response.isSuccessful) {
                    ReportLogger.log("report failed: code=" + response.code() + ",en=" + en + ",subEn=" + subEn)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                ReportLogger.log("report failed: " + t + ",en=" + en + ",subEn=" + subEn)
            }
        })
    }

    @JvmStatic
    fun trackOn(subEn: String, params: List<String?>) =
        track(ActionKeys.onKey, subEn, params)

    @JvmStatic
    fun trackList(en: String, subEn: String, params: List<String>) =
        track(en, subEn, params)
}
