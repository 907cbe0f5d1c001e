// Plain stand-in for a Play services base internal named only by dead library code.
package app.assertions;

public class Assert {
    public static void isTrue(String message, boolean condition) { if (!condition) throw new AssertionError(message); }
    public static void verify(boolean condition) { isTrue("hardAssert failed", condition); }
}
