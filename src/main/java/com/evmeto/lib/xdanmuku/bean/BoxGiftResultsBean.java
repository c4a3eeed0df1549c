/*
 * Carries one gift-package message. The map constructor tags it Type.GGBP and hands both this
 * object and the decoded map to MessagePack.getGiftResultsBean, which fills rpid, cnt, snk, pnm
 * and rpt.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 宝箱
 * type@=ggbp/rpid@=.../cnt@=.../snk@=.../gpid@=.../pnm@=.../rpt@=.../
 */
public class BoxGiftResultsBean extends Response implements Serializable {

    /**
     * These fields have no initializer, so each getter returns null until MessagePack or a setter
     * assigns it. rpt may be empty.
     */
    private String rpid;//人气值包裹ID,每个红包的标志
    private String cnt;//包裹赠送的数量
    private String snk;//发包裹主播ID
    private String pnm;//包裹名称
    private String rpt;//红包冒泡内容，可以是空

    /**
     * Sets only the type and leaves all five fields null.
     */
    public BoxGiftResultsBean() {
        mType = Type.GGBP;
    }

    public BoxGiftResultsBean(HashMap<String, String> data) {
        super(data);
        mType = Type.GGBP;
        MessagePack.getGiftResultsBean(this, data);
    }

    public String getCnt() {
        return cnt;
    }

    public String getPnm() {
        return pnm;
    }

    public String getRpid() {
        return rpid;
    }

    public String getRpt() {
        return rpt;
    }

    public String getSnk() {
        return snk;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setPnm(String pnm) {
        this.pnm = pnm;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public void setSnk(String snk) {
        this.snk = snk;
    }

    @Override
    public String toString() {
        return "BoxGiftResultsBean{" +
                "rpid='" + rpid + '\'' +
                ", cnt='" + cnt + '\'' +
                ", snk='" + snk + '\'' +
                ", pnm='" + pnm + '\'' +
                ", rpt='" + rpt + '\'' +
                '}';
    }
}
