/*
 * Holds structure information in package-visible fields. The interface getters expose the
 * instance, flag and kind, while indices and entries are read directly.
 */
package o;

final class ListPreferenceDialogFragmentCompat implements StructureInfo {
    private boolean flag;
    InfoKind kind;
    int[] indices;
    InstanceValue instance;
    FieldEntry[] entries;

    ListPreferenceDialogFragmentCompat() {
    }

    @Override
    public final InstanceValue getInstance() {
        return this.instance;
    }

    @Override
    public final boolean isFlagSet() {
        return this.flag;
    }

    @Override
    public final InfoKind getKind() {
        return this.kind;
    }
}
