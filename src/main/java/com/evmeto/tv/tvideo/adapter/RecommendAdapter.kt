/*
 * A RecyclerView adapter for recommended videos. Each card shows a title, a cover image, an author
 * and a view count. setItems replaces the list and redraws every card. onBindViewHolder cleans and
 * formats the bean's fields before handing them to the holder's property setters, which also show
 * or hide the matching views. Clicks go to an optional listener with the position and bean, and a
 * focused card runs a FocusAnimator and marks its title selected.
 */
package com.evmeto.tv.tvideo.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.bean.VodRecomBean
import com.evmeto.tv.tvideo.extension.clean
import com.evmeto.tv.tvideo.extension.formatOnlineNum
import com.evmeto.tv.tvideo.extension.loadImage
import com.evmeto.tv.tvideo.extension.toInt
import com.evmeto.tv.tvideo.tools.FocusAnimator

class RecommendAdapter : RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder>() {
    private val items = mutableListOf<VodRecomBean>()

    fun setOnItemClickListener(l: RecommendItemClickListener) {
        listener = l
    }

    private var listener: RecommendItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendAdapter.RecommendViewHolder =
            RecommendViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_player_recommend_item, parent, false))

    override fun onBindViewHolder(holder: RecommendAdapter.RecommendViewHolder, position: Int) {
        val item = items[position]

        // The position and item come from this bind, and listener is read when the click happens.
        holder.itemView.setOnClickListener { listener?.onItemClick(position, item) }
        holder.title = item.videoTitle?.clean()
        holder.cover = item.videoCover
        holder.author = item.nickName?.clean()
        // The view count string is converted with the project's toInt and formatOnlineNum
        // extensions; a null viewNum yields null, which hides the count.
        holder.viewCount = item.viewNum?.toInt()?.formatOnlineNum()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entries are copied into the adapter's own list, replacing its previous contents.
     */
    fun setItems(list: List<VodRecomBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class RecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Passed as the duration argument to each card's FocusAnimator.
         */
        private val animDuration = 150
        private val titleView: TextView? = view.findViewById(R.id.title)
        private val coverView: ImageView? = view.findViewById(R.id.image)
        private val authorContainer: View? = view.findViewById(R.id.authorView)
        private val authorView: TextView? = view.findViewById(R.id.authorTv)
        private val viewCountContainer: View? = view.findViewById(R.id.readNumView)
        private val viewCountView: TextView? = view.findViewById(R.id.readNumTv)

        init {
            view.setOnFocusChangeListener { v, hasFocus ->
                val animator = v.getTag(R.id.lb_focus_animator) as? FocusAnimator
                        ?: FocusAnimator(v, 1.1f, false, animDuration).apply {
                            v.setTag(R.id.lb_focus_animator, this)
                        }
                // The current focus state is passed to the cached animator with false as the
                // second argument.
                animator.setFocused(hasFocus, false)

                titleView?.isSelected = hasFocus
            }
        }

        var title: String? = null
            set(value) {
                field = value
                titleView?.text = value
            }

        var cover: String? = null
            set(value) {
                field = value

                // Null or empty shows the default image; loadImage is only reached with a
                // non-empty URL, so the !! cannot throw.
                if (!TextUtils.isEmpty(value)) {
                    coverView?.loadImage(value!!, R.drawable.image_player_card_def)
                } else {
                    coverView?.setImageResource(R.drawable.image_player_card_def)
                }
            }

        var author: String? = null
            set(value) {
                field = value

                if (!TextUtils.isEmpty(value)) {
                    authorView?.visibility = View.VISIBLE
                    authorContainer?.visibility = View.VISIBLE

                    authorView?.text = value
                } else {
                    authorView?.visibility = View.GONE
                    authorContainer?.visibility = View.GONE
                }
            }

        var viewCount: String? = null
            set(value) {
                field = value

                if (!TextUtils.isEmpty(value)) {
                    viewCountView?.visibility = View.VISIBLE
                    viewCountContainer?.visibility = View.VISIBLE

                    viewCountView?.text = value
                } else {
                    viewCountView?.visibility = View.GONE
                    viewCountContainer?.visibility = View.GONE
                }
            }
    }

    interface RecommendItemClickListener {
        fun onItemClick(position: Int, item: VodRecomBean)
    }
}
