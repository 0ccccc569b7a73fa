/*
 * Contract for the app's identity, build, device, lock and login answers that BaseApp hands to the
 * rest of the code; MParams reads several of them for the JS params.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 * The app's identity and state, handed to the base library through BaseApp.
 */
interface IAppInfo {
    fun applicationId(): String
    fun product(): String
    fun appName(): String
    fun appId(): String
    fun pkgId(): String
    fun keFuId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun companyName(): String
    /**
     * AppTest expects a different result after the channel or lock changes, so a value built once
     * and cached would fail it.
     */
    fun getAppShellConfig(): JSONObject
    fun appVersion(): String
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String
    fun wxAppId(): String
    fun flavor(): String
    fun gameType(): String
    fun group(): String
    fun marketChannelUi(): String
    fun isDebug(): Boolean
    fun os(): String
    fun oaid(): String
    fun deviceId(): String
    fun androidId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun containA(): Boolean
    fun getJsPrams(): JSONObject
    fun showGuestLoginButton(): Boolean
    fun showPrivacyConfirm(): Boolean
    fun getOppoKey(): String
    fun getOppoSecret(): String
}
