/*
 * Recursive node: besides ids, names, two flag strings and a selected boolean, it holds a child
 * list of further PrintRequire entries.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品要求（口味）
 */
public class PrintRequire {
	public String CPYQ_ID = "";
	public String CPYQ_Name = "";
	public String CPYQ_BiXuanFlag = "";// 必选
	public String CPYQ_DanXuanFlag = "";// 单选
	public boolean selected;
	public List<PrintRequire> child = new ArrayList<>();
}
