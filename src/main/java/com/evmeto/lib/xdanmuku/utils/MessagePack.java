/*
 * Fills protocol message beans from HashMaps of string keys and values that the caller has already
 * split out of a received message, and turns a few parsed beans into older bean shapes. Each
 * map-based getter takes the bean to fill plus the map, copies chosen keys through the bean's
 * setters, sometimes substituting defaults such as "0", "1" or "", and returns that same bean.
 * Escaped values are restored by replacing "@A" with "@" and "@S" with "/". Nested lists are then
 * cut on "//" into records and on "/" into key/value pairs, which getKVMap, getCPNKVMap or
 * getBoxKVMap turn into smaller maps. Every method is static and the class holds no fields, so
 * calls share no state and need no particular order.
 */
package com.evmeto.lib.xdanmuku.utils;
import android.text.Html;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.AdVideoPmaBean;
import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.AdminNotifyBean;
import com.evmeto.lib.xdanmuku.bean.AliBlackResBean;
import com.evmeto.lib.xdanmuku.bean.AnbcBean;
import com.evmeto.lib.xdanmuku.bean.BadgeBean;
import com.evmeto.lib.xdanmuku.bean.BlabBean;
import com.evmeto.lib.xdanmuku.bean.BlackResBean;
import com.evmeto.lib.xdanmuku.bean.BoxGiftResultsBean;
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
import com.evmeto.lib.xdanmuku.bean.ConnectPhoneStatusBean;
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
import com.evmeto.lib.xdanmuku.bean.HandleBadgeResultBean;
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
import com.evmeto.lib.xdanmuku.bean.LinkMicNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicUserInfoBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicWindowInfoBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkAllBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkCmmResp;
import com.evmeto.lib.xdanmuku.bean.LinkPkCommVerNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkStateBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkUserInfo;
import com.evmeto.lib.xdanmuku.bean.LiveStatusBean;
import com.evmeto.lib.xdanmuku.bean.LoginNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LoginQueueResBean;
import com.evmeto.lib.xdanmuku.bean.LoginResBean;
import com.evmeto.lib.xdanmuku.bean.LogoutNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LotteryAcInfoBean;
import com.evmeto.lib.xdanmuku.bean.LotteryBoomNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LotteryCheckBean;
import com.evmeto.lib.xdanmuku.bean.LotteryEndActive;
import com.evmeto.lib.xdanmuku.bean.LotteryEndBean;
import com.evmeto.lib.xdanmuku.bean.LotteryEndBean_V2;
import com.evmeto.lib.xdanmuku.bean.LotteryJointBean;
import com.evmeto.lib.xdanmuku.bean.LotteryRaffUserInfoBean;
import com.evmeto.lib.xdanmuku.bean.LotteryStartBean;
import com.evmeto.lib.xdanmuku.bean.LotteryStartBean_V2;
import com.evmeto.lib.xdanmuku.bean.LotteryUserBoomNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LotteryUserItemBean;
import com.evmeto.lib.xdanmuku.bean.LoudSpeakerDanmuResBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightBarUpdateBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightGetPropBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightOverBean;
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
import com.evmeto.lib.xdanmuku.bean.OneHourAnchorRankInfo;
import com.evmeto.lib.xdanmuku.bean.OnlineGiftBean;
import com.evmeto.lib.xdanmuku.bean.OwnerComeBackBean;
import com.evmeto.lib.xdanmuku.bean.OwnerLeaveBean;
import com.evmeto.lib.xdanmuku.bean.PlayerBean;
import com.evmeto.lib.xdanmuku.bean.PromotionAnchorBean;
import com.evmeto.lib.xdanmuku.bean.PromotionEndBean;
import com.evmeto.lib.xdanmuku.bean.PromotionGameMsgBean;
import com.evmeto.lib.xdanmuku.bean.PromotionViewerBean;
import com.evmeto.lib.xdanmuku.bean.QuestionResultBean;
import com.evmeto.lib.xdanmuku.bean.QuizEarnMaxBroadcast;
import com.evmeto.lib.xdanmuku.bean.QuizEarnMaxItem;
import com.evmeto.lib.xdanmuku.bean.QuizPlayerResult;
import com.evmeto.lib.xdanmuku.bean.QuizThemeAuditBean;
import com.evmeto.lib.xdanmuku.bean.QuizUserEarn;
import com.evmeto.lib.xdanmuku.bean.QuizUserEarnNotify;
import com.evmeto.lib.xdanmuku.bean.QuizePlayerResultNotify;
import com.evmeto.lib.xdanmuku.bean.RankBean;
import com.evmeto.lib.xdanmuku.bean.RankContributionBean;
import com.evmeto.lib.xdanmuku.bean.RankListBean;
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
import com.evmeto.lib.xdanmuku.bean.ShowQuestionBean;
import com.evmeto.lib.xdanmuku.bean.SltaBean;
import com.evmeto.lib.xdanmuku.bean.SpeakOnlyFansBean;
import com.evmeto.lib.xdanmuku.bean.StartWheelSurfBean;
import com.evmeto.lib.xdanmuku.bean.SuperBannResBean;
import com.evmeto.lib.xdanmuku.bean.SuperDanmuBean;
import com.evmeto.lib.xdanmuku.bean.SupportBean;
import com.evmeto.lib.xdanmuku.bean.SynexpUpdateBean;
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
import com.evmeto.lib.xdanmuku.bean.VideoGiftNotifyMsgBean;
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

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that fill message beans from key/value maps parsed out of danmu protocol strings.
 * Each method copies fields from an already-split message map into the bean it is given and
 * returns that same bean. A key missing from the map leaves the field null unless a default is
 * written out. List-valued keys are escaped strings that are decoded and split here.
 * Static helpers that copy fields from a decoded message map into the bean the caller passes in,
 * then return that same bean. A key missing from the map makes HashMap.get return null, so the
 * matching field is set to null rather than left as it was.
 * 消息解析javabean的赋值过程
 * Converts parsed key-value maps and incoming message beans into the bean objects used by the
 * danmuku module.
 * Static helpers that copy fields from a decoded key-value map into a bean the caller passes in,
 * then return that same bean. Both arguments must be non-null. A key missing from the map is
 * stored as null unless a default is written below.
 */
public class MessagePack {

    /**
     * Only sid is read; every other key in the map is ignored, and a missing sid stores null.
     */
    public static AdVideoPmaBean getAdVideoPmaBean(AdVideoPmaBean adVideoPmaBean, HashMap<String, String> kvMap) {
        adVideoPmaBean.setSid(kvMap.get("sid"));
        return adVideoPmaBean;
    }

    /**
     * The nickname comes from the adnick key rather than nn, which most other parsers here use for
     * nicknames.
     */
    public static AdminBean getAdminBean(AdminBean adminBean, HashMap<String, String> kvMap) {
        adminBean.setRescode(kvMap.get("rescode"));
        adminBean.setGroup(kvMap.get("group"));
        adminBean.setNickname(kvMap.get("adnick"));
        return adminBean;
    }

    public static AdminNotifyBean getAdminNotifyBean(AdminNotifyBean adminNotifyBean, HashMap<String, String> kvMap) {
        adminNotifyBean.setRg(kvMap.get("rg"));
        return adminNotifyBean;
    }

    /**
     * All four keys are copied raw, with no defaults and no unescaping, so a missing key stores
     * null in its field.
     */
    public static AliBlackResBean getAliBlackResBean(AliBlackResBean aliBlackResBean, HashMap<String, String> kvMap) {
        aliBlackResBean.setRid(kvMap.get("rid"));
        aliBlackResBean.setRescode(kvMap.get("rescode"));
        aliBlackResBean.setType(kvMap.get("type"));
        aliBlackResBean.setUserid(kvMap.get("userid"));
        return aliBlackResBean;
    }

    /**
     * Fields are written unconditionally except the three guarded ones below, so a key absent from
     * the map overwrites its field with null. Where the guard skips the setter, the caller's bean
     * keeps whatever value it already held. Reusing a bean across messages can therefore carry an
     * old uic, gvnk or gvuid into a new one.
     */
    public static AnbcBean getAnbcBean(AnbcBean anbcBean, HashMap<String, String> kvMap) {
        anbcBean.setBt(kvMap.get("bt"));
        anbcBean.setUid(kvMap.get("uid"));
        anbcBean.setUnk(kvMap.get("unk"));
        // uic is unescaped only when present; when the key is missing the setter is not called at
        // all, unlike drid or nl below, which are set to null.
        if (kvMap.get("uic") != null) {
            anbcBean.setUic(kvMap.get("uic").replaceAll("@A", "@").replaceAll("@S", "/"));
        }
        anbcBean.setDrid(kvMap.get("drid"));
        anbcBean.setDonk(kvMap.get("donk"));
        anbcBean.setNl(kvMap.get("nl"));
        anbcBean.setTs(kvMap.get("ts"));
        anbcBean.setHrp(kvMap.get("hrp"));
        // gvnk and gvuid follow the same rule: they are set only when present, so an earlier value
        // on the passed bean survives a message that lacks them.
        if (kvMap.get("gvnk") != null) {
            anbcBean.setGvnk(kvMap.get("gvnk"));
        }
        if (kvMap.get("gvuid") != null) {
            anbcBean.setGvuid(kvMap.get("gvuid"));
        }
        return anbcBean;
    }

    /**
     * Copies rid, result and ot raw into the badge result bean; none of them has a default.
     */
    public static HandleBadgeResultBean getBadgeResultBean(HandleBadgeResultBean bean, HashMap<String, String> kvMap) {
        bean.setRid(kvMap.get("rid"));
        bean.setResult(kvMap.get("result"));
        bean.setOt(kvMap.get("ot"));
        return bean;
    }

    /**
     * Seven keys copied raw with no defaults; bnn, bl and ba are stored exactly as they arrive,
     * still escaped if the sender escaped them.
     */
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

