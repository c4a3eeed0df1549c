package com.evmeto.lib.xdanmuku.utils;

import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.DanmuRaffleBeginMsg;
import com.evmeto.lib.xdanmuku.bean.DanmuSendResponseBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.DayRankListChangeBean;
import com.evmeto.lib.xdanmuku.bean.DeserveBean;
import com.evmeto.lib.xdanmuku.bean.DgbcBean;
import com.evmeto.lib.xdanmuku.bean.DotDanmuDelayBean;
import com.evmeto.lib.xdanmuku.bean.DotDanmuTimeBean;
import com.evmeto.lib.xdanmuku.bean.DotErrorBean;
import com.evmeto.lib.xdanmuku.bean.DotStatBean;
import com.evmeto.lib.xdanmuku.bean.DyMusicBean;
import com.evmeto.lib.xdanmuku.bean.EffectBean;
import com.evmeto.lib.xdanmuku.bean.EmperorPushBean;
import com.evmeto.lib.xdanmuku.bean.EndWheelSurfBean;
import com.evmeto.lib.xdanmuku.bean.EnergyAnchorTaskAuditBean;
import com.evmeto.lib.xdanmuku.bean.EnergyAnchorTaskBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.EnergyDeviceStatus;
import com.evmeto.lib.xdanmuku.bean.EnergyPenSuccess;
import com.evmeto.lib.xdanmuku.bean.EnergyTaskBean;
import com.evmeto.lib.xdanmuku.bean.EnergyTaskListBean;
import com.evmeto.lib.xdanmuku.bean.EnergyTaskStatusBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean2;
import com.evmeto.lib.xdanmuku.bean.FaceEffectGiftBean;
import com.evmeto.lib.xdanmuku.bean.FansBean;
import com.evmeto.lib.xdanmuku.bean.FansDanmuColorBean;
import com.evmeto.lib.xdanmuku.bean.FansDanmuConfigBean;
import com.evmeto.lib.xdanmuku.bean.FansGiftBean;
import com.evmeto.lib.xdanmuku.bean.RankBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that fill message beans from key/value maps parsed out of danmu protocol strings.
 */
public class MessagePack {


