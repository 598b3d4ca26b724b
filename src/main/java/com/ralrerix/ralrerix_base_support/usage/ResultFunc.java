/*
 * Two-path callback: onResult receives the value, onFailed receives the Throwable.
 */
package com.ralrerix.ralrerix_base_support.usage;

public interface ResultFunc<T> {
    void onResult(T t);

    void onFailed(Throwable t);
}
