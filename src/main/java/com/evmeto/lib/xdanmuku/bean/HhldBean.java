/*
 * Holds a guessing-game draw message (type HHLD) and parses its own pack instead of using
 * MessagePack. The constructor lets Response keep the pack, tags the type, then copies seven keys
 * into fields through the setters. Fields start as empty strings, but that default survives only
 * when the pack is null, because HashMap.get returns null for an absent key and the setter stores
 * it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 猜手猜开奖信息
 * 数据格式 hlts@=1$rs@=0$hdata@=1107$hltc@=1$turn@=2
 */
public class HhldBean extends Response implements Serializable {

    private String hdata = "";          // 中奖记录 @hdata = 数据格式为： 自己uid|result|score|hrank/主播  0 0 0
    private String hltc = "";           // 出招结果  @hltc = 自己出的招+主播出的招
    private String rs = "";          // 中奖结果  @rs  = 0(下注成功), 1(少于起始押注金额 ，下注失败)，2(服务器错误，下注失败)
    private String hlts = "";         // 状态码   @hlts= 0:预热中, 1:押注中, 2:算分中
    private String bet = "";            // 下注记录  @bet = 下注的用户uid
    private String turn = "";           // 开奖时段  @turn
    private String cls = "";

    public HhldBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.HHLD;
        // For the sample in the class comment this leaves hlts "1", rs "0", hdata "1107", hltc "1"
        // and turn "2", while bet and cls become null because those keys are absent.
        parseData(pack);
    }

    private void parseData(HashMap<String, String> pack) {
        // A null pack skips all copying and keeps every field empty.
        if (pack != null) {
            setHdata(pack.get("hdata"));
            setHltc(pack.get("hltc"));
            setRs(pack.get("rs"));
            setHlts(pack.get("hlts"));
            setBet(pack.get("bet"));
            setTurn(pack.get("turn"));
            setCls(pack.get("cls"));
        }
    }

    public String getBet() {
        return bet;
    }

    public String getCls() {
        return cls;
    }

    public String getHdata() {
        return hdata;
    }

    public String getHltc() {
        return hltc;
    }

    public String getHlts() {
        return hlts;
    }

    public String getRs() {
        return rs;
    }

    public String getTurn() {
        return turn;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public void setHdata(String hdata) {
        this.hdata = hdata;
    }

    public void setHltc(String hltc) {
        this.hltc = hltc;
    }

    public void setHlts(String hlts) {
        this.hlts = hlts;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    @Override
    public String toString() {
        // Omits cls.
        return "HhldBean{" +
                "hdata='" + hdata + '\'' +
                ", hltc='" + hltc + '\'' +
                ", rs='" + rs + '\'' +
                ", hlts='" + hlts + '\'' +
                ", bet='" + bet + '\'' +
                ", turn='" + turn + '\'' +
                '}';
    }
}
