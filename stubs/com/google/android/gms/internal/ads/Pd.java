// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class Pd {
    public static java.util.concurrent.Executor e = Runnable::run;
    public static java.util.concurrent.Executor f = Runnable::run;
}
