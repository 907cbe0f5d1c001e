// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package metadata;

public class MetadataValue {
    public final boolean present;
    public final Object value;

    MetadataValue(boolean present, Object value) {
        this.present = present;
        this.value = value;
    }

    public static MetadataValue of(Object value) {
        return new MetadataValue(false, value);
    }

    public static MetadataValue ofValue(Object value) {
        return new MetadataValue(true, value);
    }
}
