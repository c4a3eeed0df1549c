package com.evmeto.lib.xdanmuku.utils;

import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.BoxGiftResultsBean;
import com.evmeto.lib.xdanmuku.bean.EffectBean;
import com.evmeto.lib.xdanmuku.bean.FansBean;
import com.evmeto.lib.xdanmuku.bean.FansRankBean;
import com.evmeto.lib.xdanmuku.bean.FansRankUpdateBean;
import com.evmeto.lib.xdanmuku.bean.First6RmbBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.First6RmbSucBean;
import com.evmeto.lib.xdanmuku.bean.FullPropBagAttentionBean;
import com.evmeto.lib.xdanmuku.bean.GbiBean;
import com.evmeto.lib.xdanmuku.bean.GiftBean;
import com.evmeto.lib.xdanmuku.bean.GiftBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftComboBean;
import com.evmeto.lib.xdanmuku.bean.GiftComboInfoBean;
import com.evmeto.lib.xdanmuku.bean.GiftGlobalBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftTitleBean;
import com.evmeto.lib.xdanmuku.bean.GoogleDfpPmaBean;
import com.evmeto.lib.xdanmuku.bean.GrabBoxBean;
import com.evmeto.lib.xdanmuku.bean.GrabBoxDanmuBean;
import com.evmeto.lib.xdanmuku.bean.HeartBeatBean;
import com.evmeto.lib.xdanmuku.bean.InteractAnchorAcceptBean;
import com.evmeto.lib.xdanmuku.bean.InteractAnchorAuditBean;
import com.evmeto.lib.xdanmuku.bean.InteractTaskStatusBean;
import com.evmeto.lib.xdanmuku.bean.IntimateTaskBean;
import com.evmeto.lib.xdanmuku.bean.IntimateTaskListBean;
import com.evmeto.lib.xdanmuku.bean.IntimateTaskStatusBean;
import com.evmeto.lib.xdanmuku.bean.KeepLiveBean;
import com.evmeto.lib.xdanmuku.bean.KickOutNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicCommandResBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicUserInfoBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicWindowInfoBean;
import com.evmeto.lib.xdanmuku.bean.VideoGiftNotifyMsgBean;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method copies fields from an already-split message map into the bean it is given and
 * returns that same bean. A key missing from the map leaves the field null unless a default is
 * written out. List-valued keys are escaped strings that are decoded and split here.
 */
public class MessagePack {

    /**
     * Fills the rank header and decodes the "list" value into FansBean entries, using the doubly
     * escaped list format.
     */
    public static FansRankBean getFansListBean(FansRankBean fansRankBean, HashMap<String, String> hashMap) {
        fansRankBean.setBnn(hashMap.get("bnn"));
        fansRankBean.setFc(hashMap.get("fc"));
        if (!TextUtils.isEmpty(hashMap.get("list"))) {
            // Nested lists arrive escaped twice, and the order of the passes matters. Passes one
            // and two turn "@AS" into "@S" and then into "/". The third pass turns the "@A" left
            // over from "@AA" into "@", so "@AA=" ends as "@=". For example,
            // "nn@AA=x@ASuid@AA=1@AS@S" becomes "nn@=x/uid@=1//".
            String str = hashMap.get("list") == null ? "" : hashMap.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            // This expects each entry to end in "/" and the whole list to end in "//". The
            // substring drops the final "//", "//" separates entries and "/" separates fields. A
            // non-empty value shorter than two characters throws StringIndexOutOfBoundsException
            // here.
            String[] split = str.substring(0, str.length() - 2).split("//");
            ArrayList<FansBean> arrayList = new ArrayList<>();
            for (String str2 : split) {
                HashMap<String, String> kvMap = getKVMap(str2.split("/"));
                FansBean fansBean = new FansBean();
                fansBean.setNn(kvMap.get("nn"));
                fansBean.setBl(kvMap.get("bl"));
                fansBean.setFim(kvMap.get("fim"));
                fansBean.setHd(kvMap.get("hd"));
                fansBean.setRi(kvMap.get("ri"));
                fansBean.setUid(kvMap.get("uid"));
                fansBean.setLev(kvMap.get("lev"));
                fansBean.setPg(kvMap.get("pg"));
                fansBean.setRg(kvMap.get("rg"));
                fansBean.setNl(kvMap.get("nl"));
                fansBean.setSahf(kvMap.get("sahf"));
                // A slash escaped three times ("@AAS") survives the list passes as "@S". It only
                // becomes "/" here, after the fields have been split, so the icon can hold slashes
                // without breaking the "/" field split.
                fansBean.setIc((kvMap.get("ic") != null ? kvMap.get("ic") : "").replaceAll("@A", "@").replaceAll("@S", "/"));
                arrayList.add(fansBean);
            }
            fansRankBean.setFansList(arrayList);
        } else {
            fansRankBean.setFansList(null);
        }
        return fansRankBean;
    }

