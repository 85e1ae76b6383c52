/*
 * Pairs a label string with a value string, both starting empty.
 */
package app.pelvivex.http.entity;

public class LabelValue {
	public String label = "";
	public String value = "";
}
