// Plain stand-in for a Play services base internal named only by dead library code.
package appsetid;

public class AppSetIdInfo {
    public Object[] args;
    public AppSetIdInfo(java.lang.String a0, int a1) { args = new Object[] {a0, a1}; }
}
