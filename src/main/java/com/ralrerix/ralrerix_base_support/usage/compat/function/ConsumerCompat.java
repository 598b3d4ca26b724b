/*
 * Single-method consumer of a T; OptionalCompat.ifPresent hands its value here.
 */
package com.ralrerix.ralrerix_base_support.usage.compat.function;

@FunctionalInterface
public interface ConsumerCompat<T> {

    void accept(T t);
}
