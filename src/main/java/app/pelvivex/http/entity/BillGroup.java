/*
 * Pairs a title and name with a Bill list that starts empty, not null.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单的一组消费（名称为账单字段名）
 */
public class BillGroup {
	public String title = "";
	public String name = "";
	public List<Bill> billList = new ArrayList<>();
}
