/*
 * Drives an on-screen panel of player controls: play/pause, follow, star, resolution and danmu
 * buttons, video and uploader details, a seek bar, and history and recommendation rows. The views
 * are looked up once from the inherited root. bindInfo must run for each video to fill the text,
 * rebuild the resolution chain and attach the click handlers. Follow, star and play clicks do not
 * change local state; they are reported through PlayerSettingsListener, and the host pushes the
 * result back with setFollowed, setStarred and setExpanded. The chosen resolution and the danmu
 * flag persist through PlayerSettingsPreference, so the saved resolution decides which stream
 * bindResolutions starts.
 */
package com.evmeto.tv.tvideo.tools

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.activity.VodPlayerActivity
import com.evmeto.tv.tvideo.adapter.HistoryAdapter
import com.evmeto.tv.tvideo.adapter.RecommendAdapter
import com.evmeto.tv.tvideo.bean.VideoLookbackBean
import com.evmeto.tv.tvideo.bean.VodRecomBean
import com.evmeto.tv.tvideo.data.VideoInfoResp
import com.evmeto.tv.tvideo.data.VideoThumb
import com.evmeto.tv.tvideo.extension.clean
import com.evmeto.tv.tvideo.extension.formatText
import com.evmeto.tv.tvideo.extension.loadImage
import com.evmeto.tv.tvideo.extension.showToast
import com.evmeto.tv.tvideo.manager.UserManager
import com.evmeto.tv.tvideo.tools.LinkedNodes.Node
import com.evmeto.tv.tvideo.tools.LinkedNodes.NodeChain
import com.evmeto.tv.tvideo.view.CircleImageView
import com.evmeto.tv.tvideo.view.PlayerSeekBar
import kotlin.properties.Delegates

@SuppressLint("SetTextI18n")
class PlayerSettingsDialog(viewGroup: ViewGroup) : PlayerSettingsAnimView(viewGroup) {
    companion object {
        private const val TAG = "PlayerSettingsDialog"

        /**
         * A larger code means a better stream, and bindResolutions relies on that order when it
         * compares codes with >= against the saved resolutionCode.
         */
        val codeAuto = 0 // 高清
        val codeNormal = 1 // 超清
        val codeHigh = 2 // 原画

        /**
         * updateResolution reads both label and icon with !!, so a status outside these three keys
         * throws instead of showing a blank button.
         */
        val resolutionMap = mapOf(
                codeAuto to ("高清" to R.drawable.icon_player_hd1),
                codeNormal to ("超清" to R.drawable.icon_player_hd2),
                codeHigh to ("原画" to R.drawable.icon_player_hd3))
    }

    /**
     * status is one of the three resolution codes; url and videoId are handed together to
     * onPlayVideo when this entry becomes current.
     */
    data class HDConfig(val status: Int, val url: String, val videoId: String?)

    interface PlayerSettingsListener {
        fun onPlayToggle()
        fun onFollowToggled(isFollowed: Boolean)
        fun onStarToggled(isStared: Boolean)
        fun onDanmuToggled(isOpen: Boolean)
        fun onVideoSelected(videoHashId: String)
        fun onPlayVideo(streamUrl: String, hashId: String?)
        fun onUpClick(upId: String)
        fun onLoginRequired()
    }

    /**
     * Local mirrors of host state. Only setExpanded, setFollowed and setStarred write them; the
     * follow and star clicks read them without flipping them.
     */
    private var playing = true
    private var followed = false
    private var starred = false

    /**
     * Every lookup from root is nullable, and every use below goes through ?. so a layout missing
     * a view just skips that update.
     */
    private val playView = root?.findViewById<ViewGroup>(R.id.playerSettingsPlayView)
    private val followView = root?.findViewById<ViewGroup>(R.id.playerSettingsFollowView)
    private val starView = root?.findViewById<ViewGroup>(R.id.playerSettingsStarView)
    private val hdView = root?.findViewById<ViewGroup>(R.id.playerSettingsHDView)
    private val danmuView = root?.findViewById<ViewGroup>(R.id.playerSettingsDanmuView)

    /**
     * Each button container holds children with the same ids, so searching inside its own
     * container returns that button's icon and label.
     */
    private val playIcon = playView?.findViewById<View>(R.id.playerSettingsIcon)
    private val followIcon = followView?.findViewById<View>(R.id.playerSettingsIcon)
    private val starIcon = starView?.findViewById<View>(R.id.playerSettingsIcon)
    private val hdIcon = hdView?.findViewById<View>(R.id.playerSettingsIcon)
    private val danmuIcon = danmuView?.findViewById<View>(R.id.playerSettingsIcon)

