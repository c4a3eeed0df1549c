package com.evmeto.lib.xdanmuku.utils;

import android.text.Html;
import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.EffectBean;
import com.evmeto.lib.xdanmuku.bean.RankUpBean;
import com.evmeto.lib.xdanmuku.bean.RawpBean;
import com.evmeto.lib.xdanmuku.bean.RbceSerialBean;
import com.evmeto.lib.xdanmuku.bean.RcvGiveYuWanMsgBean;
import com.evmeto.lib.xdanmuku.bean.ReceiveAttackPropBean;
import com.evmeto.lib.xdanmuku.bean.RnewbcBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.RoomIllegalNotifyBean;
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfo;
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfoListNotify;
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfoSimple;
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfoStatusNotify;
import com.evmeto.lib.xdanmuku.bean.RoomSuperMessageBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.SceneChangeBean;
import com.evmeto.lib.xdanmuku.bean.ScreenShotShareBean;
import com.evmeto.lib.xdanmuku.bean.SetMsgGroupBean;
import com.evmeto.lib.xdanmuku.bean.ShareRoomResBean;
import com.evmeto.lib.xdanmuku.bean.ShareVideoSuccessNotify;
import com.evmeto.lib.xdanmuku.bean.SharkFinChangeBean;
import com.evmeto.lib.xdanmuku.bean.ShopBrodacastBean;
import com.evmeto.lib.xdanmuku.bean.ShowBean;
import com.evmeto.lib.xdanmuku.bean.ShowEndBean;
import com.evmeto.lib.xdanmuku.bean.SltaBean;
import com.evmeto.lib.xdanmuku.bean.SpeakOnlyFansBean;
import com.evmeto.lib.xdanmuku.bean.StartWheelSurfBean;
import com.evmeto.lib.xdanmuku.bean.SuperBannResBean;
import com.evmeto.lib.xdanmuku.bean.SuperDanmuBean;
import com.evmeto.lib.xdanmuku.bean.SupportBean;
import com.evmeto.lib.xdanmuku.bean.SynexpUpdateBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;
import java.util.ArrayList;
import java.util.HashMap;

public class MessagePack {

    public static RankUpBean getRankUpBean(RankUpBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setDrid(map.get("drid"));
        bean.setRt(map.get("rt"));
        bean.setBt(map.get("bt"));
        bean.setSz(map.get("sz"));
        bean.setUid(map.get("uid"));
        bean.setNk(map.get("nk"));
        bean.setRkt(map.get("rkt"));
        bean.setRn(map.get("rn"));
        bean.setRi(map.get("ri"));
        // A missing rg or pg defaults to "1", and a missing gt, level or ct defaults to "0", so
        // these are never null. The other fields stay null when absent.
        bean.setRg(map.get("rg") != null ? map.get("rg") : "1");
        bean.setPg(map.get("pg") != null ? map.get("pg") : "1");
        bean.setGt(map.get("gt") != null ? map.get("gt") : "0");
        // An absent icon becomes "", so the escape decoding below never sees null.
        String icon = map.get("icon") != null ? map.get("icon") : "";
        bean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        String level = map.get("level") != null ? map.get("level") : "0";
        bean.setLevel(level);
        bean.setCt(map.get("ct") != null ? map.get("ct") : "0");
        return bean;
    }


    public static RawpBean getRawpBean(RawpBean bean, HashMap<String, String> map) {
        bean.setPid(map.get("pid"));
        return bean;

    }

    public static RbceSerialBean getRbceSerialBean(RbceSerialBean bean, HashMap<String, String> map) {
        bean.setSn(map.get("sn"));
        bean.setDn(map.get("dn"));
        bean.setGfid(map.get("gfid"));
        bean.setCeid(map.get("ceid"));
        bean.setHc(map.get("hc"));
        bean.setDrid(map.get("drid"));
        bean.setGs(map.get("gs"));
        bean.setBgl(map.get("bgl"));

        return bean;

    }

