/*
 * Checks that the compat Optional and deep-equality helpers compare and chain like their java.util
 * counterparts, that the xfunc Usage helpers skip null input and swallow a thrown exception, and
 * that XLazy runs its supplier only once. Both tests build their values in place, so they share no
 * state.
 */
package com.ralrerix.ralrerix_base_support.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalsaria.xfunc.usage.Usage;
import com.dalsaria.xfunc.usage.XLazy;
import com.ralrerix.ralrerix_base_support.usage.compat.ObjectsCompat;
import com.ralrerix.ralrerix_base_support.usage.compat.optional.OptionalCompat;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** OptionalCompat / ObjectsCompat (through ArraysCompat), xfunc Usage and XLazy. */
public class UsageCompatTest {

    @Test
    public void optionalChainsAndArraysCompareByContent() {
        // "abcde" maps to length 5, passes the n > 3 filter and becomes "5"; "ab" gives 2, the
        // filter empties the chain, and orElse supplies "none".
        assertEquals("5", OptionalCompat.of("abcde").map(s -> s.length()).filter(n -> n > 3)
                .map(String::valueOf).orElse("none"));
        assertEquals("none", OptionalCompat.of("ab").map(s -> s.length()).filter(n -> n > 3)
                .map(String::valueOf).orElse("none"));
        assertFalse(OptionalCompat.ofNullable(null).isPresent());
        // Equality goes by content, not identity, so a freshly built String "x" still matches.
        assertEquals(OptionalCompat.of("x"), OptionalCompat.of(new String("x")));
        assertTrue(ObjectsCompat.deepEquals(new int[][]{{1, 2}}, new int[][]{{1, 2}}));
        assertTrue(ObjectsCompat.deepEquals(new byte[]{1, 2}, new byte[]{1, 2}));
        // Arrays of different element types are unequal even when their values agree.
        assertFalse(ObjectsCompat.deepEquals(new int[]{1}, new long[]{1}));
    }

    @Test
    public void usageCallsAndLazyCreatesOnce() {
        final List<String> seen = new ArrayList<>();
        Usage._callIfNotNull((String) null, seen::add);
        Usage._callIfNotNull("a", seen::add);
        // If the exception escaped, the test would fail here, so reaching the next line proves it
        // was swallowed.
        Usage._callSafe(() -> { throw new IllegalStateException("swallowed"); });
        assertEquals("[a]", seen.toString());

        // A one-element array lets the lambda bump the count, since a captured local must be
        // effectively final.
        final int[] created = {0};
        XLazy<Object> lazy = new XLazy<>(() -> { created[0]++; return new Object(); });
        assertSame(lazy.get(), lazy.get());
        assertEquals(1, created[0]);
    }
}
