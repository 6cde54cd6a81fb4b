/*
 * Levels in declaration order, VERBOSE lowest, so compareTo against a minimum level filters log
 * calls.
 */
package unnamed;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    WTF,
    OFF;
}
