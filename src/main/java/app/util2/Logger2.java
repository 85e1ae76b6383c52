/*
 * Wraps android.util.Log behind static switches that decide which levels are emitted. Methods
 * taking an explicit tag pass it straight to Log. The tagless ones go through print or printTrace,
 * which read the current thread's stack to find the code that called the public method. They use
 * that frame's simple class name as the tag and its method name as a message prefix. Both helpers
 * rely on a fixed call depth, so they pick the intended frame when reached through one public
 * wrapper.
 */
package app.util2;

import android.util.Log;

public class Logger2 {
    /**
     * Master switch for the debug, verbose, info and warn paths; the error paths check only
     * errorEnabled, so errors still log when this is false.
     */
    public static boolean enabled = true;

    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;

    /**
     * One reusable builder per thread, so concurrent printTrace calls never share a buffer;
     * printTrace clears it after each use.
     */
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    public static void debug(String message) {
        if (enabled && debugEnabled) {
            print(Log.DEBUG, message);
        }
    }

    @Deprecated
    public static void debugTrace(String message) {
        if (enabled && debugEnabled) {
            printTrace(Log.DEBUG, message);
        }
    }

    @Deprecated
    public static void info(String message) {
        if (enabled && infoEnabled) {
            print(Log.INFO, message);
        }
    }

    @Deprecated
    public static void error(String message) {
        if (errorEnabled) {
            print(Log.ERROR, message);
        }
    }

    @Deprecated
    public static void debugCompat(String tag, String message) {
        if (enabled && debugEnabled) {
            print(Log.DEBUG, message);
        }
    }

    @Deprecated
    public static void errorCompat(String tag, String message) {
        if (errorEnabled) {
            print(Log.ERROR, message);
        }
    }


    @Deprecated
    public static void infoCompat(String tag, String message) {
        if (enabled && infoEnabled) {
            print(Log.INFO, message);
        }
    }


    public static void debug(String tag, String message) {
        if (enabled && debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void verbose(String tag, String message) {
        if (enabled && debugEnabled) {
            Log.v(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled && infoEnabled) {
            Log.i(tag, message);
        }
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    /**
     * Warnings share the info switch; there is no separate warn flag.
     */
    public static void warn(String tag, String message) {
        if (enabled && infoEnabled) {
            Log.w(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (errorEnabled) {
            Log.e(tag, message);
        }
    }

    public static void errorWithStack(String tag, String message, Throwable t) {
        if (errorEnabled) {
            Log.e(tag, message, t);
        }
    }

    public static void logAppError(String message) {
        if (errorEnabled) {
            print(Log.ERROR, message);
        }
    }

    public static void logError(String message) {
        if (errorEnabled) {
            print(Log.ERROR, message);
        }
    }

    public static void printTrace(int level, String message) {
        // Frame skipLines + 1 is the caller of the public logging method.
        int skipLines = 3;
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Too few frames to reach the caller, so the message is logged with an empty tag.
        if (stackTrace.length <= skipLines + 1) {
            Log.println(level, "", message);
            return;
        }
        final StackTraceElement caller = stackTrace[skipLines + 1];
        String clazz = caller.getClassName();
        // Keeps the simple class name, e.g. "app.ui.Main" becomes "Main"; with no dot, lastIndexOf
        // gives -1 and the whole name is kept.
        clazz = clazz.substring(clazz.lastIndexOf(".") + 1);
        StringBuilder builder = builders.get();
        // Caps the trace at frames 5 and 6, outermost first: with 10 frames the loop runs i=6,5
        // giving "m6/m5/m4():msg"; with 6 frames only "m5/m4():msg".
        int max = 7;
        if (stackTrace.length < max) {
            max = stackTrace.length;
        }
        for (int i = max - 1; i > skipLines + 1; i--) {
            builder.append(stackTrace[i].getMethodName() + "/");
        }
        builder.append(caller.getMethodName());
        builder.append("():");
        builder.append(message);
        Log.println(level, clazz, builder.toString());
        // Resets the thread's builder so the next call does not append to this message.
        builder.setLength(0);
    }

    public static void print(int level, String message) {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length <= 4) {
            Log.println(level, "", message);
            return;
        }
        // Index 4 is assumed to be the code that called the public wrapper, two frames above print
        // itself.
        final StackTraceElement caller = stackTrace[4];
        String clazz = caller.getClassName();
        clazz = clazz.substring(clazz.lastIndexOf(".") + 1);
        Log.println(level, clazz, caller.getMethodName() + "():" + message);
    }
}
