package screens;

import android.view.View;

/** View binding of ContactActivity (the trailing int is the layout's tag and is not kept). */
public final class ActivityBinding {
    public final View root, backButton, callButton, emailButton;

    /**
     * The tag is neither stored nor read.
     */
    public ActivityBinding(View root, View backButton, View callButton, View emailButton, int tag) {
        this.root = root;
        this.backButton = backButton;
        this.callButton = callButton;
        this.emailButton = emailButton;
    }
}
