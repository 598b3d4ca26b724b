/*
 * Same shape as Func0E: no argument or result, may throw Throwable.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 无返回值，有异常，无参数。
 */
public interface XFunc0E {
    void call() throws Throwable;
}
