// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.emoji2.text;

public class a_2 implements java.util.concurrent.ThreadFactory {
    public final String name;
    public a_2(String name) { this.name = name; }
    public Thread newThread(Runnable r) { return new Thread(r, name); }
}
