// Stand-in for androidx's LinearLayoutManager: the RecyclerView stand-in always lays out
// vertically, so it only carries the arguments.
package androidx.recyclerview.widget

import android.content.Context

class LinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean)
