// Stand-in for androidx's RecyclerView, which no reachable registry serves: a vertical
// LinearLayout that creates and binds one holder for each adapter item.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Creates a view for every adapter item on each fill and ignores layoutManager, unlike androidx,
 * which binds only visible items and recycles views.
 */
class RecyclerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var layoutManager: LinearLayoutManager? = null
    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            value?.recycler = this
            fill()
        }

    init {
        orientation = VERTICAL
    }

    @Suppress("UNCHECKED_CAST")
    private fun fill() {
        removeAllViews()
        val adapter = adapter as Adapter<ViewHolder>? ?: return
        for (position in 0 until adapter.getItemCount()) {
            val holder = adapter.onCreateViewHolder(this, 0)
            adapter.onBindViewHolder(holder, position)
            addView(holder.itemView)
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var recycler: RecyclerView? = null

        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)

        fun notifyDataSetChanged() {
            recycler?.fill()
        }
    }

    abstract class ViewHolder(val itemView: View)

    companion object {
        const val VERTICAL = LinearLayout.VERTICAL
    }
}
