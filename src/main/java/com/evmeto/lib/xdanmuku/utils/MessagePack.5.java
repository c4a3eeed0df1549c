package com.evmeto.lib.xdanmuku.utils;

import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.BadgeBean;
import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.GiftBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LoveSongAnswerRewardBean;
import com.evmeto.lib.xdanmuku.bean.LoveSongDuetBean;
import com.evmeto.lib.xdanmuku.bean.MemberBadgeInfoBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoResBean;
import com.evmeto.lib.xdanmuku.bean.MemberRankInfoBean;
import com.evmeto.lib.xdanmuku.bean.MomentPrevAnchorMsg;
import com.evmeto.lib.xdanmuku.bean.MomentPrevMsg;
import com.evmeto.lib.xdanmuku.bean.MsrpnBean;
import com.evmeto.lib.xdanmuku.bean.MuteInfoBean;
import com.evmeto.lib.xdanmuku.bean.NbscBean;
import com.evmeto.lib.xdanmuku.bean.NcrmcBean;
import com.evmeto.lib.xdanmuku.bean.NobleBannerBean;
import com.evmeto.lib.xdanmuku.bean.NobleBean;
import com.evmeto.lib.xdanmuku.bean.NobleListBean;
import com.evmeto.lib.xdanmuku.bean.NobleNumInfoBean;
import com.evmeto.lib.xdanmuku.bean.NobleNumInfoItemBean;
import com.evmeto.lib.xdanmuku.bean.NotSpeakNotifyBean;
import com.evmeto.lib.xdanmuku.bean.NotifyGapBean;
import com.evmeto.lib.xdanmuku.bean.NtmetBean;
import com.evmeto.lib.xdanmuku.bean.NumOnlineNobleBean;
import com.evmeto.lib.xdanmuku.bean.PlayerBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息解析javabean的赋值过程
 */
public class MessagePack {

    /**
     * LoveSongAnswerRewardBean
     */
    public static LoveSongAnswerRewardBean getLoveSongAnswerRewardBean(LoveSongAnswerRewardBean msgBean, HashMap<String, String> msgMap) {
        // Each method here fills the passed bean in place and returns that same instance. A key
        // missing from msgMap is stored as null unless a default is given.
        msgBean.setRes(msgMap.get("res"));
        return msgBean;
    }

    /**
     * LoveSongDuetBean
     */
    public static LoveSongDuetBean getLoveSongDuetBean(LoveSongDuetBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setSid(msgMap.get("sid"));
        msgBean.setEst(msgMap.get("est"));
        return msgBean;
    }


