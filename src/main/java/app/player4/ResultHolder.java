package app.player4;

/**
 * Declares no members; all behaviour is inherited.
 */
public class ResultHolder<T> extends k.a.s.a_2<T> {
}
