package com.evmeto.lib.xdanmuku.utils;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.AdVideoPmaBean;
import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.AdminNotifyBean;
import com.evmeto.lib.xdanmuku.bean.AliBlackResBean;
import com.evmeto.lib.xdanmuku.bean.AnbcBean;
import com.evmeto.lib.xdanmuku.bean.BlabBean;
import com.evmeto.lib.xdanmuku.bean.BlackResBean;
import com.evmeto.lib.xdanmuku.bean.BoxResultsBean;
import com.evmeto.lib.xdanmuku.bean.CPSPromoteAlertBean;
import com.evmeto.lib.xdanmuku.bean.CategoryHornBean;
import com.evmeto.lib.xdanmuku.bean.CdenSerialBean;
import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ChatReportRes;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
import com.evmeto.lib.xdanmuku.bean.ColorBean;
import com.evmeto.lib.xdanmuku.bean.ColorDanmuBean;
import com.evmeto.lib.xdanmuku.bean.ComboGiftResBean;
import com.evmeto.lib.xdanmuku.bean.CpsGamePromoteBean;
import com.evmeto.lib.xdanmuku.bean.CpsGamePromoteCountBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChangeNotifyBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgServiceBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgServiceResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceLoginBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceLoginResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNetworkBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNetworkResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNotifyBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNotifyResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceQueueBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceQueueResBean;
import com.evmeto.lib.xdanmuku.bean.EffectBean;
import com.evmeto.lib.xdanmuku.bean.HandleBadgeResultBean;
import java.util.ArrayList;
import java.util.HashMap;

public class MessagePack {

    public static AdVideoPmaBean getAdVideoPmaBean(AdVideoPmaBean adVideoPmaBean, HashMap<String, String> kvMap) {
        adVideoPmaBean.setSid(kvMap.get("sid"));
        return adVideoPmaBean;
    }

    public static AdminBean getAdminBean(AdminBean adminBean, HashMap<String, String> kvMap) {
        adminBean.setRescode(kvMap.get("rescode"));
        adminBean.setGroup(kvMap.get("group"));
        // The nickname comes from the "adnick" key, not "nn".
        adminBean.setNickname(kvMap.get("adnick"));
        return adminBean;
    }

    public static AdminNotifyBean getAdminNotifyBean(AdminNotifyBean adminNotifyBean, HashMap<String, String> kvMap) {
        adminNotifyBean.setRg(kvMap.get("rg"));
        return adminNotifyBean;
    }

    public static AliBlackResBean getAliBlackResBean(AliBlackResBean aliBlackResBean, HashMap<String, String> kvMap) {
        aliBlackResBean.setRid(kvMap.get("rid"));
        aliBlackResBean.setRescode(kvMap.get("rescode"));
        aliBlackResBean.setType(kvMap.get("type"));
        aliBlackResBean.setUserid(kvMap.get("userid"));
        return aliBlackResBean;
    }

    public static AnbcBean getAnbcBean(AnbcBean anbcBean, HashMap<String, String> kvMap) {
        anbcBean.setBt(kvMap.get("bt"));
        anbcBean.setUid(kvMap.get("uid"));
        anbcBean.setUnk(kvMap.get("unk"));
        // Checked before unescaping because replaceAll cannot be called on a missing value.
        if (kvMap.get("uic") != null) {
            anbcBean.setUic(kvMap.get("uic").replaceAll("@A", "@").replaceAll("@S", "/"));
        }
        anbcBean.setDrid(kvMap.get("drid"));
        anbcBean.setDonk(kvMap.get("donk"));
        anbcBean.setNl(kvMap.get("nl"));
        anbcBean.setTs(kvMap.get("ts"));
        anbcBean.setHrp(kvMap.get("hrp"));
        // "gvnk" and "gvuid" are only written when present. A bean passed in with earlier values
        // keeps them when these keys are absent.
        if (kvMap.get("gvnk") != null) {
            anbcBean.setGvnk(kvMap.get("gvnk"));
        }
        if (kvMap.get("gvuid") != null) {
            anbcBean.setGvuid(kvMap.get("gvuid"));
        }
        return anbcBean;
    }

