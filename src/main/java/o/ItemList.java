/*
 * A marker interface over the raw List type, adding no methods.
 */
package o;

import java.util.List;

public interface ItemList extends List {
}
