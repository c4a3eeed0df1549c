/*
 * Sends one player report per call for a single playback. Callers set pointId, pid, surl and ext
 * first; each report method then sets status to "0" and calls sendDot with its own event code
 * (start "1", playing "0", buffering "2", error "3", end "4", switch "5") and an optional JSON
 * payload. sendDot builds a PlayerDot from that state plus provider data, wraps it in a list and
 * posts it; the response is only logged, so a failed report is not retried.
 */
package com.evmeto.tv.tvideo.dot;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.model.DotPostModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.GsonUtils;
import com.evmeto.tv.tvideo.utils.JsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerDotManager {

    private DotProvider provider;
    private String pointId;
    private String pid;
    /**
     * Stays "1" until setExt replaces it; sent as the dot's detail.
     */
    private String ext = "1";
    private String surl;

    private String status;

    private PlayerDotManager(DotProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call gives a new, independent instance, unlike the DotManager singleton.
     */
    public static PlayerDotManager create(DotProvider provider) {
        return new PlayerDotManager(provider);
    }

    public void reportStart() {
        this.status = "0";
        sendDot("1", "");
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    /**
     * Overwrites pointId with roomId, so later reports from this instance use it too; the payload
     * is {"error_num": errorNum}.
     */
    public void reportError(String roomId, String errorNum) {
        this.status = "0";
        this.pointId = roomId;
        Map<String, String> maps = new HashMap<>();
        maps.put("error_num", errorNum);
        String encoded = JsonHelper.getInstance().toJson(maps);
        sendDot("3", encoded);
    }

    public void reportEnd() {
        this.status = "0";
        sendDot("4", "");
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public void setPid(String vid) {
        this.pid = vid;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void reportPlaying(String stop) {
        this.status = "0";
        sendDot("0", stop);
    }

    public void reportBuffering(String stop) {
        this.status = "0";
        sendDot("2", stop);
    }

    public void reportSwitch(String stop) {
        this.status = "0";
        sendDot("5", stop);
    }

    private void sendDot(String status, String ext) {
        Logger.debug("PlayerDotManager", ext);
        // Setter names and sources differ: ps gets the stream url, surl the device id, ext the
        // event code, site the status field, tag the payload and detail the ext field; a null pid
        // or surl becomes "".
        PlayerDot playerDot = new PlayerDot()
                .setUserId(provider.getDotUserId())
                .setPointId(pointId).setPid(pid == null ? "" : pid)
                .setPs(surl == null ? "" : surl)
                .setSurl(provider.getDotDeviceId())
                .setExt(status)
                .setNetType(provider.getChannelCode())
                .setSite(this.status)
                .setTag(ext).setDetail(this.ext);

        Logger.debug("PlayerDotManager", "vod_dot", new Object[]{
                "[pointId] = " + this.pointId +
                        " [pid] = " + this.pid +
                        " [ps] = " + status +
                        " [surl] = " + this.surl +
                        " [ext] = " + ext,});

        List<PlayerDot> dotList = new ArrayList<>();
        dotList.add(playerDot);

        Logger.debug("PlayerDotManager", GsonUtils.toJson(dotList));

        String postData = provider.encodePlayerDots(dotList);

        // enqueue runs the post asynchronously, so this method returns before either callback.
        ApiFactory.getPlayerDotService().postPlayerDot("0", "2.0", postData).enqueue(
                new Callback<DotPostModel>() {
                    @Override
                    public void onResponse(Call<DotPostModel> call, Response<DotPostModel> response) {
                        Logger.info("PlayerDotManager", "onResponse : "
                                + (response.body() == null ? null : response.body().getMsg()));
                    }

                    @Override
                    public void onFailure(Call<DotPostModel> call, Throwable t) {
                        Logger.info("PlayerDotManager", "onFailure : " + t.getMessage());
                    }
                });
    }
}
