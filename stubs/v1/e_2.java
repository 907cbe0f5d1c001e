// Plain stand-in for a datatransport internal named only by dead library code.
package v1;

public enum e_2 {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING;
}
