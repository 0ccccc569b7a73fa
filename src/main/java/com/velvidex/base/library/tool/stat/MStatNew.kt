package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

/**
 * Stand-in for the stats reporter: the stats server is not here, so each event is logged.
 */
object MStatNew {
    fun refuseSplashLoad(reason: String) = MLog.d("MStatNew", "refuseSplashLoad: $reason")
}
