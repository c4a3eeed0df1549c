/*
 * Describes one noble user as seven string fields set only through setters. The class has no
 * map-parsing constructor and sets no mType, so whoever builds it must fill each field.
 * NobleListBean keeps instances of it in its list, and needShow turns the sahf flag into a boolean
 * for the animation decision.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * 用户贵族等级
 */
public class NobleBean extends Response implements Serializable {

    String nn; //用户名
    String icon; //用户头像
    String uid; //用户id
    String ne; //贵族有效期
    String rg; // 等级
    String pg; // 贵族类型
    String sahf;//是否显示贵族动画效果 1显示动画效果 0不显示

    public NobleBean() {
        super();
    }

    public String getIcon() {return icon;}

    public String getNe() {return ne;}

    public String getNn() {return nn;}

    public String getPg() {return pg;}

    public String getRg() {return rg;}

    public String getSahf() {return sahf;}

    public String getUid() {return uid;}

    /**
     * 是否应该显示贵族的动画
     */
    public boolean needShow() {
        // The constant-first equals is null-safe: an unset sahf (null), or any value other than
        // exactly "1" such as "0" or " 1", returns false.
        return "1".equals(sahf);
    }

    public void setIcon(String icon) {this.icon = icon;}

    public void setNe(String ne) {this.ne = ne;}

    public void setNn(String nn) {this.nn = nn;}

    public void setPg(String pg) {this.pg = pg;}

    public void setRg(String rg) {this.rg = rg;}

    public void setSahf(String sahf) {this.sahf = sahf;}

    public void setUid(String uid) {this.uid = uid;}

    @Override
    public String toString() {
        return "NobleBean{" +
                "uid='" + uid + '\'' +
                ", nn='" + nn + '\'' +
                ", icon='" + icon + '\'' +
                ", ne='" + ne + '\'' +
                ", pg='" + pg + '\'' +
                ", rg='" + rg + '\'' +
                '}';
    }
}