    private val playTv = playView?.findViewById<TextView>(R.id.playerSettingsTv)
    private val followTv = followView?.findViewById<TextView>(R.id.playerSettingsTv)
    private val starTv = starView?.findViewById<TextView>(R.id.playerSettingsTv)
    private val hdTv = hdView?.findViewById<TextView>(R.id.playerSettingsTv)
    private val danmuTv = danmuView?.findViewById<TextView>(R.id.playerSettingsTv)

    private val upperLayout = root?.findViewById<ViewGroup>(R.id.playerUperLayout)

    private val titleTv = root?.findViewById<TextView>(R.id.playerTitleTv)
    private val cateNameTv = root?.findViewById<TextView>(R.id.playerCateNameTv)
    private val playerNumTv = root?.findViewById<TextView>(R.id.playerNumTv)
    private val curTimeTv = root?.findViewById<TextView>(R.id.playerCurTimeTv)
    private val tolTimeTv = root?.findViewById<TextView>(R.id.playerTolTimeTv)

    private val authorImage = root?.findViewById<CircleImageView>(R.id.playerAuthorImgIv)
    private val authorNameTv = root?.findViewById<TextView>(R.id.playerAuthorNameTv)
    private val authorNumTv = root?.findViewById<TextView>(R.id.playerAuthorNumTv)
    private val cateLine = root?.findViewById<View>(R.id.playerCateLine)

    /**
     * Defaults to codeHigh, so with nothing saved bindResolutions starts the best stream that has
     * a URL.
     */
    private var resolutionCode by PlayerSettingsPreference("resolutionCode", codeHigh)
    /**
     * The lambda given to the delegate redraws the danmu button and reports the value to the
     * listener, so the click handler only has to invert the flag.
     */
    private var isOpenDanmu by PlayerSettingsPreference("isOpenDanmu", true) { _, v ->
        updateDanmuView(v)
        listener?.onDanmuToggled(v)
    }

    /**
     * Delegates.observable runs the callback on every assignment, so setting the same text again
     * still rewrites the view.
     */
    var title by Delegates.observable("") { _, _, v ->
        titleTv?.text = v
    }

    /**
     * An empty category hides its label, and the separator is then recomputed because it depends
     * on both this label and the play count.
     */
    var cateName by Delegates.observable("") { _, _, v ->
        cateNameTv?.visibility = if (v.isEmpty()) View.GONE else View.VISIBLE
        cateNameTv?.text = v
        updateOverlayVisibility()
    }

    private var playerNum by Delegates.observable("") { _, _, v ->
        playerNumTv?.visibility = if (v.isEmpty()) View.GONE else View.VISIBLE
        playerNumTv?.text = v
        updateOverlayVisibility()
    }

    var playerCurTime by Delegates.observable("") { _, _, v ->
        curTimeTv?.text = v
    }

    /**
     * Shown after the current time, so the leading slash separates the two values.
     */
    var playerTolTime by Delegates.observable("") { _, _, v ->
        tolTimeTv?.text = "/ $v"
    }

    private var playerAvatarUrl by Delegates.observable("") { _, _, v ->
        authorImage?.let { it.loadImage(v, R.drawable.icon_player_up_avatar) }
    }

    private var playerAvatarName by Delegates.observable("") { _, _, v ->
        authorNameTv?.text = v
    }

    private var playerAvatarNum by Delegates.observable("") { _, _, v ->
        authorNumTv?.text = v
    }

    private var seekFocused = false

    private var seekListener: PlayerSeekBar.SeekListener? = null

    fun setSeekBarListener(l: PlayerSeekBar.SeekListener) {
        seekListener = l
        seekBar?.setOnSeekBarChangeListener(seekListener)
    }

    private var lookbackItems: List<VideoLookbackBean>? = null
    private var recomList: List<VodRecomBean>? = null

    /**
     * The danmu button shows the stored flag, but the resolution button shows codeAuto until
     * bindResolutions selects a real stream. None of these calls reach the listener.
     */
    init {
        val typeface = ResourcesCompat.getFont(context, R.font.fzht)
        recommendTitle?.typeface = typeface
        historyTitle?.typeface = typeface

        // The seek bar shares the activity's progress scale, so values passed to setProgress and
        // setBufferProgress must use that same maximum.
        seekBar?.setMax(VodPlayerActivity.maxProgress())

        updatePlayState(playing)
        updateFollowState(followed)
        updateStarState(starred)
        updateResolution(codeAuto)
        updateDanmuView(isOpenDanmu)
    }

    /**
     * Each restart of the auto-hide timer moves focus back to the play button.
     */
    override fun restartAutoHide() {
        super.restartAutoHide()
        playView?.requestFocus()
    }

