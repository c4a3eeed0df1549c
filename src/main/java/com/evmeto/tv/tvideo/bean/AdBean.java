/*
 * Holds one ad entry that Gson fills from JSON. The `@SerializedName` keys map snake_case names
 * such as app_desc onto the camelCase fields. Because it extends the leanback `Row`, an entry can
 * sit directly in a row list, and `Parcelable` lets it cross component boundaries. `writeToParcel`
 * and the Parcel constructor must handle the six strings in the same order: pic, title, type,
 * appDesc, appName, jump.
 */
package com.evmeto.tv.tvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdBean extends Row implements Parcelable, Serializable {
    @SerializedName("pic")
    private String pic;//  图片地址
    @SerializedName("title")
    private String title;//  标题
    @SerializedName("type")
    private String type;//  跳转类型
    @SerializedName("app_desc")
    private String appDesc;//  应用信息
    @SerializedName("app_name")
    private String appName;//  应用名称
    @SerializedName("jump")
    private String jump;//  请求地址

    /**
     * Reads the strings in exactly the order `writeToParcel` wrote them. If a field is added in
     * one place but not the other, or at a different position, every later value shifts into the
     * wrong field.
     */
    protected AdBean(Parcel in) {
        pic = in.readString();
        title = in.readString();
        type = in.readString();
        appDesc = in.readString();
        appName = in.readString();
        jump = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds an `AdBean` from a Parcel.
     * `newArray` only allocates a typed array whose slots are all null.
     */
    public static final Creator<AdBean> CREATOR = new Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel in) {
            return new AdBean(in);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };

    /**
     * The public no-argument constructor leaves all six fields null. Gson or a caller can then
     * fill them.
     */
    public AdBean() {
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppName() {
        return appName;
    }

    public String getJump() {
        return jump;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AdBean{" +
                "pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", appDesc='" + appDesc + '\'' +
                ", appName='" + appName + '\'' +
                ", jump='" + jump + '\'' +
                '}';
    }

    /**
     * Returns 0 because only plain strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Only these six strings travel through the Parcel, so any
     * state held by the `Row` parent is not written and is absent after a round trip. Null fields
     * are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pic);
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(appDesc);
        parcel.writeString(appName);
        parcel.writeString(jump);
    }
}
