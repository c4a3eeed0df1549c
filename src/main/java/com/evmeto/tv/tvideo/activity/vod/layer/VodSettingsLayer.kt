/*
 * Drives the on-demand video settings panel as a player layer: it inflates the panel, feeds it
 * video info, playback progress, follow and star state, and turns the panel's callbacks into
 * events sent out through onExit (the danmu switch goes through onEnter). A VideoDataEvent starts
 * the main flow: it binds the info, starts coroutines on the UI dispatcher that fetch
 * recommendations and lookback lists, and checks whether the logged-in user follows the uploader.
 * Both lists are kept, so that when playback completes the first lookback entry, or else the first
 * recommendation, becomes the next video. Follow and unfollow share the requesting flag, and the
 * followed field makes a Flag event go out only when the state changes. Panel expansion follows
 * the player lifecycle: expanded on start and on rendering, collapsed on stop, error and
 * completion.
 */
package com.evmeto.tv.tvideo.activity.vod.layer

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.evmeto.tv.frame.net.DYNetException
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.activity.VodPlayerActivity
import com.evmeto.tv.tvideo.activity.vod.params.DanmuSettingsToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.DanmuToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.Flag
import com.evmeto.tv.tvideo.activity.vod.params.IntRange
import com.evmeto.tv.tvideo.activity.vod.params.KeyValue
import com.evmeto.tv.tvideo.activity.vod.params.MemberInfoEvent
import com.evmeto.tv.tvideo.activity.vod.params.ProgressEvent
import com.evmeto.tv.tvideo.activity.vod.params.Section
import com.evmeto.tv.tvideo.activity.vod.params.SettingsLayerEvent
import com.evmeto.tv.tvideo.activity.vod.params.SettingsToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.Tab
import com.evmeto.tv.tvideo.activity.vod.params.UpIdEvent
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.activity.vod.params.VidEvent
import com.evmeto.tv.tvideo.bean.VideoLookbackBean
import com.evmeto.tv.tvideo.bean.VodRecomBean
import com.evmeto.tv.tvideo.data.VideoInfoResp
import com.evmeto.tv.tvideo.extension.awaitResult
import com.evmeto.tv.tvideo.extension.TimeUtilsKt.formatTime
import com.evmeto.tv.tvideo.extension.logDebug
import com.evmeto.tv.tvideo.extension.showToast
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.manager.UserManager
import com.evmeto.tv.tvideo.net.ApiFactory
import com.evmeto.tv.tvideo.net.Apikt
import com.evmeto.tv.tvideo.net.Result
import com.evmeto.tv.tvideo.tools.PlayerSettingsDialog
import com.evmeto.tv.tvideo.view.PlayerSeekBar
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.isActive
import kotlinx.coroutines.experimental.launch

/**
 * Registered as the panel's PlayerSettingsListener in onCreateView, so user actions on the panel
 * call back into the overrides below.
 */
class VodSettingsLayer : AbstractPlayerLayer(), PlayerSettingsDialog.PlayerSettingsListener {

    /**
     * 设置面板
     */
    private var settingsView: PlayerSettingsDialog? = null

    /**
     * 回播
     */
    private var lookbackList: List<VideoLookbackBean>? = null

    /**
     * 推荐
     */
    private var recomList: List<VodRecomBean>? = null

    companion object {
        val TAG = "VodSettingsLayer"
    }

    override fun onPlayToggle() {
        onExit(Tab())
    }

    override fun onCreateView(rootView: ViewGroup): View {
        val context = rootView.context
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_vod_settings, rootView, false)
        // The !! throws if the layout has no settingsLayout; the dialog wraps that RelativeLayout,
        // not the inflated root that is returned.
        settingsView = PlayerSettingsDialog(view.findViewById<RelativeLayout>(R.id.settingsLayout)!!)
        settingsView?.setListenerForPlayer(this)

        // Only key presses are handled; the three touch callbacks stay empty.
        settingsView?.setSeekBarListener(object : PlayerSeekBar.OnKeyListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onKey(keyCode: Int, event: KeyEvent): Boolean {
                when (keyCode) {
                    // Left and right are forwarded as IntRange(action, keyCode), so down and up
                    // actions both reach the player, and the auto-hide timer restarts so the panel
                    // stays open while seeking. True marks the key handled; any other key returns
                    // false and falls through.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        onExit(IntRange(event.action, KeyEvent.KEYCODE_DPAD_LEFT))
                        settingsView?.scheduleAutoHide()
                        return true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        onExit(IntRange(event.action, KeyEvent.KEYCODE_DPAD_RIGHT))
                        settingsView?.scheduleAutoHide()
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        })
        return view
    }

