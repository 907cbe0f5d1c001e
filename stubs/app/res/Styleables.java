// Plain stand-in for an AndroidX internal named only by dead library code.
package app.res;

public class Styleables {
    public static int[] coordinatorLayoutParams = new int[0];
}
