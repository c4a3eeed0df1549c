/*
 * Holds a bet message in the guessing game (type HHLDHVEST) and parses it itself. After Response
 * keeps the pack and the type is tagged, parseData copies eight keys into matching fields. A key
 * missing from the pack turns its field from empty to null, while a null pack leaves all fields
 * empty. Every value stays a string, including the rank and the coin difference.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 押注 hhldhvest
 * 示例 hltc@=2$rs@=0$hdata@=123$hrk@=1$hlts@=1$turn@=4$diff@=0$bet@=1
 */
public class HhldhvestBean extends Response implements Serializable {

    private String hdata = "";          // 中奖记录  @hdata = 数据格式为： 自己uid|result|score|hrank/主播  0 0 0
    private String hltc = "";           // 出招结果  @hltc=主播的招
    /**
     * rs "0" is the only success code; "1" and "2" both mean the bet failed.
     */
    private String rs = "";          // 中奖结果  @rs  = 0(下注成功), 1(少于起始押注金额 ，下注失败)，2(服务器错误，下注失败)
    private String hlts = "";         // 状态码   @hlts= 0:预热中, 1:押注中, 2:算分中
    private String bet = "";            // 下注记录  @bet =  下注的用户uid
    private String hrk = "";            // 排名   @hrk  = 1/2
    /**
     * Signed: a loss in gold coins arrives negative, so parse it as a signed number before use.
     */
    private String diff = "";           // 金银币差值 @diff  = 金币输为负值，
    private String turn = "";           // 开奖时段    @turn

    public HhldhvestBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.HHLDHVEST;
        // With the sample from the class comment all eight keys are present, giving hltc "2", rs
        // "0", hdata "123", hrk "1", hlts "1", turn "4", diff "0" and bet "1".
        parseData(pack);
    }

    private void parseData(HashMap<String, String> pack) {
        if (pack != null) {
            setHdata(pack.get("hdata"));
            setHltc(pack.get("hltc"));
            setRs(pack.get("rs"));
            setHlts(pack.get("hlts"));
            setBet(pack.get("bet"));
            setHrk(pack.get("hrk"));
            setDiff(pack.get("diff"));
            setTurn(pack.get("turn"));
        }
    }

    public String getBet() {
        return bet;
    }

    public String getDiff() {
        return diff;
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

    public String getHrk() {
        return hrk;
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

    public void setDiff(String diff) {
        this.diff = diff;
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

    public void setHrk(String hrk) {
        this.hrk = hrk;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    @Override
    public String toString() {
        // Prints all eight parsed fields.
        return "HhldhvestBean{" +
                "hdata='" + hdata + '\'' +
                ", hltc='" + hltc + '\'' +
                ", rs='" + rs + '\'' +
                ", hlts='" + hlts + '\'' +
                ", bet='" + bet + '\'' +
                ", hrk='" + hrk + '\'' +
                ", diff='" + diff + '\'' +
                ", turn='" + turn + '\'' +
                '}';
    }
}
