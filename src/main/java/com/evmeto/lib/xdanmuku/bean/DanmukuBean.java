/*
 * Holds one chat message as a Response tagged Type.CHATMESSAGE, with string fields for content,
 * colour, noble, badge, fan and effect flags plus an optional UserInfoBean. The map constructor
 * passes the raw HashMap first to the Response constructor, then to MessagePack.getDanmakuBean
 * together with this instance. The no-arg constructor leaves every field at its default for
 * callers that fill the bean by hand. The derived helpers turn the raw strings into display
 * decisions: a colour int, a noble level, and booleans for colourful, fans, highlight, top-fan and
 * isChaoGuanZQ messages.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DanmukuBean extends Response implements Serializable {
    /**
     * isNobleDanma compares nc with this constant and isFansDanmu compares ifs with
     * TYPE_FANS_DANMU; the three "1" constants share a value, but each check reads only its own
     * constant, so editing one changes only that check.
     */
    public static final String TYPE_NOBLE = "1";
    public static final String TYPE_FANS_DANMU = "1";
    public static final String TYPE_REV_DANMU = "1";
    public static final String TYPE_NORMAL_DANMU = "0";

    /**
     * Most String fields start as "" so the equality checks and getColor work before any value
     * arrives; nickName and iaid have no initialiser and start null.
     */
    private String Content = "";                  //聊天内容
    private String resCode = "";                  //内容发送返回码
    private UserInfoBean userInfo;                //用户信息
    private String nickName;                      //用户昵称
    private String col = "";                      //弹幕颜色
    private String cmt = "";
    private String cid = "";
    private String nc = "";                       //nobility-class
    private String nl = "";                       //nobility-level
    private String bnn = "";                      //badge-name
    private String bl = "";                       //badge-level
    private String brid = "";                     //badge-roomid
    private String hc = "";                       //hatred-class
    private String ol = "";                       //operator-level
    private String rev = "";
    private String hl = "";                       //弹幕霸屏
    private String ifs = "";                      //粉丝弹幕

    private String sahf = "";                     //弹幕类型
    private String iaid;                          //动态背景图id

    private String sid = "";
    private String lid = "";

    /**
     * Starts as an empty list so callers can iterate without a null check; getEl returns this same
     * list object, so changes made through it show on the bean, and setEl replaces it outright,
     * null included.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();

    private String clubId = "";//俱乐部标识
    private String lk = ""; // 点赞量
    private String vipfan = "";
    private String cwgid = "";//超级狗仔id
    private String hg = ""; //豪华弹幕类型
    private String admzq = ""; //超管奖励弹幕

    /**
     * Only mType is set here; every other field keeps its declared default.
     */
    public DanmukuBean() {
        super();
        this.mType = Type.CHATMESSAGE;
    }

    /**
     * 初始化聊天信息
     *
     * @param mHashMap HashMap<String,String>
     */
    public DanmukuBean(HashMap<String, String> mHashMap) {
        // Java requires this call to run before the type tag and the MessagePack call; mType is
        // assigned afterwards, so this subclass's tag is the value left on the object whatever the
        // Response constructor did.
        super(mHashMap);
        this.mType = Type.CHATMESSAGE;
        // Comes last, after mType is set, so MessagePack.getDanmakuBean receives an already tagged
        // bean along with the same map.
        MessagePack.getDanmakuBean(this, mHashMap);
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    /**
     * Delegates to the attached UserInfoBean's getLevel and returns null, not "", when no user
     * info is set, so callers must handle null.
     */
    public String getUserLever() {
        UserInfoBean bean = getUserInfo();
        return bean == null ? null : bean.getLevel();
    }

    /**
     * Same null rule as getUserLever, reading getGt instead.
     */
    public String getUserTitle() {
        UserInfoBean bean = getUserInfo();
        return bean == null ? null : bean.getGt();
    }

    public String getOl() {
        return ol;
    }

    public void setOl(String ol) {
        this.ol = ol;
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public String getHl() {
        return hl;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public String getIfs() {
        return ifs;
    }

    public void setIfs(String ifs) {
        this.ifs = ifs;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    /**
     * 获取色值
     */
    public int getColor(int defaultColor) {
        // Trimmed before matching, so " 3 " still selects green; trim is called on getCol(), so
        // col must be non-null here, which the "" default gives until setCol(null).
        String colStr = getCol().trim();
        if (colStr.equals("1")) { // 红色
            defaultColor = Color.parseColor("#ef2c2c");
        } else if (colStr.equals("2")) { // 蓝色
            defaultColor = Color.parseColor("#1c73eb");
        } else if (colStr.equals("3")) {// 绿色
            defaultColor = Color.parseColor("#26c42a");
        } else if (colStr.equals("4")) {// 黄色
            defaultColor = Color.parseColor("#f2b000");
        } else if (colStr.equals("5")) {// 紫色
            defaultColor = Color.parseColor("#c33ff9");
        } else if (colStr.equals("6")) {// 粉色
            defaultColor = Color.parseColor("#ff5994");
        }
        // Codes outside 1 to 6, including "" and "0", fall through and the caller's defaultColor
        // comes back unchanged: getColor(Color.WHITE) with col "9" returns Color.WHITE, and with
        // col "5" returns the parsed #c33ff9.
        return defaultColor;
    }

    /**
     * 是否是彩色弹幕
     *
     * @return boolean
     */
    public boolean isColorfulDanma() {
        // Compares the raw, untrimmed col, unlike getColor, so any value other than exactly "0"
        // counts, the "" default included; a fans message is never colourful whatever its col.
        return !"0".equals(this.col) && !isFansDanmu();
    }

    public String getCmt() {
        return cmt;
    }

    public void setCmt(String cmt) {
        this.cmt = cmt;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getBnn() {
        return bnn;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public String getBl() {
        return bl;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    /**
     * 是否是贵族
     */
    public boolean isNoble() {
        // True only for a parsed level of 1 or more; "0", "", null or non-numeric nl all give
        // false.
        return getNobleLevel() > 0;
    }

    /**
     * 获取贵族等级
     */
    public int getNobleLevel() {
        // Null, empty and non-digit text return 0, so "-2" or "3a" read as 0 and "7" reads as 7; a
        // digit-only string too large for int, such as "9999999999", still makes Integer.parseInt
        // throw NumberFormatException.
        return !TextUtils.isEmpty(nl) && TextUtils.isDigitsOnly(nl) ? Integer.parseInt(nl) : 0;
    }

    /**
     * 是否是贵族颜色弹幕
     *
     * @return boolean
     */
    public boolean isNobleDanma() {
        // Reads nc, not nl, so a message can be a noble danmaku without isNoble being true, and
        // the reverse; TextUtils.equals makes a null nc give false.
        return TextUtils.equals(TYPE_NOBLE, nc);
    }

    public String getSahf() {
        return sahf;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    /**
     * 是否是粉丝弹幕
     *
     * @return boolean
     */
    public boolean isFansDanmu() {
        // True only when ifs is exactly "1"; isColorfulDanma relies on this to withhold colour
        // from fans messages.
        return TextUtils.equals(TYPE_FANS_DANMU, ifs);
    }

    /**
     * true：使用高亮显示
     * false: 不高亮显示
     *
     * @return boolean
     */
    public boolean isHighLight() {
        // Putting the constant first keeps a null hl from throwing; only the exact string "1"
        // turns highlight on.
        return "1".equals(hl);
    }

    /**
     * 是否是顶粉
     */
    public boolean isTopFan() {
        // Same exact-"1" rule as the other flag helpers, applied to vipfan; null gives false.
        return TextUtils.equals("1", vipfan);
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public ArrayList<EffectBean> getEl() {
        return el;
    }

    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }

    public String getIaid() {
        return iaid;
    }

    public void setIaid(String iaid) {
        this.iaid = iaid;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getLk() {
        return lk;
    }

    public void setLk(String lk) {
        this.lk = lk;
    }

    public String getVipfan() {
        return vipfan;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }


    public String getCwgid() {
        return cwgid;
    }

    public void setCwgid(String cwgid) {
        this.cwgid = cwgid;
    }

    /**
     * Getter and setter pair for the field hg, exposed under the name Huge.
     */
    public String getHuge() {
        return hg;
    }

    public void setHuge(String huge) {
        this.hg = huge;
    }

    public String getAdmzq() {
        return admzq;
    }

    public void setAdmzq(String admzq) {
        this.admzq = admzq;
    }

    public boolean isChaoGuanZQ() {
        // Exact-"1" check on admzq; null or any other value gives false.
        return TextUtils.equals(this.admzq, "1");
    }

    @Override
    public String toString() {
        // Prints only the fields listed, so iaid, lk, cwgid, hg and admzq do not appear; userInfo
        // and el print through their own toString.
        return "DanmukuBean{" +
                "Content='" + Content + '\'' +
                ", resCode='" + resCode + '\'' +
                ", userInfo=" + userInfo +
                ", nickName='" + nickName + '\'' +
                ", col='" + col + '\'' +
                ", cmt='" + cmt + '\'' +
                ", cid='" + cid + '\'' +
                ", nc='" + nc + '\'' +
                ", nl='" + nl + '\'' +
                ", bnn='" + bnn + '\'' +
                ", bl='" + bl + '\'' +
                ", brid='" + brid + '\'' +
                ", hc='" + hc + '\'' +
                ", ol='" + ol + '\'' +
                ", rev='" + rev + '\'' +
                ", hl='" + hl + '\'' +
                ", ifs='" + ifs + '\'' +
                ", sahf='" + sahf + '\'' +
                ", sid='" + sid + '\'' +
                ", lid='" + lid + '\'' +
                ", el=" + el +
                ", clubId=" + clubId +
                ", vipfan=" + vipfan +
                '}';
    }
}