    /**
     * MemberBadgeInfoBean
     */
    public static MemberBadgeInfoBean getMemberBadgeInfoBean(MemberBadgeInfoBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setWf(msgMap.get("wf"));
        msgBean.setFrq(msgMap.get("frq"));
        for (Map.Entry<String, String> entry : msgMap.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
        }
        // TextUtils.isEmpty covers both a missing and an empty value, and in either case the badge
        // list is set to null rather than to an empty list.
        if (TextUtils.isEmpty(msgMap.get("list"))) {
            msgBean.setBadgeList(null);
        } else {
            // 还原转义: @A -> @, @S -> /
            String listStr = (msgMap.get("list") == null ? "" : msgMap.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@"));
            // The last two characters are dropped as the trailing "//" after the final item, so
            // the unescaped string must be at least two characters long. Example:
            // "rid@=1/bnn@=a//rid@=2/bnn@=b//" gives the items "rid@=1/bnn@=a" and
            // "rid@=2/bnn@=b".
            String[] listOuter = listStr.substring(0, listStr.length() - 2).split("//");
            ArrayList<BadgeBean> list = new ArrayList<>();
            for (String innerstr : listOuter) {
                String[] innerlist = innerstr.split("/");
                HashMap<String, String> innermap = getKVMap(innerlist);
                BadgeBean badBean = new BadgeBean();
                badBean.setRid(innermap.get("rid"));
                badBean.setBnn(innermap.get("bnn"));
                badBean.setFim(innermap.get("fim"));
                badBean.setNfim(innermap.get("nfim"));
                badBean.setBl(innermap.get("bl"));
                badBean.setAfim(innermap.get("afim"));
                badBean.setMafim(innermap.get("mafim"));
                badBean.setRnn(innermap.get("rnn"));
                badBean.setPos(innermap.get("pos"));
                badBean.setHc(innermap.get("hc"));
                badBean.setVipfan(innermap.get("vipfan"));
                list.add(badBean);
            }
            msgBean.setBadgeList(list);
        }
        return msgBean;
    }

    /**
     * NobleNumInfoBean
     */
    public static NobleNumInfoBean getNobleNumInfo(NobleNumInfoBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setSum(msgMap.get("sum"));
        if (TextUtils.isEmpty(msgMap.get("list"))) {
            // Same layout and precondition as the badge list: items are separated by "//", the
            // trailing "//" is dropped, and a missing or empty value gives a null list.
            msgBean.setList(null);
        } else {
            String listStr = (msgMap.get("list") == null ? "" : msgMap.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@"));
            String[] listOuter = listStr.substring(0, listStr.length() - 2).split("//");
            ArrayList<NobleNumInfoItemBean> list = new ArrayList<>();
            for (String innerstr : listOuter) {
                String[] innerlist = innerstr.split("/");
                HashMap<String, String> innermap = getKVMap(innerlist);
                NobleNumInfoItemBean bean = new NobleNumInfoItemBean();
                bean.setLev(innermap.get("lev"));
                bean.setNum(innermap.get("num"));
                list.add(bean);
            }
            msgBean.setList(list);
        }
        return msgBean;
    }

    /**
     * NotifyGapBean
     */
    public static NotifyGapBean getNotifyGapBaen(NotifyGapBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setRt(msgMap.get("rt"));
        msgBean.setRid(msgMap.get("rid"));
        msgBean.setUid(msgMap.get("uid"));
        msgBean.setUrn(msgMap.get("urn"));
        msgBean.setNz(msgMap.get("nz"));
        msgBean.setCg(msgMap.get("cg"));
        return msgBean;
    }

    /**
     * NcrmcBean
     */
    public static NcrmcBean getNcrmcBaen(NcrmcBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setMrd(msgMap.get("mrd"));
        msgBean.setRid(msgMap.get("rid"));
        msgBean.setMul(msgMap.get("mul"));
        msgBean.setGm(msgMap.get("gm"));
        return msgBean;
    }

    /**
     * NobleListBean
     */
    public static NobleListBean getNobleListBean(NobleListBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setNum(msgMap.get("num"));
        for (Map.Entry<String, String> entry : msgMap.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
        }
        if (TextUtils.isEmpty(msgMap.get("nl"))) {
            msgBean.setNl(null);
        } else {
            // Same layout as the badge list, read from "nl" instead of "list".
            String listStr = (msgMap.get("nl") == null ? "" : msgMap.get("nl").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@"));
            String[] listOuter = listStr.substring(0, listStr.length() - 2).split("//");
            ArrayList<NobleBean> list = new ArrayList<>();
            for (String innerstr : listOuter) {
                String[] innerlist = innerstr.split("/");
                HashMap<String, String> innermap = getKVMap(innerlist);
                NobleBean inBean = new NobleBean();
                // The icon is unescaped once more after the list pass. For example, "@AAAS" in the
                // raw value is still "@AS" after the three list passes and only becomes "/" here.
                String di = innermap.get("icon") == null ? "" : (String) innermap.get("icon");
                di = di.replaceAll("@A", "@").replaceAll("@S", "/");
                inBean.setIcon(di);
                inBean.setNe(innermap.get("ne"));
                inBean.setNn(innermap.get("nn"));
                inBean.setPg(innermap.get("pg"));
                inBean.setRg(innermap.get("rg"));
                inBean.setUid(innermap.get("uid"));
                inBean.setSahf(innermap.get("sahf"));
                list.add(inBean);
            }
            msgBean.setNl(list);
        }
        return msgBean;
    }

    /**
     * NtmetBean
     */
    public static NtmetBean getNtmetBean(NtmetBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setMet(msgMap.get("met"));
        msgBean.setOtype(msgMap.get("otype"));
        msgBean.setMtype(msgMap.get("mtype"));
        return msgBean;
    }

    /**
     * NumOnlineNobleBean
     */
    public static NumOnlineNobleBean getNumOnlineNobleBean(NumOnlineNobleBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setType(msgMap.get("type"));
        msgBean.setNum(msgMap.get("num"));
        return msgBean;
    }

    /**
     * NotSpeakNotifyBean
     */
    public static NotSpeakNotifyBean getNotSpeakNotifyBean(NotSpeakNotifyBean msgBean, HashMap<String, String> msgMap) {
        String ui = msgMap.get("ui") == null ? "" : msgMap.get("ui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // Drops the trailing "/" after the last pair. "ui" must be present and non-empty, because
        // an empty string here makes substring(0, -1) throw StringIndexOutOfBoundsException.
        ui = ui.substring(0, ui.length() - 1);
        String[] uinfo = ui.split("/");
        // The uid, nickname and level come from the pairs in "ui". iro, ismute and aid are read
        // from the top-level map, and ismute is set on both the player and the outer bean.
        HashMap<String, String> uinfoMap = getKVMap(uinfo);
        String icon = msgMap.get("icon") != null ? msgMap.get("icon") : "";
        PlayerBean playerBean = new PlayerBean();
        playerBean.setUid(uinfoMap.get("uid"));
        playerBean.setNickName(uinfoMap.get("nn"));
        playerBean.setLevel(uinfoMap.get("lv"));
        // The icon gets two unescape passes, with "@A" handled first so that "@AS" ends as "/".
        playerBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        playerBean.setRoomOwner(msgMap.get("iro"));
        playerBean.setIsMute(msgMap.get("ismute"));
        playerBean.setAudioId(msgMap.get("aid"));
        msgBean.setIsmute(msgMap.get("ismute"));
        msgBean.setPtype(msgMap.get("ptype"));
        msgBean.setExpire(msgMap.get("expire"));
        msgBean.setPlayerBean(playerBean);
        return msgBean;
    }

    /**
     * MuteInfoBean
     */
    public static MuteInfoBean getMuteInfoBean(MuteInfoBean msgBean, HashMap<String, String> msgMap) {
        // Each of the four fields falls back to "", so this bean never holds null for them.
        String otype = (msgMap.get("otype") != null ? msgMap.get("otype") : "");
        msgBean.setOtype(otype);
        String mtype = (msgMap.get("mtype") != null ? msgMap.get("mtype") : "");
        msgBean.setMtype(mtype);
        String npv = (msgMap.get("npv") != null ? msgMap.get("npv") : "");
        msgBean.setNpv(npv);
        String met = (msgMap.get("met") != null ? msgMap.get("met") : "");
        msgBean.setMet(met);
        return msgBean;
    }

    /**
     * MsrpnBean
     */
    public static MsrpnBean getMsrpnBean(MsrpnBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setDcd(msgMap.get("dcd"));
        msgBean.setEid(msgMap.get("eid"));
        msgBean.setGid(msgMap.get("gid"));
        msgBean.setOcd(msgMap.get("ocd"));
        msgBean.setRid(msgMap.get("rid"));
        msgBean.setRpid(msgMap.get("rpid"));
        msgBean.setRpt(msgMap.get("rpt"));
        msgBean.setSic(msgMap.get("sic"));
        msgBean.setSnk(msgMap.get("snk"));
        msgBean.setSuid(msgMap.get("suid"));
        msgBean.setNl(msgMap.get("nl"));
        return msgBean;
    }

    /**
     * MemberInfoResBean
     */
    public static MemberInfoResBean getMemberInfoResBean(MemberInfoResBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setSilver(msgMap.get("silver"));
        msgBean.setGold(msgMap.get("gold"));
        msgBean.setWeight(msgMap.get("weight"));
        msgBean.setExp(msgMap.get("exp"));
        msgBean.setLevel(msgMap.get("level"));
        msgBean.setUp_need(msgMap.get("up_need"));
        msgBean.setFl(msgMap.get("fl"));
        msgBean.setFans_count(msgMap.get("fans_count"));
        msgBean.setSpeakOnlyFansFlag(msgMap.get("soff"));
        msgBean.setCm(msgMap.get("cm"));
        msgBean.setAsc(msgMap.get("asc"));
        msgBean.setAds(msgMap.get("ads"));
        msgBean.setRc(msgMap.get("rc"));
        msgBean.setNl(msgMap.get("nl"));
        msgBean.setNpl(msgMap.get("npl"));
        msgBean.setNpts(msgMap.get("npts"));
        msgBean.setNets(msgMap.get("nets"));
        // ih 缺省为 "0"
        String yc = msgMap.get("ih") == null ? "0" : msgMap.get("ih");
        msgBean.setIh(yc);
        msgBean.setOnl(msgMap.get("onl"));
        msgBean.setOnets(msgMap.get("onets"));
        msgBean.setCrnc(msgMap.get("crnc"));
        String cwgid = msgMap.get("cwgid") != null ? msgMap.get("cwgid") : "";
        msgBean.setCwgid(cwgid);
        msgBean.setoExp(msgMap.get("o_exp"));
        msgBean.setoLev(msgMap.get("o_lev"));
        msgBean.setoMinexp(msgMap.get("o_minexp"));
        msgBean.setoUpexp(msgMap.get("o_upexp"));
        msgBean.setNgb(msgMap.get("ngb"));
        msgBean.setNgets(msgMap.get("ngets"));
        msgBean.setRafst(msgMap.get("rafst"));
        msgBean.setRafst_v2(msgMap.get("rafst_v2"));
        msgBean.setRaft(msgMap.get("raft"));
        msgBean.setRafid(msgMap.get("rafid"));
        msgBean.setRafgid(msgMap.get("rafgid"));
        msgBean.setRafstt(msgMap.get("rafstt"));
        msgBean.setRafnt(msgMap.get("rafnt"));
        msgBean.setRafet(msgMap.get("rafet"));
        msgBean.setBrafsgc(msgMap.get("brafsgc"));
        msgBean.setRafgc(msgMap.get("rafgc"));
        msgBean.setRafmc(msgMap.get("rafmc"));
        msgBean.setRafcc(msgMap.get("rafcc"));
        msgBean.setRafdgc(msgMap.get("rafdgc"));
        msgBean.setNobleCard(msgMap.get("try"));
        // nbsc 格式: bais@=...，只有前缀为 bais 时才解析
        String nbsc = msgMap.get("nbsc") == null ? "" : msgMap.get("nbsc");
        nbsc = nbsc.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        String[] listOuter = nbsc.split("@=");
        // The value needs a prefix and a body, and the prefix must be "bais". Otherwise
        // setListLight is not called and the bean keeps whatever list it already had.
        if (listOuter.length >= 2 && TextUtils.equals(listOuter[0], "bais")) {
            List<NbscBean> listLight = new ArrayList<>();
            String[] array = listOuter[1].split("//");
            for (String s : array) {
                String[] boxstr = s.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                listLight.add(new NbscBean(boxmap.get("an"), boxmap.get("bsc")));
            }
            msgBean.setListLight(listLight);
        }


        //list
        if (!TextUtils.isEmpty(msgMap.get("list"))) {
            String listStr = msgMap.get("list") == null ? "" : msgMap.get("list");
            // split takes a regex, so the pipe is escaped; left unescaped it would be an
            // alternation and split on every "@S". The raw value is not unescaped first, so
            // "@S|@S" still separates entries and a single "@S" separates the pairs inside each
            // entry. Example: "rpid@=1@Seid@=2@S|@Srpid@=3@S" gives two entries.
            String[] listOuter_box = listStr.split("@S\\|@S");
            ArrayList<GiftBroadcastBean> listBox = new ArrayList<>();
            for (String innerstr : listOuter_box) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                GiftBroadcastBean gift = new GiftBroadcastBean();
                gift.setRpid(boxmap.get("rpid"));
                gift.setEid(boxmap.get("eid"));
                // The keys "stl" and "etl" feed setSlt and setElt. Both default to "0" when
                // absent, while the other fields stay null.
                gift.setSlt(boxmap.get("stl") != null ? boxmap.get("stl") : "0");
                gift.setElt(boxmap.get("etl") != null ? boxmap.get("etl") : "0");
                gift.setGfid(boxmap.get("gid"));
                gift.setSid(boxmap.get("sid"));
                gift.setSrc_ncnm(boxmap.get("snk"));
                // Only the icon field gets the three-pass unescape; the other values in each entry
                // are stored as they were split.
                String ic = boxmap.get("sic") == null ? "" : boxmap.get("sic");
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                gift.setIc(ic);
                gift.setRpt(boxmap.get("rpt"));
                gift.setNl(boxmap.get("nl"));
                listBox.add(gift);
            }
            msgBean.addBoxList(listBox);
        }
        //listn，与 list 相同，但 rpid 存入 rpidn
        if (!TextUtils.isEmpty(msgMap.get("listn"))) {
            String listStrN = msgMap.get("listn") == null ? "" : msgMap.get("listn");
            String[] listOuterNew_box = listStrN.split("@S\\|@S");
            ArrayList<GiftBroadcastBean> listBoxNew = new ArrayList<>();
            for (String innerstr : listOuterNew_box) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                GiftBroadcastBean gift = new GiftBroadcastBean();
                gift.setRpidn(boxmap.get("rpid"));
                gift.setEid(boxmap.get("eid"));
                gift.setSlt(boxmap.get("stl") != null ? boxmap.get("stl") : "0");
                gift.setElt(boxmap.get("etl") != null ? boxmap.get("etl") : "0");
                gift.setGfid(boxmap.get("gid"));
                gift.setSid(boxmap.get("sid"));
                gift.setSrc_ncnm(boxmap.get("snk"));
                String ic = boxmap.get("sic") == null ? "" : boxmap.get("sic");
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                gift.setIc(ic);
                gift.setRpt(boxmap.get("rpt"));
                gift.setNl(boxmap.get("nl"));
                listBoxNew.add(gift);
            }
            msgBean.addBoxList(listBoxNew);
        }
        //bannerlist
        if (!TextUtils.isEmpty(msgMap.get("glist"))) {
            String listStrBan = msgMap.get("glist") == null ? "" : msgMap.get("glist");
            String[] listOuterBan_box = listStrBan.split("@S\\|@S");
            ArrayList<GiftBroadcastBean> listBoxBan = new ArrayList<>();
            for (String innerstr : listOuterBan_box) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                GiftBroadcastBean gift = new GiftBroadcastBean();
                gift.setSid(boxmap.get("sid"));
                gift.setGfid(boxmap.get("gid"));
                // "ctc" and "hs" default to "0" when absent; the other banner fields stay null.
                gift.setCtc(boxmap.get("ctc") != null ? boxmap.get("ctc") : "0");
                gift.setHits(boxmap.get("hs") != null ? boxmap.get("hs") : "0");
                gift.setType(boxmap.get("gs"));
                gift.setSrc_ncnm(boxmap.get("snk"));
                String ic = boxmap.get("ic") == null ? "" : boxmap.get("ic");
                // The banner icon gets only two passes, so "@AA" ends as "@A" rather than "@"; the
                // noble banner icon below is handled the same way.
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/");
                gift.setIc(ic);
                listBoxBan.add(gift);
            }
            // setGiftBannerList is called only when "glist" is non-empty; otherwise the bean keeps
            // its earlier banner list.
            msgBean.setGiftBannerList(listBoxBan);
        }
        //贵族 banner 列表
        if (!TextUtils.isEmpty(msgMap.get("nblist"))) {
            String nblistolstt = msgMap.get("nblist") == null ? "" : msgMap.get("nblist");
            String[] onbllist = nblistolstt.split("@S\\|@S");
            ArrayList<NobleBannerBean> nobleList = new ArrayList<>();
            for (String innerstr : onbllist) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                NobleBannerBean nobletr = new NobleBannerBean();
                nobletr.setUid(boxmap.get("uid"));
                nobletr.setUnk(boxmap.get("unk"));
                // "nl" and "ltc" default to "0" when absent; "uid" and "unk" stay null.
                nobletr.setNl(boxmap.get("nl") != null ? boxmap.get("nl") : "0");
                nobletr.setLtc(boxmap.get("ltc") != null ? boxmap.get("ltc") : "0");
                String ic = boxmap.get("uic") == null ? "" : boxmap.get("uic");
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/");
                nobletr.setUic(ic);
                nobleList.add(nobletr);
            }
            // setNobleBannerList is called only when "nblist" is non-empty; otherwise the bean
            // keeps its earlier list.
            msgBean.setNobleBannerList(nobleList);
        }
        return msgBean;
    }

