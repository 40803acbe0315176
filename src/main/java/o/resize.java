/*
 * Adapts a createCount.IconCompatParcelizer holder to the getDependencySortedChildren.write
 * callback. read stores the passed object into the holder's RemoteActionCompatParcelizer field and
 * returns a label built from the holder's hash code.
 */
package o;

public final class resize implements getDependencySortedChildren.write {
    public final createCount.IconCompatParcelizer IconCompatParcelizer;

    @Override
    public final Object read(getDependencySortedChildren.IconCompatParcelizer iconCompatParcelizer) {
        createCount.IconCompatParcelizer iconCompatParcelizer1=this.IconCompatParcelizer;

        // Overwrites any earlier value, so the holder keeps only the object from the latest read
        // call.
        iconCompatParcelizer1.RemoteActionCompatParcelizer=iconCompatParcelizer;

        return "SettableFuture hashCode: " + iconCompatParcelizer1.hashCode();
    }

    public resize(createCount.IconCompatParcelizer iconCompatParcelizer) {
        this.IconCompatParcelizer = iconCompatParcelizer;
    }
}
