/*
 * Id and name string pair, both empty at first; RoomTypeListResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 包房类型
 */
public class RoomType {
	public String RT_ID = "";
	public String RT_Name = "";
}
