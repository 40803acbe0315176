/*
 * A list item built on BaseItem that pairs a public NetworkType with a privately held Label.
 */
package internal;

public final class NetworkLabelItem extends BaseItem {
    public final NetworkType networkType;
    private final Label label;

    public NetworkLabelItem(NetworkType networkType, Label label) {
        super();

        this.networkType = networkType;
        this.label = label;
    }
}
