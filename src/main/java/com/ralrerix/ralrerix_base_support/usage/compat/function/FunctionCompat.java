/*
 * Maps a T to an R; OptionalCompat's map and flatMap apply it.
 */
package com.ralrerix.ralrerix_base_support.usage.compat.function;

/**
 * <code>Function</code> 兼容实现
 */
@FunctionalInterface
public interface FunctionCompat<T, R> {
    R apply(T t);
}
