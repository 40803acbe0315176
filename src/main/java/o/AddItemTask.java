/*
 * Runnable that appends one output target to its owner's outputTargets collection, so the addition
 * happens on whichever thread runs it.
 */
package o;

public final class AddItemTask implements Runnable {

    public final TextureFrameProcessor owner;

    public final TextureFrameProcessor.OutputTarget entry;

    public AddItemTask(TextureFrameProcessor owner, TextureFrameProcessor.OutputTarget entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        this.owner.outputTargets.add(entry);
    }
}