    public static HandleBadgeResultBean getBadgeResultBean(HandleBadgeResultBean bean, HashMap<String, String> kvMap) {
        bean.setRid(kvMap.get("rid"));
        bean.setResult(kvMap.get("result"));
        bean.setOt(kvMap.get("ot"));
        return bean;
    }

    public static BlabBean getBlabBean(BlabBean blabBean, HashMap<String, String> kvMap) {
        blabBean.setUid(kvMap.get("uid"));
        blabBean.setNn(kvMap.get("nn"));
        blabBean.setLbl(kvMap.get("lbl"));
        blabBean.setBl(kvMap.get("bl"));
        blabBean.setBa(kvMap.get("ba"));
        blabBean.setBnn(kvMap.get("bnn"));
        blabBean.setRid(kvMap.get("rid"));
        return blabBean;
    }

    public static BlackResBean getBlackResBean(BlackResBean blackResBean, HashMap<String, String> kvMap) {
        blackResBean.setRet(kvMap.get("ret"));
        blackResBean.setRid(kvMap.get("rid"));
        blackResBean.setOtype(kvMap.get("otype"));
        blackResBean.setSnic(kvMap.get("snic"));
        blackResBean.setDnic(kvMap.get("dnic"));

        blackResBean.setSid(kvMap.get("sid"));
        blackResBean.setDid(kvMap.get("did"));
        blackResBean.setEndtime(kvMap.get("endtime"));
        blackResBean.setdUid(kvMap.get("duid"));
        blackResBean.setLevel(kvMap.get("level"));
        // Missing "rg" and "pg" default to "1", and missing "gt" defaults to "0". Downstream code
        // therefore always sees a value for these three.
        blackResBean.setRg(kvMap.get("rg")!= null? kvMap.get("rg") : "1");
        blackResBean.setPg(kvMap.get("pg")!= null? kvMap.get("pg") : "1");
        blackResBean.setGt(kvMap.get("gt")!= null? kvMap.get("gt") : "0");
        // "icon" defaults to "" before unescaping, so replaceAll always has a string to work on.
        blackResBean.setIcon((kvMap.get("icon")!= null? kvMap.get("icon") : "").replaceAll("@A", "@").replaceAll("@S", "/"));
        return blackResBean;
    }

    private static HashMap<String, String> getBoxKVMap(String[] batchs) {
        String[] kvs;
        HashMap<String, String> kvMap = new HashMap<>();
        for (String s : batchs) {
            // Keys and values are separated by the still-escaped "@A=". Only the first two pieces
            // are kept. Pieces without the separator are dropped. String.split discards trailing
            // empty strings, so "key@A=" also yields one piece and is skipped. A later duplicate
            // key overwrites an earlier one.
            kvs = s.split("@A=");
            if (kvs.length > 1) {
                kvMap.put(kvs[0], kvs[1] != null ? kvs[1] : "");
            }
        }
        return kvMap;
    }

    public static BoxResultsBean getBoxResultsBean(BoxResultsBean boxResultsBean, HashMap<String, String> kvMap) {
        boxResultsBean.setSl(kvMap.get("sl"));
        boxResultsBean.setSnk(kvMap.get("snk"));
        boxResultsBean.setRpt(kvMap.get("rpt"));
        boxResultsBean.setRpid(kvMap.get("rpid"));
        boxResultsBean.setSb(kvMap.get("sb"));
        boxResultsBean.setGt(kvMap.get("gt"));

        return boxResultsBean;
    }

    private static HashMap<String, String> getCPNKVMap(String[] batchs) {
        String[] kvs;
        HashMap<String, String> kvMap = new HashMap<>();
        for (String s : batchs) {
            // Unescaping "@A" first turns "rid@A=12" into "rid@=12", which then splits into "rid"
            // and "12". Anything after a second "@=" in the same piece is discarded.
            kvs = s.replaceAll("@A", "@").split("@=");
            if (kvs.length > 1) {
                kvMap.put(kvs[0], kvs[1] != null ? kvs[1] : "");
            }
        }
        return kvMap;
    }

    public static CPSPromoteAlertBean getCPSPromoteAlertMsgBean(CPSPromoteAlertBean cpsPromoteAlertBean, HashMap<String, String> kvMap) {
        return cpsPromoteAlertBean;
    }

