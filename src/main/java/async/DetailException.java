/*
 * Checked exception with four constructors. Only the single-message constructor requires a
 * non-empty message, and the int argument is not stored.
 */
package async;

import validation.Checks;

public class DetailException extends Exception {
    public DetailException(String message) {
        super(message);
        Checks.checkNotEmpty(message, "Detail message must not be empty");
    }

    public DetailException() {}

    public DetailException(String message, int code) {
        super(message);
    }

    public DetailException(String message, Throwable cause) {
        super(message, cause);
    }
}
