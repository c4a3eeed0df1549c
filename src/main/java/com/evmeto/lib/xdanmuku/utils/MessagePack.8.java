package com.evmeto.lib.xdanmuku.utils;
import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.EffectBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkUserInfo;
import com.evmeto.lib.xdanmuku.bean.PlayerBean;
import com.evmeto.lib.xdanmuku.bean.SynfimBean;
import com.evmeto.lib.xdanmuku.bean.SynfimdBean;
import com.evmeto.lib.xdanmuku.bean.TCRemindBean;
import com.evmeto.lib.xdanmuku.bean.ThirdBlackResBean;
import com.evmeto.lib.xdanmuku.bean.TicketInvalidBean;
import com.evmeto.lib.xdanmuku.bean.TltaBean;
import com.evmeto.lib.xdanmuku.bean.TribeCallWelcomeBean;
import com.evmeto.lib.xdanmuku.bean.UbscBean;
import com.evmeto.lib.xdanmuku.bean.UpGradeBean;
import com.evmeto.lib.xdanmuku.bean.UpbcBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;
import com.evmeto.lib.xdanmuku.bean.UserListNotifyBean;
import com.evmeto.lib.xdanmuku.bean.VideoChatMsgBroadcast;
import com.evmeto.lib.xdanmuku.bean.VideoChatMsgRes;
import com.evmeto.lib.xdanmuku.bean.VideoError;
import com.evmeto.lib.xdanmuku.bean.VideoInfobean;
import com.evmeto.lib.xdanmuku.bean.VideoLoginRes;
import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo;
import com.evmeto.lib.xdanmuku.bean.VideoMuteBean;
import com.evmeto.lib.xdanmuku.bean.VideoTaskFinishNotify;
import com.evmeto.lib.xdanmuku.bean.VodGiftCountBean;
import com.evmeto.lib.xdanmuku.bean.VodRankUpdateInfoBean;
import com.evmeto.lib.xdanmuku.bean.VodRankUserInfo;
import com.evmeto.lib.xdanmuku.bean.WheelSurfInfoBean;
import com.evmeto.lib.xdanmuku.bean.WheelSurfProgressBean;
import com.evmeto.lib.xdanmuku.bean.YuwanBean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers that copy fields from a decoded key-value map into a bean the caller passes in,
 * then return that same bean. Both arguments must be non-null. A key missing from the map is
 * stored as null unless a default is written below.
 */
public class MessagePack {

    public static SynfimBean getSynfimBean(SynfimBean synfimBean, HashMap<String, String> kv) {
        synfimBean.setFim(kv.get("fim"));
        synfimBean.setBl(kv.get("bl"));
        synfimBean.setNfim(kv.get("nfim"));

        synfimBean.setAfim(kv.get("afim"));
        synfimBean.setMafim(kv.get("mafim"));
        return synfimBean;
    }

    public static SynfimdBean getSynfimdBean(SynfimdBean synfimdBean, HashMap<String, String> kv) {
        synfimdBean.setFim(kv.get("fim"));
        synfimdBean.setBl(kv.get("bl"));
        synfimdBean.setNfim(kv.get("nfim"));

        synfimdBean.setAfim(kv.get("afim"));
        synfimdBean.setMafim(kv.get("mafim"));

        synfimdBean.setBrid(kv.get("brid"));
        return synfimdBean;
    }

    public static TCRemindBean getTCRemindBean(TCRemindBean bean, HashMap<String, String> kv) {
        bean.setMsg(kv.get("msg"));
        bean.setRid(kv.get("rid"));
        bean.setTc(kv.get("tc"));
        return bean;
    }

    public static ThirdBlackResBean getThirdBlackResBean(ThirdBlackResBean bean, HashMap<String, String> kv) {
        bean.setType(kv.get("type"));
        bean.setDid(kv.get("did"));
        bean.setDnic(kv.get("dnic"));

        bean.setEndtime(kv.get("endtime"));
        bean.setOtype(kv.get("otype"));
        bean.setRet(kv.get("ret"));

        bean.setRid(kv.get("rid"));
        bean.setSid(kv.get("sid"));
        bean.setSnic(kv.get("snic"));
        return bean;
    }

    public static TicketInvalidBean getTicketInvalidBean(TicketInvalidBean broadcast, HashMap<String, String> kv) {
        broadcast.setRid(kv.get("rid"));

        return broadcast;
    }

    public static TltaBean getTltaBean(TltaBean tltaBean, HashMap<String, String> kv) {
        tltaBean.setExp(kv.get("exp"));
        tltaBean.setSt(kv.get("st"));
        return tltaBean;
    }

