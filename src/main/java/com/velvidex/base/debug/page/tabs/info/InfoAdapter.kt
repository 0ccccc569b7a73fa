/*
 * Adapter that shows InfoData pairs as rows. updateData replaces the whole list and triggers a
 * full rebind. Each bind sets the key's minimum width from keyMinWidth, so the keys line up in one
 * column.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * One row per item: the key, at least keyMinWidth wide, then the value.
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    /**
     * In pixels, as TextView.minWidth takes. It is read at bind time, so a change shows only after
     * the next rebind.
     */
    var keyMinWidth = 0
    private val data = arrayListOf<InfoData>()

    fun updateData(list: List<InfoData>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LinearLayout(context), TextView(context), TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    class Holder(row: LinearLayout, val key: TextView, val value: TextView) : RecyclerView.ViewHolder(row) {
        init {
            row.addView(key)
            row.addView(value)
        }
    }
}
