/*
 * Action that runs its block each time write is called and reports -1; the name string goes to the
 * superclass with the flag true.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResettableAction extends lambdarecordFailure4comgoogleandroiddatatransportruntimeschedulingpersistenceSQLiteEventStore {
    private String argument;
    private Function0<Unit> block;
    private boolean once;

    public ResettableAction(String str, Function0<Unit> function0) {
        super(str, true);
        this.argument = str;
        this.once = true;
        this.block = function0;
    }

    @Override
    public final long write() {
        this.block.invoke();
        // Any exception from the block propagates before this return.
        return -1L;
    }
}