    public static TribeCallWelcomeBean getTribeCallWelcomeBean(TribeCallWelcomeBean bean, HashMap<String, String> kv) {
        bean.setClubId(kv.get("cbid"));
        bean.setIcon(kv.get("icon"));
        bean.setNickname(kv.get("nn"));
        bean.setUserId(kv.get("uid"));
        return bean;
    }

    public static UbscBean getUbscBean(UbscBean broadcast, HashMap<String, String> kv) {
        broadcast.setRid(kv.get("rid"));
        broadcast.setAn(kv.get("an"));
        broadcast.setBc(kv.get("bc"));
        broadcast.setBct(kv.get("bct"));
        broadcast.setBts(kv.get("bts"));
        return broadcast;
    }

    public static UpGradeBean getUpGradeBean(UpGradeBean upGradeBean, HashMap<String, String> kv) {
        upGradeBean.setUid(kv.get("uid"));
        upGradeBean.setRid(kv.get("rid"));
        upGradeBean.setNn(kv.get("nn"));
        upGradeBean.setLevel(kv.get("level"));

        // Only a missing key gets a default: rg and pg fall back to "1" and gt to "0". An empty
        // string from the map is kept as it is.
        String rg = kv.get("rg");
        upGradeBean.setRg(rg != null ? rg : "1");
        rg = kv.get("pg");
        upGradeBean.setPg(rg != null ? rg : "1");
        rg = kv.get("gt");
        upGradeBean.setGt(rg != null ? rg : "0");
        String ic = kv.get("icon");
        // A missing icon becomes "" instead of null, so the replaceAll chain always has a string
        // to work on.
        upGradeBean.setIcon((ic != null ? ic : "").replaceAll("@A", "@")//@A=@
                .replaceAll("@S", "/"));//@S="/"
        upGradeBean.setSahf(kv.get("sahf"));

        return upGradeBean;
    }

    public static UpbcBean getUpbcBean(UpbcBean bean, HashMap<String, String> kv) {
        bean.setPu(kv.get("pu"));
        bean.setLev(kv.get("lev"));
        return bean;
    }


    /**
     * Fills the enter bean and a separate UserInfoBean from the same map. The el list of effects
     * is parsed last.
     */
    public static UserEnterBean getUserEnterBean(UserEnterBean bean, HashMap<String, String> kv) {
        bean.setNickName(kv.get("nn"));
        bean.setStrength(kv.get("str"));
        // ct and gt default to "0" and cbid to "" only when the key is absent.
        bean.setCt(kv.get("ct") != null ? kv.get("ct") : "0");
        bean.setMedalLev(kv.get("gt") != null ? kv.get("gt") : "0");
        bean.setLevel(kv.get("level"));
        // Only @S is turned back into "/" here; @A is left as it is in this icon.
        bean.setIc(kv.get("ic") != null ? kv.get("ic").replaceAll("@S", "/") : "");
        bean.setRoomID(kv.get("rid"));
        bean.setNl(kv.get("nl"));
        bean.setCeid(kv.get("ceid"));

        bean.setOl(kv.get("ol"));
        bean.setClubId(kv.get("cbid") != null ? kv.get("cbid") : "");

        // The user info is attached before the el check, so it is present even when the method
        // returns early with no effects.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setIc(kv.get("ic") != null ? kv.get("ic").replaceAll("@S", "/") : "");
        userInfoBean.setPg(kv.get("pg") != null ? kv.get("pg") : "1");
        userInfoBean.setRg(kv.get("rg") != null ? kv.get("rg") : "1");
        userInfoBean.setGt(kv.get("gt") != null ? kv.get("gt") : "0");
        userInfoBean.setUid(kv.get("uid"));
        userInfoBean.setNickName(kv.get("nn"));
        userInfoBean.setStrength(kv.get("str"));
        userInfoBean.setLevel(kv.get("level"));
        userInfoBean.setGt(kv.get("gt") != null ? kv.get("gt") : "0");
        userInfoBean.setBestDlv(kv.get("bdlv"));
        userInfoBean.setOl(kv.get("ol"));
        userInfoBean.setSahf(kv.get("sahf"));
        bean.setUserInfo(userInfoBean);

        String el = kv.get("el");

        // A missing or empty el gives a null effect list, not an empty one.
        if (TextUtils.isEmpty(el)) {
            bean.setEl(null);
            return bean;
        }
        // Decodes one escape level so that "/" separates the fields of an entry and "//" separates
        // entries.
        el = (el != null ? el : "")
                .replaceAll("@A", "@")
                .replaceAll("@S", "/") //@S="/"
                .replaceAll("@A", "@");


        // Drops the last two characters, the separator after the final entry. Example:
        // "A/B//C/D//" becomes "A/B//C/D", which splits into "A/B" and "C/D". Each of those splits
        // on "/" into two fields. If el is exactly two characters, this leaves "", which gives one
        // entry holding a single empty field.
        el = el.substring(0, el.length() - 2);
        String ellist[] = el.split("//");
        ArrayList<EffectBean> effectBeanList = new ArrayList<>();
        for (int i = 0, len = ellist.length; i < len; i++) {
            HashMap<String, String> effectKV = getKVMap(ellist[i].split("/"));
            EffectBean effect = new EffectBean();
            effect.setEid(effectKV.get("eid"));
            effect.setEtp(effectKV.get("etp"));
            effect.setSc(effectKV.get("sc"));
            effect.setEf(effectKV.get("ef"));
            effectBeanList.add(effect);
        }
        bean.setEl(effectBeanList);

        return bean;
    }

