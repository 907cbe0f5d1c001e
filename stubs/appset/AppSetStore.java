// Plain stand-in for a Play services base internal named only by dead library code.
package appset;

public class AppSetStore {
    public int kind;
    public Object target;
    public Object helper;
    public AppSetStore(int kind, Object target, Object helper) { this.kind = kind; this.target = target; this.helper = helper; }
    public static android.content.SharedPreferences getPreferences(android.content.Context context) { return context.getSharedPreferences("app_set_id_storage", 0); }
    public static void updateLastUsedTime(android.content.Context context) { getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit(); }
}
