/*
 * Holds the state of a round-based contest message as plain strings. The constructor fills it from
 * a decoded key/value map and tags it as Type.ANUSUM. Later, the updateData overloads merge newer
 * values from AnultpBean, AnurkBean and AnndayBean into the same object, so one instance builds up
 * state across several messages. A key missing from the map leaves its field null, and each getter
 * turns that null into an empty string.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnusumBean extends Response implements Serializable {

    /**
     * 一周星预选赛结算赛果标识——选拔赛
     */
    public static final int IN_SELECTED_COMPET = 1;

    /**
     * 一周星淘汰赛结算赛果标识——淘汰赛
     */
    public static final int IN_KNOCKOUT_COMPET = 2;

    /**
     * 一周星淘汰赛结算赛果标识——复审
     */
    public static final int IN_REVIEW = 3;

    /**
     * 1阶淘汰——进入下一轮
     */
    public static final int STAGE1_ENTER = 1;
    /**
     * 1阶淘汰——未进入下一轮
     */
    public static final int STAGE1_OUT = 0;
    /**
     * 2阶淘汰清除状态
     */
    public static final int STAGE2_NOTOUT = 0;
    /**
     * 2阶淘汰——进入下一轮
     */
    public static final int STAGENEXT_ENTER = 1;

    /**
     * 头衔类型——头等
     */
    public static final int TITLE_BEST = 1;

    /**
     * 头衔类型——顶等
     */
    public static final int TITLE_GOOD = 2;

    /**
     * 场次标识
     */
    private String schd = "";

    /**
     * 赛程的顺序，在播放赛程荣耀、排行的时候会提示，如“今天是循环赛第1天“
     */
    private String day = "";

    /**
     * 昨天的赛事配置及战果描述
     * '@S'斜杠转义符 '@S' === '/'
     * '@A'At息号转义符 '@A' === '@'
     */
    private String dsc = "";

    /**
     * 昨日银牌小伙伴是一周星的时候，弹幕显示序号
     */
    private String didx = "";

    /**
     * 昨日银牌小伙伴是一周星的时候，弹幕显示距离金牌的差距
     */
    private String dgap = "";

    /**
     * 最近一场银牌小伙伴是一周星的时候，弹幕显示序号
     */
    private String hidx = "";

    /**
     * 最近一场银牌小伙伴是一周星的时候，弹幕显示距离金牌的差距
     */
    private String hgap = "";

    /**
     * 昨天主播角色
     * 0：非主播
     * 1：普通主播
     * 2：补位主播
     */
    private String dayrid = "";

    /**
     * 昨日的主昵称，用户弹幕显示（主播名-普通主播 or 主播名-补位主播）
     */
    private String daynkn = "";

    /**
     * 昨日主播头像
     */
    private String dayic = "";

    /**
     * 最近一场主播角色
     * 0：非主播
     * 1：普通主播
     * 2：补位主播
     */
    private String hrid = "";

    /**
     * 最近一场主播昵称，用户弹幕显示（主播名-普通主播 or 主播名-补位主播）
     */
    private String hnkn = "";

    /**
     * 最近一场主播头像
     */
    private String hic = "";

    /**
     * 等待开打时间
     */
    private String hrct = "";

    /**
     *  流程图
     */
    private String ltbuf = "";

    /**
     * 主播输赢 标示 0平局 1主播赢 2主播输
     */
    private String isin1 = "";

    /**
     * 比赛宝刀 字段KS[WZ]RES
     */
    private String kody = "";

    /**
     * 主播输赢标示 0平局 1主播赢 2主播输
     */
    private String isin11 = "";

    /**
     * 循环赛名称
     */
    private String titl = "";

    /**
     * Field initializers run after super(data) and before this body, so the empty-string defaults
     * are already in place when parseInfo runs. A null map returns early from parseInfo and keeps
     * all of those defaults.
     */
    public AnusumBean(HashMap<String, String> data) {
        super(data);
        mType = Type.ANUSUM;
        parseInfo(data);
    }

    /**
     * Treats a value as absent when it is null, empty, only whitespace, or the word null in any
     * letter case, with or without surrounding whitespace. For example, ' NULL ' trims to 'null'
     * and counts as absent, while '0' is kept. The AnurkBean and AnndayBean merges use it so that
     * a blank or placeholder value leaves the stored one in place.
     */
    private static boolean isStrNull(String data) {
        if (null == data ||
                "null".equals(data.toLowerCase()) ||
                "".equals(data.toLowerCase()) ||
                0 == data.trim().length() ||
                "null".equals(data.trim().toLowerCase())
                ) {
            return true;
        }
        return false;
    }

    /**
     * Each getter maps a null field to an empty string. Fields start empty, but parseInfo and the
     * setters can store null when a key is missing.
     */
    public String getDay() {
        return day == null ? "" : day;
    }

    public String getDayic() {
        return dayic == null ? "" : dayic;
    }

    public String getDaynkn() {
        return daynkn == null ? "" : daynkn;
    }

    public String getDayrid() {
        return dayrid == null ? "" : dayrid;
    }

    public String getDgap() {
        return dgap == null ? "" : dgap;
    }

    public String getDidx() {
        return didx == null ? "" : didx;
    }

    public String getDsc() {
        return dsc == null ? "" : dsc;
    }

    public String getHgap() {
        return hgap == null ? "" : hgap;
    }

    public String getHic() {
        return hic == null ? "" : hic;
    }

    public String getHidx() {
        return hidx == null ? "" : hidx;
    }

    public String getHnkn() {
        return hnkn == null ? "" : hnkn;
    }

    public String getHrct() {
        return hrct == null ? "" : hrct;
    }

    public String getHrid() {
        return hrid == null ? "" : hrid;
    }

    public String getIsin1() {
        return isin1 == null ? "" : isin1;
    }

    public String getIsin11() {
        return isin11 == null ? "" : isin11;
    }

    public String getKody() {
        return kody == null ? "" : kody;
    }

    public String getLtbuf() {
        return ltbuf == null ? "" : ltbuf;
    }

    public String getSchd() {
        return schd == null ? "" : schd;
    }

    public String getTitl() {
        return titl == null ? "" : titl;
    }

    /**
     * Copies each key straight into its field with HashMap.get, so an absent key stores null
     * instead of keeping the empty default. Unlike the updateData merges, nothing is checked or
     * trimmed here.
     */
    protected void parseInfo(HashMap<String, String> data) {
        if (data == null) {
            return;
        }
        setSchd(data.get("schd"));
        setDay(data.get("day"));

        setDsc(data.get("dsc"));

        setDidx(data.get("didx"));
        setDgap(data.get("dgap"));

        setHidx(data.get("hidx"));
        setHgap(data.get("hgap"));

        setDayrid(data.get("dayrid"));
        setDaynkn(data.get("daynkn"));
        setDayic(data.get("dayic"));

        setHrid(data.get("hrid"));
        setHnkn(data.get("hnkn"));
        setHic(data.get("hic"));

        setHrct(data.get("hrct"));
        setLtbuf(data.get("ltbuf"));

        setIsin1(data.get("isin1"));
        setKody(data.get("kody"));
        setIsin11(data.get("isin11"));

        setTitl(data.get("titl"));
    }

    /**
     * Setters store the argument as given, including null. The null-to-empty mapping happens only
     * in the getters.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public void setDayic(String dayic) {
        this.dayic = dayic;
    }

    public void setDaynkn(String daynkn) {
        this.daynkn = daynkn;
    }

    public void setDayrid(String dayrid) {
        this.dayrid = dayrid;
    }

    public void setDgap(String dgap) {
        this.dgap = dgap;
    }

    public void setDidx(String didx) {
        this.didx = didx;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setHgap(String hgap) {
        this.hgap = hgap;
    }

    public void setHic(String hic) {
        this.hic = hic;
    }

    public void setHidx(String hidx) {
        this.hidx = hidx;
    }

    public void setHnkn(String hnkn) {
        this.hnkn = hnkn;
    }

    public void setHrct(String hrct) {
        this.hrct = hrct;
    }

    public void setHrid(String hrid) {
        this.hrid = hrid;
    }

    public void setIsin1(String isin1) {
        this.isin1 = isin1;
    }

    public void setIsin11(String isin11) {
        this.isin11 = isin11;
    }

    public void setKody(String kody) {
        this.kody = kody;
    }

    public void setLtbuf(String ltbuf) {
        this.ltbuf = ltbuf;
    }

    public void setSchd(String schd) {
        this.schd = schd;
    }

    public void setTitl(String titl) {
        this.titl = titl;
    }

    /**
     * Prints the raw fields, so a null stored by a setter shows as null here even though its
     * getter returns an empty string.
     */
    @Override
    public String toString() {
        return "AnusumBean{" +
                "schd='" + schd + '\'' +
                ", day='" + day + '\'' +
                ", dsc='" + dsc + '\'' +
                ", didx='" + didx + '\'' +
                ", dgap='" + dgap + '\'' +
                ", hidx='" + hidx + '\'' +
                ", hgap='" + hgap + '\'' +
                ", dayrid='" + dayrid + '\'' +
                ", daynkn='" + daynkn + '\'' +
                ", dayic='" + dayic + '\'' +
                ", hrid='" + hrid + '\'' +
                ", hnkn='" + hnkn + '\'' +
                ", hic='" + hic + '\'' +
                ", hrct='" + hrct + '\'' +
                ", ltbuf='" + ltbuf + '\'' +
                ", isin1='" + isin1 + '\'' +
                ", kody='" + kody + '\'' +
                ", isin11='" + isin11 + '\'' +
                ", titl='" + titl + '\'' +
                '}';
    }

    /**
     * Overwrites hrid, hnkn, hic and hrct with no blank check, so a null or empty value from the
     * AnultpBean replaces what was stored. The source getters getNkn and getIc feed hnkn and hic.
     * A null argument changes nothing.
     */
    public void updateData(AnultpBean anultpBean) {
        if (anultpBean != null) {
            setHrid(anultpBean.getHrid());
            setHnkn(anultpBean.getNkn());
            setHic(anultpBean.getIc());

            setHrct(anultpBean.getHrct());
        }
    }

    /**
     * Copies dsc and the two index/gap pairs only when isStrNull does not reject the value. For
     * example, a dgap of 'null' keeps the current dgap, while a didx of '3' replaces it. Other
     * fields and a null argument change nothing.
     */
    public void updateData(AnurkBean anurkBean) {
        if (anurkBean != null) {

            if (!isStrNull(anurkBean.getDsc())) {
                setDsc(anurkBean.getDsc());
            }

            if (!isStrNull(anurkBean.getDidx())) {
                setDidx(anurkBean.getDidx());
            }
            if (!isStrNull(anurkBean.getDgap())) {
                setDgap(anurkBean.getDgap());
            }

            if (!isStrNull(anurkBean.getHidx())) {
                setHidx(anurkBean.getHidx());
            }
            if (!isStrNull(anurkBean.getHgap())) {
                setHgap(anurkBean.getHgap());
            }
        }
    }

    /**
     * Merges schedule and previous-day host fields, skipping values that isStrNull treats as
     * absent. The result fields isin1, isin11, kody and titl merge only when myRid is non-null and
     * equals the bean's rid. With myRid '123', a bean with rid '123' updates them and a bean with
     * rid '456' leaves them unchanged; the schedule fields update in both cases.
     */
    public void updateData(String myRid, AnndayBean anndayBean) {
        if (anndayBean != null) {
            if (!isStrNull(anndayBean.getSchd())) {
                setSchd(anndayBean.getSchd());
            }

            if (!isStrNull(anndayBean.getDay())) {
                setDay(anndayBean.getDay());
            }

            if (!isStrNull(anndayBean.getDayic())) {
                setDayic(anndayBean.getDayic());
            }

            // This field uses TextUtils.isEmpty instead of isStrNull, so only null or '' is
            // skipped. A nickname of 'null' or of only spaces still replaces the stored one.
            if (!TextUtils.isEmpty(anndayBean.getDaynkn())) {
                setDaynkn(anndayBean.getDaynkn());
            }

            if (!isStrNull(anndayBean.getDayrid())) {
                setDayrid(anndayBean.getDayrid());
            }

            // equals is called on myRid, which has just been checked for null, so a null rid on
            // the bean simply fails the match.
            if (myRid != null && myRid.equals(anndayBean.getRid())) {
                if (!isStrNull(anndayBean.getIsin1())) {
                    setIsin1(anndayBean.getIsin1());
                }

                if (!isStrNull(anndayBean.getIsin11())) {
                    setIsin11(anndayBean.getIsin11());
                }

                if (!isStrNull(anndayBean.getKody())) {
                    setKody(anndayBean.getKody());
                }

                if (!isStrNull(anndayBean.getTitl())) {
                    setTitl(anndayBean.getTitl());
                }
            }


        }
    }
}
