/*
 * Installs one shared handler as the process-wide default for uncaught exceptions; when a thread
 * dies, it writes device details and the stack trace to a log file on external storage, shows a
 * toast, then calls the application's quit routine. init must run before any crash, because it
 * stores the Context that the crash path later uses for package lookups. The log write runs on the
 * crashing thread before the toast. After that there is a two-second pause, and the quit call
 * comes last.
 */
package com.evmeto.tv.tvideo.utils.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Read once when the class loads, so every log file goes under the external storage root as it
     * was at that moment.
     */
    private static final String sdcardPath = Environment.getExternalStorageDirectory().toString();
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static CrashHandler instance = new CrashHandler();// 单例模式，保证一个应用程序中只有一个CrashHandler实例
    private Context context;
    /**
     * The pattern uses only hyphens. Two crashes within the same second produce the same file
     * name.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");// 用于格式化日期,作为日志文件名的一部分

    // 保证只有一个CrashHandler实例
    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 日志文件路径, 未挂载存储或写入前出错时为null
     */
    private String writeCrashLog(Context context,Throwable ex) {

        // Builds one "key = value" line per device entry, then the stack trace; HashMap iteration
        // gives no fixed key order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : collectDeviceInfo(context).entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append(" = ").append(value).append("\n");
        }
        sb.append(getStackTraceString(ex));
        String filePath = null;
        // When external storage is not mounted, nothing is written and the method returns null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File appDir = new File(sdcardPath, "TVideo");
            if (!appDir.exists()) {
                // mkdir creates a single level, so the app folder must exist before the crash
                // folder under it.
                appDir.mkdir();
            }
            File crashDir = new File(appDir, "crash");
            if (!crashDir.exists()) {
                crashDir.mkdir();
            }

            FileOutputStream fos = null;
            try {
                String time = dateFormat.format(new Date());
                String fileName = "crash-" + time + ".log";
                // The path is assigned before the stream opens, so a failure while opening or
                // writing still returns this path.
                filePath = crashDir.toString() + File.separator + fileName;
                fos = new FileOutputStream(filePath);
                // getBytes uses the platform default charset.
                fos.write(sb.toString().getBytes());
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return filePath;
    }


    private String getStackTraceString(Throwable ex) {
        StringWriter mWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(mWriter);
        // Closing the PrintWriter flushes the trace into the StringWriter before it is read.
        ex.printStackTrace(printWriter);
        printWriter.close();
        // The trace also goes to logcat under the tag "Activity".
        Log.e("Activity", mWriter.toString());
        return mWriter.toString();
    }

    /**
     * 显示Toast
     */
    private void showToast(final Context context, final String message){
        // A Toast needs a thread with a Looper. A new thread prepares its own Looper, and loop
        // keeps it alive long enough for the toast to show.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                ToastUtils.showWithDuration(message,1);
                Looper.loop();
            }
        }).start();
    }

    /**
     * 收集设备参数信息
     */
    private HashMap<String, String> collectDeviceInfo(Context ctx) {
        HashMap<String, String> infos = new HashMap<String, String>();

        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi = null;
        try {
            // GET_ACTIVITIES is passed, but only versionName and versionCode are read from the
            // result.
            pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        infos.put("versionName", pi.versionName);
        infos.put("versionCode", "" + pi.versionCode);
        infos.put("MODEL", "" + android.os.Build.MODEL);
        infos.put("SDK_INT", "" + android.os.Build.VERSION.SDK_INT);
        infos.put("PRODUCT", "" + android.os.Build.PRODUCT);

        return infos;
    }

    /**
     * Stores the context used later by uncaughtException; call this once during startup.
     */
    public void init(Context context) {
        this.context = context;
        Thread.setDefaultUncaughtExceptionHandler(this);// 设置该CrashHandler为程序的默认处理器
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written synchronously first, so it exists before the toast and exit; the
        // returned path is ignored.
        writeCrashLog(this.context,ex);

        showToast(this.context,"很抱歉，程序遭遇异常，即将退出！");
        try {
            // The 2000 ms pause gives the toast time to appear before the app quits.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        TVApplication.getInstance().onAppQuit();
    }
}
