/*
 * Provides an accessibility node provider through get(). The no-argument constructor chooses
 * NodeProviderApi26 on SDK 26 and above, or NodeProvider otherwise, and passes itself in. The
 * three hooks return null or false unless overridden.
 */
package accessibility;

import android.os.Build;
import android.os.Bundle;

import source.ValueSource;

public class ViewCompatDelegate implements ValueSource {
    public final Object provider;

    public ViewCompatDelegate() {
        provider = Build.VERSION.SDK_INT >= 26 ?
            new NodeProviderApi26(this) : new NodeProvider(this);
    }

    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public Object get() {
        return provider;
    }

    public ViewCompatDelegate(Object provider) {
        this.provider = provider;
    }
}
