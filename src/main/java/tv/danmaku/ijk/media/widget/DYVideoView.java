/*
 * Plays a video from a URL through an IMediaPlayer (IjkMediaPlayer or AndroidMediaPlayer), drawing
 * it on a DYTextureView placed inside a black FrameLayout, and tracks playback in mCurrentState.
 * setUp must come first, because the player is opened with mUrl. start (IDLE only) creates the
 * player and the texture view and attaches the texture view. The player is opened only when the
 * texture view reports its first SurfaceTexture: openMediaPlayer registers listeners, sets the
 * data source and surface, and prepares asynchronously. The player callbacks then move the state
 * through prepared, playing, buffering, completed or error, while stop and restart switch between
 * pause and play. release saves the position in SharedPreferences under the URL, frees the player,
 * the surface and the texture, and returns to IDLE.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.evmeto.tv.frame.log.Logger;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * des:视频文件播放
 */
public class DYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener{


    // Tag
    private static final String TAG = "DYVideoView";

    // 上下文
    private Context mContext;

    // 播放地址
    private String mUrl;
    // 请求头
    private Map<String, String> mHeaders;

    // 是否从上次播放位置继续播放
    private boolean continueFromLastPosition = true;


    // 播放器类型
    private int mPlayerType = PLAYER_TYPE_IJK;// 默认IjkPlayer
    /**
     * Any other value given to setPlayerType falls to the default branch of initMediaPlayer, which
     * builds an IjkMediaPlayer.
     */
    public static final int PLAYER_TYPE_IJK = 111;
    public static final int PLAYER_TYPE_NATIVE = 222;

    // 播放器状态
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * The two buffering states keep track of whether the user had paused while buffering, so that
     * MEDIA_INFO_BUFFERING_END can return to the matching plain state (PLAYING or PAUSED).
     */
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    /**
     * start only acts in this state, and release always sets it back, so start works only once per
     * release cycle.
     */
    private int mCurrentState = STATE_IDLE;


    public static final int PLAYER_NORMAL = 10;// 普通播放器
    public static final int PLAYER_FULL_SCREEN = 11;// 全屏播放器
    public static final int PLAYER_TINY_WINDOW = 12;// 小全屏播放器

    private int mPlayerState = PLAYER_NORMAL;// 默认是普通播放器


    // IjkPlayer
    private IMediaPlayer mMediaPlayer;
    /**
     * Created once and reused for every later start; release only detaches it from the container.
     */
    private DYTextureView mTextureView;
    // 内容区域
    private FrameLayout mContainer;
    // 缓冲百分比
    private int mBufferPercentage;
    /**
     * 是否循环播放
     */
    private boolean mLooping = true;
    /**
     * Wraps mSurfaceTexture; it is created lazily on the first open, reused by restart, and
     * released and nulled in release so the next cycle builds a new one.
     */
    private Surface mSurface;
    /**
     * Holds the first SurfaceTexture the texture view delivers; while it is non-null,
     * onSurfaceTextureDestroyed returns false, so this class releases it itself.
     */
    private SurfaceTexture mSurfaceTexture;

    // 构造函数：
    public DYVideoView(Context context) {
        super(context);
        // Every constructor runs init, so mContainer exists however the view is created; other
        // methods use it without a null check.
        init(context);
    }

