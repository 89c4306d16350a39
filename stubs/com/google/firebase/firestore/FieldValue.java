// Replacement for Cloud Firestore (not served here): a value that update() works out from the
// stored field instead of writing as it is.
package com.google.firebase.firestore;

public final class FieldValue {
    private final long delta;

    private FieldValue(long delta) {
        this.delta = delta;
    }

    /** Adds delta to the stored number; a field that holds no number becomes delta. */
    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }

    Object applyTo(Object current) {
        return current instanceof Number ? ((Number) current).longValue() + delta : delta;
    }
}
