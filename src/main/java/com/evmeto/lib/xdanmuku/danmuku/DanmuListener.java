/*
 * Defines a base listener with one public void callback per kind of danmu-room message, each with
 * an empty body, so a subclass overrides only the events it handles and every other event is
 * silently dropped. Most callbacks take a single bean for one message type. A few also take a
 * String tag or a boolean flag, and three take no argument at all. The class has no fields, keeps
 * no state and enforces no order of calls, so any ordering between events is up to the code that
 * invokes them. Being abstract with no abstract methods, it cannot be instantiated directly, but
 * an empty anonymous subclass compiles and ignores everything.
 */
package com.evmeto.lib.xdanmuku.danmuku;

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
import com.evmeto.lib.xdanmuku.bean.BlabBean;
import com.evmeto.lib.xdanmuku.bean.BlackResBean;
import com.evmeto.lib.xdanmuku.bean.BoxGiftResultsBean;
import com.evmeto.lib.xdanmuku.bean.BoxResultsBean;
import com.evmeto.lib.xdanmuku.bean.BusinessBaseTypeBean;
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
import com.evmeto.lib.xdanmuku.bean.LinkMicBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicCommandResBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkCmmResp;
import com.evmeto.lib.xdanmuku.bean.LinkPkCommVerNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkStateBean;
import com.evmeto.lib.xdanmuku.bean.LiveStatusBean;
import com.evmeto.lib.xdanmuku.bean.LoginQueueResBean;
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
import com.evmeto.lib.xdanmuku.bean.LoveSongAnswerRewardBean;
import com.evmeto.lib.xdanmuku.bean.LoveSongDuetBean;
import com.evmeto.lib.xdanmuku.bean.MemberBadgeInfoBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoResBean;
import com.evmeto.lib.xdanmuku.bean.MemberRankInfoBean;
import com.evmeto.lib.xdanmuku.bean.MomentPrevAnchorMsg;
import com.evmeto.lib.xdanmuku.bean.MomentPrevMsg;
import com.evmeto.lib.xdanmuku.bean.MsrpnBean;
import com.evmeto.lib.xdanmuku.bean.MuteInfoBean;
import com.evmeto.lib.xdanmuku.bean.NcrmcBean;
import com.evmeto.lib.xdanmuku.bean.NobleListBean;
import com.evmeto.lib.xdanmuku.bean.NobleNumInfoBean;
import com.evmeto.lib.xdanmuku.bean.NotifyGapBean;
import com.evmeto.lib.xdanmuku.bean.NovdayBean;
import com.evmeto.lib.xdanmuku.bean.NovrkBean;
import com.evmeto.lib.xdanmuku.bean.NpwarnBean;
import com.evmeto.lib.xdanmuku.bean.NtmetBean;
import com.evmeto.lib.xdanmuku.bean.NumOnlineNobleBean;
import com.evmeto.lib.xdanmuku.bean.NusrnkBean;
import com.evmeto.lib.xdanmuku.bean.OneHourAnchorRankInfo;
import com.evmeto.lib.xdanmuku.bean.OnlineGiftBean;
import com.evmeto.lib.xdanmuku.bean.OnlineTaskNotifyBean;
import com.evmeto.lib.xdanmuku.bean.OwnerComeBackBean;
import com.evmeto.lib.xdanmuku.bean.OwnerLeaveBean;
import com.evmeto.lib.xdanmuku.bean.PkltkeBean;
import com.evmeto.lib.xdanmuku.bean.PkrnkBean;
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
import com.evmeto.lib.xdanmuku.bean.UbscBean;
import com.evmeto.lib.xdanmuku.bean.UpGradeBean;
import com.evmeto.lib.xdanmuku.bean.UpbcBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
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

/**
 * Package: com.evmeto.lib.xdanmuku.danmuku
 * ClassName: DanmuListener
 * Function: 弹幕监听器
 */
