/*
 * Enum of feed item types, with helpers that pick the plain video entries out of a loaded
 * VideoModel.
 */
package com.evmeto.tv.tvideo.constant;

import android.text.TextUtils;

import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

public enum VideoType {

    TOPIC("topic"),
    CHOSEN("chosen"),
    VIDEO("video");

    VideoType(String value) {
        this.value = value;
    }

    private String value;

    /**
     * Walks the model's list in order and keeps the video of each entry whose type is exactly
     * "video", so topic and chosen entries are dropped and the result may be empty.
     */
    public static List<VideoBean> getVideoBeans(VideoModel model) {

        List<VideoBean> videoBeen = new ArrayList<>();
        for (VideoModel.DataBean bean : model.getListBean().getList()) {
            if (isVideo(bean.getType())) {
                videoBeen.add(bean.getVideo());
            }
        }

        return videoBeen;
    }

    public static boolean isVideo(String type) {

        // TextUtils.equals accepts null, so a null type yields false instead of throwing.
        return TextUtils.equals(type, VIDEO.value);
    }

}
