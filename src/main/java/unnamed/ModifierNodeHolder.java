/*
 * Keeps one ScrollableNode delegate and at most one extra delegated node, the pending task, in
 * step with the active target. The active target is lookaheadTarget while lookingAhead is true and
 * measureTarget otherwise. updateParams stores new settings, swaps the pending task when the
 * active source changes, recomputes reversed and pushes everything to the delegate through f1. C0
 * builds the delegate once, and D0 undelegates the pending task. u0 re-checks the flip result, and
 * H rebuilds the task when the value read through NodeLocalReads.w changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a ScrollableNode delegate and one pending DelegatableNodeMarker task, and keeps both in step with the active target,
 * flip state and layout settings.
 */
public final class ModifierNodeHolder extends DelegatingNode implements ObserverModifierNode, LocalConsumerNode {
    /**
     * Null until C0 first runs, so H and updateParams skip forwarding settings before then; once
     * built it is reused, never replaced.
     */
    public ScrollableNode delegate;
    public ScrollableState layoutParams;
    public FlingBehavior density;
    public ScrollOrientation layoutDirection;
    public OverscrollEffect measureTarget;
    public boolean flipped;
    public boolean lookingAhead;
    public OverscrollEffect lookaheadTarget;
    public boolean clipEnabled;
    /**
     * Cached result of shouldFlip; u0 compares a fresh result against it to detect a change.
     */
    public boolean reversed;
    /**
     * The node last delegated from a target; D0 undelegates it but keeps the reference, so a later
     * updateTask can delegate the same node again.
     */
    public DelegatableNodeMarker pendingTask;
    /**
     * Starts null, so the first H call sees a change whenever the read value is non-null.
     */
    public OverscrollFactory lastLocal;
    public MutableInteractionSource shape;

    @Override
    public final boolean z0() {
        return false;
    }

    @Override
    public final void H() {
        // Work is done only when the value read through NodeLocalReads.w differs from the last one seen. The
        // lookahead target is then reset and the task is rebuilt before the delegate gets the
        // current settings.
        OverscrollFactory local = (OverscrollFactory) NodeLocalReads.w(this, NodeLocalKey.a);
        if (!Intrinsics.areEqual(local, this.lastLocal)) {
            this.lastLocal = local;
            this.lookaheadTarget = null;
            DelegatableNodeMarker task = this.pendingTask;
            if (task != null) {
                L0(task);
            }
            // Clearing the reference before updateTask is required, because updateTask only picks
            // a new node when pendingTask is null.
            this.pendingTask = null;
            updateTask();
            ScrollableNode current = this.delegate;
            if (current != null) {
                ScrollableState layoutParams = this.layoutParams;
                ScrollOrientation source = this.layoutDirection;
                OverscrollEffect target = lookingAhead ? lookaheadTarget : measureTarget;
                boolean clipEnabled = this.clipEnabled;
                boolean reversed = this.reversed;
                // reversed is forwarded as stored; unlike updateParams, H does not recompute it.
                current.f1(target, this.density, this.shape, source, layoutParams, clipEnabled, reversed);
            }
        }
    }

    @Override
    public final void C0() {
        // Computed before the delegate is built so a new ScrollableNode starts with the current
        // flip result.
        this.reversed = shouldFlip();
        updateTask();

        // The null check makes creation one-time; later C0 calls only refresh the task.
        if (this.delegate == null) {
            ScrollableState layoutParams = this.layoutParams;
            OverscrollEffect target = this.lookingAhead ? this.lookaheadTarget : this.measureTarget;

            ScrollableNode newDelegate = new ScrollableNode(
                target,
                this.density,
                this.shape,
                this.layoutDirection,
                layoutParams,
                this.clipEnabled,
                this.reversed
            );

            K0(newDelegate);
            this.delegate = newDelegate;
        }
    }

