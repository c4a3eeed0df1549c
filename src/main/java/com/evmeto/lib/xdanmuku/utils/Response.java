/*
 * Turns a message type name and its parsed key/value map into a bean object, and holds the two
 * pieces of state the beans share. A caller passes both to instanceOf, which lowercases the name
 * and switches on it to construct one bean class with the map. Beans such as SltaBean then call
 * super(map), which stores the map in mData, and assign their own Type constant to mType. The Type
 * enum and the switch are separate lists of names, so a new message type needs a constant, a case
 * and a bean class.
 */
package com.evmeto.lib.xdanmuku.utils;

import com.evmeto.lib.xdanmuku.bean.AdVideoPmaBean;
import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.AdminNotifyBean;
import com.evmeto.lib.xdanmuku.bean.AliBlackResBean;
import com.evmeto.lib.xdanmuku.bean.AnbcBean;
import com.evmeto.lib.xdanmuku.bean.AnndayBean;
import com.evmeto.lib.xdanmuku.bean.AnubufBean;
import com.evmeto.lib.xdanmuku.bean.AnultpBean;
import com.evmeto.lib.xdanmuku.bean.AnurkBean;
import com.evmeto.lib.xdanmuku.bean.AnusumBean;
import com.evmeto.lib.xdanmuku.bean.BanDisplayBean;
import com.evmeto.lib.xdanmuku.bean.BgrnkBean;
import com.evmeto.lib.xdanmuku.bean.BgrnkItemBean;
import com.evmeto.lib.xdanmuku.bean.BlabBean;
import com.evmeto.lib.xdanmuku.bean.BlackResBean;
import com.evmeto.lib.xdanmuku.bean.BoxGiftResultsBean;
import com.evmeto.lib.xdanmuku.bean.BoxResultsBean;
import com.evmeto.lib.xdanmuku.bean.CPSPromoteAlertBean;
import com.evmeto.lib.xdanmuku.bean.CategoryHornBean;
import com.evmeto.lib.xdanmuku.bean.CcghBean;
import com.evmeto.lib.xdanmuku.bean.CdenSerialBean;
import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ChatReportRes;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
import com.evmeto.lib.xdanmuku.bean.ColorDanmuBean;
import com.evmeto.lib.xdanmuku.bean.ComboGiftResBean;
import com.evmeto.lib.xdanmuku.bean.CpsGamePromoteBean;
import com.evmeto.lib.xdanmuku.bean.CpsGamePromoteCountBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChangeNotifyBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceChatmsgServiceResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceLoginResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNetworkResBean;
import com.evmeto.lib.xdanmuku.bean.CustomerServiceNotifyResBean;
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
import com.evmeto.lib.xdanmuku.bean.GiftGlobalBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftTitleBean;
import com.evmeto.lib.xdanmuku.bean.GoogleDfpPmaBean;
import com.evmeto.lib.xdanmuku.bean.GrabBoxBean;
import com.evmeto.lib.xdanmuku.bean.GrabBoxDanmuBean;
import com.evmeto.lib.xdanmuku.bean.HandleBadgeResultBean;
import com.evmeto.lib.xdanmuku.bean.HeartBeatBean;
import com.evmeto.lib.xdanmuku.bean.HhldBean;
import com.evmeto.lib.xdanmuku.bean.HhldhvestBean;
import com.evmeto.lib.xdanmuku.bean.HhlrankBean;
import com.evmeto.lib.xdanmuku.bean.HlbBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.Htp5Bean;
import com.evmeto.lib.xdanmuku.bean.Htp5lstBean;
import com.evmeto.lib.xdanmuku.bean.HurnkBean;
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
import com.evmeto.lib.xdanmuku.bean.LinkPkBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkCmmResp;
import com.evmeto.lib.xdanmuku.bean.LinkPkCommVerNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkStateBean;
import com.evmeto.lib.xdanmuku.bean.LiveStatusBean;
import com.evmeto.lib.xdanmuku.bean.LoginNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LoginResBean;
import com.evmeto.lib.xdanmuku.bean.LogoutNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LotteryAcInfoBean;
import com.evmeto.lib.xdanmuku.bean.LotteryBoomNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LotteryCheckBean;
import com.evmeto.lib.xdanmuku.bean.LotteryEndBean;
import com.evmeto.lib.xdanmuku.bean.LotteryEndBean_V2;
import com.evmeto.lib.xdanmuku.bean.LotteryRaffUserInfoBean;
import com.evmeto.lib.xdanmuku.bean.LotteryStartBean;
import com.evmeto.lib.xdanmuku.bean.LotteryStartBean_V2;
import com.evmeto.lib.xdanmuku.bean.LotteryUserBoomNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LoudSpeakerDanmuResBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightBarUpdateBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightGetPropBean;
import com.evmeto.lib.xdanmuku.bean.LoveFightOverBean;
import com.evmeto.lib.xdanmuku.bean.LoveSongAnswerRewardBean;
import com.evmeto.lib.xdanmuku.bean.LoveSongDuetBean;
import com.evmeto.lib.xdanmuku.bean.MemberBadgeInfoBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoResBean;
import com.evmeto.lib.xdanmuku.bean.MomentPrevAnchorMsg;
import com.evmeto.lib.xdanmuku.bean.MomentPrevMsg;
import com.evmeto.lib.xdanmuku.bean.MsrpnBean;
import com.evmeto.lib.xdanmuku.bean.MuteInfoBean;
import com.evmeto.lib.xdanmuku.bean.NcrmcBean;
import com.evmeto.lib.xdanmuku.bean.NobleListBean;
import com.evmeto.lib.xdanmuku.bean.NobleNumInfoBean;
import com.evmeto.lib.xdanmuku.bean.NotSpeakNotifyBean;
import com.evmeto.lib.xdanmuku.bean.NotifyGapBean;
import com.evmeto.lib.xdanmuku.bean.NovdayBean;
import com.evmeto.lib.xdanmuku.bean.NovrkBean;
import com.evmeto.lib.xdanmuku.bean.NpwarnBean;
import com.evmeto.lib.xdanmuku.bean.NtmetBean;
import com.evmeto.lib.xdanmuku.bean.NumOnlineNobleBean;
import com.evmeto.lib.xdanmuku.bean.NusrnkBean;
import com.evmeto.lib.xdanmuku.bean.NusrnkItemBean;
import com.evmeto.lib.xdanmuku.bean.OneHourAnchorRankInfo;
import com.evmeto.lib.xdanmuku.bean.OnlineGiftBean;
import com.evmeto.lib.xdanmuku.bean.OnlineTaskNotifyBean;
import com.evmeto.lib.xdanmuku.bean.OwnerComeBackBean;
import com.evmeto.lib.xdanmuku.bean.OwnerLeaveBean;
import com.evmeto.lib.xdanmuku.bean.PkltkeBean;
import com.evmeto.lib.xdanmuku.bean.PkrnkBean;
import com.evmeto.lib.xdanmuku.bean.PkrnkItemBean;
import com.evmeto.lib.xdanmuku.bean.PromotionAnchorBean;
import com.evmeto.lib.xdanmuku.bean.PromotionEndBean;
import com.evmeto.lib.xdanmuku.bean.PromotionGameMsgBean;
import com.evmeto.lib.xdanmuku.bean.PromotionViewerBean;
import com.evmeto.lib.xdanmuku.bean.QuestionResultBean;
import com.evmeto.lib.xdanmuku.bean.QuizEarnMaxBroadcast;
import com.evmeto.lib.xdanmuku.bean.QuizThemeAuditBean;
import com.evmeto.lib.xdanmuku.bean.QuizUserEarnNotify;
import com.evmeto.lib.xdanmuku.bean.QuizePlayerResultNotify;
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
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfoListNotify;
import com.evmeto.lib.xdanmuku.bean.RoomQuizInfoStatusNotify;
import com.evmeto.lib.xdanmuku.bean.RoomSuperMessageBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.RushTopCBean;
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
import com.evmeto.lib.xdanmuku.bean.WheelSurfInfoBean;
import com.evmeto.lib.xdanmuku.bean.WheelSurfProgressBean;
import com.evmeto.lib.xdanmuku.bean.YuwanBean;

