// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package com.google.android.gms.internal.ads;

public class Gd {
    public boolean b;
    public Object e;
    public Object i;
    public Object j;

    public static void a(Gd connection) {
    }

    public void b(String text) {
    }

    public void d(int count) {
    }

    public void e() {
    }
}
