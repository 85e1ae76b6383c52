/*
 * Maps an identity plus a seed string to a resolved name.
 */
package download;

public interface NameResolver {

    String resolveName(String identity, String seed);

}