    /**
     * ret, rid, otype and the nicknames are copied raw. duid is stored through setdUid, and the
     * sender and target ids come from sid and did.
     */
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
        // rg and pg fall back to "1" and gt to "0" when absent, so these three fields are never
        // null after this method runs.
        blackResBean.setRg(kvMap.get("rg")!= null? kvMap.get("rg") : "1");
        blackResBean.setPg(kvMap.get("pg")!= null? kvMap.get("pg") : "1");
        blackResBean.setGt(kvMap.get("gt")!= null? kvMap.get("gt") : "0");
        // icon falls back to "" before unescaping, so replaceAll never runs on null and a missing
        // icon is stored as the empty string.
        blackResBean.setIcon((kvMap.get("icon")!= null? kvMap.get("icon") : "").replaceAll("@A", "@").replaceAll("@S", "/"));
        return blackResBean;
    }

    private static HashMap<String, String> getBoxKVMap(String[] batchs) {
        String[] kvs;
        HashMap<String, String> kvMap = new HashMap<>();
        for (String s : batchs) {
            kvs = s.split("@A=");
            // "rpid@A=" splits into a single element because String.split drops trailing empty
            // strings, so the entry is skipped; a later entry with the same key replaces an
            // earlier one.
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
            // The replacement also turns a nested "@AS" into "@S"; callers such as
            // parseLinkPkUserInfo and the link-mic icon code then replace that "@S" with "/".
            kvs = s.replaceAll("@A", "@").split("@=");
            if (kvs.length > 1) {
                kvMap.put(kvs[0], kvs[1] != null ? kvs[1] : "");
            }
        }
        return kvMap;
    }

    /**
     * Reads nothing from the map; the bean is handed back exactly as the caller passed it.
     */
    public static CPSPromoteAlertBean getCPSPromoteAlertMsgBean(CPSPromoteAlertBean cpsPromoteAlertBean, HashMap<String, String> kvMap) {
        return cpsPromoteAlertBean;
    }

    public static CategoryHornBean getCategoryHorn(CategoryHornBean categoryHornBean, HashMap<String, String> kvMap) {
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

    /**
     * The scalar keys are copied raw. coll is a nested list of colour records, each giving a
     * ColorBean with col and free.
     */
    public static CdenSerialBean getCdenSerialBean(CdenSerialBean cdenSerialBean, HashMap<String, String> kvMap) {
        cdenSerialBean.setEid(kvMap.get("eid"));
        cdenSerialBean.setEnter(kvMap.get("enter"));
        cdenSerialBean.setNn(kvMap.get("nn"));
        cdenSerialBean.setType(kvMap.get("type"));
        cdenSerialBean.setUid(kvMap.get("uid"));
        // TextUtils.isEmpty treats a missing and an empty coll alike, and in both cases the list
        // is cleared to null rather than left as it was.
        if (TextUtils.isEmpty(kvMap.get("coll"))) {
            cdenSerialBean.setColl(null);
        } else {
            // The value gets three passes, "@A", then "@S", then "@A" again, so a doubly escaped
            // "@AA=" ends as "@=". Its last two characters are then dropped before splitting on
            // "//". For "col@=1/free@=0//col@=2/free@=1//" this gives two records, each split on
            // "/" into pairs for getKVMap.
            String[] batchs = (kvMap.get("coll") == null ? "" : kvMap.get("coll").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).substring(0, (kvMap.get("coll") == null ? "" : kvMap.get("coll").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@")).length() - 2).split("//");
            ArrayList<ColorBean> colorBeans = new ArrayList<>();
            if (batchs != null) {
                for (String s : batchs) {
                    // Each record becomes its own small map; a col or free missing from a record
                    // leaves that ColorBean field null.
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

    /**
     * Most optional keys get a default ("0", "1" or "") so later code can compare them without
     * null checks, while nn, level, uid, cid, cmt, nl, nc, sahf and vipfan stay null when missing.
     */
    public static ChatMsgBean getChatMsgBean(ChatMsgBean chatMsgBean, HashMap<String, String> kvMap) {
        // txt is read without a fallback, so the map must contain it. Its escapes are restored so
        // "@S" shows as "/" in the displayed text.
        chatMsgBean.setContent(kvMap.get("txt").replaceAll("@A", "@").replaceAll("@S", "/"));
        chatMsgBean.setNickName(kvMap.get("nn"));
        // col, dlv, dc, ct, bdlv and gt fall back to "0"; rg and pg fall back to "1".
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
        // ic keeps any "@A" escapes; only "@S" is turned back into "/", and a missing ic becomes
        // "".
        chatMsgBean.setIc(kvMap.get("ic") == null ? "" : kvMap.get("ic").replaceAll("@S", "/"));
        chatMsgBean.setCmt(kvMap.get("cmt"));
        chatMsgBean.setNl(kvMap.get("nl"));
        chatMsgBean.setNc(kvMap.get("nc"));
        // bnn, bl, brid and hc fall back to "", while ol, rev, hl and ifs below fall back to "0".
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
        // Keys and setter names differ here: hg feeds setHuge and cbid feeds setClubId, just as
        // bdlv above feeds setBestDlv.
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
            // Same three-pass unescape and two-character trim as the other list fields. For
            // "eid@=7/etp@=1//eid@=9/etp@=2//" this yields records "eid@=7/etp@=1" and
            // "eid@=9/etp@=2". Each becomes one EffectBean with eid, etp, sc and ef, and any of
            // these four missing from a record stays null.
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

    /**
     * res is copied raw, with no default.
     */
    public static ChatReportRes getChatReportRes(ChatReportRes chatReportRes, HashMap<String, String> kvMap) {
        chatReportRes.setRes(kvMap.get("res"));
        return chatReportRes;
    }

    /**
     * res goes to setResCode, and cd and len are copied raw. Defaults match getChatMsgBean with
     * two exceptions: ol falls back to "" here instead of "0", and nc gets "" here while
     * getChatMsgBean leaves it null.
     */
    public static ChatResBean getChatResBean(ChatResBean chatResBean, HashMap<String, String> kvMap) {
        chatResBean.setResCode(kvMap.get("res"));
        chatResBean.setCd(kvMap.get("cd"));
        chatResBean.setLen(kvMap.get("len"));

        // txt is optional here, unlike in getChatMsgBean; a missing value becomes "" and is not
        // unescaped.
        chatResBean.setContent(kvMap.get("txt") != null ? kvMap.get("txt").replaceAll("@A", "@").replaceAll("@S", "/") : "");
        chatResBean.setNickName(kvMap.get("nn") != null ? kvMap.get("nn") : "");
        chatResBean.setCol(kvMap.get("col") != null ? kvMap.get("col") : "0");
        chatResBean.setRg(kvMap.get("rg") != null ? kvMap.get("rg") : "1");
        chatResBean.setPg(kvMap.get("pg") != null ? kvMap.get("pg") : "1");
        chatResBean.setLevel(kvMap.get("level"));
        // gt, level, uid, nl, sahf and rev have no default in this response and stay null when
        // absent.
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
        chatResBean.setOl(kvMap.get("ol") != null ? kvMap.get("ol") : "");
        // effect list: entries separated by "//", fields inside an entry by "/"
        if (TextUtils.isEmpty(kvMap.get("el"))) {
            chatResBean.setEl(null);
        } else {
            // Effect records are parsed the same way as in getChatMsgBean; an empty or missing el
            // clears the list to null.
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

    /**
     * cnt and hcnt default to "0"; pid and hpid stay null when absent.
     */
    public static ColorDanmuBean getColorDanmuBeanBean(ColorDanmuBean colorDanmuBean, HashMap<String, String> kvMap) {
        colorDanmuBean.setCnt(kvMap.get("cnt") != null ? kvMap.get("cnt") : "0");
        colorDanmuBean.setPid(kvMap.get("pid"));
        colorDanmuBean.setHpid(kvMap.get("hpid"));
        colorDanmuBean.setHcnt(kvMap.get("hcnt") != null ? kvMap.get("hcnt") : "0");
        return colorDanmuBean;
    }

    /**
     * res, gfid and cmc are copied raw.
     */
    public static ComboGiftResBean getComboGiftResBean(ComboGiftResBean comboGiftResBean, HashMap<String, String> kvMap) {
        comboGiftResBean.setRes(kvMap.get("res"));
        comboGiftResBean.setGfid(kvMap.get("gfid"));
        comboGiftResBean.setCmc(kvMap.get("cmc"));
        return comboGiftResBean;
    }

    /**
     * count is parsed as a decimal int, so "42" stores 42. A missing value (parseInt of null),
     * text such as "12a", or a number beyond the int range throws. The catch then leaves the
     * bean's count exactly as it was.
     */
    public static CpsGamePromoteCountBean getCpsPromoteCountMsgBean(CpsGamePromoteCountBean bean, HashMap<String, String> kvMap) {
        String countStr = kvMap.get("count");
        try {
            bean.setCount(Integer.parseInt(countStr));
        } catch (Exception e) {

        }

        return bean;
    }

    /**
     * Only result is read.
     */
    public static CpsGamePromoteBean getCpsPromoteMsgBean(CpsGamePromoteBean bean, HashMap<String, String> kvMap) {
        bean.setResult(kvMap.get("result"));
        return bean;
    }

    /**
     * kfuid, uid and did are copied raw into the change notice.
     */
    public static CustomerServiceChangeNotifyBean getCustomerServiceChangeNotifyBean(CustomerServiceChangeNotifyBean bean, HashMap<String, String> kvMap) {
        bean.setKfuid(kvMap.get("kfuid"));
        bean.setUid(kvMap.get("uid"));
        bean.setDid(kvMap.get("did"));
        return bean;
    }

    /**
     * A new inner chat bean is created on every call and handed to setCustomerServiceChatmsgBean.
     * text is copied raw, cts goes to setClientTimestamp and ts to setTimestamp.
     */
    public static CustomerServiceChatmsgResBean getCustomerServiceChatmsgRes(CustomerServiceChatmsgResBean customerServiceChatmsgResBean, HashMap<String, String> kvMap) {
        CustomerServiceChatmsgBean customerServiceChatmsgBean = new CustomerServiceChatmsgBean();
        customerServiceChatmsgBean.setContextType(kvMap.get("tt"));
        customerServiceChatmsgBean.setContext(kvMap.get("text"));
        customerServiceChatmsgBean.setResult(kvMap.get("result"));
        customerServiceChatmsgBean.setClientTimestamp(kvMap.get("cts"));
        // Only surl is unescaped, and only "@S" to "/"; a missing surl becomes "".
        customerServiceChatmsgBean.setSrcUrl(kvMap.get("surl") == null ? "" : kvMap.get("surl").replaceAll("@S", "/"));
        customerServiceChatmsgBean.setDeviceid(kvMap.get("did"));
        customerServiceChatmsgBean.setReceiverUid(kvMap.get("ruid"));
        customerServiceChatmsgBean.setSenderUid(kvMap.get("suid"));
        customerServiceChatmsgBean.setTimestamp(kvMap.get("ts"));
        customerServiceChatmsgResBean.setCustomerServiceChatmsgBean(customerServiceChatmsgBean);
        return customerServiceChatmsgResBean;
    }

    /**
     * Same pattern as getCustomerServiceChatmsgRes, adding sender and receiver names and device
     * ids. sh and sw feed setSrcHigh and setSrcWide.
     */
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
        // Both surl and sturl get only the "@S" to "/" replacement and fall back to "" when
        // absent.
        customerServiceChatmsgBean.setSrcUrl(kvMap.get("surl") == null ? "" : kvMap.get("surl").replaceAll("@S", "/"));
        customerServiceChatmsgBean.setSrcThumbUrl(kvMap.get("sturl") == null ? "" : kvMap.get("sturl").replaceAll("@S", "/"));
        customerServiceChatmsgBean.setSrcHigh(kvMap.get("sh"));
        customerServiceChatmsgBean.setSrcWide(kvMap.get("sw"));
        customerServiceChatmsgBean.setTimestamp(kvMap.get("ts"));
        customerServiceChatmsgServiceResBean.setCustomerServiceChatmsgServiceBean(customerServiceChatmsgBean);

        return customerServiceChatmsgServiceResBean;
    }

    /**
     * The user fields come from the nested ui value, the session fields (sid, ssid, sts) from the
     * outer map. One new login bean is then attached to the wrapper.
     */
    public static CustomerServiceLoginResBean getCustomerServiceLoginRes(CustomerServiceLoginResBean customerServiceLoginResBean, HashMap<String, String> kvMap) {
        String[] batchs;
        // ui gets the three-pass unescape, with "" when missing.
        String ui = kvMap.get("ui") == null ? "" : kvMap.get("ui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // When the result is non-empty its last character is dropped before splitting on "/", so
        // "uid@=5/nn@=Ann/" becomes pairs uid=5 and nn=Ann. An empty ui yields an empty array and
        // so an empty map, leaving every user field null.
        batchs = ui.isEmpty() ? new String[0] : ui.substring(0, ui.length() - 1).split("/");
        HashMap<String, String> map = getKVMap(batchs);
        // icon lives in the outer map, not inside ui. It defaults to "" so the unescape below
        // never runs on null.
        String icon = kvMap.get("icon") != null ? kvMap.get("icon") : "";
        CustomerServiceLoginBean customerServiceLoginBean = new CustomerServiceLoginBean();
        customerServiceLoginBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        customerServiceLoginBean.setEmailStatus(map.get("es"));
        customerServiceLoginBean.setNicName(map.get("nn"));
        customerServiceLoginBean.setPhoneStatus(map.get("ps"));
        customerServiceLoginBean.setPlatformGroup(map.get("pg"));
        customerServiceLoginBean.setRoomGroup(map.get("rg"));
        customerServiceLoginBean.setUid(map.get("uid"));
        // lv feeds setLevel and nlv setNobleLevel, both read from the nested ui map.
        customerServiceLoginBean.setLevel(map.get("lv"));
        customerServiceLoginBean.setNobleLevel(map.get("nlv"));
        customerServiceLoginBean.setGateServerId(kvMap.get("sid"));
        customerServiceLoginBean.setSessionId(kvMap.get("ssid"));
        customerServiceLoginBean.setServerTimestamp(kvMap.get("sts"));
        customerServiceLoginResBean.setCustomerServiceLoginBean(customerServiceLoginBean);
        return customerServiceLoginResBean;
    }

    /**
     * The map is not read; the wrapper only receives a new inner network bean that has no fields
     * set.
     */
    public static CustomerServiceNetworkResBean getCustomerServiceNetworkRes(CustomerServiceNetworkResBean customerServiceNetworkResBean, HashMap<String, String> kvMap) {
        CustomerServiceNetworkBean customerServiceNetworkBean = new CustomerServiceNetworkBean();
        customerServiceNetworkResBean.setCustomerServiceNetworkBean(customerServiceNetworkBean);
        return customerServiceNetworkResBean;
    }

    /**
     * A new inner notify bean is filled from six raw keys: qid goes to setQuestionId, st to
     * setSessionType, uid and sdid to the source ids, duid and ddid to the destination ids.
     */
    public static CustomerServiceNotifyResBean getCustomerServiceNotifyRes(CustomerServiceNotifyResBean customerServiceNotifyResBean, HashMap<String, String> kvMap) {
        CustomerServiceNotifyBean customerServiceNotifyBean = new CustomerServiceNotifyBean();
        customerServiceNotifyBean.setDesDid(kvMap.get("ddid"));
        customerServiceNotifyBean.setDesUid(kvMap.get("duid"));
        customerServiceNotifyBean.setQuestionId(kvMap.get("qid"));
        customerServiceNotifyBean.setSessionType(kvMap.get("st"));
        customerServiceNotifyBean.setSrcUid(kvMap.get("uid"));
        customerServiceNotifyBean.setSrcDid(kvMap.get("sdid"));
        customerServiceNotifyResBean.setCustomerServiceNotifyBean(customerServiceNotifyBean);
        return customerServiceNotifyResBean;
    }

    /**
     * kfuid and kfnn feed setKefuId and setKefuNickname; qsize and result are kept as strings.
     */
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



    /**
     * Only the first "//"-separated record of sui is used for the sender's user info. el, sid and
     * lid are read only inside the branch where sui is non-empty, so a message without sui leaves
     * those three fields as they were on the passed bean.
     */
    public static DanmukuBean getDanmakuBean(DanmukuBean bean, HashMap<String, String> map) {
        // content defaults to "" before unescaping; snick, rescode and col are copied raw.
        bean.setContent(map.get("content") == null ? "" : map.get("content").replaceAll("@A", "@").replaceAll("@S", "/"));
        bean.setNickName(map.get("snick"));
        bean.setResCode(map.get("rescode"));
        bean.setCol(map.get("col"));
        if (TextUtils.isEmpty(map.get("sui"))) {
            bean.setUserInfo(null);
        } else {
            // Three-pass unescape, then the two-character tail is trimmed and the rest split on
            // "//"; ss[0] is the first user record and any later records are ignored.
            String st = map.get("sui") == null ? "" : map.get("sui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
            String[] ss = st.substring(0, st.length() - 2).split("//");
            if (ss.length >= 1) {
                HashMap<String, String> sHashMap = getKVMap(ss[0].split("/"));
                UserInfoBean uib = new UserInfoBean();
                // User-info keys differ from chat keys: id feeds uid, m_deserve_lev feeds dlv,
                // cq_cnt feeds dc and best_dlev feeds the best level. rg and pg default to "1" and
                // gt to "0".
                uib.setRg(sHashMap.get("rg") == null ? "1" : sHashMap.get("rg"));
                uib.setPg(sHashMap.get("pg") == null ? "1" : sHashMap.get("pg"));
                uib.setGt(sHashMap.get("gt") == null ? "0" : sHashMap.get("gt"));
                uib.setUid(sHashMap.get("id"));
                uib.setLevel(sHashMap.get("level"));
                uib.setDlv(sHashMap.get("m_deserve_lev"));
                uib.setDc(sHashMap.get("cq_cnt"));
                uib.setBestDlv(sHashMap.get("best_dlev"));
                bean.setUserInfo(uib);
                // el is checked on the outer map; an empty or missing value clears the effect list
                // to null.
                if (TextUtils.isEmpty(map.get("el"))) {
                    bean.setEl(null);
                } else {
                    if (map.get("el") == null) {
                        st = "";
                    } else {
                        st = map.get("el").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                    }
                    // st and ss are reused for the effect list, since the user-info strings are no
                    // longer needed at this point.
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
        // rid and cd are copied raw.
        bean.setRid(map.get("rid"));
        bean.setCd(map.get("cd"));
        return bean;
    }

    /**
     * 弹幕发送响应
     */
    public static DanmuSendResponseBean getDanmuSendResponseBean(DanmuSendResponseBean bean, HashMap<String, String> map) {
        // cd feeds setCdtime, maxl setMaxlength and fcd setFcd, all raw and null when absent.
        bean.setCdtime(map.get("cd"));
        bean.setMaxlength(map.get("maxl"));
        bean.setFcd(map.get("fcd"));
        return bean;
    }


    /**
     * list_level 为转义后的多条榜单记录，记录之间以 // 分隔
     */
    public static DayRankListChangeBean getDayRankListChangeBean(DayRankListChangeBean bean, HashMap<String, String> map) {
        // rid goes to setRoom_id and ts to setTime_stamp before the list is parsed.
        bean.setRoom_id(map.get("rid"));
        bean.setTime_stamp(map.get("ts"));
        // list_level gets the three-pass unescape, then the same two-character trim and "//" split
        // as the other lists.
        String st = map.get("list_level") == null ? "" : map.get("list_level").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        String[] ss = st.substring(0, st.length() - 2).split("//");
        ArrayList<RankBean> as = new ArrayList<>();
        for (String value : ss) {
            HashMap<String, String> kvMap = getKVMap(value.split("/"));
            RankBean rankBean = new RankBean();
            // Each record's current rank comes from crk and rs is stored separately. Every field
            // defaults to "" except level ("0"), rg and pg ("1"), gt ("0") and sahf, which stays
            // null.
            rankBean.setCurrent_rank(kvMap.get("crk") == null ? "" : kvMap.get("crk"));
            rankBean.setRs(kvMap.get("rs") == null ? "" : kvMap.get("rs"));
            rankBean.setUserID(kvMap.get("uid") == null ? "" : kvMap.get("uid"));
            rankBean.setGold(kvMap.get("gold") == null ? "" : kvMap.get("gold"));
            rankBean.setNickName(kvMap.get("nn") == null ? "" : kvMap.get("nn"));
            // ic gets "@A" and "@S" restored once more on top of the list-level decode.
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
     * uid is filled from the sid key, and gid and rid go to group and room id.
     */
    public static DeserveBean getDeserveBean(DeserveBean bean, HashMap<String, String> map) {
        bean.setGroupID(map.get("gid"));
        bean.setRoomID(map.get("rid"));
        bean.setCnt(map.get("cnt"));
        bean.setLev(map.get("lev"));
        bean.setHits(map.get("hits"));
        bean.setLevel(map.get("level"));
        bean.setUid(map.get("sid"));
        // The nested sui value supplies nick, strength, pg, rg and sahf from its first record
        // only. None of them has a default here, unlike getDanmakuBean; an empty sui clears the
        // user info to null.
        if (TextUtils.isEmpty(map.get("sui"))) {
            bean.setUserInfo(null);
        } else {
            String st = map.get("sui") == null ? "" : map.get("sui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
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

    /**
     * ddct, llev and pu are copied raw.
     */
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
        // The delay value is read from the key "prf_msg_delay_", trailing underscore included; the
        // map key must match exactly.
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
        // code, ip and port are copied raw; getDotStatBean and getErrorBean read the same three
        // keys.
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    /**
     * 用户上报事件
     */
    public static DotStatBean getDotStatBean(DotStatBean bean, HashMap<String, String> map) {
        // Same three keys as getDotErrorBean, stored on a DotStatBean.
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    /**
     * 指定弹幕各阶段耗时
     */
    public static DotDanmuTimeBean getDotdanmuTimeBean(DotDanmuTimeBean bean, HashMap<String, String> map) {
        // Every stage key carries the suffix "_0", so only values tagged with that suffix are
        // read; the server address keys below have no suffix.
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

    /**
     * ftype, rid and the three dm_ keys are copied raw.
     */
    public static DyMusicBean getDyMusicBean(DyMusicBean bean, HashMap<String, String> map) {
        bean.setFtype(map.get("ftype"));
        bean.setRid(map.get("rid"));
        bean.setDm_st(map.get("dm_st"));
        bean.setDm_um(map.get("dm_um"));
        bean.setDm_sp(map.get("dm_sp"));
        return bean;
    }


    /**
     * content is copied without unescaping, unlike chat text; nickname comes from the full key
     * nickname.
     */
    public static EmperorPushBean getEmperorPushBean(EmperorPushBean bean, HashMap<String, String> map) {
        bean.setContent(map.get("content"));
        bean.setNickName(map.get("nickname"));
        bean.setRid(map.get("rid"));
        return bean;
    }

    /**
     * gid, gfc, rid, tid and mp are copied raw.
     */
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
        // is_pass and remark are stored as strings, with no defaults.
        bean.setRid(map.get("rid"));
        bean.setFtype(map.get("ftype"));
        bean.setInst_id(map.get("inst_id"));
        bean.setIs_pass(map.get("is_pass"));
        bean.setRemark(map.get("remark"));
        return bean;
    }

    /**
     * dn, tn and drid are copied raw; drid feeds setDRid.
     */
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
        // status and detail are stored as strings alongside rid and ftype.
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
        // tid and tfid are copied raw.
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
        // Seven raw keys, mt included; the list parser below reads the same keys for each record
        // except mt.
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
        // list gets the three-pass unescape, and a missing list becomes "".
        String st = map.get("list") == null ? "" : map.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // When the decoded list is empty the list field is not touched at all, unlike parsers that
        // clear it to null.
        if (!TextUtils.isEmpty(st)) {
            // For "tfid@=1/gfid@=2//tfid@=3/gfid@=4//" the trim and split give two records, each
            // turned into an EnergyTaskBean.
            String[] ss = st.substring(0, st.length() - 2).split("//");
            ArrayList<EnergyTaskBean> as = new ArrayList<>();
            for (String value : ss) {
                HashMap<String, String> kvMap = getKVMap(value.split("/"));
                EnergyTaskBean energyTaskBean = new EnergyTaskBean();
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
        // tfid and tst are copied raw.
        bean.setTfid(map.get("tfid"));
        bean.setTst(map.get("tst"));
        return bean;
    }


    /**
     * Same three keys as getDotErrorBean, stored on an ErrorBean.
     */
    public static ErrorBean getErrorBean(ErrorBean bean, HashMap<String, String> map) {
        bean.setCode(map.get("code"));
        bean.setIp(map.get("ip"));
        bean.setPort(map.get("port"));
        return bean;
    }

    public static ErrorBean2 getErrorBean2(ErrorBean2 bean, HashMap<String, String> map) {
        // ec feeds setErrorCode and ets setExpiredTime.
        bean.setErrorCode(map.get("ec"));
        bean.setExpiredTime(map.get("ets"));
        return bean;
    }


    /**
     * The sender nickname comes from nn and is stored as src_ncnm. hits and gfcnt default to "1",
     * rg and pg to "1", several counters and flags to "0" and string fields to "". gfid, uid, dw,
     * level, rpid, rpidn, sahf and fc stay null when absent.
     */
    public static FaceEffectGiftBean getFaceEffectGiftBean(FaceEffectGiftBean bean, HashMap<String, String> map) {
        bean.setGfid(map.get("gfid"));
        bean.setSrc_ncnm(map.get("nn"));
        bean.setUid(map.get("uid"));
        bean.setDw(map.get("dw"));
        bean.setHits(map.get("hits") == null ? "1" : map.get("hits"));
        bean.setGfcnt(map.get("gfcnt") == null ? "1" : map.get("gfcnt"));
        bean.setLevel(map.get("level"));
        bean.setRg(map.get("rg") == null ? "1" : map.get("rg"));
        bean.setPg(map.get("pg") == null ? "1" : map.get("pg"));
        bean.setRpid(map.get("rpid"));
        bean.setRpidn(map.get("rpidn"));
        bean.setSlt(map.get("slt") == null ? "0" : map.get("slt"));
        bean.setElt(map.get("elt") == null ? "0" : map.get("elt"));
        // ic keeps "@A" escapes; only "@S" becomes "/", and a missing ic becomes "".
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
        // cbid feeds setClubId and vipfan falls back to "".
        bean.setClubId(map.get("cbid") == null ? "" : map.get("cbid"));
        bean.setVipfan(map.get("vipfan") == null ? "" : map.get("vipfan"));
        // Effect records follow the same layout as in getChatMsgBean; an empty or missing el
        // clears the list to null.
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
     * Takes one fan record already in "key@=value/key@=value" form, splits it on "/" and builds a
     * new FansBean. For "uid@=8/nn@=Ann/lev@=3" the bean gets uid 8, nn Ann, lev 3 and null for
     * every other field.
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
        // Only ic is unescaped again, and it falls back to "" when absent.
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
        // An empty or missing list clears the colour list to null; otherwise each record gives a
        // FansDanmuColorBean with col, ul and ubl.
        if (TextUtils.isEmpty(map.get("list"))) {
            bean.setColorBeanList(null);
        } else {
            // Three-pass unescape, two-character trim, then a "//" split, as in the other list
            // parsers.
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

    /**
     * gn, gbnn, gbl, gbr and gpid are copied raw.
     */
    public static FansGiftBean getFansGiftBean(FansGiftBean bean, HashMap<String, String> map) {
        bean.setGn(map.get("gn"));
        bean.setGbnn(map.get("gbnn"));
        bean.setGbl(map.get("gbl"));
        bean.setGbr(map.get("gbr"));
        bean.setGpid(map.get("gpid"));
        return bean;
    }

    /**
     * bnn and fc are top-level values. The list records are parsed with the same keys as
     * getFansBean, icon unescape included, but inline rather than by calling it.
     */
    public static FansRankBean getFansListBean(FansRankBean fansRankBean, HashMap<String, String> hashMap) {
        fansRankBean.setBnn(hashMap.get("bnn"));
        fansRankBean.setFc(hashMap.get("fc"));
        // An empty or missing list clears the fan list to null.
        if (!TextUtils.isEmpty(hashMap.get("list"))) {
            String str = hashMap.get("list") == null ? "" : hashMap.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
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
                // icon falls back to "" before unescaping, so a record without ic stores "".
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
        // Only pos is read.
        fansRankUpdateBean.setPos(hashMap.get("pos"));
        return fansRankUpdateBean;
    }

    public static First6RmbBroadcastBean getFirst6RmbBroadcastBean(First6RmbBroadcastBean first6RmbBroadcastBean, HashMap<String, String> hashMap) {
        // uid, nn and ba are copied raw.
        first6RmbBroadcastBean.setUid(hashMap.get("uid"));
        first6RmbBroadcastBean.setNn(hashMap.get("nn"));
        first6RmbBroadcastBean.setBa(hashMap.get("ba"));
        return first6RmbBroadcastBean;
    }

    public static First6RmbSucBean getFirst6RmbSucBean(First6RmbSucBean first6RmbSucBean, HashMap<String, String> hashMap) {
        // oid, onn, bnn, bl and eid are copied raw.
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

    /**
     * Seven badge-related keys are copied raw, with no defaults.
     */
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
        // t feeds setTime and lv setLev; ia is copied raw.
        giftBean.setTime(hashMap.get("t"));
        giftBean.setLev(hashMap.get("lv"));
        giftBean.setIa(hashMap.get("ia"));
        return giftBean;
    }

    /**
     * The room and platform groups come from srg and spg rather than rg and pg, level goes through
     * setLever, and sid holds the sender id.
     */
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
        giftBroadcastBean.setRg(hashMap.get("srg"));
        giftBroadcastBean.setPg(hashMap.get("spg"));
        // gt, ct and bg default to "0" and eid to "". ic gets only the "@S" replacement and falls
        // back to "".
        giftBroadcastBean.setGt(hashMap.get("gt") != null ? hashMap.get("gt") : "0");
        giftBroadcastBean.setIc(hashMap.get("ic") == null ? "" : hashMap.get("ic").replaceAll("@S", "/"));
        giftBroadcastBean.setCt(hashMap.get("ct") != null ? hashMap.get("ct") : "0");
        giftBroadcastBean.setEid(hashMap.get("eid") != null ? hashMap.get("eid") : "");
        giftBroadcastBean.setBg(hashMap.get("bg") != null ? hashMap.get("bg") : "0");
        return giftBroadcastBean;
    }

    public static GiftComboBean getGiftComboBean(GiftComboBean giftComboBean, HashMap<String, String> hashMap) {
        // lst holds combo records of gid and st; an empty or missing lst clears the list to null.
        if (!TextUtils.isEmpty(hashMap.get("lst"))) {
            // Three-pass unescape, then the trim and split, e.g. "gid@=5/st@=1//" yields one
            // GiftComboInfoBean with gid 5 and st 1.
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

    /**
     * Eleven keys copied raw with no defaults.
     */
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
     * Key set and defaults mirror getFaceEffectGiftBean field for field: the nickname from nn into
     * src_ncnm, "1" for hits, gfcnt, rg and pg, "0" for the counters and flags, "" for the string
     * fields, and null for gfid, uid, dw, level, rpid, rpidn, sahf and fc.
     */
    public static GiftNewBroadcastBean getGiftNewBroadcastBean(GiftNewBroadcastBean giftNewBroadcastBean, HashMap<String, String> hashMap) {
        giftNewBroadcastBean.setGfid(hashMap.get("gfid"));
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
        // ic gets only the "@S" replacement; "@A" stays as sent.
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
        giftNewBroadcastBean.setSahf(hashMap.get("sahf"));
        giftNewBroadcastBean.setFc(hashMap.get("fc"));
        giftNewBroadcastBean.setClubId(hashMap.get("cbid") != null ? hashMap.get("cbid") : "");
        giftNewBroadcastBean.setVipfan(hashMap.get("vipfan") != null ? hashMap.get("vipfan") : "");
        // The effect list is parsed as in getChatMsgBean; an empty or missing el clears it to
        // null.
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

    /**
     * opt, gid, uid, vid and hits are copied raw with no defaults.
     */
    public static VideoGiftNotifyMsgBean getGiftNotifyMsgBean(VideoGiftNotifyMsgBean videoGiftNotifyMsgBean, HashMap<String, String> hashMap) {
        videoGiftNotifyMsgBean.setOpt(hashMap.get("opt"));
        videoGiftNotifyMsgBean.setGid(hashMap.get("gid"));
        videoGiftNotifyMsgBean.setUid(hashMap.get("uid"));
        videoGiftNotifyMsgBean.setVid(hashMap.get("vid"));
        videoGiftNotifyMsgBean.setHits(hashMap.get("hits"));
        return videoGiftNotifyMsgBean;
    }

    /**
     * rpid, cnt, snk, pnm and rpt are copied raw.
     */
    public static BoxGiftResultsBean getGiftResultsBean(BoxGiftResultsBean boxGiftResultsBean, HashMap<String, String> hashMap) {
        boxGiftResultsBean.setRpid(hashMap.get("rpid"));
        boxGiftResultsBean.setCnt(hashMap.get("cnt"));
        boxGiftResultsBean.setSnk(hashMap.get("snk"));
        boxGiftResultsBean.setPnm(hashMap.get("pnm"));
        boxGiftResultsBean.setRpt(hashMap.get("rpt"));
        return boxGiftResultsBean;
    }

    /**
     * uname and rname feed setUnn and setRnn. rg and pg default to "1", gt to "0", and icon to ""
     * before both escapes are restored.
     */
    public static GiftTitleBean getGiftTitleBean(GiftTitleBean giftTitleBean, HashMap<String, String> hashMap) {
        giftTitleBean.setUnn(hashMap.get("uname"));
        giftTitleBean.setRnn(hashMap.get("rname"));
        giftTitleBean.setUid(hashMap.get("uid"));
        giftTitleBean.setRid(hashMap.get("rid"));
        giftTitleBean.setLevel(hashMap.get("level"));
        giftTitleBean.setRg(hashMap.get("rg") != null ? hashMap.get("rg") : "1");
        giftTitleBean.setPg(hashMap.get("pg") != null ? hashMap.get("pg") : "1");
        giftTitleBean.setGt(hashMap.get("gt") != null ? hashMap.get("gt") : "0");
        giftTitleBean.setIcon((hashMap.get("icon") != null ? hashMap.get("icon") : "").replaceAll("@A", "@").replaceAll("@S", "/"));
        return giftTitleBean;
    }

    /**
     * rid, sid and ftype are copied raw.
     */
    public static GoogleDfpPmaBean getGoogledfpPmaBaen(GoogleDfpPmaBean googleDfpPmaBean, HashMap<String, String> hashMap) {
        googleDfpPmaBean.setRid(hashMap.get("rid"));
        googleDfpPmaBean.setSid(hashMap.get("sid"));
        googleDfpPmaBean.setFtype(hashMap.get("ftype"));
        return googleDfpPmaBean;
    }

    /**
     * Eleven box keys copied raw; a missing key stores null.
     */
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

    /**
     * Same box keys as getGrabBoxBean plus cnt and pnm, without sl and gt.
     */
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
        // The only value read is cts, stored through setStc.
        heartBeatBean.setStc(hashMap.get("cts"));
        return heartBeatBean;
    }

    /**
     * Eighteen keys are copied raw; only snp gets any unescaping.
     */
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
        // snp is first stored raw. When present it is then overwritten with its "@S"-to-"/" form;
        // when absent the first call has already stored null.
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
        // Audit result fields are copied raw; is_pass stays a string.
        interactAnchorAuditBean.setRid(hashMap.get("rid"));
        interactAnchorAuditBean.setFtype(hashMap.get("ftype"));
        interactAnchorAuditBean.setTuid(hashMap.get("tuid"));
        interactAnchorAuditBean.setId(hashMap.get("id"));
        interactAnchorAuditBean.setIs_pass(hashMap.get("is_pass"));
        interactAnchorAuditBean.setRemark(hashMap.get("remark"));
        return interactAnchorAuditBean;
    }

    public static InteractTaskStatusBean getInteractTaskBean(InteractTaskStatusBean interactTaskStatusBean, HashMap<String, String> hashMap) {
        // Twelve keys copied raw, including ktfid and tuid.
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
        // tid, gfid, cgfc, rgfc and uid are copied raw.
        intimateTaskBean.setTid(hashMap.get("tid"));
        intimateTaskBean.setGfid(hashMap.get("gfid"));
        intimateTaskBean.setCgfc(hashMap.get("cgfc"));
        intimateTaskBean.setRgfc(hashMap.get("rgfc"));
        intimateTaskBean.setUid(hashMap.get("uid"));
        return intimateTaskBean;
    }

    public static IntimateTaskListBean getIntimateTaskList(IntimateTaskListBean intimateTaskListBean, HashMap<String, String> hashMap) {
        // Decodes with its own table: "@AA" to "@", "@AS" to "/", then any remaining "@S" to "/".
        // For "tid@AA=3@AS" the first step gives "tid@=3@AS" and the second "tid@=3/".
        String str = hashMap.get("list") == null ? "" : hashMap.get("list").replaceAll("@AA", "@").replaceAll("@AS", "/").replaceAll("@S", "/");
        // An empty decoded list leaves the task list untouched. A non-empty one loses its last two
        // characters and is split on "//" as in the other list parsers.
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
            intimateTaskListBean.setIntimateTaskList(arrayList);
        }
        return intimateTaskListBean;
    }

    public static IntimateTaskStatusBean getIntimateTaskStatusBean(IntimateTaskStatusBean intimateTaskStatusBean, HashMap<String, String> hashMap) {
        // tid and edst are copied raw.
        intimateTaskStatusBean.setTid(hashMap.get("tid"));
        intimateTaskStatusBean.setEdst(hashMap.get("edst"));
        return intimateTaskStatusBean;
    }

    // Splits each "key@=value" entry into the map; entries without a value are skipped.
    private static HashMap<String, String> getKVMap(String[] entries) {
        // Worked case: {"uid@=5", "nn@=Ann", "x@="} gives uid=5 and nn=Ann, while "x@=" splits to
        // just "x" and is left out. A value holding a further "@=" keeps only the text before it,
        // and a repeated key keeps the last value.
        HashMap<String, String> hashMap = new HashMap<>();
        for (String str : entries) {
            String[] split = str.split("@=");
            if (split.length > 1) {
                hashMap.put(split[0], split[1] != null ? split[1] : "");
            }
        }
        return hashMap;
    }

    public static KeepLiveBean getKeepLive(KeepLiveBean keepLiveBean, HashMap<String, String> hashMap) {
        // uc, rap and hot are copied raw.
        keepLiveBean.setUc(hashMap.get("uc"));
        keepLiveBean.setRap(hashMap.get("rap"));
        keepLiveBean.setHot(hashMap.get("hot"));
        return keepLiveBean;
    }

    public static KickOutNotifyBean getKickOutNotifyBean(KickOutNotifyBean kickOutNotifyBean, HashMap<String, String> hashMap) {
        // nn feeds setNickname.
        kickOutNotifyBean.setNickname(hashMap.get("nn"));
        return kickOutNotifyBean;
    }

    public static LinkMicBroadcastBean getLinkMicBroadcastBean(LinkMicBroadcastBean linkMicBroadcastBean, HashMap<String, String> hashMap) {
        linkMicBroadcastBean.setType(hashMap.get("type"));
        linkMicBroadcastBean.setCmd(hashMap.get("cmd"));
        linkMicBroadcastBean.setCpt(hashMap.get("cpt"));
        linkMicBroadcastBean.setGid(hashMap.get("gid"));
        linkMicBroadcastBean.setRid(hashMap.get("rid"));
        if (TextUtils.isEmpty(hashMap.get("uinfo"))) {
            linkMicBroadcastBean.setUinfo(null);
        } else {
            HashMap<String, String> cPNKVMap = getCPNKVMap(hashMap.get("uinfo").replaceAll("@S", "/").split("/"));
            LinkMicUserInfoBean linkMicUserInfoBean = new LinkMicUserInfoBean();
            linkMicUserInfoBean.setVer(cPNKVMap.get("ver"));
            // An empty or missing icon becomes "" rather than null.
            if (TextUtils.isEmpty(cPNKVMap.get("icon"))) {
                linkMicUserInfoBean.setIcon("");
            } else {
                linkMicUserInfoBean.setIcon(cPNKVMap.get("icon").replaceAll("@S", "/"));
            }
            linkMicUserInfoBean.setLv(cPNKVMap.get("lv"));
            linkMicUserInfoBean.setNn(cPNKVMap.get("nn"));
            linkMicUserInfoBean.setUid(cPNKVMap.get("uid"));
            linkMicUserInfoBean.setCpt(cPNKVMap.get("cpt"));
            // is_leave is read here and in the nested cps uinfo, but not for clist users in
            // getLinkMicNotifyBean.
            linkMicUserInfoBean.setIs_leave(cPNKVMap.get("is_leave"));
            linkMicBroadcastBean.setUinfo(linkMicUserInfoBean);
        }
        if (TextUtils.isEmpty(hashMap.get("win"))) {
            linkMicBroadcastBean.setLinkMicWindowInfoBean(null);
        } else {
            // win uses the plain "@=" form once "@A" is restored, so getKVMap is enough here; w,
            // h, x and y stay strings.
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
        // cmd, type, result and stime are copied raw.
        linkMicCommandResBean.setCmd(hashMap.get("cmd"));
        linkMicCommandResBean.setType(hashMap.get("type"));
        linkMicCommandResBean.setResult(hashMap.get("result"));
        linkMicCommandResBean.setStime(hashMap.get("stime"));
        return linkMicCommandResBean;
    }


    /**
     * clist is a list of link-mic users, and cps is a nested status block that can itself hold a
     * uinfo user and a win window. Each part is set to null when its key is empty.
     */
    public static LinkMicNotifyBean getLinkMicNotifyBean(LinkMicNotifyBean linkMicNotifybean, HashMap<String,String> map){
        linkMicNotifybean.setType(map.get("type"));
        linkMicNotifybean.setCmd(map.get("cmd"));
        linkMicNotifybean.setDtype(map.get("dtype"));
        linkMicNotifybean.setVer(map.get("ver"));

        linkMicNotifybean.setCpt(map.get("cpt"));
        linkMicNotifybean.setVc(map.get("vc"));
        linkMicNotifybean.setIlf(map.get("ilf"));
        if(TextUtils.isEmpty(map.get("clist"))){
            linkMicNotifybean.setClist(null);
        }else{
            String regex = "@A";
            String regsubs= "@";
            String regex2= "@S";
            String regsubs2= "/";
            String temp=map.get("clist");
            // Two passes only, with no second "@A" pass, so a doubly escaped "@AA=" ends as "@A=".
            // getCPNKVMap below then turns that into "@=" within each record.
            temp=temp.replaceAll(regex,regsubs);
            temp= temp.replaceAll(regex2,regsubs2);

            String[] clistArray = temp.substring(0,temp.length()-2).split("//");//去掉末尾的两个字符
            ArrayList<LinkMicUserInfoBean> linkMicInfoList=new ArrayList<>();
            for(String str :clistArray){
                String[] tempstring=str.split("/");
                HashMap<String,String> tempMap=getCPNKVMap(tempstring);
                LinkMicUserInfoBean bean=new LinkMicUserInfoBean();
                bean.setVer(tempMap.get("ver"));
                // Icons get one more "@S" replacement, so an "@S" left over from the earlier
                // passes becomes "/"; missing icons become "".
                if(!TextUtils.isEmpty(tempMap.get("icon"))){
                    bean.setIcon(tempMap.get("icon").replaceAll(regex2,regsubs2));
                }else{
                    bean.setIcon("");
                }
                bean.setLv(tempMap.get("lv"));
                bean.setNn(tempMap.get("nn"));
                bean.setUid(tempMap.get("uid"));
                bean.setCpt(tempMap.get("cpt"));
                linkMicInfoList.add(bean);
            }
            linkMicNotifybean.setClist(linkMicInfoList);
        }

        if(TextUtils.isEmpty(map.get("cps"))){
            linkMicNotifybean.setCps(null);
        }else{
            ConnectPhoneStatusBean cpsBean=new ConnectPhoneStatusBean();
            String regex2= "@S";
            String regsubs2= "/";
            // The cps block gets only the "@S" replacement before splitting on "/". Its "@A" forms
            // are left for getCPNKVMap, and nested values such as uinfo and win stay in one piece
            // as single entries.
            String cpsTemp=map.get("cps")==null?"":map.get("cps");
            cpsTemp= cpsTemp.replaceAll(regex2,regsubs2);

            String[] cpsTempString=cpsTemp.split("/");
            // String.split returns an empty array when cps consists only of "/" characters; in
            // that case nothing is parsed and cps is not set.
            if(cpsTempString.length>=1){
                HashMap<String,String> cpsMap=getCPNKVMap(cpsTempString);
                cpsBean.setIcpo(cpsMap.get("icpo"));
                cpsBean.setIccp(cpsMap.get("iccp"));

                //解析uinfo
                String uinfoString=cpsMap.get("uinfo");
                if(TextUtils.isEmpty(uinfoString)){
                    cpsBean.setUserInfoBean(null);
                }else{
                    // The nested uinfo is split the same way as the outer cps block, one level
                    // deeper, and each entry goes through getCPNKVMap.
                    uinfoString=uinfoString.replaceAll(regex2,regsubs2);
                    String[] uinfoStringArray=uinfoString.split("/");
                    HashMap<String,String> uinfoMap=getCPNKVMap(uinfoStringArray);
                    LinkMicUserInfoBean userInfoBean=new LinkMicUserInfoBean();
                    userInfoBean.setUid(uinfoMap.get("uid"));
                    userInfoBean.setNn(uinfoMap.get("nn"));
                    if(TextUtils.isEmpty(uinfoMap.get("icon"))){
                        userInfoBean.setIcon("");
                    }else{
                        userInfoBean.setIcon(uinfoMap.get("icon").replaceAll(regex2,regsubs2));

                    }
                    userInfoBean.setLv(uinfoMap.get("lv"));
                    userInfoBean.setCpt(uinfoMap.get("cpt"));
                    userInfoBean.setVer(uinfoMap.get("ver"));
                    userInfoBean.setIs_leave(uinfoMap.get("is_leave"));
                    cpsBean.setUserInfoBean(userInfoBean);
                }

                //解析win
                String winString=cpsMap.get("win");
                if(TextUtils.isEmpty(winString)){
                    cpsBean.setWindowInfoBean(null);
                }else{
                    // win needs both escapes restored before getKVMap can find its "@="
                    // separators. swt is read only in this nested window, not in
                    // getLinkMicBroadcastBean.
                    winString=winString.replaceAll("@A", "@");
                    winString= winString.replaceAll(regex2,regsubs2);
                    String[] winStringArray=winString.split("/");
                    HashMap<String,String> winMap=getKVMap(winStringArray);
                    LinkMicWindowInfoBean winBean=new LinkMicWindowInfoBean();
                    winBean.setW(winMap.get("w"));
                    winBean.setH(winMap.get("h"));
                    winBean.setX(winMap.get("x"));
                    winBean.setY(winMap.get("y"));
                    winBean.setSwt(winMap.get("swt"));
                    cpsBean.setWindowInfoBean(winBean);
                }

                // hp is read after the nested blocks, and cps is attached only once all its parts
                // are filled.
                cpsBean.setHp(cpsMap.get("hp"));
                linkMicNotifybean.setCps(cpsBean);
            }
        }
        return linkMicNotifybean;
    }

    public static LinkPkAllBroadcastBean getLinkPkAllBroadcastbean(LinkPkAllBroadcastBean linkPkAllBroadcastBean, HashMap<String, String> map){
        // Six keys copied raw: cmd, the two room ids and names, and drid.
        linkPkAllBroadcastBean.setCmd(map.get("cmd"));
        linkPkAllBroadcastBean.setArid(map.get("arid"));
        linkPkAllBroadcastBean.setAn(map.get("an"));
        linkPkAllBroadcastBean.setBrid(map.get("brid"));
        linkPkAllBroadcastBean.setBn(map.get("bn"));
        linkPkAllBroadcastBean.setDrid(map.get("drid"));
        return linkPkAllBroadcastBean;
    }

    /**
     * Scalar keys are copied first, then four user records are parsed, then room ids and clt
     * values are pushed into the ai and bi records.
     */
    public static LinkPkBroadcastBean getLinkPkBroadcastBean(LinkPkBroadcastBean bean, HashMap<String, String> map) {
        bean.setCmd(map.get("cmd"));

        bean.setArid(map.get("arid"));
        bean.setBrid(map.get("brid"));
        bean.setAc(map.get("ac"));
        bean.setBc(map.get("bc"));
        bean.setPt(map.get("pt"));
        bean.setLt(map.get("lt"));
        bean.setRt(map.get("rt"));
        // parseLinkPkUserInfo always returns a new object, even for a missing or empty value, so
        // the values handed to setAi, setBi, setUa and setUb are never null.
        bean.setAi(parseLinkPkUserInfo(map.get("ai")));
        bean.setBi(parseLinkPkUserInfo(map.get("bi")));
        bean.setUa(parseLinkPkUserInfo(map.get("ua")));
        bean.setUb(parseLinkPkUserInfo(map.get("ub")));
        bean.setTrid(map.get("trid"));
        bean.setCd(map.get("cd"));
        // Uses getArid and getBrid, so it must follow the setArid and setBrid calls above.
        bean.getAi().setRoomId(bean.getArid());
        bean.getBi().setRoomId(bean.getBrid());
        bean.setAclt(map.get("aclt"));
        bean.setBclt(map.get("bclt"));
        bean.setGrid(map.get("grid"));

        // Copies the aclt and bclt values into the two user records, which is why setAclt and
        // setBclt come first.
        bean.getAi().setClt(bean.getAclt());
        bean.getBi().setClt(bean.getBclt());

        return bean;
    }

    public static LinkPkCmmResp getLinkPkCmmResp(LinkPkCmmResp linkPkCmmResp, HashMap<String, String> map) {
        // cmd, lt, res and prid are copied raw.
        linkPkCmmResp.setCmd(map.get("cmd"));
        linkPkCmmResp.setLt(map.get("lt"));
        linkPkCmmResp.setRes(map.get("res"));
        linkPkCmmResp.setPrid(map.get("prid"));

        return linkPkCmmResp;
    }

    public static LinkPkCommVerNotifyBean getLinkPkCommVerNotify(LinkPkCommVerNotifyBean bean, HashMap<String,String> map){
        // hd, msg and ver are copied raw.
        bean.setHd(map.get("hd"));
        bean.setMsg(map.get("msg"));
        bean.setVer(map.get("ver"));
        return bean;
    }

    /**
     * Follows the same ordering as getLinkPkBroadcastBean: room ids and clt values are set before
     * being copied into ai and bi. width and height become the peer size fields, and trid, cd and
     * grid are not read here.
     */
    public static LinkPkNotifyBean getLinkPkNotify(LinkPkNotifyBean linkPkNotifyBean, HashMap<String,String> map){

        linkPkNotifyBean.setCmd(map.get("cmd"));

        linkPkNotifyBean.setPrid(map.get("prid"));
        linkPkNotifyBean.setArid(map.get("arid"));
        linkPkNotifyBean.setBrid(map.get("brid"));
        linkPkNotifyBean.setAc(map.get("ac"));
        linkPkNotifyBean.setBc(map.get("bc"));
        linkPkNotifyBean.setPt(map.get("pt"));
        linkPkNotifyBean.setLt(map.get("lt"));
        linkPkNotifyBean.setRt(map.get("rt"));
        linkPkNotifyBean.setAi(parseLinkPkUserInfo(map.get("ai")));
        linkPkNotifyBean.setBi(parseLinkPkUserInfo(map.get("bi")));
        linkPkNotifyBean.setUa(parseLinkPkUserInfo(map.get("ua")));
        linkPkNotifyBean.setUb(parseLinkPkUserInfo(map.get("ub")));
        // The ai and bi records take the room ids set just above through setArid and setBrid.
        linkPkNotifyBean.getAi().setRoomId(linkPkNotifyBean.getArid());
        linkPkNotifyBean.getBi().setRoomId(linkPkNotifyBean.getBrid());
        linkPkNotifyBean.setAclt(map.get("aclt"));
        linkPkNotifyBean.setBclt(map.get("bclt"));
        linkPkNotifyBean.setPeerWidth(map.get("width"));
        linkPkNotifyBean.setPeerHeight(map.get("height"));
        linkPkNotifyBean.getAi().setClt(linkPkNotifyBean.getAclt());
        linkPkNotifyBean.getBi().setClt(linkPkNotifyBean.getBclt());
        return linkPkNotifyBean;
    }

    /**
     * Adds st, ct, bg and a ui user record. Only the clt values are copied into ai and bi; their
     * room ids are not set here.
     */
    public static LinkPkStateBean getLinkPkStateBean(LinkPkStateBean bean, HashMap<String, String> map) {
        bean.setArid(map.get("arid"));
        bean.setBrid(map.get("brid"));
        bean.setSt(map.get("st"));
        bean.setAi(parseLinkPkUserInfo(map.get("ai")));
        bean.setBi(parseLinkPkUserInfo(map.get("bi")));
        bean.setAc(map.get("ac"));
        bean.setBc(map.get("bc"));
        bean.setPt(map.get("pt"));
        bean.setLt(map.get("lt"));
        bean.setRt(map.get("rt"));
        bean.setCt(map.get("ct"));
        bean.setUi(parseLinkPkUserInfo(map.get("ui")));
        bean.setBg(map.get("bg"));

        bean.setAclt(map.get("aclt"));
        bean.setBclt(map.get("bclt"));
        bean.getAi().setClt(bean.getAclt());
        bean.getBi().setClt(bean.getBclt());


        return bean;
    }

    public static LiveStatusBean getLiveStatusBEan(LiveStatusBean bean, HashMap<String, String> map) {
        // rid feeds setRoomID and ss setLiveStatus; code, endtime, rt and rtv are copied raw.
        bean.setRoomID(map.get("rid"));
        bean.setLiveStatus(map.get("ss"));
        bean.setCode(map.get("code"));
        bean.setEndTime(map.get("endtime"));
        bean.setRt(map.get("rt"));
        bean.setRtv(map.get("rtv"));
        return bean;
    }

    public static LoginNotifyBean getLoginNotifyBean(LoginNotifyBean loginNotifyBean, HashMap<String, String> map) {
        // Only nn is read.
        loginNotifyBean.setNn(map.get("nn"));
        return loginNotifyBean;
    }

    public static LoginQueueResBean getLoginQueueResBean(LoginQueueResBean loginQueueResBean, HashMap<String, String> map) {
        // ql feeds setQueueLevel and qt setQueueTime.
        loginQueueResBean.setQueueLevel(map.get("ql"));
        loginQueueResBean.setQueueTime(map.get("qt"));

        return loginQueueResBean;
    }

    /**
     * Fills a LoginResBean with one new PlayerBean built from the nested ui value plus the outer
     * icon and aid keys.
     */
    public static LoginResBean getLoginReqBean(LoginResBean loginResBean, HashMap<String, String> map) {
        String regex = "@A";
        String regsubs= "@";
        String regex2= "@S";
        String regsubs2= "/";
        // ui gets the three-pass unescape, then its final character, a trailing "/", is dropped
        // before splitting. For "uid@=5/nn@=Ann/lv@=2/" this gives uid 5, nn Ann and lv 2.
        String state=(map.get("ui")==null?"":map.get("ui").replaceAll(regex,regsubs)).replaceAll(regex2,regsubs2);
        state=state.replaceAll("@A", "@");
        String[] data=state.substring(0,state.length()-1).split("/");//去掉最后一个/

        HashMap<String,String> subMap=getKVMap(data);
        String tempContent=map.get("icon")!=null?map.get("icon"):"";
        PlayerBean bean=new PlayerBean();
        bean.setUid(subMap.get("uid"));
        bean.setNickName(subMap.get("nn"));
        bean.setLevel(subMap.get("lv"));
        bean.setIcon(tempContent.replaceAll(regex,regsubs).replaceAll(regex2,regsubs2));
        // iro and ismute come from inside ui here, while getNotSpeakNotifyBean reads them from the
        // outer map.
        bean.setRoomOwner(subMap.get("iro"));
        bean.setIsMute(subMap.get("ismute"));
        bean.setAudioId(map.get("aid"));
        loginResBean.setPlayerBean(bean);
        return loginResBean;
    }

    public static LogoutNotifyBean getLogoutNotifyBean(LogoutNotifyBean logoutNotifyBean, HashMap<String, String> map) {
        // Only nn is read.
        logoutNotifyBean.setNn(map.get("nn"));
        return logoutNotifyBean;
    }

    public static LotteryAcInfoBean getLotteryAcInfoBean(LotteryAcInfoBean lotteryAcInfoBean, HashMap<String, String> map) {
        // Seven keys copied raw, including rafid and rt.
        lotteryAcInfoBean.setType(map.get("type"));
        lotteryAcInfoBean.setGfid(map.get("gfid"));
        lotteryAcInfoBean.setCc(map.get("cc"));
        lotteryAcInfoBean.setGc(map.get("gc"));
        lotteryAcInfoBean.setMc(map.get("mc"));
        lotteryAcInfoBean.setRt(map.get("rt"));
        lotteryAcInfoBean.setRafid(map.get("rafid"));
        return lotteryAcInfoBean;
    }

    public static LotteryBoomNotifyBean getLotteryBoomNotifyBean(LotteryBoomNotifyBean lotteryBoomNotifyBean, HashMap<String, String> map) {
        // type, rid and agc are copied raw.
        lotteryBoomNotifyBean.setType(map.get("type"));
        lotteryBoomNotifyBean.setRid(map.get("rid"));
        lotteryBoomNotifyBean.setAgc(map.get("agc"));
        return lotteryBoomNotifyBean;
    }

    public static LotteryCheckBean getLotteryCheckBean(LotteryCheckBean lotteryCheckBean, HashMap<String, String> map) {
        // is_pass and remark are kept as strings.
        lotteryCheckBean.setType(map.get("type"));
        lotteryCheckBean.setActivity_id(map.get("activity_id"));
        lotteryCheckBean.setIs_pass(map.get("is_pass"));
        lotteryCheckBean.setRemark(map.get("remark"));
        return lotteryCheckBean;
    }

    /**
     * Scalar keys are copied raw first. win_list and ad_list carry JSON text that is parsed with
     * org.json.
     */
    public static LotteryEndBean getLotteryEndBean(LotteryEndBean lotteryEndBean, HashMap<String, String> map) {
        lotteryEndBean.setType(map.get("type"));
        lotteryEndBean.setActivity_id(map.get("activity_id"));
        lotteryEndBean.setPrize_name(map.get("prize_name"));
        lotteryEndBean.setPrize_img(map.get("prize_img"));
        lotteryEndBean.setEnd_type(map.get("end_type"));
        lotteryEndBean.setActivity_type(map.get("activity_type"));
        lotteryEndBean.setJoin_type(map.get("join_type"));
        lotteryEndBean.setJoin_time(map.get("join_time"));
        lotteryEndBean.setLottery_range(map.get("lottery_range"));
        lotteryEndBean.setJoin_count(map.get("join_count"));
        lotteryEndBean.setGift_name(map.get("gift_name"));
        lotteryEndBean.setGift_count(map.get("gift_count"));
        lotteryEndBean.setFans_count(map.get("fans_count"));
        lotteryEndBean.setFollow_count(map.get("follow_count"));
        lotteryEndBean.setPrize_type(map.get("prize_type"));

        String win_list = map.get("win_list");
        String ad_list = map.get("ad_list");
        List<LotteryUserItemBean> userlist = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            // win_list must be a JSON array of objects. A missing value or malformed text throws
            // inside the try, and the catch then returns the bean with neither the user list nor
            // ad_list set.
            jsonArray = new JSONArray(win_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                // The cast expects each element to be an object; any other element type throws
                // ClassCastException, which the same catch takes.
                JSONObject js = (JSONObject) jsonArray.get(i);
                LotteryUserItemBean item = new LotteryUserItemBean();

                // Missing uid, nickname or level become "" rather than null; getString gives
                // numbers back as their text.
                item.setUid(js.has("uid") ? js.getString("uid") : "");
                item.setNickname(js.has("nickname") ? js.getString("nickname") : "");
                item.setLevel(js.has("level") ? js.getString("level") : "");

                userlist.add(item);
            }
            // The user list is stored before ad_list is parsed, so a bad ad_list still leaves the
            // winners in place.
            lotteryEndBean.setUserlist(userlist);

            LotteryEndActive active = new LotteryEndActive();
            // ad_list must be a JSON object with an alp key. getString throws when alp is absent,
            // and then setAd_list is never called.
            JSONObject active_obj = new JSONObject(ad_list);
            String alp = active_obj.getString("alp");
            active.setAlp(alp);
            lotteryEndBean.setAd_list(active);
        } catch (Exception e) {
        }
        return lotteryEndBean;
    }

    /**
     * Repeats getLotteryEndBean key for key on the V2 bean type, with the same failure behaviour
     * for win_list and ad_list.
     */
    public static LotteryEndBean_V2 getLotteryEndBean_V2(LotteryEndBean_V2 lotteryEndBean_v2, HashMap<String, String> map) {
        lotteryEndBean_v2.setType(map.get("type"));
        lotteryEndBean_v2.setActivity_id(map.get("activity_id"));
        lotteryEndBean_v2.setPrize_name(map.get("prize_name"));
        lotteryEndBean_v2.setPrize_img(map.get("prize_img"));
        lotteryEndBean_v2.setEnd_type(map.get("end_type"));
        lotteryEndBean_v2.setActivity_type(map.get("activity_type"));
        lotteryEndBean_v2.setJoin_type(map.get("join_type"));
        lotteryEndBean_v2.setJoin_time(map.get("join_time"));
        lotteryEndBean_v2.setLottery_range(map.get("lottery_range"));
        lotteryEndBean_v2.setJoin_count(map.get("join_count"));
        lotteryEndBean_v2.setGift_name(map.get("gift_name"));
        lotteryEndBean_v2.setGift_count(map.get("gift_count"));
        lotteryEndBean_v2.setFans_count(map.get("fans_count"));
        lotteryEndBean_v2.setFollow_count(map.get("follow_count"));
        lotteryEndBean_v2.setPrize_type(map.get("prize_type"));

        String win_list = map.get("win_list");
        String ad_list = map.get("ad_list");
        List<LotteryUserItemBean> userlist = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            // A failure anywhere in this block ends parsing at that point; anything already set on
            // the bean stays.
            jsonArray = new JSONArray(win_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject js = (JSONObject) jsonArray.get(i);
                LotteryUserItemBean item = new LotteryUserItemBean();

                item.setUid(js.has("uid") ? js.getString("uid") : "");
                item.setNickname(js.has("nickname") ? js.getString("nickname") : "");
                item.setLevel(js.has("level") ? js.getString("level") : "");

                userlist.add(item);
            }
            lotteryEndBean_v2.setUserlist(userlist);

            LotteryEndActive active = new LotteryEndActive();
            JSONObject active_obj = new JSONObject(ad_list);
            String alp = active_obj.getString("alp");
            active.setAlp(alp);
            lotteryEndBean_v2.setAd_list(active);
        } catch (Exception e) {
        }
        return lotteryEndBean_v2;
    }

    public static LotteryRaffUserInfoBean getLotteryRaffUserInfoBean(LotteryRaffUserInfoBean lotteryRaffUserInfoBean, HashMap<String, String> map) {
        lotteryRaffUserInfoBean.setType(map.get("type"));
        lotteryRaffUserInfoBean.setRid(map.get("rid"));
        lotteryRaffUserInfoBean.setRafid(map.get("rafid"));
        lotteryRaffUserInfoBean.setUid(map.get("uid"));
        lotteryRaffUserInfoBean.setGfid(map.get("gfid"));
        lotteryRaffUserInfoBean.setDgc(map.get("dgc"));
        return lotteryRaffUserInfoBean;
    }

    /**
     * join_condition is a JSON object. The LotteryJointBean is attached even when parsing fails,
     * in which case only the fields set before the exception carry values.
     */
    public static LotteryStartBean getLotteryStartBean(LotteryStartBean lotteryStartBean, HashMap<String, String> map) {
        lotteryStartBean.setType(map.get("type"));
        lotteryStartBean.setPrize_name(map.get("prize_name"));
        lotteryStartBean.setPrize_img(map.get("prize_img"));
        lotteryStartBean.setPrize_num(map.get("prize_num"));
        lotteryStartBean.setActivity_type(map.get("activity_type"));
        lotteryStartBean.setJoin_type(map.get("join_type"));
        LotteryJointBean joint_condition = new LotteryJointBean();
        String join_condition = map.get("join_condition");
        JSONObject condition_obj;
        try {
            condition_obj = new JSONObject(join_condition);
            // has() checks let absent keys become "" instead of throwing.
            joint_condition.setGift_name(condition_obj.has("gift_name") ? condition_obj.getString("gift_name") : "");
            joint_condition.setGift_id(condition_obj.has("gift_id") ? condition_obj.getString("gift_id") : "");
            joint_condition.setGift_num(condition_obj.has("gift_num") ? condition_obj.getString("gift_num") : "");
            joint_condition.setCommand_content(condition_obj.has("command_content") ? condition_obj.getString("command_content") : "");
        } catch (Exception e) {
        }
        // now_time and expire_time are copied after the JSON step, so a bad join_condition does
        // not stop them being set.
        lotteryStartBean.setJoint_condition(joint_condition);
        lotteryStartBean.setNow_time(map.get("now_time"));
        lotteryStartBean.setExpire_time(map.get("expire_time"));
        return lotteryStartBean;
    }

    /**
     * Same steps as getLotteryStartBean on the V2 bean type.
     */
    public static LotteryStartBean_V2 getLotteryStartBean_V2(LotteryStartBean_V2 lotteryStartBean_v2, HashMap<String, String> map) {
        lotteryStartBean_v2.setType(map.get("type"));
        lotteryStartBean_v2.setPrize_name(map.get("prize_name"));
        lotteryStartBean_v2.setPrize_img(map.get("prize_img"));
        lotteryStartBean_v2.setPrize_num(map.get("prize_num"));
        lotteryStartBean_v2.setActivity_type(map.get("activity_type"));
        lotteryStartBean_v2.setJoin_type(map.get("join_type"));
        LotteryJointBean joint_condition = new LotteryJointBean();
        String join_condition = map.get("join_condition");
        JSONObject condition_obj;
        try {
            condition_obj = new JSONObject(join_condition);
            joint_condition.setGift_name(condition_obj.has("gift_name") ? condition_obj.getString("gift_name") : "");
            joint_condition.setGift_id(condition_obj.has("gift_id") ? condition_obj.getString("gift_id") : "");
            joint_condition.setGift_num(condition_obj.has("gift_num") ? condition_obj.getString("gift_num") : "");
            joint_condition.setCommand_content(condition_obj.has("command_content") ? condition_obj.getString("command_content") : "");
        } catch (Exception e) {
        }
        lotteryStartBean_v2.setJoint_condition(joint_condition);
        lotteryStartBean_v2.setNow_time(map.get("now_time"));
        lotteryStartBean_v2.setExpire_time(map.get("expire_time"));
        return lotteryStartBean_v2;
    }

    public static LotteryUserBoomNotifyBean getLotteryUserBoomNotifyBean(LotteryUserBoomNotifyBean lotteryUserBoomNotifyBean, HashMap<String, String> map) {
        // type, rid, uid and agc are copied raw.
        lotteryUserBoomNotifyBean.setType(map.get("type"));
        lotteryUserBoomNotifyBean.setRid(map.get("rid"));
        lotteryUserBoomNotifyBean.setUid(map.get("uid"));
        lotteryUserBoomNotifyBean.setAgc(map.get("agc"));
        return lotteryUserBoomNotifyBean;
    }

    public static LoudSpeakerDanmuResBean getLoudSpeakerResBean(LoudSpeakerDanmuResBean loudSpeakerDanmuResBean, HashMap<String, String> map) {
        // result, pid and pcnt are copied raw.
        loudSpeakerDanmuResBean.setResult(map.get("result"));
        loudSpeakerDanmuResBean.setPid(map.get("pid"));
        loudSpeakerDanmuResBean.setPcnt(map.get("pcnt"));

        return loudSpeakerDanmuResBean;
    }

    /**
     * Short keys map to longer setter names: lv to love value, la to addition, scd to show
     * duration, rk to rank, lts to mission state, sn to lacking gift count and st to mission left
     * time.
     */
    public static LoveFightBarUpdateBean getLoveFightBarUpdateBean(LoveFightBarUpdateBean loveFightBarUpdateBean, HashMap<String, String> map) {
        loveFightBarUpdateBean.setLoveValue(map.get("lv"));
        loveFightBarUpdateBean.setLoveAddition(map.get("la"));
        loveFightBarUpdateBean.setShowDuration(map.get("scd"));
        loveFightBarUpdateBean.setRank(map.get("rk"));
        loveFightBarUpdateBean.setMissionState(map.get("lts"));
        loveFightBarUpdateBean.setLackGiftCount(map.get("sn"));
        loveFightBarUpdateBean.setMissionLeftTime(map.get("st"));
        return loveFightBarUpdateBean;
    }

    public static LoveFightGetPropBean getLoveFightGetPropBean(LoveFightGetPropBean loveGetPropBean, HashMap<String, String> map) {
        // pid feeds setPropId.
        loveGetPropBean.setPropId(map.get("pid"));
        return loveGetPropBean;
    }

    /**
     * Reads nothing from the map; the bean is returned as passed.
     */
    public static LoveFightOverBean getLoveFightOverBean(LoveFightOverBean loveFightOverBean, HashMap<String, String> map) {
        return loveFightOverBean;
    }

    /**
     * LoveSongAnswerRewardBean
     */
    public static LoveSongAnswerRewardBean getLoveSongAnswerRewardBean(LoveSongAnswerRewardBean msgBean, HashMap<String, String> msgMap) {
        // Only res is read.
        msgBean.setRes(msgMap.get("res"));
        return msgBean;
    }

    /**
     * LoveSongDuetBean
     */
    public static LoveSongDuetBean getLoveSongDuetBean(LoveSongDuetBean msgBean, HashMap<String, String> msgMap) {
        // sid and est are copied raw.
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
        // list is a "//"-separated set of badge records; an empty or missing value clears the
        // badge list to null.
        if (TextUtils.isEmpty(msgMap.get("list"))) {
            msgBean.setBadgeList(null);
        } else {
            // 还原转义: @A -> @, @S -> /
            String listStr = (msgMap.get("list") == null ? "" : msgMap.get("list").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@"));
            // For "rid@=1/bnn@=a//rid@=2/bnn@=b//" the trim drops the final "//" and the split
            // yields one record per badge.
            String[] listOuter = listStr.substring(0, listStr.length() - 2).split("//");
            ArrayList<BadgeBean> list = new ArrayList<>();
            for (String innerstr : listOuter) {
                String[] innerlist = innerstr.split("/");
                HashMap<String, String> innermap = getKVMap(innerlist);
                BadgeBean badBean = new BadgeBean();
                // Eleven keys per badge, all raw and null when absent.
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
        // sum is the top-level total. Each list record gives lev and num, and an empty list clears
        // the list to null.
        msgBean.setSum(msgMap.get("sum"));
        if (TextUtils.isEmpty(msgMap.get("list"))) {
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
        // Six keys copied raw.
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
        // mrd, rid, mul and gm are copied raw.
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
        // num is top-level; nl holds noble records, and an empty nl clears the list to null.
        msgBean.setNum(msgMap.get("num"));
        for (Map.Entry<String, String> entry : msgMap.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
        }
        if (TextUtils.isEmpty(msgMap.get("nl"))) {
            msgBean.setNl(null);
        } else {
            String listStr = (msgMap.get("nl") == null ? "" : msgMap.get("nl").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@"));
            String[] listOuter = listStr.substring(0, listStr.length() - 2).split("//");
            ArrayList<NobleBean> list = new ArrayList<>();
            for (String innerstr : listOuter) {
                String[] innerlist = innerstr.split("/");
                HashMap<String, String> innermap = getKVMap(innerlist);
                NobleBean inBean = new NobleBean();
                // icon falls back to "" and is unescaped again after the list-level decode.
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
        // met, otype and mtype are copied raw; getMuteInfoBean reads the same first three keys
        // with "" defaults.
        msgBean.setMet(msgMap.get("met"));
        msgBean.setOtype(msgMap.get("otype"));
        msgBean.setMtype(msgMap.get("mtype"));
        return msgBean;
    }

    /**
     * NumOnlineNobleBean
     */
    public static NumOnlineNobleBean getNumOnlineNobleBean(NumOnlineNobleBean msgBean, HashMap<String, String> msgMap) {
        // type and num are copied raw.
        msgBean.setType(msgMap.get("type"));
        msgBean.setNum(msgMap.get("num"));
        return msgBean;
    }

    /**
     * NotSpeakNotifyBean
     */
    public static NotSpeakNotifyBean getNotSpeakNotifyBean(NotSpeakNotifyBean msgBean, HashMap<String, String> msgMap) {
        // ui gets the three-pass unescape, with "" when missing.
        String ui = msgMap.get("ui") == null ? "" : msgMap.get("ui").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // The final character, a trailing "/", is removed before splitting. uid, nn and lv come
        // from ui, while iro, ismute and aid come from the outer map.
        ui = ui.substring(0, ui.length() - 1);
        String[] uinfo = ui.split("/");
        HashMap<String, String> uinfoMap = getKVMap(uinfo);
        String icon = msgMap.get("icon") != null ? msgMap.get("icon") : "";
        PlayerBean playerBean = new PlayerBean();
        playerBean.setUid(uinfoMap.get("uid"));
        playerBean.setNickName(uinfoMap.get("nn"));
        playerBean.setLevel(uinfoMap.get("lv"));
        playerBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        playerBean.setRoomOwner(msgMap.get("iro"));
        playerBean.setIsMute(msgMap.get("ismute"));
        playerBean.setAudioId(msgMap.get("aid"));
        // ismute is stored both on the player and on the notify bean.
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
        // All four keys default to "", so none of these fields is ever null after this call.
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
        // Eleven keys copied raw; suid and snk hold the sender values.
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
        // o_exp, o_lev, o_minexp and o_upexp are the same keys getSynexpUpdateBean reads.
        msgBean.setoExp(msgMap.get("o_exp"));
        msgBean.setoLev(msgMap.get("o_lev"));
        msgBean.setoMinexp(msgMap.get("o_minexp"));
        msgBean.setoUpexp(msgMap.get("o_upexp"));
        msgBean.setNgb(msgMap.get("ngb"));
        msgBean.setNgets(msgMap.get("ngets"));
        // The raf-prefixed keys are copied raw, with no defaults.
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
        // try feeds setNobleCard.
        msgBean.setNobleCard(msgMap.get("try"));
        // nbsc 格式: bais@=...，只有前缀为 bais 时才解析
        String nbsc = msgMap.get("nbsc") == null ? "" : msgMap.get("nbsc");
        nbsc = nbsc.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
        // nbsc is split on "@=", and only a first token equal to "bais" with a second token
        // present builds a light list; anything else leaves it unset.
        String[] listOuter = nbsc.split("@=");
        if (listOuter.length >= 2 && TextUtils.equals(listOuter[0], "bais")) {
            List<NbscBean> listLight = new ArrayList<>();
            String[] array = listOuter[1].split("//");
            for (String s : array) {
                String[] boxstr = s.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                // Each light entry keeps only an and bsc, passed to the NbscBean constructor in
                // that order.
                listLight.add(new NbscBean(boxmap.get("an"), boxmap.get("bsc")));
            }
            msgBean.setListLight(listLight);
        }


        //list
        if (!TextUtils.isEmpty(msgMap.get("list"))) {
            // list is split while still escaped: records are separated by the literal "@S|@S" (the
            // pipe escaped for the regex), and fields inside a record by "@S".
            String listStr = msgMap.get("list") == null ? "" : msgMap.get("list");
            String[] listOuter_box = listStr.split("@S\\|@S");
            ArrayList<GiftBroadcastBean> listBox = new ArrayList<>();
            for (String innerstr : listOuter_box) {
                // For "rpid@A=1@Sgid@A=2@S|@Srpid@A=3" this gives two records, whose fields
                // getBoxKVMap splits on "@A=".
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                GiftBroadcastBean gift = new GiftBroadcastBean();
                gift.setRpid(boxmap.get("rpid"));
                gift.setEid(boxmap.get("eid"));
                // Start and end times come from stl and etl, with "0" when absent; gid feeds the
                // gift id and snk the sender name.
                gift.setSlt(boxmap.get("stl") != null ? boxmap.get("stl") : "0");
                gift.setElt(boxmap.get("etl") != null ? boxmap.get("etl") : "0");
                gift.setGfid(boxmap.get("gid"));
                gift.setSid(boxmap.get("sid"));
                gift.setSrc_ncnm(boxmap.get("snk"));
                String ic = boxmap.get("sic") == null ? "" : boxmap.get("sic");
                // sic gets the full three-pass unescape here, because the record itself was never
                // decoded.
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                gift.setIc(ic);
                gift.setRpt(boxmap.get("rpt"));
                gift.setNl(boxmap.get("nl"));
                listBox.add(gift);
            }
            // list results go to addBoxList rather than a setter.
            msgBean.addBoxList(listBox);
        }
        //listn，与 list 相同，但 rpid 存入 rpidn
        if (!TextUtils.isEmpty(msgMap.get("listn"))) {
            // listn is parsed exactly like list, except that rpid is stored through setRpidn; both
            // results go to addBoxList, list first.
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
            // glist records give gift banner entries: ctc and hs default to "0", gs is stored as
            // the type, and ic gets two replacements without the third "@A" pass.
            String listStrBan = msgMap.get("glist") == null ? "" : msgMap.get("glist");
            String[] listOuterBan_box = listStrBan.split("@S\\|@S");
            ArrayList<GiftBroadcastBean> listBoxBan = new ArrayList<>();
            for (String innerstr : listOuterBan_box) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                GiftBroadcastBean gift = new GiftBroadcastBean();
                gift.setSid(boxmap.get("sid"));
                gift.setGfid(boxmap.get("gid"));
                gift.setCtc(boxmap.get("ctc") != null ? boxmap.get("ctc") : "0");
                gift.setHits(boxmap.get("hs") != null ? boxmap.get("hs") : "0");
                gift.setType(boxmap.get("gs"));
                gift.setSrc_ncnm(boxmap.get("snk"));
                String ic = boxmap.get("ic") == null ? "" : boxmap.get("ic");
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/");
                gift.setIc(ic);
                listBoxBan.add(gift);
            }
            msgBean.setGiftBannerList(listBoxBan);
        }
        //贵族 banner 列表
        if (!TextUtils.isEmpty(msgMap.get("nblist"))) {
            // nblist records give noble banners, with nl and ltc defaulting to "0" and uic
            // unescaped.
            String nblistolstt = msgMap.get("nblist") == null ? "" : msgMap.get("nblist");
            String[] onbllist = nblistolstt.split("@S\\|@S");
            ArrayList<NobleBannerBean> nobleList = new ArrayList<>();
            for (String innerstr : onbllist) {
                String[] boxstr = innerstr.split("@S");
                HashMap<String, String> boxmap = getBoxKVMap(boxstr);
                NobleBannerBean nobletr = new NobleBannerBean();
                nobletr.setUid(boxmap.get("uid"));
                nobletr.setUnk(boxmap.get("unk"));
                nobletr.setNl(boxmap.get("nl") != null ? boxmap.get("nl") : "0");
                nobletr.setLtc(boxmap.get("ltc") != null ? boxmap.get("ltc") : "0");
                String ic = boxmap.get("uic") == null ? "" : boxmap.get("uic");
                ic = ic.replaceAll("@A", "@").replaceAll("@S", "/");
                nobletr.setUic(ic);
                nobleList.add(nobletr);
            }
            msgBean.setNobleBannerList(nobleList);
        }
        return msgBean;
    }

    /**
     * MemberRankInfoBean
     */
    public static MemberRankInfoBean getMemberRankInfoBean(MemberRankInfoBean msgBean, HashMap<String, String> msgMap) {
        // cate_id, rid and uid are copied raw before the nested ri value is read.
        msgBean.setCate_id(msgMap.get("cate_id"));
        msgBean.setRid(msgMap.get("rid"));
        msgBean.setUid(msgMap.get("uid"));
        // ri is a nested "/"-separated pair list. A missing ri becomes "", whose split yields one
        // empty entry and so an empty map, leaving sc and idx null.
        String ri = msgMap.get("ri") == null ? "" : msgMap.get("ri");
        ri = ri.replaceAll("@A", "@").replaceAll("@S", "/");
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
        // The nickname is set on both the danmaku bean and its user info.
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
        // nickname, share and topic_name are copied raw.
        msgBean.setNickname(msgMap.get("nickname"));
        msgBean.setShare(msgMap.get("share"));
        msgBean.setTopicName(msgMap.get("topic_name"));
        return msgBean;
    }

    /**
     * MomentPrevAnchorMsg
     */
    public static MomentPrevAnchorMsg getMomentPrevAnchorMsg(MomentPrevAnchorMsg msgBean, HashMap<String, String> msgMap) {
        // vid, ul and rl are copied raw.
        msgBean.setVid(msgMap.get("vid"));
        msgBean.setUl(msgMap.get("ul"));
        msgBean.setRl(msgMap.get("rl"));
        return msgBean;
    }

	/**
	 * Copies the response's own result code rather than "0", and fills fewer fields than the
	 * ChatMsgBean overload: no cmt, hl, huge, lk, admzq or vipfan. Its user info also has no
	 * nickname, dc, dlv, best level, cid or ct, but it does get ol.
	 */
	public static DanmukuBean getOldDanmukuBean(ChatResBean chatResBean) {
		DanmukuBean danmuku = new DanmukuBean();

		danmuku.setResCode(chatResBean.getResCode());
		danmuku.setContent(chatResBean.getContent());
		danmuku.setNickName(chatResBean.getNickName());

		danmuku.setCol(chatResBean.getCol());
		danmuku.setCwgid(chatResBean.getCwgid());

		danmuku.setClubId(chatResBean.getClubId());

		UserInfoBean userInfo = new UserInfoBean();
		userInfo.setRg(chatResBean.getRg());
		userInfo.setPg(chatResBean.getPg());

		userInfo.setRg(chatResBean.getRg());
		userInfo.setPg(chatResBean.getPg());
		userInfo.setLevel(chatResBean.getLevel());
		userInfo.setUid(chatResBean.getUid());
		userInfo.setGt(chatResBean.getGt());

		userInfo.setIc(chatResBean.getIc());
		userInfo.setOl(chatResBean.getOl());
		userInfo.setSahf(chatResBean.getSahf());

		danmuku.setUserInfo(userInfo);

		danmuku.setEl(chatResBean.getEl());
		danmuku.setNl(chatResBean.getNl());
		danmuku.setIfs(chatResBean.getIfs());

		danmuku.setRev(chatResBean.getRev());
		danmuku.setNc(chatResBean.getNc());
		danmuku.setBnn(chatResBean.getBnn());

		danmuku.setBl(chatResBean.getBl());
		danmuku.setBrid(chatResBean.getBrid());

		danmuku.setHc(chatResBean.getHc());

		danmuku.setIaid(chatResBean.getIaid());

		danmuku.setOl(chatResBean.getOl());

		return danmuku;
	}

	/**
	 * Maps the newer gift bean onto GiftBroadcastBean: uid becomes sid and level goes through
	 * setLever, while every other field keeps its name. Defaults applied when the source bean was
	 * parsed carry over as they are.
	 */
	public static GiftBroadcastBean getOldGiftBroadcastBean(FaceEffectGiftBean faceEffectGiftBean) {

		GiftBroadcastBean giftBroadcastBean = new GiftBroadcastBean();

		giftBroadcastBean.setEid(faceEffectGiftBean.getEid());
		giftBroadcastBean.setGfid(faceEffectGiftBean.getGfid());
		giftBroadcastBean.setGfcnt(faceEffectGiftBean.getGfcnt());
		giftBroadcastBean.setHits(faceEffectGiftBean.getHits());
		giftBroadcastBean.setSid(faceEffectGiftBean.getUid());
		giftBroadcastBean.setSrc_ncnm(faceEffectGiftBean.getSrc_ncnm());
		giftBroadcastBean.setDw(faceEffectGiftBean.getDw());
		giftBroadcastBean.setLever(faceEffectGiftBean.getLevel());
		giftBroadcastBean.setRpid(faceEffectGiftBean.getRpid());
		giftBroadcastBean.setRpidn(faceEffectGiftBean.getRpidn());
		giftBroadcastBean.setSlt(faceEffectGiftBean.getSlt());
		giftBroadcastBean.setElt(faceEffectGiftBean.getElt());
		giftBroadcastBean.setRg(faceEffectGiftBean.getRg());
		giftBroadcastBean.setPg(faceEffectGiftBean.getPg());
		giftBroadcastBean.setIc(faceEffectGiftBean.getIc());
		giftBroadcastBean.setCm(faceEffectGiftBean.getCm());
		giftBroadcastBean.setCt(faceEffectGiftBean.getCt());

		giftBroadcastBean.setEid(faceEffectGiftBean.getEid());
		giftBroadcastBean.setNl(faceEffectGiftBean.getNl());
		giftBroadcastBean.setBnn(faceEffectGiftBean.getBnn());

		giftBroadcastBean.setBl(faceEffectGiftBean.getBl());
		giftBroadcastBean.setBrid(faceEffectGiftBean.getBrid());

		giftBroadcastBean.setHc(faceEffectGiftBean.getHc());
		giftBroadcastBean.setSahf(faceEffectGiftBean.getSahf());
		giftBroadcastBean.setBg(faceEffectGiftBean.getBg());
		giftBroadcastBean.setFc(faceEffectGiftBean.getFc());
		giftBroadcastBean.setEl(faceEffectGiftBean.getEl());
		giftBroadcastBean.setPbnn(faceEffectGiftBean.getPbnn());

		giftBroadcastBean.setPrid(faceEffectGiftBean.getPrid());
		giftBroadcastBean.setClubId(faceEffectGiftBean.getClubId());
		giftBroadcastBean.setVipfan(faceEffectGiftBean.getVipfan());

		return giftBroadcastBean;
	}

	/**
	 * Same mapping as the FaceEffectGiftBean overload, field for field, since both source beans
	 * have the same field set.
	 */
	public static GiftBroadcastBean getOldGiftBroadcastBean(GiftNewBroadcastBean giftNewBroadcastBean) {
		GiftBroadcastBean giftBroadcastBean = new GiftBroadcastBean();

		giftBroadcastBean.setEid(giftNewBroadcastBean.getEid());
		giftBroadcastBean.setGfid(giftNewBroadcastBean.getGfid());
		giftBroadcastBean.setGfcnt(giftNewBroadcastBean.getGfcnt());
		giftBroadcastBean.setHits(giftNewBroadcastBean.getHits());
		giftBroadcastBean.setSid(giftNewBroadcastBean.getUid());
		giftBroadcastBean.setSrc_ncnm(giftNewBroadcastBean.getSrc_ncnm());
		giftBroadcastBean.setDw(giftNewBroadcastBean.getDw());
		giftBroadcastBean.setLever(giftNewBroadcastBean.getLevel());
		giftBroadcastBean.setRpid(giftNewBroadcastBean.getRpid());
		giftBroadcastBean.setRpidn(giftNewBroadcastBean.getRpidn());
		giftBroadcastBean.setSlt(giftNewBroadcastBean.getSlt());
		giftBroadcastBean.setElt(giftNewBroadcastBean.getElt());
		giftBroadcastBean.setRg(giftNewBroadcastBean.getRg());
		giftBroadcastBean.setPg(giftNewBroadcastBean.getPg());
		giftBroadcastBean.setIc(giftNewBroadcastBean.getIc());
		giftBroadcastBean.setCm(giftNewBroadcastBean.getCm());
		giftBroadcastBean.setCt(giftNewBroadcastBean.getCt());

		giftBroadcastBean.setEid(giftNewBroadcastBean.getEid());
		giftBroadcastBean.setNl(giftNewBroadcastBean.getNl());
		giftBroadcastBean.setBnn(giftNewBroadcastBean.getBnn());

		giftBroadcastBean.setBl(giftNewBroadcastBean.getBl());
		giftBroadcastBean.setBrid(giftNewBroadcastBean.getBrid());

		giftBroadcastBean.setHc(giftNewBroadcastBean.getHc());
		giftBroadcastBean.setSahf(giftNewBroadcastBean.getSahf());
		giftBroadcastBean.setBg(giftNewBroadcastBean.getBg());
		giftBroadcastBean.setFc(giftNewBroadcastBean.getFc());
		giftBroadcastBean.setEl(giftNewBroadcastBean.getEl());
		giftBroadcastBean.setPbnn(giftNewBroadcastBean.getPbnn());

		giftBroadcastBean.setPrid(giftNewBroadcastBean.getPrid());
		giftBroadcastBean.setClubId(giftNewBroadcastBean.getClubId());
		giftBroadcastBean.setVipfan(giftNewBroadcastBean.getVipfan());
		return giftBroadcastBean;
	}

	/**
	 * Copies room id, user info, effect list, eggt, nl, ceid, ol and club id from a user-enter
	 * bean into a new welcome bean.
	 */
	public static RoomWelcomeMsgBean getOldRoomWelcomeMsgBean(UserEnterBean userEnterBean) {
		RoomWelcomeMsgBean roomWelcomeMsgBean = new RoomWelcomeMsgBean();
		roomWelcomeMsgBean.setRoomID(userEnterBean.getRoomID());
		roomWelcomeMsgBean.setUserInfo(userEnterBean.getUserInfo());
		roomWelcomeMsgBean.setEl(userEnterBean.getEl());
		roomWelcomeMsgBean.setEggt(userEnterBean.getEggt());
		roomWelcomeMsgBean.setNl(userEnterBean.getNl());
		roomWelcomeMsgBean.setCeid(userEnterBean.getCeid());
		roomWelcomeMsgBean.setOl(userEnterBean.getOl());
		roomWelcomeMsgBean.setClubId(userEnterBean.getClubId());
		return roomWelcomeMsgBean;
	}

	public static OneHourAnchorRankInfo getOneHourAnchorRankInfo(OneHourAnchorRankInfo mOneHourAnchorRankInfo,
			HashMap<String, String> processMap) {

		// cidx, cprid and cpnk are copied raw.
		mOneHourAnchorRankInfo.setCidx(processMap.get("cidx"));// 排名
		mOneHourAnchorRankInfo.setCprid(processMap.get("cprid"));// 房间号
		mOneHourAnchorRankInfo.setCpnk(processMap.get("cpnk"));// 主播昵称
		String replaceSrc;// 开播封面图路径替换/
		// A missing cpic becomes "" before unescaping.
		if (processMap.get("cpic") == null) {
			replaceSrc = "";
		} else {
			replaceSrc = processMap.get("cpic");
		}
		mOneHourAnchorRankInfo.setCpic(replaceSrc.replaceAll("@A", "@").replaceAll("@S", "/"));
		// ipt and ti are copied raw.
		mOneHourAnchorRankInfo.setIpt(processMap.get("ipt"));
		mOneHourAnchorRankInfo.setTi(processMap.get("ti"));// 贡献时间
		return mOneHourAnchorRankInfo;
	}

	/**
	 * if feeds setBoxlevel. rg and pg default to "1", gt, btype and ct to "0", and icon to ""
	 * before unescaping.
	 */
	public static OnlineGiftBean getOnlineGiftBean(OnlineGiftBean giftBean, HashMap<String, String> processMap) {
		giftBean.setRid(processMap.get("rid"));
		giftBean.setUid(processMap.get("uid"));
		giftBean.setSil(processMap.get("sil"));
		giftBean.setBoxlevel(processMap.get("if"));
		giftBean.setNn(processMap.get("nn"));
		giftBean.setUr(processMap.get("ur"));
		giftBean.setLevel(processMap.get("level"));
		giftBean.setRg(null == processMap.get("rg") ? "1" : processMap.get("rg"));
		giftBean.setPg(null == processMap.get("pg") ? "1" : processMap.get("pg"));
		giftBean.setGt(null == processMap.get("gt") ? "0" : processMap.get("gt"));
		String icon;// 头像图片路径替换/
		if (processMap.get("icon") == null) {
			icon = "";
		} else {
			icon = processMap.get("icon");
		}
		giftBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
		giftBean.setBtype(null == processMap.get("btype") ? "0" : processMap.get("btype"));
		giftBean.setCt(null == processMap.get("ct") ? "0" : processMap.get("ct"));
		return giftBean;
	}

	public static OwnerComeBackBean getOwnerComeBackBean(OwnerComeBackBean ownerComeBackBean,
			HashMap<String, String> processMap) {
		// aid and rid are copied raw; getOwnerLeaveBean reads the same two keys.
		ownerComeBackBean.setAid(processMap.get("aid"));
		ownerComeBackBean.setRid(processMap.get("rid"));
		return ownerComeBackBean;
	}

	public static OwnerLeaveBean getOwnerLeaveBean(OwnerLeaveBean ownerLeaveBean, HashMap<String, String> processMap) {
		ownerLeaveBean.setAid(processMap.get("aid"));
		ownerLeaveBean.setRid(processMap.get("rid"));
		return ownerLeaveBean;
	}

	public static PromotionAnchorBean getPromotionAnchorBean(PromotionAnchorBean promotionAnchorBean,
			HashMap<String, String> processMap) {
		// tid and cnt are copied raw.
		promotionAnchorBean.setTid(processMap.get("tid"));
		promotionAnchorBean.setCnt(processMap.get("cnt"));
		return promotionAnchorBean;
	}

	public static PromotionEndBean getPromotionEndBean(PromotionEndBean promotionEndBean,
			HashMap<String, String> processMap) {
		// tid, code, cost and uinc are copied raw.
		promotionEndBean.setTid(processMap.get("tid"));
		promotionEndBean.setCode(processMap.get("code"));
		promotionEndBean.setCost(processMap.get("cost"));
		promotionEndBean.setUinc(processMap.get("uinc"));
		return promotionEndBean;
	}

	public static PromotionGameMsgBean getPromotionGameMsgBean(PromotionGameMsgBean promotionGameMsgBean,
			HashMap<String, String> processMap) {
		promotionGameMsgBean.setNickname(processMap.get("nickname"));
		promotionGameMsgBean.setApp_name(processMap.get("app_name"));
		// app_url has no fallback, so it must be present. Its "@S" is restored before "@A", so an
		// "@AS" sequence decodes to "@S" rather than "/".
		promotionGameMsgBean.setApp_url(processMap.get("app_url").replaceAll("@S", "/").replaceAll("@A", "@"));

		return promotionGameMsgBean;
	}

	public static PromotionViewerBean getPromotionViewerBean(PromotionViewerBean promotionViewerBean,
			HashMap<String, String> processMap) {
		// nn feeds setName and lev setLevel.
		promotionViewerBean.setName(processMap.get("nn"));
		promotionViewerBean.setLevel(processMap.get("lev"));

		return promotionViewerBean;
	}

	public static ShowQuestionBean getQuestionBean(ShowQuestionBean questionBean, HashMap<String, String> processMap) {
		// acid, res, cd and qid are copied raw.
		questionBean.setAcid(processMap.get("acid"));
		questionBean.setRes(processMap.get("res"));
		questionBean.setCd(processMap.get("cd"));
		questionBean.setQid(processMap.get("qid"));
		return questionBean;
	}

	public static QuestionResultBean getQuestionResult(QuestionResultBean questionResultBean,
			HashMap<String, String> processMap) {
		// res, acid, qid, pid, cnt and aid are copied raw.
		questionResultBean.setRes(processMap.get("res"));
		questionResultBean.setAcid(processMap.get("acid"));

		questionResultBean.setQid(processMap.get("qid"));

		questionResultBean.setPid(processMap.get("pid"));
		questionResultBean.setCnt(processMap.get("cnt"));

		questionResultBean.setAid(processMap.get("aid"));
		return questionResultBean;
	}

	public static QuizEarnMaxBroadcast getQuizEarnMaxBroadcast(QuizEarnMaxBroadcast quizEarnMaxBroadcast,
			HashMap<String, String> processMap) {
		// rid goes to setRoom_id, and a missing qzels becomes "".
		quizEarnMaxBroadcast.setRoom_id(processMap.get("rid"));
		String allData;
		String allM;
		if (processMap.get("qzels") == null) {
			allM = "";
		} else {
			allM = processMap.get("qzels");
		}

		// Three-pass unescape of qzels; an empty result leaves items unset, otherwise records are
		// split as in the other list parsers.
		allData = allM.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
		if (!TextUtils.isEmpty(allData)) {
			String[] allItemArray = allData.substring(0, allData.length() - 2).split("//");
			ArrayList<QuizEarnMaxItem> quizEarnMaxItemList = new ArrayList<>();
			for (String quizEarnMaxItemStr : allItemArray) {
				String[] quizEarnMaxItemArray = quizEarnMaxItemStr.split("/");
				HashMap<String, String> quizEarnMaxItemMap = getKVMap(quizEarnMaxItemArray);
				QuizEarnMaxItem quizEarnMaxItem = new QuizEarnMaxItem();
				quizEarnMaxItem.setEarning_count(quizEarnMaxItemMap.get("qid"));
				quizEarnMaxItem.setEarning_count(quizEarnMaxItemMap.get("ec"));
				// uname is unescaped again, "@S" before "@A", and set only when non-empty; a
				// missing name leaves setUser_name uncalled.
				String uName = quizEarnMaxItemMap.get("uname");
				if (!TextUtils.isEmpty(uName)) {
					uName = uName.replaceAll("@S", "/").replaceAll("@A", "@");
					quizEarnMaxItem.setUser_name(uName);
				}
				quizEarnMaxItemList.add(quizEarnMaxItem);
			}
			quizEarnMaxBroadcast.setItems(quizEarnMaxItemList);
		}
		return quizEarnMaxBroadcast;
	}

	public static QuizThemeAuditBean getQuizThemeAudit(QuizThemeAuditBean themeAuditBean,
			HashMap<String, String> processMap) {
		// Eight audit keys copied raw, with is_pass kept as a string.
		themeAuditBean.setRid(processMap.get("rid"));
		themeAuditBean.setTuid(processMap.get("tuid"));
		themeAuditBean.setFtype(processMap.get("ftype"));
		themeAuditBean.setQid(processMap.get("qid"));
		themeAuditBean.setIs_pass(processMap.get("is_pass"));
		themeAuditBean.setAtype(processMap.get("atype"));
		themeAuditBean.setQtype(processMap.get("qtype"));
		themeAuditBean.setRemark(processMap.get("remark"));
		return themeAuditBean;
	}


	public static QuizUserEarnNotify getQuizUserEarnNotify(QuizUserEarnNotify quizUserEarnNotify,
			HashMap<String, String> processMap) {
		// quel records give ec, qid and uid; an empty quel leaves the list unset.
		quizUserEarnNotify.setRoom_id(processMap.get("rid"));
		String allData;
		String allM;
		if (processMap.get("quel") == null) {
			allM = "";
		} else {
			allM = processMap.get("quel");
		}
		allData = allM.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
		if (!TextUtils.isEmpty(allData)) {
			String[] allItemArray = allData.substring(0, allData.length() - 2).split("//");
			ArrayList<QuizUserEarn> quizUserEarnList = new ArrayList<>();
			for (String quizUserEarnStr : allItemArray) {
				String[] quizUserEarnArray = quizUserEarnStr.split("/");
				HashMap<String, String> quizUserEarnMap = getKVMap(quizUserEarnArray);
				QuizUserEarn quizUserEarn = new QuizUserEarn();
				quizUserEarn.setEarning_count(quizUserEarnMap.get("ec"));
				quizUserEarn.setQuiz_id(quizUserEarnMap.get("qid"));
				quizUserEarn.setUser_id(quizUserEarnMap.get("uid"));
				quizUserEarnList.add(quizUserEarn);
			}
			quizUserEarnNotify.setQuiz_user_earn_list(quizUserEarnList);
		}
		return quizUserEarnNotify;
	}



	public static QuizePlayerResultNotify getQuizePlayerResultNotify(
			QuizePlayerResultNotify quizePlayerResultNotify, HashMap<String, String> processMap) {

		// curt, bl, rid and uid are top-level. Each qprl record gives theme, winning option name,
		// bet and earning counts, end type and quiz id.
		quizePlayerResultNotify.setCurrency_type(processMap.get("curt"));
		quizePlayerResultNotify.setBalance(processMap.get("bl"));
		quizePlayerResultNotify.setRoom_id(processMap.get("rid"));
		quizePlayerResultNotify.setUser_id(processMap.get("uid"));

		String allData;
		String allM;
		if (processMap.get("qprl") == null) {
			allM = "";
		} else {
			allM = processMap.get("qprl");
		}
		// Three-pass unescape, then an empty result leaves the result list unset.
		allData = allM.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
		if (!TextUtils.isEmpty(allData)) {
			String[] allItemArray = allData.substring(0, allData.length() - 2).split("//");
			ArrayList<QuizPlayerResult> quizPlayerResultList = new ArrayList<>();
			for (String playerResultStr : allItemArray) {
				String[] playerResultArray = playerResultStr.split("/");
				HashMap<String, String> playerResultMap = getKVMap(playerResultArray);
				QuizPlayerResult quizPlayerResult = new QuizPlayerResult();
				quizPlayerResult.setQuiz_theme(playerResultMap.get("qt"));
				quizPlayerResult.setWin_option_name(playerResultMap.get("won"));
				quizPlayerResult.setBet_count(playerResultMap.get("bc"));
				quizPlayerResult.setEarning_count(playerResultMap.get("ec"));
				quizPlayerResult.setQuiz_end_type(playerResultMap.get("qet"));
				quizPlayerResult.setQuiz_id(playerResultMap.get("qid"));
				quizPlayerResultList.add(quizPlayerResult);
			}
			quizePlayerResultNotify.setQuiz_player_result_list(quizPlayerResultList);
		}

		return quizePlayerResultNotify;
	}

	/**
	 * Takes one rank record in plain "key@=value/..." form, e.g. "rs@=1/uid@=9/nickname@=Ann", and
	 * returns a new RankBean. rg and pg default to "1", gt and level to "0", and icon to "" before
	 * unescaping.
	 */
	public static RankBean getRankBean(String paramRank) {
		String[] arrayRank = paramRank.split("/");
		HashMap<String, String> processMap = getKVMap(arrayRank);
		RankBean rankBean = new RankBean();
		rankBean.setRs(processMap.get("rs"));// 排名
		rankBean.setUserID(processMap.get("uid"));// 用户ID
		rankBean.setGold(processMap.get("gold"));// 贡献鱼丸
		rankBean.setNickName(processMap.get("nickname"));// 用户昵称
		rankBean.setRg(null == processMap.get("rg") ? "1" : processMap.get("rg"));
		rankBean.setPg(null == processMap.get("pg") ? "1" : processMap.get("pg"));
		rankBean.setGt(null == processMap.get("gt") ? "0" : processMap.get("gt"));
		String icon;// 头像图片路径替换/
		if (processMap.get("icon") == null) {
			icon = "";
		} else {
			icon = processMap.get("icon");
		}
		rankBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
		rankBean.setStrength(processMap.get("strength"));// 体验鱼丸数
		rankBean.setLevel(null == processMap.get("level") ? "0" : processMap.get("level"));// 账号等级
		rankBean.setNe(processMap.get("ne"));// 是否贵族(1为贵族) 无开通贵族时为0
		rankBean.setIh(processMap.get("ih"));// 隐身功能(0为不隐身 1为隐身)
		rankBean.setRl(processMap.get("rl"));// 房间等级
		return rankBean;
	}

	public static RankContributionBean getRankContributionBean(RankContributionBean rankContributionBean,
			HashMap<String, String> processMap) {
		rankContributionBean.setRid(processMap.get("rid"));
		rankContributionBean.setSc(processMap.get("sc"));
		rankContributionBean.setSctn(processMap.get("sctn"));
		return rankContributionBean;
	}

	public static RankListBean getRankListBean(RankListBean rankListBean, HashMap<String, String> processMap) {
		// Each list is "@S"-encoded key/value pairs, entries separated by "/" and terminated by "//"
		rankListBean.setRoomID(processMap.get("rid"));
		for (Map.Entry<String, String> entry : processMap.entrySet()) {
			entry.getKey();
			entry.getValue();
		}
		// list_day, list_all and list share one record layout and the same defaults. Each empty or
		// missing key clears its own list to null, independently of the other two.
		if (TextUtils.isEmpty(processMap.get("list_day"))) {
			rankListBean.setRankDayBean(null);
		} else {
			String listdayNullData;
			if (processMap.get("list_day") == null) {
				listdayNullData = "";
			} else {
				listdayNullData = processMap.get("list_day");
			}
			String listDayData = listdayNullData.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
			// For "rs@=1/uid@=9//rs@=2/uid@=4//" the trim drops the final "//", and the split
			// gives two records, each parsed by getKVMap.
			String[] listDayArray = listDayData.substring(0, listDayData.length() - 2).split("//");
			ArrayList<RankBean> rankBeanList = new ArrayList<>();
			for (String singleData : listDayArray) {
				String[] singleDataArray = singleData.split("/");
				HashMap<String, String> singleDataMap = getKVMap(singleDataArray);
				RankBean rankBean = new RankBean();
				rankBean.setRs(singleDataMap.get("rs"));// 排名
				rankBean.setUserID(singleDataMap.get("uid"));// 用户ID
				rankBean.setGold(singleDataMap.get("gold"));// 贡献鱼丸
				rankBean.setNickName(singleDataMap.get("nickname")); // 用户昵称

				rankBean.setRg(null == singleDataMap.get("rg") ? "1" : singleDataMap.get("rg"));
				rankBean.setPg(null == singleDataMap.get("pg") ? "1" : singleDataMap.get("pg"));
				rankBean.setGt(null == singleDataMap.get("gt") ? "0" : singleDataMap.get("gt"));
				String icon;// 头像图片路径替换/
				if (singleDataMap.get("icon") == null) {
					icon = "";
				} else {
					icon = singleDataMap.get("icon");
				}
				rankBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
				rankBean.setStrength(singleDataMap.get("strength"));// 体验鱼丸数
				rankBean.setLevel(null == singleDataMap.get("level") ? "0" : singleDataMap.get("level"));// 账号等级
				rankBean.setNe(singleDataMap.get("ne"));// 是否贵族(1为贵族) 无开通贵族时为0
				rankBean.setIh(singleDataMap.get("ih"));// 隐身功能(0为不隐身 1为隐身)
				rankBean.setRl(singleDataMap.get("rl"));// 房间等级
				rankBean.setSahf(singleDataMap.get("sahf"));
				rankBeanList.add(rankBean);
			}
			rankListBean.setRankDayBean(rankBeanList);
		}

		// list_all records feed setRankAllBean with the same fields and defaults.
		if (TextUtils.isEmpty(processMap.get("list_all"))) {
			rankListBean.setRankAllBean(null);
		} else {
			String listAllNullData;
			if (processMap.get("list_all") == null) {
				listAllNullData = "";
			} else {
				listAllNullData = processMap.get("list_all");
			}
			String listDayData = listAllNullData.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
			String[] listDayArray = listDayData.substring(0, listDayData.length() - 2).split("//");
			ArrayList<RankBean> rankBeanList = new ArrayList<>();
			for (String singleData : listDayArray) {
				String[] singleDataArray = singleData.split("/");
				HashMap<String, String> singleDataMap = getKVMap(singleDataArray);
				RankBean rankBean = new RankBean();
				rankBean.setRs(singleDataMap.get("rs"));// 排名
				rankBean.setUserID(singleDataMap.get("uid"));// 用户ID
				rankBean.setGold(singleDataMap.get("gold"));// 贡献鱼丸
				rankBean.setRg(null == singleDataMap.get("rg") ? "1" : singleDataMap.get("rg"));
				rankBean.setPg(null == singleDataMap.get("pg") ? "1" : singleDataMap.get("pg"));
				rankBean.setGt(null == singleDataMap.get("gt") ? "0" : singleDataMap.get("gt"));
				rankBean.setNickName(singleDataMap.get("nickname")); // 用户昵称
				String icon;// 头像图片路径替换/
				if (singleDataMap.get("icon") == null) {
					icon = "";
				} else {
					icon = singleDataMap.get("icon");
				}
				rankBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
				rankBean.setStrength(singleDataMap.get("strength"));// 体验鱼丸数
				rankBean.setLevel(null == singleDataMap.get("level") ? "0" : singleDataMap.get("level"));// 账号等级
				rankBean.setNe(singleDataMap.get("ne"));// 是否贵族(1为贵族) 无开通贵族时为0
				rankBean.setIh(singleDataMap.get("ih"));// 隐身功能(0为不隐身 1为隐身)
				rankBean.setRl(singleDataMap.get("rl"));// 房间等级
				rankBean.setSahf(singleDataMap.get("sahf"));
				rankBeanList.add(rankBean);
			}
			rankListBean.setRankAllBean(rankBeanList);
		}

		// list records feed setRankBean with the same fields and defaults.
		if (TextUtils.isEmpty(processMap.get("list"))) {
			rankListBean.setRankBean(null);
		} else {
			String listNullData;
			if (processMap.get("list") == null) {
				listNullData = "";
			} else {
				listNullData = processMap.get("list");
			}
			String listData = listNullData.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
			String[] listDataArray = listData.substring(0, listData.length() - 2).split("//");
			ArrayList<RankBean> rankBeanList = new ArrayList<>();
			for (String singleData : listDataArray) {
				String[] singleDataArray = singleData.split("/");
				HashMap<String, String> singleDataMap = getKVMap(singleDataArray);
				RankBean rankBean = new RankBean();
				rankBean.setRs(singleDataMap.get("rs"));// 排名
				rankBean.setUserID(singleDataMap.get("uid"));// 用户ID
				rankBean.setGold(singleDataMap.get("gold"));// 贡献鱼丸
				rankBean.setRg(null == singleDataMap.get("rg") ? "1" : singleDataMap.get("rg"));
				rankBean.setPg(null == singleDataMap.get("pg") ? "1" : singleDataMap.get("pg"));
				rankBean.setGt(null == singleDataMap.get("gt") ? "0" : singleDataMap.get("gt"));
				rankBean.setNickName(singleDataMap.get("nickname")); // 用户昵称
				rankBean.setStrength(singleDataMap.get("strength"));// 体验鱼丸数
				String icon;// 头像图片路径替换/
				if (singleDataMap.get("icon") == null) {
					icon = "";
				} else {
					icon = singleDataMap.get("icon");
				}
				rankBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
				rankBean.setLevel(null == singleDataMap.get("level") ? "0" : singleDataMap.get("level"));// 账号等级
				rankBean.setNe(singleDataMap.get("ne"));// 是否贵族(1为贵族) 无开通贵族时为0
				rankBean.setIh(singleDataMap.get("ih"));// 隐身功能(0为不隐身 1为隐身)
				rankBean.setRl(singleDataMap.get("rl"));// 房间等级
				rankBean.setSahf(singleDataMap.get("sahf"));
				rankBeanList.add(rankBean);
			}
			rankListBean.setRankBean(rankBeanList);
		}

		return rankListBean;

	}


    /**
     * rg and pg default to "1", gt, level and ct to "0", and icon to "" before unescaping; the
     * other ten keys are copied raw.
     */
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
        bean.setRg(map.get("rg") != null ? map.get("rg") : "1");
        bean.setPg(map.get("pg") != null ? map.get("pg") : "1");
        bean.setGt(map.get("gt") != null ? map.get("gt") : "0");
        String icon = map.get("icon") != null ? map.get("icon") : "";
        bean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
        String level = map.get("level") != null ? map.get("level") : "0";
        bean.setLevel(level);
        bean.setCt(map.get("ct") != null ? map.get("ct") : "0");
        return bean;
    }


    public static RawpBean getRawpBean(RawpBean bean, HashMap<String, String> map) {
        // Only pid is read.
        bean.setPid(map.get("pid"));
        return bean;

    }

    public static RbceSerialBean getRbceSerialBean(RbceSerialBean bean, HashMap<String, String> map) {
        // Eight keys copied raw.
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

    /**
     * ms feeds setAmount and hc defaults to "1". From sui only the first record's nick is kept.
     */
    public static RcvGiveYuWanMsgBean getRcvGiveYuWanMsgBean(RcvGiveYuWanMsgBean bean, HashMap<String, String> map) {
        bean.setAmount(map.get("ms"));
        String hitsCount = map.get("hc") != null ? map.get("hc") : "1";
        bean.setHitsCount(hitsCount);
        String breUI = map.get("sui");
        if (TextUtils.isEmpty(breUI)) {
            bean.setUserInfo(null);
        } else {
            breUI = map.get("sui") == null ? "" : map.get("sui");
            breUI = breUI.replaceAll("@A", "@").replaceAll("@S", "/");
            breUI = breUI.replaceAll("@A", "@");
            String[] sui = breUI.substring(0, breUI.length() - 2).split("//");
            // Returns only when the split yields no record, e.g. when the trimmed text is all "/";
            // the user info is then left as it was.
            if (sui.length < 1) {
                return bean;
            }
            HashMap<String, String> kvMap1 = getKVMap(sui[0].split("/"));
            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setNickName(kvMap1.get("nick"));
            bean.setUserInfo(userInfoBean);
        }

        return bean;
    }

    public static ReceiveAttackPropBean getReceiveAttackPropBean(ReceiveAttackPropBean bean, HashMap<String, String> map) {
        // uid, suid and nn are copied raw; suid feeds setsUid.
        bean.setUid(map.get("uid"));
        bean.setsUid(map.get("suid"));
        bean.setNn(map.get("nn"));
        return bean;

    }

    /**
     * Same conditional handling as getAnbcBean: uic, gvnk and gvuid are set only when present, the
     * rest always. ts and hrp are not read here.
     */
    public static RnewbcBroadcastBean getRnewbcBean(RnewbcBroadcastBean bean, HashMap<String, String> map) {
        bean.setBt(map.get("bt"));
        bean.setUid(map.get("uid"));
        bean.setUnk(map.get("unk"));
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
        // username, roomgroup and sceneid feed setUseName, setRoomGroup and setSceneId. ill_ct and
        // is_union_login default to "".
        bean.setUseName(map.get("username"));
        bean.setRoomGroup(map.get("roomgroup"));
        bean.setNpv(map.get("npv"));
        bean.setPg(map.get("pg"));
        bean.setIs_illegal(map.get("is_illegal"));
        bean.setIllegal_warning_content(map.get("ill_ct") == null ? "" : map.get("ill_ct"));
        bean.setIllegal_timestamp(map.get("ill_ts"));
        bean.setNow(map.get("now"));
        bean.setIs_union_login(map.get("is_union_login") == null ? "" : map.get("is_union_login"));
        bean.setSceneId(map.get("sceneid"));
        return bean;
    }

    public static RoomIllegalNotifyBean getRoomIllegalNotifyBean(RoomIllegalNotifyBean bean, HashMap<String, String> map) {
        // content defaults to ""; rid, ii, timestamp and now are copied raw.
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
        // qril gets the three-pass unescape, with "" when missing; an empty result leaves the quiz
        // list unset.
        String quizInfoList = map.get("qril") == null ? "" : map.get("qril");
        quizInfoList = quizInfoList.replaceAll("@A", "@").replaceAll("@S", "/");
        quizInfoList = quizInfoList.replaceAll("@A", "@");

        if (!TextUtils.isEmpty(quizInfoList)) {
            String[] qril = quizInfoList.substring(0, quizInfoList.length() - 2).split("//");

            ArrayList<RoomQuizInfo> roomQuizInfoList = new ArrayList<>();

            for (String quizInfo : qril) {
                HashMap<String, String> quizInfoMap = getKVMap(quizInfo.split("/"));
                RoomQuizInfo roomQuizInfo = new RoomQuizInfo();
                roomQuizInfo.setQuiz_id(quizInfoMap.get("qid"));
                roomQuizInfo.setQuiz_batch_id(quizInfoMap.get("qbid"));
                // The theme, both option names and the sponsor name get one more unescape, "@S"
                // before "@A", and are set only when non-empty.
                String quiz_theme = quizInfoMap.get("qt");
                if (!TextUtils.isEmpty(quiz_theme)) {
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
                // The banker, loss, bet and status keys are copied raw from each record.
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

    /**
     * Same qril layout as getRoomQuizInfoListNotify, but fills RoomQuizInfoSimple without batch
     * id, theme, option names, sponsor or anchor take fields.
     */
    public static RoomQuizInfoStatusNotify getRoomQuizInfoStatusNotify(RoomQuizInfoStatusNotify notify, HashMap<String, String> map) {
        notify.setRoom_id(map.get("rid"));
        notify.setQuiz_status(map.get("qst"));
        String quizInfoList = map.get("qril") == null ? "" : map.get("qril");
        quizInfoList = quizInfoList.replaceAll("@A", "@").replaceAll("@S", "/");
        quizInfoList = quizInfoList.replaceAll("@A", "@");

        if (!TextUtils.isEmpty(quizInfoList)) {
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

    /**
     * id, rid, gid, t, bt and vt are copied raw before the text fields are decoded.
     */
    public static RoomSuperMessageBean getRoomSuperMessageBean(RoomSuperMessageBean bean, HashMap<String, String> map) {
        bean.setId(map.get("id"));
        bean.setRid(map.get("rid"));
        bean.setGid(map.get("gid"));
        bean.setT(map.get("t"));
        bean.setBt(map.get("bt"));
        bean.setVt(map.get("vt"));
        // c is first passed through Html.fromHtml, which turns HTML markup and entities into plain
        // text, and only then unescaped, "@S" before "@A": "a&amp;b@S" becomes "a&b/".
        String c = map.get("c") != null ? Html.fromHtml(map.get("c")).toString() : "";
        c = c.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setC(c);
        // url and mis default to "" and get the same "@S"-then-"@A" replacement; mtype feeds
        // setmType, and h5url is copied raw.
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

    /**
     * User info and the effect list are filled only when userinfo is non-empty. ct and ic are
     * taken from the outer map, while nick and strength come from the first userinfo record.
     */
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
            // Returns only when the split yields no record; the user info and effects are then
            // left as they were.
            if (sui.length < 1) {
                return bean;
            }
            HashMap<String, String> kvMap1 = getKVMap(sui[0].split("/"));
            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setCt(map.get("ct") != null ? map.get("ct") : "0");
            userInfoBean.setNickName(kvMap1.get("nick"));
            userInfoBean.setStrength(kvMap1.get("strength"));
            userInfoBean.setIc(map.get("ic") == null ? "" : map.get("ic").replaceAll("@S", "/"));
            bean.setUserInfo(userInfoBean);

            breUI = map.get("el");
            // An empty el clears the effect list, but only in this branch; a message without
            // userinfo leaves el untouched.
            if (TextUtils.isEmpty(breUI)) {
                bean.setEl(null);
            } else {
                breUI = map.get("el") == null ? "" : map.get("el");
                breUI = breUI.replaceAll("@A", "@").replaceAll("@S", "/");
                breUI = breUI.replaceAll("@A", "@");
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
        // sceneid and uid are copied raw.
        bean.setSceneId(map.get("sceneid"));
        bean.setUid(map.get("uid"));
        return bean;
    }

    public static ScreenShotShareBean getScreenShotShareBean(ScreenShotShareBean bean, HashMap<String, String> map) {
        // userLevel is read with its camel-case key, unlike the other lowercase keys.
        bean.setFtype(map.get("ftype"));
        bean.setTuid(map.get("tuid"));
        bean.setRid(map.get("rid"));
        bean.setShare(map.get("share"));
        bean.setUserLevel(map.get("userLevel"));
        return bean;
    }

    public static SetMsgGroupBean getSetMsgGroupBean(SetMsgGroupBean bean, HashMap<String, String> map) {
        // Only rid is read.
        bean.setRid(map.get("rid"));
        return bean;
    }

    public static ShareRoomResBean getShareRoomResBean(ShareRoomResBean bean, HashMap<String, String> map) {
        // rid, uid, nickname and exp are copied raw.
        bean.setRid(map.get("rid"));
        bean.setUid(map.get("uid"));
        bean.setNickname(map.get("nickname"));
        bean.setExp(map.get("exp"));
        return bean;
    }

    public static ShareVideoSuccessNotify getShareVideoSuccess(ShareVideoSuccessNotify notify, HashMap<String, String> map) {

        // exp, type, rid, uid and nick are copied raw.
        notify.setExp(map.get("exp"));
        notify.setType(map.get("type"));
        notify.setRid(map.get("rid"));
        notify.setUid(map.get("uid"));
        notify.setNick(map.get("nick"));
        return notify;
    }

    public static SharkFinChangeBean getSharkFinChangeBean(SharkFinChangeBean bean, HashMap<String, String> map) {
        // b feeds setSharkFinCount.
        bean.setSharkFinCount(map.get("b"));
        return bean;
    }

    public static ShopBrodacastBean getShopBrodacast(ShopBrodacastBean bean, HashMap<String, String> map) {
        // Seven keys copied raw, including is_show and ywn.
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
        // msgtype and loginfo are copied raw.
        bean.setMsgtype(map.get("msgtype"));
        bean.setLoginfo(map.get("loginfo"));
        return bean;
    }

    public static ShowEndBean getShowEndBean(ShowEndBean bean, HashMap<String, String> map) {
        // Reads nothing from the map.
        return bean;
    }

    public static SltaBean getSltaBean(SltaBean bean, HashMap<String, String> map) {
        // exp and st are copied raw; getTltaBean reads the same pair.
        bean.setExp(map.get("exp"));
        bean.setSt(map.get("st"));
        return bean;
    }

    public static SpeakOnlyFansBean getSpeakOnlyFans(SpeakOnlyFansBean bean, HashMap<String, String> map) {
        // Six keys copied raw, including soff.
        bean.setRoomset(map.get("roomset"));
        bean.setCatelv1(map.get("catelv1"));
        bean.setCatelv2(map.get("catelv2"));
        bean.setFtype(map.get("ftype"));
        bean.setRid(map.get("rid"));
        bean.setSoff(map.get("soff"));
        return bean;
    }

    public static StartWheelSurfBean getStartWheelSurfBean(StartWheelSurfBean bean, HashMap<String, String> map) {
        // gid, dt, et, rid and tid are copied raw.
        bean.setGid(map.get("gid"));
        bean.setDt(map.get("dt"));
        bean.setEt(map.get("et"));
        bean.setRid(map.get("rid"));
        bean.setTid(map.get("tid"));
        return bean;
    }

    public static SuperBannResBean getSuperBannBean(SuperBannResBean bean, HashMap<String, String> map) {
        // ret and uid are copied raw; uname feeds setNickname.
        bean.setRet(map.get("ret"));
        bean.setUid(map.get("uid"));
        bean.setNickname(map.get("uname"));
        return bean;
    }

    public static SuperDanmuBean getSuperDanmuBean(SuperDanmuBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        // content goes through Html.fromHtml before "@S" and "@A" are restored, as in
        // getRoomSuperMessageBean, and is "" when missing.
        String content = map.get("content") != null ? Html.fromHtml(map.get("content")).toString() : "";
        content = content.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setContent(content);
        bean.setGid(map.get("gid"));
        bean.setSdid(map.get("sdid"));
        bean.setTrid(map.get("trid"));
        bean.setJmptp(map.get("jmptp"));
        // url defaults to "" and is unescaped the same way; gid, sdid, trid, jmptp and clitp are
        // raw.
        String url = map.get("url") == null ? "" : map.get("url");
        url = url.replaceAll("@S", "/").replaceAll("@A", "@");
        bean.setUrl(url);
        bean.setClitp(map.get("clitp"));
        return bean;
    }

    /**
     * ui_list holds supporter records. Each gives uid, ic, level, nn and sahf, with rg and pg
     * defaulting to "1" and gt to "0"; an empty ui_list clears the list to null.
     */
    public static SupportBean getSupportBean(SupportBean bean, HashMap<String, String> map) {
        bean.setRid(map.get("rid"));
        String me = map.get("ui_list");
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
                // ic gets only the list-level decode, with no further replacement and no default.
                info.setIc(kvMap.get("ic"));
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
        // The o_-prefixed experience keys feed unprefixed setters.
        bean.setExp(map.get("o_exp"));
        bean.setLev(map.get("o_lev"));
        bean.setMinexp(map.get("o_minexp"));
        bean.setUpexp(map.get("o_upexp"));
        return bean;
    }

    public static SynfimBean getSynfimBean(SynfimBean synfimBean, HashMap<String, String> kv) {
        // fim, bl, nfim, afim and mafim are copied raw.
        synfimBean.setFim(kv.get("fim"));
        synfimBean.setBl(kv.get("bl"));
        synfimBean.setNfim(kv.get("nfim"));

        synfimBean.setAfim(kv.get("afim"));
        synfimBean.setMafim(kv.get("mafim"));
        return synfimBean;
    }

    /**
     * Reads the same keys as getSynfimBean plus brid.
     */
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
        // msg, rid and tc are copied raw.
        bean.setMsg(kv.get("msg"));
        bean.setRid(kv.get("rid"));
        bean.setTc(kv.get("tc"));
        return bean;
    }

    public static ThirdBlackResBean getThirdBlackResBean(ThirdBlackResBean bean, HashMap<String, String> kv) {
        // Nine black-list keys copied raw with no defaults, unlike getBlackResBean.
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
        // Only rid is read.
        broadcast.setRid(kv.get("rid"));

        return broadcast;
    }

    public static TltaBean getTltaBean(TltaBean tltaBean, HashMap<String, String> kv) {
        // exp and st are copied raw.
        tltaBean.setExp(kv.get("exp"));
        tltaBean.setSt(kv.get("st"));
        return tltaBean;
    }

    public static TribeCallWelcomeBean getTribeCallWelcomeBean(TribeCallWelcomeBean bean, HashMap<String, String> kv) {
        bean.setClubId(kv.get("cbid"));
        // icon is copied raw, with no unescaping and no default.
        bean.setIcon(kv.get("icon"));
        bean.setNickname(kv.get("nn"));
        bean.setUserId(kv.get("uid"));
        return bean;
    }

    public static UbscBean getUbscBean(UbscBean broadcast, HashMap<String, String> kv) {
        // rid, an, bc, bct and bts are copied raw.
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

        // One local is reused for rg, pg and gt; rg and pg default to "1" and gt to "0".
        String rg = kv.get("rg");
        upGradeBean.setRg(rg != null ? rg : "1");
        rg = kv.get("pg");
        upGradeBean.setPg(rg != null ? rg : "1");
        rg = kv.get("gt");
        upGradeBean.setGt(rg != null ? rg : "0");
        String ic = kv.get("icon");
        // icon defaults to "" before "@A" and "@S" are restored.
        upGradeBean.setIcon((ic != null ? ic : "").replaceAll("@A", "@")//@A=@
                .replaceAll("@S", "/"));//@S="/"
        upGradeBean.setSahf(kv.get("sahf"));

        return upGradeBean;
    }

    public static UpbcBean getUpbcBean(UpbcBean bean, HashMap<String, String> kv) {
        // pu and lev are copied raw.
        bean.setPu(kv.get("pu"));
        bean.setLev(kv.get("lev"));
        return bean;
    }


    /**
     * Fills the enter bean and a new nested UserInfoBean from the same map, so nn, str, level, ic,
     * gt and ol appear in both places. gt also feeds setMedalLev, and sahf, uid, rg, pg and bdlv
     * go only into the user info.
     */
    public static UserEnterBean getUserEnterBean(UserEnterBean bean, HashMap<String, String> kv) {
        bean.setNickName(kv.get("nn"));
        bean.setStrength(kv.get("str"));
        bean.setCt(kv.get("ct") != null ? kv.get("ct") : "0");
        bean.setMedalLev(kv.get("gt") != null ? kv.get("gt") : "0");
        bean.setLevel(kv.get("level"));
        // ic gets only the "@S" replacement and falls back to ""; cbid falls back to "" below.
        bean.setIc(kv.get("ic") != null ? kv.get("ic").replaceAll("@S", "/") : "");
        bean.setRoomID(kv.get("rid"));
        bean.setNl(kv.get("nl"));
        bean.setCeid(kv.get("ceid"));

        bean.setOl(kv.get("ol"));
        bean.setClubId(kv.get("cbid") != null ? kv.get("cbid") : "");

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

        // Returns early with a null effect list when el is empty; the user info is already
        // attached at that point.
        if (TextUtils.isEmpty(el)) {
            bean.setEl(null);
            return bean;
        }
        el = (el != null ? el : "")
                .replaceAll("@A", "@")
                .replaceAll("@S", "/") //@S="/"
                .replaceAll("@A", "@");


        // For "eid@=3/etp@=1//" the trim leaves "eid@=3/etp@=1", which splits into a single
        // record.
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

    public static UserListNotifyBean getUserListNotify(UserListNotifyBean broadcast, HashMap<String, String> kv) {
        // ul gets the three-pass unescape and is trimmed by two characters before the "//" split.
        String ul = kv.get("ul");
        ul = (ul != null ? ul : "")
                .replaceAll("@A", "@")
                .replaceAll("@S", "/") //@S="/"
                .replaceAll("@A", "@");

        ul = ul.substring(0, ul.length() - 2);

        String ullist[] = ul.split("//");
        ArrayList<PlayerBean> playerBeanList = new ArrayList<>();
        for (String anUllist : ullist) {
            HashMap<String, String> userinfo = getKVMap(anUllist.split("/"));
            // Each record becomes a PlayerBean whose icon falls back to "" and is unescaped once
            // more.
            String icon = (userinfo.get("icon") != null ? userinfo.get("icon") : "");
            PlayerBean player = new PlayerBean();
            player.setUid(userinfo.get("uid"));
            player.setNickName(userinfo.get("nn"));
            player.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
            player.setRoomOwner(userinfo.get("iro"));
            player.setIsMute(userinfo.get("ismute"));
            // nlv feeds setNobleLevel and lv setLevel.
            player.setNobleLevel(userinfo.get("nlv"));
            player.setLevel(userinfo.get("lv"));
            player.setAudioId(userinfo.get("aid"));

            playerBeanList.add(player);
        }
        broadcast.setPlayerList(playerBeanList);

        return broadcast;
    }

    public static VideoChatMsgBroadcast getVideoChatMsgBroadcast(VideoChatMsgBroadcast broadcast, HashMap<String, String> kv) {
        // Fifteen keys copied raw, gids included.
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
        // Fourteen keys copied raw; res and cd sit alongside the echoed message fields.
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
        // Only ec is read.
        broadcast.setEc(kv.get("ec"));

        return broadcast;
    }

    public static VideoInfobean getVideoInfo(VideoInfobean broadcast, HashMap<String, String> kv) {
        // vvc feeds setVcc; vdc, vuc and vid are copied raw.
        broadcast.setVcc(kv.get("vvc"));
        broadcast.setVdc(kv.get("vdc"));
        broadcast.setVuc(kv.get("vuc"));
        broadcast.setVid(kv.get("vid"));
        return broadcast;
    }

    public static VideoLoginRes getVideoLoginRes(VideoLoginRes msgRes, HashMap<String, String> kv) {

        // Fourteen login keys copied raw, ic included with no unescaping.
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

    public static VideoMemberInfo getVideoMemberInfo(VideoMemberInfo msgRes, HashMap<String, String> kv) {

        // tgn feeds setGiftCount, and the other seven scalar keys are copied raw.
        msgRes.setIcl(kv.get("icl"));
        msgRes.setClc(kv.get("clc"));
        msgRes.setIs(kv.get("is"));
        msgRes.setSc(kv.get("sc"));
        msgRes.setDvc(kv.get("dvc"));
        msgRes.setUds(kv.get("uds"));
        msgRes.setUvc(kv.get("uvc"));
        msgRes.setGiftCount(kv.get("tgn"));

        String gmu = kv.get("gmu");
        // gmu holds ranked users with uid, nn and ic; an empty gmu clears the list to null.
        if (TextUtils.isEmpty(gmu)) {
            msgRes.setRankUserInfos(null);
        } else {
            gmu = (gmu != null ? gmu : "")
                    .replaceAll("@A", "@")
                    .replaceAll("@S", "/") //@S="/"
                    .replaceAll("@A", "@");

            // For "uid@=1/nn@=A//uid@=2/nn@=B//" the trim and split give two users.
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
        // mtd and mt are copied raw.
        broadcast.setMtd(kv.get("mtd"));
        broadcast.setMt(kv.get("mt"));
        return broadcast;
    }

    public static VideoTaskFinishNotify getVideoTaskFinishNotify(VideoTaskFinishNotify broadcast, HashMap<String, String> kv) {
        // tt, fn, ry and re feed task type, finish count, reward silver and reward experience.
        broadcast.setTaskType(kv.get("tt"));
        broadcast.setFinishCount(kv.get("fn"));
        broadcast.setRewardSliver(kv.get("ry"));
        broadcast.setRewardExperience(kv.get("re"));
        return broadcast;
    }

    public static VodGiftCountBean getVodGiftCountBean(VodGiftCountBean broadcast, HashMap<String, String> kv) {
        // gtc feeds setGiftCount and vid setVid.
        broadcast.setGiftCount(kv.get("gtc"));
        broadcast.setVid(kv.get("vid"));
        return broadcast;
    }

    /**
     * seq feeds setVersion. rls records give uid, idx, sc, nn and ic, and an empty rls clears the
     * list to null.
     */
    public static VodRankUpdateInfoBean getVodRankListInfo(VodRankUpdateInfoBean bean, HashMap<String, String> kv) {
        bean.setVid(kv.get("vid"));
        bean.setVersion(kv.get("seq"));
        String rls = kv.get("rls");

        if (TextUtils.isEmpty(rls)) {
            bean.setRankUserInfoList(null);
        } else {
            rls = (rls != null ? rls : "")
                    .replaceAll("@A", "@")
                    .replaceAll("@S", "/") //@S="/"
                    .replaceAll("@A", "@");

            rls = rls.substring(0, rls.length() - 2);
            String usList[] = rls.split("//");
            List<VodRankUserInfo> rankUserInfoList = new ArrayList<>();
            for (String user : usList) {
                HashMap<String, String> userInfoMap = getKVMap(user.split("/"));

                VodRankUserInfo rankUserInfo = new VodRankUserInfo();
                rankUserInfo.setUid(userInfoMap.get("uid"));
                rankUserInfo.setIndex(userInfoMap.get("idx"));
                rankUserInfo.setScore(userInfoMap.get("sc"));
                rankUserInfo.setNickName(userInfoMap.get("nn"));
                // icon falls back to "" and gets "@A" and "@S" restored once more.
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

        // Six wheel keys copied raw, stat included.
        broadcast.setDt(kv.get("dt"));
        broadcast.setGfc(kv.get("gfc"));
        broadcast.setEt(kv.get("et"));
        broadcast.setTid(kv.get("tid"));
        broadcast.setMp(kv.get("mp"));
        broadcast.setStat(kv.get("stat"));
        return broadcast;
    }


    public static WheelSurfProgressBean getWheelSurfProgressBean(WheelSurfProgressBean broadcast, HashMap<String, String> kv) {

        // gid, gfc, rid and tid are copied raw.
        broadcast.setGid(kv.get("gid"));
        broadcast.setGfc(kv.get("gfc"));
        broadcast.setRid(kv.get("rid"));
        broadcast.setTid(kv.get("tid"));
        return broadcast;
    }


    public static YuwanBean getYuwanBean(YuwanBean broadcast, HashMap<String, String> kv) {
        // ms, r, sb, ss, gfid and errstr feed the yuwan setters; ss goes to setYuwan_strength.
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
            // icon defaults to "" and gets a further "@S" replacement, so an icon that arrived as
            // "@AS" (turned into "@S" by getCPNKVMap) ends as "/".
            icon = icon.replaceAll("@S", "/");
            linkPkUserInfo.setIcon(icon);
            linkPkUserInfo.setLv(cpnkvMap.get("lv"));
            linkPkUserInfo.setNl(cpnkvMap.get("nl"));
            linkPkUserInfo.setCb(cpnkvMap.get("cb"));
        }

        return linkPkUserInfo;
    }

    /**
     * Reads the first four bytes as a little-endian int: {1,0,0,0} gives 1 and {0,1,0,0} gives
     * 256. Bytes beyond the fourth are ignored, and fewer than four make the read throw
     * BufferUnderflowException.
     */
    private static int toInt(byte[] bRefArr) {
        int nInt = ByteBuffer.wrap(bRefArr).order(ByteOrder.LITTLE_ENDIAN)
                .asIntBuffer().get();
        return nInt;
    }
}
