package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the page that shows the ad SDK's splash on a hot start: no ad SDK is bundled, so
 * the page is empty.
 */
class SplashHotActivity : Activity() {
    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