    public static FansRankUpdateBean getFansRankUpdate(FansRankUpdateBean fansRankUpdateBean, HashMap<String, String> hashMap) {
        fansRankUpdateBean.setPos(hashMap.get("pos"));
        return fansRankUpdateBean;
    }

    public static First6RmbBroadcastBean getFirst6RmbBroadcastBean(First6RmbBroadcastBean first6RmbBroadcastBean, HashMap<String, String> hashMap) {
        first6RmbBroadcastBean.setUid(hashMap.get("uid"));
        first6RmbBroadcastBean.setNn(hashMap.get("nn"));
        first6RmbBroadcastBean.setBa(hashMap.get("ba"));
        return first6RmbBroadcastBean;
    }

    public static First6RmbSucBean getFirst6RmbSucBean(First6RmbSucBean first6RmbSucBean, HashMap<String, String> hashMap) {
        first6RmbSucBean.setOid(hashMap.get("oid"));
        first6RmbSucBean.setOnn(hashMap.get("onn"));
        first6RmbSucBean.setBnn(hashMap.get("bnn"));
        first6RmbSucBean.setBl(hashMap.get("bl"));
        first6RmbSucBean.setEid(hashMap.get("eid"));
        return first6RmbSucBean;
    }

    public static FullPropBagAttentionBean getFullPropBagAttentionBean(FullPropBagAttentionBean fullPropBagAttentionBean, HashMap<String, String> hashMap) {
        fullPropBagAttentionBean.setUid(hashMap.get("uid"));
        return fullPropBagAttentionBean;
    }

    public static GbiBean getGbiBean(GbiBean gbiBean, HashMap<String, String> hashMap) {
        gbiBean.setBnn(hashMap.get("bnn"));
        gbiBean.setFim(hashMap.get("fim"));
        gbiBean.setBl(hashMap.get("bl"));
        gbiBean.setNfim(hashMap.get("nfim"));
        gbiBean.setAfim(hashMap.get("afim"));
        gbiBean.setMafim(hashMap.get("mafim"));
        gbiBean.setHc(hashMap.get("hc"));
        return gbiBean;
    }

    public static GiftBean getGiftBean(GiftBean giftBean, HashMap<String, String> hashMap) {
        giftBean.setTime(hashMap.get("t"));
        giftBean.setLev(hashMap.get("lv"));
        giftBean.setIa(hashMap.get("ia"));
        return giftBean;
    }

