/*
 * Tracks open windows as a shared stack whose top is index 0, plus a lookup by tag. Pushing moves
 * a window to the top and records its tag. Removing clears the window from both and logs the
 * resulting stack.
 */
package app.window;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 内部用的代表窗口堆栈的类。
 */
public class WindowStack {
    public static WindowStack instance=new WindowStack();

    public static WindowStack getInstance() {
        return instance;
    }
    //堆栈
    public List<StackEntry> stack=new LinkedList<>();
    public HashMap<String,ManagedWindow> windowsByTag=new HashMap<>();

    /**
     * 获取栈顶的窗口
     */
    public ManagedWindow getTopWindow() {
        return getWindow(null);
    }

    public ManagedWindow getWindow(String  tag) {
        if (StringUtils.isBlank(tag)) {
            // A blank tag means the top window, or null when the stack is empty.
            return stack.size()>0 ? stack.get(0).window : null;
        } else {
            return windowsByTag.get(tag);
        }
    }

    /**
     * 从堆栈中移除指定的窗口。窗口不必位于堆栈顶部。
     */
    public void removeWindow(ManagedWindow window) {
        Iterator<StackEntry> it = stack.iterator();
        boolean hit=false;
        while (it.hasNext()) {
            StackEntry entry = it.next();
            // Comparison is by identity, and every entry holding this window is dropped.
            if (entry.window==window) {
                it.remove();
                // The tag is unmapped only if it still points at this window: after
                // pushWindow("x", A) and pushWindow("x", B), removing A leaves x mapped to B.
                if (!StringUtils.isBlank(entry.tag) && windowsByTag.get(entry.tag)==window) {
                    windowsByTag.remove(entry.tag);
                }
                hit=true;
            }
        }
        if (hit) {
            Logger2.debug("WindowManagerService","popWindowManager, current stack:");
            dumpStack();
        }
    }

    public final void dumpStack() {
        int size = stack.size();
        for (int i = 0; i<size; i++) {
            StackEntry e = stack.get(i);
            Logger2.debug("WindowManagerService", i+"# "+(e.tag==null ? " " : (" [" + e.tag + "] "))+e.window);
        }
    }

    public void pushWindow(String tag, ManagedWindow window) {
        //确保没有其他重复的窗口
        removeWindow(window);
        stack.add(0,new StackEntry(tag,window));
        if (!StringUtils.isBlank(tag)) {
            windowsByTag.put(tag,window);
        }
        // Only null is checked here, so an empty tag still dumps the stack.
        if (tag!=null) {
            Logger2.debug("WindowManagerService","pushWindowManager with tag ("+ tag +"), current stack:");
            dumpStack();
        }
    }
    public class StackEntry {

        public final String tag;
        public final ManagedWindow window;
        public StackEntry(String tag, ManagedWindow window) {

            this.tag = tag;
            this.window = window;
        }

    }
}
