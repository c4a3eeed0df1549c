/*
 * Models a Type.CHATRES reply as 27 string fields plus an EffectBean list, each starting as "" or
 * an empty list. When built from a map, the constructor hands the map to Response, sets mType and
 * then calls MessagePack.getChatResBean; the no-argument constructor keeps all defaults. getColor
 * turns col into a hex colour string, and toString prints a subset of the fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ChatResBean extends Response implements Serializable {
    private String resCode = "";
    /**
     * setContent assigns this field without this. because its parameter differs only in case.
     */
    private String Content = "";
    private String nickName = "";
    private String cd = "";
    private String len = "";

    private String rg = "";
    private String pg = "";
    private String col = "";    // 0:默认 1：红色 2：蓝色 3：绿色 4：橙色 5：紫色 6：粉色
    private String level = "";  // 牌子等级

    private String gt = "";
    private String uid = "";

    private String ic = "";    // 头像
    private String sahf = "";   // 是否是主播、
    private String ifs = "";   // 是否是全站房管
    private String rev = "";    // 是否是对所有人可见

    private String nc = "";         // 贵族弹幕等级 1:平民 2：骑士 3：射手 4：勋爵 5：领主 6：国王 7：皇帝
    private String bnn = "";    // 新 - 所属的牌子名字，徽章
    private String bl = "";     // 新 - 牌子等级
    private String brid = "";   // 新 - 徽章拥有者的房间号

    private String hc = "";     // 新 - 婚恋类型 0：隐私 非0：已婚
    private String cwgid = "";  // 新 - 礼物id，此处仅用于计数
    private String huge = "";   // 新 - 是否是超级礼物，1：是 0：否

    private String lk = "";
    private String clubId = "";      //粉丝票号码（id）
    private String iaid = "";
    private String ol = "";

    /**
     * Non-null by default, but setEl can store null; getEl returns this same list object.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();       // 效果列表
    /**
     * Stored as text only; unlike the chat message bean, no helper here parses it into a number.
     */
    private String nl = "";                 // 贵族 1:平民 2：骑士 3：射手 4：勋爵 5：领主 6：国王 7:皇帝

    /**
     * Sets only mType; every field keeps its "" or empty-list default.
     */
    public ChatResBean() {
        super();
        mType = Type.CHATRES;
    }

    /**
     * Order matters: super receives the map, mType is then forced to CHATRES, and
     * MessagePack.getChatResBean runs last on the typed object; any field it leaves alone stays
     * "".
     */
    public ChatResBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CHATRES;
        MessagePack.getChatResBean(this, dataMap);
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

    public String getCd() {
        return cd;
    }

    public String getClubId() {
        return clubId;
    }

    public String getCol() {
        return col;
    }

    /**
     * @param room_live_default 根据斗鱼房间直播即场景 不传默认为0，直播场景为1，可控场景为2，非直播场景为3
     */
    public String getColor(int room_live_default) {

        // Uses the same mapping as the chat message bean: a trimmed col of "1" to "6" picks a
        // fixed colour, and "0" or anything else gives #FFFFFF when room_live_default is 1,
        // otherwise #000000. Example: col "2" gives #0000FF in any scene, and col "" in scene 0
        // gives #000000. col must not be null because trim is called on it.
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

    public String getCwgid() {
        return cwgid;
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

    /**
     * huge is kept as text; no code in this class compares it with "1" or "0".
     */
    public String getHuge() {
        return huge;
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

    public String getLen() {
        return len;
    }

    public String getLevel() {
        return level;
    }

    public String getLk() {
        return lk;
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

    public String getOl() {
        return ol;
    }

    public String getPg() {
        return pg;
    }

    public String getResCode() {
        return resCode;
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

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCwgid(String cwgid) {
        this.cwgid = cwgid;
    }

    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHuge(String huge) {
        this.huge = huge;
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

    public void setLen(String len) {
        this.len = len;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLk(String lk) {
        this.lk = lk;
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

    public void setResCode(String resCode) {
        this.resCode = resCode;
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

    /**
     * Prints resCode through uid, then el and clubId; nc, nl, the badge, gift and role fields are
     * left out, and clubId is printed without quotes.
     */
    @Override
    public String toString() {
        return "ChatResBean{" +
                "resCode='" + resCode + '\'' +
                ", Content='" + Content + '\'' +
                ", nickName='" + nickName + '\'' +
                ", cd='" + cd + '\'' +
                ", len='" + len + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", col='" + col + '\'' +
                ", level='" + level + '\'' +
                ", gt='" + gt + '\'' +
                ", uid='" + uid + '\'' +
                ", el=" + el +
                ", clubId=" + clubId +
                '}';
    }
}
