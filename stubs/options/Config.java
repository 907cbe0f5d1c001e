// Plain stand-in for an unidentified library internal named only by dead library code.
package options;

public class Config {
}
