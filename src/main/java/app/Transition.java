/*
 * Describes a transition that reports one of five State values and an Outcome, which carries an
 * int code and a Throwable.
 */
package app;

public abstract class Transition {

    public static abstract class Outcome {
        public abstract int getCode();

        public abstract Throwable getError();
    }

    public enum State {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public abstract Outcome result();

    public abstract State state();
}
