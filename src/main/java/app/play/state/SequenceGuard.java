/*
 * Holds one global int state in a shared one-element array, which setState writes and isState
 * compares.
 */
package app.play.state;

public  class SequenceGuard {

    public static int[] state = new int[1];

    /**
     * 主动更新状态
     * @param value
     */
    public static void setState(int value){
        state[0] = value;
    }

    /**
     * 获取当前状态
     */
    public static boolean isState(int value){
        return state[0] == value;
    }
}
