/*
 * Defines numeric channel, level, mode and command codes plus one-byte separators, and builds a
 * public map from twelve input keys to output codes. The map does not implement CodeMap and is
 * read directly through table.
 */
package app.codemap;

import java.util.HashMap;
import java.util.Map;

public class CodeTableB {

    public static int CHANNEL_D = 4;
    public static int CHANNEL_E = 5;
    public static int CHANNEL_F = 9;
    public static int CHANNEL_G = 8;
    public static int CHANNEL_H = 10;
    public static int CHANNEL_I = 6;
    public static int CHANNEL_J = 7;


    /**
     * Eight one-byte arrays holding 32 through 39 in order.
     */
    public static byte[][] SEPARATORS = new byte[][]{
            new byte[]{32},
            new byte[]{33},
            new byte[]{34},
            new byte[]{35},
            new byte[]{36},
            new byte[]{37},
            new byte[]{38},
            new byte[]{39},
    };

    public static int LEVEL_K = 50;
    public static int LEVEL_L = 51;
    public static int LEVEL_M = 48;
    public static int LEVEL_N = 49;

    public static int MODE_O = 128;
    public static int MODE_P = 129;
    public static int MODE_Q = 130;
    public static int MODE_R = 131;
    public static int MODE_S = 132;
    public static int MODE_T = 133;
    public static int MODE_U = 134;
    public static int MODE_V = 135;
    public static int MODE_W = 136;
    public static int MODE_X = 137;

    public static int CMD_Y = 144;
    public static int CMD_Z = 145;
    public static int CMD_A = 146;
    public static int CMD_B = 147;
    public static int CMD_C = 148;
    public static int CMD_D = 149;


    public final static int[] EMPTY_INTS = {};
    public Map<Integer, Integer> table = new HashMap<>();
    /**
     * Each key is paired with the entry at the same index in values.
     */
    public int[] keys = {17, 18, 19, 20, 26, 27, 28, 29, 33, 34, 35, 36};


    /**
     * The constants are copied at construction, so 19 maps to 4 and 29 to 10; changing CHANNEL_D
     * later does not change an existing table.
     */
    public int[] values = {112,
            96,
            CHANNEL_D,
            CHANNEL_E,
            CHANNEL_I,
            CHANNEL_J,
            CHANNEL_G,
            CHANNEL_H,
            LEVEL_K,
            LEVEL_L,
            LEVEL_M,
            LEVEL_N,
    };

    public CodeTableB() {
        table.clear();
        fillTable();
    }

    /**
     * keys and values must have equal length, or put throws ArrayIndexOutOfBoundsException.
     */
    public final void fillTable() {
        for (int i = 0; i < keys.length; i++) {
            table.put(keys[i], values[i]);
        }
    }

}
