/*
 * Gathers diagnostic text about the device: the raw contents of /proc/cpuinfo plus cpu0's maximum
 * frequency, and every static field of Build, Build.VERSION and Build.VERSION_CODES read by
 * reflection. Each public method logs its result through LogUtils at info level and also returns
 * it, so LogUtils must already have a logger.
 */
package com.evmeto.tv.tvideo.utils.log;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;

public class DeviceUtils
{

    /**
     * get cpu info
     */
    public static String getCpuInfo(){
        StringBuffer sb = new StringBuffer();
        sb.append("CPU_INFO:");
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));

            String line;
            while ((line = reader.readLine()) != null)
            {
                sb.append(line + "\n");
            }
            // If an IOException occurs, the rest is skipped and the text read so far is still
            // returned; a failure on cpuinfo also skips the frequency file.
            reader.close();

            reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));

            while ((line = reader.readLine()) != null)
            {
                sb.append(line + "\n");
            }
            reader.close();
        }
        catch (IOException e)
        {
            LogUtils.error("DeviceUtils","CPU_INFO an error occured when collect crash info" + e.getMessage());
            e.printStackTrace();
        }
        LogUtils.info("DeviceUtils",sb.toString());
        return sb.toString();
    }



    /**
     * Appends " name:value" for each declared field; get(null) reads only static fields.
     */
    public static String dumpStaticFields(Class cls)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("\n" + "CLASSNAME:" + cls.getSimpleName());

        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields)
        {
            try
            {
                field.setAccessible(true);
                sb.append(" " + field.getName() + ":");
                // An instance field or a null value throws here. The name has already been
                // appended, so it stays with no value while the error is logged.
                sb.append(field.get(null).toString());
            }
            catch (Exception e)
            {
                LogUtils.errorWithThrowable("ZC_", "an error occured when collect crash info",e);
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * Concatenates the three class dumps, each starting on a new line with its class name.
     */
    public static String getBuildInfo()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("BUILD_INFO:");

        sb.append(dumpStaticFields(Build.class));
        sb.append(dumpStaticFields(Build.VERSION.class));
        sb.append(dumpStaticFields(Build.VERSION_CODES.class));
        LogUtils.info("DeviceUtils",sb.toString());

        return sb.toString();
    }
}