public abstract class DanmuListener {
    /**
     * Receives an int code together with a RoomBean. The default ignores both, and nothing here
     * checks a range for code or tests roombean for null. An override that reads either value must
     * decide for itself what a failure code or a missing room means.
     */
    public void onConnect(int code, RoomBean roombean) {
    }

    /**
     * Takes no argument, so an override cannot learn the cause of the disconnect from this call.
     * Because the default does nothing, a subclass holding per-connection state is not prompted to
     * clear it unless it overrides this method.
     */
    public void onDisconnect() {
    }

    /**
     * Distinct from the send callbacks that follow: each takes its own bean type. Overriding this
     * one leaves the others as no-ops.
     */
    public void onRoomSendResponse(DanmuSendResponseBean bean) {
    }

    /**
     * Receives a ChatResBean, not the DanmuSendResponseBean of the method above. Handling both
     * kinds of send result needs two separate overrides.
     */
    public void onDanmuSendSuccess(ChatResBean bean) {
    }

    public void onSendBroadcastDanmuResponse(SharkFinChangeBean sharkFinChangeBean) {
    }

    /**
     * Overloaded with the DanmukuBean version further down. Java picks between them at compile
     * time from the static type of the argument: a ChatMsgBean reaches this method and a
     * DanmukuBean reaches the other. Overriding only one leaves the other a silent no-op.
     */
    public void onDanmakuReceived(ChatMsgBean chatmsg) {
    }

    public void onRoomSuperMessage(RoomSuperMessageBean bean) {
    }

    /**
     * First of two overloads sharing this name. A GiftBroadcastBean argument is routed here by its
     * static type, and a GiftNewBroadcastBean goes to the next method. Both need overriding if
     * both message forms matter.
     */
    public void onRcvGiveGiftMsgReceived(GiftBroadcastBean giftbroadcastbean) {
    }

    /**
     * Overload partner of the method above, selected when the argument's static type is
     * GiftNewBroadcastBean. Its body is likewise empty, so unhandled new-style gift broadcasts
     * disappear without trace.
     */
    public void onRcvGiveGiftMsgReceived(GiftNewBroadcastBean giftNewBroadcastBean) {
    }

    public void onRcvGiveGlobalGiftMsgReceived(GiftGlobalBean giftGlobalbean) {

    }

    public void onRcvGiveYuWanMsgReceived(RcvGiveYuWanMsgBean rcvGiveYuWanMsgBean) {

    }

    /**
     * Besides the RoomIllegalNotifyBean, the caller supplies a boolean isShowDanmu. The default
     * ignores it, so the flag only has an effect inside an override that reads it.
     */
    public void onRcvRiiReceived(RoomIllegalNotifyBean bean, boolean isShowDanmu) {

    }

    /**
     * One of two overloads: a RoomWelcomeMsgBean argument arrives here. A UserEnterBean goes to
     * the next method, so a subclass that wants every welcome must override both.
     */
    public void onRcvRoomWelcomeMsgReceived(RoomWelcomeMsgBean bean) {
    }

    /**
     * Overload partner of the method above, chosen for a UserEnterBean argument. Overriding it
     * does not change how RoomWelcomeMsgBean arrivals are handled.
     */
    public void onRcvRoomWelcomeMsgReceived(UserEnterBean bean) {
    }

    public void onRoomSendDanmuRetrun(DanmukuBean returnmsg) {
    }

    public void onRoomGiftTimeReturn(GiftBean giftbean) {
    }

    public void onRoomYuWanReturn(YuwanBean bean) {
    }

    /**
     * The default swallows the ErrorBean. Any error delivered to a listener that does not override
     * this method is lost with no log or exception.
     */
    public void onError(ErrorBean errorbean) {

    }

    /**
     * Partner overload of the ChatMsgBean version of onDanmakuReceived, chosen when the argument
     * is statically a DanmukuBean. Each overload must be overridden on its own.
     */
    public void onDanmakuReceived(DanmukuBean danmaku) {

    }

    /**
     * Empty by default, so a subclass that wants to track keep-live arrivals, for example to time
     * out a stalled link, has to override it.
     */
    public void onRcvRoomKeepLiveReceived(KeepLiveBean keepLiveBean) {

    }