    /**
     * Unlike the other list parsers, this one has no empty check: the ul string goes straight to
     * the trim and split.
     */
    public static UserListNotifyBean getUserListNotify(UserListNotifyBean broadcast, HashMap<String, String> kv) {
        String ul = kv.get("ul");
        ul = (ul != null ? ul : "")
                .replaceAll("@A", "@")
                .replaceAll("@S", "/") //@S="/"
                .replaceAll("@A", "@");

        // Needs ul to be at least two characters long; a shorter string, including the "" used for
        // a missing key, makes substring throw StringIndexOutOfBoundsException.
        ul = ul.substring(0, ul.length() - 2);

        String ullist[] = ul.split("//");
        ArrayList<PlayerBean> playerBeanList = new ArrayList<>();
        for (String anUllist : ullist) {
            HashMap<String, String> userinfo = getKVMap(anUllist.split("/"));
            // The icon gets its own @A and @S pass after the whole list was decoded, and a missing
            // icon becomes "".
            String icon = (userinfo.get("icon") != null ? userinfo.get("icon") : "");
            PlayerBean player = new PlayerBean();
            player.setUid(userinfo.get("uid"));
            player.setNickName(userinfo.get("nn"));
            player.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
            player.setRoomOwner(userinfo.get("iro"));
            player.setIsMute(userinfo.get("ismute"));
            player.setNobleLevel(userinfo.get("nlv"));
            player.setLevel(userinfo.get("lv"));
            player.setAudioId(userinfo.get("aid"));

            playerBeanList.add(player);
        }
        broadcast.setPlayerList(playerBeanList);

        return broadcast;
    }

    public static VideoChatMsgBroadcast getVideoChatMsgBroadcast(VideoChatMsgBroadcast broadcast, HashMap<String, String> kv) {
        broadcast.setCtt(kv.get("ctt"));
        broadcast.setUid(kv.get("uid"));
        broadcast.setNn(kv.get("nn"));
        broadcast.setCt(kv.get("ct"));

        broadcast.setSts(kv.get("sts"));
        broadcast.setCol(kv.get("col"));
        broadcast.setFt(kv.get("ft"));
        broadcast.setRl(kv.get("rl"));

        broadcast.setMtype(kv.get("mtype"));
        broadcast.setTl(kv.get("tl"));
        broadcast.setMid(kv.get("mid"));
        broadcast.setPg(kv.get("pg"));

        broadcast.setVg(kv.get("vg"));
        broadcast.setVid(kv.get("vid"));

        broadcast.setGids(kv.get("gids"));
        return broadcast;
    }

    public static VideoChatMsgRes getVideoChatMsgRes(VideoChatMsgRes msgRes, HashMap<String, String> kv) {
        msgRes.setRes(kv.get("res"));
        msgRes.setCd(kv.get("cd"));
        msgRes.setNl(kv.get("nl"));
        msgRes.setCtt(kv.get("ctt"));
        msgRes.setCol(kv.get("col"));
        msgRes.setFt(kv.get("ft"));
        msgRes.setRl(kv.get("rl"));
        msgRes.setTl(kv.get("tl"));
        msgRes.setMtype(kv.get("mtype"));
        msgRes.setNn(kv.get("nn"));
        msgRes.setCt(kv.get("ct"));
        msgRes.setSts(kv.get("sts"));
        msgRes.setPg(kv.get("pg"));
        msgRes.setVg(kv.get("vg"));

        return msgRes;
    }

