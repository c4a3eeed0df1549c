/*
 * Holds one badge entry as string fields plus two boolean flags, all filled through setters by
 * outside code. Its only constructor takes no map and sets no mType. The one derived value is
 * isTopFan.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * 删除粉丝牌  bdg
 * 获取担任该房间主播的粉丝牌  myl
 * 展示粉丝牌  myl
 */
public class BadgeBean extends Response implements Serializable {

    /**
     * Sentinel room-id string; rid starts as an empty string, not this value.
     */
    public final static String EMPTY_ROOMID = "-1000";

    /**
     * Operation codes are strings, so matching them needs equals rather than ==.
     */
    public final static String OPER_BADGE_ADORN = "1";
    public final static String OPER_BADGE_CANCEL = "2";

    /**
     * These fields are package-private, so code in the same package can read and write them
     * directly and bypass the setters.
     */
    String rid = "";
    String bnn = "";
    String fim = "";
    String nfim = "";
    String bl = "";
    String afim = "";
    String mafim = "";
    String rnn = "";
    String pos = "";
    String hc = "";
    String vipfan = "";
    /**
     * Both flags default to true, so a new badge counts as owned and set until a setter clears the
     * flag.
     */
    private boolean owned = true;
    private boolean isSetted = true;

    public BadgeBean() {

    }

    public String getAfim() {
        return afim;
    }

    public String getBl() {
        return bl;
    }

    public String getBnn() {
        return bnn;
    }

    public String getFim() {
        return fim;
    }

    public String getHc() {
        return hc;
    }

    public String getMafim() {
        return mafim;
    }

    public String getNfim() {
        return nfim;
    }

    public String getPos() {
        return pos;
    }

    public String getRid() {
        return rid;
    }

    public String getRnn() {
        return rnn;
    }

    public String getVipfan() {
        return vipfan;
    }

    public boolean isOwned() {
        return owned;
    }

    public boolean isSetted() {
        return isSetted;
    }

    /**
     * True only for the exact string '1'; null, '', ' 1' and '01' all give false.
     */
    public boolean isTopFan() {
        return "1".equals(vipfan);
    }

    public void setAfim(String afim) {
        this.afim = afim;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setMafim(String mafim) {
        this.mafim = mafim;
    }

    public void setNfim(String nfim) {
        this.nfim = nfim;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRnn(String rnn) {
        this.rnn = rnn;
    }

    public void setSetted(boolean setted) {
        isSetted = setted;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }

    /**
     * Omits owned and isSetted, so two badges that differ only in those flags print the same.
     */
    @Override
    public String toString() {
        return "BadgeBean{" +
                "rid='" + rid + '\'' +
                "bnn=" + bnn + '\'' +
                "fim=" + fim + '\'' +
                "nfim=" + nfim + '\'' +
                "bl=" + bl + '\'' +
                "afim=" + afim + '\'' +
                "mafim=" + mafim + '\'' +
                "rnn=" + rnn + '\'' +
                "pos=" + pos + '\'' +
                "hc=" + hc + '\'' +
                "vipfan=" + vipfan + '\'' +
                '}';
    }
}
