package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.FollowVidewDataBean;
import com.google.gson.a.c;

import java.io.Serializable;

/**
 * Model whose only payload is a FollowVidewDataBean.
 */
public class FollowVideoModel extends BaseModel implements Serializable {

    @c(a = "data")
    private FollowVidewDataBean followVideoData;

    public FollowVidewDataBean getFollowVideoData() {
        return followVideoData;
    }
}
