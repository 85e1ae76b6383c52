/*
 * Single name string, starting empty; GetServiceListResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 呼叫服务项目
 */
public class ServiceItem {
	public String SS_Name = "";
}
