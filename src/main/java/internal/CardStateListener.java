/*
 * Stores a card-state owner together with a fixed mode value of 1.
 */
package internal;

public final class CardStateListener implements CardStates.Listener {
    private final CardStateOwner owner;
    private final int mode;

    public CardStateListener(CardStateOwner owner) {
        this.owner = owner;
        this.mode = 1;
    }
}
