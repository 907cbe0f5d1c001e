// Plain stand-in for a libphonenumber internal named only by dead library code.
package regex;

public class PatternCache {
    public int capacity;
    public java.util.LinkedHashMap<String, java.util.regex.Pattern> patterns = new java.util.LinkedHashMap<>();
    public PatternCache(int capacity) { this.capacity = capacity; }
    public java.util.regex.Pattern compilePattern(String regex) { return patterns.computeIfAbsent(regex, java.util.regex.Pattern::compile); }
}
