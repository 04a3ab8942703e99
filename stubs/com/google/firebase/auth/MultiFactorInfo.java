// Stand-in for Firebase Auth's second factor of a user.
package com.google.firebase.auth;

import android.os.Parcelable;

public abstract class MultiFactorInfo implements Parcelable {
}
