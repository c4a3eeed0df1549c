/*
 * Carries a room id and the time left until a danmu raffle ends, both as strings, in a response
 * typed DRBM. The map constructor calls super(map), sets the type, then passes itself and the map
 * to MessagePack.getDanmuRaffleBeginMsg.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

public class DanmuRaffleBeginMsg extends Response {

    // 房间Id
    String rid;

    // 离抽奖结束的剩余时间
    String cd;

    public DanmuRaffleBeginMsg() {
        mType = Type.DRBM;
    }

    public DanmuRaffleBeginMsg(HashMap<String, String> map) {
        super(map);
        mType = Type.DRBM;
        MessagePack.getDanmuRaffleBeginMsg(this, map);
    }

    public String getCd() {
        return cd;
    }

    public String getRid() {
        return rid;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
