/*
 * Declares an InfoProvider that reports an id, details, primary and secondary size lists per
 * index, and change listeners run on a given executor; getSelf returns the same object.
 */
package o;

import android.util.Size;

import java.util.List;
import java.util.concurrent.Executor;

public interface PromptContentViewWithMoreOptionsButton extends InfoProvider {
    default PromptContentViewWithMoreOptionsButton getSelf() {
        return this;
    }

    List<Size> getPrimarySizes(int index);

    void addListener(Executor executor, ChangeListener listener);

    List<Size> getSecondarySizes(int index);

    String getId();

    void removeListener(ChangeListener listener);

    Class3BiometricOrCredentialAuthPromptBuilder getDetails();
}
