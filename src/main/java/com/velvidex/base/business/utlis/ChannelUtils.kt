/*
 * Reads the channel name carried in the app's manifest and compares it with fixed market names.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    /**
     * The packaged channel: the CHANNEL meta-data of the manifest's application.
     */
    fun getChannel(): String = BaseApp.app.run {
        // Asks the package manager on every call, with nothing cached. Missing meta-data or a
        // missing key gives "", which matches no market.
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
    }

    fun isMarketHuaWei() = getChannel() == "huawei"
    fun isMarketHonor() = getChannel() == "honor"
    fun isMarketXiaomi() = getChannel() == "xiaomi"
    fun isMarketOppo() = getChannel() == "oppo"
    fun isMarketViVo() = getChannel() == "vivo"
}
