// Stand-in for Firebase Realtime Database's DataSnapshot children iterable (R8 placed it under this ads name; not
// served on Maven Central): l (also iterator) = iterator over the children (nodes.Change), m (also snapshot) = the
// parent snapshot.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class fw implements Iterable<Object> {
    public final Object l;
    public final Object iterator;
    public final Object m;
    public final Object snapshot;

    public fw(Iterator<?> children, Object parent) {
        this.l = this.iterator = children;
        this.m = this.snapshot = parent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) l;
    }
}
