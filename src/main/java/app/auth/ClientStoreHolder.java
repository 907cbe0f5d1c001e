/*
 * Singleton that exposes ClientStore.INSTANCE and, when it is built, creates the shared WorkerPool
 * (with 4) if none exists yet.
 */
package app.auth;

public final class ClientStoreHolder {

    public static final ClientStoreHolder INSTANCE = new ClientStoreHolder();

    public final ClientStore store;

    public ClientStoreHolder() {
        ClientStore clientStore = ClientStore.INSTANCE;
        // Creates the shared pool on first use.
        if (concurrency.WorkerPool.shared == null) {
            concurrency.WorkerPool.shared = new concurrency.WorkerPool(4);
        }
        this.store = clientStore;
    }
}
