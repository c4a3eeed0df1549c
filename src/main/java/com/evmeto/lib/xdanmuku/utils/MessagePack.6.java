package com.evmeto.lib.xdanmuku.utils;

import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.FaceEffectGiftBean;
import com.evmeto.lib.xdanmuku.bean.GiftBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.OneHourAnchorRankInfo;
import com.evmeto.lib.xdanmuku.bean.OnlineGiftBean;
import com.evmeto.lib.xdanmuku.bean.OwnerComeBackBean;
import com.evmeto.lib.xdanmuku.bean.OwnerLeaveBean;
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
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.ShowQuestionBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts parsed key-value maps and incoming message beans into the bean objects used by the
 * danmuku module.
 */
public class MessagePack {

	/**
	 * Copies a ChatResBean field by field into a new DanmukuBean. The user-related fields go into
	 * a fresh UserInfoBean attached to it, and ol is written both to that user info and to the
	 * danmuku itself.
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
	 * Builds a new GiftBroadcastBean from a face-effect gift. The sender's uid is stored as sid
	 * and its level as lever. The GiftNewBroadcastBean overload copies the same fields, so keep
	 * the two lists in step.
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
	 * Same mapping as the FaceEffectGiftBean overload: uid goes to sid and level to lever.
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
	 * Builds a new welcome bean from the entering user's data. The user info is passed on as the
	 * getter returns it.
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

	/**
	 * Like the other map-based methods here, this fills the given bean in place and returns that
	 * same instance. Values are stored as read, so an absent key sets null, except cpic.
	 */
	public static OneHourAnchorRankInfo getOneHourAnchorRankInfo(OneHourAnchorRankInfo mOneHourAnchorRankInfo,
			HashMap<String, String> processMap) {

		mOneHourAnchorRankInfo.setCidx(processMap.get("cidx"));// 排名
		mOneHourAnchorRankInfo.setCprid(processMap.get("cprid"));// 房间号
		mOneHourAnchorRankInfo.setCpnk(processMap.get("cpnk"));// 主播昵称
		String replaceSrc;// 开播封面图路径替换/
		// A missing cpic becomes "" so replaceAll has a receiver, and setCpic never gets null.
		if (processMap.get("cpic") == null) {
			replaceSrc = "";
		} else {
			replaceSrc = processMap.get("cpic");
		}
		mOneHourAnchorRankInfo.setCpic(replaceSrc.replaceAll("@A", "@").replaceAll("@S", "/"));
		mOneHourAnchorRankInfo.setIpt(processMap.get("ipt"));
		mOneHourAnchorRankInfo.setTi(processMap.get("ti"));// 贡献时间
		return mOneHourAnchorRankInfo;
	}

	/**
	 * Fills the given bean in place. The box level is read from the "if" key.
	 */
	public static OnlineGiftBean getOnlineGiftBean(OnlineGiftBean giftBean, HashMap<String, String> processMap) {
		giftBean.setRid(processMap.get("rid"));
		giftBean.setUid(processMap.get("uid"));
		giftBean.setSil(processMap.get("sil"));
		giftBean.setBoxlevel(processMap.get("if"));
		giftBean.setNn(processMap.get("nn"));
		giftBean.setUr(processMap.get("ur"));
		giftBean.setLevel(processMap.get("level"));
		// Absent rg and pg default to "1" and absent gt to "0". Only null is checked, so a key
		// present with an empty value is passed through as "".
		giftBean.setRg(null == processMap.get("rg") ? "1" : processMap.get("rg"));
		giftBean.setPg(null == processMap.get("pg") ? "1" : processMap.get("pg"));
		giftBean.setGt(null == processMap.get("gt") ? "0" : processMap.get("gt"));
		String icon;// 头像图片路径替换/
		// A missing icon becomes "" rather than null, so setIcon always receives a decoded string
		// here.
		if (processMap.get("icon") == null) {
			icon = "";
		} else {
			icon = processMap.get("icon");
		}
		giftBean.setIcon(icon.replaceAll("@A", "@").replaceAll("@S", "/"));
		// Absent btype and ct default to "0".
		giftBean.setBtype(null == processMap.get("btype") ? "0" : processMap.get("btype"));
		giftBean.setCt(null == processMap.get("ct") ? "0" : processMap.get("ct"));
		return giftBean;
	}

