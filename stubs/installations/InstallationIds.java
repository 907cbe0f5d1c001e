// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package installations;

public class InstallationIds {
    public String id;
    public InstallationToken token;
    public tasks.Task getAuthToken() { return taskutil.TaskResults.forResult(token); }
    public tasks.Task getId() { return taskutil.TaskResults.forResult(id); }
}