    /**
     * Picks a new task from the active target only when none is pending. An existing task is
     * assumed to be a ModifierNode, and the cast fails otherwise.
     */
    public final void updateTask() {
        DelegatableNodeMarker existingTask = this.pendingTask;
        if (existingTask == null) {
            if (lookingAhead) {
                CallCancelAction action = new CallCancelAction(this, (byte) 24);
                ComposableLambdaHelpers.J(this, action);
            }
            OverscrollEffect target = lookingAhead ? lookaheadTarget : measureTarget;
            if (target != null) {
                ModifierNode node = target.i;
                // Only delegate to the target's node while it is not attached elsewhere.
                if (!node.a.s) {
                    K0(node);
                    pendingTask = node;
                    return;
                }
            }
            return;
        }

        // A kept task, for example one D0 undelegated, is delegated again when its node's a.s flag
        // is false.
        if (!((ModifierNode) existingTask).a.s) {
            K0(existingTask);
        }
    }

    @Override
    public final void u0() {
        boolean shouldFlip = shouldFlip();

        // Only a change is forwarded; for example, with flipped false, moving from Ltr to Rtl with
        // a Horizontal orientation turns true into false.
        if (this.reversed != shouldFlip) {
            this.reversed = shouldFlip;
            ScrollableState layoutParams = this.layoutParams;
            ScrollOrientation source = this.layoutDirection;
            boolean lookingAhead = this.lookingAhead;
            OverscrollEffect target = lookingAhead ? lookaheadTarget : measureTarget;
            boolean clipEnabled = this.clipEnabled;
            boolean flipped = this.flipped;
            // The active target goes in as the target argument, so updateParams compares it
            // against measureTarget.
            updateParams(target, this.density, this.shape, source, layoutParams, lookingAhead, clipEnabled, flipped);
        }
    }

    public final boolean shouldFlip() {
        // Until s is true the direction is not read from the node and defaults to Ltr.
        LayoutDirectionKind layoutDirection = this.s ? NodeRequireHelpers.S(this).E : LayoutDirectionKind.Ltr;
        ScrollOrientation source = this.layoutDirection;
        boolean flipped = this.flipped;
        boolean notFlipped = !flipped;
        // Rtl with a non-Vertical orientation returns flipped as is, every other case its
        // negation: flipped false gives true for Ltr, false for Rtl Horizontal and true for Rtl
        // Vertical.
        return (layoutDirection == LayoutDirectionKind.Rtl && source != ScrollOrientation.Vertical) ? flipped : notFlipped;
    }

    public final void updateParams(OverscrollEffect target, FlingBehavior density, MutableInteractionSource shape, ScrollOrientation layoutDirection, ScrollableState layoutParams, boolean lookingAhead, boolean clipEnabled, boolean flipped) {
        this.layoutParams = layoutParams;
        this.layoutDirection = layoutDirection;
        // lookingAhead and measureTarget must be written before updateTask runs, since it reads
        // them to choose the target.
        boolean valueChanged = false;
        if (this.lookingAhead != lookingAhead) {
            this.lookingAhead = lookingAhead;
            valueChanged = true;
        }
        boolean targetChanged = false;
        if (!Intrinsics.areEqual(measureTarget, target)) {
            measureTarget = target;
            targetChanged = true;
        }
        // Rebuild the delegated node when its source may have changed.
        if (valueChanged || targetChanged && !lookingAhead) {
            DelegatableNodeMarker task = pendingTask;
            if (task != null) {
                L0(task);
            }
            pendingTask = null;
            updateTask();
        }
        this.clipEnabled = clipEnabled;
        this.flipped = flipped;
        this.density = density;
        this.shape = shape;
        // Uses the flipped and layoutDirection values assigned just above.
        boolean shouldFlip = this.shouldFlip();
        reversed = shouldFlip;
        ScrollableNode current = this.delegate;
        if (current != null) {
            current.f1(this.lookingAhead ? lookaheadTarget : measureTarget, density, shape, layoutDirection, layoutParams, clipEnabled, shouldFlip);
        }
    }

    @Override
    public final void D0() {
        // The reference stays set so C0's updateTask can delegate the node again.
        DelegatableNodeMarker task = pendingTask;
        if (task != null) {
            L0(task);
        }
    }

}
