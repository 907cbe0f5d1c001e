// Plain stand-in for a Material Components internal named only by dead library code.
package snackbar;

public class SnackbarCallback {
}
