/*
 * Holds event-report key strings for the lx, rx, rs and ls groups, each a prefix joined to
 * suffixes such as _c, _s or _p_c, plus the standalone qp key used by reportQp.
 */
package com.bravavik.android.event

/**
 * EventKeys
 *
 * 事件上报使用的键常量（lx / rx / rs / ls / qp）。
 */

object EventKeys {
    const val lxPsKey = "lx_p_s"

    const val lxCKey = "lx_c"
    const val lxSKey = "lx_s"

    const val rxPsKey = "rx_p_s"

    const val rxCKey = "rx_c"
    const val rxSKey = "rx_s"
    const val rxPCKey = "rx_p_c"

    const val rsDsKey = "rs_d_s"

    const val rsCKey = "rs_c"
    const val rsSKey = "rs_s"
    const val rsPCKey = "rs_p_c"
    const val rsPSKey = "rs_p_s"

    const val qpKey = "qp"

    const val lsCKey = "ls_c"
    const val lsSKey = "ls_s"
    const val lsPCKey = "ls_p_c"
    const val lsPSKey = "ls_p_s"

    const val rxDsKey = "rx_d_s"
    const val lsDsKey = "ls_d_s"
}
