/*
 * Supplies the ad slot IDs, ad SDK app IDs and switches that IAdInfo asks for, and decides whether
 * to open the hot-start splash ad when the app returns from the background. That decision passes
 * four gates in order: the stored entered-before flag, the time spent in the background, the
 * stored open count and the lock and ad SDK checks.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import com.velvidex.base.library.tool.stat.MStatNew

class AdInfoImpl : IAdInfo {

    override fun adPosRewardVideo() = 1007969

    override fun adPosSplash() = 1007966

    override fun adPosFullscreen() = 0

    override fun adPosInsertScreen() = 1007970

    override fun adPosBanner() = 1007971

    override fun adPosStaticImage() = 1007967

    override fun adPosFixedPosition() = 1007968


    override fun initKsAdSdk() = false

    override fun ttAppId() = "YOUR_TT_APP_ID"

    override fun ksAppId() = "YOUR_KS_APP_ID"

    override fun gdtAppId() = "YOUR_GDT_APP_ID"

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // 未进入过B面时不加载开屏广告
        if (MStoreHelper.isEnterGameBefore() != true) {
            // A null flag and a false flag both count as not entered, because the test is != true,
            // and the refusal is recorded before returning.
            MStatNew.refuseSplashLoad("not enter B before")
            return
        }
        // The comparison is strict: with hotTime 30000, a duration of 30000 is not hot, but 30001
        // is.
        val isHotStart = appInBackgroundDuration > AppCache.Group.data.hotTime
        // 打开次数超过配置值且为热启动时才显示开屏广告
        if (MStore.getInt(
                "key_open_app_times"
            ) > AppCache.Group.data.isShowAd && isHotStart
        ) {
            // The splash page opens over the current top activity only when lock-two is off and
            // the ad SDK check passes; otherwise the call does nothing.
            if (!BaseApp.getAppInfo().isLockTwo() && MixAdManager.adSdkIsValid_2()) {
                //热启弹广告
                SplashHotActivity.start(BaseApp.getTopActivity())
            }
        }
    }
}
