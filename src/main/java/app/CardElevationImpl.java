/*
 * Draws a card's shape and shadow with the view's built-in elevation and a rounded background
 * drawable. The background set in initialize holds the radius, the color and the maximum elevation
 * used for padding. Most getters and setters reach it through a cast, so initialize must run
 * before them. Changes to the maximum elevation, the corner-overlap flag or the compat-padding
 * flag all end in updatePadding, which recomputes the host's shadow insets.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardElevationImpl implements CardImpl {
    CardElevationImpl() {
    }

    @Override
    public void initialize(CardHost card, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        card.setCardBackground(new RoundedBackground(backgroundColor, radius));
        View view = card.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Routing through setMaxElevation also computes the initial padding.
        setMaxElevation(card, maxElevation);
    }

    @Override
    public void setRadius(CardHost card, float radius) {
        getCardDelegate(card).setRadius(radius);
    }

    @Override
    public void prepare() {
    }

    @Override
    public void setMaxElevation(CardHost card, float elevation) {
        getCardDelegate(card).setElevationPadding(elevation, card.usesCompatPadding(), card.preventsCornerOverlap());
        updatePadding(card);
    }

    @Override
    public float getMaxElevation(CardHost card) {
        return getCardDelegate(card).getElevationPadding();
    }

    @Override
    public float getMinWidth(CardHost card) {
        // Both corner arcs must fit, so a radius of 8 gives a minimum of 16.
        return getRadius(card) * 2.0f;
    }

    @Override
    public float getMinHeight(CardHost card) {
        return getRadius(card) * 2.0f;
    }

    @Override
    public float getRadius(CardHost card) {
        return getCardDelegate(card).getRadius();
    }

    @Override
    public void setElevation(CardHost card, float elevation) {
        card.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardHost card) {
        return card.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardHost card) {
        // Without compat padding no room is kept for the shadow, and zero insets clear any earlier
        // padding.
        if (!card.usesCompatPadding()) {
            card.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = getMaxElevation(card);
        float radius = getRadius(card);
        // Rounding up keeps a fractional shadow extent such as 4.2 from being clipped, since it
        // becomes 5 whole pixels.
        int hPadding = (int) Math.ceil(ShadowMetrics.horizontalPadding(elevation, radius, card.preventsCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowMetrics.verticalPadding(elevation, radius, card.preventsCornerOverlap()));
        card.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onCornerOverlapChanged(CardHost card) {
        // Reapplying the current maximum elevation reruns the padding calculation with the new
        // flag value.
        setMaxElevation(card, getMaxElevation(card));
    }

    @Override
    public void onCompatPaddingChanged(CardHost card) {
        setMaxElevation(card, getMaxElevation(card));
    }

    @Override
    public void setBackgroundColor(CardHost card, ColorStateList color) {
        getCardDelegate(card).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost card) {
        return getCardDelegate(card).getColor();
    }

    private RoundedBackground getCardDelegate(CardHost card) {
        // The host's background must still be the RoundedBackground set in initialize, or this
        // cast throws ClassCastException.
        return (RoundedBackground) card.getCardBackground();
    }
}
