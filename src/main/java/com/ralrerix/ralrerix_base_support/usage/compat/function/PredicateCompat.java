/*
 * Tests a T; OptionalCompat.filter keeps its value only on true.
 */
package com.ralrerix.ralrerix_base_support.usage.compat.function;

/**
 * <code>Predicate</code> 兼容实现
 */
public interface PredicateCompat<T> {
    boolean test(T t);
}