    public void onOwnerComeBackReceived(OwnerComeBackBean comebackbean) {

    }

    public void onOwnerLeaveReceived(OwnerLeaveBean leavebean) {

    }

    public void onLiveStatusReceived(LiveStatusBean livebean) {

    }

    public void onNotifyGapReceived(NotifyGapBean notifbean) {

    }

    public void onOnlineGiftReceived(OnlineGiftBean bean) {

    }

    public void onDeserveReceived(DeserveBean bean) {

    }

    public void onGiftTitleReceived(GiftTitleBean bean) {

    }

    public void onRankUpReceived(RankUpBean bean) {

    }

    public void onNtmetBeanReceived(NtmetBean bean) {

    }

    public void onShareRoomResponse(ShareRoomResBean bean) {

    }

    public void onShowEndReceived(ShowEndBean bean) {

    }

    public void onSuperBannResponse(SuperBannResBean bean) {

    }

    public void onSuperDanmu(SuperDanmuBean bean) {

    }
    /**
     * An override must use this exact spelling, onColorDanmuRecevied, to replace the default. This
     * is also a different method from onRcvColorfulDanmaConfig, which takes a CdenSerialBean.
     */
    public void onColorDanmuRecevied(ColorDanmuBean bean) {

    }
    /**
     * The box result and the box gift result arrive through two separately named methods with
     * different bean types. The second of them is spelled onBoxGiftResultsRccevied, and an
     * override must match that spelling exactly.
     */
    public void onBoxResultsRecevied(BoxResultsBean bean){

    }

    public void onBoxGiftResultsRccevied(BoxGiftResultsBean bean){

    }
    public void onClickSupportReceived(SupportBean bean){

    }

    public void onRcvCategoryHorn(CategoryHornBean bean) {

    }

    public void onRcvSetMsgGroup(SetMsgGroupBean bean) {

    }

    public void onShowLogInfo(ShowBean bean) {

    }

    public void onRcvBlabMsg(BlabBean bean) {

    }

    public void onRcvAdVideoPmaMsg(AdVideoPmaBean bean) {

    }

    public void onMuteInfoResponse(MuteInfoBean bean) {

    }


    public void onDanmuRaffleBeginMsg(DanmuRaffleBeginMsg bean) {

    }

    public void onAdminChangeResponse(AdminBean bean) {

    }

    public void onReceiveShowQuestionBean(ShowQuestionBean bean){

    }
    public void onReceiveQuestionResult(QuestionResultBean bean){

    }
    public void onRcvComboGiftRes(ComboGiftResBean bean) {

    }

    public void onRcvFaceEffectGift(FaceEffectGiftBean bean) {

    }

    /**
     * The grab-box event and its danmu counterpart use separate methods, GrabBoxBean here and
     * GrabBoxDanmuBean below. Handling one does not handle the other.
     */
    public void onGrabBoxRecevice(GrabBoxBean bean) {

    }

    public void onGrabBoxDanmuRccevied(GrabBoxDanmuBean bean) {

    }

    public void onMemberInfoResponse(MemberInfoResBean bean) {

    }

    public void onRcvFansDanmuConfig(FansDanmuConfigBean bean) {

    }

    public void onRcvFansGift(FansGiftBean bean) {

    }

    public void onNcrmcResponse(NcrmcBean bean) {

    }

    public void onRcvFullPropBagAttention(FullPropBagAttentionBean bean) {

    }

    public void onRcvNumOnlineNobleBean(NumOnlineNobleBean bean) {

    }

    public void onRcvNobleListBean(NobleListBean bean) {

    }

    public void onRcvGbi(GbiBean bean) {

    }

    public void onRcvWheelSurfInfoBean(WheelSurfInfoBean bean) {

    }

    public void onRcvWheelSurfProgressBean(WheelSurfProgressBean bean) {

    }

    public void onRcvEndWheelSurfBean(EndWheelSurfBean bean) {

    }

