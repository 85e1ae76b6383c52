package com.xiaomi.ai;

/**
 * Oauth callbacks that always supply the fixed anonymous oauth code.
 */
public final class AnonymousOauthCallbacks implements MiAiOauthCallbacks {
    @Override
    public String getOauthCode() {
        // The same constant on every call, with no sign-in consulted.
        return "Anonymous";
    }
}
