/*
 * Plays audio or video through a MediaPlayerManager and draws video into this TextureView, keeping
 * a current and a target playback state that the manager is told of through setCacheMode.
 * setVideoPath or setAudioPath store the URI and options in setPath, register this view as the
 * manager's listener, then open the media. If no SurfaceTexture exists yet, the open is recorded
 * as a target of STATE_OPEN_VIDEO and carried out later by onSurfaceTextureAvailable. Player
 * callbacks (prepared, size, info, buffering, error, completion) update the state, resize the view
 * through setVideoLayout and are passed on to the listeners registered by the caller. start, pause
 * and seekTo act at once only in a playback state; otherwise they are recorded and applied by
 * onPrepared.
 */
package tv.danmaku.ijk.media.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.player.MediaPlayerListener;
import com.evmeto.player.MediaPlayerManager;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.ScreenSizeUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.PlayerQoS;

/**
 * 播放器VideoView View层
 */
public class VideoView2 extends TextureView implements
        TextureView.SurfaceTextureListener, MediaPlayerListener, MediaController.MediaPlayerControl {
    /**
     * 按视频比例适配窗口高度
     */
    public static final int VIDEO_LAYOUT_ORIGIN = 0;

    /**
     * 调整比例到16:9
     */
    public static final int VIDEO_LAYOUT_SCALE = 1;

    /**
     * 调整比例到4:3
     */
    public static final int VIDEO_LAYOUT_STRETCH = 2;

    /**
     * 调整比例填满
     */
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    /**
     * 16:9 画面展示
     */
    public static final int AP_16_9 = 1;

    /**
     * 4:3 画面展示
     */
    public static final int AP_4_3 = 2;

    /**
     * 全屏画面展示
     */
    public static final int FULL = 3;

    /**
     * 原始比例画面展示
     */
    public static final int TO_SCALE = 4;

    /**
     * 自动
     */
    public static final int AUTO = 0;
    /**
     * 播放器错误状态
     */
    private static final int STATE_ERROR = -1;
    /**
     * 播放器idle状态
     */
    private static final int STATE_IDLE = 0;
    /**
     * 播放器准备阶段
     */
    private static final int STATE_PREPARING = 1;
    /**
     * 播放器准备就绪(也可以开始播放)阶段
     */
    private static final int STATE_PREPARED = 2;
    /**
     * 播放器正在播放阶段
     */
    private static final int STATE_PLAYING = 3;
    /**
     * 播放器播放暂停阶段
     */
    private static final int STATE_PAUSED = 4;
    /**
     * 播放器播放完成阶段
     */
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * 播放器挂起
     */
    private static final int STATE_SUSPEND = 6;
    /**
     * 播放器准备恢复播放
     */
    private static final int STATE_RESUME = 7;
    /**
     * 播放器重新打开Video
     */
    private static final int STATE_OPEN_VIDEO = 8;
    private static final int STATE_SUSPEND_UNSUPPORTED = 8;

    /**
     * 播放器当前状态 (如播放,暂停,停止等)
     */
    private int mCurrentState = STATE_IDLE;

    /**
     * 目标状态
     */
    private int mTargetState = STATE_IDLE;

    /**
     * 当前画面缩放模式
     */
    private int mVideoLayout = VIDEO_LAYOUT_SCALE;

    /**
     * 是否可以暂停
     */
    private boolean mCanPause = true;
    /**
     * 是否可以seek到后面
     */
    private boolean mCanSeekBack = true;
    /**
     * 是否可以seek到前面
     */
    private boolean mCanSeekForward = true;
    /**
     * 是否硬件解码
     */
    private boolean mIsHwDecoder = true;
    /**
     * 播放视频的高
     */
    private int mVideoHeight;
    /**
     * 播放视频的宽
     */
    private int mVideoWidth;
    /**
     * 视频PixelAR宽度
     */
    private int mVideoSarNum;
    /**
     * 视频PixelAR高度
     */
    private int mVideoSarDen;
    /**
     * 播放时Surface Width
     */
    private int mSurfaceWidth;
    /**
     * 播放时Surface Height
     */
    private int mSurfaceHeight;

    /**
     * 视频总时长
     */
    private long mDuration;
    /**
     * 播放器的缓冲百分比
     */
    private int mCurrentBufferPercentage;
    /**
     * 准备完成后需要seek到的位置
     */
    private long mSeekWhenPrepared;

    /**
     * Used for the screen size lookup, the music pause broadcast, the error dialog and the
     * activity volume stream.
     */
    private Context mContext;
    private MediaController mMediaController;
    /**
     * Set by setAudioPath and setVideoPath. When true, no Surface is handed to the player and
     * onSurfaceTextureAvailable neither opens nor resumes.
     */
    private boolean mOnlyAudio;
    /**
     * 当前SurfaceTexture
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Surface wrapping the current texture, owned by this view; setSurfaceTexture releases it
     * before a new one is made.
     */
    private Surface mSurface;
    /**
     * 播放Uri
     */
    private Uri mUri;
    /**
     * 为true时没有SurfaceTexture也可以打开视频
     */
    private boolean mPlayInBackground;
    /**
     * video头的缓冲加载view, 由外部传入
     */
    private View mMediaBufferingIndicator;

    /**
     * Caller listeners get each callback after this view's own handling. An error listener
     * returning true stops the error dialog, and an info listener replaces the built-in buffering
     * handling.
     */
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private OnPlayStateListener mOnPlayStateListener;

    /**
     * Handed unchanged to the manager's prepare call on each open.
     */
    private Map<String, String> mPlayerOptions = null;
    private IMediaPlayer.OnProgressChangedListener mOnProgressChangedListener;

    public static final String OPTIONS_LAST_PLAYTIME = "last_playtime";
    /**
     * Negative marker held in mStartSetVideoUrlTime when no URL has been set since the last reset,
     * so it cannot match a currentTimeMillis value.
     */
    public static final long TMEP_START_VIDEO_TIME = -110;

    /**
     * Starts as the shared singleton manager; createNewPlayer swaps in a separate one for this
     * view.
     */
    private MediaPlayerManager mPlayerManager = MediaPlayerManager.getInstance();

    private static final String TAG = VideoView2.class.getName();
    /**
     * Wall-clock milliseconds of the last setPath call, or the marker value after a reset.
     */
    private long mStartSetVideoUrlTime = TMEP_START_VIDEO_TIME;
    // 缓存的窗口尺寸, 由setWindowSize设置
    private int mWindowWidth = -1;
    /**
     * With mWindowWidth, -1 means no size was cached, so setVideoLayout falls back to the screen
     * size.
     */
    private int mWindowHeight = -1;
    private String mUserAgent;

    /**
     * onStartTimer is called from setPath on each new URL, onReleasePlayer from both stopPlayback
     * methods before the manager stops.
     */
    public interface OnPlayStateListener {
        void onStartTimer();
        void onReleasePlayer();
    }

    /**
     * Every constructor runs initVideoView, so the texture listener and focus are set up however
     * the view is inflated.
     */
    public VideoView2(Context context) {
        super(context);
        initVideoView(context);
    }

    /**
     * Delegates with defStyle 0.
     */
    public VideoView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView(context);
    }

    /**
     * Binds the controller only once a player exists and a controller is set, so it is called
     * again after each open and on setMediaController.
     */
    private void attachMediaController() {
        if (mPlayerManager.hasPlayer() && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            // Anchors to the parent when it is a View, otherwise to this view itself.
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mMediaController.setAnchorView(anchorView);
            // Controls stay disabled until the state is past preparing; onPrepared enables them.
            mMediaController.setEnabled(isInPlaybackState());

            if (mUri != null) {
                List<String> paths = mUri.getPathSegments();
                String name = paths == null || paths.isEmpty() ? "null" : paths.get(paths.size() - 1);
                mMediaController.setFileName(name);
            }
        }
    }

    public boolean backToOtherListener() {
        return false;
    }

    /**
     * Builds a one-line summary such as "name:X,vd:Y,ad:Z" from the player name and the video and
     * audio decoder fields.
     */
    public String getMediaInfo() {
        MediaInfo info = mPlayerManager.getMediaInfo();
        return new StringBuffer().append("name:").append(info.mMediaPlayerName).append(",vd:")
                .append(info.mVideoDecoderImpl).append(",ad:").append(info.mAudioDecoderImpl).toString();
    }

    public void autoFullscreen(float value) {

    }

    public void autoQuitFullscreen() {

    }

    /**
     * Does nothing until the manager holds a player.
     */
    public void captureCache(String target) {
        if (mPlayerManager.hasPlayer()) {
            mPlayerManager.captureCache(target);
        }
    }

    /**
     * setPath registers the listener on whatever manager is current, so call this before
     * setVideoPath or setAudioPath if the new manager should deliver callbacks here.
     */
    public void createNewPlayer() {
        // This replaces the manager used by every later call. State fields such as mCurrentState
        // are not reset here. A replaced manager of this view's own is released.
        if (mPlayerManager != MediaPlayerManager.getInstance()) {
            mPlayerManager.release();
        }
        mPlayerManager = MediaPlayerManager.newInstance();
    }

    public void disablePreReadOnPause(boolean disable) {
    }

    public void goBackThisListener() {
    }

    /**
     * 初始化Video
     *
     */
    private void initVideoView(Context context) {
        // Registering as the SurfaceTextureListener is what lets a deferred openVideo run once the
        // texture arrives.
        mContext = context;
        setSurfaceTextureListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;

        // Makes the hardware volume keys adjust the music stream while the activity is in front.
        if (mContext instanceof Activity) {
            ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Returns 0 when no player exists.
     */
    public int probeLivePk(String url) {
        return mPlayerManager.hasPlayer() ? mPlayerManager.probeLivePk(url) : 0;
    }

    /**
     * Restores the marker value so getStartSetVideoUrlTime reports that no URL is pending.
     */
    public void resetStartSetVideoUrlTime() {
        mStartSetVideoUrlTime = TMEP_START_VIDEO_TIME;
    }

    /**
     * Clears both states without touching the manager or the player.
     */
    public void resetVideoView() {
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }

    /**
     * 打开音频播放
     */
    private void openAudio() {
        // Audio needs no texture, so only a missing URI defers the open.
        if (mUri == null) {
            mTargetState = STATE_OPEN_VIDEO;
        } else {
            // STATE_OPEN_VIDEO is reported to the manager before prepare, then PREPARING after it
            // returns; while preparing, isInPlaybackState is false, so start and seekTo are
            // recorded instead of applied.
            mCurrentState = STATE_OPEN_VIDEO;
            mPlayerManager.setCacheMode(mCurrentState);
            // 重置Duration
            mDuration = -1;
            mCurrentBufferPercentage = 0;
            // Target PLAYING makes onPrepared start playback once preparation ends.
            mTargetState = STATE_PLAYING;
            mPlayerManager.prepare(mUri, mIsHwDecoder, mPlayerOptions);
            mCurrentState = STATE_PREPARING;
            attachMediaController();
        }
    }

    /**
     * Opens the video, or defers it when there is no URI or no texture (unless background play is
     * on) by setting the target to STATE_OPEN_VIDEO, which onSurfaceTextureAvailable acts on.
     */
    private void openVideo() {
        if (mUri == null) {
            mTargetState = STATE_OPEN_VIDEO;
        } else if (mSurfaceTexture == null && !mPlayInBackground) {
            mTargetState = STATE_OPEN_VIDEO;
        } else {
            mCurrentState = STATE_OPEN_VIDEO;
            mPlayerManager.setCacheMode(mCurrentState);
            // 重置Duration
            mDuration = -1;
            mCurrentBufferPercentage = 0;
            mTargetState = STATE_PLAYING;
            mPlayerManager.prepare(mUri, mIsHwDecoder, mPlayerOptions);
            // Runs after prepare so the new player gets a Surface for the stored texture, or a
            // null surface in background mode without a texture.
            setSurfaceTexture(mSurfaceTexture);
            mCurrentState = STATE_PREPARING;
            attachMediaController();
        }
    }

    /**
     * 设置视频播放路径
     *
     * @param uri       视频路径
     * @param isHwCodec 硬件解码开关
     */
    private void setPath(Uri uri, boolean isHwCodec, Map<String, String> playerOptions) {
        // Stores what openVideo and openAudio later use; it does not open anything itself.
        mUri = uri;
        mIsHwDecoder = isHwCodec;
        mPlayerOptions = playerOptions;

        // Clears any pending seek so a position requested for the previous media is not applied to
        // the new one.
        mSeekWhenPrepared = 0;

        mStartSetVideoUrlTime = System.currentTimeMillis();

        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onStartTimer();
        }

                /* 调用系统 音乐播放器 停止音乐播放 */
        Intent i = new Intent("com.android.music.musicservicecommand");
        // Broadcasts a pause command to the system music service so its music stops while this
        // media plays.
        i.putExtra("command", "pause");
        mContext.sendBroadcast(i);

        // From here on, player callbacks reach this view's onPrepared, onError and the rest.
        mPlayerManager.setListener(this);
    }

    public void setUserAgent(String ua){
        mUserAgent = ua;
    }
    /**
     * Sizes the view from the window size and the video aspect ratio, corrected by the sample
     * aspect ratio, and stores the mode for later calls from onPrepared and onVideoSizeChanged.
     * Nothing is resized until the manager reports a positive width and height.
     */
    public void setVideoLayout(int layout) {
        mVideoLayout = layout;

        if (mPlayerManager != null) {
            // Width and height come fresh from the manager here; only the SAR values are taken
            // from fields set by onVideoSizeChanged.
            mVideoWidth = mPlayerManager.getVideoWidth();
            mVideoHeight = mPlayerManager.getVideoHeight();

            ViewGroup.LayoutParams lp = getLayoutParams();
            // 获得屏幕实际的wh
            int windowWidth = 0;
            int windowHeight = 0;
            // Both cached sizes must be positive to be used; otherwise the real screen size is
            // taken.
            if (mWindowWidth > 0 && mWindowHeight > 0) {
                windowWidth = mWindowWidth;
                windowHeight = mWindowHeight;
            } else {
                Pair<Integer, Integer> p = ScreenSizeUtils.getScreenSize(mContext);
                windowWidth = p.first;
                windowHeight = p.second;
            }
            // 理论上来说，宽高比
            float windowRatio = windowWidth / (float) windowHeight;
            float videoRatio = 0;

            int sarNum = mVideoSarNum;
            int sarDen = mVideoSarDen;
            Logger.verbose(TAG, "mVideoHeight:" + mVideoHeight + ",mVideoWidth:" + mVideoWidth);
            Logger.verbose(TAG, "getRealWidth:" + windowWidth + ",getRealHeight:" + windowHeight);
            if (mVideoHeight > 0 && mVideoWidth > 0) {
                videoRatio = mVideoWidth / (float) mVideoHeight;
                // 设置宽高比
                if (sarNum > 0 && sarDen > 0)
                    videoRatio = videoRatio * sarNum / sarDen;

                // onPrepared compares these against the video size to decide whether to start
                // playback itself.
                mSurfaceHeight = mVideoHeight;
                mSurfaceWidth = mVideoWidth;
                // A value matching no case leaves the layout params as they were but still applies
                // them below.
                switch (layout) {
                    // Fits the window height and derives the width, e.g. a 4:3 video in 1920x1080
                    // gives 1440x1080; a portrait window fits the width instead, e.g. 1080 wide
                    // gives 1080x810.
                    case VIDEO_LAYOUT_ORIGIN:
                        lp.width = (int) (windowHeight * videoRatio);
                        lp.height = windowHeight;
                        if (windowWidth < windowHeight) {
                            lp.width = windowWidth;
                            lp.height = (int) (windowWidth / videoRatio);
                        }
                        break;
                    // Landscape 1920x1080 gives 1920x1080; portrait 1080x1920 gives 1080x1920, the
                    // width taken as 9/16 of the height.
                    case VIDEO_LAYOUT_SCALE:
                        //竖屏时候强制为16:9
                        if (windowWidth > windowHeight) {
                            lp.width = windowWidth;
                            lp.height = windowWidth * 9 / 16;
                        } else {
                            lp.height = windowHeight;
                            lp.width = windowHeight * 9 / 16;
                        }
                        break;
                    // Landscape 1920x1080 gives 1920x1440; portrait 1080x1920 gives 2560x1920, the
                    // width taken as 4/3 of the height.
                    case VIDEO_LAYOUT_STRETCH:
                        //竖屏时候强制为4:3
                        if (windowWidth > windowHeight) {
                            lp.width = windowWidth;
                            lp.height = windowWidth * 3 / 4;
                        } else {
                            lp.height = windowHeight;
                            lp.width = windowHeight * 4 / 3;
                        }
                        break;
                    //直接铺满不考虑拉伸或缩放
                    case VIDEO_LAYOUT_ZOOM:
                        lp.width = windowWidth;
                        lp.height = windowHeight;
                        break;
                    // 以原始比例全屏
                    case TO_SCALE:
                        // Letterboxes on the limiting side: a 2.35 video in 1920x1080 gives
                        // 1920x817, a 4:3 video gives 1440x1080.
                        if (videoRatio > windowRatio) {
                            lp.width = windowWidth;
                            lp.height = (int) (windowWidth / videoRatio);
                        } else {
                            lp.width = (int) (windowHeight * videoRatio);
                            lp.height = windowHeight;
                        }
                        break;
                }
                // New params plus requestLayout make the parent re-measure the view at the
                // computed size.
                setLayoutParams(lp);
                requestLayout();
                Logger.verbose(
                        TAG,
                        String.format(Locale.getDefault(),
                                "VIDEO: %dx%dx%f[SAR:%d:%d], Surface: %dx%d, LP: %dx%d, Window: %dx%dx%f", mVideoWidth,
                                mVideoHeight, videoRatio, mVideoSarNum, mVideoSarDen, mSurfaceWidth, mSurfaceHeight,
                                lp.width, lp.height, windowWidth, windowHeight, windowRatio));
            }
            // Stored even when the size is still unknown, so the chosen mode is applied once a
            // size arrives.
            mVideoLayout = layout;
        }
    }

    /**
     * Callers check that a controller is set before calling.
     */
    private void toggleMediaControlsVisiblity() {
        if (mMediaController.isShowing()) {
            mMediaController.hide();
        } else {
            mMediaController.show();
        }
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        mOnPlayStateListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        this.mOnSeekCompleteListener = l;
    }

    public void setOnProgressChangedListener(IMediaPlayer.OnProgressChangedListener listener) {
        mOnProgressChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener l) {
        mOnVideoSizeChangedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }
    /**
     * Lets openVideo proceed without a texture; the player then gets a null surface until one is
     * attached.
     */
    public void setPlayInBackground(boolean isPlayInBackground) {
        mPlayInBackground = isPlayInBackground;
    }

    /**
     * 设置音视频服务器时钟同步标准时间
     */
    public void setStdTime(long timestamp) {
        if (mPlayerManager != null) {
            mPlayerManager.setSyncTime(timestamp);
        }
    }

    /**
     * 设置VideoView头部等待view(初始化或缓冲时使用)
     */
    public void setMediaBufferingIndicator(View v) {
        // Hides the previous indicator so it is not left visible; the new one is shown and hidden
        // by onInfo buffering events only when no info listener is set.
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(View.GONE);
        }
        mMediaBufferingIndicator = v;

    }

    /**
     * 设置调试开关
     */
    public void setDebug(boolean isDebug) {
        mPlayerManager.setLogEnabled(isDebug);
    }

    public void setMediaController(MediaController controller) {
        // The old controller is hidden before replacement; the new one is bound only if a player
        // already exists.
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    /**
     * 设置窗口尺寸,主要用于全屏和非全屏切换时候
     */
    public void setWindowSize(int w, int h) {
        // Non-positive sizes are ignored and the earlier cached size kept. The cache affects only
        // the next setVideoLayout call.
        Logger.verbose(TAG, "windowWidth=" + w + " windowHeight=" + h);

        if (w > 0 && h > 0) {
            mWindowWidth = w;
            mWindowHeight = h;
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // Cached for getBufferPercentage before the caller listener sees it.
        mCurrentBufferPercentage = percent;
        if (mOnBufferingUpdateListener != null) {
            mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Logger.error(TAG, "onCompletion");
        mCurrentState = STATE_PLAYBACK_COMPLETED;
        mTargetState = STATE_PLAYBACK_COMPLETED;
        // The manager is given the state constant so it tracks this view's playback state.
        mPlayerManager.setCacheMode(mCurrentState);
        if (mMediaController != null) {
            mMediaController.hide();
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    }


    @Override
    public void onError(IMediaPlayer mp, int what, int extra) {
        mCurrentState = STATE_ERROR;
        mTargetState = STATE_ERROR;
        mPlayerManager.setCacheMode(mCurrentState);
        if (mMediaController != null) {
            mMediaController.hide();
        }
        if (mOnErrorListener != null) {
            if (mOnErrorListener.onError(mp, what, extra)) {
                return;
            }
        }

        // With no window token the view is not attached, so no dialog is shown.
        if (getWindowToken() != null) {
            int messageId;

            // Only the progressive-playback error has its own message; every other code uses the
            // generic text.
            if (what == IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                messageId = R.string.vitamio_videoview_error_text_invalid_progressive_playback;
            } else {
                messageId = R.string.vitamio_videoview_error_text_unknown;
            }

            new AlertDialog.Builder(mContext).setTitle(R.string.vitamio_videoview_error_title).setMessage(messageId)
                    .setPositiveButton(R.string.vitamio_videoview_error_button,
                            new DialogInterface.OnClickListener() {
                                // The button runs onCompletion, so completion handling and the
                                // completion listener follow the error.
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // 通知视频已结束
                                    onCompletion(mp);
                                }
                            }).setCancelable(false).show();
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // Only logs; no state changes and no listener is called here.
        Logger.error(TAG, "onSeekComplete");
    }

    @Override
    public void onInfo(IMediaPlayer mp, int what, int extra) {
        // A registered info listener takes over completely; the built-in handling below runs only
        // without one and only while a player exists.
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(mp, what, extra);
        } else if (mPlayerManager.hasPlayer()) {
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // Buffering start stores the current state as the manager's track index and shows
                // the indicator; buffering end resets it to -1 and hides the indicator.
                mPlayerManager.setTrackIndex(mCurrentState);
                if (mMediaBufferingIndicator != null) {
                    mMediaBufferingIndicator.setVisibility(View.VISIBLE);
                }
                Logger.error(TAG, "MEDIA_INFO_BUFFERING_START");
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (mPlayerManager.getTrackIndex() != -1) {
                    mPlayerManager.setTrackIndex(-1);
                }
                if (mMediaBufferingIndicator != null) {
                    mMediaBufferingIndicator.setVisibility(View.GONE);
                }
                Logger.error(TAG, "MEDIA_INFO_BUFFERING_END");
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                // The rotation from extra is handed to the manager.
                mPlayerManager.setRotation(extra);
                Logger.error(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are never handled here so the system keeps them.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_MENU
                && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isInPlaybackState() && isKeyCodeSupported && mMediaController != null) {
            // Play/pause-type keys toggle playback and are consumed; pausing shows the controls,
            // starting hides them.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_SPACE) {
                if (mPlayerManager.isPlaying()) {
                    pause();
                    mMediaController.show();
                } else {
                    start();
                    mMediaController.hide();
                }
                return true;
            }
            // Stop pauses only while playing; any other supported key toggles the controls. In
            // both cases the key still goes to the superclass.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP && mPlayerManager.isPlaying()) {
                pause();
                mMediaController.show();
            } else {
                toggleMediaControlsVisiblity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        Logger.error(TAG, "onPrepared");
        // Once PREPARED, isInPlaybackState is true, so the seek and start calls below take effect
        // instead of being recorded.
        mCurrentState = STATE_PREPARED;
        // The target becomes playing on prepare unless a pause was requested while preparing.
        if (mTargetState != STATE_PAUSED) {
            mTargetState = STATE_PLAYING;
        }
        mPlayerManager.setCacheMode(mCurrentState);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(true);
        }

        // Reads the manager's public size fields, which may differ from what setVideoLayout reads
        // through getVideoWidth.
        mVideoWidth = mPlayerManager.videoWidth;
        mVideoHeight = mPlayerManager.videoHeight;
        // Captured first because seekTo resets mSeekWhenPrepared to 0.
        long seekToPosition = mSeekWhenPrepared; // mSeekWhenPrepared may be
        // changed after seekTo()
        if (seekToPosition != 0) {
            seekTo(seekToPosition);
        }

        if (mVideoWidth != 0 && mVideoHeight != 0) {
            setVideoLayout(mVideoLayout);
            // setVideoLayout copies the manager's video size into mSurfaceWidth/Height, so this
            // holds when that size matches the fields read above.
            if (mSurfaceWidth == mVideoWidth && mSurfaceHeight == mVideoHeight) {
                // We didn't actually change the size (it was already at the
                // size
                // we need), so we won't get a "surface changed" callback, so
                // start the video here instead of in the callback.
                if (mTargetState == STATE_PLAYING) {
                    start();
                    if (mMediaController != null) {
                        mMediaController.show();
                    }
                } else if (!isPlaying() && seekToPosition == 0 && getCurrentPosition() > 0) {
                }
            }
        } else {
            // With no known video size, e.g. audio only, playback starts directly if the target is
            // playing.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
        // Only the first texture is kept. On every call the stored texture is applied and any
        // new one is ignored, so the player keeps drawing into the same SurfaceTexture across
        // re-attachment.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
        }
        setSurfaceTexture(mSurfaceTexture);

        // Audio-only playback never opens or resumes from here. Otherwise a suspended player with
        // a resume target resumes, and an open deferred by openVideo runs now.
        if (!mOnlyAudio) {
            if (mPlayerManager.hasPlayer() && mCurrentState == STATE_SUSPEND && mTargetState == STATE_RESUME) {
                Logger.debug(TAG, "Robin onSurfaceTextureAvailable resume");
                resume();
            } else if (mTargetState == STATE_OPEN_VIDEO) {
                Logger.debug(TAG, "Robin onSurfaceTextureAvailable openVideo");
                openVideo();
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the TextureView from releasing the texture, so the stored
        // mSurfaceTexture can be reused when the view is shown again.
        if (mMediaController != null) {
            mMediaController.hide();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isInPlaybackState() && mMediaController != null) {
            toggleMediaControlsVisiblity();
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mMediaController != null) {
            toggleMediaControlsVisiblity();
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        Logger.error(TAG, String.format(Locale.getDefault(), "onVideoSizeChanged: (%dx%d)", width, height));

        mVideoWidth = width;
        mVideoHeight = height;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            setVideoLayout(mVideoLayout);
        }
        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(mp, mVideoWidth, mVideoHeight, mVideoSarNum, mVideoSarDen);
        }
    }

    public void setAudioPath(String path, Map<String, String> playerOptions) {
        // Hardware decoding is always off for audio, and setPath runs before the audio-only flag
        // is set.
        setPath(Uri.parse(path), false, playerOptions);

        mOnlyAudio = true;
        mPlayerManager.setAudioOnly(true);
        // The view is hidden since nothing is drawn; openAudio opens without a texture.
        setVisibility(View.GONE);

        openAudio();
    }

    public void setVideoPath(String path, boolean isHwCodec, Map<String, String> playerOptions) {
        // Makes the view visible so its texture can be created; openVideo may defer until it
        // exists.
        setPath(Uri.parse(path), isHwCodec, playerOptions);

        mOnlyAudio = false;
        mPlayerManager.setAudioOnly(false);
        setVisibility(View.VISIBLE);

        openVideo();
    }

    public void updateVideoPath(String path) {
        // Passes the new path to the existing player without touching this view's state or URI.
        if (mPlayerManager.hasPlayer()) {
            mPlayerManager.setVideoPath(path);
        }
    }

    /**
     * 切换Surface时需要先释放旧的, 再设置新的
     */
    @Override
    public void setSurfaceTexture(SurfaceTexture surface) {
        // The old Surface is released first so only one wraps a texture at a time. Audio-only or a
        // null texture gives the player a null surface.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mOnlyAudio || surface == null) {
            mPlayerManager.setSurface((Surface) null);
        } else {
            mSurface = new Surface(surface);
            mPlayerManager.setSurface(mSurface);
        }
        // The superclass is called only when the texture differs, since onSurfaceTextureAvailable
        // passes back the texture the view already holds.
        if (getSurfaceTexture() != surface) {
            super.setSurfaceTexture(surface);
        }
    }

    @Override
    public void start() {
        // Outside a playback state only the target is set, and onPrepared starts playback later.
        if (isInPlaybackState()) {
            mPlayerManager.start();
            mCurrentState = STATE_PLAYING;
            mPlayerManager.setCacheMode(mCurrentState);
        }
        mTargetState = STATE_PLAYING;
    }


    @Override
    public void pause() {
        // The current state changes only if the player was really playing; the target is always
        // set, so a pause during preparation keeps onPrepared from starting.
        if (isInPlaybackState()) {
            if (mPlayerManager.isPlaying()) {
                mPlayerManager.pause();
                mCurrentState = STATE_PAUSED;
                mPlayerManager.setCacheMode(mCurrentState);
            }
        }
        mTargetState = STATE_PAUSED;

    }

    /**
     * 恢复播放, 播放器未就绪时重新打开视频
     */
    public void resume() {
        Logger.debug(TAG, "Robin resume openVideo");
        // Starts a prepared player, otherwise opens the video again from the stored URI.
        if (isInPlaybackState()) {
            start();
        } else {
            openVideo();
        }
    }

    public void stopPlayback() {
        // The listener is told before the manager stops; both states then return to idle.
        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onReleasePlayer();
        }
        mPlayerManager.stop();

        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mPlayerManager.setCacheMode(mCurrentState);
    }

    public void stopPlayback(String tag) {
        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onReleasePlayer();
        }
        // Same as stopPlayback but stops through the manager's stopFor with the given tag.
        mPlayerManager.stopFor(tag);

        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mPlayerManager.setCacheMode(mCurrentState);
    }

    public int getState() {
        return mCurrentState;
    }

    /**
     * 获取当前缓存
     */
    @Override
    public int getBufferPercentage() {
        // Returns 0 without a player even if an earlier percentage is cached.
        if (mPlayerManager.hasPlayer()) {
            return mCurrentBufferPercentage;
        }
        return 0;
    }

    /**
     * 缓存长度,毫秒
     */
    @Override
    public int getCachedDuration() {
        // Takes the larger of the video and audio cached durations, e.g. 1200 and 1500 give 1500;
        // a negative result such as -1 becomes 0.
        int msec = 0;
        if (mPlayerManager.hasPlayer()) {
            long duration = mPlayerManager.getVideoCachedDuration();
            long audioDuration = mPlayerManager.getAudioCachedDuration();
            if (duration < audioDuration) {
                duration = audioDuration;
            }
            msec = (int) duration;
            if (msec < 0) {
                msec = 0;
            }
        }
        return msec;
    }

    @Override
    public int getPlayableDuration() {
        // Negative values from the manager become 0.
        long value = mPlayerManager.getPlayableDuration();
        return (int) (value < 0 ? 0 : value);
    }

    public int getScreenType() {
        return AUTO;
    }

    public PlayerQoS getCurrentPlayerQoS() {
        return mPlayerManager != null ? mPlayerManager.getPlayerQoS() : null;
    }

    /**
     * 毫秒
     */
    @Override
    public int getCurrentPosition() {
        // Returns 0 while not in a playback state.
        if (isInPlaybackState()) {
            return (int) mPlayerManager.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 毫秒
     */
    @Override
    public int getDuration() {
        // Refreshes the cached duration from the manager, or sets it to -1 when not in a playback
        // state.
        if (isInPlaybackState()) {
            mDuration = mPlayerManager.getDuration();
            return (int) mDuration;
        }
        mDuration = -1;
        return (int) mDuration;
    }

    @Override
    public boolean isPlaying() {
        return mPlayerManager.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        // Positions past the end are clamped, e.g. 90000 with a duration of 60000 seeks to 60000.
        // Outside a playback state the value is stored for onPrepared to apply.
        if (isInPlaybackState()) {
            long duration = mPlayerManager.getDuration();
            if (msec > duration) {
                msec = duration;
            }
            mPlayerManager.seek(msec);
            mSeekWhenPrepared = 0;
            if (mOnProgressChangedListener != null) {
                mOnProgressChangedListener.onProgressChanged();
            }
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public String getUrl() {
        // An empty string means no URI has been set.
        return mUri == null ? "" : mUri.toString();
    }

    @Override
    public boolean canPause() {
        return mCanPause;
    }

    @Override
    public boolean canSeekBackward() {
        return mCanSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return mCanSeekForward;
    }

    public long getStartSetVideoUrlTime() {
        // Either milliseconds since the epoch from setPath or the negative marker value.
        return mStartSetVideoUrlTime;
    }

    public boolean isPlaybackCompleted() {
        return mCurrentState == STATE_PLAYBACK_COMPLETED;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isPlayingState() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isInPlaybackState() {
        // Only error, idle and preparing are excluded, so prepared, playing, paused and completed
        // all count, as does the brief open state.
        return mPlayerManager.hasPlayer() && (mCurrentState != STATE_ERROR) && (mCurrentState != STATE_IDLE)
                && (mCurrentState != STATE_PREPARING);
    }

    public void setLooping(boolean isLooping) {
        // Does nothing until a player exists.
        if (mPlayerManager.hasPlayer()) {
            mPlayerManager.setLooping(isLooping);
        }
    }

    public void setMute(boolean isMuted) {
        // Does nothing until a player exists.
        if (mPlayerManager.hasPlayer()) {
            mPlayerManager.setMute(isMuted);
        }
    }

    public boolean isHardDecode() {
        return mIsHwDecoder;
    }

    public void onScrollChange() {

    }

    public int getVideoWidth() {
        // Last width stored by onPrepared, onVideoSizeChanged or setVideoLayout, 0 before any size
        // is known.
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

}