    public static RcvGiveYuWanMsgBean getRcvGiveYuWanMsgBean(RcvGiveYuWanMsgBean bean, HashMap<String, String> map) {
        bean.setAmount(map.get("ms"));
        // An absent hc counts as a single hit, "1".
        String hitsCount = map.get("hc") != null ? map.get("hc") : "1";
        bean.setHitsCount(hitsCount);
        String breUI = map.get("sui");
        // An empty or absent sui clears the user info rather than keeping an earlier value.
        if (TextUtils.isEmpty(breUI)) {
            bean.setUserInfo(null);
        } else {
            breUI = map.get("sui") == null ? "" : map.get("sui");
            // The first pass turns "@A" into "@" and "@S" into "/", which exposes the "//" and "/"
            // separators used for splitting below.
            breUI = breUI.replaceAll("@A", "@").replaceAll("@S", "/");
            // The second pass unwraps one more level of "@" escaping: "@AA" becomes "@A" after the
            // first replace and "@" here.
            breUI = breUI.replaceAll("@A", "@");
            // Drops the last two characters, which close the list as "//", then splits it into
            // records. For "a/b//c/d//" this leaves "a/b//c/d" and two records. A non-empty value
            // shorter than two characters makes substring throw.
            String[] sui = breUI.substring(0, breUI.length() - 2).split("//");
            // Reached only when split discards every empty piece. For example, "//////" becomes
            // "////" and splits to a zero-length array, so the user info stays unset.
            if (sui.length < 1) {
                return bean;
            }
            // Only the first record is read, and any further records are ignored.
            HashMap<String, String> kvMap1 = getKVMap(sui[0].split("/"));
            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setNickName(kvMap1.get("nick"));
            bean.setUserInfo(userInfoBean);
        }

        return bean;
    }

    public static ReceiveAttackPropBean getReceiveAttackPropBean(ReceiveAttackPropBean bean, HashMap<String, String> map) {
        bean.setUid(map.get("uid"));
        bean.setsUid(map.get("suid"));
        bean.setNn(map.get("nn"));
        return bean;

    }

    public static RnewbcBroadcastBean getRnewbcBean(RnewbcBroadcastBean bean, HashMap<String, String> map) {
        bean.setBt(map.get("bt"));
        bean.setUid(map.get("uid"));
        bean.setUnk(map.get("unk"));
        // uic, gvnk and gvuid are set only when present, so a reused bean keeps its older values
        // for them.
        if (map.get("uic") != null) {
            bean.setUic(map.get("uic").replaceAll("@A", "@").replaceAll("@S", "/"));
        }
        bean.setDrid(map.get("drid"));
        bean.setDonk(map.get("donk"));
        bean.setNl(map.get("nl"));
        if (map.get("gvnk") != null) {
            bean.setGvnk(map.get("gvnk"));
        }

        if (map.get("gvuid") != null) {
            bean.setGvuid(map.get("gvuid"));
        }
        return bean;
    }

    public static RoomBean getRoomBean(RoomBean bean, HashMap<String, String> map) {
        bean.setUseName(map.get("username"));
        bean.setRoomGroup(map.get("roomgroup"));
        bean.setNpv(map.get("npv"));
        bean.setPg(map.get("pg"));
        bean.setIs_illegal(map.get("is_illegal"));
        // ill_ct and is_union_login become "" when absent, while the other room fields may be
        // null.
        bean.setIllegal_warning_content(map.get("ill_ct") == null ? "" : map.get("ill_ct"));
        bean.setIllegal_timestamp(map.get("ill_ts"));
        bean.setNow(map.get("now"));
        bean.setIs_union_login(map.get("is_union_login") == null ? "" : map.get("is_union_login"));
        bean.setSceneId(map.get("sceneid"));
        return bean;
    }

    public static RoomIllegalNotifyBean getRoomIllegalNotifyBean(RoomIllegalNotifyBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setIi(map.get("ii"));
        bean.setContent(map.get("content") == null ? "" : map.get("content"));
        bean.setTimestamp(map.get("timestamp"));
        bean.setNow(map.get("now"));
        return bean;
    }

