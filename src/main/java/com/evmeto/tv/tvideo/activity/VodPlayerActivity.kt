/*
 * Plays one on-demand video, identified by a vid from the launching intent, and drives five
 * AbstractPlayerLayer layers through the PlayerController built in createLayerManager. Layers
 * report back through onLayerEvent, which loads videos, toggles playback, opens a login dialog or
 * seeks; the activity reaches the layers with dispatchEvent. Remote-control keys become settings
 * events or playback toggles unless the controller reports isHandled. Two fields hold shared
 * state: pausedByUser keeps a user pause in force across rendering restarts, and seekOffset
 * accumulates a pending seek until it is committed.
 */
package com.evmeto.tv.tvideo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.evmeto.tv.frame.router.AppRouter
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.activity.vod.VodResumeActivity
import com.evmeto.tv.tvideo.activity.vod.layer.VodDanmuLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodDotLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodMainLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodStatusLayer
import com.evmeto.tv.tvideo.activity.vod.params.DanmuSettingsToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.Flag
import com.evmeto.tv.tvideo.activity.vod.params.IntRange
import com.evmeto.tv.tvideo.activity.vod.params.KeyValue
import com.evmeto.tv.tvideo.activity.vod.params.MainStatusLayersEvent
import com.evmeto.tv.tvideo.activity.vod.params.ProgressEvent
import com.evmeto.tv.tvideo.activity.vod.params.Section
import com.evmeto.tv.tvideo.activity.vod.params.SettingsToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.Tab
import com.evmeto.tv.tvideo.activity.vod.params.UpIdEvent
import com.evmeto.tv.tvideo.activity.vod.params.VidEvent
import com.evmeto.tv.tvideo.activity.vod.params.VidMainDanmuEvent
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.router.FirstHook
import com.evmeto.tv.tvideo.router.SecondHook
import com.evmeto.tv.tvideo.extension.showToast
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.layer.player.PlayerController
import com.evmeto.tv.tvideo.manager.UserManager
import com.evmeto.tv.tvideo.utils.AnalyticsUtils
import com.evmeto.tv.tvideo.view.LoginQrDialog

class VodPlayerActivity : VodResumeActivity() {

