// Plain stand-in for an unidentified library internal named only by dead library code.
package app.ui.rating;

public class RatingState {
    public boolean checked;
    public android.graphics.drawable.Drawable drawable;
    public android.widget.RatingBar ratingBar;
}
