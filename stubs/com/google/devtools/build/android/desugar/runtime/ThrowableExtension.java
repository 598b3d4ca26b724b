package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for the desugar runtime's ThrowableExtension (Android build tooling that compiled code
 * calls; not served by any registry): on a plain Java runtime it hands on to Throwable.
 */
public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