    companion object {
        private var BUNDLE_VID = "PlayerActivity_VID"
        var REQUEST_CODE = 1000
            private set

        /**
         * The seek bar's range: progress is given in thousandths of the duration.
         */
        fun maxProgress(): Int = 1000

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android will
         * not start an activity from such a context without a new task.
         */
        fun start(context: Context, vid: String) {
            val intent = Intent(context, VodPlayerActivity::class.java)
            intent.putExtra(BUNDLE_VID, vid)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set by setup and onNewIntent so that the onResume following a fresh load skips
     * resumeCurrent; onResume clears it.
     */
    private var needsReload: Boolean = false
    /**
     * Pending seek in milliseconds, signed. It changes by 10000 per preview step and returns to 0
     * once the seek is committed.
     */
    private var seekOffset: Long = 0
    /**
     * Set to true by pause(); onRenderingStart reads it to pause again when rendering starts, and
     * every path here that calls play clears it first.
     */
    private var pausedByUser: Boolean = false
    /**
     * Time of the last back press that the controller did not handle, used for the 2000 ms
     * double-press exit window.
     */
    private var lastBackPressTime: Long = 0
    private var vid: String = ""

    private val coverImage: ImageView? by lazy { findViewById<ImageView>(R.id.coverImage) }

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun getVid(): String = vid

    override fun getVideoLayoutId(): Int = R.id.videoLayout

    override fun getPlayType(): VideoActivity.PlayType = VideoActivity.PlayType.VOD

    fun createPlayerController(): PlayerController {
        // Both lookups use !!, so this throws if the layout has no managerLayout view or no video
        // view is available.
        val managerLayout = findViewById<FrameLayout>(R.id.managerLayout)!!
        return PlayerController(this, managerLayout, getVideoView()!!)
    }

    override fun createLayerManager(): PlayerController {
        return createPlayerController()
    }

    override fun getLayers(): List<AbstractPlayerLayer> {
        return listOf(
                VodMainLayer(),
                VodDotLayer(),
                VodDanmuLayer(),
                VodStatusLayer(),
                VodSettingsLayer()
        )
    }

    override fun onPositionUpdate(position: Long, duration: Long, currentPosition: Long) {
        // Repackages the position update as a ProgressEvent for the layers.
        dispatchEvent(ProgressEvent(position, duration, currentPosition))
    }

    override fun onLayerEvent(event: KeyProvider) {
        when (event) {
            is VidEvent -> {
                loadVod(event.vid)
            }
            is MainStatusLayersEvent -> {
                coverImage?.setImageResource(R.color.black)
            }
            is VideoDataEvent -> {
                // Only the exact string "1" switches the cover to the player background drawable;
                // any other value leaves the cover unchanged.
                if (event.videoInfo.isVerticalRoom() == "1") {
                    coverImage?.setImageResource(R.drawable.image_player_bg)
                }
            }
            is KeyValue -> {
                onVidChanged(event.getKey(), event.getValue())
            }
            is Tab -> {
                // Toggles playback; clearing pausedByUser before play keeps onRenderingStart from
                // pausing again.
                if (!isPlaying()) { pausedByUser = false; play() } else pause()
            }
            is Section -> {
                // Shows the login QR dialog. On success it posts SecondHook and enables danmu
                // settings; on failure it clears stored user info and disables them. Both paths
                // dismiss the dialog.
                val dialog = LoginQrDialog(this)
                dialog.show()
                dialog.requestQrCode(object : LoginQrDialog.LoginListener {
                    override fun onLoginSuccess() {
                        showToast("登录成功")
                        dialog.dismiss()
                        AppRouter.getInstance().post(SecondHook())
                        dispatchEvent(DanmuSettingsToggleEvent(true))
                    }

                    override fun onLoginFailed() {
                        UserManager.getInstance().clearUserInfo()
                        showToast("登录失败，请重新登录")
                        dialog.dismiss()
                        dispatchEvent(DanmuSettingsToggleEvent(false))
                    }
                })
            }
            is IntRange -> {
                onSeekKey(event.getStart(), event.getEnd())
            }
            is UpIdEvent -> {
                // The result comes back in onActivityResult under the same REQUEST_CODE.
                UpOwnerActivity.startForResult(this, event.upId, REQUEST_CODE)
            }
            is Flag -> {
                AppRouter.getInstance().post(FirstHook())
            }
        }
    }

    override fun setup(bundle: Bundle?) {
        needsReload = true
        // A missing extra becomes an empty vid, which loadVod stores without dispatching anything.
        loadVod(intent.getStringExtra(BUNDLE_VID) ?: "")
    }

    /**
     * Stores the vid unconditionally so getVid reflects it, but tells the layers about it only
     * when it is non-empty.
     */
    fun loadVod(newVid: String) {
        this.vid = newVid
        if (!TextUtils.isEmpty(newVid)) {
            dispatchEvent(VidMainDanmuEvent(newVid))
        }
    }

    private fun onSeekKey(key: Int, direction: Int) {
        // Direction 21 seeks backward and 22 forward; any other value is ignored.
        when (direction) {
            21 -> accelerateTime(true, key)
            22 -> accelerateTime(false, key)
        }
    }

    // Phase 0 accumulates a 10s offset per step and only previews it; any other phase seeks to it.
    private fun accelerateTime(isBackward: Boolean, phase: Int) {
        // Example: at position 60000, two backward steps leave seekOffset at -20000 and preview
        // clampPosition(40000), and stopping ticking keeps regular updates from overwriting the
        // preview. On release, the offset becomes 40000 if the position is unchanged; the player
        // seeks there and resumes if it was paused.
        if (phase == 0) {
            if (isBackward) seekOffset -= 10000L else seekOffset += 10000L
            reportClamped(clampPosition(getCurrentPosition() + seekOffset), getPlayableDuration(), getDuration()) { position, playable, duration ->
                dispatchEvent(ProgressEvent(position, playable, duration))
            }
            stopTicking()
        } else {
            startTicking()
            seekOffset += getCurrentPosition()
            seekTo(clampPosition(seekOffset))
            if (!isPlaying()) { pausedByUser = false; play() }
            seekOffset = 0L
        }
    }

    private fun clampPosition(v: Long): Long {
        // Keeps the target at least 5000 ms before the end and never below 0. With a duration of
        // 120000, 130000 gives 115000 and -3000 gives 0; any duration under 5000 always yields 0.
        return minOf(v, getDuration() - 5000).coerceAtLeast(0L)
    }

    override fun pause() {
        super.pause()
        // Set after super.pause so that a later onRenderingStart pauses again instead of letting
        // playback continue.
        pausedByUser = true
    }

    override fun onPlayerComplete() {
        super.onPlayerComplete()
        pausedByUser = false
    }

    override fun onRenderingStart() {
        super.onRenderingStart()
        if (pausedByUser) {
            // Calls the superclass pause rather than this class's pause, so the flag is not set
            // again and can be cleared right after.
            super.pause()
            pausedByUser = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 under REQUEST_CODE enables danmu settings; other results get only the
        // superclass handling.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            dispatchEvent(DanmuSettingsToggleEvent(true))
        }
    }

    override fun onBackPressed() {
        val layerManager = getPlayerController()
        // When the controller reports isHandled, the default back handling runs. Otherwise a
        // second press within 2000 ms finishes the activity: presses 1500 ms apart exit, while
        // presses 2500 ms apart each show the toast and restart the window.
        if (layerManager != null && layerManager.isHandled()) {
            super.onBackPressed()
        } else {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime < 2000) {
                lastBackPressTime = currentTime
                finish()
            } else {
                lastBackPressTime = currentTime
                showToast("再次按返回键退出")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val layerManager = getPlayerController()
        if (layerManager != null && layerManager.isHandled()) {
            return super.onKeyDown(keyCode, event)
        }
        // For unhandled keys, up and down send SettingsToggleEvent(false), left and right send
        // SettingsToggleEvent(true), and menu and settings send SettingsToggleEvent(false). All of
        // these keys are consumed; any other key goes to the superclass.
        if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                dispatchEvent(SettingsToggleEvent(true))
                return true
            }
            // DPAD_CENTER and ENTER both toggle playback.
            if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SETTINGS) {
                    dispatchEvent(SettingsToggleEvent(false))
                    return true
                }
                return super.onKeyDown(keyCode, event)
            }
            if (!isPlaying()) { pausedByUser = false; play() } else pause()
            dispatchEvent(SettingsToggleEvent(false))
            return true
        }
        dispatchEvent(SettingsToggleEvent(false))
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one later reads see, and needsReload keeps onResume
        // from resuming the old video.
        setIntent(intent)
        needsReload = true
        val newVid = intent?.getStringExtra(BUNDLE_VID) ?: ""
        loadVod(newVid)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsUtils.onPageLeave(this, VodPlayerActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the current video only on a resume that does not follow a load; the flag is
        // cleared either way, so later resumes do resume.
        if (!needsReload) {
            resumeCurrent()
        }
        needsReload = false
        AnalyticsUtils.onPageResume(this, VodPlayerActivity::class.java)
    }
}