    public static VideoError getVideoError(VideoError broadcast, HashMap<String, String> kv) {
        broadcast.setEc(kv.get("ec"));

        return broadcast;
    }

    public static VideoInfobean getVideoInfo(VideoInfobean broadcast, HashMap<String, String> kv) {
        broadcast.setVcc(kv.get("vvc"));
        broadcast.setVdc(kv.get("vdc"));
        broadcast.setVuc(kv.get("vuc"));
        broadcast.setVid(kv.get("vid"));
        return broadcast;
    }

    public static VideoLoginRes getVideoLoginRes(VideoLoginRes msgRes, HashMap<String, String> kv) {

        msgRes.setUid(kv.get("uid"));
        msgRes.setSsid(kv.get("ssid"));
        msgRes.setSid(kv.get("sid"));
        msgRes.setPg(kv.get("pg"));

        msgRes.setVg(kv.get("vg"));
        msgRes.setNn(kv.get("nn"));
        msgRes.setSts(kv.get("sts"));
        msgRes.setPs(kv.get("ps"));

        msgRes.setEs(kv.get("es"));
        msgRes.setNpv(kv.get("npv"));
        msgRes.setCgi(kv.get("cgi"));
        msgRes.setMt(kv.get("mt"));

        msgRes.setMtd(kv.get("mtd"));
        msgRes.setIc(kv.get("ic"));
        return msgRes;
    }

    /**
     * Copies the scalar fields, then parses gmu into a list of ranked users. Only uid, nn and ic
     * are read for each entry.
     */
    public static VideoMemberInfo getVideoMemberInfo(VideoMemberInfo msgRes, HashMap<String, String> kv) {

        msgRes.setIcl(kv.get("icl"));
        msgRes.setClc(kv.get("clc"));
        msgRes.setIs(kv.get("is"));
        msgRes.setSc(kv.get("sc"));
        msgRes.setDvc(kv.get("dvc"));
        msgRes.setUds(kv.get("uds"));
        msgRes.setUvc(kv.get("uvc"));
        // The gift count is read from the tgn key.
        msgRes.setGiftCount(kv.get("tgn"));

        String gmu = kv.get("gmu");
        // A missing or empty gmu sets the list to null, not to an empty list.
        if (TextUtils.isEmpty(gmu)) {
            msgRes.setRankUserInfos(null);
        } else {
            gmu = (gmu != null ? gmu : "")
                    .replaceAll("@A", "@")
                    .replaceAll("@S", "/") //@S="/"
                    .replaceAll("@A", "@");

            // Same layout as el: entries end with a two-character separator that is cut off before
            // splitting on "//".
            gmu = gmu.substring(0, gmu.length() - 2);

            String guserlist[] = gmu.split("//");
            List<VodRankUserInfo> infolist = new ArrayList<>();
            for (String aGuserlist : guserlist) {
                HashMap<String, String> userinfo = getKVMap(aGuserlist.split("/"));
                VodRankUserInfo vodRankUserInfo = new VodRankUserInfo();
                vodRankUserInfo.setUid(userinfo.get("uid"));
                vodRankUserInfo.setNickName(userinfo.get("nn"));

                String icon = (userinfo.get("ic") != null ? userinfo.get("ic") : "");
                vodRankUserInfo.setIcon(icon.replaceAll("@A", "@")
                        .replaceAll("@S", "/"));

                infolist.add(vodRankUserInfo);
            }
            msgRes.setRankUserInfos(infolist);
        }
        return msgRes;
    }

    public static VideoMuteBean getVideoMuteBean(VideoMuteBean broadcast, HashMap<String, String> kv) {
        broadcast.setMtd(kv.get("mtd"));
        broadcast.setMt(kv.get("mt"));
        return broadcast;
    }

    public static VideoTaskFinishNotify getVideoTaskFinishNotify(VideoTaskFinishNotify broadcast, HashMap<String, String> kv) {
        broadcast.setTaskType(kv.get("tt"));
        broadcast.setFinishCount(kv.get("fn"));
        broadcast.setRewardSliver(kv.get("ry"));
        broadcast.setRewardExperience(kv.get("re"));
        return broadcast;
    }

    public static VodGiftCountBean getVodGiftCountBean(VodGiftCountBean broadcast, HashMap<String, String> kv) {
        broadcast.setGiftCount(kv.get("gtc"));
        broadcast.setVid(kv.get("vid"));
        return broadcast;
    }

