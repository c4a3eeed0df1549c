/*
 * Carries the same six strings as `AdBean` but has no `Row` parent and no Gson annotations. If
 * Gson reads it, the JSON keys must match the field names exactly, such as appDesc rather than
 * app_desc. It implements `Parcelable` only, and the Parcel constructor and `writeToParcel` rely
 * on the fixed order pic, title, type, appDesc, appName, jump.
 */
package com.evmeto.tv.tvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BoardBean implements Parcelable {
    private String pic;//  图片地址
    private String title;//  标题
    private String type;//  跳转类型
    private String appDesc;//  应用信息
    private String appName;//  应用名称
    private String jump;//  请求地址

    /**
     * Reads back in the exact order `writeToParcel` writes. Reordering either side makes each
     * value land in the wrong field.
     */
    protected BoardBean(Parcel in) {
        pic = in.readString();
        title = in.readString();
        type = in.readString();
        appDesc = in.readString();
        appName = in.readString();
        jump = in.readString();
    }

    /**
     * Android uses this static creator to rebuild a `BoardBean` from a Parcel. `newArray` returns
     * an array of nulls.
     */
    public static final Creator<BoardBean> CREATOR = new Creator<BoardBean>() {
        @Override
        public BoardBean createFromParcel(Parcel in) {
            return new BoardBean(in);
        }

        @Override
        public BoardBean[] newArray(int size) {
            return new BoardBean[size];
        }
    };

    /**
     * Leaves every field null until the setters fill them.
     */
    public BoardBean() {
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
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and null strings are written and read back as null.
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