    public static GiftBroadcastBean getGiftBroadcastBean(GiftBroadcastBean giftBroadcastBean, HashMap<String, String> hashMap) {
        giftBroadcastBean.setGfid(hashMap.get("gfid"));
        giftBroadcastBean.setGfcnt(hashMap.get("gfcnt"));
        giftBroadcastBean.setHits(hashMap.get("hits"));
        giftBroadcastBean.setSid(hashMap.get("sid"));
        giftBroadcastBean.setSrc_ncnm(hashMap.get("src_ncnm"));
        giftBroadcastBean.setDw(hashMap.get("dw"));
        giftBroadcastBean.setLever(hashMap.get("level"));
        giftBroadcastBean.setRpid(hashMap.get("rpid"));
        giftBroadcastBean.setSlt(hashMap.get("slt"));
        giftBroadcastBean.setElt(hashMap.get("elt"));
        // The sender's rg and pg come from the keys "srg" and "spg", not "rg" and "pg".
        giftBroadcastBean.setRg(hashMap.get("srg"));
        giftBroadcastBean.setPg(hashMap.get("spg"));
        // Absent numeric fields default to "0" and absent eid to "", so later parsing never sees
        // null for these.
        giftBroadcastBean.setGt(hashMap.get("gt") != null ? hashMap.get("gt") : "0");
        // Only "@S" is decoded here, because this top-level value is escaped just once.
        giftBroadcastBean.setIc(hashMap.get("ic") == null ? "" : hashMap.get("ic").replaceAll("@S", "/"));
        giftBroadcastBean.setCt(hashMap.get("ct") != null ? hashMap.get("ct") : "0");
        giftBroadcastBean.setEid(hashMap.get("eid") != null ? hashMap.get("eid") : "");
        giftBroadcastBean.setBg(hashMap.get("bg") != null ? hashMap.get("bg") : "0");
        return giftBroadcastBean;
    }

    /**
     * Decodes "lst" into gid/st pairs, using the same doubly escaped list format as the fans list.
     */
    public static GiftComboBean getGiftComboBean(GiftComboBean giftComboBean, HashMap<String, String> hashMap) {
        if (!TextUtils.isEmpty(hashMap.get("lst"))) {
            String str = hashMap.get("lst") == null ? "" : hashMap.get("lst").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            String[] split = str.substring(0, str.length() - 2).split("//");
            ArrayList<GiftComboInfoBean> arrayList = new ArrayList<>();
            for (String str2 : split) {
                HashMap<String, String> kvMap = getKVMap(str2.split("/"));
                GiftComboInfoBean giftComboInfoBean = new GiftComboInfoBean();
                giftComboInfoBean.setGid(kvMap.get("gid"));
                giftComboInfoBean.setSt(kvMap.get("st"));
                arrayList.add(giftComboInfoBean);
            }
            giftComboBean.setComboInfoBeanList(arrayList);
        } else {
            giftComboBean.setComboInfoBeanList(null);
        }
        return giftComboBean;
    }

    public static GiftGlobalBean getGiftGlobalBean(GiftGlobalBean giftGlobalBean, HashMap<String, String> hashMap) {
        giftGlobalBean.setSn(hashMap.get("sn"));
        giftGlobalBean.setDn(hashMap.get("dn"));
        giftGlobalBean.setEs(hashMap.get("es"));
        giftGlobalBean.setGn(hashMap.get("gn"));
        giftGlobalBean.setDrid(hashMap.get("drid"));
        giftGlobalBean.setRid(hashMap.get("rid"));
        giftGlobalBean.setGfid(hashMap.get("gfid"));
        giftGlobalBean.setEid(hashMap.get("eid"));
        giftGlobalBean.setBgl(hashMap.get("bgl"));
        giftGlobalBean.setGb(hashMap.get("gb"));
        giftGlobalBean.setEt(hashMap.get("et"));
        return giftGlobalBean;
    }