    public static RoomQuizInfoListNotify getRoomQuizInfoListNotify(RoomQuizInfoListNotify notify, HashMap<String, String> map) {
        notify.setRoom_id(map.get("rid"));
        notify.setQuiz_status(map.get("qst"));
        String quizInfoList = map.get("qril") == null ? "" : map.get("qril");
        quizInfoList = quizInfoList.replaceAll("@A", "@").replaceAll("@S", "/");
        quizInfoList = quizInfoList.replaceAll("@A", "@");

        if (!TextUtils.isEmpty(quizInfoList)) {
            // Each "//"-separated record becomes one quiz. An empty or absent qril means the list
            // setter is never called, so the notify keeps whatever list it already held.
            String[] qril = quizInfoList.substring(0, quizInfoList.length() - 2).split("//");

            ArrayList<RoomQuizInfo> roomQuizInfoList = new ArrayList<>();

            for (String quizInfo : qril) {
                HashMap<String, String> quizInfoMap = getKVMap(quizInfo.split("/"));
                RoomQuizInfo roomQuizInfo = new RoomQuizInfo();
                roomQuizInfo.setQuiz_id(quizInfoMap.get("qid"));
                roomQuizInfo.setQuiz_batch_id(quizInfoMap.get("qbid"));
                String quiz_theme = quizInfoMap.get("qt");
                if (!TextUtils.isEmpty(quiz_theme)) {
                    // Text fields inside a record are decoded again, "@S" before "@A". They are
                    // set only when non-empty; otherwise the field keeps its previous value.
                    quiz_theme = quiz_theme.replaceAll("@S", "/").replaceAll("@A", "@");
                    roomQuizInfo.setQuiz_theme(quiz_theme);
                }
                String first_option_name = quizInfoMap.get("fon");
                if (!TextUtils.isEmpty(first_option_name)) {
                    first_option_name = first_option_name.replaceAll("@S", "/").replaceAll("@A", "@");
                    roomQuizInfo.setFirst_option_name(first_option_name);
                }
                String second_option_name = quizInfoMap.get("son");
                if (!TextUtils.isEmpty(second_option_name)) {
                    second_option_name = second_option_name.replaceAll("@S", "/").replaceAll("@A", "@");
                    roomQuizInfo.setSecond_option_name(second_option_name);
                }
                roomQuizInfo.setFirst_banker_user_id(quizInfoMap.get("fbuid"));
                roomQuizInfo.setSecond_banker_user_id(quizInfoMap.get("sbuid"));
                roomQuizInfo.setFirst_banker_money_count(quizInfoMap.get("fbmc"));
                roomQuizInfo.setSecond_banker_money_count(quizInfoMap.get("sbmc"));
                roomQuizInfo.setFirst_option_loss_per_cent(quizInfoMap.get("folpc"));
                roomQuizInfo.setSecond_option_loss_per_cent(quizInfoMap.get("solpc"));
                roomQuizInfo.setFirst_option_bet_count(quizInfoMap.get("fobc"));
                roomQuizInfo.setSecond_option_bet_count(quizInfoMap.get("sobc"));
                roomQuizInfo.setFirst_banker_id(quizInfoMap.get("fbid"));
                roomQuizInfo.setSecond_banker_id(quizInfoMap.get("sbid"));
                roomQuizInfo.setQuiz_staus(quizInfoMap.get("qs"));
                roomQuizInfo.setEntertained_times(quizInfoMap.get("et"));
                roomQuizInfo.setWin_option(quizInfoMap.get("wo"));
                roomQuizInfo.setShow_close_status(quizInfoMap.get("scs"));
                roomQuizInfo.setSponsor_uid(quizInfoMap.get("suid"));

                String sponsor_name = quizInfoMap.get("sname");
                if (!TextUtils.isEmpty(sponsor_name)) {
                    sponsor_name = sponsor_name.replaceAll("@S", "/").replaceAll("@A", "@");
                    roomQuizInfo.setSponsor_name(sponsor_name);
                }
                roomQuizInfo.setAnchor_take_per(quizInfoMap.get("aktp"));
                roomQuizInfo.setFlow_type(quizInfoMap.get("ft"));
                roomQuizInfoList.add(roomQuizInfo);

            }
            notify.setRoom_quiz_info_list(roomQuizInfoList);
        }
        return notify;
    }