    public static CategoryHornBean getCategoryHorn(CategoryHornBean categoryHornBean, HashMap<String, String> kvMap) {
        // A missing "chatmsg" is stored as "", never null.
        categoryHornBean.setChatmsg(kvMap.get("chatmsg") != null ? kvMap.get("chatmsg").replaceAll("@A", "@").replaceAll("@S", "/") : "");
        categoryHornBean.setDrid(kvMap.get("drid"));
        categoryHornBean.setGid(kvMap.get("gid"));
        categoryHornBean.setNl(kvMap.get("nl"));
        categoryHornBean.setOnk(kvMap.get("onk"));
        categoryHornBean.setRid(kvMap.get("rid"));
        categoryHornBean.setTs(kvMap.get("ts"));
        categoryHornBean.setUid(kvMap.get("uid"));
        categoryHornBean.setUnk(kvMap.get("unk"));
        return categoryHornBean;
    }

    public static CdenSerialBean getCdenSerialBean(CdenSerialBean cdenSerialBean, HashMap<String, String> kvMap) {
        cdenSerialBean.setEid(kvMap.get("eid"));
        cdenSerialBean.setEnter(kvMap.get("enter"));
        cdenSerialBean.setNn(kvMap.get("nn"));
        cdenSerialBean.setType(kvMap.get("type"));
        cdenSerialBean.setUid(kvMap.get("uid"));
        // A missing or empty "coll" stores null, not an empty list. Readers of the bean must
        // handle null.
        if (TextUtils.isEmpty(kvMap.get("coll"))) {
            cdenSerialBean.setColl(null);
        } else {
            // Nested list values are escaped twice. Unescaping runs "@A"->"@", then "@S"->"/",
            // then "@A"->"@" again, and this order is required. For example,
            // "col@AA=1@ASfree@AA=0@AS@S" becomes "col@A=1@Sfree@A=0@S@S", then
            // "col@A=1/free@A=0//", then "col@=1/free@=0//". The last two characters are cut off
            // without a check, so the decoded value must end with the "//" terminator. The
            // remainder is split on "//" into one entry per colour.
            String[] batchs = (kvMap.get("coll") == null ? "" : kvMap.get("coll").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).substring(0, (kvMap.get("coll") == null ? "" : kvMap.get("coll").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).length() - 2).split("//");
            ArrayList<ColorBean> colorBeans = new ArrayList<>();
            if (batchs != null) {
                for (String s : batchs) {
                    HashMap<String, String> map = getKVMap(s.split("/"));
                    ColorBean colorBean = new ColorBean();
                    colorBean.setCol(map.get("col"));
                    colorBean.setFree(map.get("free"));
                    colorBeans.add(colorBean);
                }
                cdenSerialBean.setColl(colorBeans);
            }

        }
        return cdenSerialBean;
    }

