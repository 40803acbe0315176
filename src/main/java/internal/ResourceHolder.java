/*
 * Fixes an int id at construction; the final field cannot change, and no range check is made.
 */
package internal;

/**
 * Holds the string resource of a message.
 */
public class ResourceHolder {
    public final int resId;

    public ResourceHolder(int resId) {
        this.resId = resId;
    }
}
