/*
 * Holds one gift message marked Type.DGN as string fields. The no-arg constructor builds an empty
 * bean that is filled through the setters. The map constructor hands the map to the Response base
 * and then to MessagePack.getGiftBroadcastBean. Most fields default to "", so their getters return
 * an empty string rather than null until set; type, pc, ef, eid, uid, the two icon fields and
 * mobGif start as null. A few methods turn those raw strings into derived values: a numeric noble
 * level, and flags for low-value, little, noble and 2k gifts and for the team field.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 投递礼物类
 */
public class GiftBroadcastBean extends Response implements Serializable {

    /**
     * 火箭
     */
    public static final String EFFECT_ROCKET = "1";
    /**
     * 飞机
     */
    public static final String EFFECT_PLANE = "2";
    /**
     * 快速礼物
     */
    public static final String EFFECT_KISS = "3";
    /**
     * 跑车礼物特效类型
     */
    public static final String EFFECT_CAR = "4";
    /**
     * 画舫礼物特效类型
     */
    public static final String EFFECT_HOUSEBOAT = "5";

    /**
     * type and pc are read together by isLowValueGift, and both stay null until set, which that
     * method treats as not low value.
     */
    private String type;
    private String pc;
    /**
     * ef stays null until set; is2kBattlestarGift compares it with "101" with the constant first,
     * so a null ef simply yields false.
     */
    private String ef;
    private String gfid = "";
    private String gfcnt = "";
    private String hits = "";
    private String sid = "";
    private String giftname = "";
    private String src_ncnm = "";
    private String dw = "";
    private String lever = "";
    private String rpid = ""; //赠送总消耗
    private String rpidn = ""; //历史送礼消耗
    private String rpidNodel = ""; //历史消耗没删掉的
    private String slt = "";
    private String elt = "";
    private String pg = "";
    private String rg = "";
    private String ic = "";
    /**
     * Primitive long, so it reads 0 until setTime is called; nothing here parses it from text.
     */
    private long time;
    private String cm = "";
    private String gt = "";
    private String ct = "";
    /**
     * Defaults to "0" rather than the empty string used by most fields here.
     */
    private String rpt = "0";
    /**
     * Starts true, so a new bean reports isCountDown() as true until setIsCountDown(false) is
     * called, while isReceive starts false.
     */
    private boolean isCountDown = true;
    private boolean isReceive = false;
    private String eid;
    private String giftType = "";
    private String freeGiftUrl = "";
    private String uid;
    /**
     * Raw text of the noble level; getNobleLevel and isNoble derive the numeric level and the
     * noble flag from it.
     */
    private String nl = "";  //贵族等级
    private String gType = "";
    private String mGiftIcon;  //礼物图标地址
    private String mGiftOpenIcon; //礼物开箱大图
    private String mobGif;
    //贵族相关
    private String bnn = "";
    private String bl = "";
    private String brid = "";
    private String hc = "";
    private String sahf = "";
    /**
     * The default "0" makes isLittleGift return true until this value becomes exactly "1".
     */
    private String bg = "0";  //服务器控制广播等级
    private String fc = "";    //贵族特权标识  fc=1（贵族3初体验卡标识）
    //动效相关
    private String giftEffectZipUrl = "";   //礼物特效的zip的url
    /**
     * Plain int counter with no bounds check; setGetBoxClickNum stores whatever it is given.
     */
    private int getBoxClickNum = 0;         //用户点击开宝箱次数
    private boolean isNobleEffect = false;  //是否触发贵族特效
    private String nobleEffectZipUrl = "";  //贵族特效的zip的url
    private String nickName = "";     //用户昵称
    private String specialBg = "";
    private String nobleUid = "";      //贵族赠送用户id
    private String nobleUic = "";      //用户头像
    private String ctc = "0";
    /**
     * Starts as an empty, non-null list, so getEl can be iterated without a null check unless
     * setEl later stores null.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();

    // 超级弹幕功能新加字段
    private String pbnn = "";
    private String prid = "";

    // 战队字段
    private String clubId = "";
    private String vipfan = "";

    /**
     * Empty bean for manual filling; only the type marker is set, and every other field keeps the
     * default declared above.
     */
    public GiftBroadcastBean() {
        super();
        // Assigned after super() so that Type.DGN is what the bean carries, whatever the base
        // constructor set.
        mType = Type.DGN;
    }

    public GiftBroadcastBean(HashMap<String, String> keyValues) {
        super(keyValues);
        mType = Type.DGN;
        // Runs after the base constructor has received the map and after the marker is set; field
        // values beyond the defaults come from this call.
        MessagePack.getGiftBroadcastBean(this, keyValues);
    }

