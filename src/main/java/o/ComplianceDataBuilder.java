/*
 * Declares three boolean checks: whether an Intent is accepted, whether building succeeds, and
 * whether the result is valid.
 */
package o;

import android.content.Intent;

public interface ComplianceDataBuilder {

    boolean accepts(Intent intent);

    boolean build();

    boolean isValid();
}