    /**
     * Most fields get a non-null default when absent. Count-like fields (hits, gfcnt, rg, pg)
     * default to "1", flags and times to "0", and text fields to "".
     */
    public static GiftNewBroadcastBean getGiftNewBroadcastBean(GiftNewBroadcastBean giftNewBroadcastBean, HashMap<String, String> hashMap) {
        giftNewBroadcastBean.setGfid(hashMap.get("gfid"));
        // The sender name is read from "nn" into src_ncnm.
        giftNewBroadcastBean.setSrc_ncnm(hashMap.get("nn"));
        giftNewBroadcastBean.setUid(hashMap.get("uid"));
        giftNewBroadcastBean.setDw(hashMap.get("dw"));
        giftNewBroadcastBean.setHits(hashMap.get("hits") != null ? hashMap.get("hits") : "1");
        giftNewBroadcastBean.setGfcnt(hashMap.get("gfcnt") != null ? hashMap.get("gfcnt") : "1");
        giftNewBroadcastBean.setLevel(hashMap.get("level"));
        giftNewBroadcastBean.setRg(hashMap.get("rg") != null ? hashMap.get("rg") : "1");
        giftNewBroadcastBean.setPg(hashMap.get("pg") != null ? hashMap.get("pg") : "1");
        giftNewBroadcastBean.setRpid(hashMap.get("rpid"));
        giftNewBroadcastBean.setRpidn(hashMap.get("rpidn"));
        giftNewBroadcastBean.setSlt(hashMap.get("slt") != null ? hashMap.get("slt") : "0");
        giftNewBroadcastBean.setElt(hashMap.get("elt") != null ? hashMap.get("elt") : "0");
        giftNewBroadcastBean.setIc(hashMap.get("ic") == null ? "" : hashMap.get("ic").replaceAll("@S", "/"));
        giftNewBroadcastBean.setCm(hashMap.get("cm") == null ? "" : hashMap.get("cm"));
        giftNewBroadcastBean.setCt(hashMap.get("ct") != null ? hashMap.get("ct") : "0");
        giftNewBroadcastBean.setEid(hashMap.get("eid") != null ? hashMap.get("eid") : "");
        giftNewBroadcastBean.setNl(hashMap.get("nl") != null ? hashMap.get("nl") : "0");
        giftNewBroadcastBean.setBnn(hashMap.get("bnn") != null ? hashMap.get("bnn") : "");
        giftNewBroadcastBean.setPbnn(hashMap.get("pbnn") != null ? hashMap.get("pbnn") : "");
        giftNewBroadcastBean.setPrid(hashMap.get("prid") != null ? hashMap.get("prid") : "");
        giftNewBroadcastBean.setBl(hashMap.get("bl") != null ? hashMap.get("bl") : "");
        giftNewBroadcastBean.setBrid(hashMap.get("brid") != null ? hashMap.get("brid") : "");
        giftNewBroadcastBean.setHc(hashMap.get("hc") != null ? hashMap.get("hc") : "");
        giftNewBroadcastBean.setBg(hashMap.get("bg") != null ? hashMap.get("bg") : "0");
        // sahf and fc have no default and stay null when absent.
        giftNewBroadcastBean.setSahf(hashMap.get("sahf"));
        giftNewBroadcastBean.setFc(hashMap.get("fc"));
        giftNewBroadcastBean.setClubId(hashMap.get("cbid") != null ? hashMap.get("cbid") : "");
        giftNewBroadcastBean.setVipfan(hashMap.get("vipfan") != null ? hashMap.get("vipfan") : "");
        // The effect list "el" uses the doubly escaped list format, and each entry gives one
        // EffectBean.
        if (!TextUtils.isEmpty(hashMap.get("el"))) {
            String str = hashMap.get("el") == null ? "" : hashMap.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            String[] split = str.substring(0, str.length() - 2).split("//");
            ArrayList<EffectBean> arrayList = new ArrayList<>();
            for (String str2 : split) {
                HashMap<String, String> kvMap = getKVMap(str2.split("/"));
                EffectBean effectBean = new EffectBean();
                effectBean.setEid(kvMap.get("eid"));
                effectBean.setEtp(kvMap.get("etp"));
                effectBean.setSc(kvMap.get("sc"));
                effectBean.setEf(kvMap.get("ef"));
                arrayList.add(effectBean);
            }
            giftNewBroadcastBean.setEl(arrayList);
        } else {
            giftNewBroadcastBean.setEl(null);
        }
        return giftNewBroadcastBean;
    }

