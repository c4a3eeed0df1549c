/*
 * Gson response model reading "data" as a list of UserFollowBean, with isNull reporting true for a
 * null or empty list.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.UserFollowBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserFollowListModel extends BaseModel implements Serializable {
    @SerializedName("data")
    private List<UserFollowBean> userFollowList;

    public List<UserFollowBean> getUserFollowList() {
        return userFollowList;
    }

    @Override
    public boolean isNull() {
        return userFollowList == null || userFollowList.size() == 0;
    }
}
