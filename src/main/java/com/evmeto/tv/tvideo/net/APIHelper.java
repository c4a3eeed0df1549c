/*
 * Central, mutable configuration for the network layer. It holds integer run-mode codes,
 * build-type names, logging flags and groups of production and staging base URLs, all in public
 * static fields. ApiFactory reads the production-named fields, such as HOST_URL, HOST_URL_TV,
 * BASE_SSO_URL, HOST_DOT and HOST_URL_MOBILE, as Retrofit base URLs when it first builds each
 * service. Constructing the class, normally once through getSingleton, logs the fixed release
 * build type with two of those URLs and forces FrameConfig.debugMode to false.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.frame.FrameConfig;
import com.evmeto.tv.frame.log.Logger;

public class APIHelper {

    /**
     * Run-mode codes 0 to 5; RUN_MODE below selects one of them.
     */
    public static final int RELEASE        = 0;  //线上环境
    public static final int DEBUG          = 1;  //调试环境
    public static final int TEST           = 2;  //开发环境
    public static final int ONLINE_TEST    = 3;  //线上模拟
    public static final int PRESSURE_TEST  = 4;  //压力测试
    public static final int PHP_TEST       = 5;  //PHP测试

    public static final int SLIDE_SIZE = 6;

    public static       String  PHP_NAME    = "tester";    //PHP 测试人员
    /**
     * A static final int set from a constant is a compile-time constant, so Java inlines its value
     * into every class that reads it; changing it means recompiling those classes too, not just
     * this one.
     */
    public static final int     RUN_MODE    = RELEASE;    //正式机器运行模式

    public final static String BUILD_TYPE_DEBUG      = "debug";
    public final static String BUILD_TYPE_RELEASE    = "release";
    public final static String BUILD_TYPE_LIVE       = "live";
    public final static String BUILD_TYPE_DEV        = "dev";
    public final static String BUILD_TYPE_PRERELEASE = "prerelease";

    public static boolean saveLog = false;  //是否保存log
    public static boolean saveCrashLog = false;  //是否保存crashlog

    /**
     * Set on the first getSingleton call; because the field is public, code that reads it directly
     * sees null until then.
     */
    public static APIHelper singleton = null;

    // access to DataCount
    public static String DataCount_URL = "http://www.tvportal.example/member/mobile_stat/mobile/login/1";

    // access to /api
    public static String BASE_URL = "http://capi.mediacdn.example/api/v1";
    public static String BASE_URL_TEST = "http://live.staging.example/api/v1";  //线上开发模式
    public static String BASE_URL_ONLINE_TEST = "http://www.staging.example/api/v1";  //线上模拟
    public static String BASE_URL_PRESSURE_TEST = "http://www.test.staging.example/api/v1";  //压力测试
    public static String BASE_URL_DEBUG = "http://www.dev.staging.example/api/v1";

    /**
     * Base URL for ApiFactory.getUserService. Like every URL field here it is non-final, but
     * ApiFactory reads it only when the service is first built, so a later reassignment does not
     * reach the cached service.
     */
    public static String HOST_URL = "http://capi.mediacdn.example";
    public static String HOST_URL_TEST = "http://live.staging.example";  //线上开发模式
    public static String HOST_URL_ONLINE_TEST = "http://www.staging.example";  //线上模拟
    public static String HOST_URL_PRESSURE_TEST = "http://www.test.staging.example";  //压力测试
    public static String HOST_URL_DEBUG = "http://www.dev.staging.example";

    /**
     * Base URL for ApiFactory.getLoginService.
     */
    public static String BASE_SSO_URL = "https://passport.mainsite.example";
    public static String BASE_SSO_URL_TEST = "https://live.passport.staging.example";  //线上测试SSO
    public static String BASE_SSO_URL_DEBUG = "https://dev.passport.staging.example";  //开发SSO
    public static String BASE_SSO_URL_ONLINE = "http://www.passport.staging.example";

    public static String HOST_URL_DOU_YU_TV = "http://www.tvsite.example";
    public static String HOST_URL_DOU_YU = "http://www.mainsite.example";
    public static String BASE_URL_DOU_YU = "http://www.mainsite.example/api/v1";

    /**
     * Shared base of CustomService and MobileService in ApiFactory.
     */
    public static String HOST_URL_MOBILE = "https://apiv2.mediacdn.example";
    public static String HOST_URL_MOBILE_DEV = "https://mobiledev.staging.example";
    public static String HOST_URL_MOBILE_LIVE = "https://mobilelive.staging.example";
    public static String HOST_URL_MOBILE_ONLINE = "https://mobiletrunk.staging.example";

    /**
     * Base URL of VideoService.
     */
    public static String HOST_URL_TV = "https://apitv.mediacdn.example";
    public static String HOST_URL_TV_LIVE = "https://tvapp.live.staging.example";
    public static String HOST_URL_TV_ONLINE = "http://tvapp.pre.staging.example";
    /**
     * Base of DotService; the trailing slash makes its relative path fish2 resolve to
     * /deliver/fish2 instead of replacing the deliver segment.
     */
    public static String HOST_DOT = "https://dotcounter.mediacdn.example/deliver/";
    public static String HOST_DOT_LIVE = "https://dot.staging.example/deliver/";

    public static String HOST_DOT_PIVOTAL = "https://ucp.mediacdn.example/ucp.do";
    public static String HOST_DOT_PIVOTAL_LIVE = "http://203.0.113.16:8086/ucp.do";
    /**
     * Base of PlayerDotService.
     */
    public static String HOST_DOT_VIDEO = "https://vdot.mediacdn.example/";
    public static String HOST_DOT_VIDEO_LIVE = "http://203.0.113.13:7580/";

    public static String UC_HOST_URL = "http://uc.tvsite.example";
    public static String AUTHORIZATION_BASE_URL = "http://out.staging.example:90/api/v1"; //第三方登录

    public static int serverType = 9;
    public static String bizType = "31";

    /**
     * Base of DouyuXLService.
     */
    public static String HOST_URL_RESOURCE = "https://mconf.mediacdn.example";
    public static String HOST_URL_RESOURCE_LIVE = "https://webconflive.staging.example";
    public static String HOST_URL_RESOURCE_DEV = "https://webconf.staging.example";
    public static String HOST_URL_RESOURCE_ONLINE = "https://webconftrunk.staging.example";


    public static String BASE_UPLOAD_LOG = "https://tower.mediacdn.example";
    public static String BASE_UPLOAD_LOG_LIVE = "https://tower-live.staging.example";
    public static String BASE_UPLOAD_LOG_DEV = "https://tower-dev.staging.example";

    /**
     * Still the base URL that ApiFactory gives RecommendService, despite the deprecation mark.
     */
    @Deprecated
    public static String HOST_OCEAN = "https://apitv.mediacdn.example";
    @Deprecated
    public static String BASE_OCEAN_TEST = "http://tvapp.live.staging.example";
    @Deprecated
    public static String BASE_OCEAN_ONLINE = "http://tvapp.pre.staging.example";

    /**
     * Base of UpdateService.
     */
    public static String HOST_URL_UPDATE = "https://venus.mediacdn.example";  //更新线上
    public static String HOST_URL_UPDATE_TEST = "https://venuslive.staging.example";  //更新测试
    public static String HOST_URL_UPDATE_ONLINE = "https://venus.staging.example";  //更新预线上
    public static String HOST_URL_UPDATE_DEBUG = "http://venusdev.staging.example";  //更新开发

    public static int DANMU_SERVER_TYPE = 0;


    /**
     * Logs the build type and the BASE_URL and HOST_URL values current at construction, then
     * changes shared framework state by turning debug mode off.
     */
    public APIHelper() {
        String build_type = BUILD_TYPE_RELEASE;
        Logger.debug("kite", "BuildConfig.DEBUG == : false");
        Logger.debug("anvil", "The version is " + build_type);
        // Each construction writes false here, replacing any value other code set earlier;
        // getSingleton limits this to the first call.
        FrameConfig.debugMode = false;

        Logger.debug("kite", "BUILD_TYPE: " + build_type);
        Logger.debug("kite", "BASE_URL: " + BASE_URL);
        Logger.debug("kite", "HOST_URL: " + HOST_URL);


    }

    /**
     * Synchronized on the class, so concurrent first calls create one instance and run the
     * constructor's logging and debugMode reset once; later calls return the cached object.
     */
    public static synchronized APIHelper getSingleton() {
        if (singleton == null)
            singleton = new APIHelper();
        return singleton;
    }


}
