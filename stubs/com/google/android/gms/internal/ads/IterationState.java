// Plain stand-in for an unidentified library internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class IterationState {
}
