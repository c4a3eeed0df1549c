/*
 * Carries a super danmaku message as eight strings that start empty: gift and effect ids, a count,
 * text, a room, and jump data. Both constructors tag it Type.SSD; the map constructor calls
 * super(map), then MessagePack.getSuperDanmuBean with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 超级弹幕
 *
 */
public class SuperDanmuBean extends Response implements Serializable {

    private String sdid = "";//超级弹幕礼物ID
    /**
     * trid is text even though it holds a count, so it must be parsed before any arithmetic.
     */
    private String trid = "";//发送礼物数量
    private String content = "";//弹幕内容
    private String rid = "";//房间号
    private String gid = "";//弹幕特效id
    /**
     * url, clitp and jmptp are separate strings, and nothing here checks that they agree; handling
     * a jump is left to the caller.
     */
    private String url = "";//跳转界面
    private String clitp = "";//跳转类型
    private String jmptp = "";//跳转值

    /**
     * The no-argument form leaves every field empty rather than null.
     */
    public SuperDanmuBean() {
        super();
        mType = Type.SSD;
    }

    public SuperDanmuBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SSD;
        MessagePack.getSuperDanmuBean(this, map);
    }

    public String getClitp() {
        return clitp;
    }

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    public String getJmptp() {
        return jmptp;
    }

    public String getRid() {
        return rid;
    }

    public String getSdid() {
        return sdid;
    }

    public String getTrid() {
        return trid;
    }

    public String getUrl() {
        return url;
    }

    public void setClitp(String clitp) {
        this.clitp = clitp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setJmptp(String jmptp) {
        this.jmptp = jmptp;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSdid(String sdid) {
        this.sdid = sdid;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists all eight fields quoted, in declaration order.
     */
    @Override
    public String toString() {
        return "SuperDanmuBean{" +
                "sdid='" + sdid + '\'' +
                ", trid='" + trid + '\'' +
                ", content='" + content + '\'' +
                ", rid='" + rid + '\'' +
                ", gid='" + gid + '\'' +
                ", url='" + url + '\'' +
                ", clitp='" + clitp + '\'' +
                ", jmptp='" + jmptp + '\'' +
                '}';
    }
}
