// Plain stand-in for a Material Components internal named only by dead library code.
package endicon;

public class ClearHelper extends endicon.EndIconHelper {
}