    override fun onLoginRequired() {
        onExit(Section())
    }

    override fun onEvent(event: KeyProvider) {
        when (event) {
            is VideoDataEvent -> {
                // The info is bound before the lists load, because the loaders fill the same panel
                // asynchronously.
                settingsView?.bindInfo(event.videoInfo, event.videoStream.thumbVideo)
                //加载推荐和回播数据
                onVideoData(event)

                // videoInfo must be stored before checkFollowState, which reads its upId.
                videoInfo = event.videoInfo
                checkFollowState()
            }
            is ProgressEvent -> {
                val total = event.total
                val start = event.start
                // Both values are scaled to the seek bar range, with a guard against total 0 that
                // yields 0. For example, if maxProgress were 1000, a start of 30000 with a total
                // of 120000 gives 250, and an end of 60000 gives a buffer of 500.
                val progress = if (total > 0) (VodPlayerActivity.maxProgress().toDouble() * start / total).toInt() else 0
                val endProgress = if (total > 0) (event.end * 1.0 / event.total * VodPlayerActivity.maxProgress()).toInt() else 0
                settingsView?.setProgress(progress)
                settingsView?.setBufferProgress(endProgress)
                settingsView?.playerCurTime = formatTime(event.start)
                settingsView?.playerTolTime = formatTime(event.total)
            }
            is SettingsToggleEvent -> {
                // The panel shows only while controlsVisible is true, and focus moves to the seek
                // bar only when the event is enabled.
                if (controlsVisible) {
                    settingsView?.show()
                    val show = event.enabled
                    if (show) {
                        settingsView?.focusSeekBar()
                    }
                }
            }
            is SettingsLayerEvent -> {
                setControlsVisible(false)
            }
            is DanmuSettingsToggleEvent -> {
                // Turning danmu settings on refreshes the follow state from the server.
                if (event.enabled) {
                    checkFollowState()
                }
            }
            is MemberInfoEvent -> {
                // Starred only when icl equals "1"; a null memberInfo compares as false.
                settingsView?.setStarred(event.memberInfo?.icl == "1")
            }
        }
    }

    override fun onPlayVideo(key: String, value: String?) {
        onExit(KeyValue(key, value))
    }

    /**
     * Holds the latest video from VideoDataEvent. While it is null, upId and pointId count as
     * empty, so the follow and collect calls skip their requests.
     */
    private var videoInfo : VideoInfoResp? = null;

    private fun onVideoData(event: VideoDataEvent){
        // Recommendations need only hashId. Lookback also needs a non-empty authorId and showId;
        // without them no request is made and the earlier lookbackList stays.
        if (!TextUtils.isEmpty(event.videoInfo.hashId)) {
            val hashId = event.videoInfo.hashId
            loadRecommendations(hashId!!)
            if (!TextUtils.isEmpty(event.videoInfo.authorId) && !TextUtils.isEmpty(event.videoInfo.showId)) {
                loadLookbackList(hashId!!, event.videoInfo.authorId!!, event.videoInfo.showId!!)
            }
        }
    }

    private fun setLookbackList(list: List<VideoLookbackBean>?) {
        lookbackList = list
        settingsView?.setLookbackList(lookbackList)
    }

    private fun setRecomList(list: List<VodRecomBean>?) {
        recomList = list
        settingsView?.setRecomList(recomList)
    }

    /**
     * Each loader cancels its previous job first, so a response for an older video cannot
     * overwrite the lists of a newer one. The isActive check after awaiting drops a result that
     * arrives after the cancel.
     */
    private var lookbackJob: Job? = null
    private var recommendJob: Job? = null

    private fun loadLookbackList(hashId: String, authorId: String, showId: String) {
        lookbackJob?.cancel()
        lookbackJob = launch(UI) {
            val result = Apikt.VIDEO_SERVICE.getOmnOrLiveVodData(hashId, authorId, showId).awaitResult()
            if (!isActive) return@launch
            setLookbackList(
                    if (result is Result.Ok) {
                        // A failed request or a missing wrapper gives null, which clears the
                        // panel's lookback list.
                        result.value.videoLookbackListBean?.videoLoobackList
                    } else {
                        null
                    }
            )
        }
    }