    public void onRcvStartWheelSurfBean(StartWheelSurfBean bean) {

    }

    public void onPromotionAnchorBeanReceived(PromotionAnchorBean bean) {

    }

    public void onPromotionViewBeanReceived(PromotionViewerBean bean) {

    }

    public void onPromotionEndBeanReceived(PromotionEndBean bean) {

    }

    public void onRcvPromotionGame(PromotionGameMsgBean bean) {

    }

    public void onRcvCPSPromoteAlert(CPSPromoteAlertBean bean) {

    }

    public void onRcvCpsGamePromote(CpsGamePromoteBean bean) {

    }

    public void onRcvCpsGamePromoteCount(CpsGamePromoteCountBean bean) {

    }

    public void onUpGradeReceived(UpGradeBean upGradeBean) {

    }

    /**
     * The first of three black-list result callbacks, each with its own bean type:
     * AliBlackResBean, BlackResBean and ThirdBlackResBean. A subclass must override each one it
     * needs.
     */
    public void onAliBlackResReceived(AliBlackResBean aliBlackResBean) {

    }

    public void onSendBlackResponse(BlackResBean blackResBean) {

    }

    public void onThirdBlackReceived(ThirdBlackResBean thirdBlackResBean) {

    }

    public void onSendAdminNotify(AdminNotifyBean adminNotifyBean) {

    }

    public void onReceivePenSuccess(EnergyPenSuccess energyPenSuccess) {

    }

    public void onRcvSendLoudspeakerRes(LoudSpeakerDanmuResBean bean) {

    }

    public void onReceiveInteractMessage(InteractTaskStatusBean bean) {

    }

    public void onReceiveEnergyDeviceStatus(EnergyDeviceStatus bean) {

    }

    public void onReceiveEnergyTask(EnergyTaskBean energyTaskBean) {

    }

    public void onReceiveEnergyTaskStatus(EnergyTaskStatusBean energyTaskStatusBean) {

    }

    public void onReceiveEnergyTaskList(EnergyTaskListBean energyTaskListBean) {

    }

    public void onReceiveEnergyAnchorTaskAuditBean(EnergyAnchorTaskAuditBean bean) {

    }

    public void onReceiveEnergyAnchorTaskBroadcastBean(EnergyAnchorTaskBroadcastBean bean) {

    }

    public void onReceiveAnchorAuditStatus(InteractAnchorAuditBean interactAnchorAuditBean) {

    }

    public void onReceiveAnchorTaskStatus(InteractAnchorAcceptBean interactAnchorAcceptBean) {

    }

    public void onReceiveFirst6RmbBroadcastBean(First6RmbBroadcastBean first6RmbBroadcastBean) {

    }

    public void onReceiveFirst6RmbSucBean(First6RmbSucBean first6RmbSucBean) {

    }


    public void onRcvAttackProp(ReceiveAttackPropBean bean) {

    }

    public void onReceiveTCRemind(TCRemindBean tcRemindBean){

    }

    public void onTicketInValidate(TicketInvalidBean ticketInvalidBean){

    }

    public void onRcvMsrpnBean(MsrpnBean msrpnBean){

    }

    public void onRcvHandleBadgeResult(HandleBadgeResultBean handleBadgeResultBean){

    }

    public void onRcvMemberRankInfoBean(MemberRankInfoBean memberRankInfoBean){

    }

    /**
     * Receives a RankListBean. The other rank callbacks in this class take different bean types
     * and are not reached by this override.
     */
    public void onRoomRankListResponse(RankListBean rankListBean) {

    }

    public void onRcvMemberBadgeList(MemberBadgeInfoBean memberBadgeInfoBean){

    }

    public void onDayRankListChangeBean(DayRankListChangeBean dayRankListChangeBean){

    }

    public void onRcvRankContributionBean(RankContributionBean rankContributionBean){

    }

    public void onRcvOneHourAnchorRankInfo(OneHourAnchorRankInfo info) {

    }

    public void onReceiveSltaBean(SltaBean sltaBean){

    }

