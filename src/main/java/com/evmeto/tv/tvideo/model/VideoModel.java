/*
 * Gson response model for a video feed: "data" is an object whose "list" holds entries, each
 * tagged by a "type" string and carrying video, topic and chosen parts. isNull is true unless that
 * nested list has at least one entry.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.ChosenBean;
import com.evmeto.tv.tvideo.bean.TopicBean;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private ListBean listBean;

    public ListBean getListBean() {
        return listBean;
    }

    @Override
    public boolean isNull() {
        // Walks both levels, so a missing "data", a missing "list" or an empty list all count as
        // empty.
        return listBean == null || listBean.list == null || listBean.list.size() == 0;
    }

    @Override
    public String toString() {
        return "VideoModel{" +
                "data=" + listBean +
                '}';
    }

    /**
     * One feed entry; only type and video have getters, while topic and chosen are reachable only
     * through toString.
     */
    public static class DataBean implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("video")
        private VideoBean video;
        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("chosen")
        private ChosenBean chosen;

        public String getType() {
            return type;
        }

        public VideoBean getVideo() {
            return video;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "type='" + type + '\'' +
                    ", video=" + video +
                    ", topic=" + topic +
                    ", chosen=" + chosen +
                    '}';
        }

    }

    /**
     * Wraps the "list" array inside "data".
     */
    public static class ListBean implements Serializable {
        @SerializedName("list")
        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "list=" + list +
                    '}';
        }
    }

}
