// Stand-in for the app's merged helper outlines (R8 folded FirebaseDatabase.getInstance().getReference(path) and
// small window/view helpers into one class; the callers name it helpers/support/util/data/imaging/database DbHelper
// and c6.p_2).
package helpers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import androidx.core.content.ContextCompat;
import database.DatabaseReference;
import database.FirebaseDatabase;

public class DbHelper {
    public static DatabaseReference getReference(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** window.setBackgroundDrawable(new ColorDrawable(color)): 0 gives dialogs a transparent background. */
    public static void prepareWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** view.setBackground(the drawable resource). */
    public static void setIcon(Context context, int drawable, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    public static String appendNumber(int number, String text) {
        return text + number;
    }

    public static int computeCapacity(int size, int a, int b, int c) {
        return size;
    }

    public static void check(Object value) {
    }

    public static void handleCallback(Object callback) {
    }

    public static DatabaseReference reference(String path) {
        return getReference(path);
    }

    public static DatabaseReference l(String path) {
        return getReference(path);
    }

    public static void applyWindowBackground(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void configureWindow(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void setFlags(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void setWindowBackground(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void setBackgroundColor(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void applyWindow(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void styleWindow(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void m(int color, Window window) {
        prepareWindow(color, window);
    }

    public static void q(Context context, int drawable, View view) {
        setIcon(context, drawable, view);
    }
}