    /**
     * Parses the rank update. The seq value is stored as the version, and rls holds one entry per
     * ranked user.
     */
    public static VodRankUpdateInfoBean getVodRankListInfo(VodRankUpdateInfoBean bean, HashMap<String, String> kv) {
        bean.setVid(kv.get("vid"));
        bean.setVersion(kv.get("seq"));
        String rls = kv.get("rls");

        // A missing or empty rls gives a null list, so readers of the bean must handle null as
        // well as entries.
        if (TextUtils.isEmpty(rls)) {
            bean.setRankUserInfoList(null);
        } else {
            rls = (rls != null ? rls : "")
                    .replaceAll("@A", "@")
                    .replaceAll("@S", "/") //@S="/"
                    .replaceAll("@A", "@");

            // Trims the trailing separator as in the other lists. An rls of exactly two characters
            // yields one VodRankUserInfo whose fields all come from a single empty field.
            rls = rls.substring(0, rls.length() - 2);
            String usList[] = rls.split("//");
            List<VodRankUserInfo> rankUserInfoList = new ArrayList<>();
            for (String user : usList) {
                HashMap<String, String> userInfoMap = getKVMap(user.split("/"));

                VodRankUserInfo rankUserInfo = new VodRankUserInfo();
                rankUserInfo.setUid(userInfoMap.get("uid"));
                // idx and sc are kept as the strings received; nothing here checks their order or
                // turns them into numbers.
                rankUserInfo.setIndex(userInfoMap.get("idx"));
                rankUserInfo.setScore(userInfoMap.get("sc"));
                rankUserInfo.setNickName(userInfoMap.get("nn"));
                String icon = (userInfoMap.get("ic") != null ? userInfoMap.get("ic") : "");
                rankUserInfo.setIcon(icon.replaceAll("@A", "@")
                        .replaceAll("@S", "/"));
                rankUserInfoList.add(rankUserInfo);
            }
            bean.setRankUserInfoList(rankUserInfoList);
        }
        return bean;
    }

    public static WheelSurfInfoBean getWheelSurfInfoBean(WheelSurfInfoBean broadcast, HashMap<String, String> kv) {

        broadcast.setDt(kv.get("dt"));
        broadcast.setGfc(kv.get("gfc"));
        broadcast.setEt(kv.get("et"));
        broadcast.setTid(kv.get("tid"));
        broadcast.setMp(kv.get("mp"));
        broadcast.setStat(kv.get("stat"));
        return broadcast;
    }


    public static WheelSurfProgressBean getWheelSurfProgressBean(WheelSurfProgressBean broadcast, HashMap<String, String> kv) {

        broadcast.setGid(kv.get("gid"));
        broadcast.setGfc(kv.get("gfc"));
        broadcast.setRid(kv.get("rid"));
        broadcast.setTid(kv.get("tid"));
        return broadcast;
    }


    public static YuwanBean getYuwanBean(YuwanBean broadcast, HashMap<String, String> kv) {
        broadcast.setYuwan_ms(kv.get("ms"));
        broadcast.setYuwan_r(kv.get("r"));
        broadcast.setYuwan_sb(kv.get("sb"));
        broadcast.setYuwan_strength(kv.get("ss"));
        broadcast.setYuwan_gfid(kv.get("gfid"));
        broadcast.setErrstr(kv.get("errstr"));
        return broadcast;
    }

    private static LinkPkUserInfo parseLinkPkUserInfo(String userInfo) {
        LinkPkUserInfo linkPkUserInfo = new LinkPkUserInfo();
        if (!TextUtils.isEmpty(userInfo)) {
            userInfo = userInfo.replaceAll("@S", "/");//@S="/"
            HashMap<String, String> cpnkvMap = getCPNKVMap(userInfo.split("/"));
            linkPkUserInfo.setId(cpnkvMap.get("id"));
            linkPkUserInfo.setNn(cpnkvMap.get("nn"));
            String icon = cpnkvMap.get("icon") == null ? "" : cpnkvMap.get("icon");
            icon = icon.replaceAll("@S", "/");
            linkPkUserInfo.setIcon(icon);
            linkPkUserInfo.setLv(cpnkvMap.get("lv"));
            linkPkUserInfo.setNl(cpnkvMap.get("nl"));
            linkPkUserInfo.setCb(cpnkvMap.get("cb"));
        }

        return linkPkUserInfo;
    }

    private static int toInt(byte[] bRefArr) {
        int nInt = ByteBuffer.wrap(bRefArr).order(ByteOrder.LITTLE_ENDIAN)
                .asIntBuffer().get();
        return nInt;
    }
}