    public void onReceiveTltaBean(TltaBean tltaBean){

    }

    public void onReceiveMomentAnchorPrev(MomentPrevAnchorMsg msg) {

    }

    public void onReceiveMomentPrev(MomentPrevMsg msg) {

    }


    public void onReceiveVideoInfo(VideoInfobean bean) {

    }

    public void onReceiveVideoGiftCountInfo(VodGiftCountBean bean) {

    }


    public void onReceiveVideoRankInfo(VodRankUpdateInfoBean info) {

    }

    /**
     * Takes no argument, so an override gets only the fact that the event occurred, with no data
     * to inspect.
     */
    public void onReceiveAccoutVerify() {

    }

    public void onReceiveOnlineTaskNotify(OnlineTaskNotifyBean bean) {

    }

    public void onShareVideoSuccess(ShareVideoSuccessNotify bean) {

    }

    public void onReceiveVideoTaskFinishNotify(VideoTaskFinishNotify bean) {

    }

    public void onReceiveBanDisplayBean(BanDisplayBean bean) {

    }

    /**
     * Starts a group of four separately named callbacks taking DotStatBean, SpeakOnlyFansBean,
     * DotErrorBean, DotDanmuTimeBean and DotDanmuDelayBean. None of them forwards to another.
     */
    public void onReceiveDotStatBean(DotStatBean dotStatBean){

    }

    public void onReceiveSpeakOnlyFansBean(SpeakOnlyFansBean speakOnlyFansBean){

    }

    public void onDotError(DotErrorBean dotErrorBean){

    }

    public void onDotDanmuTime(DotDanmuTimeBean dotDanmuTimeBean){

    }

    public void onDotDanmuDelay(DotDanmuDelayBean dotDanmuDelayBean){

    }

    public void onReceiveDyMusicBean(DyMusicBean bean){

    }

    /**
     * Besides the bean, the caller passes a String tag. Nothing here restricts its values or tests
     * it for null, and the default ignores it. An override that branches on tag must handle
     * unexpected or absent values itself.
     */
    public void  onReceiveBusinessBaseTypeBean(BusinessBaseTypeBean businessBaseTypeBean,String tag){

    }

    public void onReceiveRawpBean(RawpBean rawpBean){

    }

    public void onReceiveLoginQueueResBean(LoginQueueResBean loginQueueResBean){

    }

    public void onReceiveNpwarnBean(NpwarnBean npwarnBean){

    }
    /**
     * First of five link-pk callbacks, each with a distinct bean type for notification, version
     * notice, command response, broadcast and state. Each is a no-op until overridden.
     */
    public void onReceiveLinkPkNotification(LinkPkNotifyBean bean) {

    }

    public void onReceiveLinkPkVersionNotify(LinkPkCommVerNotifyBean bean) {

    }

    public void onReceiveLinkPkCommandResp(LinkPkCmmResp bean) {

    }

    public void onReceiveLinkPkBroadcast(LinkPkBroadcastBean bean) {

    }

    public void onReceiveLinkPkState(LinkPkStateBean bean) {

    }

    /**
     * The link-mic callbacks mirror the link-pk ones with their own bean types for notification,
     * command result and broadcast. Overriding a link-pk method has no effect on them.
     */
    public void onRcvLinkMiNotification(LinkMicNotifyBean bean) {

    }

    public void onRcvLinkCommandResult(LinkMicCommandResBean bean) {

    }

    public void onRcvLinkMiBroadcast(LinkMicBroadcastBean bean) {

    }

    public  void  onReceiveLotteryBoomNotifyBean(LotteryBoomNotifyBean  bean) {

    }

    public  void  onReceiveLotteryUserBoomNotifyBean(LotteryUserBoomNotifyBean  bean) {

    }

    public  void onReceiveLotteryRaffUserInfoBean(LotteryRaffUserInfoBean  bean) {

    }