	public static OwnerComeBackBean getOwnerComeBackBean(OwnerComeBackBean ownerComeBackBean,
			HashMap<String, String> processMap) {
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
		promotionAnchorBean.setTid(processMap.get("tid"));
		promotionAnchorBean.setCnt(processMap.get("cnt"));
		return promotionAnchorBean;
	}

	public static PromotionEndBean getPromotionEndBean(PromotionEndBean promotionEndBean,
			HashMap<String, String> processMap) {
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
		// app_url has no null fallback, unlike the guarded fields elsewhere, so a map without it
		// throws NullPointerException here. Its "@S" is decoded before "@A".
		promotionGameMsgBean.setApp_url(processMap.get("app_url").replaceAll("@S", "/").replaceAll("@A", "@"));

		return promotionGameMsgBean;
	}

	public static PromotionViewerBean getPromotionViewerBean(PromotionViewerBean promotionViewerBean,
			HashMap<String, String> processMap) {
		promotionViewerBean.setName(processMap.get("nn"));
		promotionViewerBean.setLevel(processMap.get("lev"));

		return promotionViewerBean;
	}

	public static ShowQuestionBean getQuestionBean(ShowQuestionBean questionBean, HashMap<String, String> processMap) {
		questionBean.setAcid(processMap.get("acid"));
		questionBean.setRes(processMap.get("res"));
		questionBean.setCd(processMap.get("cd"));
		questionBean.setQid(processMap.get("qid"));
		return questionBean;
	}

	public static QuestionResultBean getQuestionResult(QuestionResultBean questionResultBean,
			HashMap<String, String> processMap) {
		questionResultBean.setRes(processMap.get("res"));
		questionResultBean.setAcid(processMap.get("acid"));

		questionResultBean.setQid(processMap.get("qid"));

		questionResultBean.setPid(processMap.get("pid"));
		questionResultBean.setCnt(processMap.get("cnt"));

		questionResultBean.setAid(processMap.get("aid"));
		return questionResultBean;
	}