    public static ChatMsgBean getChatMsgBean(ChatMsgBean chatMsgBean, HashMap<String, String> kvMap) {
        // "txt" must be present. Unlike getChatResBean, there is no null fallback before
        // replaceAll here.
        chatMsgBean.setContent(kvMap.get("txt").replaceAll("@A", "@").replaceAll("@S", "/"));
        chatMsgBean.setNickName(kvMap.get("nn"));
        // Defaults here: "col" "0", "rg" and "pg" "1", and most numeric flags "0". "level", "uid",
        // "cid", "cmt", "nl", "nc", "sahf" and "vipfan" stay null when absent.
        chatMsgBean.setCol(kvMap.get("col") != null ? kvMap.get("col") : "0");
        chatMsgBean.setRg(kvMap.get("rg") != null ? kvMap.get("rg") : "1");
        chatMsgBean.setPg(kvMap.get("pg") != null ? kvMap.get("pg") : "1");
        chatMsgBean.setLevel(kvMap.get("level"));
        chatMsgBean.setDlv(kvMap.get("dlv") != null ? kvMap.get("dlv") : "0");
        chatMsgBean.setDc(kvMap.get("dc") != null ? kvMap.get("dc") : "0");
        chatMsgBean.setCt(kvMap.get("ct") != null ? kvMap.get("ct") : "0");
        chatMsgBean.setBestDlv(kvMap.get("bdlv") != null ? kvMap.get("bdlv") : "0");
        chatMsgBean.setGt(kvMap.get("gt") != null ? kvMap.get("gt") : "0");
        chatMsgBean.setUid(kvMap.get("uid"));
        chatMsgBean.setCid(kvMap.get("cid"));
        // Only "@S" is unescaped in "ic". An "@A" sequence stays as it is.
        chatMsgBean.setIc(kvMap.get("ic") == null ? "" : kvMap.get("ic").replaceAll("@S", "/"));
        chatMsgBean.setCmt(kvMap.get("cmt"));
        chatMsgBean.setNl(kvMap.get("nl"));
        chatMsgBean.setNc(kvMap.get("nc"));
        chatMsgBean.setBnn(kvMap.get("bnn") != null ? kvMap.get("bnn") : "");
        chatMsgBean.setBl(kvMap.get("bl") != null ? kvMap.get("bl") : "");
        chatMsgBean.setBrid(kvMap.get("brid") != null ? kvMap.get("brid") : "");
        chatMsgBean.setHc(kvMap.get("hc") != null ? kvMap.get("hc") : "");
        chatMsgBean.setOl(kvMap.get("ol") != null ? kvMap.get("ol") : "0");
        chatMsgBean.setRev(kvMap.get("rev") != null ? kvMap.get("rev") : "0");
        chatMsgBean.setHl(kvMap.get("hl") != null ? kvMap.get("hl") : "0");
        chatMsgBean.setIfs(kvMap.get("ifs") != null ? kvMap.get("ifs") : "0");
        chatMsgBean.setSahf(kvMap.get("sahf"));
        chatMsgBean.setCwgid(kvMap.get("cwgid") != null ? kvMap.get("cwgid") : "");
        chatMsgBean.setHuge(kvMap.get("hg") != null ? kvMap.get("hg") : "0");
        chatMsgBean.setClubId(kvMap.get("cbid") != null ? kvMap.get("cbid") : "");
        chatMsgBean.setIaid(kvMap.get("iaid") != null ? kvMap.get("iaid") : "0");
        chatMsgBean.setLk(kvMap.get("lk") != null ? kvMap.get("lk") : "");
        chatMsgBean.setAdmzq(kvMap.get("admzq") != null ? kvMap.get("admzq") : "");
        chatMsgBean.setVipfan(kvMap.get("vipfan"));
        // effect list: entries separated by "//", fields inside an entry by "/"
        if (TextUtils.isEmpty(kvMap.get("el"))) {
            chatMsgBean.setEl(null);
        } else {
            // Same two-level unescape and "//" terminator as the colour list. A raw
            // "eid@AA=7@ASetp@AA=1@AS@S" decodes to "eid@=7/etp@=1//". After the trim and split,
            // that is one entry, whose "/"-separated fields go to getKVMap.
            String[] batchs = (kvMap.get("el") == null ? "" : kvMap.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).substring(0, (kvMap.get("el") == null ? "" : kvMap.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).length() - 2).split("//");
            ArrayList<EffectBean> effectBeans = new ArrayList<>();
            for (String s : batchs) {
                HashMap<String, String> map = getKVMap(s.split("/"));
                EffectBean effectBean = new EffectBean();
                effectBean.setEid(map.get("eid"));
                effectBean.setEtp(map.get("etp"));
                effectBean.setSc(map.get("sc"));
                effectBean.setEf(map.get("ef"));
                effectBeans.add(effectBean);
            }
            chatMsgBean.setEl(effectBeans);
        }
        return chatMsgBean;
    }

    public static ChatReportRes getChatReportRes(ChatReportRes chatReportRes, HashMap<String, String> kvMap) {
        chatReportRes.setRes(kvMap.get("res"));
        return chatReportRes;
    }