    public static RoomQuizInfoStatusNotify getRoomQuizInfoStatusNotify(RoomQuizInfoStatusNotify notify, HashMap<String, String> map) {
        notify.setRoom_id(map.get("rid"));
        notify.setQuiz_status(map.get("qst"));
        String quizInfoList = map.get("qril") == null ? "" : map.get("qril");
        quizInfoList = quizInfoList.replaceAll("@A", "@").replaceAll("@S", "/");
        quizInfoList = quizInfoList.replaceAll("@A", "@");

        if (!TextUtils.isEmpty(quizInfoList)) {
            // Same framing as the list notify, but only the status subset of each quiz is copied.
            String[] qril = quizInfoList.substring(0, quizInfoList.length() - 2).split("//");

            ArrayList<RoomQuizInfoSimple> roomQuizInfoList = new ArrayList<>();

            for (String quizInfo : qril) {
                HashMap<String, String> quizInfoMap = getKVMap(quizInfo.split("/"));
                RoomQuizInfoSimple roomQuizInfo = new RoomQuizInfoSimple();
                roomQuizInfo.setQuiz_id(quizInfoMap.get("qid"));
                roomQuizInfo.setFirst_banker_user_id(quizInfoMap.get("fbuid"));
                roomQuizInfo.setSecond_banker_user_id(quizInfoMap.get("sbuid"));
                roomQuizInfo.setFirst_banker_money_count(quizInfoMap.get("fbmc"));
                roomQuizInfo.setSecond_banker_money_count(quizInfoMap.get("sbmc"));
                roomQuizInfo.setFirst_option_loss_per_cent(quizInfoMap.get("folpc"));
                roomQuizInfo.setSecond_option_loss_per_cent(quizInfoMap.get("solpc"));
                roomQuizInfo.setFirst_option_bet_count(quizInfoMap.get("fobc"));
                roomQuizInfo.setSecond_option_bet_count(quizInfoMap.get("sobc"));
                roomQuizInfo.setFirst_banker_id(quizInfoMap.get("fbid"));
                roomQuizInfo.setSecond_banker_id(quizInfoMap.get("sbid"));
                roomQuizInfo.setQuiz_staus(quizInfoMap.get("qs"));
                roomQuizInfo.setWin_option(quizInfoMap.get("wo"));
                roomQuizInfo.setEntertained_times(quizInfoMap.get("et"));
                roomQuizInfo.setShow_close_status(quizInfoMap.get("scs"));
                roomQuizInfo.setFlow_type(quizInfoMap.get("ft"));
                roomQuizInfoList.add(roomQuizInfo);

            }
            notify.setRoom_quiz_info_list(roomQuizInfoList);
        }
        return notify;
    }

    public static RoomSuperMessageBean getRoomSuperMessageBean(RoomSuperMessageBean bean, HashMap<String, String> map) {
        bean.setId(map.get("id"));
        bean.setRid(map.get("rid"));
        bean.setGid(map.get("gid"));
        bean.setT(map.get("t"));
        bean.setBt(map.get("bt"));
        bean.setVt(map.get("vt"));
        // HTML is converted to plain text before the "@S" and "@A" escapes are decoded, so a "/"
        // or "@" restored from an escape is never read as markup.
        String c = map.get("c") != null ? Html.fromHtml(map.get("c")).toString() : "";
        c = c.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setC(c);
        // An absent url or mis becomes "" before decoding, so setUrl and setMis never receive
        // null.
        String url = map.get("url") == null ? "" : map.get("url");
        url = url.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setUrl(url);
        bean.setClitp(map.get("clitp"));
        bean.setJmptp(map.get("jmptp"));
        bean.setDistm(map.get("distm"));
        bean.setmType(map.get("mtype"));
        bean.setWis(map.get("wis"));
        String mis = map.get("mis") == null ? "" : map.get("mis");
        mis = mis.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setMis(mis);
        bean.setH5url(map.get("h5url"));
        return bean;
    }

