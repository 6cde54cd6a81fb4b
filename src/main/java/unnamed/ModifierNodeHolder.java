package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a p44 delegate and one pending is0 task, and keeps both in step with the active target,
 * flip state and layout settings.
 */
public final class ModifierNodeHolder extends ls0 implements ye0, y23 {
    public p44 delegate;
    public q44 layoutParams;
    public fq0 density;
    public r63 layoutDirection;
    public oc measureTarget;
    public boolean flipped;
    public boolean lookingAhead;
    public oc lookaheadTarget;
    public boolean clipEnabled;
    public boolean reversed;
    public is0 pendingTask;
    public pc lastLocal;
    public ww2 shape;

    @Override
    public final boolean z0() {
        return false;
    }

    @Override
    public final void H() {
        // Work is done only when the value read through km0.w differs from the last one seen. The
        // lookahead target is then reset and the task is rebuilt before the delegate gets the
        // current settings.
        pc local = (pc) km0.w(this, e83.a);
        if (!Intrinsics.areEqual(local, this.lastLocal)) {
            this.lastLocal = local;
            this.lookaheadTarget = null;
            is0 task = this.pendingTask;
            if (task != null) {
                L0(task);
            }
            this.pendingTask = null;
            updateTask();
            p44 current = this.delegate;
            if (current != null) {
                q44 layoutParams = this.layoutParams;
                r63 source = this.layoutDirection;
                // Because lookaheadTarget was just set to null, the delegate gets a null target
                // here while lookingAhead is true.
                oc target = lookingAhead ? lookaheadTarget : measureTarget;
                boolean clipEnabled = this.clipEnabled;
                boolean reversed = this.reversed;
                current.f1(target, this.density, this.shape, source, layoutParams, clipEnabled, reversed);
            }
        }
    }

    @Override
    public final void C0() {
        // reversed must be computed before the delegate is built so the delegate starts with the
        // current direction. A delegate is built only once, while none exists.
        this.reversed = shouldFlip();
        updateTask();

        if (this.delegate == null) {
            q44 layoutParams = this.layoutParams;
            oc target = this.lookingAhead ? this.lookaheadTarget : this.measureTarget;

            p44 newDelegate = new p44(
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
     * assumed to be an fv2, and the cast fails otherwise.
     */
    public final void updateTask() {
        is0 existingTask = this.pendingTask;
        if (existingTask == null) {
            if (lookingAhead) {
                CallCancelAction action = new CallCancelAction(this, (byte) 24);
                s85.J(this, action);
            }
            oc target = lookingAhead ? lookaheadTarget : measureTarget;
            if (target != null) {
                fv2 node = target.i;
                // Only delegate to the target's node while it is not attached elsewhere.
                if (!node.a.s) {
                    K0(node);
                    pendingTask = node;
                    return;
                }
            }
            return;
        }

        if (!((fv2) existingTask).a.s) {
            K0(existingTask);
        }
    }

    @Override
    public final void u0() {
        boolean shouldFlip = shouldFlip();

        // Nothing happens unless the flip result changed. updateParams then recomputes reversed
        // and pushes it to the delegate.
        if (this.reversed != shouldFlip) {
            this.reversed = shouldFlip;
            q44 layoutParams = this.layoutParams;
            r63 source = this.layoutDirection;
            boolean lookingAhead = this.lookingAhead;
            oc target = lookingAhead ? lookaheadTarget : measureTarget;
            boolean clipEnabled = this.clipEnabled;
            boolean flipped = this.flipped;
            updateParams(target, this.density, this.shape, source, layoutParams, lookingAhead, clipEnabled, flipped);
        }
    }

    /**
     * flipped is returned for Rtl with a non-Vertical source, and !flipped otherwise. For example,
     * Ltr with flipped false gives true. Ltr is assumed while s is false.
     */
    public final boolean shouldFlip() {
        b72 layoutDirection = this.s ? n20.S(this).E : b72.Ltr;
        r63 source = this.layoutDirection;
        boolean flipped = this.flipped;
        boolean notFlipped = !flipped;
        return (layoutDirection == b72.Rtl && source != r63.Vertical) ? flipped : notFlipped;
    }

    public final void updateParams(oc target, fq0 density, ww2 shape, r63 layoutDirection, q44 layoutParams, boolean lookingAhead, boolean clipEnabled, boolean flipped) {
        this.layoutParams = layoutParams;
        this.layoutDirection = layoutDirection;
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
            is0 task = pendingTask;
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
        // This must run after flipped is stored above, because shouldFlip reads this.flipped.
        boolean shouldFlip = this.shouldFlip();
        reversed = shouldFlip;
        p44 current = this.delegate;
        if (current != null) {
            current.f1(this.lookingAhead ? lookaheadTarget : measureTarget, density, shape, layoutDirection, layoutParams, clipEnabled, shouldFlip);
        }
    }

    @Override
    public final void D0() {
        // pendingTask is not cleared here.
        is0 task = pendingTask;
        if (task != null) {
            L0(task);
        }
    }

}
