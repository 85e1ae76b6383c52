package net.altevel;

public class GroupAddressResolver {

    public String resolveGroup(String ip) {
        int i = ip.lastIndexOf(".");
        String substring = ip.substring(i + 1);
        return "232.0.0." + substring;
    }
}
