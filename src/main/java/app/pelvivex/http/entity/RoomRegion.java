/*
 * Id and name string pair, both starting empty; RoomRegionListResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 包房区域
 */
public class RoomRegion {
	public String RR_ID = "";
	public String RR_Name = "";
}
