/*
 * Same shape as Func0R: no argument, returns Result, no checked exceptions.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 有返回值，无异常，无参数。
 */
public interface XFunc0R<Result> {
    Result call();
}