    public static RoomWelcomeMsgBean getRoomWelcomeMsgBean(RoomWelcomeMsgBean bean, HashMap<String, String> map) {
        bean.setRoomID(map.get("rid"));
        String breUI = map.get("userinfo");
        if (TextUtils.isEmpty(breUI)) {
            bean.setUserInfo(null);
        } else {
            breUI = map.get("userinfo") == null ? "" : map.get("userinfo");
            breUI = breUI.replaceAll("@A", "@").replaceAll("@S", "/");
            breUI = breUI.replaceAll("@A", "@");
            String[] sui = breUI.substring(0, breUI.length() - 2).split("//");
            if (sui.length < 1) {
                return bean;
            }
            HashMap<String, String> kvMap1 = getKVMap(sui[0].split("/"));
            UserInfoBean userInfoBean = new UserInfoBean();
            // ct and ic come from the outer message map, not from the userinfo record. ic has only
            // "@S" restored, not "@A".
            userInfoBean.setCt(map.get("ct") != null ? map.get("ct") : "0");
            userInfoBean.setNickName(kvMap1.get("nick"));
            userInfoBean.setStrength(kvMap1.get("strength"));
            userInfoBean.setIc(map.get("ic") == null ? "" : map.get("ic").replaceAll("@S", "/"));
            bean.setUserInfo(userInfoBean);

            // The effect list is read only when userinfo is non-empty and splits into at least one
            // record; otherwise el is left as it was.
            breUI = map.get("el");
            if (TextUtils.isEmpty(breUI)) {
                bean.setEl(null);
            } else {
                breUI = map.get("el") == null ? "" : map.get("el");
                breUI = breUI.replaceAll("@A", "@").replaceAll("@S", "/");
                breUI = breUI.replaceAll("@A", "@");
                // Same framing as userinfo: a non-empty el shorter than two characters throws
                // here.
                String[] el = breUI.substring(0, breUI.length() - 2).split("//");
                ArrayList<EffectBean> effectBeans = new ArrayList<>();
                for (String anEl : el) {
                    HashMap<String, String> map1 = getKVMap(anEl.split("/"));
                    EffectBean effectBean = new EffectBean();
                    effectBean.setEid(map1.get("eid"));
                    effectBean.setEtp(map1.get("etp"));
                    effectBean.setSc(map1.get("sc"));
                    effectBean.setEf(map1.get("ef"));
                    effectBeans.add(effectBean);
                }
                bean.setEl(effectBeans);
            }
        }
        return bean;
    }

    public static SceneChangeBean getSceneChangeBean(SceneChangeBean bean, HashMap<String, String> map) {
        bean.setSceneId(map.get("sceneid"));
        bean.setUid(map.get("uid"));
        return bean;
    }

    public static ScreenShotShareBean getScreenShotShareBean(ScreenShotShareBean bean, HashMap<String, String> map) {
        bean.setFtype(map.get("ftype"));
        bean.setTuid(map.get("tuid"));
        bean.setRid(map.get("rid"));
        bean.setShare(map.get("share"));
        bean.setUserLevel(map.get("userLevel"));
        return bean;
    }

    public static SetMsgGroupBean getSetMsgGroupBean(SetMsgGroupBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        return bean;
    }

    public static ShareRoomResBean getShareRoomResBean(ShareRoomResBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setUid(map.get("uid"));
        bean.setNickname(map.get("nickname"));
        bean.setExp(map.get("exp"));
        return bean;
    }

    public static ShareVideoSuccessNotify getShareVideoSuccess(ShareVideoSuccessNotify notify, HashMap<String, String> map) {

        notify.setExp(map.get("exp"));
        notify.setType(map.get("type"));
        notify.setRid(map.get("rid"));
        notify.setUid(map.get("uid"));
        notify.setNick(map.get("nick"));
        return notify;
    }

    public static SharkFinChangeBean getSharkFinChangeBean(SharkFinChangeBean bean, HashMap<String, String> map) {
        // The shark fin count arrives under the key "b".
        bean.setSharkFinCount(map.get("b"));
        return bean;
    }

    public static ShopBrodacastBean getShopBrodacast(ShopBrodacastBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setTuid(map.get("tuid"));
        bean.setFtype(map.get("ftype"));
        bean.setUn(map.get("un"));
        bean.setGn(map.get("gn"));
        bean.setIs_show(map.get("is_show"));
        bean.setYwn(map.get("ywn"));
        return bean;
    }

