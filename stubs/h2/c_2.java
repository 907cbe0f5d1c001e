// Plain stand-in for a Play services base internal named only by dead library code.
package h2;

public class c_2 extends f2.f_2 {
}
