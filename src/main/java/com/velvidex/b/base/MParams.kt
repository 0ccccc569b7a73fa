/*
 * Collects the app's identity into a JSON object for the game's JS: with() makes an empty one, and
 * putDefault() fills it from BaseApp's app info.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

/**
 * Parameters handed to the game's JS.
 */
class MParams private constructor() {
    val params = JSONObject()

    /**
     * Needs BaseApp.onCreate to have run first; apply returns this same instance, so calls chain.
     */
    fun putDefault() = apply {
        val info = BaseApp.getAppInfo()
        params.put("app_id", info.appId())
        params.put("pkg_id", info.pkgId())
        params.put("product", info.product())
        params.put("version", info.appVersion())
        params.put("version_code", info.appVersionCode())
        params.put("channel", info.channel())
        params.put("os", info.os())
        params.put("device_id", info.deviceId())
    }

    companion object {
        fun with() = MParams()
    }
}
