/*
 * Wraps at most one non-null value, using a null field to mean empty and one shared instance that
 * empty() returns. Instances are created only through empty, of and ofNullable. filter, map and
 * flatMap chain on them, returning this, the shared empty instance or a new wrapper. The orElse
 * family then unwraps the result. Argument checks and value equality go through ObjectsCompat.
 */
package com.ralrerix.ralrerix_base_support.usage.compat.optional;

import android.support.annotation.Nullable;

import com.ralrerix.ralrerix_base_support.usage.compat.ObjectsCompat;
import com.ralrerix.ralrerix_base_support.usage.compat.function.ConsumerCompat;
import com.ralrerix.ralrerix_base_support.usage.compat.function.FunctionCompat;
import com.ralrerix.ralrerix_base_support.usage.compat.function.PredicateCompat;
import com.ralrerix.ralrerix_base_support.usage.compat.function.SupplierCompat;

import java.util.NoSuchElementException;

/**
 * <code>Optional</code> 兼容实现
 */
public class OptionalCompat<T> {

    /**
     * A null value marks the empty state, and every method tests for null rather than comparing
     * against EMPTY.
     */
    private final T value;

    private OptionalCompat() {
        this.value = null;
    }

    /**
     * 代表空对象的实例
     */
    private static final OptionalCompat<?> EMPTY = new OptionalCompat<>();

    /**
     * 返回一个空的 {@code OptionalCompat} 实例。
     */
    public static <T> OptionalCompat<T> empty() {
        // The unchecked cast holds because EMPTY never carries a value, so no T is ever read from
        // it.
        @SuppressWarnings("unchecked")
        OptionalCompat<T> t = (OptionalCompat<T>) EMPTY;
        return t;
    }

    /**
     * 创建一个 {@code OptionalCompat} 实例
     */
    private OptionalCompat(T value) {
        this.value = ObjectsCompat.requireNonNull(value);
    }

    /**
     * 返回一个具有指定非空值的 {@code OptionalCompat}。
     */
    public static <T> OptionalCompat<T> of(T value) {
        return new OptionalCompat<>(value);
    }

    /**
     * 返回一个用来描述指定值的 {@code OptionalCompat} ，如果非空，否则为空 {@code OptionalCompat}。
     */
    public static <T> OptionalCompat<T> ofNullable(@Nullable T value) {
        return value == null ? empty() : of(value);
    }

    /**
     * 如果存在值，返回该值，否则抛出 {@link NoSuchElementException}。
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * 如果存在值， 返回 {@code true}，否则 {@code false}。
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * 若Value存在并且不为null，则进行相关的操作
     */
    public void ifPresent(ConsumerCompat<? super T> consumer) {
        if (value != null)
            consumer.accept(value);
    }

    /**
     * Returns the same instance when the predicate passes: of(5) filtered by x > 3 stays of(5),
     * while x > 9 yields the shared empty instance.
     */
    public OptionalCompat<T> filter(PredicateCompat<? super T> predicate) {
        ObjectsCompat.requireNonNull(predicate);
        if (!isPresent())
            return this;
        else
            return predicate.test(value) ? this : empty();
    }

    public <U> OptionalCompat<U> map(FunctionCompat<? super T, ? extends U> mapper) {
        ObjectsCompat.requireNonNull(mapper);
        if (!isPresent())
            return empty();
        else {
            // A mapper that returns null produces empty rather than failing, because its result
            // goes through ofNullable.
            return ofNullable(mapper.apply(value));
        }
    }

    public <U> OptionalCompat<U> flatMap(FunctionCompat<? super T, OptionalCompat<U>> mapper) {
        ObjectsCompat.requireNonNull(mapper);
        if (!isPresent())
            return empty();
        else {
            // The mapper's own OptionalCompat is returned as is, without another wrapper, after
            // being checked by requireNonNull.
            return ObjectsCompat.requireNonNull(mapper.apply(value));
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(SupplierCompat<? extends T> supplier) {
        // The supplier runs only when empty, so its work and side effects are skipped whenever a
        // value exists.
        return value != null ? value : supplier.get();
    }

    public <X extends Throwable> T orElseThrow(SupplierCompat<? extends X> exceptionSupplier) throws X {
        if (value != null) {
            return value;
        } else {
            // The exception object is requested from the supplier only on the empty path.
            throw exceptionSupplier.get();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof check ignores the type argument, so any two wrappers with equal values
        // are equal, and two empty ones are always equal.
        if (!(obj instanceof OptionalCompat)) {
            return false;
        }

        OptionalCompat<?> other = (OptionalCompat<?>) obj;
        return ObjectsCompat.equals(value, other.value);

    }

    @Override
    public int hashCode() {
        // Hashing the same field that equals compares keeps the two methods consistent.
        return ObjectsCompat.hashCode(value);
    }


    @Override
    public String toString() {
        return value != null
                ? String.format("OptionalCompat[%s]", value)
                : "OptionalCompat.empty";
    }
}
