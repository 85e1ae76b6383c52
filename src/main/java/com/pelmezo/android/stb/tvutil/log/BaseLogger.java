/*
 * Static logging front end over android.util.Log: public flags decide which levels are emitted,
 * and each print method reads the current thread's stack to name the tag after the calling class
 * and prefix the calling method. enable_debug gates debug, info and verbose; warn and error depend
 * only on their own flags.
 */
package com.pelmezo.android.stb.tvutil.log;

import android.util.Log;

import java.net.UnknownHostException;

public class BaseLogger {
    /**
     * Master switch for the debug, info and verbose paths; flags are plain static fields shared by
     * all threads, set directly or through setDebugEnable.
     */
    public static boolean enable_debug = true;
    public static boolean debug_able = true;
    public static boolean info_able = true;
    public static boolean warning = true;
    public static boolean error = true;
    public static boolean verbose = false;

    /**
     * One builder per thread, so concurrent printDebugMessage calls never share a buffer; it must
     * be emptied after each use.
     */
    public final static ThreadLocal<StringBuilder> LOCAL_STRING_BUILDER = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    @Deprecated
    public static void d(String msg) {
        if (enable_debug && debug_able) {
            printDebugMessage(Log.DEBUG, msg);
        }
    }

    @Deprecated
    public static void debug(String TAG, String msg) {
        if (enable_debug && debug_able) {
            printMessage(Log.DEBUG, msg);
        }
    }

    @Deprecated
    public static void error(String TAG, String msg) {
        if (error) {
            printMessage(Log.ERROR, msg);
        }
    }

    @Deprecated
    public static void info(String msg) {
        if (enable_debug && info_able) {
            printMessage(Log.INFO, msg);
        }
    }

    public static void printDebugMessage(int id, String str) {
        // A fixed frame index is read as the call site, so the caller is named right only when
        // this is reached at the same call depth as through d(); a direct call reads a frame one
        // level further in.
        StackTraceElement[] infos = Thread.currentThread().getStackTrace();

        // Too short a stack has no frame at index 4, so the message goes out with an empty tag.
        if (infos.length <= 4) {
            Log.println(id, "", str);
            return;
        }
        StackTraceElement e = infos[4]; // 当前调试点，线程栈的第五个位置
        String full_tag = e.getClassName();
        // Keeps the text after the last dot, e.g. com.a.Player gives Player; with no dot
        // lastIndexOf is -1 and the whole name stays.
        String tag = full_tag
                .substring(full_tag.lastIndexOf(".") + 1);

        StringBuilder sb = LOCAL_STRING_BUILDER.get();
        // Prepends up to two outer callers, outermost first: with 10 frames i runs 6 then 5,
        // giving m6/m5/; with 6 frames only m5/; with 5 the loop does not run.
        for (int i = infos.length > 7 ? 6 : infos.length - 1; i > 4; i--)
            sb.append(infos[i].getMethodName() + "/");

        sb.append(e.getMethodName());
        sb.append("():");
        sb.append(str);
        Log.println(id, tag, sb.toString());
        // Empties the thread's builder so the next call does not carry this message.
        sb.setLength(0);
    }

    public static void printMessage(int id, String msg) {
        StackTraceElement[] infos = Thread.currentThread().getStackTrace();

        if (infos.length <= 4) {
            Log.println(id, "", msg);
            return;
        }

        StackTraceElement e = infos[4]; // 当前调试点，线程栈的第五个位置
        String full_tag = e.getClassName();
        String tag = full_tag
                .substring(full_tag.lastIndexOf(".") + 1);

        // Same tag rule as printDebugMessage, but only the direct caller's method is prefixed,
        // e.g. onCreate():msg.
        Log.println(id, tag, e.getMethodName() + "():" + msg);
    }

    @Deprecated
    public static void verbose(String msg) {
        if (enable_debug && verbose) {
            printMessage(Log.VERBOSE, msg);
        }
    }

    @Deprecated
    public static void warn(String msg) {
        if (warning) {
            printMessage(Log.WARN, msg);
        }
    }

    public static void setDebugEnable(boolean debug) {
        BaseLogger.enable_debug = debug;
    }

    public static void debug(String msg) {
        if (enable_debug && debug_able) {
            printMessage(Log.DEBUG, msg);
        }
    }

    @Deprecated
    public static void error(String msg) {
        if (error) {
            printMessage(Log.ERROR, msg);
        }
    }

    @Deprecated
    public static void info(String TAG, String msg) {
        if (enable_debug && info_able) {
            printMessage(Log.INFO, msg);
        }
    }

    @Deprecated
    public static void error(String msg, Throwable t) {
        if (error) {
            printMessage(Log.ERROR, msg);
            if (t != null) {
                // no stack trace when an UnknownHostException is in the cause chain
                Throwable temp = t;
                // temp ends null only when no UnknownHostException was found, and then the trace
                // of the outer throwable t is printed.
                while (temp != null && !(temp instanceof UnknownHostException)) {
                    temp = temp.getCause();
                }

                if (temp == null) {
                    t.printStackTrace();
                }
            }
        }
    }
}
