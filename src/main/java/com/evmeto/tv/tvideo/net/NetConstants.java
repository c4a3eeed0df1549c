/*
 * Holds shared string keys and client identifiers used by the network layer, plus a nested set of
 * numeric result codes that separate success, several token failures, remote login and an unknown
 * error.
 */
package com.evmeto.tv.tvideo.net;

public interface NetConstants {

    public static final String CLIENT_SYS = "android";
    public static final String AID = "androidxlv";
    public static final String NAME_HEADER_ENCRYPT = "encrypt_url";
    public static final String AUTH = "auth";
    public static final String name_token = "token";
    public static final String TIME = "time";

    /**
     * Only SUCCESS is 0, and every other code here is nonzero and marks a failure. The codes mix
     * small negatives, three-digit values and five- or six-digit server codes, so compare against
     * these constants rather than by sign or range.
     */
    public interface NetError {

        public static final int SUCCESS = 0;//成功

        public static final int LOGIN_OVERDUE = -1;//token失效

        public static final int API_TOKEN_NULL = 901;//登录过期，token为空

        public static final int API_TOKEN_ERROR = 902;//登录失败，token无效

        public static final int API_TOKEN_OVERDUE = 903;//登录过期，token已过期

        public static final int API_TOKEN_FORMAT_ERROR = 10001;//登录失败，10001表示token不合法

        public static final int API_LUA_TOKEN_ERROR = 110008;//认证失败，一般是token过期

        public static final int API_LONG_TOKEN_ERROR = 120012;//无效的long_token认证失败

        public static final int API_LONG_TOKEN_OVERDUE = 120013;//过期的long_token

        public static final int API_OFFSIDE_LOGIN_ERROR = 130014;// 异地登录

        /**
         * At -9999 it lies outside every other code listed here, so it cannot collide with them.
         */
        public static final int UNKNOW_ERROR = -9999;//未知错误
    }

}