import java.util.HashMap;
import java.util.Locale;

/**
 * Base of the danmu message beans: the message type and the key/value map it was parsed from.
 */
public class Response {

    /**
     * One constant per message type; the wire type is its name in lower case.
     */
    public enum Type {
        /**
         * Constants carry no fields or methods; a bean picks one by assigning it to mType. For
         * example TltaBean sets Type.TLTA, and lowercasing TLTA gives "tlta", the case in
         * instanceOf that builds TltaBean. The switch compares string literals, not these
         * constants, so renaming or adding a constant changes nothing in instanceOf.
         */
        AB, ADMINNOTIFY, AL, ALIPAYBLACKRES, ALOGINRES, ANBC, ANNDAY, ANUBUF, ANULTP, ANURK, ANUSUM, APKB, APKN, APKS,
        APKT, BANDISPLAY, BC_BUY_DESERVE, BGRNK, BGRNKITEM, BLAB, BLST, BRAFASN, BRAFSN, CCGH, CDCP, CDEN, CGBC,
        /**
         * CPS_PROMOTE and CPS_PROMOTE_RES differ only by a suffix; a switch on strings compares
         * whole values with equals, so "cps_promote_res" never lands in the "cps_promote" case.
         */
        CHATMESSAGE, CHATMSG, CHATRES, CLUBCALL, CPB, CPCRES, CPN, CPS_GET_PROMOTE_COUNT_RES, CPS_PROMOTE,
        CPS_PROMOTE_RES, CTHN, CTHNRES, CTL, CTP, CTS, DEVICE_SS, DGB, DGBC, DGN, DONATERES, DOTDANMUDELAY,
        /**
         * ERR and ERROR are two separate types, not two spellings of one: instanceOf sends "err"
         * to ErrorBean2 and "error" to ErrorBean.
         */
        DOTDANMUTIME, DOTERROR, DOTSTAT, DOUYU_MUSIC, DRBM, ERR, ERROR, EWS, FACEEFFECTGIFT, FANSDANMUCONFIG, FANSGIFT,
        FANSRANK, FANSRANKUPDATE, FIRST6RMBBROADCAST, FIRST6RMBSUC, FULLPROPBAGATTENTION, GB, GBI, GCB, GGBB, GGBP,
        GGBR, GIFT, GIFT_TITLE, GPBC, GPM, GSHB, GST, HHLD, HHLDHVEST, HHLRANK, HLB, HTP5, HTP5LST, HURNK, INITCL,
        ITTL, ITTP, ITTS, JTG, KEEPLIVE, KFCHANGENOTIFY, KFCHATMSG, KFCHATMSGRES, KFLOGINRES, KNOTIFY, LDA, LDE,
        /**
         * LDE, LDE_V2, LDS and LDS_V2 are four constants with four cases and four bean classes; a
         * _V2 name has its own case and never falls back to the plain one.
         */
        LDE_V2, LDS, LDS_V2, LDU, LGP, LINOTIFY, LOGINRES, LONOTIFY, LOVER, LSAS, LSDS, MEMBERINFORES, MSRPN,
        MULTICLICKRES, MUTEINFO, NCRMC, NEWBLACKRES, NOBLE_NUM_INFO, NOTIFY_CGAP, NOVDAY, NOVRK, NPEND, NPWARN, NTBI,
        /**
         * Underscores stay part of the name: NUM_ONLINE_NOBLE lowercases to "num_online_noble" and
         * ONLINE_NOBLE_LIST to "online_noble_list", the exact strings the switch tests, so
         * "numonlinenoble" would get null.
         */
        NTMET, NU, NUM_ONLINE_NOBLE, NUSRNK, NUSRNKITEM, OBRES, OHARI, ONLINEGIFT, ONLINE_NOBLE_LIST,
        ONLINE_TASK_NOTIFY, PKLTKE, PKRNK, PKRNKITEM, PMA2, PMA3, PNOTIFY, PQAS, PQS, PROMOTIONVIEWER, QAUSRESPOND,
        QUEN, QUEUEKFRES, QUIZPRN, QUIZ_AUDIT, QZEMBLS, RAFOWIF, RAFUSIF, RANKLIST, RANKUP, RAWP, RBCE, REDIRECT, RII,
        RNEWBC, RQUIZILN, RQUIZISN, RSM, RSS, RTMP60, RUCLP, RUSHTOPC, SCENECHANGE, SESSIONNOTIFY, SETADMINRES,
        SETMSGGROUP, SHOW, SHOWEND, SLTA, SMRGYWRV2, SOCKETERR, SPBC, SPEAKONLYFANS, SRRES, SSD, SSSRRES, SVSNRES, SWS,
        /**
         * The eleven TASK_QM* constants map to only three bean classes in instanceOf: seven to
         * InteractAnchorAcceptBean, three to InteractTaskStatusBean, and TASK_QMRA to
         * InteractAnchorAuditBean.
         */
        SYNEXP, SYNFIM, SYNFIMD, SYNPTS, TASK_AUDIT, TASK_PPRS, TASK_QMAP, TASK_QMAR, TASK_QMBO, TASK_QMCD, TASK_QMEO,
        TASK_QMII, TASK_QMIR, TASK_QMRA, TASK_QMTE, TASK_QMTS, TASK_QMYQ, TCREMIND, THIRDBLACKRES, TLTA, UBSC, UENTER,
        ULNOTIFY, UL_RANKLIST, UPBC, UPGRADE, USERENTER, UVAI, VCHATMSG, VCHATMSGRES, VCHATREPORTRES, VERR, VGB,
        VLOGINRES, VMEMINFO, VMUTE, VRLN, VTFN, WDF_VIDEO, WSI, WSP, YUWAN
    }