    /**
     * MemberRankInfoBean
     */
    public static MemberRankInfoBean getMemberRankInfoBean(MemberRankInfoBean msgBean, HashMap<String, String> msgMap) {
        msgBean.setCate_id(msgMap.get("cate_id"));
        msgBean.setRid(msgMap.get("rid"));
        msgBean.setUid(msgMap.get("uid"));
        String ri = msgMap.get("ri") == null ? "" : msgMap.get("ri");
        ri = ri.replaceAll("@A", "@").replaceAll("@S", "/");
        // String.split drops trailing empty strings, so a trailing "/" in "ri" adds no empty entry
        // and needs no trimming here.
        String[] array = ri.split("/");
        HashMap<String, String> keymap = getKVMap(array);
        msgBean.setSc(keymap.get("sc"));
        msgBean.setIdx(keymap.get("idx"));
        return msgBean;
    }

    /**
     * DanmukuBean
     *
     * @param msg 聊天消息
     * @return 由聊天消息转换得到的 DanmukuBean
     */
    public static DanmukuBean getOldDanmukuBean(ChatMsgBean msg) {
        DanmukuBean msgBean = new DanmukuBean();
        // The result code is always "0". The nickname goes into both the bean and its
        // UserInfoBean, and msg must not be null.
        msgBean.setResCode("0");
        msgBean.setContent(msg.getContent());
        msgBean.setNickName(msg.getNickName());
        msgBean.setCol(msg.getCol());
        msgBean.setCmt(msg.getCmt());
        msgBean.setEl(msg.getEl());
        msgBean.setNc(msg.getNc());
        msgBean.setNl(msg.getNl());
        msgBean.setBnn(msg.getBnn());
        msgBean.setBl(msg.getBl());
        msgBean.setBrid(msg.getBrid());
        msgBean.setHc(msg.getHc());
        msgBean.setOl(msg.getOl());
        msgBean.setRev(msg.getRev());
        msgBean.setHl(msg.getHl());
        msgBean.setIfs(msg.getIfs());
        msgBean.setCwgid(msg.getCwgid());
        msgBean.setHuge(msg.getHuge());
        msgBean.setIaid(msg.getIaid());
        msgBean.setLk(msg.getLk());
        msgBean.setClubId(msg.getClubId());
        msgBean.setAdmzq(msg.getAdmzq());
        msgBean.setVipfan(msg.getVipfan());
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setNickName(msg.getNickName());
        userInfo.setRg(msg.getRg());
        userInfo.setPg(msg.getPg());
        userInfo.setGt(msg.getGt());
        userInfo.setLevel(msg.getLevel());
        userInfo.setDc(msg.getDc());
        userInfo.setDlv(msg.getDlv());
        userInfo.setBestDlv(msg.getBestDlv());
        userInfo.setUid(msg.getUid());
        userInfo.setCid(msg.getCid());
        userInfo.setIc(msg.getIc());
        userInfo.setCt(msg.getCt());
        userInfo.setSahf(msg.getSahf());
        msgBean.setUserInfo(userInfo);
        return msgBean;
    }

    /**
     * MomentPrevMsg
     */
    public static MomentPrevMsg getMomentPrevMsg(MomentPrevMsg msgBean, HashMap<String, String> msgMap) {
        msgBean.setNickname(msgMap.get("nickname"));
        msgBean.setShare(msgMap.get("share"));
        msgBean.setTopicName(msgMap.get("topic_name"));
        return msgBean;
    }

    /**
     * MomentPrevAnchorMsg
     */
    public static MomentPrevAnchorMsg getMomentPrevAnchorMsg(MomentPrevAnchorMsg msgBean, HashMap<String, String> msgMap) {
        msgBean.setVid(msgMap.get("vid"));
        msgBean.setUl(msgMap.get("ul"));
        msgBean.setRl(msgMap.get("rl"));
        return msgBean;
    }
}