    public static VideoGiftNotifyMsgBean getGiftNotifyMsgBean(VideoGiftNotifyMsgBean videoGiftNotifyMsgBean, HashMap<String, String> hashMap) {
        videoGiftNotifyMsgBean.setOpt(hashMap.get("opt"));
        videoGiftNotifyMsgBean.setGid(hashMap.get("gid"));
        videoGiftNotifyMsgBean.setUid(hashMap.get("uid"));
        videoGiftNotifyMsgBean.setVid(hashMap.get("vid"));
        videoGiftNotifyMsgBean.setHits(hashMap.get("hits"));
        return videoGiftNotifyMsgBean;
    }

    public static BoxGiftResultsBean getGiftResultsBean(BoxGiftResultsBean boxGiftResultsBean, HashMap<String, String> hashMap) {
        boxGiftResultsBean.setRpid(hashMap.get("rpid"));
        boxGiftResultsBean.setCnt(hashMap.get("cnt"));
        boxGiftResultsBean.setSnk(hashMap.get("snk"));
        boxGiftResultsBean.setPnm(hashMap.get("pnm"));
        boxGiftResultsBean.setRpt(hashMap.get("rpt"));
        return boxGiftResultsBean;
    }

    public static GiftTitleBean getGiftTitleBean(GiftTitleBean giftTitleBean, HashMap<String, String> hashMap) {
        // The user and receiver names come from "uname" and "rname".
        giftTitleBean.setUnn(hashMap.get("uname"));
        giftTitleBean.setRnn(hashMap.get("rname"));
        giftTitleBean.setUid(hashMap.get("uid"));
        giftTitleBean.setRid(hashMap.get("rid"));
        giftTitleBean.setLevel(hashMap.get("level"));
        giftTitleBean.setRg(hashMap.get("rg") != null ? hashMap.get("rg") : "1");
        giftTitleBean.setPg(hashMap.get("pg") != null ? hashMap.get("pg") : "1");
        giftTitleBean.setGt(hashMap.get("gt") != null ? hashMap.get("gt") : "0");
        // The icon is decoded for both "@A" and "@S", and a missing icon becomes "".
        giftTitleBean.setIcon((hashMap.get("icon") != null ? hashMap.get("icon") : "").replaceAll("@A", "@").replaceAll("@S", "/"));
        return giftTitleBean;
    }

    public static GoogleDfpPmaBean getGoogledfpPmaBaen(GoogleDfpPmaBean googleDfpPmaBean, HashMap<String, String> hashMap) {
        googleDfpPmaBean.setRid(hashMap.get("rid"));
        googleDfpPmaBean.setSid(hashMap.get("sid"));
        googleDfpPmaBean.setFtype(hashMap.get("ftype"));
        return googleDfpPmaBean;
    }

    public static GrabBoxBean getGrabBoxBean(GrabBoxBean grabBoxBean, HashMap<String, String> hashMap) {
        grabBoxBean.setSid(hashMap.get("sid"));
        grabBoxBean.setDid(hashMap.get("did"));
        grabBoxBean.setDnk(hashMap.get("dnk"));
        grabBoxBean.setRid(hashMap.get("rid"));
        grabBoxBean.setRpt(hashMap.get("rpt"));
        grabBoxBean.setSl(hashMap.get("sl"));
        grabBoxBean.setSnk(hashMap.get("snk"));
        grabBoxBean.setGt(hashMap.get("gt"));
        grabBoxBean.setDct(hashMap.get("dct"));
        grabBoxBean.setDcl(hashMap.get("dcl"));
        grabBoxBean.setDf(hashMap.get("df"));
        return grabBoxBean;
    }

