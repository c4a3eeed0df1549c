/*
 * Holds the ad and the slides for BannerRowPresenter; both are null until set. The setters return
 * the row so they chain, e.g. new BannerRow().setAd(ad).setSlides(slides).
 */
package com.evmeto.tv.tvideo.presenter.banner;

import android.support.v17.leanback.widget.Row;

import com.evmeto.tv.tvideo.bean.AdBean;
import com.evmeto.tv.tvideo.bean.BannerBean;

import java.util.List;

/**
 * The top row: one ad card and the banner slides.
 */
public class BannerRow extends Row {
    private AdBean ad;
    private List<BannerBean> slides;

    public AdBean getAd() {
        return ad;
    }

    public BannerRow setAd(AdBean ad) {
        this.ad = ad;
        return this;
    }

    public List<BannerBean> getSlides() {
        return slides;
    }

    public BannerRow setSlides(List<BannerBean> slides) {
        this.slides = slides;
        return this;
    }
}
