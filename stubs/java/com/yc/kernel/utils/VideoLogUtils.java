// Stand-in for the video player library's log switch (not served by a registry).
package com.yc.kernel.utils;

public class VideoLogUtils {

    private static boolean isLog;

    public static void setIsLog(boolean log) {
        isLog = log;
    }
}
