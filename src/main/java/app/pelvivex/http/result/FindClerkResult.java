/*
 * err and msg plus data, a list of Clerk entries that starts empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.Clerk;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务员登录的返回
 */
public class FindClerkResult {
	public String err = "";
	public String msg = "";
	public List<Clerk> data = new ArrayList<>();
}
