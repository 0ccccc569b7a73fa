/*
 * Application base that keeps the app and ad info, counts app launches in MStore and follows
 * foreground state through its own activity callbacks. A started-activity counter records the time
 * when it falls to zero. When it next rises from zero, the time spent in the background goes to
 * the ad info's hot-start hook. The companion exposes the instance and the last resumed activity,
 * and its getters need onCreate to have run.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

import java.lang.ref.WeakReference

/**
 * Holds the app's info, counts app opens and, when the app comes back from the background,
 * hands the time spent there to the ad info.
 */
abstract class BaseApp(val appInfo: IAppInfo, val adInfo: IAdInfo) : Application(),
    Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var backgroundSince: Long? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            // Null on the first start after launch, so a cold start passes nothing. For example,
            // stopped at 10000 ms and started again at 10600 ms passes 600.
            backgroundSince?.let { adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - it) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var app: BaseApp
            private set
        /**
         * A weak reference, so a finished activity is not kept alive here.
         */
        private var topActivity: WeakReference<Activity>? = null

        fun getAppInfo() = app.appInfo

        fun isDebug() = app.appInfo.isDebug()

        fun getTopActivity() = topActivity?.get()
    }
}