    /**
     * The original and _V2 lottery start events are distinct method names, not overloads. A
     * subclass overriding only this one never sees LotteryStartBean_V2 messages, and the reverse
     * also holds.
     */
    public  void onReceiveLotteryStartBean(LotteryStartBean bean) {

    }

    /**
     * Same split as the start events: LotteryEndBean arrives here and LotteryEndBean_V2 arrives at
     * onReceiveLotteryEndBean_V2. Each needs its own override.
     */
    public  void onReceiveLotteryEndBean(LotteryEndBean bean) {

    }

    public  void onReceiveLotteryStartBean_V2(LotteryStartBean_V2 bean) {

    }

    public  void onReceiveLotteryEndBean_V2(LotteryEndBean_V2 bean) {

    }

    public  void onReceiveLotteryAcInfoBean(LotteryAcInfoBean bean) {

    }

    public  void  onReceiveLotteryCheckBean(LotteryCheckBean  bean) {

    }

    public void onRcvVideoMemberInfo(VideoMemberInfo bean) {

    }

    public void onRcvVideoError(VideoError bean) {

    }

    /**
     * Carries a boolean isAnchor along with the VideoLoginRes. The default discards both, so any
     * per-role handling has to live in an override.
     */
    public void onRcvVideoLoginRes(VideoLoginRes bean, boolean isAnchor) {

    }

    public void onRcvVideoChatMsgRes(VideoChatMsgRes bean) {

    }

    public void onRcvVideoChatMsgBroadcast(VideoChatMsgBroadcast bean) {

    }

    public void onRcvVideoGiftNotifyMsgBroadcast(VideoGiftNotifyMsgBean bean) {

    }

    public void onRcvVideoChatReportRes(ChatReportRes bean) {

    }

    /**
     * Like the other tagged callbacks, this passes a String tag with the bean. The default neither
     * checks the tag nor uses it.
     */
    public void onReceiveCcghBean(CcghBean bean, String tag){

    }

    public void onRcvVideoMuteBean(VideoMuteBean bean) {

    }

    public void onRcvSynexpUpdateRes(SynexpUpdateBean bean) {

    }

    public void onRcvSynfim(SynfimBean bean) {

    }

    public void onRcvSynfimd(SynfimdBean bean) {

    }

    public void onReceiveUbscBean(UbscBean bean) {

    }

    public void onReceiveHurnkBean(HurnkBean bean,String tag) {

    }

    public void onReceiveLoveFightBarUpdate(LoveFightBarUpdateBean bean) {

    }

    public void onReceiveLoveFightGetProp(LoveFightGetPropBean bean) {

    }

    /**
     * Has no parameter, unlike the neighbouring love-fight callbacks that take beans. Only the
     * occurrence of the event reaches an override.
     */
    public void onReceiveLoveFightOver() {

    }

    public void onReceiveLoveSongDuetBean(LoveSongDuetBean bean) {

    }

    public void onReceiveLoveSongAnswerRewardBean(LoveSongAnswerRewardBean bean) {

    }

    /**
     * The parameter is named bgrnkBean but its type is HlbBroadcastBean, and the type decides
     * which messages arrive. A BgrnkBean goes to onReceiveBgrnk instead.
     */
    public void onReceiveHlbBroadcast(HlbBroadcastBean bgrnkBean,String tag) {

    }

    public void onRcvColorfulDanmaConfig(CdenSerialBean bean) {

    }

    public void onGiftSerialReceived(RbceSerialBean bean) {

    }

    /**
     * First of several tagged rank-style callbacks, for BgrnkBean, PkrnkBean, RushTopCBean,
     * NovrkBean, NovdayBean, NusrnkBean, PkltkeBean, Htp5Bean and Htp5lstBean. Each takes a bean
     * plus a String tag that the default ignores.
     */
    public void onReceiveBgrnk(BgrnkBean bgrnkBean,String tag) {

    }

    public void onReceivePkrnkBean(PkrnkBean bean,String tag) {

    }

    public void onReceiveRushTopCBean(RushTopCBean bean,String tag) {

    }

    public void onReceiveNovrkBean(NovrkBean bean,String tag) {

    }

