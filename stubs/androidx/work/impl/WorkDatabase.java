// Plain stand-in for a WorkManager internal named only by dead library code.
package androidx.work.impl;

public class WorkDatabase {
}
