/*
 * Four separate callbacks, each delivering one text value.
 */
package app.party.manager;

/***
 * 该接口只需一个字符串参数
 */
public interface StringEventListener {
     void onFirstEvent(String text);
     void onSecondEvent(String text);
     void onThirdEvent(String text);
     void onFourthEvent(String text);
}