    public static ShowBean getShowBean(ShowBean bean, HashMap<String, String> map) {
        bean.setMsgtype(map.get("msgtype"));
        bean.setLoginfo(map.get("loginfo"));
        return bean;
    }

    public static ShowEndBean getShowEndBean(ShowEndBean bean, HashMap<String, String> map) {
        // Nothing is copied; the bean is returned unchanged.
        return bean;
    }

    public static SltaBean getSltaBean(SltaBean bean, HashMap<String, String> map) {
        bean.setExp(map.get("exp"));
        bean.setSt(map.get("st"));
        return bean;
    }

    public static SpeakOnlyFansBean getSpeakOnlyFans(SpeakOnlyFansBean bean, HashMap<String, String> map) {
        bean.setRoomset(map.get("roomset"));
        bean.setCatelv1(map.get("catelv1"));
        bean.setCatelv2(map.get("catelv2"));
        bean.setFtype(map.get("ftype"));
        bean.setRid(map.get("rid"));
        bean.setSoff(map.get("soff"));
        return bean;
    }

    public static StartWheelSurfBean getStartWheelSurfBean(StartWheelSurfBean bean, HashMap<String, String> map) {
        bean.setGid(map.get("gid"));
        bean.setDt(map.get("dt"));
        bean.setEt(map.get("et"));
        bean.setRid(map.get("rid"));
        bean.setTid(map.get("tid"));
        return bean;
    }

    public static SuperBannResBean getSuperBannBean(SuperBannResBean bean, HashMap<String, String> map) {
        bean.setRet(map.get("ret"));
        bean.setUid(map.get("uid"));
        bean.setNickname(map.get("uname"));
        return bean;
    }

    public static SuperDanmuBean getSuperDanmuBean(SuperDanmuBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        // Same order as the super message: HTML is parsed first, then the escapes are decoded.
        String content = map.get("content") != null ? Html.fromHtml(map.get("content")).toString() : "";
        content = content.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setContent(content);
        bean.setGid(map.get("gid"));
        bean.setSdid(map.get("sdid"));
        bean.setTrid(map.get("trid"));
        bean.setJmptp(map.get("jmptp"));
        String url = map.get("url") == null ? "" : map.get("url");
        url = url.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setUrl(url);
        bean.setClitp(map.get("clitp"));
        return bean;
    }

    public static SupportBean getSupportBean(SupportBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        String me = map.get("ui_list");
        // An empty or absent ui_list sets the user list to null.
        if (TextUtils.isEmpty(me)) {
            bean.setmUserInfoBeans(null);
        } else {
            me = map.get("ui_list") == null ? "" : map.get("ui_list");
            me = me.replaceAll("@A", "@").replaceAll("@S", "/");
            me = me.replaceAll("@A", "@");
            String[] ms = me.substring(0, me.length() - 2).split("//");
            ArrayList<UserInfoBean> mUserInfoBeens = new ArrayList<>();
            for (String m : ms) {
                HashMap<String, String> kvMap = getKVMap(m.split("/"));
                UserInfoBean info = new UserInfoBean();
                info.setUid(kvMap.get("uid"));
                info.setIc(kvMap.get("ic"));
                // Per-user defaults for rg, pg and gt match getRankUpBean, but level has no
                // default here and may be null.
                info.setRg(kvMap.get("rg") != null ? kvMap.get("rg") : "1");
                info.setPg(kvMap.get("pg") != null ? kvMap.get("pg") : "1");
                info.setGt(kvMap.get("gt") != null ? kvMap.get("gt") : "0");
                info.setLevel(kvMap.get("level"));
                info.setNickName(kvMap.get("nn"));
                info.setSahf(kvMap.get("sahf"));
                mUserInfoBeens.add(info);
            }
            bean.setmUserInfoBeans(mUserInfoBeens);
        }
        return bean;
    }

    public static SynexpUpdateBean getSynexpUpdateBean(SynexpUpdateBean bean, HashMap<String, String> map) {
        // The keys in this message carry an "o_" prefix.
        bean.setExp(map.get("o_exp"));
        bean.setLev(map.get("o_lev"));
        bean.setMinexp(map.get("o_minexp"));
        bean.setUpexp(map.get("o_upexp"));
        return bean;
    }
}
