/*
 * Process-wide registry of live activities and services, held in static lists behind a lazily
 * created singleton so that finishAll can shut the whole app down. Components are added with
 * addActivity and addService and dropped with removeActivity and removeService. finishAll empties
 * each list from the tail, removing every entry before finishing or stopping it. Every public
 * method synchronizes on the single instance, so list changes from different threads do not
 * interleave.
 */
package com.evmeto.tv.tvideo.framework;

import android.app.Activity;
import android.app.Service;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用管理管理类
 */

public class AppManager {
    /**
     * LOG_TAG
     */
    private static final String TAG = AppManager.class.getSimpleName();
    /**
     * 实例
     */
    private static AppManager instance = null;
    /**
     * 所有的存放活动
     */
    private static List<Activity> activities = new LinkedList<>();
    /**
     * 所有运行的service
     */
    private static List<Service> services = new LinkedList<>();

    private AppManager() {
    }

    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet, and the
     * second null test stops two racing threads from each creating one.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加一个activity到集合
     *
     * @param activity 活动
     */
    public synchronized void addActivity(Activity activity) {
        // No duplicate check is made, so adding the same activity twice leaves two entries, and
        // each removeActivity call drops only one of them.
        activities.add(activity);
    }

    public synchronized void addService(Service service){
        services.add(service);
    }


    /**
     * finish 整个应用
     */
    public synchronized void finishAll() {
        // The index is re-read from the current size on each pass instead of being decremented,
        // because removeActivity shrinks the list. An empty list gives size 0, index -1, and the
        // loop stops.
        for (int indexA = activities.size() - 1; indexA > -1; indexA = activities.size() - 1) {
            Activity activity = activities.get(indexA);
            removeActivity(activity);
            activity.finish();
        }
        for (int indexB=services.size()-1;indexB>-1;indexB=services.size()-1){
            Service service=services.get(indexB);
            removeService(service);
            service.stopSelf();
        }

    }

    /**
     * 从集合中移除一个activity
     *
     * @param activity 活动
     */
    public synchronized void removeActivity(Activity activity) {
        // remove(Object) drops only the first equal entry; with the contains check, an activity
        // that is not present leaves the list unchanged.
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * 从集合中移除一个service
     *
     * @param service 服务
     */
    public synchronized void removeService(Service service) {
        if (services.contains(service)) {
            services.remove(service);
        }
    }


}
