/*
 * Holds one axis of a widget's constraint layout as a run: a dimension node plus start and end
 * anchor nodes that resolve to positions. Subclasses supply computeDimension, canResolve,
 * updateWidget and reset. The shared helpers map a connection's target anchor to a node on the
 * other widget's runs, wire dependency edges with connect, and fix size and position once both
 * target nodes are resolved. Axis 0 is horizontal (width) and 1 vertical (height).
 */
package o;

public abstract class LayoutRun implements Updatable {
    public DependencyNode dimension;
    public LayoutWidget container;
    RunOwner owner;
    /**
     * Selects how resolve sizes an unresolved MATCH_CONSTRAINT run: 0 fills the span, 1 caps the
     * wrap limit at the span, 2 takes a percentage of the parent, 3 follows the dimension ratio.
     */
    public int matchConstraintMode;
    protected LayoutWidget.SizeBehavior sizeBehavior;
    public int groupIndex;
    public boolean resolved;
    public AnchorNode start;
    public AnchorNode end;
    protected RunType runType;

    public LayoutRun(LayoutWidget layoutWidget) {
        dimension = new DependencyNode(this);
        groupIndex = 0;
        resolved = false;
        start = new AnchorNode(this);
        end = new AnchorNode(this);
        runType = RunType.NONE;
        container = layoutWidget;
    }

    /**
     * Maps the connection's target anchor by its type: baseline, bottom and top go to the target
     * widget's vertical run, right and left to its horizontal run; null when there is no target or
     * another type.
     */
    protected static AnchorNode resolveNode(WidgetConnection connection) {
        if (connection.anchor == null)
            return null;

        LayoutWidget layoutWidget = connection.anchor.owner;
        WidgetConnection.Type type = connection.anchor.type;

        switch (type) {
            case BASELINE:
                return layoutWidget.verticalRun.baseline;
            case BOTTOM:
                return layoutWidget.verticalRun.end;
            case TOP:
                return layoutWidget.verticalRun.start;
            case RIGHT:
                return layoutWidget.horizontalRun.end;
            case LEFT:
                return layoutWidget.horizontalRun.start;
        }

        return null;
    }

    /**
     * Waits until both target nodes have positions, then takes the span between them after
     * margins: start node 10 and end node 100, each with margin 5, give start_margin 15,
     * end_margin 95, length 80.
     */
    protected final void resolve(WidgetConnection start_connection, WidgetConnection end_connection, int axis) {
        AnchorNode start_node = resolveNode(start_connection);
        AnchorNode end_node = resolveNode(end_connection);

        if (!start_node.resolved)
            return;
        if (!end_node.resolved)
            return;

        int start_margin = start_node.value + start_connection.getMargin();
        int end_margin = end_node.value - end_connection.getMargin();
        int length = end_margin - start_margin;

        // Only an unresolved MATCH_CONSTRAINT size is derived here; any other size goes straight
        // to positioning below.
        if (!dimension.resolved && sizeBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
            switch (matchConstraintMode) {
                case 0: {
                    dimension.resolve(applyLimits(length, axis));
                    break;
                }
                case 1: {
                    // Limit 120 against length 80 resolves to 80, provided applyLimits leaves 120
                    // unchanged.
                    int wrapValue = applyLimits(dimension.limit, axis);
                    dimension.resolve(Math.min(wrapValue, length));
                    break;
                }
                case 3: {
                    // With both axes ratio-driven neither size can come from the other, so this
                    // pass leaves the size unresolved.
                    if (container.horizontalRun.sizeBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT &&
                            container.horizontalRun.matchConstraintMode == 3 &&
                            container.verticalRun.sizeBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT &&
                            container.verticalRun.matchConstraintMode == 3) {
                        // INFO: quick return
                        break;
                    }

                    LayoutRun run;
                    if (axis == 0) {
                        run = container.verticalRun;
                    } else {
                        run = container.horizontalRun;
                    }

                    if (run.dimension.resolved) {
                        // The ratio reads as width over height, rounded by adding 0.5 and
                        // truncating: ratio 2 with width 101 gives height (int)(0.5+50.5)=51.
                        float ratio = container.getDimensionRatio();
                        int size;
                        if (axis == 1) {
                            size = (int) (0.5f + run.dimension.value / ratio);
                        } else {
                            size = (int) (0.5f + ratio * run.dimension.value);
                        }
                        dimension.resolve(size);
                    }
                    break;
                }
                case 2: {
                    LayoutWidget parent = container.getParent();

                    if (parent != null) {
                        LayoutRun run;
                        if (axis == 0) {
                            run = parent.horizontalRun;
                        } else {
                            run = parent.verticalRun;
                        }

                        if (run.dimension.resolved) {
                            // Scales the parent's resolved size on the same axis, then clamps:
                            // parent 300 and percent 0.25 give (int)75.5=75.
                            float percent = axis == 0 ? container.horizontalBiasPercent : container.verticalBiasPercent;
                            int size = (int) (0.5f + run.dimension.value * percent);
                            size = applyLimits(size, axis);
                            dimension.resolve(size);
                        }
                    }
                    break;
                }
            }
        }

        if (dimension.resolved) {
            // A size that fills the span exactly needs no bias.
            if (dimension.value == length) {
                start.resolve(start_margin);
                end.resolve(end_margin);
                return;
            }

            // Leftover space is split by bias: span 15..95 with size 40 and bias 0.3 puts start at
            // (int)(15.5+12)=27 and end at 67.
            float bias_value = axis == 0 ? container.getHorizontalBias() : container.getVerticalBias();
            // Both connections on one node means centring on that point: margins drop, bias is
            // 0.5, and the run straddles the point.
            if (start_node == end_node) {
                start_margin = start_node.value;
                end_margin = end_node.value;
                bias_value = 0.5f;
            }
            start.resolve((int) (start_margin + 0.5f + (end_margin - start_margin - dimension.value) * bias_value));
            end.resolve(start.value + dimension.value);
        }
    }

