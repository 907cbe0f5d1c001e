// Plain stand-in for a Material Components internal named only by dead library code.
package com.google.android.material.datepicker;

public class i {
    public int o;
    public void j(int mode) { o = mode; }
}
