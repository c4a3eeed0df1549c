/*
 * Wraps the native danmu engine JniDanmu in one process-wide client that sends commands on a
 * private worker thread and turns received messages into listener callbacks. Requests are posted
 * to a Handler on a HandlerThread, so they reach the engine one at a time and in the order they
 * were issued. Many of them pack a key/value map with getSendToServerInfo and then call
 * sendInfoToServer. Incoming text goes to MyDanmuListener.onMessage, which decodes it with
 * MessageDecode and routes the bean by message type and class, sometimes also as an older
 * MessagePack form. getInstance creates the client on demand; release queues the engine release,
 * ends the thread and clears the singleton.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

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
import com.evmeto.lib.xdanmuku.bean.LinkPkCommandBean;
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
import com.evmeto.lib.xdanmuku.bean.ShowEndBean;
import com.evmeto.lib.xdanmuku.bean.ShowQuestionBean;
import com.evmeto.lib.xdanmuku.bean.SignalingControlBean;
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
import com.evmeto.lib.xdanmuku.utils.MessageDecode;
import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.x.JniAvFormat;
import com.evmeto.lib.xdanmuku.x.JniDanmu;
import com.evmeto.tv.frame.log.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Three threads meet here. Callers invoke the public methods, the worker thread built in the
 * constructor runs every posted command, and onMessage runs on whichever thread the engine or
 * localMkDanmu calls it from. The synchronous helpers, such as authcodeDecode, makeUrl and
 * getSendToServerInfo, call mJniDanmu directly on the caller's thread, so they can run at the same
 * moment as a queued command.
 */
public class DanmukuClient {
	private static final String TAG = "ZC_DanmukuClient";
	public static final int LIVE_TYPE_CAMERA = 2;
	public static final int LIVE_TYPE_SCREEN_SHOT = 1;
	/**
	 * Created lazily by getInstance and cleared when release is called.
	 */
	private static DanmukuClient mDanmukuClient = null;
	/**
	 * Bound to the looper of the worker thread built in the constructor. Posting here is how every
	 * asynchronous command reaches the engine in order. release quits that looper, and after that
	 * nothing posted through this handler runs.
	 */
	private Handler mHandler;
	private JniAvFormat mJniAvFormat;
	/**
	 * The one receiver for decoded messages, replaced as a whole by setListener. While it is null
	 * most branches of onMessage skip their callback. That includes the lottery branches, even
	 * though they deliver through the dispatcher list and not through this field.
	 */
	private DanmuListener mOnDanmuRecvListener = null;
	/**
	 * Kept so that localMkDanmu can feed text through the same decoding and routing used for
	 * messages from the engine.
	 */
	private MyDanmuListener mJniDanmuListener;
	/**
	 * Native engine, created with the context given to the first getInstance call. Queued commands
	 * reach it from the worker thread, while the string and URL helpers call it from the caller's
	 * thread.
	 */
	private JniDanmu mJniDanmu;

	/**
	 * Engine callback that decodes one message and picks its listener callbacks. Within each chain
	 * the instanceof tests run top to bottom and only the first match fires. If a decoded class
	 * extends another listed class, moving a test therefore changes which callback receives it.
	 */
	class MyDanmuListener implements JniDanmu.DanmuInfoListener {