    /**
     * When max is positive the result is min(max, value) and the minimum is not applied; otherwise
     * max(min, value). Example: minWidth 50, maxWidth 0, value 30 gives 50; maxWidth 40, value 60
     * gives 40.
     */
    protected final int applyLimits(int return_value, int axis) {

        int max, min;
        if (axis == 0) {
            max = container.maxWidth;
            min = Math.max(container.minWidth, return_value);
            if (max > 0) {
                min = Math.min(max, return_value);
            }
            if (min != return_value) {
                return min;
            }
        } else { // vertical..
            max = container.maxHeight;
            min = Math.max(container.minHeight, return_value);
            if (max > 0) {
                min = Math.min(max, return_value);
            }
            if (min != return_value) {
                return min;
            }
        }

        return return_value;
    }

    /**
     * Chooses the run by the caller's orientation, not by anchor type; baseline gives null.
     */
    protected static AnchorNode resolveNode(WidgetConnection connection, int orientation) {
        if (connection.anchor == null) {
            return null;
        }

        LayoutWidget widget = connection.anchor.owner;
        LayoutRun widgetRun;
        if (orientation == 0) {
            widgetRun = widget.horizontalRun;
        } else {
            widgetRun = widget.verticalRun;
        }

        WidgetConnection.Type type = connection.anchor.type;
        switch (type) {
            case BOTTOM:
            case RIGHT:
                return widgetRun.end;
            case LEFT:
            case TOP:
                return widgetRun.start;
        }

        return null;
    }

    /**
     * Makes node2 and this run's dimension dependents of node, stores margin and
     * dimensionDependency on node, and records node as a source of node2 and dimensionDependency.
     */
    protected final void connect(AnchorNode node, AnchorNode node2, int margin, DependencyNode dimensionDependency) {
        node.dependents.add(node2);
        node.dependents.add(this.dimension);
        node.margin = margin;
        node.dimension = dimensionDependency;
        node2.sources.add(node);
        dimensionDependency.sources.add(node);
    }

    abstract void computeDimension();

    /**
     * 0 for unresolved cannot be told apart from a resolved size of 0.
     */
    public long getResolvedDimension() {
        if (this.dimension.resolved) {
            return this.dimension.value;
        }
        return 0;
    }

    public abstract boolean canResolve();

    @Override
    public void onUpdate() {

    }

    public abstract void updateWidget();

    abstract void reset();

    enum RunType {
        NONE,
        START,
        END,
        CENTER
    }
}
