package com.evmeto.lib.xdanmuku.utils;
import android.text.TextUtils;
import com.evmeto.lib.xdanmuku.bean.ConnectPhoneStatusBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicUserInfoBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicWindowInfoBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkAllBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkCmmResp;
import com.evmeto.lib.xdanmuku.bean.LinkPkCommVerNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkStateBean;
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
import com.evmeto.lib.xdanmuku.bean.PlayerBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers that copy fields from a decoded message map into the bean the caller passes in,
 * then return that same bean. A key missing from the map makes HashMap.get return null, so the
 * matching field is set to null rather than left as it was.
 */
public class MessagePack {

    public static LinkMicNotifyBean getLinkMicNotifyBean(LinkMicNotifyBean linkMicNotifybean, HashMap<String,String> map){
        linkMicNotifybean.setType(map.get("type"));
        linkMicNotifybean.setCmd(map.get("cmd"));
        linkMicNotifybean.setDtype(map.get("dtype"));
        linkMicNotifybean.setVer(map.get("ver"));

        linkMicNotifybean.setCpt(map.get("cpt"));
        linkMicNotifybean.setVc(map.get("vc"));
        linkMicNotifybean.setIlf(map.get("ilf"));
        // An absent or empty clist leaves the list null, not empty. Callers must handle null.
        if(TextUtils.isEmpty(map.get("clist"))){
            linkMicNotifybean.setClist(null);
        }else{
            // The outer unescape replaces "@A" with "@" first, then "@S" with "/". After that,
            // "//" separates user records and "/" separates the entries inside one record.
            // replaceAll takes a regex, but these patterns have no metacharacters, so they match
            // literally.
            String regex = "@A";
            String regsubs= "@";
            String regex2= "@S";
            String regsubs2= "/";
            String temp=map.get("clist");
            temp=temp.replaceAll(regex,regsubs);
            temp= temp.replaceAll(regex2,regsubs2);

            // Assumes clist ends with the two-character record separator. For example,
            // "a/b//c/d//" becomes "a/b//c/d" and then ["a/b", "c/d"]. A value shorter than two
            // characters makes substring throw.
            String[] clistArray = temp.substring(0,temp.length()-2).split("//");//去掉末尾的两个字符
            ArrayList<LinkMicUserInfoBean> linkMicInfoList=new ArrayList<>();
            for(String str :clistArray){
                String[] tempstring=str.split("/");
                HashMap<String,String> tempMap=getCPNKVMap(tempstring);
                LinkMicUserInfoBean bean=new LinkMicUserInfoBean();
                bean.setVer(tempMap.get("ver"));
                // A missing or empty icon becomes "" rather than null, so readers of the icon
                // never see null. A non-empty icon gets one more "@S" to "/" pass.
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
            String cpsTemp=map.get("cps")==null?"":map.get("cps");
            cpsTemp= cpsTemp.replaceAll(regex2,regsubs2);

            // Only "@S" is turned into "/" at this level. "@A" is left in place here, so the
            // nested win value can decode its own "@A" later.
            String[] cpsTempString=cpsTemp.split("/");
            if(cpsTempString.length>=1){
                HashMap<String,String> cpsMap=getCPNKVMap(cpsTempString);
                cpsBean.setIcpo(cpsMap.get("icpo"));
                cpsBean.setIccp(cpsMap.get("iccp"));

                //解析uinfo
                String uinfoString=cpsMap.get("uinfo");
                // An absent or empty uinfo leaves the user info null. Its entries go through
                // getCPNKVMap, the same as clist records.
                if(TextUtils.isEmpty(uinfoString)){
                    cpsBean.setUserInfoBean(null);
                }else{
                    uinfoString=uinfoString.replaceAll(regex2,regsubs2);
                    String[] uinfoStringArray=uinfoString.split("/");
                    HashMap<String,String> uinfoMap=getCPNKVMap(uinfoStringArray);
                    LinkMicUserInfoBean userInfoBean=new LinkMicUserInfoBean();
                    userInfoBean.setUid(uinfoMap.get("uid"));
                    userInfoBean.setNn(uinfoMap.get("nn"));
                    // The icon follows the same rule as in clist: empty becomes "", and a
                    // non-empty value gets a further "@S" pass.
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
                // An absent or empty win leaves the window info null. Unlike uinfo, it decodes
                // "@A" as well as "@S", and it is split with getKVMap rather than getCPNKVMap.
                if(TextUtils.isEmpty(winString)){
                    cpsBean.setWindowInfoBean(null);
                }else{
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

                // hp comes from the cps level, not from uinfo or win. The cps bean is attached
                // only after all of its nested parts are filled.
                cpsBean.setHp(cpsMap.get("hp"));
                linkMicNotifybean.setCps(cpsBean);
            }
        }
        return linkMicNotifybean;
    }

    public static LinkPkAllBroadcastBean getLinkPkAllBroadcastbean(LinkPkAllBroadcastBean linkPkAllBroadcastBean, HashMap<String, String> map){
        linkPkAllBroadcastBean.setCmd(map.get("cmd"));
        linkPkAllBroadcastBean.setArid(map.get("arid"));
        linkPkAllBroadcastBean.setAn(map.get("an"));
        linkPkAllBroadcastBean.setBrid(map.get("brid"));
        linkPkAllBroadcastBean.setBn(map.get("bn"));
        linkPkAllBroadcastBean.setDrid(map.get("drid"));
        return linkPkAllBroadcastBean;
    }

    public static LinkPkBroadcastBean getLinkPkBroadcastBean(LinkPkBroadcastBean bean, HashMap<String, String> map) {
        bean.setCmd(map.get("cmd"));

        bean.setArid(map.get("arid"));
        bean.setBrid(map.get("brid"));
        bean.setAc(map.get("ac"));
        bean.setBc(map.get("bc"));
        bean.setPt(map.get("pt"));
        bean.setLt(map.get("lt"));
        bean.setRt(map.get("rt"));
        bean.setAi(parseLinkPkUserInfo(map.get("ai")));
        bean.setBi(parseLinkPkUserInfo(map.get("bi")));
        bean.setUa(parseLinkPkUserInfo(map.get("ua")));
        bean.setUb(parseLinkPkUserInfo(map.get("ub")));
        bean.setTrid(map.get("trid"));
        bean.setCd(map.get("cd"));
        // These lines read the ai and bi objects set just above, so they must stay after setAi and
        // setBi. The room ids come from arid and brid, which must already be set.
        bean.getAi().setRoomId(bean.getArid());
        bean.getBi().setRoomId(bean.getBrid());
        bean.setAclt(map.get("aclt"));
        bean.setBclt(map.get("bclt"));
        bean.setGrid(map.get("grid"));

        // These read aclt and bclt, so they must stay after setAclt and setBclt. Moved earlier,
        // they would copy whatever the bean held before.
        bean.getAi().setClt(bean.getAclt());
        bean.getBi().setClt(bean.getBclt());

        return bean;
    }

    public static LinkPkCmmResp getLinkPkCmmResp(LinkPkCmmResp linkPkCmmResp, HashMap<String, String> map) {
        linkPkCmmResp.setCmd(map.get("cmd"));
        linkPkCmmResp.setLt(map.get("lt"));
        linkPkCmmResp.setRes(map.get("res"));
        linkPkCmmResp.setPrid(map.get("prid"));

        return linkPkCmmResp;
    }

    public static LinkPkCommVerNotifyBean getLinkPkCommVerNotify(LinkPkCommVerNotifyBean bean, HashMap<String,String> map){
        bean.setHd(map.get("hd"));
        bean.setMsg(map.get("msg"));
        bean.setVer(map.get("ver"));
        return bean;
    }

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
        // Same field layout as the PK broadcast: the four user-info strings go through
        // parseLinkPkUserInfo before their room ids and clt are filled in.
        linkPkNotifyBean.setAi(parseLinkPkUserInfo(map.get("ai")));
        linkPkNotifyBean.setBi(parseLinkPkUserInfo(map.get("bi")));
        linkPkNotifyBean.setUa(parseLinkPkUserInfo(map.get("ua")));
        linkPkNotifyBean.setUb(parseLinkPkUserInfo(map.get("ub")));
        // Relies on setAi, setBi, setArid and setBrid above. Keep these lines after those setters.
        linkPkNotifyBean.getAi().setRoomId(linkPkNotifyBean.getArid());
        linkPkNotifyBean.getBi().setRoomId(linkPkNotifyBean.getBrid());
        linkPkNotifyBean.setAclt(map.get("aclt"));
        linkPkNotifyBean.setBclt(map.get("bclt"));
        // The message keys width and height fill the peer dimensions.
        linkPkNotifyBean.setPeerWidth(map.get("width"));
        linkPkNotifyBean.setPeerHeight(map.get("height"));
        // Must follow setAclt and setBclt above, because it reads them back from the bean.
        linkPkNotifyBean.getAi().setClt(linkPkNotifyBean.getAclt());
        linkPkNotifyBean.getBi().setClt(linkPkNotifyBean.getBclt());
        return linkPkNotifyBean;
    }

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
        // Must follow setAclt and setBclt. Unlike the notify beans, no room id is copied into ai
        // or bi here.
        bean.getAi().setClt(bean.getAclt());
        bean.getBi().setClt(bean.getBclt());


        return bean;
    }

    /**
     * The rid key fills the room id and ss fills the live status.
     */
    public static LiveStatusBean getLiveStatusBEan(LiveStatusBean bean, HashMap<String, String> map) {
        bean.setRoomID(map.get("rid"));
        bean.setLiveStatus(map.get("ss"));
        bean.setCode(map.get("code"));
        bean.setEndTime(map.get("endtime"));
        bean.setRt(map.get("rt"));
        bean.setRtv(map.get("rtv"));
        return bean;
    }

    public static LoginNotifyBean getLoginNotifyBean(LoginNotifyBean loginNotifyBean, HashMap<String, String> map) {
        loginNotifyBean.setNn(map.get("nn"));
        return loginNotifyBean;
    }

    public static LoginQueueResBean getLoginQueueResBean(LoginQueueResBean loginQueueResBean, HashMap<String, String> map) {
        // The ql and qt keys fill the queue level and queue time.
        loginQueueResBean.setQueueLevel(map.get("ql"));
        loginQueueResBean.setQueueTime(map.get("qt"));

        return loginQueueResBean;
    }

    public static LoginResBean getLoginReqBean(LoginResBean loginResBean, HashMap<String, String> map) {
        String regex = "@A";
        String regsubs= "@";
        String regex2= "@S";
        String regsubs2= "/";
        // A missing ui is treated as "". The outer unescape is "@A" to "@", then "@S" to "/".
        String state=(map.get("ui")==null?"":map.get("ui").replaceAll(regex,regsubs)).replaceAll(regex2,regsubs2);
        // A second "@A" pass runs on the already unescaped text.
        state=state.replaceAll("@A", "@");
        // Drops the trailing "/" before splitting, so "a/b/" gives ["a", "b"]. This needs at least
        // one character. When ui is absent, state is empty and substring(0, -1) throws.
        String[] data=state.substring(0,state.length()-1).split("/");//去掉最后一个/

        HashMap<String,String> subMap=getKVMap(data);
        // The icon is read from the top-level map, not from ui. Null becomes "" before the same
        // two replacements.
        String tempContent=map.get("icon")!=null?map.get("icon"):"";
        PlayerBean bean=new PlayerBean();
        bean.setUid(subMap.get("uid"));
        bean.setNickName(subMap.get("nn"));
        bean.setLevel(subMap.get("lv"));
        bean.setIcon(tempContent.replaceAll(regex,regsubs).replaceAll(regex2,regsubs2));
        bean.setRoomOwner(subMap.get("iro"));
        bean.setIsMute(subMap.get("ismute"));
        // The audio id also comes from the top-level map, not from ui.
        bean.setAudioId(map.get("aid"));
        loginResBean.setPlayerBean(bean);
        return loginResBean;
    }

    public static LogoutNotifyBean getLogoutNotifyBean(LogoutNotifyBean logoutNotifyBean, HashMap<String, String> map) {
        logoutNotifyBean.setNn(map.get("nn"));
        return logoutNotifyBean;
    }

    public static LotteryAcInfoBean getLotteryAcInfoBean(LotteryAcInfoBean lotteryAcInfoBean, HashMap<String, String> map) {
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
        lotteryBoomNotifyBean.setType(map.get("type"));
        lotteryBoomNotifyBean.setRid(map.get("rid"));
        lotteryBoomNotifyBean.setAgc(map.get("agc"));
        return lotteryBoomNotifyBean;
    }

    public static LotteryCheckBean getLotteryCheckBean(LotteryCheckBean lotteryCheckBean, HashMap<String, String> map) {
        lotteryCheckBean.setType(map.get("type"));
        lotteryCheckBean.setActivity_id(map.get("activity_id"));
        lotteryCheckBean.setIs_pass(map.get("is_pass"));
        lotteryCheckBean.setRemark(map.get("remark"));
        return lotteryCheckBean;
    }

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

        // win_list is parsed as a JSON array of objects and ad_list as a JSON object. Any failure
        // is swallowed by the catch below, and the method still returns the bean.
        String win_list = map.get("win_list");
        String ad_list = map.get("ad_list");
        List<LotteryUserItemBean> userlist = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(win_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element throws ClassCastException. The catch then skips the rest,
                // and the user list is never set.
                JSONObject js = (JSONObject) jsonArray.get(i);
                LotteryUserItemBean item = new LotteryUserItemBean();

                // Missing uid, nickname or level becomes "". getString returns non-string JSON
                // values in their string form.
                item.setUid(js.has("uid") ? js.getString("uid") : "");
                item.setNickname(js.has("nickname") ? js.getString("nickname") : "");
                item.setLevel(js.has("level") ? js.getString("level") : "");

                userlist.add(item);
            }
            // The user list is set before ad_list is parsed. An invalid ad_list, or one without
            // alp, still leaves the winners set but no ad_list.
            lotteryEndBean.setUserlist(userlist);

            LotteryEndActive active = new LotteryEndActive();
            JSONObject active_obj = new JSONObject(ad_list);
            // getString throws if alp is absent, so ad_list is only set when alp exists.
            String alp = active_obj.getString("alp");
            active.setAlp(alp);
            lotteryEndBean.setAd_list(active);
        } catch (Exception e) {
        }
        return lotteryEndBean;
    }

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

        // Same parsing as the first version: winners are set first, then ad_list. Any JSON failure
        // is swallowed and keeps whatever was set before it.
        String win_list = map.get("win_list");
        String ad_list = map.get("ad_list");
        List<LotteryUserItemBean> userlist = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(win_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object entry aborts the loop, and the list is not set.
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

    public static LotteryStartBean getLotteryStartBean(LotteryStartBean lotteryStartBean, HashMap<String, String> map) {
        lotteryStartBean.setType(map.get("type"));
        lotteryStartBean.setPrize_name(map.get("prize_name"));
        lotteryStartBean.setPrize_img(map.get("prize_img"));
        lotteryStartBean.setPrize_num(map.get("prize_num"));
        lotteryStartBean.setActivity_type(map.get("activity_type"));
        lotteryStartBean.setJoin_type(map.get("join_type"));
        // The condition bean is created before parsing, so it is always attached, even when
        // join_condition is missing or not valid JSON. Its fields then keep their initial values.
        LotteryJointBean joint_condition = new LotteryJointBean();
        String join_condition = map.get("join_condition");
        JSONObject condition_obj;
        try {
            condition_obj = new JSONObject(join_condition);
            // Each absent key becomes "". A key that is present but holds a number is returned in
            // its string form by getString.
            joint_condition.setGift_name(condition_obj.has("gift_name") ? condition_obj.getString("gift_name") : "");
            joint_condition.setGift_id(condition_obj.has("gift_id") ? condition_obj.getString("gift_id") : "");
            joint_condition.setGift_num(condition_obj.has("gift_num") ? condition_obj.getString("gift_num") : "");
            joint_condition.setCommand_content(condition_obj.has("command_content") ? condition_obj.getString("command_content") : "");
        } catch (Exception e) {
        }
        // Runs outside the try, so the start bean never has a null join condition.
        lotteryStartBean.setJoint_condition(joint_condition);
        lotteryStartBean.setNow_time(map.get("now_time"));
        lotteryStartBean.setExpire_time(map.get("expire_time"));
        return lotteryStartBean;
    }

    public static LotteryStartBean_V2 getLotteryStartBean_V2(LotteryStartBean_V2 lotteryStartBean_v2, HashMap<String, String> map) {
        lotteryStartBean_v2.setType(map.get("type"));
        lotteryStartBean_v2.setPrize_name(map.get("prize_name"));
        lotteryStartBean_v2.setPrize_img(map.get("prize_img"));
        lotteryStartBean_v2.setPrize_num(map.get("prize_num"));
        lotteryStartBean_v2.setActivity_type(map.get("activity_type"));
        lotteryStartBean_v2.setJoin_type(map.get("join_type"));
        // Same handling as the first version: the condition bean is always attached, whether or
        // not the JSON parses.
        LotteryJointBean joint_condition = new LotteryJointBean();
        String join_condition = map.get("join_condition");
        JSONObject condition_obj;
        try {
            // A parse failure here leaves every condition field at its initial value, not "".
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
        lotteryUserBoomNotifyBean.setType(map.get("type"));
        lotteryUserBoomNotifyBean.setRid(map.get("rid"));
        lotteryUserBoomNotifyBean.setUid(map.get("uid"));
        lotteryUserBoomNotifyBean.setAgc(map.get("agc"));
        return lotteryUserBoomNotifyBean;
    }

    public static LoudSpeakerDanmuResBean getLoudSpeakerResBean(LoudSpeakerDanmuResBean loudSpeakerDanmuResBean, HashMap<String, String> map) {
        loudSpeakerDanmuResBean.setResult(map.get("result"));
        loudSpeakerDanmuResBean.setPid(map.get("pid"));
        loudSpeakerDanmuResBean.setPcnt(map.get("pcnt"));

        return loudSpeakerDanmuResBean;
    }

    public static LoveFightBarUpdateBean getLoveFightBarUpdateBean(LoveFightBarUpdateBean loveFightBarUpdateBean, HashMap<String, String> map) {
        // Here lv fills the love value. These keys belong to this message, not to the user level
        // used in the link-mic records.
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
        loveGetPropBean.setPropId(map.get("pid"));
        return loveGetPropBean;
    }

    public static LoveFightOverBean getLoveFightOverBean(LoveFightOverBean loveFightOverBean, HashMap<String, String> map) {
        // The map is not read here. The bean is returned exactly as it was passed in.
        return loveFightOverBean;
    }
}
