/*
 * Carries one prize message. The map constructor tags it Type.GGBR, and
 * MessagePack.getBoxResultsBean fills the six string fields. gt drives the boolean queries:
 * isLuckKing and the four isKnock methods each test one exact code, and isKnocking groups the four
 * knock codes.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 人气箱子幸运中奖:
 * type@=ggbr/rpid@=.../rpt@=.../sl@=.../sb@=.../snk@=.../gt@=.../
 */
public class BoxResultsBean extends Response implements Serializable {

    /**
     * 中奖ID，唯一标示
     */
    private String rpid;
    /**
     * 中奖结果（包括中奖名称和中奖数量信息）
     */
    private String rpt;
    /**
     * 赠送鱼翅总额
     */
    private String sl;
    /**
     * 赠送鱼丸
     */
    private String sb;
    /**
     * 赠送的主播（房间号或昵称）
     */
    private String snk;
    /**
     * 本条消息中奖等级标识，见 isLuckKing、isKnock1 至 isKnock4
     */
    private String gt;

    /**
     * The fields have no initializers, so after this constructor every getter returns null.
     */
    public BoxResultsBean() {
        mType = Type.GGBR;
    }

    public BoxResultsBean(HashMap<String, String> data) {
        super(data);
        mType = Type.GGBR;
        MessagePack.getBoxResultsBean(this, data);
    }

    public String getGt() {
        return gt;
    }

    public String getRpid() {
        return rpid;
    }

    public String getRpt() {
        return rpt;
    }

    public String getSb() {
        return sb;
    }

    public String getSl() {
        return sl;
    }

    public String getSnk() {
        return snk;
    }

    /**
     * The codes run in reverse order: isKnock1 matches '5' and isKnock4 matches '2'. Each check
     * calls equals on the literal, so a null gt gives false instead of throwing.
     */
    public boolean isKnock1() {
        //'5'代表5阶淘汰
        return "5".equals(gt);
    }

    public boolean isKnock2() {
        //'4'代表4阶淘汰
        return "4".equals(gt);
    }

    public boolean isKnock3() {
        //'3'代表3阶淘汰
        return "3".equals(gt);
    }

    public boolean isKnock4() {
        //'2'代表2阶淘汰
        return "2".equals(gt);
    }

    /**
     * True for gt '2' through '5'. It is false for '1' (isLuckKing), for null and for any other
     * value, so it and isLuckKing never both hold for one message.
     */
    public boolean isKnocking() {
        //2,3,4,5              ："N"阶淘汰
        return isKnock1() || isKnock2() || isKnock3() || isKnock4();
    }

    public boolean isLuckKing() {
        //'1'代表被幸运砸中
        return "1".equals(gt);
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public void setSb(String sb) {
        this.sb = sb;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSnk(String snk) {
        this.snk = snk;
    }

    @Override
    public String toString() {
        return "BoxResultsBean{" +
                "rpid='" + rpid + '\'' +
                ", rpt='" + rpt + '\'' +
                ", sl='" + sl + '\'' +
                ", sb='" + sb + '\'' +
                ", snk='" + snk + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
