/*
 * Maps one banner from JSON through Gson into six strings. It extends the leanback `Row` so
 * banners can sit in a row list. It is `Serializable` but not `Parcelable`, so it can't be put
 * into a Parcel the way `AdBean` can.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean extends Row implements Serializable {
    @SerializedName("image")
    private String image; //图片的URL
    /**
     * The JSON "id" is stored in the string bannerId and stays separate from `Row`'s own numeric
     * id, which this class never sets.
     */
    @SerializedName("id")
    private String bannerId; //bannerId
    @SerializedName("nickname")
    private String nickname; //主播昵称
    @SerializedName("avatar")
    private String avatar; //主播头像
    @SerializedName("title")
    private String title; //标题
    /**
     * The wire key is all lowercase "hashid"; the field is camelCase, and only the annotation
     * links them.
     */
    @SerializedName("hashid")
    private String hashId; //视频的hashId

    public String getAvatar() {
        return avatar;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getHashId() {
        return hashId;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only the six banner fields; nothing from the `Row` parent appears.
     */
    @Override
    public String toString() {
        return "BannerBean{" +
                "image='" + image + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", title='" + title + '\'' +
                ", hashId='" + hashId + '\'' +
                '}';
    }
}
