package shared;

import android.view.View;

/**
 * Declares a command applied to a View with a Result argument; Result is an empty abstract base
 * with seven empty final subclasses, which carry no state, so only their type tells them apart.
 */
public interface ViewCommand {

    public static abstract class Result {
    }

    final class DefaultResult extends Result {
    }

    final class SimpleResult extends Result {
    }

    final class BasicResult extends Result {
    }

    final class PlainResult extends Result {
    }

    final class StandardResult extends Result {
    }

    final class GenericResult extends Result {
    }

    final class CommonResult extends Result {
    }

    boolean perform(View view, Result result);
}
