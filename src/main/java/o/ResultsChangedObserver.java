/*
 * Unboxes each observed value as an int and passes it, with the held target, to the static change
 * handler.
 */
package o;

public final class ResultsChangedObserver implements ValueObserver {
    private ChangeTarget owner;
    
    public ResultsChangedObserver(ChangeTarget ui) {
        owner = ui;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null or non-Integer value would fail here.
        ChangeTarget.applyChange(owner, ((Integer) obj).intValue());
    }
}