    private fun loadRecommendations(hashId: String) {
        recommendJob?.cancel()
        recommendJob = launch(UI) {
            val result = Apikt.VIDEO_SERVICE.getPlayRecom(hashId).awaitResult()
            if (!isActive) return@launch
            setRecomList(
                    if (result is Result.Ok) {
                        // For recommendations the response value is the list itself.
                        result.value
                    } else {
                        null
                    }
            )
        }
    }

    /**
     * Starts true. Once SettingsLayerEvent sets it false, nothing here sets it back, so later
     * toggles and rendering starts no longer show the panel.
     */
    private var controlsVisible = true

    private fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
        if (!visible) {
            settingsView?.hide()
        }
    }

    /**
     * The last known follow state, used so Flag events are sent only on a change.
     */
    private var followed = false

    private fun updateFollowState(isFollowed: Boolean) {
        settingsView?.setFollowed(isFollowed)
        //如果与上次状态不一样,则发送关注状态事件
        if (followed != isFollowed) {
            followed = isFollowed
            onExit(Flag(isFollowed))
        }
    }

    private fun checkFollowState() {
        // Needs a login token and a non-empty upId. A status of "1" means following; a null
        // status, any other value or a failed request counts as not following.
        if (!TextUtils.isEmpty(UserManager.getInstance().token)) {
            if (!TextUtils.isEmpty(videoInfo?.upId)) {
                launch(UI) {
                    val result = Apikt.VIDEO_SERVICE.vodUpIsSubed(UserManager.getInstance().token, videoInfo?.upId).awaitResult()
                    val following = if (result is Result.Ok) {
                        val status = result.value.status
                        TextUtils.equals(status ?: "0", "1")
                    } else
                        false
                    // followed is assigned before updateFollowState, so the comparison there sees
                    // no change and no Flag event is sent for a fetched state; the panel is still
                    // updated.
                    followed = following
                    updateFollowState(following)
                }
            }
        }
    }

    private fun subscribeUp() {
        val uid = UserManager.getInstance().uid
        // Following is refused when the logged-in uid equals the video's authorId, even though the
        // request itself uses upId.
        if (TextUtils.equals(uid, videoInfo?.authorId)) {
            showToast("不能关注自己哦")
        } else if (!TextUtils.isEmpty(UserManager.getInstance().token)) {
            if (!TextUtils.isEmpty(videoInfo?.upId)) {
                // The flag is checked before launch but set inside the coroutine, and it is
                // cleared after either outcome.
                if (requesting) {
                    showToast("请稍后...")
                } else {
                    launch(UI) {
                        requesting = true
                        val result = Apikt.VIDEO_SERVICE.vodUpAddSub(UserManager.getInstance().token, videoInfo?.upId).awaitResult()
                        if (result is Result.Ok) {
                            updateFollowState(true)
                            showToast("关注成功")
                        } else if (result is Result.Exception) {
                            val e = result.exception
                            logDebug(TAG, "subscribeVideo exception: $e")
                            if (e is DYNetException) {
                                val error = e.code
                                // Error code 240023 is treated as already following, so the panel
                                // switches to followed without the success toast.
                                if (error == 240023) {
                                    updateFollowState(true)
                                }
                            }
                        }
                        requesting = false
                    }
                }
            }
        }
    }

    private var requesting = false

    private fun unsubscribeUp() {
        if (!TextUtils.isEmpty(UserManager.getInstance().token)) {
            if (!TextUtils.isEmpty(videoInfo?.upId)) {
                if (requesting) {
                    showToast("请稍后...")
                } else {
                    launch(UI) {
                        requesting = true
                        val result = Apikt.VIDEO_SERVICE.cancelUpSub(UserManager.getInstance().token, videoInfo?.upId).awaitResult()
                        if (result is Result.Ok) {
                            updateFollowState(false)
                        } else if (result is Result.Exception) {
                            val e = result.exception
                            logDebug(TAG, "unSubscribeVideo exception: $e")
                            if (e is DYNetException) {
                                val error = e.code
                                // Error code 240028 is treated as already not following, so the
                                // panel switches to unfollowed.
                                if (error == 240028) {
                                    updateFollowState(false)
                                }
                            }
                        }
                        requesting = false
                    }
                }
            }
        }
    }

    /**
     * A false argument subscribes and a true one unsubscribes, so the argument reads as the
     * current followed state.
     */
    override fun onFollowToggled(toFollow: Boolean) {
        if (!toFollow)
            subscribeUp()
        else
            unsubscribeUp()
    }

    private fun collectVideo() {
        if (!TextUtils.isEmpty(UserManager.getInstance().token)) {
            if (!TextUtils.isEmpty(videoInfo?.pointId)) {
                launch(UI) {
                    // The third argument "1" adds to favourites and "2" (in cancelCollect)
                    // removes. Error 0 and 20030 both leave the panel starred, and an unlisted
                    // error code shows the response's data text as the toast.
                    val result = ApiFactory.getVideoService().collect(UserManager.getInstance().token, videoInfo?.pointId, "1").awaitResult()
                    if (result is Result.Ok) {
                        if (result.value.error == 0) {
                            settingsView?.setStarred(true)
                            showToast("收藏成功")
                        } else if (result.value.error == 20029) {
                            showToast("视频不存在")
                        } else if (result.value.error == 20030) {
                            settingsView?.setStarred(true)
                            showToast("视频已经收藏")
                        } else if (result.value.error == 20032) {
                            showToast("收藏夹已满，先去清理一下吧~")
                        } else {
                            showToast(result.value.data)
                        }
                    } else {
                        showToast("收藏失败, 请检查网络")
                    }
                }
            }
        }
    }

    private fun cancelCollect() {
        if (!TextUtils.isEmpty(UserManager.getInstance().token)) {
            if (!TextUtils.isEmpty(videoInfo?.pointId)) {
                launch(UI) {
                    // Error 20031 still marks the panel unstarred, keeping it in line with the
                    // server.
                    val result = ApiFactory.getVideoService().collect(UserManager.getInstance().token, videoInfo?.pointId, "2").awaitResult()
                    if (result is Result.Ok) {
                        if (result.value.error == 0) {
                            settingsView?.setStarred(false)
                            showToast("取消收藏成功")
                        } else if (result.value.error == 20029) {
                            showToast("视频不存在")
                        } else if (result.value.error == 20031) {
                            settingsView?.setStarred(false)
                            showToast("视频还未收藏")
                        } else {
                            showToast(result.value.data)
                        }
                    } else {
                        showToast("取消收藏失败, 请检查网络")
                    }
                }
            }
        }
    }

    /**
     * As with follow, false collects and true cancels, so the argument acts as the current starred
     * state.
     */
    override fun onStarToggled(toFollow: Boolean) {
        if (!toFollow)
            collectVideo()
        else
            cancelCollect()
    }

    override fun onVideoSelected(vid: String) {
        onExit(VidEvent(vid))
    }

    override fun onUpClick(upId: String) {
        onExit(UpIdEvent(upId))
    }

    private fun checkIfControlsVisible(): Boolean {
        // A panel that was never created counts as hidden.
        return settingsView?.isShowing() ?: false
    }

    override fun consumesTouch(): Boolean {
        return checkIfControlsVisible()
    }

    /**
     * Back is consumed only when it closes a visible panel; otherwise it passes to other handlers.
     */
    override fun consumesBack(): Boolean {
        if (checkIfControlsVisible()) {
            settingsView?.hide()
            return true
        }
        return false
    }

    override fun onDanmuToggled(enabled: Boolean) {
        // Unlike the other callbacks, this one is sent through onEnter.
        onEnter(DanmuToggleEvent(enabled))
    }

    override fun start() {
        super.start()
        settingsView?.setExpanded(true)
    }

    override fun onPlayerError(err: Int, extra: Int) {
        super.onPlayerError(err, extra)
        settingsView?.setExpanded(false)
    }

    override fun stop(){
        super.stop()
        settingsView?.setExpanded(false)
    }

    override fun onPlayerComplete() {
        super.onPlayerComplete()
        settingsView?.setExpanded(false)

        // 播放结束,选择第一个回播视频播放
        val nextVid = lookbackList?.firstOrNull()?.hashId ?: recomList?.takeIf { it.isNotEmpty() }?.get(0)?.hashId ?: ""
        onExit(VidEvent(nextVid))
    }

    //允许播放时显示
    override fun onRenderingStart() {
        // Expanding comes before showing, so the panel appears in its expanded state.
        super.onRenderingStart()
        if (controlsVisible) {
            settingsView?.setExpanded(true)
            settingsView?.show()
        }
    }
}
