package com.velvidex.b.base.ad

/**
 * Stand-in for the ad SDKs' manager: no ad SDK is bundled here, so the check always passes and
 * the stand-in splash page shows.
 */
object MixAdManager {
    fun adSdkIsValid_2() = true
}
