// Plain stand-in for an AndroidX internal named only by dead library code.
package widget;

public interface ClickListener {
}
