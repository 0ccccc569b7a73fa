/*
 * Robolectric tests that check the app info through BaseApp, steering it with AppCache fields,
 * MStore keys and the manifest's CHANNEL meta-data. reset() runs before each test and puts the
 * AppCache state back, hotTime 500 ms included, because AppCache is a process-wide object that
 * would otherwise carry one test's changes into the next.
 */
package com.velvidex.app

import android.os.SystemClock
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView

import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugPageActivity
import com.velvidex.base.library.tool.MStore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val info get() = BaseApp.getAppInfo()

    @Before
    fun reset() {
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
        // 500 ms is the threshold that hotStartShowsSplashOnlyWhenAllowed probes with 500 and 501.
        AppCache.Group.data = AppCache.GroupData(hotTime = 500)
        AppCache.User.token = null
    }

    /**
     * Edits the installed package info in place, so the next getChannel() call sees the new name.
     */
    private fun channel(name: String) = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        .applicationInfo!!.metaData.putString("CHANNEL", name)

    @Test
    fun debugPageListsBuildParameters() {
        val page = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = page.findViewById<ViewGroup>(R.id.debug_plugin_list_layout)!!
        val rows = (0 until list.childCount).map { i ->
            (list.getChildAt(i) as ViewGroup).let { "${(it.getChildAt(0) as TextView).text}=${(it.getChildAt(1) as TextView).text}" }
        }
        assertEquals(14, rows.size)
        assertEquals("init_ks_sdk_when_lock=0", rows[0])
        assertEquals("version_name=1.1.3", rows[8])
    }

    @Test
    fun shellConfigFollowsChannelAndLock() {
        var config = info.getAppShellConfig()
        assertTrue(config.getBoolean("videoCocosProject"))
        assertEquals("请配置备案号", config.getString("filingNumber"))
        assertFalse(config.has("custom_privacy"))
        channel("huawei")
        config = info.getAppShellConfig()
        // On huawei both keys are expected to exist with empty values. getString throws if either
        // is missing, so this one check covers both.
        assertEquals("", config.getString("custom_privacy") + config.getString("custom_agreement"))
        channel("oppo")
        AppCache.Lock.lockOne = true
        config = info.getAppShellConfig()
        // Expected while lockOne is set, and gone once it is cleared.
        assertTrue(config.getBoolean("FORCE_USE_GAME_BG"))
        assertEquals("https://assets.example/app/privacy/jyxyx2/jyxyx2-oppo-privacy.html", config.getString("custom_privacy"))
        AppCache.Lock.lockOne = false
        assertFalse(info.getAppShellConfig().has("FORCE_USE_GAME_BG"))
    }

    @Test
    fun hotStartShowsSplashOnlyWhenAllowed() {
        val page = Robolectric.buildActivity(DebugPageActivity::class.java).setup()
        // stop drops BaseApp's started count from 1 to 0 and records the time, and restart raises
        // it from 0, so the slept ms reach the ad info. The result is the class of any activity
        // started, or null.
        fun comeBackAfter(ms: Long) = page.pause().stop().also { SystemClock.sleep(ms) }.restart().resume()
            .let { shadowOf(it.get()).nextStartedActivity?.component?.className }
        assertNull(comeBackAfter(1000))
        // Without the enter-before flag, the comeback shows nothing and logs exactly one refusal.
        assertEquals("refuseSplashLoad: not enter B before", ShadowLog.getLogsForTag("MStatNew").single().msg)
        MStore.sp.edit().putBoolean("key_enter_game_before", true).commit()
        // With hotTime 500, 501 ms is expected to start the splash and 500 ms not to, which is a
        // strictly-greater rule.
        assertEquals(SplashHotActivity::class.java.name, comeBackAfter(501))
        assertNull(comeBackAfter(500))
        // A set lock is expected to block the splash even after a long background stay.
        AppCache.Lock.lockTwo = true
        assertNull(comeBackAfter(1000))
    }

    @Test
    fun guestButtonAndCustomerService() {
        assertFalse(info.showGuestLoginButton())
        // A blank server id is expected to fall back to the configured one, so blank counts as
        // empty.
        AppCache.Group.data.customerId = "   "
        assertEquals("YOUR_KEFU_ID", info.keFuId())
        AppCache.Group.data.customerId = "kf1"
        assertEquals("kf1", info.keFuId())
    }

    @Test
    fun versionAndJsParams() {
        val params = info.getJsPrams()
        assertEquals("1953 1558 ks 1.1.3 113", listOf("app_id", "pkg_id", "channel", "version", "version_code").joinToString(" ") { params.getString(it) })
        // Stored debug overrides are expected to replace the built-in version name and code.
        MStore.sp.edit().putString("key_debug_app_version_name", "2.0").putInt("key_debug_app_version_code", 200).commit()
        assertEquals("2.0 200", "${info.appVersion()} ${info.appVersionCode()}")
    }

    @Test
    fun deviceIds() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "aid1")
        MStore.sp.edit().putString("key_oaid", "oaid1").commit()
        // deviceId is expected to equal the OAID whenever one is stored.
        assertEquals("aid1 oaid1 oaid1", "${info.androidId()} ${info.oaid()} ${info.deviceId()}")
    }

    @Test
    fun lockAndLogin() {
        AppCache.Lock.lockOne = true
        assertTrue(info.isLock() && info.isLockOne() && !info.isLockTwo())
        assertFalse(info.isLogin())
        AppCache.User.token = "t1"
        assertTrue(info.isLogin())
    }
}
