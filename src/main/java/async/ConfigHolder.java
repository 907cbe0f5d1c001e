/*
 * Builds one shared Logger when the class loads, with level 4 and a LogTags tag source.
 */
package async;

import logging.Logger;

public abstract class ConfigHolder {
    /** The initial default configuration */
    public static final Logger DEFAULT_CONFIG;

    static {
        Logger c = new Logger();
        c.level = 4;
        c.tagSource = new LogTags();
        DEFAULT_CONFIG = c;
    }
}
