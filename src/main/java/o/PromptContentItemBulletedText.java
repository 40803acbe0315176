/*
 * An empty final class that implements Flag and declares no members.
 */
package o;

public final class PromptContentItemBulletedText implements Flag {
}
