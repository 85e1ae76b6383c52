/*
 * err and msg strings plus an int index that starts at zero.
 */
package app.pelvivex.http.result;

/**
 * 买送校验的返回
 */
public class CheckMaiSongMD5Result {
	public String err = "";
	public String msg = "";
	public int index;
}
