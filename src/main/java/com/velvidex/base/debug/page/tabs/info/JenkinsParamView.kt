/*
 * Shows a debug tab that lists the build parameters as key and value rows. initView inflates the
 * list layout, gives the RecyclerView a vertical layout manager and an InfoAdapter, and fills the
 * adapter from getData. getData parses a fixed parameter string and makes one InfoData per JSON
 * key.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView keeps its
        // previous value.
        weakActivity.get()?.let { activity ->
            mRootView = LayoutInflater.from(activity).inflate(
                R.layout.debug_plugin_list, null
            ) as ViewGroup

            val recycler = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            recycler?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            val adapter = InfoAdapter(activity).apply {
                keyMinWidth = MScreen.dp2px(110)
                updateData(getData())
            }
            recycler?.adapter = adapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        val jenkins = "{init_ks_sdk_when_lock:0,BUILD_USER:group11,use_a_launch_theme:false,BRANCH:g11-jieyaxiaoyixiao,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:113,version_name:1.1.3,STR_DESC:-,BUILD_NUMBER:636,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkins")
        val json = try {
            // The string is encoded as ISO-8859-1 and decoded as UTF-8, which restores UTF-8 text
            // that had been read as Latin-1; the ASCII-only string here passes through unchanged.
            val value = String(jenkins.toByteArray(charset("iso8859-1")), charset("utf-8"))
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkins")
            JSONObject(value)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            // Any parse failure gives an empty object, so the list shows no rows instead of
            // throwing.
            JSONObject()
        }
        val result = arrayListOf<InfoData>()
        val iter = json.keys()
        while (iter.hasNext()) {
            val key: String = iter.next()
            // optString turns parsed numbers and booleans back into text; for example,
            // version_code becomes "113".
            val value = json.optString(key)
            result.add(InfoData(key, value, 1))
        }
        return result
    }

    override fun release() {}
}
