// Stand-in for Google Sign-In's GoogleSignInClient (not served on Maven Central): its sign-in intent opens the
// stand-in chooser, which returns the account set here (tests set SignInClient.account; null = the user cancels).
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class SignInClient {
    /** The Google account the user picks in the chooser; null: the sign-in is cancelled. */
    public static GoogleSignInAccount account;

    public final Context context;
    public final GoogleSignInOptions options;

    public SignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The sign-in intent (getSignInIntent). */
    public Intent createIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    /** Signs out of the Google session (nothing is kept between sign-ins here). */
    public void clear() {
    }
}
