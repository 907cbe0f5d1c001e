// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class cp {
    public java.util.ArrayDeque<Ns> queue = new java.util.ArrayDeque<>();
    public Ns a() { return queue.poll(); }
    public void b(Ns entry) { queue.remove(entry); }
    public void c(np request, Ns entry) { queue.add(entry); }
}