    public void onReceiveNovdayBean(NovdayBean bean,String tag) {

    }

    public void onReceiveNusrnkBean(NusrnkBean bean,String tag) {

    }

    public void onReceivePkltke(PkltkeBean bean,String tag) {

    }

    public void onReceiveHtp5Bean(Htp5Bean bean,String tag) {

    }

    public void onReceiveHtp5lst(Htp5lstBean bean,String tag) {

    }

    public void onRcvScreenShotShareBean(ScreenShotShareBean bean) {

    }

    /**
     * First of four Anu callbacks, for AnurkBean, AnultpBean, AnusumBean and AnubufBean. Unlike
     * the tagged rank callbacks above, they take only the bean.
     */
    public void onReceiveAnurkBean(AnurkBean bean){

    }

    public void onReceiveAnultpBean(AnultpBean bean){

    }

    public void onReceiveAnusumBean(AnusumBean bean){

    }

    public void onReceiveAnubufBean(AnubufBean bean){

    }

    public void onRcvAnbcBean(AnbcBean bean){

    }

    public void onRcvRnewbcBean(RnewbcBroadcastBean bean){

    }

    public void onRcvEmperorPushBean(EmperorPushBean bean){

    }

   /**
    * The narrower indentation of this method and the next has no effect on behaviour. Both are
    * ordinary empty overridable callbacks like the rest.
    */
   public void onReceiveSceneChange(SceneChangeBean bean) {

   }

   public void onReceiveGoogleDfpPmaInfo(GoogleDfpPmaBean bean) {

   }

    public void onRcvDgbcRes(DgbcBean bean) {

    }

    public void onRcvUpbcRes(UpbcBean bean) {

    }

    public void onReceiveNobleNumInfoBean(NobleNumInfoBean bean) {

    }

    public void onReceiveQuizThemeAudit(QuizThemeAuditBean bean){

    }

    public void onReceiveHhldBroadcast(HhldBean bean) {

    }

    public void onReceiveHhldhvestBroadcast(HhldhvestBean bean) {

    }

    public void onReceiveHhlrankBroadcast(HhlrankBean bean) {

    }

    /**
     * The quiz notifications are split across separately named methods for user earnings, player
     * results, room status, room list and earn-max broadcasts. Each must be overridden
     * individually.
     */
    public void onReceiveQuizUserEarnNotify(QuizUserEarnNotify notify) {

    }

    public void onReceiveQuizePlayerResultNotify(QuizePlayerResultNotify notify) {

    }

    public void onReceiveRoomQuizInfoStatusNotify(RoomQuizInfoStatusNotify notify) {

    }

    public void onReceiveRoomQuizInfoListNotify(RoomQuizInfoListNotify notify) {

    }

    public void onReceiveShopBrodacast(ShopBrodacastBean bean) {

    }

    public void onReceiveQuizEarnMaxBroadcastNotify(QuizEarnMaxBroadcast notify) {

    }

    /**
     * Both this method and the next name their parameter fansRankBean, but the types differ:
     * FansRankBean here and FansRankUpdateBean below. Which method runs depends on the type, not
     * the name.
     */
    public void onRcvFansRankBean(FansRankBean fansRankBean) {

    }

    public void onRcvFansRankUpdate(FansRankUpdateBean fansRankBean) {

    }

    public void onReceiveAnndayBean(AnndayBean bean){

    }

    /**
     * Intimate task status, single task and task list come through three callbacks with distinct
     * bean types. All three are no-ops by default.
     */
    public void onReceiveIntimateTaskStatus(IntimateTaskStatusBean bean) {

    }

    public void onReceiveIntimateTask(IntimateTaskBean bean) {

    }

    public void onReceiveIntimateTaskList(IntimateTaskListBean bean) {

    }

    /**
     * Last callback in the class. Like every other, it has an empty body, so a GiftComboBean
     * delivered to a listener without an override is discarded.
     */
    public void onRcvGiftComboTimeList(GiftComboBean bean) {

    }
}