	/**
	 * Sets the room id from "rid" and decodes "qzels" into QuizEarnMaxItem entries. Only the
	 * earning count and user name end up on each item.
	 */
	public static QuizEarnMaxBroadcast getQuizEarnMaxBroadcast(QuizEarnMaxBroadcast quizEarnMaxBroadcast,
			HashMap<String, String> processMap) {
		quizEarnMaxBroadcast.setRoom_id(processMap.get("rid"));
		String allData;
		String allM;
		// A missing or empty qzels leaves the items on the bean untouched; it is not reset to null
		// or to an empty list.
		if (processMap.get("qzels") == null) {
			allM = "";
		} else {
			allM = processMap.get("qzels");
		}

		// Decoding turns "@S" into "/" and "@A" into "@", so "x@Sy@Az" becomes "x/y@z". Because
		// "@A" is replaced first, "@AS" also ends as "/". With the order swapped it would stay
		// "@S".
		allData = allM.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
		if (!TextUtils.isEmpty(allData)) {
			// Drops the last two characters, taken to be the closing "//", then splits entries on
			// "//" and each entry's fields on "/". Example: decoded "a/b//c/d//" becomes
			// "a/b//c/d", giving entries "a/b" and "c/d", then arrays ["a","b"] and ["c","d"] for
			// getKVMap. A one-character value makes substring throw
			// StringIndexOutOfBoundsException, and a two-character value yields a single empty
			// entry.
			String[] allItemArray = allData.substring(0, allData.length() - 2).split("//");
			ArrayList<QuizEarnMaxItem> quizEarnMaxItemList = new ArrayList<>();
			for (String quizEarnMaxItemStr : allItemArray) {
				String[] quizEarnMaxItemArray = quizEarnMaxItemStr.split("/");
				HashMap<String, String> quizEarnMaxItemMap = getKVMap(quizEarnMaxItemArray);
				QuizEarnMaxItem quizEarnMaxItem = new QuizEarnMaxItem();
				quizEarnMaxItem.setEarning_count(quizEarnMaxItemMap.get("qid"));
				quizEarnMaxItem.setEarning_count(quizEarnMaxItemMap.get("ec"));
				String uName = quizEarnMaxItemMap.get("uname");
				// The name is decoded a second time, after the outer decode, with "@S" replaced
				// before "@A", the reverse of the outer order. A missing or empty name skips the
				// setter, so the item keeps its default name.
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


	/**
	 * Sets the room id from "rid" and decodes "quel" into QuizUserEarn entries holding ec, qid and
	 * uid.
	 */
	public static QuizUserEarnNotify getQuizUserEarnNotify(QuizUserEarnNotify quizUserEarnNotify,
			HashMap<String, String> processMap) {
		quizUserEarnNotify.setRoom_id(processMap.get("rid"));
		String allData;
		String allM;
		// A missing or empty quel leaves the earn list on the bean untouched.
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



	/**
	 * Copies curt, bl, rid and uid, then decodes "qprl" into QuizPlayerResult entries.
	 */
	public static QuizePlayerResultNotify getQuizePlayerResultNotify(
			QuizePlayerResultNotify quizePlayerResultNotify, HashMap<String, String> processMap) {

		quizePlayerResultNotify.setCurrency_type(processMap.get("curt"));
		quizePlayerResultNotify.setBalance(processMap.get("bl"));
		quizePlayerResultNotify.setRoom_id(processMap.get("rid"));
		quizePlayerResultNotify.setUser_id(processMap.get("uid"));

		String allData;
		String allM;
		// A missing or empty qprl leaves the result list on the bean untouched.
		if (processMap.get("qprl") == null) {
			allM = "";
		} else {
			allM = processMap.get("qprl");
		}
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

	public static RankBean getRankBean(String paramRank) {
		// paramRank must be non-null. It is split straight on "/", with no outer decoding and no
		// "//" framing, unlike the lists in getRankListBean.
		String[] arrayRank = paramRank.split("/");
		HashMap<String, String> processMap = getKVMap(arrayRank);
		RankBean rankBean = new RankBean();
		rankBean.setRs(processMap.get("rs"));// 排名
		rankBean.setUserID(processMap.get("uid"));// 用户ID
		rankBean.setGold(processMap.get("gold"));// 贡献鱼丸
		rankBean.setNickName(processMap.get("nickname"));// 用户昵称
		// Same defaults as the gift map: rg and pg "1", gt "0". level below also falls back to
		// "0".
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

	/**
	 * Builds three rank lists from list_day, list_all and list with the same per-entry parsing.
	 * Keep the three loops in step when adding or changing a field.
	 */
	public static RankListBean getRankListBean(RankListBean rankListBean, HashMap<String, String> processMap) {
		// Each list is "@S"-encoded key/value pairs, entries separated by "/" and terminated by "//"
		rankListBean.setRoomID(processMap.get("rid"));
		for (Map.Entry<String, String> entry : processMap.entrySet()) {
			entry.getKey();
			entry.getValue();
		}
		// A missing or empty list_day sets the day list to null, not an empty list, so callers
		// must check for null. The same holds for list_all and list below.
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
			// Same framing as the quiz lists: decode the whole value, drop the closing "//", split
			// entries on "//" and fields on "/".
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
				// List entries also carry sahf, which getRankBean does not set.
				rankBean.setSahf(singleDataMap.get("sahf"));
				rankBeanList.add(rankBean);
			}
			rankListBean.setRankDayBean(rankBeanList);
		}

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
			// Same framing and per-entry fields as the day list above.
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
			// Same framing and per-entry fields as the day list above.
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

}