    /**
     * The beans in this document assign it right after super(map); neither Response constructor
     * sets it, so a bare Response, or a subclass that skips the assignment, keeps null.
     */
    protected Type mType;
    /**
     * The map given to the constructor, kept by reference and not copied: later puts or removes on
     * the caller's map show through mData, and a null map is stored as null without complaint.
     */
    protected HashMap<String, String> mData;

    /**
     * Leaves both mType and mData null; the beans in this document call super(map) instead.
     */
    public Response() {
    }

    /**
     * No check or copy of the map happens here; because super(map) must be a subclass
     * constructor's first statement, mData is already set when that constructor goes on to set
     * mType and call MessagePack.
     */
    public Response(HashMap<String, String> data) {
        mData = data;
    }

    /**
     * The message text of this bean; only beans that rebuild it override this.
     */
    public String getC_Msg() {
        // Callers must expect null: a bean that does not override this, such as SltaBean or
        // RushTopCBean, returns null here, not an empty string.
        return null;
    }

    /**
     * Builds the bean for a wire type (any case); null for an unknown or missing type.
     */
    public static Object instanceOf(String type, HashMap<String, String> map) {
        // The null check has to come before lowercasing, since type.toLowerCase on a null type
        // would throw NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type.toLowerCase(Locale.US)) {
            // Each call constructs a new bean from the caller's map instance; nothing is cached or
            // reused, and the map is not checked here, so handling of a missing key is left to the
            // bean's constructor.
            case "ab": return new OwnerComeBackBean(map);
            case "adminnotify": return new AdminNotifyBean(map);
            // Short keys do not spell out their classes: "ab" builds OwnerComeBackBean and "al"
            // builds OwnerLeaveBean, so find a key by its case text, not by class name.
            case "al": return new OwnerLeaveBean(map);
            case "alipayblackres": return new AliBlackResBean(map);
            // aloginres builds LoginResBean, while the similar loginres further down builds
            // RoomBean; vloginres and kfloginres have their own classes too.
            case "aloginres": return new LoginResBean(map);
            case "anbc": return new AnbcBean(map);
            case "annday": return new AnndayBean(map);
            case "anubuf": return new AnubufBean(map);
            case "anultp": return new AnultpBean(map);
            case "anurk": return new AnurkBean(map);
            case "anusum": return new AnusumBean(map);
            // The four apk* keys build four different LinkPk classes; a fifth one,
            // LinkPkCommVerNotifyBean, comes from "nu" further down, not from an apk* key.
            case "apkb": return new LinkPkBroadcastBean(map);
            case "apkn": return new LinkPkNotifyBean(map);
            case "apks": return new LinkPkCmmResp(map);
            case "apkt": return new LinkPkStateBean(map);
            case "bandisplay": return new BanDisplayBean(map);
            case "bc_buy_deserve": return new DeserveBean(map);
            case "bgrnk": return new BgrnkBean(map);
            case "bgrnkitem": return new BgrnkItemBean(map);
            case "blab": return new BlabBean(map);
            // blst builds MemberBadgeInfoBean; the other badge-named class, HandleBadgeResultBean,
            // comes from obres, an unrelated key.
            case "blst": return new MemberBadgeInfoBean(map);
            // brafasn and brafsn differ by one letter and build different classes,
            // LotteryUserBoomNotifyBean and LotteryBoomNotifyBean; a typo in either key gives null
            // rather than the other bean.
            case "brafasn": return new LotteryUserBoomNotifyBean(map);
            case "brafsn": return new LotteryBoomNotifyBean(map);
            case "ccgh": return new CcghBean(map);
            case "cdcp": return new ColorDanmuBean(map);
            case "cden": return new CdenSerialBean(map);
            case "cgbc": return new EnergyAnchorTaskBroadcastBean(map);
            // chatmessage and chatmsg are different keys with different beans: "ChatMessage"
            // lowercases to the first and builds DanmukuBean, "CHATMSG" to the second and builds
            // ChatMsgBean.
            case "chatmessage": return new DanmukuBean(map);
            case "chatmsg": return new ChatMsgBean(map);
            case "chatres": return new ChatResBean(map);
            case "clubcall": return new TribeCallWelcomeBean(map);
            case "cpb": return new LinkMicBroadcastBean(map);
            case "cpcres": return new LinkMicCommandResBean(map);
            case "cpn": return new LinkMicNotifyBean(map);
            case "cps_get_promote_count_res": return new CpsGamePromoteCountBean(map);
            case "cps_promote": return new CPSPromoteAlertBean(map);
            case "cps_promote_res": return new CpsGamePromoteBean(map);
            case "cthn": return new CategoryHornBean(map);
            case "cthnres": return new LoudSpeakerDanmuResBean(map);
            // ctl, ctp and cts build the Energy task classes; the ittl, ittp and itts cases below
            // follow the same l, p, s endings with the Intimate task classes.
            case "ctl": return new EnergyTaskListBean(map);
            case "ctp": return new EnergyTaskBean(map);
            case "cts": return new EnergyTaskStatusBean(map);
            case "device_ss": return new EnergyDeviceStatus(map);
            // dgb builds GiftNewBroadcastBean, dgn builds GiftBroadcastBean and dgbc builds
            // DgbcBean; the keys differ by a single letter, so swapping two of them hands a
            // message to the wrong class with no error.
            case "dgb": return new GiftNewBroadcastBean(map);
            case "dgbc": return new DgbcBean(map);
            case "dgn": return new GiftBroadcastBean(map);
            case "donateres": return new RcvGiveYuWanMsgBean(map);
            case "dotdanmudelay": return new DotDanmuDelayBean(map);
            case "dotdanmutime": return new DotDanmuTimeBean(map);
            case "doterror": return new DotErrorBean(map);
            case "dotstat": return new DotStatBean(map);
            case "douyu_music": return new DyMusicBean(map);
            case "drbm": return new DanmuRaffleBeginMsg(map);
            case "err": return new ErrorBean2(map);
            case "error": return new ErrorBean(map);
            case "ews": return new EndWheelSurfBean(map);
            case "faceeffectgift": return new FaceEffectGiftBean(map);
            case "fansdanmuconfig": return new FansDanmuConfigBean(map);
            case "fansgift": return new FansGiftBean(map);
            case "fansrank": return new FansRankBean(map);
            case "fansrankupdate": return new FansRankUpdateBean(map);
            case "first6rmbbroadcast": return new First6RmbBroadcastBean(map);
            case "first6rmbsuc": return new First6RmbSucBean(map);
            case "fullpropbagattention": return new FullPropBagAttentionBean(map);
            case "gb": return new SharkFinChangeBean(map);
            case "gbi": return new GbiBean(map);
            case "gcb": return new VodGiftCountBean(map);
            // ggbb, ggbp and ggbr build GrabBoxBean, BoxGiftResultsBean and BoxResultsBean;
            // GrabBoxDanmuBean comes from gpbc, not from a ggb* key.
            case "ggbb": return new GrabBoxBean(map);
            case "ggbp": return new BoxGiftResultsBean(map);
            case "ggbr": return new BoxResultsBean(map);
            case "gift": return new GiftBean(map);
            case "gift_title": return new GiftTitleBean(map);
            case "gpbc": return new GrabBoxDanmuBean(map);
            case "gpm": return new PromotionGameMsgBean(map);
            // gshb builds HeartBeatBean and keeplive builds KeepLiveBean; they are separate keys
            // and separate classes.
            case "gshb": return new HeartBeatBean(map);
            case "gst": return new GiftComboBean(map);
            case "hhld": return new HhldBean(map);
            case "hhldhvest": return new HhldhvestBean(map);
            case "hhlrank": return new HhlrankBean(map);
            case "hlb": return new HlbBroadcastBean(map);
            case "htp5": return new Htp5Bean(map);
            case "htp5lst": return new Htp5lstBean(map);
            case "hurnk": return new HurnkBean(map);
            case "initcl": return new DanmuSendResponseBean(map);
            case "ittl": return new IntimateTaskListBean(map);
            case "ittp": return new IntimateTaskBean(map);
            case "itts": return new IntimateTaskStatusBean(map);
            case "jtg": return new ReceiveAttackPropBean(map);
            case "keeplive": return new KeepLiveBean(map);
            // The kf* keys, with queuekfres, sessionnotify and socketerr lower down, are the seven
            // keys that build CustomerService* classes. Note the pairing: kfchatmsg builds
            // CustomerServiceChatmsgServiceResBean and kfchatmsgres builds
            // CustomerServiceChatmsgResBean.
            case "kfchangenotify": return new CustomerServiceChangeNotifyBean(map);
            case "kfchatmsg": return new CustomerServiceChatmsgServiceResBean(map);
            case "kfchatmsgres": return new CustomerServiceChatmsgResBean(map);
            case "kfloginres": return new CustomerServiceLoginResBean(map);
            case "knotify": return new KickOutNotifyBean(map);
            case "lda": return new LotteryCheckBean(map);
            // lda, lde, lde_v2, lds and lds_v2 build the Lottery check, end and start classes,
            // each version with its own class; ldu, next, shares the "ld" start but builds
            // LoveFightBarUpdateBean.
            case "lde": return new LotteryEndBean(map);
            case "lde_v2": return new LotteryEndBean_V2(map);
            case "lds": return new LotteryStartBean(map);
            case "lds_v2": return new LotteryStartBean_V2(map);
            // ldu, lgp and lover build the three LoveFight* classes, though only lover reads like
            // its class name.
            case "ldu": return new LoveFightBarUpdateBean(map);
            case "lgp": return new LoveFightGetPropBean(map);
            case "linotify": return new LoginNotifyBean(map);
            // loginres yields RoomBean, not LoginResBean, which belongs to aloginres.
            case "loginres": return new RoomBean(map);
            case "lonotify": return new LogoutNotifyBean(map);
            case "lover": return new LoveFightOverBean(map);
            case "lsas": return new LoveSongAnswerRewardBean(map);
            case "lsds": return new LoveSongDuetBean(map);
            case "memberinfores": return new MemberInfoResBean(map);
            case "msrpn": return new MsrpnBean(map);
            // multiclickres builds ComboGiftResBean while gst builds GiftComboBean; the similar
            // class names belong to unrelated keys.
            case "multiclickres": return new ComboGiftResBean(map);
            case "muteinfo": return new MuteInfoBean(map);
            case "ncrmc": return new NcrmcBean(map);
            case "newblackres": return new BlackResBean(map);
            case "noble_num_info": return new NobleNumInfoBean(map);
            case "notify_cgap": return new NotifyGapBean(map);
            case "novday": return new NovdayBean(map);
            case "novrk": return new NovrkBean(map);
            case "npend": return new PromotionEndBean(map);
            case "npwarn": return new NpwarnBean(map);
            case "ntbi": return new TicketInvalidBean(map);
            case "ntmet": return new NtmetBean(map);
            case "nu": return new LinkPkCommVerNotifyBean(map);
            case "num_online_noble": return new NumOnlineNobleBean(map);
            case "nusrnk": return new NusrnkBean(map);
            case "nusrnkitem": return new NusrnkItemBean(map);
            case "obres": return new HandleBadgeResultBean(map);
            case "ohari": return new OneHourAnchorRankInfo(map);
            case "onlinegift": return new OnlineGiftBean(map);
            case "online_noble_list": return new NobleListBean(map);
            case "online_task_notify": return new OnlineTaskNotifyBean(map);
            case "pkltke": return new PkltkeBean(map);
            case "pkrnk": return new PkrnkBean(map);
            case "pkrnkitem": return new PkrnkItemBean(map);
            case "pma2": return new GoogleDfpPmaBean(map);
            // pma2 and pma3 build two different classes; there is no plain "pma" case, so that key
            // falls to default and returns null.
            case "pma3": return new AdVideoPmaBean(map);
            case "pnotify": return new NotSpeakNotifyBean(map);
            case "pqas": return new QuestionResultBean(map);
            case "pqs": return new ShowQuestionBean(map);
            // Only promotionviewer matches its class name; the other Promotion* beans come from
            // npend, synpts and gpm.
            case "promotionviewer": return new PromotionViewerBean(map);
            case "qausrespond": return new RankContributionBean(map);
            // QuizUserEarn, RankBean and VodRankUserInfo from the bean package have no case here;
            // they take no map and do not extend Response, so instanceOf never returns them.
            case "quen": return new QuizUserEarnNotify(map);
            case "queuekfres": return new CustomerServiceQueueResBean(map);
            case "quizprn": return new QuizePlayerResultNotify(map);
            case "quiz_audit": return new QuizThemeAuditBean(map);
            case "qzembls": return new QuizEarnMaxBroadcast(map);
            case "rafowif": return new LotteryAcInfoBean(map);
            case "rafusif": return new LotteryRaffUserInfoBean(map);
            case "ranklist": return new RankListBean(map);
            case "rankup": return new RankUpBean(map);
            case "rawp": return new RawpBean(map);
            case "rbce": return new RbceSerialBean(map);
            // redirect builds EmperorPushBean; the key and the class name share nothing, so look
            // up the case rather than guessing from either.
            case "redirect": return new EmperorPushBean(map);
            case "rii": return new RoomIllegalNotifyBean(map);
            case "rnewbc": return new RnewbcBroadcastBean(map);
            case "rquiziln": return new RoomQuizInfoListNotify(map);
            case "rquizisn": return new RoomQuizInfoStatusNotify(map);
            case "rsm": return new RoomSuperMessageBean(map);
            case "rss": return new LiveStatusBean(map);
            // rtmp60 builds MomentPrevMsg, and wdf_video near the end builds MomentPrevAnchorMsg.
            case "rtmp60": return new MomentPrevMsg(map);
            case "ruclp": return new SupportBean(map);
            // RushTopCBean only stores the map and sets RUSHTOPC, so anything this message carries
            // is reachable only through mData.
            case "rushtopc": return new RushTopCBean(map);
            case "scenechange": return new SceneChangeBean(map);
            case "sessionnotify": return new CustomerServiceNotifyResBean(map);
            case "setadminres": return new AdminBean(map);
            case "setmsggroup": return new SetMsgGroupBean(map);
            case "show": return new ShowBean(map);
            case "showend": return new ShowEndBean(map);
            // slta and tlta build SltaBean and TltaBean, which have the same exp and st fields but
            // set different Type constants and call different MessagePack methods, so the two stay
            // distinguishable after construction.
            case "slta": return new SltaBean(map);
            case "smrgywrv2": return new ShopBrodacastBean(map);
            case "socketerr": return new CustomerServiceNetworkResBean(map);
            case "spbc": return new GiftGlobalBean(map);
            case "speakonlyfans": return new SpeakOnlyFansBean(map);
            case "srres": return new ShareRoomResBean(map);
            case "ssd": return new SuperDanmuBean(map);
            case "sssrres": return new ScreenShotShareBean(map);
            case "svsnres": return new ShareVideoSuccessNotify(map);
            case "sws": return new StartWheelSurfBean(map);
            case "synexp": return new SynexpUpdateBean(map);
            case "synfim": return new SynfimBean(map);
            case "synfimd": return new SynfimdBean(map);
            case "synpts": return new PromotionAnchorBean(map);
            case "task_audit": return new EnergyAnchorTaskAuditBean(map);
            case "task_pprs": return new EnergyPenSuccess(map);
            // task_qmap, qmar, qmcd, qmii, qmir, qmte and qmts all build InteractAnchorAcceptBean,
            // and qmbo, qmeo and qmyq all build InteractTaskStatusBean. Only the map is passed,
            // not the key, so the class alone does not tell which key produced an object.
            case "task_qmap": return new InteractAnchorAcceptBean(map);
            case "task_qmar": return new InteractAnchorAcceptBean(map);
            case "task_qmbo": return new InteractTaskStatusBean(map);
            case "task_qmcd": return new InteractAnchorAcceptBean(map);
            case "task_qmeo": return new InteractTaskStatusBean(map);
            case "task_qmii": return new InteractAnchorAcceptBean(map);
            case "task_qmir": return new InteractAnchorAcceptBean(map);
            case "task_qmra": return new InteractAnchorAuditBean(map);
            case "task_qmte": return new InteractAnchorAcceptBean(map);
            case "task_qmts": return new InteractAnchorAcceptBean(map);
            case "task_qmyq": return new InteractTaskStatusBean(map);
            case "tcremind": return new TCRemindBean(map);
            case "thirdblackres": return new ThirdBlackResBean(map);
            case "tlta": return new TltaBean(map);
            case "ubsc": return new UbscBean(map);
            // uenter builds UserEnterBean while userenter further down builds RoomWelcomeMsgBean;
            // the longer key does not reach the class with the matching name.
            case "uenter": return new UserEnterBean(map);
            case "ulnotify": return new UserListNotifyBean(map);
            // ul_ranklist builds DayRankListChangeBean, separate from ranklist, which builds
            // RankListBean.
            case "ul_ranklist": return new DayRankListChangeBean(map);
            case "upbc": return new UpbcBean(map);
            case "upgrade": return new UpGradeBean(map);
            case "userenter": return new RoomWelcomeMsgBean(map);
            case "uvai": return new VideoInfobean(map);
            // Most v* keys build Video* classes, with two exceptions: vchatreportres builds
            // ChatReportRes and vrln builds VodRankUpdateInfoBean; uvai, which does not start with
            // v, builds VideoInfobean.
            case "vchatmsg": return new VideoChatMsgBroadcast(map);
            case "vchatmsgres": return new VideoChatMsgRes(map);
            case "vchatreportres": return new ChatReportRes(map);
            case "verr": return new VideoError(map);
            case "vgb": return new VideoGiftNotifyMsgBean(map);
            case "vloginres": return new VideoLoginRes(map);
            case "vmeminfo": return new VideoMemberInfo(map);
            case "vmute": return new VideoMuteBean(map);
            case "vrln": return new VodRankUpdateInfoBean(map);
            case "vtfn": return new VideoTaskFinishNotify(map);
            case "wdf_video": return new MomentPrevAnchorMsg(map);
            case "wsi": return new WheelSurfInfoBean(map);
            case "wsp": return new WheelSurfProgressBean(map);
            case "yuwan": return new YuwanBean(map);
            // Callers get Object and must check it before casting: instanceOf("YUWAN", map)
            // returns a YuwanBean that can be cast to Response, while instanceOf("xyz", map)
            // returns null, which a cast lets through but a method call on it then throws.
            default: return null;
        }
    }
}
