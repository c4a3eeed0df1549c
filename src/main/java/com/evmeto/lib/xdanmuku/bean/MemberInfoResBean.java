/*
 * Carries a member's account, noble and task state parsed from a protocol message: the map
 * constructor passes the map to Response, tags the instance as Type.MEMBERINFORES, creates boxList
 * and then lets MessagePack fill the fields. Most fields are strings that default to empty, while
 * nl, npl, npts and nets default to "0". The noble checks work from nl, npl and nobleCard, and the
 * three day-count methods all rest on the expiry timestamp nets and the system clock at call time,
 * so their results change from one call to the next.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户信息
 */
public class MemberInfoResBean extends Response implements Serializable {
    /**
     * 用户暂无贵族
     */
    public static final String NOT_HAVE_NOBLE_DANMU_RIGHT = "0";
    /**
     * 用户拥有贵族
     */
    public static final String HAVE_NOBLE_DANMU_RIGHT = "1";
    /**
     * 用户暂时没有完成任务
     */
    public static final String UNFINISHED_MISSION = "1";
    /**
     * 用户暂时已经完成任务
     */
    public static final String FINISHED_MISSION = "2";
    /**
     * 用户暂时已经完成任务后再发一条
     */
    public static final String FINISHED_MISSION_SEND_AGAIN = "3";
    public static final String SPEAK_ONLY_FANS_ENABLE = "1";
    public static final String SPEAK_ONLY_FANS_UNABLE = "0";

    private String silver = "";
    private String gold = "";
    private String weight = "";
    private String exp = "";
    private String level = "";
    private String up_need = "";
    private String fans_count = "";
    private String cwgid = "";
    /**
     * Created by both constructors, so getBoxList and addBoxList never meet null; the two banner
     * lists below stay null until they are set.
     */
    private ArrayList<GiftBroadcastBean> boxList;
    private ArrayList<GiftBroadcastBean> giftBannerList;
    private ArrayList<NobleBannerBean> nobleBannerList;
    /**
     * 用户发言限制发弹幕权限
     * -1 用户暂时没有发言权, 0: 用户暂时可发言
     */
    private String ngb = "";
    /**
     * 禁言时间，时间戳，精确到秒
     */
    private String ngets = "";

    /**
     * The default "0" equals SPEAK_ONLY_FANS_UNABLE.
     */
    private String speakOnlyFansFlag = "0";

    private String fl = "";
    /**
     * member 用户类型
     * 0 普通用户
     * 1 主播
     * 2 管理
     * 3 房管
     */
    private String cm = "";
    private String asc = "";
    private String ads = "";
    private String rc = "";
    /**
     * 用户是否为贵族 0 1
     */
    private String nl = "0";
    /**
     * 贵族保护期 0. 1
     */
    private String npl = "0";
    /**
     * 贵族保护期开始时间
     */
    private String npts = "0";
    /**
     * 贵族过期时间：如果是贵族，则会返回相应的贵族到期时间,timestamp，所有时间戳的倍数都是1000
     */
    private String nets = "0";
    private String ih = "";
    /**
     * 用户是否有贵族赠送的防毒徽章
     * 0：无防禁言权限，1：有防禁言权限
     */
    private String onl = "";
    /**
     * 超管控制的贵族到期时间，时间戳
     */
    private String onets = "";
    /**
     * 水晶类型
     */
    private String crnc = "";
    /**
     * 分组后等级
     */
    private String oExp = "";
    /**
     * 当前等级
     */
    private String oLev = "";
    /**
     * 当前等级下限
     */
    private String oMinexp = "";
    /**
     * 当前等级上限
     */
    private String oUpexp = "";

    /**
     * rafst 是否新人指引用户
     * 0表示新人，
     * 1，2，3，4，5，6表示新人指引步骤
     * -1 中断 -2中途接入 -3非新人
     */
    private String rafst = "";
    private String rafst_v2 = "";

    /**
     * class-类型，100-奖励（签到成功后候）
     * 100-奖励（签到成功后候）
     * 110-升级
     * 120-活动（线上或线下）
     * 130-任务
     * （推送或回流）
     * 140-通知（推送的、直播时段或其他跟在线时间无关）
     * 150-到期时间（剩余天数小于一定时间）
     * 160-大秀标识（内容+一些状态）
     * 170-挚爱粉丝（就是贡献榜的某位大哥）
     */
    private String raft = "";
    /**
     * 任务ID
     */
    private String rafid = "";
    /**
     * 礼物id
     */
    private String rafgid = "";
    private String rafstt = "";
    private String rafnt = "";
    private String rafet = "";
    private String brafsgc = "";
    private String rafgc = "";
    /**
     * 喵币
     */
    private String rafmc = "";
    /**
     * 宝箱次数
     */
    private String rafcc = "";
    /**
     * 多级星光值
     */
    private String rafdgc = "";