    /**
     * This fills the passed bean in place and returns that same bean. Keys absent from the map
     * reach their setters as null unless a default is given below.
     */
    public static DanmukuBean getDanmakuBean(DanmukuBean bean, HashMap<String, String> map) {
        // A missing content becomes "" rather than null. "@A" is undone before "@S", so "a@Sb@Ac"
        // becomes "a/b@c".
        bean.setContent(map.get("content") == null ? "" : map.get("content").replaceAll("@A", "@").replaceAll("@S", "/"));
        bean.setNickName(map.get("snick"));
        bean.setResCode(map.get("rescode"));
        bean.setCol(map.get("col"));
        if (TextUtils.isEmpty(map.get("sui"))) {
            bean.setUserInfo(null);
        } else {
            // Two levels of escaping are undone here, in the order "@A", then "@S", then "@A"
            // again. For example, "id@AA=7@ASlevel@AA=3@AS@S" becomes "id@A=7@Slevel@A=3@S/", then
            // "id@A=7/level@A=3//", then "id@=7/level@=3//". Records end in "//", and fields
            // inside a record are separated by "/".
            String st = map.get("sui") == null ? "" : map.get("sui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            // This drops the trailing "//" terminator before splitting into records, so the value
            // must be at least two characters long. Only the first record is read for the user
            // info.
            String[] ss = st.substring(0, st.length() - 2).split("//");
            if (ss.length >= 1) {
                HashMap<String, String> sHashMap = getKVMap(ss[0].split("/"));
                UserInfoBean uib = new UserInfoBean();
                // Missing rg and pg default to "1" and missing gt to "0", so these three are never
                // set to null.
                uib.setRg(sHashMap.get("rg") == null ? "1" : sHashMap.get("rg"));
                uib.setPg(sHashMap.get("pg") == null ? "1" : sHashMap.get("pg"));
                uib.setGt(sHashMap.get("gt") == null ? "0" : sHashMap.get("gt"));
                uib.setUid(sHashMap.get("id"));
                uib.setLevel(sHashMap.get("level"));
                uib.setDlv(sHashMap.get("m_deserve_lev"));
                uib.setDc(sHashMap.get("cq_cnt"));
                uib.setBestDlv(sHashMap.get("best_dlev"));
                bean.setUserInfo(uib);
                // el is read only when sui is non-empty. A message without sui leaves el, sid and
                // lid untouched on the passed bean.
                if (TextUtils.isEmpty(map.get("el"))) {
                    bean.setEl(null);
                } else {
                    if (map.get("el") == null) {
                        st = "";
                    } else {
                        st = map.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                    }
                    // This follows the same "//" terminator rule as sui. Each record becomes one
                    // EffectBean, kept in arrival order.
                    ss = st.substring(0, st.length() - 2).split("//");
                    ArrayList<EffectBean> as = new ArrayList<>();
                    for (String value : ss) {
                        HashMap<String, String> kvMap = getKVMap(value.split("/"));
                        EffectBean e = new EffectBean();
                        e.setEid(kvMap.get("eid"));
                        e.setEtp(kvMap.get("etp"));
                        e.setSc(kvMap.get("sc"));
                        e.setEf(kvMap.get("ef"));
                        as.add(e);
                    }
                    bean.setEl(as);
                }
                bean.setSid(map.get("sid"));
                bean.setLid(map.get("lid"));
            }
        }
        return bean;
    }


    /**
     * 弹幕抽奖开始
     */
    public static DanmuRaffleBeginMsg getDanmuRaffleBeginMsg(DanmuRaffleBeginMsg bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setCd(map.get("cd"));
        return bean;
    }

    /**
     * 弹幕发送响应
     */
    public static DanmuSendResponseBean getDanmuSendResponseBean(DanmuSendResponseBean bean, HashMap<String, String> map) {
        bean.setCdtime(map.get("cd"));
        bean.setMaxlength(map.get("maxl"));
        bean.setFcd(map.get("fcd"));
        return bean;
    }


    /**
     * list_level 为转义后的多条榜单记录，记录之间以 // 分隔
     */
    public static DayRankListChangeBean getDayRankListChangeBean(DayRankListChangeBean bean, HashMap<String, String> map) {
        bean.setRoom_id(map.get("rid"));
        bean.setTime_stamp(map.get("ts"));
        // list_level is expected to be present and to end in the two-character "//" terminator,
        // because the substring on the next line needs at least two characters.
        String st = map.get("list_level") == null ? "" : map.get("list_level").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        String[] ss = st.substring(0, st.length() - 2).split("//");
        ArrayList<RankBean> as = new ArrayList<>();
        for (String value : ss) {
            HashMap<String, String> kvMap = getKVMap(value.split("/"));
            RankBean rankBean = new RankBean();
            // Every rank field except sahf is non-null. Text fields default to "", level and gt to
            // "0", and rg and pg to "1".
            rankBean.setCurrent_rank(kvMap.get("crk") == null ? "" : kvMap.get("crk"));
            rankBean.setRs(kvMap.get("rs") == null ? "" : kvMap.get("rs"));
            rankBean.setUserID(kvMap.get("uid") == null ? "" : kvMap.get("uid"));
            rankBean.setGold(kvMap.get("gold") == null ? "" : kvMap.get("gold"));
            rankBean.setNickName(kvMap.get("nn") == null ? "" : kvMap.get("nn"));
            // The icon gets one more "@A"/"@S" pass after the list-level unescaping, on top of the
            // three passes applied to the whole list.
            rankBean.setIcon(kvMap.get("ic") == null ? "" : kvMap.get("ic").replaceAll("@A", "@").replaceAll("@S", "/"));
            rankBean.setStrength(kvMap.get("strength") == null ? "" : kvMap.get("strength"));
            rankBean.setLevel(kvMap.get("level") == null ? "0" : kvMap.get("level"));
            rankBean.setRg(kvMap.get("rg") == null ? "1" : kvMap.get("rg"));
            rankBean.setPg(kvMap.get("pg") == null ? "1" : kvMap.get("pg"));
            rankBean.setGt(kvMap.get("gt") == null ? "0" : kvMap.get("gt"));
            rankBean.setNe(kvMap.get("ne") == null ? "" : kvMap.get("ne"));
            rankBean.setSahf(kvMap.get("sahf"));
            as.add(rankBean);
        }
        bean.setRankDayBean(as);
        return bean;
    }

    /**
     * Unlike getDanmakuBean, this leaves rg and pg as null when absent. The user id is taken from
     * the "sid" key, and el, sid and lid are not read.
     */
    public static DeserveBean getDeserveBean(DeserveBean bean, HashMap<String, String> map) {
        bean.setGroupID(map.get("gid"));
        bean.setRoomID(map.get("rid"));
        bean.setCnt(map.get("cnt"));
        bean.setLev(map.get("lev"));
        bean.setHits(map.get("hits"));
        bean.setLevel(map.get("level"));
        bean.setUid(map.get("sid"));
        if (TextUtils.isEmpty(map.get("sui"))) {
            bean.setUserInfo(null);
        } else {
            String st = map.get("sui") == null ? "" : map.get("sui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            // Same two-level unescape and "//" terminator as in getDanmakuBean; only the first
            // record is used.
            String[] ss = st.substring(0, st.length() - 2).split("//");
            if (ss.length >= 1) {
                HashMap<String, String> sHashMap = getKVMap(ss[0].split("/"));
                UserInfoBean userInfo = new UserInfoBean();
                userInfo.setNickName(sHashMap.get("nick"));
                userInfo.setStrength(sHashMap.get("strength"));
                userInfo.setPg(sHashMap.get("pg"));
                userInfo.setRg(sHashMap.get("rg"));
                userInfo.setSahf(sHashMap.get("sahf"));

                bean.setUserInfo(userInfo);
            }
        }

        return bean;
    }

    public static DgbcBean getDgbcBean(DgbcBean bean, HashMap<String, String> map) {
        bean.setDdct(map.get("ddct"));
        bean.setLlev(map.get("llev"));
        bean.setPu(map.get("pu"));
        return bean;
    }


    /**
     * 指定弹幕延时
     */
    public static DotDanmuDelayBean getDotDanmuDelayBean(DotDanmuDelayBean bean, HashMap<String, String> map) {
        // The key is looked up with its trailing underscore, exactly as "prf_msg_delay_".
        bean.setPrf_msg_delay(map.get("prf_msg_delay_"));
        bean.setSvrip(map.get("svrip"));
        bean.setPort_msg(map.get("port_msg"));
        bean.setWgip(map.get("wgip"));
        bean.setPort_ser(map.get("port_ser"));
        return bean;
    }

    /**
     * 用户上报事件
     */
    public static DotErrorBean getDotErrorBean(DotErrorBean bean, HashMap<String, String> map) {
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    /**
     * 用户上报事件
     */
    public static DotStatBean getDotStatBean(DotStatBean bean, HashMap<String, String> map) {
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    /**
     * 指定弹幕各阶段耗时
     */
    public static DotDanmuTimeBean getDotdanmuTimeBean(DotDanmuTimeBean bean, HashMap<String, String> map) {
        // The map keys carry a "_0" suffix that the setter names do not.
        bean.setPrf_mc_st(map.get("prf_mc_st_0"));
        bean.setPrf_mc_st_tc(map.get("prf_mc_st_tc_0"));
        bean.setPrf_mc_st_sv(map.get("prf_mc_st_sv_0"));
        bean.setPrf_mc_mt(map.get("prf_mc_mt_0"));
        bean.setPrf_mc_mt_tc(map.get("prf_mc_mt_tc_0"));
        bean.setPrf_mc_mt_sv(map.get("prf_mc_mt_sv_0"));
        bean.setPrf_mc_t(map.get("prf_mc_t_0"));
        bean.setSvrip(map.get("svrip"));
        bean.setPort_msg(map.get("port_msg"));
        bean.setWgip(map.get("wgip"));
        bean.setPort_ser(map.get("port_ser"));
        return bean;
    }

    public static DyMusicBean getDyMusicBean(DyMusicBean bean, HashMap<String, String> map) {
        bean.setFtype(map.get("ftype"));
        bean.setRid(map.get("rid"));
        bean.setDm_st(map.get("dm_st"));
        bean.setDm_um(map.get("dm_um"));
        bean.setDm_sp(map.get("dm_sp"));
        return bean;
    }


    public static EmperorPushBean getEmperorPushBean(EmperorPushBean bean, HashMap<String, String> map) {
        bean.setContent(map.get("content"));
        bean.setNickName(map.get("nickname"));
        bean.setRid(map.get("rid"));
        return bean;
    }

    public static EndWheelSurfBean getEndWheelSurfBean(EndWheelSurfBean bean, HashMap<String, String> map) {
        bean.setGid(map.get("gid"));
        bean.setGfc(map.get("gfc"));
        bean.setRid(map.get("rid"));
        bean.setTid(map.get("tid"));
        bean.setMp(map.get("mp"));
        return bean;
    }


    /**
     * 电台任务审核结果
     */
    public static EnergyAnchorTaskAuditBean getEnergyAnchorAudit(EnergyAnchorTaskAuditBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setFtype(map.get("ftype"));
        bean.setInst_id(map.get("inst_id"));
        bean.setIs_pass(map.get("is_pass"));
        bean.setRemark(map.get("remark"));
        return bean;
    }

    public static EnergyAnchorTaskBroadcastBean getEnergyBroadcastBean(EnergyAnchorTaskBroadcastBean bean, HashMap<String, String> map) {
        bean.setDn(map.get("dn"));
        bean.setTn(map.get("tn"));
        bean.setDRid(map.get("drid"));
        return bean;
    }


    /**
     * 电台设备状态
     */
    public static EnergyDeviceStatus getEnergyDeviceStatus(EnergyDeviceStatus bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setFtype(map.get("ftype"));
        bean.setStatus(map.get("status"));
        bean.setDetail(map.get("detail"));
        return bean;
    }

    /**
     * 电台笔数增加
     */
    public static EnergyPenSuccess getEnergyPenSuccess(EnergyPenSuccess bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        bean.setFtype(map.get("ftype"));
        bean.setTid(map.get("tid"));
        bean.setTfid(map.get("tfid"));
        return bean;
    }

    /**
     * 电台任务详情
     */
    public static EnergyTaskBean getEnergyTaskBean(EnergyTaskBean bean, HashMap<String, String> map) {
        bean.setTfid(map.get("tfid"));
        bean.setGfid(map.get("gfid"));
        bean.setCgfc(map.get("cgfc"));
        bean.setRgfc(map.get("rgfc"));
        bean.setFu(map.get("fu"));
        bean.setTn(map.get("tn"));
        bean.setMt(map.get("mt"));
        return bean;
    }

    /**
     * 电台任务列表
     */
    public static EnergyTaskListBean getEnergyTaskList(EnergyTaskListBean bean, HashMap<String, String> map) {
        // A missing or empty list leaves the bean's task list as it was, instead of setting it to
        // null. A non-empty value must still end in "//" for the substring below.
        String st = map.get("list") == null ? "" : map.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        if (!TextUtils.isEmpty(st)) {
            String[] ss = st.substring(0, st.length() - 2).split("//");
            ArrayList<EnergyTaskBean> as = new ArrayList<>();
            for (String value : ss) {
                HashMap<String, String> kvMap = getKVMap(value.split("/"));
                EnergyTaskBean energyTaskBean = new EnergyTaskBean();
                // mt is not read for list entries, only in getEnergyTaskBean.
                energyTaskBean.setTfid(kvMap.get("tfid"));
                energyTaskBean.setGfid(kvMap.get("gfid"));
                energyTaskBean.setCgfc(kvMap.get("cgfc"));
                energyTaskBean.setRgfc(kvMap.get("rgfc"));
                energyTaskBean.setFu(kvMap.get("fu"));
                energyTaskBean.setTn(kvMap.get("tn"));
                as.add(energyTaskBean);
            }
            bean.setEnergyTaskList(as);
        }
        return bean;
    }


    /**
     * 电台任务状态
     */
    public static EnergyTaskStatusBean getEnergyTaskStatusBean(EnergyTaskStatusBean bean, HashMap<String, String> map) {
        bean.setTfid(map.get("tfid"));
        bean.setTst(map.get("tst"));
        return bean;
    }


    public static ErrorBean getErrorBean(ErrorBean bean, HashMap<String, String> map) {
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    public static ErrorBean2 getErrorBean2(ErrorBean2 bean, HashMap<String, String> map) {
        bean.setErrorCode(map.get("ec"));
        bean.setExpiredTime(map.get("ets"));
        return bean;
    }


    public static FaceEffectGiftBean getFaceEffectGiftBean(FaceEffectGiftBean bean, HashMap<String, String> map) {
        bean.setGfid(map.get("gfid"));
        bean.setSrc_ncnm(map.get("nn"));
        bean.setUid(map.get("uid"));
        bean.setDw(map.get("dw"));
        // hits and gfcnt default to "1" when absent. The other defaults below are "0" for
        // numeric-looking fields and "" for text, and fc, sahf, level, rpid and rpidn may stay
        // null.
        bean.setHits(map.get("hits") == null ? "1" : map.get("hits"));
        bean.setGfcnt(map.get("gfcnt") == null ? "1" : map.get("gfcnt"));
        bean.setLevel(map.get("level"));
        bean.setRg(map.get("rg") == null ? "1" : map.get("rg"));
        bean.setPg(map.get("pg") == null ? "1" : map.get("pg"));
        bean.setRpid(map.get("rpid"));
        bean.setRpidn(map.get("rpidn"));
        bean.setSlt(map.get("slt") == null ? "0" : map.get("slt"));
        bean.setElt(map.get("elt") == null ? "0" : map.get("elt"));
        // Only "@S" is undone in ic; "@A" sequences are kept as they arrive.
        bean.setIc(map.get("ic") == null ? "" : map.get("ic").replaceAll("@S", "/"));
        bean.setCm(map.get("cm") == null ? "" : map.get("cm"));
        bean.setCt(map.get("ct") == null ? "0" : map.get("ct"));
        bean.setEid(map.get("eid") == null ? "" : map.get("eid"));
        bean.setNl(map.get("nl") == null ? "0" : map.get("nl"));
        bean.setBnn(map.get("bnn") == null ? "" : map.get("bnn"));
        bean.setPbnn(map.get("pbnn") == null ? "" : map.get("pbnn"));
        bean.setPrid(map.get("prid") == null ? "" : map.get("prid"));
        bean.setBl(map.get("bl") == null ? "" : map.get("bl"));
        bean.setBrid(map.get("brid") == null ? "" : map.get("brid"));
        bean.setHc(map.get("hc") == null ? "" : map.get("hc"));
        bean.setSahf(map.get("sahf"));
        bean.setBg(map.get("bg") == null ? "0" : map.get("bg"));
        bean.setFc(map.get("fc"));
        bean.setClubId(map.get("cbid") == null ? "" : map.get("cbid"));
        bean.setVipfan(map.get("vipfan") == null ? "" : map.get("vipfan"));
        // This uses the same el record format as getDanmakuBean, but here el is read whether or
        // not sui is present.
        if (TextUtils.isEmpty(map.get("el"))) {
            bean.setEl(null);
        } else {
            String st = map.get("el") == null ? "" : map.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            String[] ss = st.substring(0, st.length() - 2).split("//");
            ArrayList<EffectBean> as = new ArrayList<>();
            for (String value : ss) {
                HashMap<String, String> kvMap = getKVMap(value.split("/"));
                EffectBean e = new EffectBean();
                e.setEid(kvMap.get("eid"));
                e.setEtp(kvMap.get("etp"));
                e.setSc(kvMap.get("sc"));
                e.setEf(kvMap.get("ef"));
                as.add(e);
            }
            bean.setEl(as);
        }
        return bean;
    }


    /**
     * This parses one record whose fields are separated by "/", with no unescaping except on ic.
     * content must not be null.
     */
    public static FansBean getFansBean(String content) {
        HashMap<String, String> map = getKVMap(content.split("/"));
        FansBean fen = new FansBean();
        fen.setNn(map.get("nn"));
        fen.setBl(map.get("bl"));
        fen.setFim(map.get("fim"));
        fen.setHd(map.get("hd"));
        fen.setRi(map.get("ri"));
        fen.setUid(map.get("uid"));
        fen.setLev(map.get("lev"));
        fen.setPg(map.get("pg"));
        fen.setRg(map.get("rg"));
        fen.setNl(map.get("nl"));
        fen.setSahf(map.get("sahf"));
        // A missing ic becomes "" rather than null.
        String url = map.get("ic") == null ? "" : map.get("ic").replaceAll("@A", "@").replaceAll("@S", "/");
        fen.setIc(url);
        return fen;
    }


    /**
     * 粉丝弹幕配置
     */
    public static FansDanmuConfigBean getFansDanmuConfig(FansDanmuConfigBean bean, HashMap<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            entry.getKey();
            entry.getValue();
        }
        // An empty or missing list sets the color list to null, not to an empty list. The loop
        // above reads every entry but keeps no result.
        if (TextUtils.isEmpty(map.get("list"))) {
            bean.setColorBeanList(null);
        } else {
            String st = map.get("list") == null ? "" : map.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            String[] ss = st.substring(0, st.length() - 2).split("//");
            ArrayList<FansDanmuColorBean> as = new ArrayList<>();
            for (String value : ss) {
                HashMap<String, String> kvMap = getKVMap(value.split("/"));
                FansDanmuColorBean fcb = new FansDanmuColorBean();
                fcb.setCol(kvMap.get("col"));
                fcb.setUl(kvMap.get("ul"));
                fcb.setUbl(kvMap.get("ubl"));
                as.add(fcb);

            }
            bean.setColorBeanList(as);
        }

        return bean;
    }

    public static FansGiftBean getFansGiftBean(FansGiftBean bean, HashMap<String, String> map) {
        bean.setGn(map.get("gn"));
        bean.setGbnn(map.get("gbnn"));
        bean.setGbl(map.get("gbl"));
        bean.setGbr(map.get("gbr"));
        bean.setGpid(map.get("gpid"));
        return bean;
    }
}
