/*
 * Builds a value on the first get() from the supplied factory and caches it. Sync mode, the
 * default, uses double-checked locking on this so one thread runs the factory; unsynced, racing
 * first calls may each run it. A null result is not cached and the factory reruns.
 */
package com.dalsaria.xfunc.usage;

import android.support.annotation.NonNull;

import com.ralrerix.ralrerix_base_support.usage.XFunc0R;

public class XLazy<T> {

    private volatile T  instance;
    private boolean     isSync   = true;
    private XFunc0R<T> creation;

    public XLazy(boolean isSync, @NonNull XFunc0R<T> creation) {
        this.isSync = isSync;
        this.creation = creation;
    }

    public XLazy(@NonNull XFunc0R<T> creation) {
        this(true, creation);
    }

    public T get() {
        return isSync ? getInternalSync() : getInternal();
    }

    private T getInternalSync() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    this.instance = creation.call();
                }
            }
        }

        return instance;
    }

    private T getInternal() {
        if (instance == null) {
            this.instance = creation.call();
        }

        return instance;
    }
}
