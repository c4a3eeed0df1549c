/*
 * Models one Type.CHATMSG chat message as some thirty string fields plus a list of EffectBean.
 * Nearly every field defaults to "", so plain getters return empty text rather than null. The map
 * constructor passes the map to Response and then to MessagePack.getChatMsgBean; the no-argument
 * constructor leaves every default in place. Beyond accessors, the class derives a display colour
 * from col, an integer noble level from nl and a noble-danmu flag from nc, and all three give a
 * fallback answer for empty values.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;
import com.evmeto.tv.frame.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ChatMsgBean extends Response implements Serializable {

    /**
     * The capitalised field name matches setContent, which assigns it without this. because the
     * parameter differs only in case.
     */
    private String Content = "";
    private String nickName = "";

    private String col = "";        // 0:默认 1：红色 2:蓝色 3：绿色 4：橙色 5：紫色 6：粉色
    private String rg = "";
    private String pg = "";
    private String level = "";

    private String dlv = "";       // 斗鱼等级
    private String dc = "";        // 斗鱼积分
    private String ct = "";        // 斗鱼等级排名
    private String bestDlv = "";   // 最正确的斗鱼等级,如果这个字段值为0，则不展示斗鱼等级
    private String gt = "";
    private String uid = "";
    private String cid = "";
    private String ic = "";
    private String cmt = "";    //  1:隐身 0：非隐身

    private String danma_uuid = "";

    private String medalLev = "";

    private String nl = "";         // 贵族 1：平民（方图标），2：骑士（bronze），3：射手（silver），4：勋爵（gold），5(leader)：领主 ，6：国王(king),7:皇帝(emperor)
    private String nc = "";         // 贵族弹幕等级 1:平民 2：骑士 3：射手 4：勋爵 5：领主 6：国王 7：皇帝

    /**
     * Starts as an empty list, so getEl returns null only if setEl was given null; getEl hands out
     * this same list, not a copy.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();

    private String bnn = "";        // 新 - 所属的牌子名字，徽章
    private String bl = "";         // 新 - 牌子等级
    private String brid = "";       // 新 - 徽章拥有者的房间号
    private String hc = "";         // 婚恋类型 0：没有婚恋 1：已婚 2：已求婚 3：求婚
    private String ol = "";
    private String rev = "";
    private String hl = "";

    private String ifs = "";        // 是否是全站房管
    private String sahf = "";

    private String cwgid = "";      // 礼物id，此处仅用于计数
    private String hg = "";         // 是否是超级礼物,1:超级礼物,0：普通礼物
    private String lk = "";

    private String clubId = "";     //粉丝票号码（id）
    private String iaid = "";    //新添加导游字段

    private String admzq = "";  //管理权限

    private String vipfan = "";   //vip等级

    /**
     * Sets only mType; all fields keep their "" or empty-list defaults.
     */
    public ChatMsgBean() {
        super();
        mType = Type.CHATMSG;
    }

    /**
     * super receives the map first, mType is then set to CHATMSG, and MessagePack.getChatMsgBean
     * runs last against the already typed object; any field it does not touch keeps its ""
     * default.
     */
    public ChatMsgBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CHATMSG;
        MessagePack.getChatMsgBean(this, dataMap);
    }

    public String getAdmzq() {
        return admzq;
    }

    public String getBestDlv() {
        return bestDlv;
    }

    public String getBl() {
        return bl;
    }

    public String getBnn() {
        return bnn;
    }

    public String getBrid() {
        return brid;
    }

    public String getCid() {
        return cid;
    }

    public String getClubId() {
        return clubId;
    }

    public String getCmt() {
        return cmt;
    }

    public String getCol() {
        return col;
    }

    /**
     * @param room_live_default 根据斗鱼房间直播即场景 不传默认为0，直播场景为1，可控场景为2，非直播场景为3
     */
    public String getColor(int room_live_default) {

        // Trims col and compares it with "0" to "6" in turn. "1" to "6" map to fixed hex colours,
        // while "0" and any other value fall back to #FFFFFF when room_live_default is 1 and to
        // #000000 in every other scene. Example: col " 4 " gives #FF7F00, and col "9" in scene 3
        // gives #000000. getCol() must not be null because trim is called on it; the field starts
        // as "" but setCol accepts null.
        if (getCol().trim().equals("0")) return room_live_default == 1 ? "#FFFFFF" : "#000000";
        else if (getCol().trim().equals("1")) return "#FF0000";
        else if (getCol().trim().equals("2")) return "#0000FF";
        else if (getCol().trim().equals("3")) return "#008000";
        else if (getCol().trim().equals("4")) return "#FF7F00";
        else if (getCol().trim().equals("5")) return "#8A2BE2";
        else if (getCol().trim().equals("6")) return "#FF69B4";
        else return room_live_default == 1 ? "#FFFFFF" : "#000000";
    }

    public String getContent() {
        return Content;
    }

    public String getCt() {
        return ct;
    }

    public String getCwgid() {
        return cwgid;
    }

    public String getDanma_uuid() {
        return danma_uuid;
    }

    public String getDc() {
        return dc;
    }

    public String getDlv() {
        return dlv;
    }

    public ArrayList<EffectBean> getEl() {
        return el;
    }

    public String getGt() {
        return gt;
    }

    public String getHc() {
        return hc;
    }

    public String getHl() {
        return hl;
    }

    /**
     * Reads the field hg; the getter and setter names differ from the field name.
     */
    public String getHuge() {
        return hg;
    }

    public String getIaid() {
        return iaid;
    }

    public String getIc() {
        return ic;
    }

    public String getIfs() {
        return ifs;
    }

    public String getLevel() {
        return level;
    }

    public String getLk() {
        return lk;
    }

    public String getMedalLev() {
        return medalLev;
    }

    public String getNc() {
        return nc;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNl() {
        return nl;
    }

    /**
     * Returns 0 for a null or empty nl and for any text with a non-digit character, so "-1" and
     * "2a" both give 0 while "5" gives 5.
     */
    public int getNobleLevel() {

        int level = 0;

        if (TextUtils.isEmpty(nl)) {
            return level;
        }

        if (!TextUtils.isDigitsOnly(nl)) {
            return level;
        }

        // isDigitsOnly still lets through numbers too large for int, such as "99999999999";
        // parseInt then throws, the error is logged and level stays 0.
        try {
            level = Integer.parseInt(nl);
        } catch (Exception e) {
            Logger.error("ChatMasgBean getNobleLevel numberFormatException...");
        }
        return level;
    }

    public String getOl() {
        return ol;
    }

    public String getPg() {
        return pg;
    }

    public String getRev() {
        return rev;
    }

    public String getRg() {
        return rg;
    }

    public String getSahf() {
        return sahf;
    }

    public String getUid() {
        return uid;
    }

    public String getVipfan() {
        return vipfan;
    }

    /**
     * True for any noble level of 1 or more; an nl of "0", an empty nl or a non-numeric nl all
     * count as not noble.
     */
    public boolean isNoble() {
        return getNobleLevel() > 0;
    }

    /**
     * False only when nc is null, empty or exactly "0"; nc is never parsed as a number, so any
     * other text, including "00", counts as a noble danmu.
     */
    public boolean isNobleDanma() {
        return !(TextUtils.isEmpty(nc) || TextUtils.equals("0", nc));
    }

    public void setAdmzq(String admzq) {
        this.admzq = admzq;
    }

    public void setBestDlv(String bestDlv) {
        this.bestDlv = bestDlv;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCmt(String cmt) {
        this.cmt = cmt;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setCwgid(String cwgid) {
        this.cwgid = cwgid;
    }

    public void setDanma_uuid(String danma_uuid) {
        this.danma_uuid = danma_uuid;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setDlv(String dlv) {
        this.dlv = dlv;
    }

    /**
     * Replaces the list outright; passing null makes getEl return null.
     */
    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    /**
     * Writes the hg field, which getHuge reads.
     */
    public void setHuge(String huge) {
        this.hg = huge;
    }

    public void setIaid(String iaid) {
        this.iaid = iaid;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setIfs(String ifs) {
        this.ifs = ifs;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLk(String lk) {
        this.lk = lk;
    }

    public void setMedalLev(String medalLev) {
        this.medalLev = medalLev;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setOl(String ol) {
        this.ol = ol;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }

    /**
     * Prints every field except hg, lk, iaid and admzq; el is printed through the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "ChatMsgBean{" +
                "Content='" + Content + '\'' +
                ", nickName='" + nickName + '\'' +
                ", col='" + col + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", level='" + level + '\'' +
                ", dlv='" + dlv + '\'' +
                ", dc='" + dc + '\'' +
                ", ct='" + ct + '\'' +
                ", bestDlv='" + bestDlv + '\'' +
                ", gt='" + gt + '\'' +
                ", uid='" + uid + '\'' +
                ", cid='" + cid + '\'' +
                ", ic='" + ic + '\'' +
                ", cmt='" + cmt + '\'' +
                ", danma_uuid='" + danma_uuid + '\'' +
                ", medalLev='" + medalLev + '\'' +
                ", nl='" + nl + '\'' +
                ", nc='" + nc + '\'' +
                ", el=" + el +
                ", bnn='" + bnn + '\'' +
                ", bl='" + bl + '\'' +
                ", brid='" + brid + '\'' +
                ", hc='" + hc + '\'' +
                ", ol='" + ol + '\'' +
                ", rev='" + rev + '\'' +
                ", hl='" + hl + '\'' +
                ", ifs='" + ifs + '\'' +
                ", sahf='" + sahf + '\'' +
                ", cwgid='" + cwgid + '\'' +
                ", clubId='" + clubId + '\'' +
                ", vipfan='" + vipfan + '\'' +
                '}';
    }

}
