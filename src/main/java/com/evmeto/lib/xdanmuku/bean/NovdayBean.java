/*
 * Represents a NOVDAY message for the newcomer competition; the constructor copies eight named
 * keys from the parsed map into string fields through parseInfo. The public constants name code
 * values grouped by stage, competition result and PK result. They are strings, so they can be
 * compared with those fields through equals.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class NovdayBean extends Response implements Serializable {

    public static final String STAGE_RANK = "1";//排名赛
    public static final String STAGE_PK = "2";//PK赛
    public static final String STAGE_SPRINT = "3";//冲刺赛
    public static final String STAGE_REVIEW = "4";//复赛
    public static final String TOP_10_WINNER = "5";//上月top10

    /**
     * This group reuses "1" and "2" from the PK result group below, so the same string means
     * different things depending on which field is checked.
     */
    public static final String INCOMPTING = "0";//比赛中
    public static final String RANK_COMPT_WIN = "1";//排名赛赛结果胜利
    public static final String RANK_COMPT_LOSE = "2";//排名赛赛结果失败
    public static final String SPRINT_COMPT_LOSE = "3";//冲刺赛结果

    public static final String PK_RESULT_WIN = "1";//PK赛赛结果胜利
    public static final String PK_RESULT_LOSE = "2";//PK赛赛结果失败
    public static final String PK_RESULT_DRAW = "3";//PK赛平局



    /**
     * This is the only constructor. Field initializers run after super(hashMap) and before
     * parseInfo, even though the fields are declared below this constructor, so the "" defaults
     * never overwrite parsed values.
     */
    public NovdayBean(HashMap<String, String> hashMap) {
        super(hashMap);
        mType = Type.NOVDAY;
        parseInfo(hashMap);
    }

    /**
     * 赛阶：1排名赛，2PK赛。 3冲刺赛 null表示未进入赛期
     */
    private String sch = "";
    /**
     * 入赛天数，例如3=栏目第3天
     */
    private String day = "";
    /**
     * PK结果，1胜利，2失败，3平局
     */
    private String pkres = "";
    /**
     * 赛制：1排名赛，2PK制 4复赛
     */
    private String stas = "";
    /**
     * 上月排名，当本月排名赛结束，才会出现这个字段去请求前一月的排名赛
     */
    private String lstrank = "";
    /**
     * 今日栏目胜利次数
     */
    private String win = "";
    /**
     * 今日栏目失败次数
     */
    private String los = "";
    /**
     * 是否是晋级前的最后一天（0否1是）
     */
    private String ev = "";

    /**
     * 解析内容,新人赛返回数据结构，参考服务器返回值：{"cmd":"novday","day":"1","sch":"1","pkres":"2","stas":"0","lstrank":"0","win":"2","los":"0","ev":"0"}
     *
     * @param hashMap
     */
    private void parseInfo(HashMap<String, String> hashMap) {
        // A null map skips parsing, and every field keeps its "" default.
        if (hashMap != null) {
            // HashMap.get returns null for an absent key, so a missing key replaces the "" default
            // with null. With the sample message, sch becomes "1", day "1", pkres "2" and stas
            // "0".
            setSch(hashMap.get("sch"));
            setDay(hashMap.get("day"));
            setPkres(hashMap.get("pkres"));
            setStas(hashMap.get("stas"));
            setLstrank(hashMap.get("lstrank"));
            setWin(hashMap.get("win"));
            setLos(hashMap.get("los"));
            setEv(hashMap.get("ev"));
        }
    }

    public String getDay() {
        return day;
    }

    public String getEv() {
        return ev;
    }

    public String getLos() {
        return los;
    }

    public String getLstrank() {
        return lstrank;
    }

    public String getPkres() {
        return pkres;
    }

    public String getSch() {
        return sch;
    }

    public String getStas() {
        return stas;
    }

    public String getWin() {
        return win;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEv(String ev) {
        this.ev = ev;
    }

    public void setLos(String los) {
        this.los = los;
    }

    public void setLstrank(String lstrank) {
        this.lstrank = lstrank;
    }

    public void setPkres(String pkres) {
        this.pkres = pkres;
    }

    public void setSch(String sch) {
        this.sch = sch;
    }

    public void setStas(String stas) {
        this.stas = stas;
    }

    public void setWin(String win) {
        this.win = win;
    }

    @Override
    public String toString() {
        return "NovdayBean{" +
                "sch='" + sch + '\'' +
                ", day='" + day + '\'' +
                ", pkres='" + pkres + '\'' +
                ", stas='" + stas + '\'' +
                ", lstrank='" + lstrank + '\'' +
                ", win='" + win + '\'' +
                ", los='" + los + '\'' +
                ", ev='" + ev + '\'' +
                '}';
    }
}
