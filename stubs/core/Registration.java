// Stand-in for a Firebase Realtime Database event internal (not served on Maven Central); dead code only, plain.
package core;

public class Registration {
    public Repo repository;
}
