/*
 * Holds a room's ID and name as strings defaulting to empty.
 */
package app.pelvivex.http.entity;

/**
 * 包房
 */
public class BoxRoom {
	public String R_ID = "";
	public String R_Name = "";
}
