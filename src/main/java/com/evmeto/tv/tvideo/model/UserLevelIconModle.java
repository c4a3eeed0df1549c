/*
 * Gson response model mapping "data" to a LevelIconBean, held in a public field that also has a
 * getter.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.LevelIconBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLevelIconModle extends BaseModel implements Serializable {

    @SerializedName("data")
    public LevelIconBean levelIcon;

    public LevelIconBean getLevelIcon() {
        return levelIcon;
    }
}
