/*
 * Lazily creates and caches one Retrofit service proxy per API interface, each built by
 * RxSchedulers.getInstance().getRetrofit(baseUrl).create(type). Every getter uses the same
 * double-checked locking: an unlocked null check, then a second check inside a block synchronized
 * on ApiFactory.class, a lock that all getters share. Apart from ExampleService, whose base is a
 * private constant, base URLs are read from APIHelper's static fields at the moment of first
 * creation. Those fields must therefore hold their final values before the first call to the
 * matching getter.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.frame.net.RxSchedulers;

public class ApiFactory {

    /**
     * Base URL for ExampleService only.
     */
    private static final String                       EXAMPLE_BASE_URL = "http://gank.io/api/";

    /**
     * volatile is what makes the double-checked locking below correct: a thread that reads a
     * non-null reference outside the lock is guaranteed to see the fully constructed proxy.
     */
    private static volatile ExampleService   exampleService;
    private static volatile UserService      userService;
    private static volatile VideoService     videoService;
    private static volatile VideoService     mockService;
    private static volatile LoginService     loginService;
    private static volatile DotService       dotService;
    private static volatile PlayerDotService playerDotService;
    private static volatile CustomService    customService;
    private static volatile MobileService    mobileService;
    private static volatile RecommendService recommendService;
    private static volatile DouyuXLService   douyuXLService;
    private static volatile UpdateService    updateService;

    @SuppressWarnings("unchecked")
    public static ExampleService getExampleService() {
        // Fast path: once the service exists, it is returned without taking the lock.
        if (exampleService == null) {
            // One class-wide monitor guards every getter, so first-time creation of different
            // services runs one at a time; after creation, no getter locks.
            synchronized (ApiFactory.class) {
                // Checked again because another thread may have created the service while this one
                // waited for the lock; without this check a second proxy would be built and would
                // overwrite the first.
                if (exampleService == null) {
                    exampleService = RxSchedulers.getInstance()
                            .getRetrofit(EXAMPLE_BASE_URL)
                            .create(ExampleService.class);
                }
            }
        }
        return exampleService;
    }

    public static UserService getUserService() {
        if (userService == null) {
            synchronized (ApiFactory.class) {
                if (userService == null) {
                    // HOST_URL is read only here; for example, if it is reassigned after the first
                    // getUserService call, the cached proxy keeps the old base.
                    userService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL)
                            .create(UserService.class);
                }
            }
        }
        return userService;
    }

    public static VideoService getVideoService() {
        if (videoService == null) {
            synchronized (ApiFactory.class) {
                if (videoService == null) {
                    // Base is HOST_URL_TV.
                    videoService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL_TV)
                            .create(VideoService.class);
                }
            }
        }
        return videoService;
    }

    public static LoginService getLoginService() {
        if (loginService == null) {
            synchronized (ApiFactory.class) {
                if (loginService == null) {
                    loginService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.BASE_SSO_URL)
                            .create(LoginService.class);
                }
            }
        }
        return loginService;
    }

    public static DotService getDotService() {
        if (dotService == null) {
            synchronized (ApiFactory.class) {
                if (dotService == null) {
                    dotService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_DOT)
                            .create(DotService.class);
                }
            }
        }
        return dotService;
    }

    public static PlayerDotService getPlayerDotService() {
        if (playerDotService == null) {
            synchronized (ApiFactory.class) {
                if (playerDotService == null) {
                    playerDotService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_DOT_VIDEO)
                            .create(PlayerDotService.class);
                }
            }
        }
        return playerDotService;
    }

    public static CustomService getCustomService() {
        if (customService == null) {
            synchronized (ApiFactory.class) {
                if (customService == null) {
                    // Same base as MobileService, but a separate proxy built from its own
                    // getRetrofit call.
                    customService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL_MOBILE)
                            .create(CustomService.class);
                }
            }
        }
        return customService;
    }

    public static MobileService getMobileService() {
        if (mobileService == null) {
            synchronized (ApiFactory.class) {
                if (mobileService == null) {
                    mobileService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL_MOBILE)
                            .create(MobileService.class);
                }
            }
        }
        return mobileService;
    }

    public static RecommendService getRecommendService() {
        if (recommendService == null) {
            synchronized (ApiFactory.class) {
                if (recommendService == null) {
                    // Uses the deprecated HOST_OCEAN field as its base.
                    recommendService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_OCEAN)
                            .create(RecommendService.class);
                }
            }
        }
        return recommendService;
    }

    public static DouyuXLService getDouyuXLService() {
        if (douyuXLService == null) {
            synchronized (ApiFactory.class) {
                if (douyuXLService == null) {
                    // Built against HOST_URL_RESOURCE; DouyuXLService takes its URL through @Url,
                    // and an absolute URL there overrides this base.
                    douyuXLService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL_RESOURCE)
                            .create(DouyuXLService.class);
                }
            }
        }
        return douyuXLService;
    }

    public static UpdateService getUpdateService() {
        if (updateService == null) {
            synchronized (ApiFactory.class) {
                if (updateService == null) {
                    updateService = RxSchedulers.getInstance()
                            .getRetrofit(APIHelper.HOST_URL_UPDATE)
                            .create(UpdateService.class);
                }
            }
        }
        return updateService;
    }
}
