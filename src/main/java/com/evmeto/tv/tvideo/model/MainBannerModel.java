/*
 * Gson response model for the main banner: "data" holds an ad and a list of slides. isNull treats
 * the response as empty unless that slide list has at least one entry, whatever the ad holds.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.AdBean;
import com.evmeto.tv.tvideo.bean.BannerBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainBannerModel extends BaseModel implements Serializable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean isNull() {
        // A response carrying an ad but no slides still counts as empty.
        return data == null || data.slides == null || data.slides.size() == 0;
    }

    @Override
    public String toString() {
        return "MainBannerModel{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds the banner payload; the JSON key is "slide" though the field is a list of BannerBean.
     */
    public static class DataBean implements Serializable {

        @SerializedName("ad")
        private AdBean ad;
        @SerializedName("slide")
        private List<BannerBean> slides;

        public AdBean getAd() {
            return ad;
        }

        public List<BannerBean> getSlides() {
            return slides;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "ad=" + ad +
                    ", slide=" + slides +
                    '}';
        }
    }
}