    /**
     * Replaces all click and focus handlers on each call. The handlers capture this info, so an
     * uploader click always uses the upId of the most recently bound video.
     */
    fun bindInfo(info: VideoInfoResp, videoThumb: VideoThumb?) {
        updateLayout()

        title = info.videoTitle?.let { it.clean() } ?: ""
        // The second-level category wins when it is non-empty; a null or empty cate2Name falls
        // back to cate1Name, and then to an empty string that hides the label.
        cateName = if (TextUtils.isEmpty(info.cate2Name ?: "")) (info.cate1Name?.let { it.clean() } ?: "")
        else (info.cate2Name?.let { it.clean() } ?: "")
        // The suffix makes the text non-empty even when viewNum is null, so the play count row is
        // always visible after binding.
        playerNum = (info.viewNum?.let { it.formatText() } ?: "") + "次播放"
        playerAvatarUrl = info.ownerAvatar ?: ""
        playerAvatarName = info.nickname?.let { it.clean() } ?: ""
        // A missing submission count shows as 0.
        playerAvatarNum = "投稿数 : " + (info.submitNum ?: "0")

        bindResolutions(info, videoThumb)

        // When focused, the avatar gets a 3-pixel white border and the name is marked selected;
        // losing focus removes the border and the selection.
        upperLayout?.onFocusChangeListener = View.OnFocusChangeListener { v, h ->
            if (h) {
                authorImage?.setBorderWidth(3)
                authorImage?.setBorderColor(Color.WHITE)
                authorNameTv?.isSelected = true
            } else {
                authorImage?.setBorderWidth(0)
                authorNameTv?.isSelected = false
            }
        }

        upperLayout?.setOnClickListener {
            info.upId?.let {
                if (it.isNotEmpty()) listener?.onUpClick(it)
            }
        }

        // Moves to whichever node advance returns. setCurrentNode starts that stream only if it
        // differs from the current one, then the panel hides.
        hdView?.setOnClickListener {
            setCurrentNode(hdNodes.advance())
            hide()
        }

        danmuView?.setOnClickListener {
            isOpenDanmu = !isOpenDanmu
        }

        // Reapplies the listener stored by setSeekBarListener; before that call it passes null.
        seekBar?.setOnSeekBarChangeListener(seekListener)

        playView?.setOnClickListener { listener?.onPlayToggle() }

        // Logged out: show a toast, request login and hide the panel. Logged in: pass the current
        // followed value and leave it for the host to update through setFollowed.
        followView?.setOnClickListener {
            if (!UserManager.getInstance().isLoggedIn()) {
                showToast("请先登录")
                listener?.onLoginRequired()
                hide()
            } else {
                listener?.onFollowToggled(isFollowed())
            }
        }

        starView?.setOnClickListener {
            if (!UserManager.getInstance().isLoggedIn()) {
                showToast("请先登录")
                listener?.onLoginRequired()
                hide()
            } else {
                listener?.onStarToggled(isStarred())
            }
        }
    }

    private var listener: PlayerSettingsListener? = null

    fun setListenerForPlayer(cb: PlayerSettingsListener) {
        listener = cb
    }

    /**
     * A null or empty list hides the history section and leaves the adapter's old items untouched.
     * Otherwise, clicking an item reports its hashId and hides the panel.
     */
    fun setLookbackList(newList: List<VideoLookbackBean>?) {
        lookbackItems = newList
        if (newList.isNullOrEmpty()) {
            setHistoryVisible(false)
            return
        }

        (historyList?.adapter as? HistoryAdapter)?.apply {
            setOnItemClickListener(object : HistoryAdapter.HistoryItemClickListener {
                override fun onItemClick(position: Int, videoBean: VideoLookbackBean) {
                    listener?.onVideoSelected(videoBean.hashId)
                    hide()
                }
            })
            setItems(newList)
        }
        setHistoryVisible(true)
    }

    /**
     * Works the same as setLookbackList, but for the recommendation section.
     */
    fun setRecomList(newList: List<VodRecomBean>?) {
        recomList = newList
        if (newList.isNullOrEmpty()) {
            setRecommendVisible(false)
            return
        }

        (recommendList?.adapter as? RecommendAdapter)?.apply {
            setOnItemClickListener(object : RecommendAdapter.RecommendItemClickListener {
                override fun onItemClick(position: Int, videoBean: VodRecomBean) {
                    listener?.onVideoSelected(videoBean.hashId)
                    hide()
                }
            })
            setItems(newList)
        }
        setRecommendVisible(true)
    }

    fun setProgress(progress: Int) {
        seekBar?.setProgress(progress)
    }

    fun setBufferProgress(secProgress: Int) {
        seekBar?.setSecondaryProgress(secProgress)
    }

