/*
 * Robolectric test that runs the debug page and prints each row's key and value, then prints the
 * app info's shell config and JS params.
 */
import android.view.ViewGroup
import android.widget.TextView

import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.debug.page.DebugPageActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The example: opens the debug page, prints its rows, then the shell config and the JS params.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val page = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = page.findViewById<ViewGroup>(R.id.debug_plugin_list_layout)!!
        for (i in 0 until list.childCount) {
            // Each row is expected to hold the key TextView first and the value second, as
            // InfoAdapter's rows do; any other layout fails the cast.
            val row = list.getChildAt(i) as ViewGroup
            println("${(row.getChildAt(0) as TextView).text}  ${(row.getChildAt(1) as TextView).text}")
        }
        println(BaseApp.getAppInfo().getAppShellConfig())
        println(BaseApp.getAppInfo().getJsPrams())
    }
}
