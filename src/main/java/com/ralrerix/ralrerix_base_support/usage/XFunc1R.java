/*
 * Same shape as Func1R: maps one Param to a Result, unchecked.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 有返回值，无异常，有参数。
 */
public interface XFunc1R<Param, Result> {
    Result call(Param param);
}
