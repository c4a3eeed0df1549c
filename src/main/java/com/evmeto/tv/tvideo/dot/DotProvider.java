package com.evmeto.tv.tvideo.dot;

import java.util.List;

/**
 * What the dot managers need from the app: the values every dot carries, the encoding of the
 * payloads, the report host and the store of the quit dot.
 */
public interface DotProvider {

    String encodeDots(List<Dot> dots);

    String encodePlayerDots(List<PlayerDot> dots);

    void saveEndQuitDot(Dot dot);

    Dot loadEndQuitDot();

    String getAppVersionName();

    String getDotDeviceId();

    String getDotUserId();

    String getChannelCode();

    String getBuildFlavor();

    String getHostUrl();
}
