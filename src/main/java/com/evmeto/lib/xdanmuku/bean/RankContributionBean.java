/*
 * Holds three strings parsed from a QAUSRESPOND message. The map constructor sets that tag after
 * the parent constructor, then lets MessagePack.getRankContributionBean fill the fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RankContributionBean extends Response implements Serializable {
    private String sc;//用户拥有的货币
    private String sctn;//货币的名称
    private String rid;//获送礼的rid

    public RankContributionBean() {
        mType = Type.QAUSRESPOND;
    }

    public RankContributionBean(HashMap<String, String> props) {
        super(props);
        // The tag is set before the filler runs, so the object already carries its final type
        // while MessagePack reads the map.
        mType = Type.QAUSRESPOND;
        MessagePack.getRankContributionBean(this, props);
    }

    public String getRid() {
        return rid;
    }

    public String getSc() {
        return sc;
    }

    public String getSctn() {
        return sctn;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSctn(String sctn) {
        this.sctn = sctn;
    }
}
