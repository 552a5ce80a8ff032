// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException, which no registry serves:
// the failure of a sign-in with a wrong code, or of a verification of a number that is not valid.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
