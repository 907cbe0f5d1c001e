package menudata;

/** A target that DispatchRunnable's other kinds ask to reload its menu data. */
public interface MenuDataListener {
    /**
     * refresh takes no argument; the implementer fetches its own data.
     */
    void refresh();
}
