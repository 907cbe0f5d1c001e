package binding;

import android.view.View;
import app.ui.detail.ContentMainBinding;

/**
 * View binding of MainActivity: the drawer screen (root, drawer layout, navigation view, content) and, built
 * with a layout tag, the navigation header (picture, name, contact).
 */
public final class ActivityBinding {
    /**
     * Fields are typed Object, so users cast them back to their view types.
     */
    public Object root, drawerLayout, navigationView, profileImage, nameText, contactText;
    public ContentMainBinding content;

    public ActivityBinding(View root, View drawerLayout, View navigationView, ContentMainBinding content) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.content = content;
    }

    /**
     * The tag only selects this overload and is dropped; root, drawer and content stay null here.
     */
    public ActivityBinding(View profileImage, View nameText, View contactText, int tag) {
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.contactText = contactText;
    }

    /** Logging side of the merged class (no log is kept). */
    public void log(String message, Throwable error) {
    }
}
