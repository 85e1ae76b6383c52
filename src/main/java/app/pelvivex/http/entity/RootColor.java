/*
 * Six color strings, each starting empty rather than null until values are assigned.
 */
package app.pelvivex.http.entity;

/**
 * 界面配色，颜色为 #RRGGBB 字符串
 */
public class RootColor {
	public String mainColor = "";
	public String subColor = "";
	public String themeColor = "";
	public String themeGradientColor = "";
	public String otherColor = "";
	public String mainSelectColor = "";
}
