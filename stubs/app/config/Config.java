// Plain stand-in for a WorkManager internal named only by dead library code.
package app.config;

public class Config {
}
