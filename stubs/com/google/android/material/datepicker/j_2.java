// Plain stand-in for a Material Components internal named only by dead library code.
package com.google.android.material.datepicker;

public class j_2 {
    public android.widget.Button Q;
    public void k() { }
}
