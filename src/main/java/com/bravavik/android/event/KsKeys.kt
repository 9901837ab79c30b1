/*
 * Holds event-report key strings, many grouped by a shared prefix such as ks1, ks2, zq or zqyb.
 * spKey has the same value as UserKeys.spKey.
 */
package com.bravavik.android.event

/**
 * KsKeys
 *
 * 事件上报使用的键常量。
 */
object KsKeys {
    const val ks1Key = "ks1"

    const val ks2Key = "ks2"

    const val ksSKey = "ks_s"

    const val spSKey = "sp_s"

    const val zqSKey = "zq_s"

    const val zqkSKey = "zqk_s"

    const val zqwcKey = "zqwc"

    const val zqwcCKey = "zqwc_c"

    const val zqwwcCKey = "zqwwc_c"

    const val zqybDwCKey = "zqyb_dw_c"

    const val zqqdySuccKey = "zqqdy_succ"

    const val zqqdyFailKey = "zqqdy_fail"

    const val zqallCKey = "zqall_c"

    /**
     * The ks1 and ks2 variants are their base key with _rw or _sp appended.
     */
    const val ks1RwKey = "ks1_rw"
    const val ks1SpKey = "ks1_sp"

    const val ks2RwKey = "ks2_rw"
    const val ks2SpKey = "ks2_sp"

    const val spKey = "sp"

    const val zqybCKey = "zqyb_c"
    const val zqybSuccKey = "zqyb_succ"
    const val zqybFailKey = "zqyb_fail"
}
