/*
 * Process-wide SQLite helper for a database.db file holding a video_history table of video
 * records. getInstance lazily creates one shared helper bound to the application context. onCreate
 * builds the table on first open, and onUpgrade drops and recreates it, discarding all stored
 * rows, whenever the schema version is raised above 1.
 */
package com.evmeto.tv.tvideo.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evmeto.tv.tvideo.application.TVApplication;

public class VideoHistoryDbHelper extends SQLiteOpenHelper {

    public static final String TAG = VideoHistoryDbHelper.class.getSimpleName();

    private static VideoHistoryDbHelper instance;

    /**
     * Synchronized so that concurrent first calls cannot create two helpers for the same file.
     */
    public synchronized static VideoHistoryDbHelper getInstance() {
        if (instance == null) {
            instance = new VideoHistoryDbHelper();
        }

        return instance;
    }

    private VideoHistoryDbHelper() {
        // The application instance serves as context so the singleton holds no activity; 1 is the
        // schema version compared on open.
        super(TVApplication.getInstance(), "database.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS video_history(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "vid TEXT, " +
                "video_pic TEXT, " +
                "during INTEGER, " +
                "ismobile TEXT, " +
                "blur_cover TEXT, " +
                "title TEXT, " +
                "author TEXT, " +
                "view_num TEXT, " +
                "cate2_name TEXT, " +
                "time INTEGER)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "DROP TABLE IF EXISTS video_history";
        db.execSQL(sql);

        // Must stay identical to the onCreate schema, since upgraded installs get this copy.
        sql = "CREATE TABLE IF NOT EXISTS video_history(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "vid TEXT, " +
                "video_pic TEXT, " +
                "during INTEGER, " +
                "ismobile TEXT, " +
                "blur_cover TEXT, " +
                "title TEXT, " +
                "author TEXT, " +
                "view_num TEXT, " +
                "cate2_name TEXT, " +
                "time INTEGER)";
        db.execSQL(sql);
    }

}