    public static GrabBoxDanmuBean getGrabBoxDanmuBean(GrabBoxDanmuBean grabBoxDanmuBean, HashMap<String, String> hashMap) {
        grabBoxDanmuBean.setRid(hashMap.get("rid"));
        grabBoxDanmuBean.setCnt(hashMap.get("cnt"));
        grabBoxDanmuBean.setSid(hashMap.get("sid"));
        grabBoxDanmuBean.setDid(hashMap.get("did"));
        grabBoxDanmuBean.setSnk(hashMap.get("snk"));
        grabBoxDanmuBean.setDnk(hashMap.get("dnk"));
        grabBoxDanmuBean.setPnm(hashMap.get("pnm"));
        grabBoxDanmuBean.setRpt(hashMap.get("rpt"));
        grabBoxDanmuBean.setDct(hashMap.get("dct"));
        grabBoxDanmuBean.setDcl(hashMap.get("dcl"));
        grabBoxDanmuBean.setDf(hashMap.get("df"));
        return grabBoxDanmuBean;
    }

    public static HeartBeatBean getHeartBeatBean(HeartBeatBean heartBeatBean, HashMap<String, String> hashMap) {
        // The wire key is "cts", but it is stored through setStc.
        heartBeatBean.setStc(hashMap.get("cts"));
        return heartBeatBean;
    }

    public static InteractAnchorAcceptBean getInteractAnchorAcceptBean(InteractAnchorAcceptBean interactAnchorAcceptBean, HashMap<String, String> hashMap) {
        interactAnchorAcceptBean.setAid(hashMap.get("aid"));
        interactAnchorAcceptBean.setFid(hashMap.get("fid"));
        interactAnchorAcceptBean.setFtype(hashMap.get("ftype"));
        interactAnchorAcceptBean.setGfc(hashMap.get("gfc"));
        interactAnchorAcceptBean.setRid(hashMap.get("rid"));
        interactAnchorAcceptBean.setGfid(hashMap.get("gfid"));
        interactAnchorAcceptBean.setSn(hashMap.get("sn"));
        interactAnchorAcceptBean.setTn(hashMap.get("tn"));
        interactAnchorAcceptBean.setType(hashMap.get("type"));
        interactAnchorAcceptBean.setUid(hashMap.get("uid"));
        interactAnchorAcceptBean.setQmtid(hashMap.get("qmtid"));
        interactAnchorAcceptBean.setCdt(hashMap.get("cdt"));
        interactAnchorAcceptBean.setIs_pass(hashMap.get("is_pass"));
        interactAnchorAcceptBean.setItype(hashMap.get("itype"));
        // The raw value is set first, so a missing "snp" stays null. When it is present it is
        // overwritten below with "@S" decoded to "/".
        interactAnchorAcceptBean.setSnp(hashMap.get("snp"));
        if (hashMap.get("snp") != null) {
            interactAnchorAcceptBean.setSnp(hashMap.get("snp").replaceAll("@S", "/"));
        }
        interactAnchorAcceptBean.setEtype(hashMap.get("etype"));
        interactAnchorAcceptBean.setTfid(hashMap.get("tfid"));
        interactAnchorAcceptBean.setAt(hashMap.get("at"));
        return interactAnchorAcceptBean;
    }

    public static InteractAnchorAuditBean getInteractAnchorAuditBean(InteractAnchorAuditBean interactAnchorAuditBean, HashMap<String, String> hashMap) {
        interactAnchorAuditBean.setRid(hashMap.get("rid"));
        interactAnchorAuditBean.setFtype(hashMap.get("ftype"));
        interactAnchorAuditBean.setTuid(hashMap.get("tuid"));
        interactAnchorAuditBean.setId(hashMap.get("id"));
        interactAnchorAuditBean.setIs_pass(hashMap.get("is_pass"));
        interactAnchorAuditBean.setRemark(hashMap.get("remark"));
        return interactAnchorAuditBean;
    }

