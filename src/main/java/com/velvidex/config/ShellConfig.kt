/*
 * Builds a new JSONObject of shell settings on each call, based on the group, the market channel,
 * the lock state and containA(). The G5 skip flag is added only for G5, while videoCocosProject
 * and filingNumber are added every time. Custom privacy and agreement links are chosen by channel,
 * and the OPPO and vivo links also depend on the lock state and on containA().
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils

import org.json.JSONObject

/**
 * 包体配置 props会添加到 AppInfo#getAppShellConfig#invoke
 *
 */
object ShellConfig {

    fun shellInfo(): JSONObject {
        val props = JSONObject()
        val OSS = "https://assets.example/app/privacy/"
        // Both path segments are the product name, so product p gives OSS + p + "/" + p, and the
        // OPPO and vivo branches then add suffixes such as -oppo-privacy.html.
        val PRIVACY_URL = OSS + BaseApp.getAppInfo().product() + "/" + BaseApp.getAppInfo().product()

        // G5分组跳过回调
        if (GroupUtils.isG5()) {
            props.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }

        // Set for every channel. The when below applies at most one channel branch, tried in the
        // order Huawei, Honor, Xiaomi, OPPO, vivo, and any other channel leaves custom_privacy and
        // custom_agreement unset.
        props.put("videoCocosProject", true)

        // 如果渠道包和其他渠道包等不同，则可作如下配置
        when {
            // 华为渠道包
            ChannelUtils.isMarketHuaWei() -> {
                props.put("custom_privacy", "")
                props.put("custom_agreement", "")
            }
            // 荣耀渠道包
            ChannelUtils.isMarketHonor() -> {
                props.put("custom_privacy", "https://docs.example/honor-privacy")
                props.put("custom_agreement", "https://docs.example/honor-agreement")
            }
            // 小米渠道包
            ChannelUtils.isMarketXiaomi() -> {
                props.put("custom_privacy", "https://docs.example/xiaomi-privacy")
                props.put("custom_agreement", "https://docs.example/xiaomi-agreement")
            }
            // OPPO 锁定状态 和 包含A
            ChannelUtils.isMarketOppo() -> {
                // Both if blocks can run, and the containA block runs second. When both conditions
                // hold, its puts overwrite the earlier ones, so FORCE_USE_GAME_BG ends up false
                // and the links point at the -a pages.
                if (AppCache.Lock.isLock()) {
                    props.put("FORCE_USE_GAME_BG", true)
                    props.put("custom_privacy", "$PRIVACY_URL-oppo-privacy.html")
                    props.put("custom_agreement", "$PRIVACY_URL-oppo-agreement.html")
                }
                if (BaseApp.getAppInfo().containA()) {
                    props.put("OPPO_ENTER_A", true)
                    props.put("FORCE_USE_GAME_BG", false)
                    props.put("custom_privacy", "$PRIVACY_URL-oppo-a-privacy.html")
                    props.put("custom_agreement", "$PRIVACY_URL-oppo-a-agreement.html")
                }
            }
            // vivo 锁定状态 和 包含A
            ChannelUtils.isMarketViVo() -> {
                if (AppCache.Lock.isLock()) {
                    props.put("FORCE_USE_GAME_BG", true)
                    props.put("custom_privacy", "$PRIVACY_URL-vivo-privacy.html")
                    props.put("custom_agreement", "$PRIVACY_URL-vivo-agreement.html")
                }

                if (BaseApp.getAppInfo().containA()) {
                    // The vivo branch sets the same OPPO_ENTER_A key as the OPPO branch.
                    props.put("OPPO_ENTER_A", true)
                    props.put("FORCE_USE_GAME_BG", false)
                    props.put("custom_privacy", "$PRIVACY_URL-vivo-a-privacy.html")
                    props.put("custom_agreement", "$PRIVACY_URL-vivo-a-agreement.html")
                }
            }
        }

        // 备案号
        props.put("filingNumber", "请配置备案号")
        // filingNumber is put after the channel branches, so every returned object carries it
        // whatever the channel.
        return props
    }
}
