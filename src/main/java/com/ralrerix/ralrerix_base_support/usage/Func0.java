/*
 * Callback that takes no arguments, returns nothing and declares no checked exceptions.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 无返回值，无异常，无参数。
 */
public interface Func0 {
    void call();
}
