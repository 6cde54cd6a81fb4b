/*
 * One Function1 class serves as many different callbacks. The kind byte chosen at construction
 * selects which body invoke runs, and the four Object fields hold that body's captured values,
 * cast back on each call. The bodies handle camera-capture and microphone-permission results,
 * start a text input session, advance a transition on each frame, drive scroll and fling animation
 * frames, and launch a sign-in activity. Each constructor fixes what the fields mean for its kind.
 * The generic constructor relies on the caller to pass values in the order the chosen case casts
 * them; otherwise invoke fails with ClassCastException.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.HiddenActivity;

import java.io.File;
import java.util.concurrent.Executor;

public final class CaptureLambda implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases, and any other value falls
     * to the scroll-frame default.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind. Each case casts them, so a mismatch shows up
     * only as ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 7, the transition-frame callback. The transition goes into first and the time state
     * into second, the reverse of the parameter order.
     */
    public CaptureLambda(MutableLiveState timeState, TransitionState transition, Ref.FloatRef durationScale, CoroutineScope scope) {
        this.kind = 7;
        this.second = timeState;
        this.first = transition;
        this.third = durationScale;
        this.fourth = scope;
    }

    /**
     * Used for kinds whose action, state, scope and presenter fit these slots, such as 4 and 5.
     * The scope is stored in third and the state in second.
     */
    public CaptureLambda(Function<Object> action, CoroutineScope scope, MutableLiveState state, ToastPresenter presenter, byte kind) {
        this.kind = kind;
        this.first = action;
        this.third = scope;
        this.second = state;
        this.fourth = presenter;
    }

    /**
     * Kind 6, the microphone-permission check. Context goes to first, the pending state to second,
     * the callback to third and the launcher to fourth.
     */
    public CaptureLambda(Context context, Function1<Object, Object> onGranted, PermissionLauncher launcher, MutableLiveState pending) {
        this.kind = 6;
        this.first = context;
        this.third = onGranted;
        this.fourth = launcher;
        this.second = pending;
    }

    /**
     * Generic form that stores fields exactly as passed, so their order must match the casts of
     * the case that kind selects.
     */
    public CaptureLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0:
                return this.onCaptureResult(((Boolean) param1).booleanValue());
            case 1:
                return this.onSessionStart((EffectScope) param1);
            case 2:
                return this.onFlingFrame((AnimationFrame) param1);
            case 3:
                return this.onSignInResponse((SignInResponse) param1);
            case 4:
                return this.onPermissionResult(((Boolean) param1).booleanValue());
            // Kind 5 handles the microphone permission result. It reads the settings that kind 6
            // saved in the shared pending state and clears them before acting.
            case 5: {
                Function1<Object, Object> onGranted = (Function1<Object, Object>) this.first;
                CoroutineScope scope = (CoroutineScope) this.third;
                MutableLiveState pending = (MutableLiveState) this.second;
                ToastPresenter presenter = (ToastPresenter) this.fourth;
                boolean granted = ((Boolean) param1).booleanValue();
                ChatUser pendingSettings = (ChatUser) pending.getValue();
                // Cleared before branching, so a denied or repeated result never reuses stale
                // settings.
                pending.setValue(null);
                if (granted) {
                    if (pendingSettings != null) {
                        onGranted.invoke(pendingSettings);
                    }
                } else {
                    // On denial, a presenter task is launched in the scope and onGranted is not
                    // called. A grant with no pending settings does nothing.
                    CoroutineBuilders.launch(scope, null, null, new PresenterTask(presenter, null, (byte) 2), 3);
                }

                return Unit.INSTANCE;
            }
            // Runs onGranted at once if RECORD_AUDIO is already granted. Otherwise it stores the
            // settings in the pending state, which the kind 5 branch reads back and clears, and
            // requests the permission.
            case 6:
                ChatUser settings = (ChatUser) param1;
                if (ContextPermissions.checkSelfPermission((Context) this.first, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    ((Function1<Object, Object>) this.third).invoke(settings);
                } else {
                    ((MutableLiveState) this.second).setValue(settings);
                    ((PermissionLauncher) this.fourth).launch("android.permission.RECORD_AUDIO");
                }

                return Unit.INSTANCE;
            // Per-frame transition driver: the argument is the frame time in nanoseconds.
            case 7:
                long j = ((Long) param1).longValue();
                ValueState state = (ValueState) ((MutableLiveState) this.second).getValue();
                // When the time state holds a value, that value replaces the frame time as the
                // play clock. Example: with no state, a frame at 5000000 uses 5000000; a state
                // holding 2000000 makes the clock read 2000000 whatever the frame time.
                long targetTimeMultiplier = state != null ? ((Number) state.getValue()).longValue() : j;
                TransitionState transition = (TransitionState) this.first;
                Ref.FloatRef objectRef = (Ref.FloatRef) this.third;
                CoroutineScope infiniteAnimationPolicy = (CoroutineScope) this.fourth;
                // Restarts the clock when it has never started (Long.MIN_VALUE) or when the
                // duration scale in the scope's context has changed since it was last recorded.
                // Every animation is then flagged to re-base its offset.
                if (transition.startTimeNanos == Long.MIN_VALUE || objectRef.element != MotionScale.durationScale(infiniteAnimationPolicy.getCoroutineContext())) {
                    transition.startTimeNanos = j;
                    Object[] objs = transition.animations.items;
                    int i = transition.animations.size;

                    for (int i2 = 0; i2 < i; i2++) {
                        ((TransitionAnimation) objs[i2]).restartPending = true;
                    }

                    objectRef.element = MotionScale.durationScale(infiniteAnimationPolicy.getCoroutineContext());
                }

                // A scale of zero skips animation: each entry jumps to its target value, and the
                // division by the scale below is never reached.
                if (objectRef.element == 0.0f) {
                    Object[] objs2 = transition.animations.items;
                    int i3 = transition.animations.size;

                    for (int i4 = 0; i4 < i3; i4++) {
                        TransitionAnimation entry = (TransitionAnimation) objs2[i4];
                        Object obj = entry.spec.targetValue;
                        entry.valueState.setValue(obj);
                        entry.restartPending = true;
                    }
                } else {
                    // Elapsed play time divided by the duration scale. Example: start 1000000,
                    // clock 3000000 and scale 2.0 give 1000000 ns of play time.
                    long playTime = (long) ((float) (targetTimeMultiplier - transition.startTimeNanos) / objectRef.element);
                    boolean allFinished = true;
                    Object[] items = transition.animations.items;
                    int i6 = transition.animations.size;

                    for (int i7 = 0; i7 < i6; ++i7) {
                        TransitionAnimation anim = (TransitionAnimation) items[i7];
                        if (!anim.finished) {
                            anim.owner.refreshState.setValue((Boolean) false);
                            // A restarted animation takes the current play time as its offset, so
                            // its own time is zero on this frame.
                            if (anim.restartPending) {
                                anim.restartPending = false;
                                anim.offsetNanos = playTime;
                            }

                            // Example: a play time of 900 and an offset of 400 sample the spec at
                            // 400 ns.
                            long playTime2 = playTime - anim.offsetNanos;
                            Object value = anim.spec.valueAt(playTime2);
                            anim.valueState.setValue(value);
                            boolean isFinished = anim.spec.isFinishedAt(playTime2);
                            anim.finished = isFinished;
                        }

                        // Checked after the update, so an animation that finishes on this frame no
                        // longer counts as running.
                        if (!anim.finished) {
                            allFinished = false;
                        }
                    }

                    // The transition stays marked running while any animation is unfinished. With
                    // no animations it is set to false.
                    transition.runningState.setValue(!allFinished);
                }

                return Unit.INSTANCE;
            // Binds a new runner, built from the captured source, holder and offset, into the
            // context, and returns a disposer tied to that context.
            case 8:
                RunnerContext runnerContext = (RunnerContext) this.first;
                RunnerSource runnerSource = (RunnerSource) this.second;
                AnimationHolder animationState = (AnimationHolder) this.third;
                OffsetSource rootCoordinatesOffset = (OffsetSource) this.fourth;
                EffectScope effectScope = (EffectScope) param1;
                runnerContext.runner = new RunnerBinding(runnerSource, animationState, rootCoordinatesOffset);
                return new DisposeAction(runnerContext, (byte) 11);
            // Scroll animation frame. first holds the last applied value, second the handler,
            // third the target and fourth a stop predicate over the accumulated value.
            default:
                Ref.FloatRef objectRef2 = (Ref.FloatRef) this.first;
                ScrollHandler scrollHandler = (ScrollHandler) this.second;
                ScrollTarget scrollTarget = (ScrollTarget) this.third;
                StopCondition stopCondition = (StopCondition) this.fourth;
                AnimationFrame frame = (AnimationFrame) param1;
                float value2 = ((Number) frame.valueState.getValue()).floatValue();
                // Example: a last value of 10.0 and a frame value of 14.5 give a delta of 4.5 to
                // scroll.
                float delta = value2 - objectRef2.element;
                if (!FloatChecks.isNegligible(delta)) {
                    float consumed = scrollHandler.scrollBy(scrollTarget, delta);
                    // If the handler consumed noticeably less than requested, the animation is
                    // cancelled and the accumulated value is left unchanged.
                    if (!FloatChecks.isNegligible(delta - consumed)) {
                        frame.cancelAnimation();
                        return Unit.INSTANCE;
                    }

                    // Advances by the requested delta, which here equals the consumed amount
                    // within the negligible threshold.
                    objectRef2.element += delta;
                }

                // The stop predicate runs on every frame, including frames whose delta was
                // negligible.
                boolean hasReached = (Boolean) stopCondition.invoke(objectRef2.element);
                if (hasReached) {
                    frame.cancelAnimation();
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 4 runs the captured action when the permission is granted. When it is denied, it sets
     * the visible state to false and launches a presenter task in the scope.
     */
    private Object onPermissionResult(boolean param1) {
        Function0<Object> action = (Function0<Object>) this.first;
        CoroutineScope scope = (CoroutineScope) this.third;
        MutableLiveState visibleState = (MutableLiveState) this.second;
        ToastPresenter presenter = (ToastPresenter) this.fourth;
        if (param1) {
            action.invoke();
        } else {
            visibleState.setValue((Boolean) false);
            CoroutineBuilders.launch(scope, null, null, new PresenterTask(presenter, null, (byte) 3), 3);
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 2 passes the change since the last frame to the consumer, records the new value and the
     * frame's velocity, and cancels the fling once more than half a unit goes unconsumed.
     */
    private Object onFlingFrame(AnimationFrame param1) {
        Ref.FloatRef previousValue = (Ref.FloatRef) this.first;
        ScrollConsumer flingDecay = (ScrollConsumer) this.second;
        Ref.FloatRef lastValue = (Ref.FloatRef) this.third;
        DensityInfo density = (DensityInfo) this.fourth;
        float value = ((Number) param1.valueState.getValue()).floatValue();
        float delta = value - previousValue.element;
        float velocity = flingDecay.consume(delta);
        previousValue.element = ((Number) param1.valueState.getValue()).floatValue();
        lastValue.element = ((Number) param1.typeConverter.fromVector.invoke(param1.velocityVector)).floatValue();
        // Example: a delta of 3.0 with a consume result of 2.2 leaves 0.8, which is above 0.5, so
        // the animation stops. A result of 2.6 leaves 0.4 and the fling continues.
        float unconsumed = delta - velocity;
        if (Math.abs(unconsumed) > 0.5F) {
            param1.cancelAnimation();
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 3 starts the hidden activity with the response's pending intent unless the signal is
     * already cancelled. The request's result receiver and the BEGIN_SIGN_IN tag are attached to
     * the intent first.
     */
    private Object onSignInResponse(SignInResponse param1) {
        CancellationSignal cancellationSignal = (CancellationSignal) this.first;
        SignInRequest signInRequest = (SignInRequest) this.second;
        Context context = signInRequest.context;
        Executor executor = (Executor) this.third;
        CredentialCallback outcomeReceiver = (CredentialCallback) this.fourth;
        if (!CancellationReviewer.isCancelled(cancellationSignal)) {
            Intent intent = new Intent(context, HiddenActivity.class);
            HiddenActivityIntents.prepare(signInRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", param1.pendingIntent);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // Cancellation is checked again, so a launch failure after the caller cancelled is
                // not reported. Otherwise the error callback runs on the captured executor.
                if (!CancellationReviewer.isCancelled(cancellationSignal)) {
                    executor.execute(new CallbackRunnable(outcomeReceiver, (byte) 7));
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 1 works only when the manager is attached. It starts platform input with the text value
     * and IME settings, then records the new session in the holder's current session, the
     * callbacks' session ref and the manager's active session.
     */
    private Object onSessionStart(EffectScope param1) {
        InputManager inputManager = (InputManager) this.first;
        InputSessionHolder textFieldSelectionManager = (InputSessionHolder) this.second;
        TextValue textFieldValue = (TextValue) this.third;
        ImeSettings textInputSession = (ImeSettings) this.fourth;
        if (inputManager.isAttached()) {
            InputAdapter inputAdapter = inputManager.inputAdapter;
            InputHandler editHandler = inputManager.editHandler;
            InputHandler actionHandler = inputManager.actionHandler;
            // The ref is created before the session exists and filled in afterwards, so the
            // callbacks built now can reach the session once it has started.
            SessionRef sessionRef = new SessionRef();
            InputCallbacks callbacks = new InputCallbacks(inputAdapter, editHandler, sessionRef, (byte) 17);
            PlatformInput platformInput = textFieldSelectionManager.platformInput;
            platformInput.startInput(textFieldValue, textInputSession, callbacks, actionHandler);
            InputSession session = new InputSession(textFieldSelectionManager, platformInput);
            textFieldSelectionManager.currentSession.set(session);
            sessionRef.session = session;
            inputManager.activeSession = session;
        }

        // A disposer is returned even when the manager was not attached and no session started.
        return new SessionDisposer((byte) 1);
    }

    /**
     * Kind 0 consumes the pending capture result, clearing it first. On success it takes and
     * clears the draft text and attachment id, checks the photo's size and sends it through a
     * view-model task.
     */
    private Object onCaptureResult(boolean param1) {
        ComposerController controller = (ComposerController) this.first;
        MutableLiveState resultState = (MutableLiveState) this.second;
        MutableLiveState textState = (MutableLiveState) this.third;
        MutableLiveState attachmentState = (MutableLiveState) this.fourth;
        CameraCaptureResult captureResult = (CameraCaptureResult) resultState.getValue();
        resultState.setValue(null);
        if (param1 && captureResult != null) {
            String text = (String) textState.getValue();
            FileAttachment fileAttachment = (FileAttachment) attachmentState.getValue();
            String attachmentId = null;
            if (fileAttachment != null) {
                attachmentId = fileAttachment.id;
            }

            // Draft text and attachment are cleared before the app-state checks below, so they are
            // already empty if those checks return early.
            textState.setValue("");
            attachmentState.setValue(null);
            File photoFile = captureResult.file;
            ChatViewModel viewModel = controller.viewModel;
            Session session = controller.session;
            Toaster toaster = viewModel.toaster;
            AppState appState = (AppState) ((StateHolder) viewModel.store.current).flow.getValue();
            // Returns without sending when there is no app state or no settings.
            if (appState == null) {
                return Unit.INSTANCE;
            }

            ChatUser settings = appState.settings;
            if (settings == null) {
                return Unit.INSTANCE;
            }

            long size = photoFile.length();
            // The upper limit is 80 * 1024 * 1024 = 83886080 bytes. Empty or larger files show a
            // message and are deleted.
            if (size <= 0L) {
                toaster.show("The captured photo is empty. Try again.");
                photoFile.delete();
            } else if (size > 80L * 1024L * 1024L) {
                toaster.show("Files must be 80 MB or smaller.");
                photoFile.delete();
            } else {
                String name = photoFile.getName();
                Checks.require("image/jpeg");
                PendingAttachment file = new PendingAttachment(photoFile, name, "image/jpeg", size);
                CoroutineBuilders.launch(viewModel.scope, null, null, new ViewModelTask(viewModel, session, settings, file, text, attachmentId, null, (byte) 1), 3);
            }
        } else if (captureResult != null) {
            // A false result with a pending capture deletes the captured file.
            captureResult.file.delete();
        }

        return Unit.INSTANCE;
    }
}