    public static InteractTaskStatusBean getInteractTaskBean(InteractTaskStatusBean interactTaskStatusBean, HashMap<String, String> hashMap) {
        interactTaskStatusBean.setAid(hashMap.get("aid"));
        interactTaskStatusBean.setFid(hashMap.get("fid"));
        interactTaskStatusBean.setFtype(hashMap.get("ftype"));
        interactTaskStatusBean.setGfc(hashMap.get("gfc"));
        interactTaskStatusBean.setRid(hashMap.get("rid"));
        interactTaskStatusBean.setGfid(hashMap.get("gfid"));
        interactTaskStatusBean.setSn(hashMap.get("sn"));
        interactTaskStatusBean.setTn(hashMap.get("tn"));
        interactTaskStatusBean.setType(hashMap.get("type"));
        interactTaskStatusBean.setUid(hashMap.get("uid"));
        interactTaskStatusBean.setKtfid(hashMap.get("ktfid"));
        interactTaskStatusBean.setTuid(hashMap.get("tuid"));
        return interactTaskStatusBean;
    }

    public static IntimateTaskBean getIntimateTaskBean(IntimateTaskBean intimateTaskBean, HashMap<String, String> hashMap) {
        intimateTaskBean.setTid(hashMap.get("tid"));
        intimateTaskBean.setGfid(hashMap.get("gfid"));
        intimateTaskBean.setCgfc(hashMap.get("cgfc"));
        intimateTaskBean.setRgfc(hashMap.get("rgfc"));
        intimateTaskBean.setUid(hashMap.get("uid"));
        return intimateTaskBean;
    }

