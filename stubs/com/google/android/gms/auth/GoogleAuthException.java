// Stand-in for Play services' GoogleAuthException (not served), as google-api-client-android's credential classes use it.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException() { super(); }
    public GoogleAuthException(String message) { super(message); }
}
