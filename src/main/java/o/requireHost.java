/*
 * Abstract generic base type whose static initializer calls setMenuVisibility.IconCompatParcelizer
 * once, when the class is first loaded.
 */
package o;

public abstract class requireHost<MessageType extends onActivityStarted> implements addCloseable<MessageType> {


    static {
        setMenuVisibility.IconCompatParcelizer();
    }

}
