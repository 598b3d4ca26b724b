/*
 * Produces a T on demand; OptionalCompat calls it only when empty.
 */
package com.ralrerix.ralrerix_base_support.usage.compat.function;

/**
 * <code>Supplier</code> 兼容实现
 */
@FunctionalInterface
public interface SupplierCompat<T> {
    T get();
}