    /**
     * true shows the pause icon and label, meaning playback is running.
     */
    fun setExpanded(expanded: Boolean) {
        updatePlayState(expanded)
        playing = expanded
    }

    fun setFollowed(isFollowing: Boolean) {
        updateFollowState(isFollowing)
        followed = isFollowing
    }

    fun setStarred(isStared: Boolean) {
        updateStarState(isStared)
        starred = isStared
    }

    fun isFollowed(): Boolean = followed

    fun isStarred(): Boolean = starred

    fun focusSeekBar() {
        seekFocused = true
        seekBar?.requestFocus()
    }

    private var currentNode: Node<HDConfig>? = null
    private var hdNodes = NodeChain<HDConfig>()

    /**
     * A null node clears the selection without playing. Re-selecting the current node does
     * nothing. Any other node saves its code, relabels the button and asks the host to play its
     * URL.
     */
    private fun setCurrentNode(node: Node<HDConfig>?) {
        if (node != null && currentNode != node) {
            resolutionCode = node.value.status
            updateResolution(node.value.status)
            listener?.onPlayVideo(node.value.url, node.value.videoId)
        }
        currentNode = node
    }

    /**
     * Builds the quality list from highest to lowest (codeHigh, codeNormal, codeAuto), skipping
     * empty URLs, then picks the first entry not above the saved resolutionCode, or else the
     * lowest entry above it. For example, if
     * the saved code is 2 and only normal and high URLs exist, the codeNormal entry (1) is picked.
     * If the saved code is 1, the list [2,1,0] gives 1. If no URL exists, nothing plays and
     * currentNode becomes null.
     */
    private fun bindResolutions(info: VideoInfoResp, info1: VideoThumb?) {
        // Entries are added best first, so the chain order is code 2, 1, 0. For example, saved 1
        // with [2,1,0] skips 2 and picks 1. Saved 0 with [2,1] matches nothing in the first
        // search, so the codeNormal fallback picks 1. Saved 0 with only [2] falls through to the
        // first entry, 2. An empty chain yields null, and nothing plays.
        hdNodes = NodeChain()
        // super
        info1?.superVideo?.let {
            if (it.isNotEmpty())
                hdNodes.add(HDConfig(codeHigh, it, info.hashId))
        }
        // high
        info1?.highVideo?.let {
            if (it.isNotEmpty())
                hdNodes.add(HDConfig(codeNormal, it, info.hashId))
        }
        // normal
        info1?.normalVideo?.let {
            if (it.isNotEmpty())
                hdNodes.add(HDConfig(codeAuto, it, info.hashId))
        }
        // first resolution not above the saved one, else the lowest one above it
        setCurrentNode(hdNodes.find { resolutionCode >= it.value.status }
                ?: hdNodes.find { it.value.status == codeNormal }
                ?: hdNodes.find { true })
    }

    /**
     * Precondition: code must be 0, 1 or 2, or the !! lookup throws.
     */
    private fun updateResolution(code: Int) {
        hdIcon?.setBackgroundResource(resolutionMap[code]!!.second)
        hdTv?.text = resolutionMap[code]!!.first
    }

    private fun updatePlayState(isPlay: Boolean) {
        playIcon?.setBackgroundResource(if (isPlay) R.drawable.icon_player_pause else R.drawable.icon_player_play)
        playTv?.text = if (isPlay) "暂停" else "播放"
    }

    private fun updateFollowState(isFollow: Boolean) {
        followIcon?.setBackgroundResource(if (isFollow) R.drawable.icon_player_following else R.drawable.icon_player_follow)
        followTv?.text = if (isFollow) "已关注" else "关注"
    }

    private fun updateStarState(isStar: Boolean) {
        starIcon?.setBackgroundResource(if (isStar) R.drawable.icon_player_staring else R.drawable.icon_player_star)
        starTv?.text = if (isStar) "已收藏" else "收藏"
    }

    /**
     * The four labels are fixed text, so the danmu button only swaps between the open and closed
     * icon and label.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDanmuView(isOpenDanmu: Boolean) {
        danmuIcon?.setBackgroundResource(if (isOpenDanmu) R.drawable.icon_player_danmu else R.drawable.icon_player_danmu_close)
        danmuTv?.text = if (isOpenDanmu) "弹幕开" else "弹幕关"
    }

    /**
     * The separator between category and play count is shown only when both labels are visible, so
     * it never dangles beside a single label.
     */
    private fun updateOverlayVisibility() {
        val v = playerNumTv?.visibility == View.VISIBLE && cateNameTv?.visibility == View.VISIBLE
        cateLine?.visibility = if (v) View.VISIBLE else View.GONE
    }
}
