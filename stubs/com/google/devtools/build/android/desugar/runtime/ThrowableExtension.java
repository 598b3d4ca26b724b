package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for the desugar runtime's ThrowableExtension (added by the Android build's desugaring):
 * prints the stack trace, as the runtime does on a platform that has try-with-resources support.
 */
public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
