package com.ralrerix.ralrerix_base_support.bridge.compat.subscriber;

/**
 * The error an RxCompatObserver hands on, wrapping what the stream failed with.
 */
public class RxCompatException extends Exception {
    public RxCompatException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