    public String getBg() {
        return bg;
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

    public String getClubId() {
        return clubId;
    }

    public String getCm() {
        return cm;
    }

    public String getCt() {
        return ct;
    }

    public String getCtc() {
        return ctc;
    }

    public String getDw() {
        return dw;
    }

    public String getEf() {
        return ef;
    }

    public String getEid() {
        return eid;
    }

    public ArrayList<EffectBean> getEl() {
        return el;
    }

    public String getElt() {
        return elt;
    }

    public String getFc() {
        return fc;
    }

    public String getFreeGiftUrl() {
        return freeGiftUrl;
    }

    public int getGetBoxClickNum() {
        return getBoxClickNum;
    }

    public String getGfcnt() {
        return gfcnt;
    }

    public String getGfid() {
        return gfid;
    }

    public String getGiftEffectZipUrl() {
        return giftEffectZipUrl;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getGt() {
        return gt;
    }

    public String getHc() {
        return hc;
    }

    public String getHits() {
        return hits;
    }

    public String getIc() {
        return ic;
    }

    public String getLever() {
        return lever;
    }

    public String getMobGif() {
        return mobGif;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNl() {
        return nl;
    }

    public String getNobleEffectZipUrl() {
        return nobleEffectZipUrl;
    }

    /**
     * Returns the parsed nl only when it is non-empty and made only of digits. For example "3"
     * gives 3, while null, "" or "-1" give 0: isEmpty catches null and empty, and the minus sign
     * fails isDigitsOnly, so parseInt is never reached.
     */
    public int getNobleLevel() {
        // nl 可能空
        if (!TextUtils.isEmpty(nl) && TextUtils.isDigitsOnly(nl)) {
            return Integer.parseInt(nl);
        } else {
            return 0;
        }
    }

    public String getNobleUic() {
        return nobleUic;
    }

    public String getNobleUid() {
        return nobleUid;
    }

    public String getPbnn() {
        return pbnn;
    }

    public String getPc() {
        return pc;
    }

    public String getPg() {
        return pg;
    }

    public String getPrid() {
        return prid;
    }

    public String getRg() {
        return rg;
    }

    public String getRpid() {
        return rpid;
    }

    public String getRpidNodel() {
        return rpidNodel;
    }

    public String getRpidn() {
        return rpidn;
    }

    public String getRpt() {
        return rpt;
    }

    public String getSahf() {
        return sahf;
    }

    public String getSid() {
        return sid;
    }

    public String getSlt() {
        return slt;
    }

    public String getSpecialBg() {
        return specialBg;
    }

    public String getSrc_ncnm() {
        return src_ncnm;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVipfan() {
        return vipfan;
    }

    public String getgType() {
        return gType;
    }

    public String getmGiftIcon() {
        return mGiftIcon;
    }

    public String getmGiftOpenIcon() {
        return mGiftOpenIcon;
    }

    /*
     * 该礼物是否是2k战星礼物，value等于101是2k战星礼物
     */
    public boolean is2kBattlestarGift() {
        // Constant on the left, so a null ef returns false instead of throwing.
        return "101".equals(ef);
    }

    public boolean isCountDown() {
        return isCountDown;
    }

    /**
     * 判断是否是小礼物
     */
    public boolean isLittleGift() {
        // TextUtils.equals tolerates null, so a null bg counts as a little gift just like the
        // default "0"; only the exact string "1" makes a gift not little.
        return !TextUtils.equals("1", getBg());
    }

    /*
     * 礼物是否是低价值礼物（type为1，或type为2且pc小于等于100）
     */
    public boolean isLowValueGift() {
        // Result traced: pc null gives false; type "1" gives true at any price; type "2" gives
        // true only when the price is at most 100, so pc "100" gives true and pc "101" gives
        // false; any other type gives false.
        boolean isLowGift = false;
        if (pc != null) {
            // pc is parsed before type is examined, so a non-null pc must be a decimal long even
            // when type is "1".
            long price = Long.parseLong(pc);
            if (TextUtils.equals(type, "2")) {
                if (price <= 100) {
                    isLowGift = true;
                } else {
                    isLowGift = false;
                }
            } else if (TextUtils.equals(type, "1")) {
                isLowGift = true;
            }
        }
        return isLowGift;
    }

    public boolean isNoble() {
        // Goes through getNobleLevel, so a missing or non-numeric nl means not noble, and any
        // level from 1 upward means noble.
        return getNobleLevel() > 0;
    }

    public boolean isNobleEffect() {
        return isNobleEffect;
    }

    /**
     * A gift counts as noble only when gType is exactly "1"; the constant-first equals keeps a
     * null gType from throwing.
     */
    public boolean isNobleGift() {
        //gType=1 为贵族礼物
        return "1".equals(gType);
    }

    public boolean isReceive() {
        return isReceive;
    }

    /**
     * Same null-tolerant "1" check on vipfan; the default "" returns false.
     */
    public boolean isTopFan() {
        // 是否是战队队长
        return "1".equals(vipfan);
    }

    public void setBg(String bg) {
        this.bg = bg;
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

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setCtc(String ctc) {
        this.ctc = ctc;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setEf(String ef) {
        this.ef = ef;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getEl, and passing null makes getEl return null.
     */
    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }

    public void setElt(String elt) {
        this.elt = elt;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public void setFreeGiftUrl(String freeGiftUrl) {
        this.freeGiftUrl = freeGiftUrl;
    }

    public void setGetBoxClickNum(int getBoxClickNum) {
        this.getBoxClickNum = getBoxClickNum;
    }

    public void setGfcnt(String gfcnt) {
        this.gfcnt = gfcnt;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setGiftEffectZipUrl(String giftEffectZipUrl) {
        this.giftEffectZipUrl = giftEffectZipUrl;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setIsCountDown(boolean isCountDown) {
        this.isCountDown = isCountDown;
    }

    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public void setMobGif(String mobGif) {
        this.mobGif = mobGif;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setNobleEffect(boolean isNobleEffect) {
        this.isNobleEffect = isNobleEffect;
    }

    public void setNobleEffectZipUrl(String nobleEffectZipUrl) {
        this.nobleEffectZipUrl = nobleEffectZipUrl;
    }

    public void setNobleUic(String nobleUic) {
        this.nobleUic = nobleUic;
    }

    public void setNobleUid(String nobleUid) {
        this.nobleUid = nobleUid;
    }

    public void setPbnn(String pbnn) {
        this.pbnn = pbnn;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setRpidNodel(String rpidNodel) {
        this.rpidNodel = rpidNodel;
    }

    public void setRpidn(String rpidn) {
        this.rpidn = rpidn;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSlt(String slt) {
        this.slt = slt;
    }

    public void setSpecialBg(String specialBg) {
        this.specialBg = specialBg;
    }

    public void setSrc_ncnm(String src_ncnm) {
        this.src_ncnm = src_ncnm;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }

    public void setgType(String gType) {
        this.gType = gType;
    }

    public void setmGiftIcon(String mGiftIcon) {
        this.mGiftIcon = mGiftIcon;
    }

    public void setmGiftOpenIcon(String mGiftOpenIcon) {
        this.mGiftOpenIcon = mGiftOpenIcon;
    }

    /**
     * Debug string only. Values from pbnn onward are printed without surrounding quotes, and
     * fields such as nl, bnn, bg, rpidNodel and the icon fields are not included.
     */
    @Override
    public String toString() {
        return "GiftBroadcastBean{" +
                "type='" + type + '\'' +
                ", pc='" + pc + '\'' +
                ", ef='" + ef + '\'' +
                ", gfid='" + gfid + '\'' +
                ", gfcnt='" + gfcnt + '\'' +
                ", hits='" + hits + '\'' +
                ", sid='" + sid + '\'' +
                ", giftname='" + giftname + '\'' +
                ", src_ncnm='" + src_ncnm + '\'' +
                ", dw='" + dw + '\'' +
                ", lever='" + lever + '\'' +
                ", rpid='" + rpid + '\'' +
                ", rpidn='" + rpidn + '\'' +
                ", slt='" + slt + '\'' +
                ", elt='" + elt + '\'' +
                ", pg='" + pg + '\'' +
                ", rg='" + rg + '\'' +
                ", ic='" + ic + '\'' +
                ", time=" + time +
                ", cm='" + cm + '\'' +
                ", gt='" + gt + '\'' +
                ", ct='" + ct + '\'' +
                ", rpt='" + rpt + '\'' +
                ", isCountDown=" + isCountDown +
                ", isReceive=" + isReceive +
                ", eid='" + eid + '\'' +
                ", giftType='" + giftType + '\'' +
                ", uid='" + uid + '\'' +
                ", fc='" + fc + '\'' +
                ", ctc='" + ctc + '\'' +
                ", el=" + el +
                ", pbnn=" + pbnn +
                ", prid=" + prid +
                ", clubId=" + clubId +
                ", vipfan=" + vipfan +
                '}';
    }
}
