// Plain stand-in for a WorkManager internal named only by dead library code.
package workresult;

public class WorkResult {
}