    public static ChatResBean getChatResBean(ChatResBean chatResBean, HashMap<String, String> kvMap) {
        // The result code is read from the "res" key.
        chatResBean.setResCode(kvMap.get("res"));
        chatResBean.setCd(kvMap.get("cd"));
        chatResBean.setLen(kvMap.get("len"));

        // Unlike getChatMsgBean, a missing "txt" is tolerated and stored as "".
        chatResBean.setContent(kvMap.get("txt") != null ? kvMap.get("txt").replaceAll("@A", "@").replaceAll("@S", "/") : "");
        chatResBean.setNickName(kvMap.get("nn") != null ? kvMap.get("nn") : "");
        chatResBean.setCol(kvMap.get("col") != null ? kvMap.get("col") : "0");
        chatResBean.setRg(kvMap.get("rg") != null ? kvMap.get("rg") : "1");
        chatResBean.setPg(kvMap.get("pg") != null ? kvMap.get("pg") : "1");
        chatResBean.setLevel(kvMap.get("level"));
        chatResBean.setGt(kvMap.get("gt"));
        chatResBean.setUid(kvMap.get("uid"));
        chatResBean.setNl(kvMap.get("nl"));
        chatResBean.setIfs(kvMap.get("ifs") != null ? kvMap.get("ifs") : "0");
        chatResBean.setSahf(kvMap.get("sahf"));
        chatResBean.setRev(kvMap.get("rev"));
        chatResBean.setBnn(kvMap.get("bnn") != null ? kvMap.get("bnn") : "");

        chatResBean.setBl(kvMap.get("bl") != null ? kvMap.get("bl") : "");
        chatResBean.setBrid(kvMap.get("brid") != null ? kvMap.get("brid") : "");

        chatResBean.setHc(kvMap.get("hc") != null ? kvMap.get("hc") : "");
        chatResBean.setNc(kvMap.get("nc") != null ? kvMap.get("nc") : "");
        chatResBean.setCwgid(kvMap.get("cwgid") != null ? kvMap.get("cwgid") : "");

        chatResBean.setHuge(kvMap.get("hg") != null ? kvMap.get("hg") : "0");
        chatResBean.setIaid(kvMap.get("iaid") != null ? kvMap.get("iaid") : "0");
        chatResBean.setLk(kvMap.get("lk") != null ? kvMap.get("lk") : "");
        chatResBean.setClubId(kvMap.get("cbid") != null ? kvMap.get("cbid") : "");
        // "ol" defaults to "" here, while getChatMsgBean uses "0".
        chatResBean.setOl(kvMap.get("ol") != null ? kvMap.get("ol") : "");
        // effect list: entries separated by "//", fields inside an entry by "/"
        if (TextUtils.isEmpty(kvMap.get("el"))) {
            chatResBean.setEl(null);
        } else {
            // Same decoding as the effect list in getChatMsgBean: unescape "@A", then "@S", then
            // "@A"; drop the trailing "//"; split entries on "//" and fields on "/".
            String[] batchs = (kvMap.get("el") == null ? "" : kvMap.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).substring(0, (kvMap.get("el") == null ? "" : kvMap.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).length() - 2).split("//");
            ArrayList<EffectBean> effectBeans = new ArrayList<>();
            for (String s : batchs) {
                HashMap<String, String> map = getKVMap(s.split("/"));
                EffectBean effectBean = new EffectBean();
                effectBean.setEid(map.get("eid"));
                effectBean.setEtp(map.get("etp"));
                effectBean.setSc(map.get("sc"));
                effectBean.setEf(map.get("ef"));
                effectBeans.add(effectBean);
            }
            chatResBean.setEl(effectBeans);
        }
        return chatResBean;
    }

    public static ColorDanmuBean getColorDanmuBeanBean(ColorDanmuBean colorDanmuBean, HashMap<String, String> kvMap) {
        // The counts default to "0" when absent, while the two ids stay null.
        colorDanmuBean.setCnt(kvMap.get("cnt") != null ? kvMap.get("cnt") : "0");
        colorDanmuBean.setPid(kvMap.get("pid"));
        colorDanmuBean.setHpid(kvMap.get("hpid"));
        colorDanmuBean.setHcnt(kvMap.get("hcnt") != null ? kvMap.get("hcnt") : "0");
        return colorDanmuBean;
    }

    public static ComboGiftResBean getComboGiftResBean(ComboGiftResBean comboGiftResBean, HashMap<String, String> kvMap) {
        comboGiftResBean.setRes(kvMap.get("res"));
        comboGiftResBean.setGfid(kvMap.get("gfid"));
        comboGiftResBean.setCmc(kvMap.get("cmc"));
        return comboGiftResBean;
    }

    public static CpsGamePromoteCountBean getCpsPromoteCountMsgBean(CpsGamePromoteCountBean bean, HashMap<String, String> kvMap) {
        String countStr = kvMap.get("count");
        try {
            // A missing or non-numeric "count" makes parseInt throw. That is swallowed, and the
            // bean's count keeps whatever value it already had.
            bean.setCount(Integer.parseInt(countStr));
        } catch (Exception e) {

        }

        return bean;
    }

