// Stand-in for Firebase's FirebaseNetworkException (not served on Maven Central): the service could not be reached.
package com.google.firebase;

/**
 * Extends Exception directly here; Firebase's own extends FirebaseException.
 */
public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