    public static IntimateTaskListBean getIntimateTaskList(IntimateTaskListBean intimateTaskListBean, HashMap<String, String> hashMap) {
        // This list uses its own decoding: "@AA" becomes "@" and "@AS" becomes "/" directly, and
        // then any plain "@S" becomes "/". For example, "tid@AA=3@AS@S" becomes "tid@=3//".
        // Decoding runs before the empty check, and a missing key becomes "".
        String str = hashMap.get("list") == null ? "" : hashMap.get("list").replaceAll("@AA", "@").replaceAll("@AS", "/").replaceAll("@S", "/");
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.substring(0, str.length() - 2).split("//");
            ArrayList<IntimateTaskBean> arrayList = new ArrayList<>();
            for (String str2 : split) {
                HashMap<String, String> kvMap = getKVMap(str2.split("/"));
                IntimateTaskBean intimateTaskBean = new IntimateTaskBean();
                intimateTaskBean.setTid(kvMap.get("tid"));
                intimateTaskBean.setGfid(kvMap.get("gfid"));
                intimateTaskBean.setCgfc(kvMap.get("cgfc"));
                intimateTaskBean.setRgfc(kvMap.get("rgfc"));
                intimateTaskBean.setUid(kvMap.get("uid"));
                arrayList.add(intimateTaskBean);
            }
            // When the list is missing or empty, the bean's task list is left as it was. The other
            // list parsers set it to null instead.
            intimateTaskListBean.setIntimateTaskList(arrayList);
        }
        return intimateTaskListBean;
    }

    public static IntimateTaskStatusBean getIntimateTaskStatusBean(IntimateTaskStatusBean intimateTaskStatusBean, HashMap<String, String> hashMap) {
        intimateTaskStatusBean.setTid(hashMap.get("tid"));
        intimateTaskStatusBean.setEdst(hashMap.get("edst"));
        return intimateTaskStatusBean;
    }

    // Splits each "key@=value" entry into the map; entries without a value are skipped.
    private static HashMap<String, String> getKVMap(String[] entries) {
        HashMap<String, String> hashMap = new HashMap<>();
        for (String str : entries) {
            // A value that itself contains "@=" is cut at that point, because only split[0] and
            // split[1] are kept. When a key repeats, the later entry overwrites the earlier one.
            String[] split = str.split("@=");
            if (split.length > 1) {
                hashMap.put(split[0], split[1] != null ? split[1] : "");
            }
        }
        return hashMap;
    }

    public static KeepLiveBean getKeepLive(KeepLiveBean keepLiveBean, HashMap<String, String> hashMap) {
        keepLiveBean.setUc(hashMap.get("uc"));
        keepLiveBean.setRap(hashMap.get("rap"));
        keepLiveBean.setHot(hashMap.get("hot"));
        return keepLiveBean;
    }

    public static KickOutNotifyBean getKickOutNotifyBean(KickOutNotifyBean kickOutNotifyBean, HashMap<String, String> hashMap) {
        kickOutNotifyBean.setNickname(hashMap.get("nn"));
        return kickOutNotifyBean;
    }

    /**
     * Unlike the list parsers, uinfo and win each hold a single record, and each becomes one bean
     * or null.
     */
    public static LinkMicBroadcastBean getLinkMicBroadcastBean(LinkMicBroadcastBean linkMicBroadcastBean, HashMap<String, String> hashMap) {
        linkMicBroadcastBean.setType(hashMap.get("type"));
        linkMicBroadcastBean.setCmd(hashMap.get("cmd"));
        linkMicBroadcastBean.setCpt(hashMap.get("cpt"));
        linkMicBroadcastBean.setGid(hashMap.get("gid"));
        linkMicBroadcastBean.setRid(hashMap.get("rid"));
        // A missing or empty uinfo stores null rather than an empty user bean.
        if (TextUtils.isEmpty(hashMap.get("uinfo"))) {
            linkMicBroadcastBean.setUinfo(null);
        } else {
            // Only "@S" is decoded before splitting on "/", so any "@A" sequences reach
            // getCPNKVMap unchanged.
            HashMap<String, String> cPNKVMap = getCPNKVMap(hashMap.get("uinfo").replaceAll("@S", "/").split("/"));
            LinkMicUserInfoBean linkMicUserInfoBean = new LinkMicUserInfoBean();
            linkMicUserInfoBean.setVer(cPNKVMap.get("ver"));
            // A missing or empty icon is stored as "" rather than null.
            if (TextUtils.isEmpty(cPNKVMap.get("icon"))) {
                linkMicUserInfoBean.setIcon("");
            } else {
                linkMicUserInfoBean.setIcon(cPNKVMap.get("icon").replaceAll("@S", "/"));
            }
            linkMicUserInfoBean.setLv(cPNKVMap.get("lv"));
            linkMicUserInfoBean.setNn(cPNKVMap.get("nn"));
            linkMicUserInfoBean.setUid(cPNKVMap.get("uid"));
            linkMicUserInfoBean.setCpt(cPNKVMap.get("cpt"));
            linkMicUserInfoBean.setIs_leave(cPNKVMap.get("is_leave"));
            linkMicBroadcastBean.setUinfo(linkMicUserInfoBean);
        }
        // A missing or empty window stores null, so callers must check for it before reading
        // coordinates.
        if (TextUtils.isEmpty(hashMap.get("win"))) {
            linkMicBroadcastBean.setLinkMicWindowInfoBean(null);
        } else {
            // The window field is escaped only once. A single "@A" pass followed by "@S" is enough
            // here, so "w@A=100@Sh@A=50@S" becomes "w@=100/h@=50/".
            HashMap<String, String> kVMap = getKVMap(hashMap.get("win").replaceAll("@A", "@").replaceAll("@S", "/").split("/"));
            LinkMicWindowInfoBean linkMicWindowInfoBean = new LinkMicWindowInfoBean();
            linkMicWindowInfoBean.setW(kVMap.get("w"));
            linkMicWindowInfoBean.setY(kVMap.get("y"));
            linkMicWindowInfoBean.setH(kVMap.get("h"));
            linkMicWindowInfoBean.setX(kVMap.get("x"));
            linkMicBroadcastBean.setLinkMicWindowInfoBean(linkMicWindowInfoBean);
        }
        return linkMicBroadcastBean;
    }

    public static LinkMicCommandResBean getLinkMicCpcResBean(LinkMicCommandResBean linkMicCommandResBean, HashMap<String, String> hashMap) {
        linkMicCommandResBean.setCmd(hashMap.get("cmd"));
        linkMicCommandResBean.setType(hashMap.get("type"));
        linkMicCommandResBean.setResult(hashMap.get("result"));
        linkMicCommandResBean.setStime(hashMap.get("stime"));
        return linkMicCommandResBean;
    }

}
