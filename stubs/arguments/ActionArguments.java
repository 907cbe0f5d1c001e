// Plain stand-in for an AndroidX internal named only by dead library code.
package arguments;

public class ActionArguments {
}
