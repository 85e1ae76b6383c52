/*
 * Empty interface whose instances DisplayConfig.addListener keeps in a shared list.
 */
package h.j.r.tvprovider;

public interface DisplayListener {
}
