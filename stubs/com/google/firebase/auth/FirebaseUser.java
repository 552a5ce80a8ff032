// Stand-in for firebase-auth's FirebaseUser, which no registry serves: its id token is
// "fbtoken:" + the phone number as passed to verifyPhoneNumber (e.g. "fbtoken:+15551234567").
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("fbtoken:" + phoneNumber));
    }
}
