/*
 * Answers the IAppInfo queries with fixed identity values, with values read from AppCache, MStore
 * and MDevice, and with the shell config JSON that ShellConfig builds. Most members return
 * constants. The customer-service ID and the login and lock answers are read from the cache on
 * each call, so they follow its current state. showGuestLoginButton combines the debug, flavor,
 * group and shell config checks into one answer.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun applicationId() = "com.hnyf.jyxyx"

    override fun product() = "jyxyx2"

    override fun appName() = "解压笑一笑"

    override fun appId() = "1953"

    override fun pkgId() = "1558"

    override fun keFuId(): String {
        // A blank cached customer ID, including one made only of whitespace, falls back to the
        // fixed ID.
        return if (AppCache.Group.data.customerId.isNotBlank()) {
            AppCache.Group.data.customerId
        } else {
            "YOUR_KEFU_ID"
        }
    }

    override fun buglyId() = "YOUR_BUGLY_APP_ID"

    override fun publicKeyG1() = ""

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName() = "某某示例公司"

    override fun getAppShellConfig(): JSONObject {
        // ShellConfig builds a new JSONObject on every call, so a change in lock state or channel
        // shows up the next time the config is read.
        return ShellConfig.shellInfo()
    }

    override fun appVersion(): String {
        // Reads the stored debug value; the defaults 1.1.3 here and 113 below match the
        // version_name and version_code listed by JenkinsParamView.
        return MStore.getString(
            "key_debug_app_version_name", "1.1.3"
        )
    }

    override fun appVersionCode(): Int {
        return MStore.getInt(
            "key_debug_app_version_code", 113
        )
    }

    override fun adSdkVersion(): String {
        return "20.0.0.0.4.2"
    }

    override fun channel() = ChannelUtils.getChannel()

    override fun wxAppId() = "YOUR_WX_APP_ID"

    override fun flavor() = "toufang"
    override fun gameType() = "cocos"
    override fun group() = "g11"
    override fun marketChannelUi() = "default"

    override fun isDebug() = false
    override fun os() = "android"
    override fun oaid() = MDevice.getOaid()
    /**
     * The device ID is the OAID, the same value that oaid() returns.
     */
    override fun deviceId() = MDevice.getOaid()
    override fun androidId() = MDevice.getAndroidId()

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun containA(): Boolean {
        // When this class is the registered app info, returning false keeps ShellConfig's
        // OPPO_ENTER_A blocks from running.
        return false
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    /**
     * Any passing check shows the button, and the checks stop at the first true. The shell config
     * is built only when the three earlier checks all fail, and a missing showGuestBtn key counts
     * as false.
     */
    override fun showGuestLoginButton(): Boolean {
        // Debug模式
        if (BaseApp.isDebug()) {
            return true
        }
        // 审核
        if (FlavorUtils.isShenHeApp()) {
            return true
        }
        // G5-剪辑
        if (GroupUtils.isG5() && FlavorUtils.isClipApp()) {
            return true
        }
        // 包体shell接口配置
        if (BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)) {
            return true
        }
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }
}
