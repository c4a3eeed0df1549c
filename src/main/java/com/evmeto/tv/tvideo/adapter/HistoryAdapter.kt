/*
 * A RecyclerView adapter that shows lookback history entries as one title per row. setItems
 * replaces the whole list and redraws every row. Each bound row sends clicks, with its position
 * and bean, to the optional listener. A row's title is highlighted as selected while the row has
 * focus.
 */
package com.evmeto.tv.tvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.bean.VideoLookbackBean
import com.evmeto.tv.tvideo.extension.clean
import com.evmeto.tv.tvideo.extension.normalize

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    private val items = mutableListOf<VideoLookbackBean>()

    fun setOnItemClickListener(l: HistoryItemClickListener) {
        listener = l
    }

    private var listener: HistoryItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapter.HistoryViewHolder =
            HistoryViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_player_history_item, parent, false))

    override fun onBindViewHolder(holder: HistoryAdapter.HistoryViewHolder, position: Int) {
        val item = items[position]

        // The lambda keeps the position and item from this bind, but reads listener only at click
        // time, so a listener set later still receives clicks.
        holder.itemView.setOnClickListener { listener?.onItemClick(position, item) }
        // The title is cleaned and then normalized before display.
        holder.title = item.videoTitle.clean().normalize()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again.
     */
    fun setItems(list: List<VideoLookbackBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView? = view.findViewById(R.id.text)
        var title: String? = null
            set(value) {
                field = value
                field?.let { titleView?.text = it }
            }

        init {
            // The title's selected state follows the row's focus.
            view.setOnFocusChangeListener { v, hasFocus ->
                titleView?.isSelected = hasFocus
            }
        }
    }

    interface HistoryItemClickListener {
        fun onItemClick(position: Int, item: VideoLookbackBean)
    }
}
