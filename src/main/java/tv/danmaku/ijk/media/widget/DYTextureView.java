package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView that sizes itself to the video's aspect ratio. When the content is not landscape, it
 * then scales up until it covers the view's spec size.
 */
public class DYTextureView extends TextureView {

    private int videoWidth; // 内容宽度
    private int videoHeight;// 内容高度

    private int originWidth;// view初始宽度
    private int originHeight;// view初始高度

    public DYTextureView(Context context) {
        super(context);
    }

    public DYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DYTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DYTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 判断显示方式是否是横屏播放方式。
     * @param rotate 旋转角度。
     * @return 是否是横屏播放方式。
     */
    private boolean isLandpace(float rotate){
        // True only for content that is wider than tall once rotated: a wide video at 0 or 180
        // degrees, or a tall video at exactly 90 or 270. A square or not-yet-sized (0x0) video is
        // never landscape.
        boolean isLandpace;
        if (videoWidth > videoHeight){
            if (rotate == 90.0f || rotate == 270.0f){
                isLandpace = false;
            }else {
                isLandpace = true;
            }
        }else if (videoWidth == videoHeight){
            isLandpace = false;
        }else {
            if (rotate == 90.0f || rotate == 270.0f){
                isLandpace = true;
            }else {
                isLandpace = false;
            }
        }
        return isLandpace;
    }

    /**
     * 自适应视频大小，主要控制Texture的显示方式。
     * @param videoWidth 视频源宽度
     * @param videoHeight 视频源高度
     */
    public void adaptVideoSize(int videoWidth, int videoHeight){
        // A layout is requested when either dimension differs from the stored ones.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight){
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rotate = getRotation();
        /*为了对应宽高的计算方式，此处将宽高互换，以保证 videoView的参数 与Texture一致。*/
        if (rotate == 90f || rotate == 270f) {
            // Layout works in unrotated coordinates, so a quarter-turned view must measure its
            // width against the parent's height, and the reverse.
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        // These defaults are used as they stand only while no video size is known.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Spec sizes after any swap, used by the fill step below as the area to cover.
        originWidth = widthSpecSize;
        originHeight = heightSpecSize;

        /*按视频宽高比计算显示尺寸*/
        if (videoWidth > 0 && videoHeight > 0) {

            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // for compatibility, we adjust size based on aspect ratio
                if (videoWidth * height < width * videoHeight) {
                    width = videoWidth * height / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = videoHeight * width / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                // Integer division truncates, so the result can be one pixel short of the exact
                // ratio.
                height = videoHeight * width / videoWidth;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    height = heightSpecSize;
                    width = videoWidth * height / videoHeight;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                width = videoWidth * height / videoHeight;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    width = widthSpecSize;
                    height = videoHeight * width / videoWidth;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    width = videoWidth * height / videoHeight;
                }

                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // too wide, decrease both width and height
                    width = widthSpecSize;
                    height = videoHeight * width / videoWidth;
                }
            }

        } else {
            // no size yet, just adopt the given spec sizes
        }

        // 非横屏播放时，按比例放大以铺满view
        if (!isLandpace(getRotation())){
            if (width < originWidth){
                height = (int) (height * ((float) originWidth / width));
                width = originWidth;
            }else {
                width = (int) ((float) originHeight / height * width);
                height = originHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void setRotation(float rotation) {
        // onMeasure depends on the rotation, so a real change must trigger a new layout. An equal
        // value is skipped to avoid a redundant pass.
        if (rotation != getRotation()){
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
