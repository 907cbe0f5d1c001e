// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public class MenuHost {
    public android.os.Handler handler;
    public java.util.ArrayList records;
}
