package com.velvidex.base.business.info

/**
 * The app's ad placements and ad SDK app ids, handed to the base library through BaseApp.
 */
interface IAdInfo {
    fun adPosRewardVideo(): Int
    fun adPosSplash(): Int
    fun adPosFullscreen(): Int
    fun adPosInsertScreen(): Int
    fun adPosBanner(): Int
    fun adPosStaticImage(): Int
    fun adPosFixedPosition(): Int
    fun initKsAdSdk(): Boolean
    fun ttAppId(): String
    fun ksAppId(): String
    fun gdtAppId(): String
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