    public static CpsGamePromoteBean getCpsPromoteMsgBean(CpsGamePromoteBean bean, HashMap<String, String> kvMap) {
        bean.setResult(kvMap.get("result"));
        return bean;
    }

    public static CustomerServiceChangeNotifyBean getCustomerServiceChangeNotifyBean(CustomerServiceChangeNotifyBean bean, HashMap<String, String> kvMap) {
        bean.setKfuid(kvMap.get("kfuid"));
        bean.setUid(kvMap.get("uid"));
        bean.setDid(kvMap.get("did"));
        return bean;
    }

    public static CustomerServiceChatmsgResBean getCustomerServiceChatmsgRes(CustomerServiceChatmsgResBean customerServiceChatmsgResBean, HashMap<String, String> kvMap) {
        // The inner bean is always newly created and attached to the result bean, replacing any
        // earlier one.
        CustomerServiceChatmsgBean customerServiceChatmsgBean = new CustomerServiceChatmsgBean();
        customerServiceChatmsgBean.setContextType(kvMap.get("tt"));
        customerServiceChatmsgBean.setContext(kvMap.get("text"));
        customerServiceChatmsgBean.setResult(kvMap.get("result"));
        customerServiceChatmsgBean.setClientTimestamp(kvMap.get("cts"));
        // Only "@S" is unescaped in "surl". A missing value is stored as "".
        customerServiceChatmsgBean.setSrcUrl(kvMap.get("surl") == null ? "" : kvMap.get("surl").replaceAll("@S", "/"));
        customerServiceChatmsgBean.setDeviceid(kvMap.get("did"));
        customerServiceChatmsgBean.setReceiverUid(kvMap.get("ruid"));
        customerServiceChatmsgBean.setSenderUid(kvMap.get("suid"));
        customerServiceChatmsgBean.setTimestamp(kvMap.get("ts"));
        customerServiceChatmsgResBean.setCustomerServiceChatmsgBean(customerServiceChatmsgBean);
        return customerServiceChatmsgResBean;
    }

    public static CustomerServiceChatmsgServiceResBean getCustomerServiceChatmsgServiceRes(CustomerServiceChatmsgServiceResBean customerServiceChatmsgServiceResBean, HashMap<String, String> kvMap) {
        CustomerServiceChatmsgServiceBean customerServiceChatmsgBean = new CustomerServiceChatmsgServiceBean();
        customerServiceChatmsgBean.setSenderUid(kvMap.get("suid"));
        customerServiceChatmsgBean.setReceiverUid(kvMap.get("ruid"));
        customerServiceChatmsgBean.setSenderName(kvMap.get("snn"));
        customerServiceChatmsgBean.setReceiverName(kvMap.get("rnn"));
        customerServiceChatmsgBean.setSenderDid(kvMap.get("sdid"));
        customerServiceChatmsgBean.setReceiverDid(kvMap.get("rdid"));
        customerServiceChatmsgBean.setContextType(kvMap.get("tt"));
        customerServiceChatmsgBean.setContext(kvMap.get("text"));
        customerServiceChatmsgBean.setSrcUrl(kvMap.get("surl") == null ? "" : kvMap.get("surl").replaceAll("@S", "/"));
        // Both URLs unescape only "@S" and default to "" when absent.
        customerServiceChatmsgBean.setSrcThumbUrl(kvMap.get("sturl") == null ? "" : kvMap.get("sturl").replaceAll("@S", "/"));
        customerServiceChatmsgBean.setSrcHigh(kvMap.get("sh"));
        customerServiceChatmsgBean.setSrcWide(kvMap.get("sw"));
        customerServiceChatmsgBean.setTimestamp(kvMap.get("ts"));
        customerServiceChatmsgServiceResBean.setCustomerServiceChatmsgServiceBean(customerServiceChatmsgBean);

        return customerServiceChatmsgServiceResBean;
    }

