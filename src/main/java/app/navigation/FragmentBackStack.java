/*
 * Keeps a process-wide stack of Bundle entries in one static deque. push adds at the tail,
 * peekLast and pop read the tail, and keepBottom trims the deque down to its oldest entry. Reads
 * on an empty stack are logged and return null instead of throwing.
 */
package app.navigation;

import android.os.Bundle;

import app.util2.Logger2;

import java.util.ArrayDeque;

public class FragmentBackStack {

    private static ArrayDeque<Bundle> stack = new ArrayDeque<>();

    public static void push(Bundle bundle) {
        if (bundle != null) {
            stack.add(bundle);
        }
    }


    /**
     * Removes the oldest entry, empties the rest, then puts the oldest back, so [a, b, c] becomes
     * [a]. On an empty stack removeFirst throws; that is caught and logged, and the stack stays
     * empty.
     */
    public static void keepBottom() {
        try {
            Bundle bundle = stack.removeFirst();
            stack.clear();
            if (null != bundle) {
                stack.add(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("FragmentStackManager", "clear  Exception " + e.getMessage());
        }
    }

    public static void clearIfNotEmpty() {
        if (size() > 0) {
            stack.clear();
        }
    }

    public static int size() {
        return stack.size();
    }


    public static Bundle peekLast() {
        try {
            if (stack.isEmpty()) {
                Logger2.error("FragmentStackManager", "getLast sBackStack is empty ");
                return null;
            }
            return stack.getLast();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("FragmentStackManager", "getLast  Exception " + e.getMessage());
        }
        return null;
    }

    public static Bundle pop() {
        try {
            if (stack.isEmpty()) {
                Logger2.error("FragmentStackManager", "removeLast sBackStack is empty ");
                return null;
            }
            return stack.removeLast();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("FragmentStackManager", "removeLast  Exception " + e.getMessage());
        }
        return null;
    }
}
