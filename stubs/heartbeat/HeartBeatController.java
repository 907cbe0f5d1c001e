// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package heartbeat;

public class HeartBeatController {
    public java.util.function.Supplier<UsageStore> usageStoreProvider;
}
