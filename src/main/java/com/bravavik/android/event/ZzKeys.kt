/*
 * Holds the zz and related keys; reportZz sends zzPKey as en.
 */
package com.bravavik.android.event

/**
 * ZzKeys
 *
 * 事件上报使用的键常量。
 */
object ZzKeys {
    const val zzPKey = "zz_p"

    const val zzSKey = "zz_s"

    const val pdCKey = "pd_c"

    const val siSKey = "si_s"
}