    /**
     * "1":有防毒徽章和贵族炫彩资格 "2":有防毒徽章但没有贵族炫彩资格 ""表示不展示
     */
    private String nobleCard = "";

    /**
     * Null until setListLight runs; getListLight hides that by returning a new empty list.
     */
    private List<NbscBean> listLight;

    /**
     * Built this way, isNoble and isInTermOfProtection are false because nl and npl are "0", and
     * getNobleLeftDay works from a nets of "0".
     */
    public MemberInfoResBean() {
        super();
        // Created here too, so addBoxList works on a bean built without a map.
        boxList = new ArrayList<>();
        mType = Response.Type.MEMBERINFORES;
    }

    public MemberInfoResBean(HashMap<String, String> map) {
        super(map);
        // mType is assigned after super(map), so it replaces any type the Response constructor may
        // have set.
        mType = Response.Type.MEMBERINFORES;
        // boxList must exist before MessagePack runs: the class has no setter for it, so boxes
        // read from the map can only be added to this list, and creating it afterwards would drop
        // them.
        boxList = new ArrayList<>();
        MessagePack.getMemberInfoResBean(this, map);
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate boxes; a null argument makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addBoxList(ArrayList<GiftBroadcastBean> mBoxList) {
        boxList.addAll(mBoxList);
    }

    public String getAds() {
        return ads;
    }

    public String getAsc() {
        return asc;
    }

    public ArrayList<GiftBroadcastBean> getBoxList() {
        return boxList;
    }

    public String getBrafsgc() {
        return brafsgc;
    }

    public String getCm() {
        return cm;
    }

    public String getCrnc() {
        return crnc;
    }

    public String getCwgid() {
        return cwgid;
    }

    public String getExp() {
        return exp;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFl() {
        return fl;
    }

    public ArrayList<GiftBroadcastBean> getGiftBannerList() {
        return giftBannerList;
    }

    public String getGold() {
        return gold;
    }

    public String getIh() {
        return ih;
    }

    public String getLevel() {
        return level;
    }

    /**
     * When listLight is null a fresh empty list is returned on each call, so items added to that
     * result are not stored in this bean.
     */
    public List<NbscBean> getListLight() {
        if (listLight != null) {
            return listLight;
        } else {
            return new ArrayList<>();
        }
    }

    public String getNets() {
        return nets;
    }

    public String getNgb() {
        return ngb;
    }

    public String getNgets() {
        return ngets;
    }

    public String getNl() {
        return nl;
    }

    public ArrayList<NobleBannerBean> getNobleBannerList() {
        return nobleBannerList;
    }

    public String getNobleCard() {
        return nobleCard;
    }

    /**
     * 贵族剩余天数，保留四位小数
     *
     * @return
     */
    public float getNobleLeftDay() {
        // An empty or null nets yields 0 days.
        if (TextUtils.isEmpty(nets)) {
            return 0;
        } else {
            // nets is taken as seconds and must be a plain decimal number, otherwise the
            // BigDecimal constructor throws NumberFormatException; the "0" default parses and
            // gives a large negative result because epoch zero is long past.
            BigDecimal endT = new BigDecimal(nets);
            BigDecimal endMil = endT.multiply(new BigDecimal(1000));
            BigDecimal now = new BigDecimal(System.currentTimeMillis());
            // Milliseconds left are divided by 86,400,000 (24 × 3600 × 1000) and kept to four
            // decimals with half-up rounding; for example 280,800,000 ms left gives 3.2500 days,
            // and an expiry already passed gives a negative value.
            BigDecimal leftDays = endMil.subtract(now).divide(new BigDecimal(24 * 3600 * 1000L), 4, BigDecimal.ROUND_HALF_UP);
            float day = leftDays.floatValue();
            return day;
        }
    }

    /**
     * 返回贵族剩余天数
     *
     * @return
     */
    public int getNoblePropLeftDay() {
        if (TextUtils.isEmpty(nets)) {
            return 0;
        }
        BigDecimal endT = new BigDecimal(nets);
        BigDecimal endMil = endT.multiply(new BigDecimal(1000));
        BigDecimal now = new BigDecimal(System.currentTimeMillis());
        // Whole days with half-up rounding, so 3.25 days gives 3 and 2.5 gives 3; this value is
        // returned when the remaining time falls outside 0 to 7 days, for example 10.6 gives 11
        // and -2.4 gives -2.
        BigDecimal leftDays = endMil.subtract(now).divide(new BigDecimal(24 * 3600 * 1000L), 0, BigDecimal
                .ROUND_HALF_UP);
        int day = leftDays.intValue();
        // getNobleLeftDay takes its own clock reading, a moment after the one above.
        float left = getNobleLeftDay();
        // Inside (0, 7] days the rounded value is replaced by bands that step at .2: 3.25 days
        // falls in [3.2, 4.2) and gives 4 though plain rounding gave 3, 1.1 gives 1, and exactly
        // 7.0 gives 7.
        if (left <= 7 && left >= 6.2) {
            day = 7;
        } else if (left < 6.2 && left >= 5.2) {
            day = 6;
        } else if (left < 5.2 && left >= 4.2) {
            day = 5;
        } else if (left < 4.2 && left >= 3.2) {
            day = 4;
        } else if (left < 3.2 && left >= 2.2) {
            day = 3;
        } else if (left < 2.2 && left >= 1.2) {
            day = 2;
        } else if (left < 1.2 && left > 0.0) {
            day = 1;
        }
        return day;
    }

    /**
     * 贵族剩余天数
     *
     * @return
     */
    public int getNobleWeakTipDay() {
        // Defaults to 7, so more than 7 days left, zero or negative days left, and an empty nets
        // (0 from getNobleLeftDay) all give 7; inside (0, 7] the same .2-step bands as
        // getNoblePropLeftDay apply, for example 5.3 gives 6.
        int day = 7;
        float left = getNobleLeftDay();
        if (left <= 7 && left >= 6.2) {
            day = 7;
        } else if (left < 6.2 && left >= 5.2) {
            day = 6;
        } else if (left < 5.2 && left >= 4.2) {
            day = 5;
        } else if (left < 4.2 && left >= 3.2) {
            day = 4;
        } else if (left < 3.2 && left >= 2.2) {
            day = 3;
        } else if (left < 2.2 && left >= 1.2) {
            day = 2;
        } else if (left < 1.2 && left > 0.0) {
            day = 1;
        }
        return day;
    }

    public String getNpl() {
        return npl;
    }

    public String getNpts() {
        return npts;
    }

    public String getOnets() {
        return onets;
    }

    public String getOnl() {
        return onl;
    }

    public String getRafcc() {
        return rafcc;
    }

    public String getRafdgc() {
        return rafdgc;
    }

    public String getRafet() {
        return rafet;
    }

    public String getRafgc() {
        return rafgc;
    }

    public String getRafgid() {
        return rafgid;
    }

    public String getRafid() {
        return rafid;
    }

    public String getRafmc() {
        return rafmc;
    }

    public String getRafnt() {
        return rafnt;
    }

    public String getRafst() {
        return rafst;
    }

    public String getRafst_v2() {
        return rafst_v2;
    }

    public String getRafstt() {
        return rafstt;
    }

    public String getRaft() {
        return raft;
    }

    public String getRc() {
        return rc;
    }

    public String getSilver() {
        return silver;
    }

    public String getSpeakOnlyFansFlag() {
        return speakOnlyFansFlag;
    }

    public String getUp_need() {
        return up_need;
    }

    public String getWeight() {
        return weight;
    }

    public String getoExp() {
        return oExp;
    }

    public String getoLev() {
        return oLev;
    }

    public String getoMinexp() {
        return oMinexp;
    }

    public String getoUpexp() {
        return oUpexp;
    }

    public boolean isInTermOfProtection() {
        // True when either nl or npl is non-empty and not "0", so any other value such as "1"
        // counts; null gives false because TextUtils.isEmpty treats it as empty.
        return (!TextUtils.isEmpty(nl) && !NOT_HAVE_NOBLE_DANMU_RIGHT.equals(nl)) || (!TextUtils.isEmpty(npl) &&
                !NOT_HAVE_NOBLE_DANMU_RIGHT.equals(npl));
    }


    public boolean isNoble() {
        // Only nl is checked, so a member with nl "0" but npl "1" is not a noble here while
        // isInTermOfProtection returns true.
        return !TextUtils.isEmpty(nl) && !NOT_HAVE_NOBLE_DANMU_RIGHT.equals(nl);
    }

    public boolean isNobleCard() {
        // Compared with "0" like the noble flags, so both "1" and "2" described on nobleCard
        // count, and the empty default gives false.
        return !TextUtils.isEmpty(nobleCard) && !NOT_HAVE_NOBLE_DANMU_RIGHT.equals(nobleCard);
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setBrafsgc(String brafsgc) {
        this.brafsgc = brafsgc;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setCrnc(String crnc) {
        this.crnc = crnc;
    }

    public void setCwgid(String cwgid) {
        this.cwgid = cwgid;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getGiftBannerList.
     */
    public void setGiftBannerList(ArrayList<GiftBroadcastBean> giftBannerList) {
        this.giftBannerList = giftBannerList;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setIh(String ih) {
        this.ih = ih;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Stores the caller's list itself; passing null brings back the empty-list fallback in
     * getListLight.
     */
    public void setListLight(List<NbscBean> listLight) {
        this.listLight = listLight;
    }

    public void setNets(String nets) {
        this.nets = nets;
    }

    public void setNgb(String ngb) {
        this.ngb = ngb;
    }

    public void setNgets(String ngets) {
        this.ngets = ngets;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getNobleBannerList.
     */
    public void setNobleBannerList(ArrayList<NobleBannerBean> nobleBannerList) {
        this.nobleBannerList = nobleBannerList;
    }

    public void setNobleCard(String nobleCard) {
        this.nobleCard = nobleCard;
    }

    public void setNpl(String npl) {
        this.npl = npl;
    }

    public void setNpts(String npts) {
        this.npts = npts;
    }

    public void setOnets(String onets) {
        this.onets = onets;
    }

    public void setOnl(String onl) {
        this.onl = onl;
    }

    public void setRafcc(String rafcc) {
        this.rafcc = rafcc;
    }

    public void setRafdgc(String rafdgc) {
        this.rafdgc = rafdgc;
    }

    public void setRafet(String rafet) {
        this.rafet = rafet;
    }

    public void setRafgc(String rafgc) {
        this.rafgc = rafgc;
    }

    public void setRafgid(String rafgid) {
        this.rafgid = rafgid;
    }

    public void setRafid(String rafid) {
        this.rafid = rafid;
    }

    public void setRafmc(String rafmc) {
        this.rafmc = rafmc;
    }

    public void setRafnt(String rafnt) {
        this.rafnt = rafnt;
    }

    public void setRafst(String rafst) {
        this.rafst = rafst;
    }

    public void setRafst_v2(String rafst_v2) {
        this.rafst_v2 = rafst_v2;
    }

    public void setRafstt(String rafstt) {
        this.rafstt = rafstt;
    }

    public void setRaft(String raft) {
        this.raft = raft;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setSilver(String silver) {
        this.silver = silver;
    }

    public void setSpeakOnlyFansFlag(String speakOnlyFansFlag) {
        this.speakOnlyFansFlag = speakOnlyFansFlag;
    }

    public void setUp_need(String up_need) {
        this.up_need = up_need;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setoExp(String oExp) {
        this.oExp = oExp;
    }

    public void setoLev(String oLev) {
        this.oLev = oLev;
    }

    public void setoMinexp(String oMinexp) {
        this.oMinexp = oMinexp;
    }

    public void setoUpexp(String oUpexp) {
        this.oUpexp = oUpexp;
    }

    @Override
    public String toString() {
        // Omits giftBannerList, listLight and nobleCard.
        return "MemberInfoResBean{" +
                "silver='" + silver + '\'' +
                ", gold='" + gold + '\'' +
                ", weight='" + weight + '\'' +
                ", exp='" + exp + '\'' +
                ", level='" + level + '\'' +
                ", up_need='" + up_need + '\'' +
                ", fans_count='" + fans_count + '\'' +
                ", cwgid='" + cwgid + '\'' +
                ", speakOnlyFansFlag='" + speakOnlyFansFlag + '\'' +
                ", fl='" + fl + '\'' +
                ", cm='" + cm + '\'' +
                ", asc='" + asc + '\'' +
                ", ads='" + ads + '\'' +
                ", rc='" + rc + '\'' +
                ", nl='" + nl + '\'' +
                ", npl='" + npl + '\'' +
                ", npts='" + npts + '\'' +
                ", nets='" + nets + '\'' +
                ", ih='" + ih + '\'' +
                ", onl='" + onl + '\'' +
                ", onets='" + onets + '\'' +
                ", crnc='" + crnc + '\'' +
                ", oExp='" + oExp + '\'' +
                ", oLev='" + oLev + '\'' +
                ", oMinexp='" + oMinexp + '\'' +
                ", oUpexp='" + oUpexp + '\'' +
                ", rafst='" + rafst + '\'' +
                ", rafst_v2='" + rafst_v2 + '\'' +
                ", raft='" + raft + '\'' +
                ", rafid='" + rafid + '\'' +
                ", rafgid='" + rafgid + '\'' +
                ", rafstt='" + rafstt + '\'' +
                ", rafnt='" + rafnt + '\'' +
                ", rafet='" + rafet + '\'' +
                ", brafsgc='" + brafsgc + '\'' +
                ", rafgc='" + rafgc + '\'' +
                ", rafmc='" + rafmc + '\'' +
                ", rafcc='" + rafcc + '\'' +
                ", rafdgc='" + rafdgc + '\'' +
                ", ngb='" + ngb + '\'' +
                ", ngets='" + ngets + '\'' +
                ", boxList=" + boxList +
                ", nobleBannerList=" + nobleBannerList +
                '}';
    }
}