    public DYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DYVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // region 初始化操作
    /**
     * 初始化
     * @param context 上下文
     */
    private void init(Context context){
        // Kept for building child views, opening the data source and reaching SharedPreferences.
        mContext = context;

        // 初始化外容器
        mContainer = new FrameLayout(mContext);
        mContainer.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

        // The container fills this view; the texture view is later placed inside it at index 0.
        addView(mContainer, params);
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        // The player is built only when none exists, so a setPlayerType call after creation takes
        // effect only after release nulls the player.
        if (mMediaPlayer == null) {
            switch (mPlayerType) {
                case PLAYER_TYPE_IJK:
                    mMediaPlayer = new IjkMediaPlayer();
                    break;
                case PLAYER_TYPE_NATIVE:
                    mMediaPlayer = new AndroidMediaPlayer();
                    break;
                default:
                    mMediaPlayer = new IjkMediaPlayer();
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 初始化播放内容
     */
    private void initTextureView() {
        // Registering this class as the listener is what later triggers openMediaPlayer through
        // onSurfaceTextureAvailable.
        if (mTextureView == null) {
            mTextureView = new DYTextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
        }
    }

    /**
     * 把TextureView添加到容器中。
     */
    private void addTextureView() {
        // Removing first keeps a second start after release from adding a view that already has a
        // parent; removeView does nothing when the view is not a child.
        mContainer.removeView(mTextureView);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        );
        mContainer.addView(mTextureView, 0, params);
    }
    // endregion

    /**
     * 开始播放
     */
    public void start(){
        // Opening is deferred here: the player is prepared only once the attached texture view
        // supplies a SurfaceTexture.
        if (mCurrentState == STATE_IDLE) {
            initMediaPlayer();
            initTextureView();
            addTextureView();
        } else {
            Logger.error(TAG, "NiceVideoPlayer只有在mCurrentState == STATE_IDLE时才能调用start方法.");
        }
    }

    /**
     * 重新播放：从暂停状态恢复播放
     */
    public void restart(){
        // The two paused states each resume into their matching playing state. Completed or failed
        // playback is reset and reopened.
        if (isPaused() || isBufferingPaused() || isCompleted() || isError()){
            if (mCurrentState == STATE_PAUSED){
                mMediaPlayer.start();
                mCurrentState = STATE_PLAYING;
                Logger.error(TAG, "STATE_PLAYING");
            }else if (mCurrentState == STATE_BUFFERING_PAUSED){
                mMediaPlayer.start();
                mCurrentState = STATE_BUFFERING_PLAYING;
                Logger.error(TAG, "STATE_BUFFERING_PLAYING");
            }else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
                // reset returns the player to its idle state, so openMediaPlayer can set the
                // listeners, data source and the existing Surface again and prepare anew.
                mMediaPlayer.reset();
                openMediaPlayer();
            }else {
                Logger.error(TAG, "NiceVideoPlayer在mCurrentState == "+mCurrentState+"时不能调用restart()方法.");
            }
        }
    }

    /**
     * 判断当前是否是暂停状态<br>
     * @return 是否暂停状态
     */
    public boolean isPaused(){
        return mCurrentState == STATE_PAUSED;
    }

    /**
     * 播放缓冲中的状态判断：暂停时做了缓冲停留处理
     * @return 缓冲中的暂停状态
     */
    public boolean isBufferingPaused(){
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    /**
     * 播放器初始化播放资源
     */
    private void openMediaPlayer() {
        // 屏幕常亮
        mContainer.setKeepScreenOn(true);
        // 设置监听
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        // Listeners are set before prepareAsync so that no callback from preparation is missed.
        mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
        mMediaPlayer.setOnInfoListener(mOnInfoListener);
        // mLooping is read only here, so setLooping changes the next open, not a player that is
        // already prepared.
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        // Needs mUrl from setUp and a saved mSurfaceTexture. If setDataSource throws, the state is
        // set to ERROR rather than PREPARING.
        try {
            // 设置资源地址
            mMediaPlayer.setDataSource(mContext.getApplicationContext(), Uri.parse(mUrl), mHeaders);
            // 设置视频内容Surface
            if (mSurface == null) {
                // Built only on the first open of a cycle; a restart from COMPLETED or ERROR
                // reuses the same Surface.
                mSurface = new Surface(mSurfaceTexture);
            }
            mMediaPlayer.setSurface(mSurface);
            // 准备播放
            mMediaPlayer.prepareAsync();
            // PREPARING lasts until onPrepared sets PREPARED; then
            // MEDIA_INFO_VIDEO_RENDERING_START sets PLAYING.
            mCurrentState = STATE_PREPARING;
            Logger.error(TAG, "STATE_PREPARING");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "打开播放器发生错误", e);
            // Only IOException is caught; on that path the state becomes ERROR, which lets restart
            // try again.
            mCurrentState = STATE_ERROR;
            mContainer.setKeepScreenOn(false);
        }
    }

    /**
     * 暂停播放
     */
    public void stop(){
        // The two inner checks cannot both run: the first leaves PAUSED, which the second does not
        // match. In PREPARED, stop does nothing until rendering has started.
        if (isPlaying() || isBufferingPlaying()) {
            if (mCurrentState == STATE_PLAYING) {
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
                Logger.error(TAG, "STATE_PAUSED");
            }
            if (mCurrentState == STATE_BUFFERING_PLAYING) {
                mMediaPlayer.pause();
                mCurrentState = STATE_BUFFERING_PAUSED;
                Logger.error(TAG, "STATE_BUFFERING_PAUSED");
            }
        }
    }

    /**
     * 判断当前是否是播放状态<br>
     * 播放缓冲中的状态判断：缓冲播放时做了缓冲停留处理
     * @return 是否播放
     */
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    /**
     * seek
     * @param position 跳转到的时间
     */
    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            // Forwarded in any state as long as a player exists; the position is passed on to the
            // player unchanged.
            mMediaPlayer.seekTo(position);
        }
    }

    /**
     * 设置音量 `只在IjkPlayer下有效`
     * @param volume 音量
     */
    public void setVolume(float volume) {
        if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
            // Callers give a 0–100 scale, which is mapped to the player's 0–1 gain: 50 becomes 0.5
            // on both channels. With AndroidMediaPlayer the call is ignored.
            volume = volume / 100f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * 设置是否从上次播放位置继续播放
     * @param continueFromLastPosition 是否继续
     */
    public void continueFromLastPosition(boolean continueFromLastPosition) {
        // Read in onPrepared, which decides there whether to seek to the saved position.
        this.continueFromLastPosition = continueFromLastPosition;
    }

    /**
     * 获取当前播放进度
     * @return 播放进度
     */
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 获取内容缓冲的百分比
     * @return 百分比
     */
    public int getBufferPercentage() {
        // Last percent reported by onBufferingUpdate; release does not clear it.
        return mBufferPercentage;
    }

    /**
     * 视频设置资源
     * @param url 播放地址
     * @param headers 播放地址请求头
     */
    public void setUp(String url, Map<String, String> headers) {
        // Must be called before start: openMediaPlayer parses mUrl, and release and onPrepared use
        // it as the SharedPreferences key.
        mUrl = url;
        mHeaders = headers;
    }


    public void setPlayerType(int type) {
        mPlayerType = type;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    // 保存播放位置的SharedPreferences名称
    private static final String SHARED_PREFERENCES_NAME = "NICE_VIDEO_PALYER_PLAY_POSITION";

    /**
     * 获得最后一次退出播放的视频位置
     * @param context 上下文
     * @param url 播放视频地址
     * @return 最后一次退出播放的视频位置
     */
    public static long getSavedPlayPosition(Context context, String url) {
        // Positions are keyed by the URL string, and 0 is returned when nothing was saved, which
        // means play from the start.
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(url, 0);
    }

    /**
     * 保存播放位置
     * @param context 上下文
     * @param url 保存
     * @param position 位置
     */
    public static void savePlayPosition(Context context, String url, long position) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // apply writes in the background, so a read right after this call in the same process
        // already sees the new value.
        preferences.edit().putLong(url, position).apply();
    }

    /**
     * 释放播放器及其他相关引用
     */
    public void release(){
        // 如果是是完整播放，就把进度条记录为0
        long position;
        // A finished video is saved as 0 so it plays from the start next time; otherwise the live
        // position is saved, or 0 when no player exists.
        if (isCompleted()) {
            position = 0;
        } else {
            position = getCurrentPosition();
        }
        savePlayPosition(mContext, mUrl, position);

        // 释放播放器
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // 移除Texture
        mContainer.removeView(mTextureView);

        if (mSurface != null) {
            // Both are released here and not by the framework, because onSurfaceTextureDestroyed
            // returned false while mSurfaceTexture was held.
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        // 改变播放器状态为mCurrentState == STATE_IDLE
        mCurrentState = STATE_IDLE;
        // 改变播放器模式为mCurrentMode == PLAYER_NORMAL
        mPlayerState = PLAYER_NORMAL;
        System.gc();
    }

    /**
     * 播放是否同步结束
     * @return 是否播放完成
     */
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    /**
     * 播放是否发生错误
     * @return 是否错误
     */
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    /**
     * 回调监听器
     */
    // 播放资源预处理完成的回调：只有设置预处理完成才能调用开始方法
    private IMediaPlayer.OnPreparedListener mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
        // Playback starts before the seek, so with continueFromLastPosition the saved point (0 if
        // none) is applied right after start.
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // 开始播放
            mp.start();
            // 如果保存播放进度，设置到上次播放地
            if (continueFromLastPosition) {
                mp.seekTo(getSavedPlayPosition(mContext, mUrl));
            }

            // 预处理完成，改变播放器状态
            mCurrentState = STATE_PREPARED;
            Logger.error(TAG, "onPrepared ——> STATE_PREPARED");
        }
    };
    // 变更播放原视频的变化状态
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int i2, int i3) {
            Logger.error(TAG, "onVideoSizeChanged ——> width："+width+"， height："+height);
            // DYTextureView requests a new layout only when the width or height really changes,
            // and then sizes itself to the new aspect ratio.
            mTextureView.adaptVideoSize(width, height);
        }
    };
    // 播放完成的回调
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Playback stays COMPLETED until restart resets and reopens the player, or release
            // saves position 0.
            mCurrentState = STATE_COMPLETED;
            Logger.error(TAG, "onCompletion ——> STATE_COMPLETED");
            // 清除屏幕常亮
            mContainer.setKeepScreenOn(false);
        }
    };
    // 播放失败的回调
    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // ERROR is one of the states from which restart reopens the player.
            mCurrentState = STATE_ERROR;
            Logger.error(TAG, "onError ——> STATE_ERROR ———— what："+what);
            mContainer.setKeepScreenOn(false);
            return true;
        }
    };
    // 状态变更的回调
    private IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what){
                    // The first rendered frame is the only place where PREPARED becomes PLAYING.
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        mCurrentState = STATE_PLAYING;
                        Logger.error(TAG, "onInfo ——> MEDIA_INFO_VIDEO_RENDERING_START：STATE_PLAYING");
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        // If the user paused before or during buffering, that pause is kept in
                        // BUFFERING_PAUSED; every other state, PREPARED included, becomes
                        // BUFFERING_PLAYING.
                        if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                            mCurrentState = STATE_BUFFERING_PAUSED;
                            Logger.error(TAG, "onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PAUSED");
                        } else {
                            mCurrentState = STATE_BUFFERING_PLAYING;
                            Logger.error(TAG, "onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PLAYING");
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        // The two checks exclude each other because the first sets PLAYING; other
                        // states pass through unchanged.
                        if (mCurrentState == STATE_BUFFERING_PLAYING) {
                            mCurrentState = STATE_PLAYING;
                            Logger.error(TAG, "onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PLAYING");
                        }
                        if (mCurrentState == STATE_BUFFERING_PAUSED) {
                            mCurrentState = STATE_PAUSED;
                            Logger.error(TAG, "onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PAUSED");
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                        if (mTextureView != null){
                            // extra carries the rotation in degrees; at 90 or 270 the texture view
                            // swaps its measure specs so the turned picture keeps its aspect
                            // ratio.
                            mTextureView.setRotation(extra);
                            Logger.error(TAG, "视频旋转角度："+extra);
                        }
                        break;
                    default:
                        Logger.error(TAG, "onInfo ——> what："+what);
                }
            return true;
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Stored only for getBufferPercentage; nothing in this class reads it.
            mBufferPercentage = percent;
        }
    };

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first callback saves the texture and opens the player; later callbacks, such as
        // after the view is re-attached, hand the saved texture back so the same Surface keeps
        // rendering.
        if (mSurfaceTexture == null){
            // 如果SurfaceTexture是空的，就把第一次创建的`surfaceTexture`保存起来
            mSurfaceTexture = surface;
            openMediaPlayer();
        }else {
            // 如果SurfaceTexture不是空的，则重新设置为`mSurfaceTexture`
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    /**
     * Returning false while a texture is held tells the framework not to release it; release frees
     * it later.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // 已保存SurfaceTexture时返回false，由自身负责释放
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
