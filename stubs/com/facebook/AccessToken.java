package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken (Facebook sign-in is not rebuilt): nobody can sign
 * in with Facebook here, so there is no current token.
 */
public final class AccessToken {
    private final String token;

    private AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }
}
