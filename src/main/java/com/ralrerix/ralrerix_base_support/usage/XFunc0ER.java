/*
 * Same shape as Func0RE: no argument, returns Result, may throw Throwable.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 有返回值，有异常，无参数。
 */
public interface XFunc0ER<Result> {
    Result call() throws Throwable;
}