		/**
		 * i is the numeric message type from the engine and s is the raw text. For i equal to 101
		 * or 100 the bean goes through the matching chain. For any other value only an ErrorBean,
		 * with a listener set, gets a callback. Several callbacks also receive s, so the listener
		 * has both the decoded bean and the text it came from.
		 */
		@Override
		public void onMessage(final int i, String s) {
			try {
				// An exception from decoding or dispatch skips the rest of the message. It is only
				// printed, in the catch at the end.
				Object o = MessageDecode.decode(s);
				// Logs the type, the raw text, the decoded object and the current listener for
				// every message, before any routing. A message that matches no branch still leaves
				// a trace at verbose level.
				Logger.verbose(TAG, "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o + "\nRecvListener:" + mOnDanmuRecvListener);

				// Tested before the type, so with a listener set an ErrorBean from either channel
				// goes only to onError. setType stamps i on the bean, so the listener can tell
				// which channel produced the error.
				if (o instanceof ErrorBean && mOnDanmuRecvListener != null) {
					Logger.verbose(TAG, "[ErrorBean]");
					((ErrorBean) o).setType(i);
					mOnDanmuRecvListener.onError((ErrorBean) o);
				} else {
					// Type 101 has this chain and type 100 has the one further down. The two are
					// separate if statements, but i holds one value, so at most one chain runs for
					// a given message.
					if (i == 101) {
						// This test stands alone. After it, the chain starting at the ChatMsgBean
						// test below is still evaluated.
						if (o instanceof DanmukuBean && mOnDanmuRecvListener != null) {
							// Logs the bean itself, in addition to the general log above.
							Logger.verbose(TAG, "" + o);
							mOnDanmuRecvListener.onDanmakuReceived((DanmukuBean) o);
						}
						// A ChatMsgBean is first turned into the older DanmukuBean and reported in
						// that form twice, once as a send return and once as a received danmaku.
						// Only then is the ChatMsgBean itself delivered through the other
						// onDanmakuReceived overload. A listener that handles both overloads
						// therefore sees one chat line twice, with the old form first.
						if (o instanceof ChatMsgBean && mOnDanmuRecvListener != null) {
							ChatMsgBean chatResBean = (ChatMsgBean) o;
							// MessagePack builds the old-style bean from the new one, and both
							// callbacks below receive this same converted object.
							DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean(chatResBean);
							mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
							mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
							mOnDanmuRecvListener.onDanmakuReceived((ChatMsgBean) o);
						}

						else if (o instanceof LiveStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onLiveStatusReceived((LiveStatusBean) o);
						} else if (o instanceof RcvGiveYuWanMsgBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvGiveYuWanMsgReceived((RcvGiveYuWanMsgBean) o);
						} else if (o instanceof GiftBroadcastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvGiveGiftMsgReceived((GiftBroadcastBean) o);
						} else if (o instanceof GiftNewBroadcastBean && mOnDanmuRecvListener != null) {
							// New-style gift broadcasts are delivered as the old GiftBroadcastBean
							// first and then as themselves. Listeners written for either form get
							// the event through the matching overload of onRcvGiveGiftMsgReceived.
							GiftNewBroadcastBean giftNewBroadcastBean = (GiftNewBroadcastBean) o;
							GiftBroadcastBean oldGiftBroadcastBean = MessagePack.getOldGiftBroadcastBean(giftNewBroadcastBean);
							mOnDanmuRecvListener.onRcvGiveGiftMsgReceived(oldGiftBroadcastBean);
							mOnDanmuRecvListener.onRcvGiveGiftMsgReceived(giftNewBroadcastBean);
						} else if (o instanceof GiftGlobalBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvGiveGlobalGiftMsgReceived((GiftGlobalBean) o);
						} else if (o instanceof OnlineGiftBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onOnlineGiftReceived((OnlineGiftBean) o);
						} else if (o instanceof RankUpBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRankUpReceived((RankUpBean) o);
						} else if (o instanceof UpGradeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onUpGradeReceived((UpGradeBean) o);
						} else if (o instanceof GiftTitleBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onGiftTitleReceived((GiftTitleBean) o);
						} else if (o instanceof RoomWelcomeMsgBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvRoomWelcomeMsgReceived((RoomWelcomeMsgBean) o);
						} else if (o instanceof UserEnterBean && mOnDanmuRecvListener != null) {
							UserEnterBean userEnterBean = (UserEnterBean) o;
							RoomWelcomeMsgBean welcomeMsgBean = MessagePack.getOldRoomWelcomeMsgBean(userEnterBean);
							// The order is reversed from the gift case above. The UserEnterBean
							// goes out first and its converted RoomWelcomeMsgBean second, both
							// through onRcvRoomWelcomeMsgReceived.
							mOnDanmuRecvListener.onRcvRoomWelcomeMsgReceived(userEnterBean);
							mOnDanmuRecvListener.onRcvRoomWelcomeMsgReceived(welcomeMsgBean);
						} else if (o instanceof DeserveBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDeserveReceived((DeserveBean) o);
						} else if (o instanceof RoomBean && mOnDanmuRecvListener != null) {
							// The message type i is passed along, so onConnect can tell this
							// channel from the type 100 chain, which makes the same call.
							mOnDanmuRecvListener.onConnect(i, (RoomBean) o);
						} else if (o instanceof RoomIllegalNotifyBean && mOnDanmuRecvListener != null) {
							// The flag is a constant true here. No branch in the type 100 chain
							// handles this class.
							mOnDanmuRecvListener.onRcvRiiReceived((RoomIllegalNotifyBean) o, true);
						} else if (o instanceof BlackResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onSendBlackResponse((BlackResBean) o);
						} else if (o instanceof RankListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomRankListResponse((RankListBean) o);
						} else if (o instanceof DayRankListChangeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDayRankListChangeBean((DayRankListChangeBean) o);
						} else if (o instanceof OwnerComeBackBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onOwnerComeBackReceived((OwnerComeBackBean) o);
						} else if (o instanceof OwnerLeaveBean && mOnDanmuRecvListener != null) {
							// 主播离开
							mOnDanmuRecvListener.onOwnerLeaveReceived((OwnerLeaveBean) o);
						} else if (o instanceof ShareRoomResBean && mOnDanmuRecvListener != null) {
							// 分享房间的结果
							mOnDanmuRecvListener.onShareRoomResponse((ShareRoomResBean) o);
						} else if (o instanceof SupportBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onClickSupportReceived((SupportBean) o);
						} else if (o instanceof NcrmcBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onNcrmcResponse((NcrmcBean) o);
						} else if (o instanceof SuperBannResBean && mOnDanmuRecvListener != null) {
							// 超级房管的结果
							mOnDanmuRecvListener.onSuperBannResponse((SuperBannResBean) o);
						} else if (o instanceof AdminBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onAdminChangeResponse((AdminBean) o);
						} else if (o instanceof TicketInvalidBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onTicketInValidate((TicketInvalidBean) o);
						} else if (o instanceof RbceSerialBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onGiftSerialReceived((RbceSerialBean) o);
						} else if (o instanceof GrabBoxBean && mOnDanmuRecvListener != null) {
							// 抢宝箱
							mOnDanmuRecvListener.onGrabBoxRecevice((GrabBoxBean) o);
						} else if (o instanceof CdenSerialBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvColorfulDanmaConfig((CdenSerialBean) o);
						} else if (o instanceof SuperDanmuBean && mOnDanmuRecvListener != null) {
							// 超级弹幕
							mOnDanmuRecvListener.onSuperDanmu((SuperDanmuBean) o);
						} else if (o instanceof VideoChatMsgBroadcast && mOnDanmuRecvListener != null) {
							// 视频聊天通知
							mOnDanmuRecvListener.onRcvVideoChatMsgBroadcast((VideoChatMsgBroadcast) o);
						} else if (o instanceof VideoLoginRes && mOnDanmuRecvListener != null) {
							// 视频聊天login
							mOnDanmuRecvListener.onRcvVideoLoginRes((VideoLoginRes) o, true);
						} else if (o instanceof GrabBoxDanmuBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onGrabBoxDanmuRccevied((GrabBoxDanmuBean) o);
						} else if (o instanceof LinkMicBroadcastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvLinkMiBroadcast((LinkMicBroadcastBean) o);
						} else if (o instanceof CategoryHornBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvCategoryHorn((CategoryHornBean) o);
						} else if (o instanceof AnbcBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvAnbcBean((AnbcBean) o);
						} else if (o instanceof OneHourAnchorRankInfo && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvOneHourAnchorRankInfo((OneHourAnchorRankInfo) o);
						} else if (o instanceof NumOnlineNobleBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvNumOnlineNobleBean((NumOnlineNobleBean) o);
						} else if (o instanceof NobleListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvNobleListBean((NobleListBean) o);
						} else if (o instanceof MsrpnBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvMsrpnBean((MsrpnBean) o);
						} else if (o instanceof EmperorPushBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvEmperorPushBean((EmperorPushBean) o);
						} else if (o instanceof RankContributionBean && mOnDanmuRecvListener != null) { // 贡献榜
							mOnDanmuRecvListener.onRcvRankContributionBean((RankContributionBean) o);
						} else if (o instanceof MemberRankInfoBean && mOnDanmuRecvListener != null) { // 会员等级排行
							mOnDanmuRecvListener.onRcvMemberRankInfoBean((MemberRankInfoBean) o);
						} else if (o instanceof StartWheelSurfBean && mOnDanmuRecvListener != null) { // 天天抽奖 开始抽奖
							mOnDanmuRecvListener.onRcvStartWheelSurfBean((StartWheelSurfBean) o);
						} else if (o instanceof WheelSurfProgressBean && mOnDanmuRecvListener != null) { // 天天抽奖 进度
							mOnDanmuRecvListener.onRcvWheelSurfProgressBean((WheelSurfProgressBean) o);
						} else if (o instanceof EndWheelSurfBean && mOnDanmuRecvListener != null) { // 天天抽奖 结束
							mOnDanmuRecvListener.onRcvEndWheelSurfBean((EndWheelSurfBean) o);
						} else if (o instanceof WheelSurfInfoBean && mOnDanmuRecvListener != null) { // 天天抽奖 房间消息
							mOnDanmuRecvListener.onRcvWheelSurfInfoBean((WheelSurfInfoBean) o);
						} else if (o instanceof ScreenShotShareBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvScreenShotShareBean((ScreenShotShareBean) o);
						} else if (o instanceof FansRankBean && mOnDanmuRecvListener != null) { // 粉丝团榜单信息
							mOnDanmuRecvListener.onRcvFansRankBean((FansRankBean) o);
						} else if (o instanceof BlabBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvBlabMsg((BlabBean) o);
						} else if (o instanceof UpbcBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvUpbcRes((UpbcBean) o);
						} else if (o instanceof DgbcBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvDgbcRes((DgbcBean) o);
						} else if (o instanceof SynexpUpdateBean && mOnDanmuRecvListener != null) { // 粉丝牌 成长值改变
							mOnDanmuRecvListener.onRcvSynexpUpdateRes((SynexpUpdateBean) o);
						} else if (o instanceof ShowQuestionBean) {
							mOnDanmuRecvListener.onReceiveShowQuestionBean((ShowQuestionBean) o);
						} else if (o instanceof UbscBean) {
							mOnDanmuRecvListener.onReceiveUbscBean((UbscBean) o);
						} else if (o instanceof LinkPkBroadcastBean) {
							mOnDanmuRecvListener.onReceiveLinkPkBroadcast((LinkPkBroadcastBean) o);
						} else if (o instanceof MomentPrevMsg) {
							mOnDanmuRecvListener.onReceiveMomentPrev((MomentPrevMsg) o);
						} else if (o instanceof MomentPrevAnchorMsg) {
							mOnDanmuRecvListener.onReceiveMomentAnchorPrev((MomentPrevAnchorMsg) o);
						} else if (o instanceof GoogleDfpPmaBean && mOnDanmuRecvListener != null) {
							Logger.verbose(TAG, "" + o);
							mOnDanmuRecvListener.onReceiveGoogleDfpPmaInfo((GoogleDfpPmaBean) o);
						} else if (o instanceof LotteryStartBean && mOnDanmuRecvListener != null) {
							LotteryStartBean tmp = (LotteryStartBean) o;
							if(!TextUtils.isEmpty(tmp.getPrize_img())){
								tmp.setPrize_img(tmp.getPrize_img().replace("@S","/"));
							}
							// Lottery start beans go to every listener in the DyDanmuMsgDispatcher
							// list instead of to mOnDanmuRecvListener, yet the branch still
							// requires that field to be set. If the list is null or empty, no one
							// is told.
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								// Every listener in the list receives the same bean object, in
								// list order. Any change one listener makes to it is seen by the
								// listeners after it.
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryStartBean(tmp);
								}
							}
						} else if (o instanceof LotteryStartBean_V2 && mOnDanmuRecvListener != null) {
							// The V2 start bean gets the same "@S" rewrite and the same fan-out to
							// the dispatcher list, through its own V2 callback.
							LotteryStartBean_V2 tmp = (LotteryStartBean_V2) o;
							if(!TextUtils.isEmpty(tmp.getPrize_img())){
								tmp.setPrize_img(tmp.getPrize_img().replace("@S","/"));
							}
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryStartBean_V2(tmp);
								}
							}
						} else if (o instanceof LotteryEndBean && mOnDanmuRecvListener != null) {
							// End beans repeat the rewrite and the fan-out, so image links in
							// start and end events reach listeners in the same form.
							LotteryEndBean tmp = (LotteryEndBean) o;
							if(!TextUtils.isEmpty(tmp.getPrize_img())){
								tmp.setPrize_img(tmp.getPrize_img().replace("@S","/"));
							}
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryEndBean(tmp);
								}
							}
						} else if (o instanceof LotteryEndBean_V2 && mOnDanmuRecvListener != null) {
							// The V2 end bean follows the same rewrite and fan-out, through
							// onReceiveLotteryEndBean_V2.
							LotteryEndBean_V2 tmp = (LotteryEndBean_V2) o;
							if(!TextUtils.isEmpty(tmp.getPrize_img())){
								tmp.setPrize_img(tmp.getPrize_img().replace("@S","/"));
							}
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryEndBean_V2(tmp);
								}
							}
						} else if (o instanceof LotteryBoomNotifyBean && mOnDanmuRecvListener != null) {
							// Boom notices go to the dispatcher list as they were decoded; no
							// rewrite applies to them.
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryBoomNotifyBean((LotteryBoomNotifyBean) o);
								}
							}
						} else if (o instanceof EnergyTaskListBean && mOnDanmuRecvListener != null) {
							EnergyTaskListBean energyTaskListBean = (EnergyTaskListBean) o;
							mOnDanmuRecvListener.onReceiveEnergyTaskList(energyTaskListBean);
						} else if (o instanceof EnergyTaskBean && mOnDanmuRecvListener != null) {
							EnergyTaskBean energyTaskBean = (EnergyTaskBean) o;
							mOnDanmuRecvListener.onReceiveEnergyTask(energyTaskBean);
						} else if (o instanceof EnergyTaskStatusBean && mOnDanmuRecvListener != null) {
							EnergyTaskStatusBean energyTaskStatusBean = (EnergyTaskStatusBean) o;
							mOnDanmuRecvListener.onReceiveEnergyTaskStatus(energyTaskStatusBean);
						} else if (o instanceof EnergyAnchorTaskAuditBean && mOnDanmuRecvListener != null) {
							EnergyAnchorTaskAuditBean energyTaskStatusBean = (EnergyAnchorTaskAuditBean) o;
							mOnDanmuRecvListener.onReceiveEnergyAnchorTaskAuditBean(energyTaskStatusBean);
						} else if (o instanceof EnergyAnchorTaskBroadcastBean) {
							mOnDanmuRecvListener.onReceiveEnergyAnchorTaskBroadcastBean((EnergyAnchorTaskBroadcastBean) o);
						} else if (o instanceof First6RmbBroadcastBean) {
							mOnDanmuRecvListener.onReceiveFirst6RmbBroadcastBean((First6RmbBroadcastBean) o);
						} else if (o instanceof SpeakOnlyFansBean && mOnDanmuRecvListener != null) { // 只允许粉丝发言
							mOnDanmuRecvListener.onReceiveSpeakOnlyFansBean((SpeakOnlyFansBean) o);
						} else if (o instanceof RnewbcBroadcastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvRnewbcBean((RnewbcBroadcastBean) o);
						} else if (o instanceof PromotionGameMsgBean && mOnDanmuRecvListener != null) { // 活动推广弹窗
							mOnDanmuRecvListener.onRcvPromotionGame((PromotionGameMsgBean) o);
						} else if (o instanceof LoveSongDuetBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveLoveSongDuetBean((LoveSongDuetBean) o);
						} else if (o instanceof CpsGamePromoteCountBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvCpsGamePromoteCount((CpsGamePromoteCountBean) o);
						} else if (o instanceof CpsGamePromoteBean && mOnDanmuRecvListener != null) { // cps游戏推广弹窗
							mOnDanmuRecvListener.onRcvCpsGamePromote((CpsGamePromoteBean) o);
						} else if (o instanceof CPSPromoteAlertBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvCPSPromoteAlert((CPSPromoteAlertBean) o);
						} else if (o instanceof LoginQueueResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveLoginQueueResBean((LoginQueueResBean) o);
						} else if (o instanceof AnndayBean && mOnDanmuRecvListener != null) {
							// This group logs a second time under the tag "malibo", with the type,
							// raw text and bean. Several of its callbacks also receive the raw
							// text s.
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveAnndayBean((AnndayBean) o);
						} else if (o instanceof AnultpBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveAnultpBean((AnultpBean) o);
						} else if (o instanceof AnurkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveAnurkBean((AnurkBean) o);
						} else if (o instanceof AnubufBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveAnubufBean((AnubufBean) o);
						} else if (o instanceof DyMusicBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveDyMusicBean((DyMusicBean) o);
						} else if (o instanceof DotStatBean && mOnDanmuRecvListener != null) {
							// The bean is stamped with the message type before delivery, as
							// DotErrorBean is further down. The listener can then tell which
							// channel produced it, and the type 100 chain stamps it the same way.
							DotStatBean dotStatBean = (DotStatBean) o;
							dotStatBean.setType(i);
							mOnDanmuRecvListener.onReceiveDotStatBean(dotStatBean);
						} else if (o instanceof CcghBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							// The raw text goes along with the bean, so the listener holds both
							// the decoded object and the text it was built from.
							mOnDanmuRecvListener.onReceiveCcghBean((CcghBean) o, s);
						} else if (o instanceof Htp5Bean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHtp5Bean((Htp5Bean) o, s);
						} else if (o instanceof HurnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHurnkBean((HurnkBean) o, s);
						} else if (o instanceof NovdayBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNovdayBean((NovdayBean) o, s);
						} else if (o instanceof NovrkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNovrkBean((NovrkBean) o, s);
						} else if (o instanceof PkrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceivePkrnkBean((PkrnkBean) o, s);
						} else if (o instanceof NusrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNusrnkBean((NusrnkBean) o, s);
						} else if (o instanceof BgrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveBgrnk((BgrnkBean) o, s);
						} else if (o instanceof BgrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveBgrnk((BgrnkBean) o, s);
						} else if (o instanceof Htp5lstBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHtp5lst((Htp5lstBean) o, s);
						} else if (o instanceof InteractTaskStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveInteractMessage((InteractTaskStatusBean) o);
						} else if (o instanceof InteractAnchorAcceptBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveAnchorTaskStatus((InteractAnchorAcceptBean) o);
						} else if (o instanceof IntimateTaskListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTaskList((IntimateTaskListBean) o);
						} else if (o instanceof IntimateTaskBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTask((IntimateTaskBean) o);
						} else if (o instanceof IntimateTaskStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTaskStatus((IntimateTaskStatusBean) o);
						} else if (o instanceof InteractAnchorAuditBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveAnchorAuditStatus((InteractAnchorAuditBean) o);
						} else if (o instanceof HlbBroadcastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHlbBroadcast((HlbBroadcastBean) o, s);
						} else if (o instanceof HhldBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhldBroadcast((HhldBean) o);
						} else if (o instanceof HhlrankBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhlrankBroadcast((HhlrankBean) o);
						} else if (o instanceof HhldhvestBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhldhvestBroadcast((HhldhvestBean) o);
						} else if (o instanceof RoomQuizInfoListNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveRoomQuizInfoListNotify((RoomQuizInfoListNotify) o);
						} else if (o instanceof RoomQuizInfoStatusNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveRoomQuizInfoStatusNotify((RoomQuizInfoStatusNotify) o);
						} else if (o instanceof QuizePlayerResultNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizePlayerResultNotify((QuizePlayerResultNotify) o);
						} else if (o instanceof NobleNumInfoBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveNobleNumInfoBean((NobleNumInfoBean) o);
						} else if (o instanceof AdVideoPmaBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvAdVideoPmaMsg((AdVideoPmaBean) o);
						} else if (o instanceof QuizUserEarnNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizUserEarnNotify((QuizUserEarnNotify) o);
						} else if (o instanceof SceneChangeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveSceneChange((SceneChangeBean) o);
						} else if (o instanceof DotDanmuDelayBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDotDanmuDelay((DotDanmuDelayBean) o);
						} else if (o instanceof DotErrorBean && mOnDanmuRecvListener != null) {
							DotErrorBean dotErrorBean = (DotErrorBean) o;
							dotErrorBean.setType(i);
							mOnDanmuRecvListener.onDotError(dotErrorBean);
						} else if (o instanceof VodRankUpdateInfoBean) {
							mOnDanmuRecvListener.onReceiveVideoRankInfo((VodRankUpdateInfoBean) o);
						}else if (o instanceof VodGiftCountBean) {
							mOnDanmuRecvListener.onReceiveVideoGiftCountInfo((VodGiftCountBean) o);
						} else if (o instanceof QuizEarnMaxBroadcast && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizEarnMaxBroadcastNotify((QuizEarnMaxBroadcast) o);
						} else if(o instanceof QuizThemeAuditBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveQuizThemeAudit((QuizThemeAuditBean) o);
                        } else if (o instanceof DanmuRaffleBeginMsg && mOnDanmuRecvListener != null){
                            mOnDanmuRecvListener.onDanmuRaffleBeginMsg((DanmuRaffleBeginMsg) o);
						} else if (o instanceof RushTopCBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveRushTopCBean((RushTopCBean) o, s);
						} else if (o instanceof LoveFightBarUpdateBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveLoveFightBarUpdate((LoveFightBarUpdateBean) o);
						} else if (o instanceof LoveFightOverBean && mOnDanmuRecvListener != null){
							// Only the class of this message matters. None of its contents are
							// passed on.
							mOnDanmuRecvListener.onReceiveLoveFightOver();
						} else if (o instanceof LoveFightGetPropBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveLoveFightGetProp((LoveFightGetPropBean) o);
						} else if (o instanceof ShareVideoSuccessNotify && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onShareVideoSuccess((ShareVideoSuccessNotify) o);
						} else if (o instanceof ShopBrodacastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveShopBrodacast((ShopBrodacastBean) o);
						} else if (o instanceof EnergyDeviceStatus && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveEnergyDeviceStatus((EnergyDeviceStatus) o);
						} else if (o instanceof EnergyPenSuccess && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceivePenSuccess((EnergyPenSuccess) o);
						} else if (o instanceof BusinessBaseTypeBean && mOnDanmuRecvListener != null) {
							// setMsgOrigin is given the raw text, and whatever it returns is
							// passed as the bean argument. The raw text is passed again as the
							// second argument.
							mOnDanmuRecvListener.onReceiveBusinessBaseTypeBean(((BusinessBaseTypeBean) o).setMsgOrigin(s), s);
						} else if (o instanceof BanDisplayBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveBanDisplayBean((BanDisplayBean) o);
						} else if (o instanceof DotDanmuTimeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDotDanmuTime((DotDanmuTimeBean) o);
						}
					}
					// Type 100 chain. Many classes appear here and in the 101 chain with the same
					// callback, so a class reaches the listener the same way from either channel
					// except where the chains differ. VideoLoginRes, for example, is flagged false
					// here and true in the 101 chain.
					if (i == 100) {
						// On this channel a DanmukuBean is also reported as a send return before
						// it is delivered as a received danmaku. The 101 chain does not make the
						// send-return call.
						if (o instanceof DanmukuBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomSendDanmuRetrun((DanmukuBean) o);
							mOnDanmuRecvListener.onDanmakuReceived((DanmukuBean) o);
						}
						// The same double delivery as in the 101 chain: two calls with the
						// converted old bean, then the ChatMsgBean itself.
						if (o instanceof ChatMsgBean && mOnDanmuRecvListener != null) {
							ChatMsgBean chatResBean = (ChatMsgBean) o;
							DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean(chatResBean);
							mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
							mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
							mOnDanmuRecvListener.onDanmakuReceived((ChatMsgBean) o);
						} else if (o instanceof DanmuSendResponseBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomSendResponse((DanmuSendResponseBean) o);
						} else if (o instanceof ShowEndBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onShowEndReceived((ShowEndBean) o);
						} else if (o instanceof CdenSerialBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvColorfulDanmaConfig((CdenSerialBean) o);
						} else if (o instanceof ChatResBean && mOnDanmuRecvListener != null) {
							// Reply to a chat send. A DanmuSendResponseBean carrying the reply's
							// cooldown and length limit is reported first, whatever the result
							// code. The code then picks one follow-up.
							ChatResBean chatResBean = (ChatResBean) o;

							// Built new for each reply. Only the cooldown seconds and the maximum
							// length are filled in, taken from the reply's cd and len.
							DanmuSendResponseBean danmuSendResponseBean = new DanmuSendResponseBean();
							danmuSendResponseBean.setCdTimeSec(chatResBean.getCd());
							danmuSendResponseBean.setMaxlength(chatResBean.getLen());
							mOnDanmuRecvListener.onRoomSendResponse(danmuSendResponseBean);

							// Codes are compared as strings with the constant first, so a null
							// code matches none of them and falls through to the last else.
							if ("0".equals(chatResBean.getResCode())) {
								mOnDanmuRecvListener.onDanmuSendSuccess(chatResBean);
							} else if ("290".equals(chatResBean.getResCode())) {
								// For code 290, and for 289 below, the only effect is a task
								// posted to the worker thread whose body is empty. The listener
								// hears nothing more than the response reported above.
								mHandler.post(new Runnable() {

									@Override
									public void run() {

									}
								});
							} else if ("289".equals(chatResBean.getResCode())) {
								mHandler.post(new Runnable() {

									@Override
									public void run() {

									}
								});
							} else if("391".equals(chatResBean.getResCode())) { // 账号验证
								// Code 391 is reported through a callback with no arguments, so
								// the reply itself is not passed on.
								mOnDanmuRecvListener.onReceiveAccoutVerify();
							} else {
								// Any other code, including an unknown one, turns the reply into
								// an old-style DanmukuBean. It is then reported as a send return
								// and as a received danmaku, the same pair of calls used for
								// echoed chat lines.
								DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean(chatResBean);
								mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
								mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
							}
						} else if (o instanceof NotifyGapBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onNotifyGapReceived((NotifyGapBean) o);
						} else if (o instanceof YuwanBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomYuWanReturn((YuwanBean) o);
						} else if (o instanceof GiftBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomGiftTimeReturn((GiftBean) o);
						} else if (o instanceof RankListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRoomRankListResponse((RankListBean) o);
						} else if (o instanceof DayRankListChangeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDayRankListChangeBean((DayRankListChangeBean) o);
						} else if (o instanceof RoomBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onConnect(i, (RoomBean) o);
						} else if (o instanceof KeepLiveBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvRoomKeepLiveReceived((KeepLiveBean) o);
						} else if (o instanceof SharkFinChangeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onSendBroadcastDanmuResponse((SharkFinChangeBean) o);
						} else if (o instanceof AdminNotifyBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onSendAdminNotify((AdminNotifyBean) o);
						} else if (o instanceof MemberInfoResBean && mOnDanmuRecvListener != null) {
							// Logs the box list from the member info before delivery.
							Logger.verbose(TAG, "memberInfoResBean.getCm00: " + (((MemberInfoResBean) o).getBoxList()));
							// Member info reaches every listener in the dispatcher list first, and
							// then mOnDanmuRecvListener as well.
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onMemberInfoResponse((MemberInfoResBean) o);
								}
							}
							mOnDanmuRecvListener.onMemberInfoResponse((MemberInfoResBean) o);
						} else if (o instanceof SuperBannResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onSuperBannResponse((SuperBannResBean) o);
						} else if (o instanceof BlackResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onSendBlackResponse((BlackResBean) o);
						} else if (o instanceof MuteInfoBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onMuteInfoResponse((MuteInfoBean) o);
						} else if (o instanceof NtmetBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onNtmetBeanReceived((NtmetBean) o);
						} else if (o instanceof BoxResultsBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onBoxResultsRecevied((BoxResultsBean) o);
						} else if (o instanceof BoxGiftResultsBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onBoxGiftResultsRccevied((BoxGiftResultsBean) o);
						} else if (o instanceof SetMsgGroupBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvSetMsgGroup((SetMsgGroupBean) o);
						} else if (o instanceof RoomSuperMessageBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onRoomSuperMessage((RoomSuperMessageBean) o);
						}else if (o instanceof VideoChatMsgRes && mOnDanmuRecvListener != null) {
							// 视频聊天响应
							mOnDanmuRecvListener.onRcvVideoChatMsgRes((VideoChatMsgRes) o);
						} else if (o instanceof ChatReportRes && mOnDanmuRecvListener != null) {
							// 视频聊天举报响应
							mOnDanmuRecvListener.onRcvVideoChatReportRes((ChatReportRes) o);
						} else if (o instanceof VideoMemberInfo && mOnDanmuRecvListener != null) {
							// 视频聊天成员信息
							mOnDanmuRecvListener.onRcvVideoMemberInfo((VideoMemberInfo) o);
						} else if (o instanceof VideoError && mOnDanmuRecvListener != null) {
							// 视频聊天错误
							mOnDanmuRecvListener.onRcvVideoError((VideoError) o);
						} else if (o instanceof VideoLoginRes && mOnDanmuRecvListener != null) {
							// 视频聊天login
							mOnDanmuRecvListener.onRcvVideoLoginRes((VideoLoginRes) o, false);
						} else if (o instanceof VideoMuteBean && mOnDanmuRecvListener != null) {
							// 视频聊天mute
							mOnDanmuRecvListener.onRcvVideoMuteBean((VideoMuteBean) o);
						} else if (o instanceof MemberRankInfoBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvMemberRankInfoBean((MemberRankInfoBean) o);
						} else if (o instanceof ColorDanmuBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onColorDanmuRecevied((ColorDanmuBean) o);
						} else if (o instanceof AliBlackResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onAliBlackResReceived((AliBlackResBean) o);
						} else if (o instanceof ThirdBlackResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onThirdBlackReceived((ThirdBlackResBean) o);
						} else if (o instanceof LinkMicNotifyBean && mOnDanmuRecvListener != null) {
							// 连麦
							mOnDanmuRecvListener.onRcvLinkMiNotification((LinkMicNotifyBean) o);
						} else if (o instanceof LinkMicCommandResBean && mOnDanmuRecvListener != null) {
							// 连麦
							mOnDanmuRecvListener.onRcvLinkCommandResult((LinkMicCommandResBean) o);
						} else if (o instanceof LoudSpeakerDanmuResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvSendLoudspeakerRes((LoudSpeakerDanmuResBean) o);
						} else if (o instanceof NobleListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvNobleListBean((NobleListBean) o);
						} else if (o instanceof OneHourAnchorRankInfo && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvOneHourAnchorRankInfo((OneHourAnchorRankInfo) o);
						} else if (o instanceof FaceEffectGiftBean && mOnDanmuRecvListener != null) {// 表情特效
							mOnDanmuRecvListener.onRcvFaceEffectGift((FaceEffectGiftBean) o);
							// After the face-effect callback, the bean is also converted to an old
							// GiftBroadcastBean and reported as an ordinary gift, so listeners of
							// onRcvGiveGiftMsgReceived hear about it too.
							GiftBroadcastBean oldGiftBroadcastBean = MessagePack.getOldGiftBroadcastBean((FaceEffectGiftBean) o);
							mOnDanmuRecvListener.onRcvGiveGiftMsgReceived(oldGiftBroadcastBean);
						} else if (o instanceof TCRemindBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveTCRemind((TCRemindBean) o);
						} else if (o instanceof GbiBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvGbi((GbiBean) o);
						} else if (o instanceof SynfimBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvSynfim((SynfimBean) o);
						} else if (o instanceof MemberBadgeInfoBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvMemberBadgeList((MemberBadgeInfoBean) o);
						} else if (o instanceof FansRankBean && mOnDanmuRecvListener != null) { // 粉丝团榜单信息
							mOnDanmuRecvListener.onRcvFansRankBean((FansRankBean) o);
						} else if (o instanceof FansGiftBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvFansGift((FansGiftBean) o);
						} else if (o instanceof HandleBadgeResultBean && mOnDanmuRecvListener != null) {//佩戴粉丝牌
							mOnDanmuRecvListener.onRcvHandleBadgeResult((HandleBadgeResultBean) o);
						} else if (o instanceof FansRankUpdateBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvFansRankUpdate((FansRankUpdateBean) o);
						} else if (o instanceof WheelSurfInfoBean && mOnDanmuRecvListener != null) { // 天天抽奖信息
							mOnDanmuRecvListener.onRcvWheelSurfInfoBean((WheelSurfInfoBean) o);
						} else if (o instanceof ComboGiftResBean && mOnDanmuRecvListener != null) { // 连打礼物结果
							mOnDanmuRecvListener.onRcvComboGiftRes((ComboGiftResBean) o);
						} else if (o instanceof SltaBean){
							mOnDanmuRecvListener.onReceiveSltaBean((SltaBean) o);
						} else if (o instanceof TltaBean){
							mOnDanmuRecvListener.onReceiveTltaBean((TltaBean) o);
						} else if (o instanceof ShowQuestionBean) {
							mOnDanmuRecvListener.onReceiveShowQuestionBean((ShowQuestionBean) o);
						} else if(o instanceof QuestionResultBean) {
							mOnDanmuRecvListener.onReceiveQuestionResult((QuestionResultBean) o);
						} else if(o instanceof FansDanmuConfigBean){
							mOnDanmuRecvListener.onRcvFansDanmuConfig((FansDanmuConfigBean)o);
						} else if(o instanceof LinkPkCommVerNotifyBean){
							mOnDanmuRecvListener.onReceiveLinkPkVersionNotify((LinkPkCommVerNotifyBean)o);
						} else if(o instanceof LinkPkStateBean){
							mOnDanmuRecvListener.onReceiveLinkPkState((LinkPkStateBean)o);
						} else if(o instanceof LinkPkCmmResp){
							mOnDanmuRecvListener.onReceiveLinkPkCommandResp((LinkPkCmmResp)o);
						} else if(o instanceof LinkPkNotifyBean){
							mOnDanmuRecvListener.onReceiveLinkPkNotification((LinkPkNotifyBean)o);
						} else if(o instanceof VideoInfobean){
							mOnDanmuRecvListener.onReceiveVideoInfo((VideoInfobean)o);
						} else if (o instanceof GoogleDfpPmaBean && mOnDanmuRecvListener != null) {
							Logger.verbose(TAG, "" + o);
							mOnDanmuRecvListener.onReceiveGoogleDfpPmaInfo((GoogleDfpPmaBean) o);
						} else if (o instanceof LotteryCheckBean && mOnDanmuRecvListener != null) {
							// On this channel, lottery check, activity info, user boom and raffle
							// user info messages go to the dispatcher list unchanged. The "@S"
							// rewrite used for start and end beans does not apply to them.
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryCheckBean((LotteryCheckBean) o);
								}
							}
						} else if (o instanceof LotteryAcInfoBean && mOnDanmuRecvListener != null) {
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryAcInfoBean((LotteryAcInfoBean) o);
								}
							}
						} else if (o instanceof LotteryUserBoomNotifyBean && mOnDanmuRecvListener != null) {
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryUserBoomNotifyBean((LotteryUserBoomNotifyBean) o);
								}
							}
						} else if (o instanceof LotteryRaffUserInfoBean && mOnDanmuRecvListener != null){
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryRaffUserInfoBean((LotteryRaffUserInfoBean) o);
								}
							}
						} else if (o instanceof EnergyTaskListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveEnergyTaskList((EnergyTaskListBean) o);
						} else if (o instanceof EnergyTaskBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveEnergyTask((EnergyTaskBean) o);
						} else if (o instanceof EnergyTaskStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveEnergyTaskStatus((EnergyTaskStatusBean) o);
						} else if (o instanceof EnergyAnchorTaskAuditBean) {
							mOnDanmuRecvListener.onReceiveEnergyAnchorTaskAuditBean((EnergyAnchorTaskAuditBean) o);
						} else if (o instanceof EnergyAnchorTaskBroadcastBean) {
							mOnDanmuRecvListener.onReceiveEnergyAnchorTaskBroadcastBean((EnergyAnchorTaskBroadcastBean) o);
						} else if (o instanceof First6RmbSucBean) {
							mOnDanmuRecvListener.onReceiveFirst6RmbSucBean((First6RmbSucBean) o);
						} else if (o instanceof GiftComboBean) {
							mOnDanmuRecvListener.onRcvGiftComboTimeList((GiftComboBean) o);
						} else if (o instanceof LotteryUserBoomNotifyBean && mOnDanmuRecvListener != null) {
							List<DanmuListener> listDanmuListener = DyDanmuMsgDispatcher.getInstance().getListDanmuListener();
							if(listDanmuListener != null && listDanmuListener.size() > 0){
								for(DanmuListener danmuListener : listDanmuListener){
									danmuListener.onReceiveLotteryUserBoomNotifyBean((LotteryUserBoomNotifyBean) o);
								}
							}
						} else if (o instanceof PromotionAnchorBean) {
							mOnDanmuRecvListener.onPromotionAnchorBeanReceived((PromotionAnchorBean)o);
						} else if (o instanceof PromotionViewerBean) {
							mOnDanmuRecvListener.onPromotionViewBeanReceived((PromotionViewerBean)o);
						} else if (o instanceof PromotionEndBean) {
							mOnDanmuRecvListener.onPromotionEndBeanReceived((PromotionEndBean)o);
						} else if (o instanceof FullPropBagAttentionBean) { // 满道具栏提醒
							mOnDanmuRecvListener.onRcvFullPropBagAttention((FullPropBagAttentionBean) o);
						} else if (o instanceof SynfimdBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvSynfimd((SynfimdBean) o);
						} else if (o instanceof PromotionGameMsgBean && mOnDanmuRecvListener != null) { // 活动推广弹窗
							mOnDanmuRecvListener.onRcvPromotionGame((PromotionGameMsgBean) o);
						} else if (o instanceof LoveSongDuetBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveLoveSongDuetBean((LoveSongDuetBean) o);
						} else if (o instanceof LoveSongAnswerRewardBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveLoveSongAnswerRewardBean((LoveSongAnswerRewardBean) o);
						} else if (o instanceof CpsGamePromoteCountBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvCpsGamePromoteCount((CpsGamePromoteCountBean) o);
						} else if (o instanceof CpsGamePromoteBean && mOnDanmuRecvListener != null) { // cps游戏推广弹窗
							mOnDanmuRecvListener.onRcvCpsGamePromote((CpsGamePromoteBean) o);
						} else if (o instanceof CPSPromoteAlertBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvCPSPromoteAlert((CPSPromoteAlertBean) o);
						} else if (o instanceof LoginQueueResBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveLoginQueueResBean((LoginQueueResBean) o);
						} else if (o instanceof RawpBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveRawpBean((RawpBean) o);
						} else if (o instanceof AnusumBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveAnusumBean((AnusumBean) o);
						} else if (o instanceof NpwarnBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveNpwarnBean((NpwarnBean)o);
						} else if (o instanceof DyMusicBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveDyMusicBean((DyMusicBean) o);
						} else if (o instanceof DotStatBean && mOnDanmuRecvListener != null) {
							DotStatBean dotStatBean = (DotStatBean) o;
							dotStatBean.setType(i);
							mOnDanmuRecvListener.onReceiveDotStatBean(dotStatBean);
						} else if (o instanceof OnlineTaskNotifyBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveOnlineTaskNotify( (OnlineTaskNotifyBean) o);
						} else if (o instanceof CcghBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveCcghBean((CcghBean) o, s);
						} else if (o instanceof Htp5Bean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHtp5Bean((Htp5Bean) o, s);
						} else if (o instanceof HurnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHurnkBean((HurnkBean) o, s);
						} else if (o instanceof NovdayBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNovdayBean((NovdayBean) o, s);
						} else if (o instanceof NovrkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNovrkBean((NovrkBean) o, s);
						} else if (o instanceof PkltkeBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceivePkltke((PkltkeBean) o, s);
						} else if (o instanceof PkrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceivePkrnkBean((PkrnkBean) o, s);
						} else if (o instanceof NusrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveNusrnkBean((NusrnkBean) o, s);
						} else if (o instanceof BgrnkBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveBgrnk((BgrnkBean) o, s);
						} else if (o instanceof Htp5lstBean && mOnDanmuRecvListener != null) {
							Logger.verbose("malibo", "[onMessage] type:" + i + "\nmsg:" + s + "\nobj:" + o);
							mOnDanmuRecvListener.onReceiveHtp5lst((Htp5lstBean) o, s);
						} else if (o instanceof InteractTaskStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveInteractMessage((InteractTaskStatusBean) o);
						} else if (o instanceof InteractAnchorAcceptBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveAnchorTaskStatus((InteractAnchorAcceptBean) o);
						} else if (o instanceof IntimateTaskListBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTaskList((IntimateTaskListBean) o);
						} else if (o instanceof IntimateTaskBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTask((IntimateTaskBean) o);
						} else if (o instanceof IntimateTaskStatusBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveIntimateTaskStatus((IntimateTaskStatusBean) o);
						} else if (o instanceof InteractAnchorAuditBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveAnchorAuditStatus((InteractAnchorAuditBean) o);
						}else if (o instanceof HlbBroadcastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHlbBroadcast((HlbBroadcastBean) o, s);
						} else if (o instanceof HhldBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhldBroadcast((HhldBean) o);
						} else if (o instanceof HhlrankBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhlrankBroadcast((HhlrankBean) o);
						} else if (o instanceof HhldhvestBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveHhldhvestBroadcast((HhldhvestBean) o);
						} else if (o instanceof RoomQuizInfoListNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveRoomQuizInfoListNotify((RoomQuizInfoListNotify) o);
						} else if (o instanceof RoomQuizInfoStatusNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveRoomQuizInfoStatusNotify((RoomQuizInfoStatusNotify) o);
						} else if (o instanceof QuizePlayerResultNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizePlayerResultNotify((QuizePlayerResultNotify) o);
						} else if (o instanceof NobleNumInfoBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveNobleNumInfoBean((NobleNumInfoBean) o);
						} else if (o instanceof QuizUserEarnNotify && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizUserEarnNotify((QuizUserEarnNotify) o);
						} else if (o instanceof AdVideoPmaBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onRcvAdVideoPmaMsg((AdVideoPmaBean) o);
						} else if (o instanceof DotDanmuDelayBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDotDanmuDelay((DotDanmuDelayBean) o);
						} else if (o instanceof DotErrorBean && mOnDanmuRecvListener != null) {
							DotErrorBean dotErrorBean = (DotErrorBean) o;
							dotErrorBean.setType(i);
							mOnDanmuRecvListener.onDotError(dotErrorBean);
						} else if (o instanceof VideoGiftNotifyMsgBean && mOnDanmuRecvListener != null) { // 礼物
							mOnDanmuRecvListener.onRcvVideoGiftNotifyMsgBroadcast((VideoGiftNotifyMsgBean) o);
						} else if (o instanceof VodRankUpdateInfoBean) {
							mOnDanmuRecvListener.onReceiveVideoRankInfo((VodRankUpdateInfoBean) o);
						}  else if (o instanceof VodGiftCountBean) {
							mOnDanmuRecvListener.onReceiveVideoGiftCountInfo((VodGiftCountBean) o);
						} else if (o instanceof QuizEarnMaxBroadcast && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveQuizEarnMaxBroadcastNotify((QuizEarnMaxBroadcast) o);
						} else if(o instanceof QuizThemeAuditBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveQuizThemeAudit((QuizThemeAuditBean) o);
						} else if (o instanceof ShareVideoSuccessNotify && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onShareVideoSuccess((ShareVideoSuccessNotify) o);
						} else if (o instanceof DanmuRaffleBeginMsg && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onDanmuRaffleBeginMsg((DanmuRaffleBeginMsg) o);
						} else if (o instanceof RushTopCBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveRushTopCBean((RushTopCBean) o, s);
						} else if (o instanceof LoveFightBarUpdateBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveLoveFightBarUpdate((LoveFightBarUpdateBean) o);
						} else if (o instanceof LoveFightOverBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveLoveFightOver();
						} else if (o instanceof LoveFightGetPropBean && mOnDanmuRecvListener != null){
							mOnDanmuRecvListener.onReceiveLoveFightGetProp((LoveFightGetPropBean) o);
						} else if (o instanceof ShopBrodacastBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveShopBrodacast((ShopBrodacastBean) o);
						} else if (o instanceof EnergyDeviceStatus && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveEnergyDeviceStatus((EnergyDeviceStatus) o);
						} else if (o instanceof EnergyPenSuccess && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceivePenSuccess((EnergyPenSuccess) o);
						} else if (o instanceof VideoTaskFinishNotify && mOnDanmuRecvListener != null) { // 用户视频任务完成信息
							mOnDanmuRecvListener.onReceiveVideoTaskFinishNotify((VideoTaskFinishNotify) o);
						} else if (o instanceof BusinessBaseTypeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onReceiveBusinessBaseTypeBean(((BusinessBaseTypeBean) o).setMsgOrigin(s), s);
						} else if (o instanceof DotDanmuTimeBean && mOnDanmuRecvListener != null) {
							mOnDanmuRecvListener.onDotDanmuTime((DotDanmuTimeBean) o);
						}
					}
				}

			} catch (Exception e) {
				// Exceptions thrown by listener code are swallowed here too. They never propagate
				// to whoever called onMessage, whether that is the engine or localMkDanmu.
				e.printStackTrace();
			}

		}

	}

	/**
	 * Private, so instances come only from getInstance. Each construction starts a new worker
	 * thread and a new JniDanmu, and registers the decoding listener before the client is
	 * returned.
	 */
	private DanmukuClient(Context context) {
		HandlerThread mHandlerThread = new HandlerThread("DanmukuClient");
		// The thread must be started before getLooper is called. getLooper waits until the
		// thread's looper exists, and the handler is then bound to that looper.
		mHandlerThread.start();
		mHandler = new Handler(mHandlerThread.getLooper());
		mJniDanmu = new JniDanmu(context);
		mJniDanmuListener = new MyDanmuListener();
		// From here on, messages from the engine reach MyDanmuListener.onMessage.
		mJniDanmu.setOnInfoListener(mJniDanmuListener);
	}

	/**
	 * The context is used only on first creation; later calls return the existing instance and
	 * ignore it. Once release has been called, the next call builds a new client with a new
	 * thread.
	 */
	public static DanmukuClient getInstance(Context context) {
		if (mDanmukuClient == null) {
			mDanmukuClient = new DanmukuClient(context);
		}
		return mDanmukuClient;
	}

	/**
	 * Runs on the caller's thread and returns the engine's result directly, unlike the queued
	 * commands.
	 */
	public String authcodeDecode(Context context, String string, String key) {
		return mJniDanmu.authcodeDecode(context, string, key);
	}

	/**
	 * Counterpart of authcodeDecode, also synchronous on the caller's thread.
	 */
	public String authcodeEncode(Context context, String string, String key) {
		return mJniDanmu.authcodeEncode(context, string, key);
	}

	/**
	 * Queued to the worker thread. The 0 returned is fixed and says nothing about the engine
	 * result, which is dropped. The config array is captured by reference, so the engine sees its
	 * contents as they are when the task runs.
	 */
	public int autoShield(final String[] config, final String blacktype, final String limittime, final int flag) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.autoShield(config, blacktype, limittime, flag);
			}
		});
		return 0;
	}

	/**
	 * Queued like the other commands. tid is an int captured by value, so the request is fixed
	 * when posted.
	 */
	public int byPromotionResponse(final int tid) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.byPromotionResponse(tid);
			}
		});
		return 0;
	}

	/**
	 * Maps to danma_click_support and returns 0 before the task has run.
	 */
	public int clickSupport() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_click_support();
			}
		});
		return 0;
	}

	/**
	 * Asks the engine for the version twice, once to log it and once to return it. Both calls run
	 * on the caller's thread.
	 */
	public String danmaVersion() {
		Logger.verbose(TAG, mJniDanmu.danmaVersion());
		return mJniDanmu.danmaVersion();
	}

	/**
	 * Returns true as soon as the task is queued. The boolean does not report whether the engine
	 * accepted the request.
	 */
	public boolean danma_ali_black(final String uid, final int blacktype) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_ali_black(uid, blacktype);
			}
		});
		return true;
	}

	/**
	 * Report requests share the queue with every other command, so a report issued right after a
	 * send reaches the engine after that send.
	 */
	public boolean danma_report(final String uid, final String danma_uuid, final int report_type) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_report(uid, danma_uuid, report_type);
			}
		});
		return true;
	}

	/**
	 * Queued; exp is passed to danma_share_room as given.
	 */
	public boolean danma_share_room(final String exp) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_share_room(exp);
			}
		});
		return true;
	}

	/**
	 * blacktype and limittime are strings here, unlike the int type taken by danma_ali_black and
	 * danma_third_black.
	 */
	public boolean danma_shield(final String uid, final String blacktype, final String limittime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_shield(uid, blacktype, limittime);
			}
		});
		return true;
	}

	/**
	 * All four values are passed unchanged to danma_third_black on the worker thread.
	 */
	public boolean danma_third_black(final String uid, final String dnick, final int clientType, final int blacktype) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_third_black(uid, dnick, clientType, blacktype);
			}
		});
		return true;
	}

	/**
	 * Queued. The three ids go to fansAnswer unchanged, and the 0 returned is fixed.
	 */
	public int fansAnswer(final String acid, final String qid, final String aid) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.fansAnswer(acid, qid, aid);
			}
		});
		return 0;
	}

	/**
	 * Synchronous lookup that bypasses the worker queue.
	 */
	public String getDecryptString(String strkey) {
		return mJniDanmu.getDecryptString(strkey);
	}

	/**
	 * Synchronous, like getDecryptString. The shader style number goes to the engine unchanged.
	 */
	public String getOpenGLShader(int shaderstyle) {
		return mJniDanmu.getOpenGLShader(shaderstyle);
	}

	/**
	 * Packs parallel key and value arrays into the string that sendInfoToServer takes, with key[n]
	 * paired with value[n]. It runs on the calling thread, which for the map-based senders below
	 * is the worker thread.
	 */
	public String getSendToServerInfo(String[] key, String[] value) {
		String sendToServerInfo = mJniDanmu.getSendToServerInfo(key, value);
		return sendToServerInfo;
	}

	/**
	 * The engine result is compared with 1, but neither outcome leads to any action. The caller
	 * gets true in every case.
	 */
	public boolean gift(final int type) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mJniDanmu.gift(type) == 1) {
					//doNothing
				}
			}
		});
		return true;
	}

	/**
	 * Queued; both ids reach grabRedPacket unchanged, and the 0 is returned before the request
	 * runs.
	 */
	public int grabRedPacket(final String redPacketId, final String redPacketType) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.grabRedPacket(redPacketId, redPacketType);
			}
		});
		return 0;
	}

	/**
	 * Queued; roomid and ot reach handleBadgeAdorn unchanged. HandleBadgeResultBean messages on
	 * type 100 are routed to onRcvHandleBadgeResult.
	 */
	public int handleBadgeAdorn(final String roomid, final int ot) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.handleBadgeAdorn(roomid, ot);
			}
		});
		return 0;
	}

	/**
	 * Feeds text straight into onMessage on the caller's thread, bypassing the engine and the
	 * worker queue. Listener callbacks therefore run before this method returns. type selects the
	 * chain as it does for engine messages: 101 and 100 pick their chains, and any other value
	 * reaches only onError.
	 */
	public void localMkDanmu(int type, String msg) {
		mJniDanmuListener.onMessage(type, msg);
	}

	/**
	 * Synchronous. All arguments go to the engine's makeUrl as given, and its string is returned.
	 */
	public String makeUrl(Context context, String baseurl, String[] paramkey, String[] paramvalue, String[] signkey,
			String[] signvalue, int iOStype, int channel) {
		return mJniDanmu.makeUrl(context, baseurl, paramkey, paramvalue, signkey, signvalue, iOStype, channel);
	}

	/**
	 * Takes the same arguments as makeUrl, but they are handled by the engine's newmakeUrl.
	 */
	public String newmakeUrl(Context context, String baseurl, String[] paramkey, String[] paramvalue, String[] signkey,
							 String[] signvalue, int iOStype, int channel) {
		return mJniDanmu.newmakeUrl(context, baseurl, paramkey, paramvalue, signkey, signvalue, iOStype, channel);
	}

	/**
	 * ownerComeBack and ownerLeave are both queued. Issued one after the other, they reach the
	 * engine in that order.
	 */
	public int ownerComeBack() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.ownerComeBack();
			}
		});
		return 0;
	}

	/**
	 * Queued; the 0 is returned before ownerLeave runs.
	 */
	public int ownerLeave() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.ownerLeave();
			}
		});
		return 0;
	}

	/**
	 * Builds a six-entry map whose "type" is "apk" and whose other values come from the bean.
	 * String concatenation turns each value into text, so a width of 1280 becomes "1280". Packing
	 * and sending both happen inside the task on the worker thread.
	 */
	public void pkSignalingControl(final LinkPkCommandBean bean) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// The bean is dereferenced here on the worker thread, so it must not be null.
				// Nothing in this task catches the resulting exception.
				Logger.debug("linkpk", "[pkSignalingControl]" + bean.toString());
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "apk");
				params.put("cmd", "" + bean.getCmd());
				params.put("prid", "" + bean.getPrid());
				params.put("clt" , "" + bean.getClt());
				params.put("width" , "" + bean.getWidth());
				params.put("height" , "" + bean.getHeight());

				// keySet and values iterate the unchanged map in the same order, so key[n] and
				// value[n] stay a pair. That order follows HashMap hashing, not the order of the
				// put calls.
				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				// The send runs within this task, so nothing queued after it can come first.
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * The room id is sent under both "rid" and "xhashkeyx", which gives a three-entry map with
	 * "type" set to "qradsr".
	 */
	public void queryAdBlock(final String rid) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "qradsr");
				params.put("rid", rid);
				params.put("xhashkeyx", rid);

				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * Queued; queryNobleList takes no arguments and the 0 is fixed.
	 */
	public int queryNobleList() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.queryNobleList();
			}
		});
		return 0;
	}

	/**
	 * tid is fixed when posted. The 0 returned does not carry any count.
	 */
	public int queryPromotionNum(final int tid) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.queryPromotionNum(tid);
			}
		});
		return 0;
	}

	/**
	 * As with gift, the engine result is tested against 1 without effect, and true is returned
	 * before the query runs.
	 */
	public boolean queryRankList(final String roomId, final int type) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mJniDanmu.queryRankList(roomId, type) == 1) {
					//doNothing
				}
			}
		});
		return true;
	}

	/**
	 * uid goes to queryTaskTime unchanged, and true is returned before the query runs.
	 */
	public boolean queryTaskTime(final String uid) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.queryTaskTime(uid);
			}
		});
		return true;
	}

	/**
	 * Queued behind earlier commands, so pending sends run before the native release. The
	 * singleton is cleared at once, so getInstance builds a new client, and this client's thread
	 * ends after the release.
	 */
	public boolean release() {
		// Clearing here means that a getInstance call made before the queued task runs already
		// gets a new client with its own thread.
		if (mDanmukuClient == this) {
			mDanmukuClient = null;
		}
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mJniDanmu.release() == 1) {
					//doNothing
				}
				// Checked again because getInstance may have built a new client in the meantime.
				// The identity test leaves that newer instance in place.
				if (mDanmukuClient == DanmukuClient.this) {
					mDanmukuClient = null;
				}
				// quit drops any messages still queued behind this one, so commands issued on this
				// client after release never reach the engine. The worker thread then ends.
				mHandler.getLooper().quit();
			}
		});
		return true;
	}

	/**
	 * ip, port and timestamp are captured when posted. The call reaches relogin after everything
	 * queued before it.
	 */
	public boolean relogin(final String ip, final int port, final long timestamp) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mJniDanmu.relogin(ip, port, timestamp);
			}
		});
		return true;
	}

	/**
	 * The caller's map is not copied; it is read on the worker thread when the task runs. It must
	 * not change until then, or the two toArray calls could fall out of step.
	 */
	public void rushTopAnswer(final HashMap<String, String> answer){
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				Logger.debug("rushTop", "[rushTopAnswer]" + answer.toString());
				String[] key = answer.keySet().toArray(new String[answer.size()]);
				String[] value = answer.values().toArray(new String[answer.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * Synchronous engine call with the given context, like sk below.
	 */
	public String sc(Context context) {
		return mJniDanmu.sc(context);
	}

	/**
	 * Chat message with fixed fields. Every numeric field is "0" except "iaid", which is "1", for
	 * ten entries in all. Only the content comes from the caller.
	 */
	public void sendAnchorTagsDanmu(final String msg) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "chatmessage");
				params.put("content", msg);
				params.put("colorType", "0");
				params.put("pid", "0");
				params.put("nc", "0");
				params.put("rev", "0");
				params.put("ifs", "0");
				params.put("timestamp", "0");
				params.put("hg", "0");
				params.put("iaid", "1");

				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * Differs from sendAnchorTagsDanmu in three ways: rev comes from the caller, "hg" is "1", and
	 * "iaid" is left out, for nine entries in all.
	 */
	public void sendBigestDanmu(final String msg, final int rev) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "chatmessage");
				params.put("content", msg);
				params.put("colorType", "0");
				params.put("pid", "0");
				params.put("nc", "0");
				params.put("rev", "" + rev);
				params.put("ifs", "0");
				params.put("timestamp", "0");
				params.put("hg", "1");

				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * The four values go to sendCategoryHorn unchanged, and the 0 returned is fixed.
	 */
	public int sendCategoryHorn(final int cl, final int cid, final int pid, final String content) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendCategoryHorn(cl, cid, pid, content);
			}
		});
		return 0;
	}

	/**
	 * Uses the nine-argument sendMsg, with its last argument 1. Every option before ltsTime is
	 * zero.
	 */
	public boolean sendChaoGuanDanmu(final String msg, final long ltsTime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendMsg(msg, 0, 0, 0, 0, 0, 0L, ltsTime, 1);
			}
		});
		return true;
	}

	/**
	 * Fills the second, third and fifth sendMsg arguments from colorType, pid and rev, and zeros
	 * the rest apart from ltsTime.
	 */
	public boolean sendDanmu(final String msg, final int colorType, final int pid, final int rev,
							 final long ltsTime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendMsg(msg, colorType, pid, 0, rev, 0, 0L, ltsTime);
			}
		});
		return true;
	}

	/**
	 * Same as the overload above, except that the pid argument is fixed at 0.
	 */
	public boolean sendDanmu(final String msg, final int colorType, final int rev, final long ltsTime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendMsg(msg, colorType, 0, 0, rev, 0, 0L, ltsTime);
			}
		});
		return true;
	}

	/**
	 * msg goes to sendBroadCast as given, and true is returned before it runs.
	 */
	public boolean sendDanmuBroadCast(final String msg) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendBroadCast(msg);
			}
		});
		return true;
	}

	/**
	 * Same as the four-argument sendDanmu, except that the sixth sendMsg argument is 1.
	 */
	public boolean sendFansDanmu(final String msg, final int colorType, final int rev, final long ltsTime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendMsg(msg, colorType, 0, 0, rev, 1, 0L, ltsTime);
			}
		});
		return true;
	}

	/**
	 * Queues an already packed string. The map-based senders in this class call
	 * mJniDanmu.sendInfoToServer themselves, inside their own task, and do not go through this
	 * method.
	 */
	public int sendInfoToServer(final String data) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendInfoToServer(data);
			}
		});
		return 0;
	}

	/**
	 * Same shape as sendBigestDanmu, but without "hg" and with the caller's "lk" added, for nine
	 * entries.
	 */
	public void sendLinkingDanmu(final String msg, final int rev, final String lk){
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "chatmessage");
				params.put("content", msg);
				params.put("colorType", "0");
				params.put("pid", "0");
				params.put("nc", "0");
				params.put("rev", "" + rev);
				params.put("ifs", "0");
				params.put("timestamp", "0");
				params.put("lk", lk);

				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * Sets the fourth sendMsg argument to 1, where sendDanmu passes 0. All other options are zero.
	 */
	public boolean sendNobleDanmu(final String msg, final long ltsTime) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendMsg(msg, 0, 0, 1, 0, 0, 0L, ltsTime);
			}
		});
		return true;
	}

	/**
	 * The array is captured by reference, so the engine sees its contents as they are when the
	 * task runs.
	 */
	public boolean sendPlayPoint(final String[] msg) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendPlayPoint(msg);
			}
		});
		return true;
	}

	/**
	 * Goes to sendVideoMsg, not sendMsg. The four arguments after colorType are zero.
	 */
	public boolean sendVideoDanmu(final String msg, final int colorType, final long timeStamp, final int type) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendVideoMsg(msg, colorType, 0, 0, 0, 0, timeStamp, type);
			}
		});
		return true;
	}

	/**
	 * Four entries, with "type" set to "svsnreq". The three arguments are sent unchanged.
	 */
	public void sendVideoPublishDanmu(final String roomId, final String uid, final String exp) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String,String>();
				params.put("type", "svsnreq");
				params.put("rid", roomId);
				params.put("uid", uid);
				params.put("exp", exp);

				String[] key = params.keySet().toArray(new String[params.size()]);
				String[] value = params.values().toArray(new String[params.size()]);

				String sendToServerInfo = getSendToServerInfo(key, value);
				mJniDanmu.sendInfoToServer(sendToServerInfo);
			}
		});
	}

	/**
	 * msg goes to sendYuWan unchanged on the worker thread.
	 */
	public boolean sendYuWan(final String msg) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.sendYuWan(msg);
			}
		});
		return true;
	}

	/**
	 * uid and group reach setAdmin unchanged. AdminBean messages on type 101 are routed to
	 * onAdminChangeResponse.
	 */
	public boolean setAdmin(final String uid, final int group) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.setAdmin(uid, group);
			}
		});
		return true;
	}

	/**
	 * The array is captured by reference. Its contents at the time the task runs are what
	 * setDanmuForbidden receives.
	 */
	public int setDanmuForbidden(final int[] forbiddens) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.setDanmuForbidden(forbiddens);
			}
		});
		return 0;
	}

	/**
	 * Replaces the single listener immediately. A message being routed on another thread may still
	 * reach either the old or the new one. Passing null silences the branches that test the
	 * listener.
	 */
	public void setListener(DanmuListener listener) {
		this.mOnDanmuRecvListener = listener;
	}

	/**
	 * All six arguments reach setParaments on the worker thread. The true returned does not
	 * reflect the engine result.
	 */
	public boolean setParaments(final int clientType, final int serverType, final int vsrctype, final int app_version,
			final String[] paramentsInfo, final int[] danmuforbidden) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mJniDanmu.setParaments(clientType, serverType, vsrctype, app_version, paramentsInfo, danmuforbidden) == 1) {
					//doNothing
				}
			}
		});
		return true;
	}

	/**
	 * Passes 0 in the seventh argument, where the bean overload passes is_leave.
	 */
	public int signalingControl(final int cmd, final int uid, final String[] culist, final int dtype, final int ver,
			final int cpt, final int[] coordinate) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.signalingControl(cmd, uid, culist, dtype, ver, cpt, 0, coordinate);
			}
		});

		return 0;
	}

	/**
	 * Reads every field from the bean on the worker thread. Any change made to the bean before the
	 * task runs is what gets sent.
	 */
	public int signalingControl(final SignalingControlBean bean) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				int is_leave = bean.getIs_leave();
				mJniDanmu.signalingControl(bean.getCmdType(), bean.getUid(), bean.getCulist(), bean.getDtype(), bean.getVersionCode(), bean.getLinkType(), is_leave, bean.getWindowInfo());
				Logger.debug("ZC_Danmu","[signalingControl]" + bean.toString());
			}
		});

		return 0;
	}

	/**
	 * Synchronous engine call with the given context, like sc.
	 */
	public String sk(Context context) {
		return mJniDanmu.sk(context);
	}

	/**
	 * The task holds the context until it runs and then passes it to start. true is returned at
	 * once, whatever start reports.
	 */
	public boolean start(final Context context, final String ip, final int port, final long timestamp) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mJniDanmu.start(context, ip, port, timestamp) == 1) {
					//doNothing
				}
			}
		});
		return true;
	}

	/**
	 * Only queues the engine stop. Unlike release, it keeps the worker thread and the singleton.
	 */
	public boolean stop() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.stop();
			}
		});
		return true;
	}

	/**
	 * Maps to danma_super_bann. SuperBannResBean messages are routed in both chains to
	 * onSuperBannResponse.
	 */
	public int superBann(final String uid, final String nickname) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.danma_super_bann(uid, nickname);
			}
		});
		return 0;
	}

	/**
	 * The three counts are passed unchanged to updateVideoInfo, and the 0 is returned before it
	 * runs.
	 */
	public int updateVideoInfo(final int up_count, final int down_count, final int collect_count) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mJniDanmu.updateVideoInfo(up_count, down_count, collect_count);
			}
		});
		return 0;
	}
}
