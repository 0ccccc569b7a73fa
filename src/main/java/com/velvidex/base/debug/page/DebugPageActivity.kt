/*
 * Activity that shows JenkinsParamView's content, which holds the page only weakly. The view is
 * built in onCreate before it becomes the content, and it is released in onDestroy before super
 * runs.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

/**
 * Debug page that shows the build parameters.
 */
class DebugPageActivity : Activity() {
    private val view = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.initView()
        setContentView(view.mRootView)
    }

    override fun onDestroy() {
        view.release()
        super.onDestroy()
    }
}
