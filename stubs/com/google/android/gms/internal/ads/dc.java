// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class dc {
    public android.content.Context context;
    public Object request;
    public Object callback;
    public dc(android.content.Context context, Object request) { this.context = context; this.request = request; }
    public void b(Object callback) { this.callback = callback; }
}
