/*
 * Models a show list response for Gson: a count string plus a list of per-show entries, each
 * carrying two lists of `ReplayVideoBean` records. The nested `AnchorReplayBean` declared here
 * hides the package-level class of the same name everywhere inside this file. The list field and
 * its accessors therefore use the nested type, and code elsewhere must write
 * `AuthorShowListBean.AnchorReplayBean` to reach it. Getters hand back the stored lists
 * themselves, so whatever a caller changes shows up in the bean.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AuthorShowListBean implements Serializable{
    /**
     * Stays a string; callers that need a number must parse it and handle null or non-numeric
     * values themselves.
     */
    @SerializedName("count")
    private String count;

    /**
     * The simple name resolves to the nested `AnchorReplayBean` below, not the one in the bean
     * package. Renaming or removing the nested class would silently switch Gson to the top-level
     * type with string counts and no video lists.
     */
    @SerializedName("list")
    private List<AnchorReplayBean> authorReplayList;

    /**
     * Returns the stored list, not a copy, and returns null when the JSON had no "list" key.
     */
    public List<AnchorReplayBean> getAuthorReplayList() {
        return authorReplayList;
    }
    public String getCount() {
        return count;
    }

    public void setAuthorReplayList(List<AnchorReplayBean> authorReplayList) {
        this.authorReplayList = authorReplayList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Static, so Gson can create it without an outer instance. Unlike the top-level
     * AnchorReplayBean, it holds counts as ints and videos as nested lists. It implements
     * Serializable.
     */
    public static class AnchorReplayBean implements Serializable {
        /**
         * Both video_list and wonderful_list hold `ReplayVideoBean` items. Each is null, not
         * empty, when its key is missing from the JSON.
         */
        @SerializedName("video_list")
        private List<ReplayVideoBean> video_list;

        @SerializedName("wonderful_list")
        private List<ReplayVideoBean> wonderful_list;

        @SerializedName("show_id")
        private String show_id;

        /**
         * With a primitive int, a missing fan_num key leaves 0. Zero therefore can't tell an
         * absent count from a real count of none; cut_num and re_num behave the same way.
         */
        @SerializedName("fan_num")
        private int fan_num;

        /**
         * starttime, endtime and time are kept as raw strings, and no parsing or ordering check
         * happens here.
         */
        @SerializedName("starttime")
        private String starttime;

        @SerializedName("uid")
        private String uid;

        @SerializedName("title")
        private String title;

        @SerializedName("cut_num")
        private int cut_num;

        @SerializedName("re_num")
        private int re_num;

        @SerializedName("endtime")
        private String endtime;

        @SerializedName("time")
        private String time;

        @SerializedName("up_id")
        private String up_id;


        /**
         * Returns the list Gson built, so adding or removing items changes this bean's contents.
         */
        public List<ReplayVideoBean> getVideo_list() {
            return video_list;
        }

        public List<ReplayVideoBean> getWonderful_list() {
            return wonderful_list;
        }

        public String getShow_id() {
            return show_id;
        }

        public int getFan_num() {
            return fan_num;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public int getCut_num() {
            return cut_num;
        }

        public int getRe_num() {
            return re_num;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getTime() {
            return time;
        }

        public String getUp_id() {
            return up_id;
        }

        public void setVideo_list(List<ReplayVideoBean> video_list) {
            this.video_list = video_list;
        }

        public void setWonderful_list(List<ReplayVideoBean> wonderful_list) {
            this.wonderful_list = wonderful_list;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public void setFan_num(int fan_num) {
            this.fan_num = fan_num;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCut_num(int cut_num) {
            this.cut_num = cut_num;
        }

        public void setRe_num(int re_num) {
            this.re_num = re_num;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUp_id(String up_id) {
            this.up_id = up_id;
        }

        /**
         * Prints the video lists through `ReplayVideoBean.toString`, so the output grows with
         * every video in both lists. The field order differs from the declaration order.
         */
        @Override
        public String toString() {
            return "AnchorReplayBean{" +
                    "show_id='" + show_id + '\'' +
                    ", fan_num=" + fan_num +
                    ", starttime='" + starttime + '\'' +
                    ", uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", cut_num=" + cut_num +
                    ", re_num=" + re_num +
                    ", endtime='" + endtime + '\'' +
                    ", time='" + time + '\'' +
                    ", up_id='" + up_id + '\'' +
                    ", video_list=" + video_list +
                    ", wonderful_list=" + wonderful_list +
                    '}';
        }
    }

    /**
     * Describes one video in either list. Flags and ids are split across types: cid1, cid2,
     * status, is_re_audit, is_vertical, is_short, video_type and owner_auth_type are ints and
     * default to 0 when absent, while is_replay and is_first are strings and default to null.
     * Check each field's type before comparing values.
     */
    public static class ReplayVideoBean implements Serializable {
        @SerializedName("uid")
        private String uid;

        @SerializedName("cid1")
        private int cid1;

        @SerializedName("cid2")
        private int cid2;

        @SerializedName("status")
        private int status;

        @SerializedName("is_re_audit")
        private int is_re_audit;

        /**
         * is_replay is a string, while is_re_audit next to it is an int. Compare it as text, not
         * as a number.
         */
        @SerializedName("is_replay")
        private String is_replay;

        /**
         * An int here, whereas the top-level `AnchorReplayBean` keeps its vertical flags as "1"
         * strings with boolean helpers. This class offers no helper, so the raw number is all
         * there is.
         */
        @SerializedName("is_vertical")
        private int is_vertical;

        @SerializedName("title")
        private String title;

        @SerializedName("video_pic")
        private String video_pic;

        @SerializedName("contents")
        private String contents;

        /**
         * video_duration and video_str_duration are separate strings from the JSON; neither is
         * derived from the other in this class.
         */
        @SerializedName("video_duration")
        private String video_duration;

        /**
         * create_time and update_time are unparsed strings, so sorting them compares text, not
         * time.
         */
        @SerializedName("create_time")
        private String create_time;

        @SerializedName("update_time")
        private String update_time;

        @SerializedName("is_short")
        private int is_short;

        @SerializedName("topic_id")
        private String topic_id;

        @SerializedName("tags")
        private String tags;

        @SerializedName("ver_pic")
        private String ver_pic;

        @SerializedName("is_first")
        private String is_first;

        /**
         * pointthumb and time_point are read as opaque strings with no splitting or validation
         * here.
         */
        @SerializedName("pointthumb")
        private String pointthumb;

        @SerializedName("time_point")
        private String time_point;

        @SerializedName("video_type")
        private int video_type;

        @SerializedName("show_id")
        private String show_id;

        @SerializedName("start_time")
        private String start_time;

        @SerializedName("hash_id")
        private String hash_id;

        @SerializedName("up_id")
        private String up_id;


        /**
         * view_num is a string even though it is a count, so numeric use needs parsing by the
         * caller.
         */
        @SerializedName("view_num")
        private String view_num;

        @SerializedName("author")
        private String author;

        /**
         * This key is camelCase on the wire, unlike its snake_case neighbours. The annotation
         * value must match the JSON exactly, or the field stays null.
         */
        @SerializedName("authorIcon")
        private String authorIcon;

        @SerializedName("video_str_duration")
        private String video_str_duration;

        @SerializedName("topic_title")
        private String topic_title;

        @SerializedName("point_id")
        private String point_id;

        @SerializedName("owner_auth_type")
        private int owner_auth_type;

        @SerializedName("owner_auth_contents")
        private String owner_auth_contents;

        /**
         * The key is cate2name in all lowercase, and the field keeps that spelling.
         */
        @SerializedName("cate2name")
        private String cate2name;

        public String getUid() {
            return uid;
        }

        public int getCid1() {
            return cid1;
        }

        public int getCid2() {
            return cid2;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_re_audit() {
            return is_re_audit;
        }

        public String getIs_replay() {
            return is_replay;
        }

        public int getIs_vertical() {
            return is_vertical;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_pic() {
            return video_pic;
        }

        public String getContents() {
            return contents;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getIs_short() {
            return is_short;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTags() {
            return tags;
        }

        public String getVer_pic() {
            return ver_pic;
        }

        public String getIs_first() {
            return is_first;
        }

        public String getPointthumb() {
            return pointthumb;
        }

        public String getTime_point() {
            return time_point;
        }

        public int getVideo_type() {
            return video_type;
        }

        public String getShow_id() {
            return show_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getHash_id() {
            return hash_id;
        }

        public String getUp_id() {
            return up_id;
        }

        public String getView_num() {
            return view_num;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorIcon() {
            return authorIcon;
        }

        public String getVideo_str_duration() {
            return video_str_duration;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getPoint_id() {
            return point_id;
        }

        public int getOwner_auth_type() {
            return owner_auth_type;
        }

        public String getOwner_auth_contents() {
            return owner_auth_contents;
        }

        public String getCate2name() {
            return cate2name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCid1(int cid1) {
            this.cid1 = cid1;
        }

        public void setCid2(int cid2) {
            this.cid2 = cid2;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIs_re_audit(int is_re_audit) {
            this.is_re_audit = is_re_audit;
        }

        public void setIs_replay(String is_replay) {
            this.is_replay = is_replay;
        }

        public void setIs_vertical(int is_vertical) {
            this.is_vertical = is_vertical;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_pic(String video_pic) {
            this.video_pic = video_pic;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setIs_short(int is_short) {
            this.is_short = is_short;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setVer_pic(String ver_pic) {
            this.ver_pic = ver_pic;
        }

        public void setIs_first(String is_first) {
            this.is_first = is_first;
        }

        public void setPointthumb(String pointthumb) {
            this.pointthumb = pointthumb;
        }

        public void setTime_point(String time_point) {
            this.time_point = time_point;
        }

        public void setVideo_type(int video_type) {
            this.video_type = video_type;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public void setUp_id(String up_id) {
            this.up_id = up_id;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorIcon(String authorIcon) {
            this.authorIcon = authorIcon;
        }

        public void setVideo_str_duration(String video_str_duration) {
            this.video_str_duration = video_str_duration;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

        public void setOwner_auth_type(int owner_auth_type) {
            this.owner_auth_type = owner_auth_type;
        }

        public void setOwner_auth_contents(String owner_auth_contents) {
            this.owner_auth_contents = owner_auth_contents;
        }

        public void setCate2name(String cate2name) {
            this.cate2name = cate2name;
        }

        /**
         * Lists every field, with string values in single quotes and int values bare, so a null
         * string prints as 'null' in quotes.
         */
        @Override
        public String toString() {
            return "ReplayVideoBean{" +
                    "uid='" + uid + '\'' +
                    ", cid1=" + cid1 +
                    ", cid2=" + cid2 +
                    ", status=" + status +
                    ", is_re_audit=" + is_re_audit +
                    ", is_replay='" + is_replay + '\'' +
                    ", is_vertical=" + is_vertical +
                    ", title='" + title + '\'' +
                    ", video_pic='" + video_pic + '\'' +
                    ", contents='" + contents + '\'' +
                    ", video_duration='" + video_duration + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", is_short=" + is_short +
                    ", topic_id='" + topic_id + '\'' +
                    ", tags='" + tags + '\'' +
                    ", ver_pic='" + ver_pic + '\'' +
                    ", is_first='" + is_first + '\'' +
                    ", pointthumb='" + pointthumb + '\'' +
                    ", time_point='" + time_point + '\'' +
                    ", video_type=" + video_type +
                    ", show_id='" + show_id + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", hash_id='" + hash_id + '\'' +
                    ", up_id='" + up_id + '\'' +
                    ", view_num='" + view_num + '\'' +
                    ", author='" + author + '\'' +
                    ", authorIcon='" + authorIcon + '\'' +
                    ", video_str_duration='" + video_str_duration + '\'' +
                    ", topic_title='" + topic_title + '\'' +
                    ", point_id='" + point_id + '\'' +
                    ", owner_auth_type=" + owner_auth_type +
                    ", owner_auth_contents='" + owner_auth_contents + '\'' +
                    ", cate2name='" + cate2name + '\'' +
                    '}';
        }
    }
}