    public static CustomerServiceLoginResBean getCustomerServiceLoginRes(CustomerServiceLoginResBean customerServiceLoginResBean, HashMap<String, String> kvMap) {
        String[] batchs;
        // "ui" uses the same double escaping as the nested lists, so "@A" is unescaped on both
        // sides of "@S".
        String ui = kvMap.get("ui") == null ? "" : kvMap.get("ui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // The decoded "ui" value carries one trailing separator, and the substring drops it before
        // splitting on "/". A missing or empty "ui" yields an empty array. Then every field read
        // from map below is null.
        batchs = ui.isEmpty() ? new String[0] : ui.substring(0, ui.length() - 1).split("/");
        HashMap<String, String> map = getKVMap(batchs);
        // The icon is read from the outer map, not from the decoded "ui" fields. Its default of ""
        // lets replaceAll run when the key is absent.
        String icon = kvMap.get("icon") != null ? kvMap.get("icon") : "";
        CustomerServiceLoginBean customerServiceLoginBean = new CustomerServiceLoginBean();
        customerServiceLoginBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        customerServiceLoginBean.setEmailStatus(map.get("es"));
        customerServiceLoginBean.setNicName(map.get("nn"));
        customerServiceLoginBean.setPhoneStatus(map.get("ps"));
        customerServiceLoginBean.setPlatformGroup(map.get("pg"));
        customerServiceLoginBean.setRoomGroup(map.get("rg"));
        customerServiceLoginBean.setUid(map.get("uid"));
        customerServiceLoginBean.setLevel(map.get("lv"));
        customerServiceLoginBean.setNobleLevel(map.get("nlv"));
        // Server id, session id and server timestamp come from the outer map. The user fields
        // above come from the "ui" sub-map.
        customerServiceLoginBean.setGateServerId(kvMap.get("sid"));
        customerServiceLoginBean.setSessionId(kvMap.get("ssid"));
        customerServiceLoginBean.setServerTimestamp(kvMap.get("sts"));
        customerServiceLoginResBean.setCustomerServiceLoginBean(customerServiceLoginBean);
        return customerServiceLoginResBean;
    }

    public static CustomerServiceNetworkResBean getCustomerServiceNetworkRes(CustomerServiceNetworkResBean customerServiceNetworkResBean, HashMap<String, String> kvMap) {
        CustomerServiceNetworkBean customerServiceNetworkBean = new CustomerServiceNetworkBean();
        customerServiceNetworkResBean.setCustomerServiceNetworkBean(customerServiceNetworkBean);
        return customerServiceNetworkResBean;
    }

    public static CustomerServiceNotifyResBean getCustomerServiceNotifyRes(CustomerServiceNotifyResBean customerServiceNotifyResBean, HashMap<String, String> kvMap) {
        CustomerServiceNotifyBean customerServiceNotifyBean = new CustomerServiceNotifyBean();
        customerServiceNotifyBean.setDesDid(kvMap.get("ddid"));
        customerServiceNotifyBean.setDesUid(kvMap.get("duid"));
        customerServiceNotifyBean.setQuestionId(kvMap.get("qid"));
        customerServiceNotifyBean.setSessionType(kvMap.get("st"));
        // The source uid is read from the plain "uid" key. The destination and source device ids
        // use "ddid" and "sdid".
        customerServiceNotifyBean.setSrcUid(kvMap.get("uid"));
        customerServiceNotifyBean.setSrcDid(kvMap.get("sdid"));
        customerServiceNotifyResBean.setCustomerServiceNotifyBean(customerServiceNotifyBean);
        return customerServiceNotifyResBean;
    }

    public static CustomerServiceQueueResBean getCustomerServiceQueueRes(CustomerServiceQueueResBean customerServiceQueueResBean, HashMap<String, String> kvMap) {
        CustomerServiceQueueBean customerServiceQueueBean = new CustomerServiceQueueBean();
        customerServiceQueueBean.setUid(kvMap.get("uid"));
        customerServiceQueueBean.setKefuId(kvMap.get("kfuid"));
        customerServiceQueueBean.setKefuNickname(kvMap.get("kfnn"));
        customerServiceQueueBean.setQueryId(kvMap.get("qid"));
        customerServiceQueueBean.setQueueSize(kvMap.get("qsize"));
        customerServiceQueueBean.setResult(kvMap.get("result"));
        customerServiceQueueResBean.setCustomerServiceQueueBean(customerServiceQueueBean);
        return customerServiceQueueResBean;
    }

}
