package app.core.runtime;

/**
 * A single static int held in a one-element array, starting at 0. reset, setValue, getValue and
 * isValue all use index 0, with no synchronization.
 */
public class IntHolder {

    public static int[] values;

    static {
        values = new int[1];
    }

    public static void reset() {
        values[0] = 0;
    }

    public static boolean isValue(int value) {
        return values[0] == value;
    }

    public static int getValue() {
        return values[0];
    }

    public static void setValue(int value) {
        values[0] = value;
    }
}
