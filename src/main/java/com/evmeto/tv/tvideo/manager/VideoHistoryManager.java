/*
 * Stores and reads the watch history in the video_history table of the shared VideoHistoryDbHelper
 * database. saveHistory upserts one row per vid from a map of video fields, stamping it with
 * SystemTimeManager's server time. loadHistory reads rows newest first into VideoHistoryBean
 * objects, and clearHistory deletes every row. Each method opens the database, closes it in a
 * finally block, and prints rather than throws any exception, so failures show up only as no
 * change or a shorter list.
 */
package com.evmeto.tv.tvideo.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoHistoryBean;
import com.evmeto.tv.tvideo.database.VideoHistoryDbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoHistoryManager {

    /**
     * 清空观看历史视频记录
     */
    public void clearHistory() {
        SQLiteDatabase db = null;
        try {
            VideoHistoryDbHelper history = VideoHistoryDbHelper.getInstance();
            db = history.getWritableDatabase();
            db.execSQL("delete from video_history");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 保存观看观看历史视频记录
     */
    public void postHistory(final Context context, final String vid, final Map<String, String> params) {
        // new Handler() binds to the calling thread's Looper, so the caller's thread needs one.
        // The save then runs later on that same thread, not in the background.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                saveHistory(context, vid, params);
            }
        });

    }

    /**
     * 获取观看观看历史视频记录
     */
    public List<VideoHistoryBean> loadHistory() {
        List<VideoHistoryBean> listBeen = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            VideoHistoryDbHelper history = VideoHistoryDbHelper.getInstance();
            db = history.getReadableDatabase();
            // Distinct rows ordered by the time column descending, capped at 99 rows.
            cursor = db.query(true, "video_history", null, null, null, null, null, "time desc", "99");
            if (cursor.getCount() != 0) {
                // Any exception while iterating is caught below, so the returned list holds only
                // the rows built before it.
                while (cursor.moveToNext()) {
                    String vid = cursor.getString(cursor.getColumnIndex("vid"));
                    String videoTitle = cursor.getString(cursor.getColumnIndex("title"));
                    String userName = cursor.getString(cursor.getColumnIndex("author"));
                    String picUrl = cursor.getString(cursor.getColumnIndex("video_pic"));
                    String videoDuration = cursor.getString(cursor.getColumnIndex("during"));
                    String time = cursor.getString(cursor.getColumnIndex("time"));
                    String view_num = cursor.getString(cursor.getColumnIndex("view_num"));
                    String content = cursor.getString(cursor.getColumnIndex("cate2_name"));
                    VideoHistoryBean videoHistoryBean = new VideoHistoryBean();
                    videoHistoryBean.setVid(vid);
                    videoHistoryBean.setTitle(videoTitle);
                    videoHistoryBean.setAuthor(userName);
                    videoHistoryBean.setPicUrl(picUrl);
                    videoHistoryBean.setDuring(videoDuration);
                    videoHistoryBean.setTime(time);
                    videoHistoryBean.setViewNum(view_num);
                    videoHistoryBean.setCateName(content);
                    // ismobile and blur_cover are looked up by index and skipped when
                    // getColumnIndex returns -1, leaving those bean fields unset.
                    int ismobile = cursor.getColumnIndex("ismobile");
                    if (ismobile != -1) {
                        String mobile = cursor.getString(ismobile);
                        // Only the exact string "1" counts as mobile; saveHistory writes
                        // is_vertical into this column.
                        videoHistoryBean.setIsMobile("1".equals(mobile));
                    }

                    int index = cursor.getColumnIndex("blur_cover");
                    if (index != -1) {
                        String blurCover = cursor.getString(index);
                        videoHistoryBean.setCover(blurCover);
                    }

                    listBeen.add(videoHistoryBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return listBeen;
    }

    /**
     * 保存观看历史视频记录
     */
    public void saveHistory(Context context, String vid, Map<String, String> params) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            VideoHistoryDbHelper history = VideoHistoryDbHelper.getInstance();
            db = history.getWritableDatabase();
            // Looked up first so that a vid already in the table is updated rather than inserted a
            // second time.
            cursor = db.query(true, "video_history", null, "vid = ?", new String[]{vid}, null, null, null, null);
            ContentValues values = new ContentValues();
            values.put("vid", vid);
            // The title falls back from video_title to video_content to the app's generic video
            // string when both are empty or missing.
            values.put("title", !TextUtils.isEmpty(params.get("video_title")) ? params.get("video_title") : !TextUtils.isEmpty(params.get("video_content")) ? params.get("video_content") : context.getString(R.string.video));
            values.put("author", params.get("nickname"));
            values.put("video_pic", params.get("video_cover"));
            values.put("during", params.get("video_duration"));
            // Stored as milliseconds from SystemTimeManager; loadHistory sorts on this column.
            values.put("time", SystemTimeManager.getServerTime());
            values.put("view_num", params.get("view_num"));
            // is_vertical is stored raw. "1" makes blur_cover below take video_vertical_cover; any
            // other value, including a missing one, takes video_cover.
            values.put("ismobile", params.get("is_vertical"));
            values.put("cate2_name", params.get("cate2_name"));
            if (TextUtils.equals("1",params.get("is_vertical"))){
                values.put("blur_cover", params.get("video_vertical_cover"));
            }else {
                values.put("blur_cover", params.get("video_cover"));
            }
            // A non-empty cursor means the vid exists, so the row is updated in place and keeps
            // one entry per video.
            if (cursor.getCount() != 0) {
                db.update("video_history", values, "vid = ?", new String[]{vid});
            } else {
                db.insert("video_history", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }
}
