package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.VideoCodecInfo;
import livekit.org.webrtc.VideoEncoder;
import livekit.org.webrtc.VideoEncoderFactory;
import livekit.org.webrtc.VideoFrame;

/**
 * One class serving many roles. The constructor sets type, which decides the runtime class of
 * value, and each method casts value to the class it expects. Calling a method on a holder of
 * another kind throws ClassCastException.
 */
public final class TypedHolder implements ValueProvider, AttachCallbacks, ActivityResultListener, Cleanable, HolderContract, VideoEncoderFactory, SharedContract, CommonContract, AnimationSet {
    public static final TaggedObject DEFAULT = new TaggedObject((byte) 25);
    public final byte type;
    public Object value;

    /**
     * Type 24. If the no-backup marker file is missing while the prefs hold data, the prefs came
     * back without it and are cleared.
     */
    public TypedHolder(Context context) {
        this.type = (byte) 24;
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.value = prefs;
        File noBackupDir = ContextHelper.getNoBackupFilesDir(context);
        File noBackupFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!noBackupFile.exists()) {
            try {
                // createNewFile returns true only when this call created the file, so the clear
                // runs at most once until the file is deleted.
                if (noBackupFile.createNewFile()) {
                    boolean z;
                    synchronized (this) {
                        z = prefs.getAll().isEmpty();
                    }
                    if (!z) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            prefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG; a failure to create the file is only logged, and the prefs
                // are left as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String valueOf = String.valueOf(e.getMessage());
                    Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Error creating file in no backup dir: ".concat(valueOf) : new String("Error creating file in no backup dir: "));
                }
            }
        }
    }

    public static TypedHolder fromType(int format) {
        return new TypedHolder(FormatWrapper.of(FormatCodes.fromInt(format)), (byte) 21);
    }

    public TypedHolder(Object value, byte b) {
        this.type = b;
        this.value = value;
    }

    /**
     * Type 11 gets an ArrayList with capacity 20. Type 20 gets the ArrayDeque used by pushRope,
     * and 29 the tracker pair used by maxVelocity. Type 17 gets an API-level-dependent object,
     * split at SDK 28. Any other type gets the TreeMap used by applyChange.
     */
    public TypedHolder(byte b) {
        this.type = b;
        byte b2 = this.type;
        if (b2 == 11) {
            this.value = new ArrayList(20);
        } else if (b2 != 17) {
            if (b2 == 20) {
                this.value = new ArrayDeque();
            } else if (b2 == 29) {
                this.value = new VelocityTrackerPair();
            } else {
                this.value = new TreeMap();
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.value = new Api28Impl((byte) 6);
        } else {
            this.value = new LegacyImpl((byte) 6);
        }
    }

    /**
     * value stays null here.
     */
    public TypedHolder(byte type, boolean z) { this.type = type; }

    public TypedHolder(WorkDatabase workDatabase) {
        this.type = (byte) 12;
        workDatabase.getClass();
        this.value = workDatabase;
    }

    public TypedHolder(View view) {
        this.type = (byte) 23;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30 controller = new ViewControllerApi30(view, (byte) 26);
            controller.hostView = view;
            this.value = controller;
            return;
        }
        this.value = new ViewControllerLegacy(view, (byte) 26);
    }

    public TypedHolder(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.type = 0;
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.value = new ModelProviderImpl(store, factory, extras);
    }

    /**
     * Type 4: the Base64 text is decoded into a Parcel. The position is reset to 0 so
     * readPackedLong and readTextUnit start from the first byte.
     */
    public TypedHolder(String value) {
        this.type = 4;
        Parcel parcel = Parcel.obtain();
        this.value = parcel;
        byte[] bytes = Base64.decode(value, 0);
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
    }

    /**
     * Type 28: one spring spec per vector component, all sharing the same damping ratio and
     * stiffness.
     */
    public TypedHolder(AnimVector vector, float dampingRatio, float stiffness) {
        this.type = (byte) 28;
        int count = vector.size();
        SpringSpecFloat[] specs = new SpringSpecFloat[count];
        for (int i = 0; i < count; i++) {
            specs[i] = new SpringSpecFloat(dampingRatio, stiffness, vector.get(i));
        }
        this.value = specs;
    }

    @Override
    public final void onAttached() {
        ((livekit.org.webrtc.o) this.value).o.a();
    }

    /**
     * Merges a change into the pending change for the same key so that each key holds one net
     * change.
     */
    public final void applyChange(ViewChange change) {
        DocumentEntry document = change.document;
        EntryKey key = document.key;
        TreeMap map = (TreeMap) this.value;
        ViewChange existing = (ViewChange) map.get(key);
        if (existing == null) {
            map.put(key, change);
            return;
        }
        ChangeKind existingType = existing.type;
        ChangeKind newType = change.type;
        ChangeKind metadata = ChangeKind.METADATA;
        ChangeKind added = ChangeKind.ADDED;
        // A METADATA entry is replaced by any later change except ADDED.
        if (newType != added && existingType == metadata) {
            map.put(key, change);
            return;
        }
        ChangeKind removed = ChangeKind.REMOVED;
        if (newType == metadata && existingType != removed) {
            map.put(key, new ViewChange(existingType, document));
            return;
        }
        ChangeKind modified = ChangeKind.MODIFIED;
        if (newType == modified && existingType == modified) {
            map.put(key, new ViewChange(modified, document));
            return;
        }
        if (newType == modified && existingType == added) {
            map.put(key, new ViewChange(added, document));
            return;
        }
        // ADDED then REMOVED cancels out, so the key is dropped.
        if (newType == removed && existingType == added) {
            map.remove(key);
            return;
        }
        ChangeKind modifiedKind = ChangeKind.MODIFIED;
        // MODIFIED then REMOVED keeps the earlier document. REMOVED then ADDED becomes MODIFIED.
        // Any other pair, such as ADDED after ADDED, fails.
        if (newType == removed && existingType == modifiedKind) {
            DocumentEntry oldDocument = existing.document;
            map.put(key, new ViewChange(removed, oldDocument));
        } else if (newType != added || existingType != removed) {
            Checks.fail("Unsupported combination of changes %s after %s", newType, existingType);
            throw null;
        } else {
            map.put(key, new ViewChange(modified, document));
        }
    }

    @Override
    public final void onDetached() {
        ((livekit.org.webrtc.o) this.value).o.b();
    }

    @Override
    public final void onDisposed() {
        ((livekit.org.webrtc.o) this.value).release();
    }

    @Override
    public final void clean() {
        ((ResourceCleaner) this.value).release();
    }

    @Override
    public final VideoEncoder createEncoder(VideoCodecInfo videoCodecInfo) {
        VideoEncoder videoEncoder = ((VideoEncoderFactory) this.value).createEncoder(videoCodecInfo);
        if (videoEncoder == null) {
            return null;
        }
        // A null encoder is passed through; encoders already of type x are returned unwrapped, and
        // all others are wrapped.
        if (videoEncoder instanceof livekit.org.webrtc.x) {
            return videoEncoder;
        }
        return new EncoderWrapper(videoEncoder);
    }

    @Override
    public final void deliverActivityResult(Object input) {
        ActivityOutcome result = (ActivityOutcome) input;
        FragmentRegistry fragmentManager = (FragmentRegistry) this.value;
        // Results are matched to requests in launch order. With no pending request, or a fragment
        // that is no longer found, the result is logged and dropped.
        LaunchedRequest requestAttribution = (LaunchedRequest) fragmentManager.launchedRequests.pollFirst();
        if (requestAttribution == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String fragmentWho = requestAttribution.who;
        int requestCode = requestAttribution.requestCode;
        FragmentNode targetFragment = fragmentManager.fragmentStore.findByWho(fragmentWho);
        if (targetFragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentWho);
            return;
        }
        targetFragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * Type 1 yields the audio attributes; every other type yields a registry handle.
     */
    @Override
    public final Object get() {
        switch(this.type){
            case 1:{
                return (AudioAttributes) ((AudioAttributesHolder)((AudioConfigProvider)this.value).get()).attributes;
            }
            default:{
                return new RegistryHandle((Registry)((RegistryOwner)this.value).registry);
            }
        }
    }

    @Override
    public final FloatSpec get(int index) {
        return ((SpringSpecFloat[]) this.value)[index];
    }

    @Override
    public final VideoCodecInfo[] getSupportedCodecs() {
        VideoCodecInfo[] supportedCodecs = ((VideoEncoderFactory) this.value).getSupportedCodecs();
        supportedCodecs.getClass();
        return supportedCodecs;
    }

    public final long maxVelocity(long maximumVelocity) {
        VelocityTrackerPair trackers = (VelocityTrackerPair) this.value;
        // Both components must be above zero; NaN fails too because the comparison is false.
        if (!(VelocityValue.x(maximumVelocity) > 0.0F) || !(VelocityValue.y(maximumVelocity) > 0.0F)) {
            Requirements.illegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValue.format(maximumVelocity));
        }
        float velocityX = ((AxisVelocityTracker) trackers.xTracker).calculate(VelocityValue.x(maximumVelocity));
        float velocityY = ((AxisVelocityTracker) trackers.yTracker).calculate(VelocityValue.y(maximumVelocity));
        return VelocityPacker.pack(velocityX, velocityY);
    }

    public final SessionComponent create(CreationParams params) {
        ProviderBundle providers = (ProviderBundle) this.value;
        ServiceApi api = (ServiceApi) ((ValueProvider) providers.apiProvider).get();
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        NullChecks.checkNotNull(ioDispatcher);
        DispatcherRef mainDispatcher = DispatcherDefaults.main;
        NullChecks.checkNotNull(mainDispatcher);
        LocalStore store = (LocalStore) ((InstanceHolder) providers.storeHolder).instance;
        PreferenceStore preferences = (PreferenceStore) ((InstanceHolder) providers.settingsHolder).instance;
        return new SessionComponent(params, api, ioDispatcher, mainDispatcher, store, preferences);
    }

    /**
     * Reads a long and, when its low six bits are 16 or more, adds one to them; 80 (low bits 16)
     * becomes 81, while 79 (low bits 15) is returned as is.
     */
    public final long readPackedLong() {
        long packed = ((Parcel)this.value).readLong();
        long lowBits = packed & 63L;
        return lowBits < 16L?packed:packed & -64L | lowBits + 1L;
    }

    /**
     * Type byte 1 maps to 1<<32 and 2 to 2<<32. Anything else is unspecified, and then no float is
     * read from the parcel.
     */
    public final long readTextUnit() {
        Parcel parcel = (Parcel)this.value;
        byte unitType = parcel.readByte();
        long typeBits;
        if(unitType == 1) {
            typeBits = 4294967296L;
        } else if(unitType == 2) {
            typeBits = 8589934592L;
        } else {
            typeBits = 0L;
        }

        if(SpanDecoration.sameType(typeBits, 0L)) {
            return SpanDefaults.UNSPECIFIED;
        }
        else{
            return TextUnits.pack(typeBits, parcel.readFloat());
        }
    }


    /**
     * Every camera callback must run on the camera thread and checks the session under stateLock.
     */
    public final void onCameraClosed(CameraSessionRef cameraSession) {
        ((CameraCapturerBase) this.value).checkIsOnCameraThread();
        synchronized (((CameraCapturerBase) this.value).stateLock) {
            CameraSessionRef currentSession = ((CameraCapturerBase) this.value).currentSession;
            // A close is ignored only when another session is current. A close with no current
            // session is still reported.
            if (cameraSession != currentSession && currentSession != null) {
                Logging.b(2, "CameraCapturer", "onCameraClosed from another session.");
                return;
            }
            ((CameraCapturerBase) this.value).eventsHandler.onCameraClosed();
        }
    }

    /**
     * The disconnect and error callbacks act only for the current session, and then stop the
     * capture.
     */
    public final void onCameraDisconnected(CameraSessionRef cameraSession) {
        ((CameraCapturerBase) this.value).checkIsOnCameraThread();
        synchronized (((CameraCapturerBase) this.value).stateLock) {
            if (cameraSession != ((CameraCapturerBase) this.value).currentSession) {
                Logging.b(3, "CameraCapturer", "onCameraDisconnected from another session.");
                return;
            }
            ((CameraCapturerBase) this.value).eventsHandler.onCameraDisconnected();
            ((CameraCapturerBase) this.value).stopCapture();
        }
    }

    public final void onCameraError(CameraSessionRef cameraSession, String error) {
        ((CameraCapturerBase) this.value).checkIsOnCameraThread();
        synchronized (((CameraCapturerBase) this.value).stateLock) {
            if (cameraSession != ((CameraCapturerBase) this.value).currentSession) {
                Logging.b(3, "CameraCapturer", "onCameraError from another session: " + error);
                return;
            }
            ((CameraCapturerBase) this.value).eventsHandler.onCameraError(error);
            ((CameraCapturerBase) this.value).stopCapture();
        }
    }

    /**
     * Ignored while a session is open, so opening is reported only when no session exists.
     */
    public final void onCameraOpening() {
        ((CameraCapturerBase) this.value).checkIsOnCameraThread();
        synchronized (((CameraCapturerBase) this.value).stateLock) {
            if (((CameraCapturerBase) this.value).currentSession != null) {
                Logging.b(3, "CameraCapturer", "onCameraOpening while session was open.");
                return;
            }
            ((CameraCapturerBase) this.value).eventsHandler.onCameraOpening(((CameraCapturerBase) this.value).cameraName);
        }
    }

    /**
     * Resumes only a continuation that is still incomplete, so a late outcome never resumes it
     * twice.
     */
    public final void resumeCoroutine(Object v) {
        RequestException failure = (RequestException) v;
        failure.getClass();

        PendingContinuation continuation = (PendingContinuation) this.value;
        if ((continuation.getState() instanceof IncompleteState)) {
            continuation.resumeWith(new FailureResult(failure));
        }
    }

    public final void onFrameCaptured(CameraSessionRef cameraSession, VideoFrame videoFrame) {
        ((CameraCapturerBase) this.value).checkIsOnCameraThread();
        synchronized (((CameraCapturerBase) this.value).stateLock) {
            if (cameraSession != ((CameraCapturerBase) this.value).currentSession) {
                Logging.b(3, "CameraCapturer", "onFrameCaptured from another session.");
                return;
            }
            // The first-frame event fires once per capturer.
            if (!((CameraCapturerBase) this.value).firstFrameObserved) {
                ((CameraCapturerBase) this.value).eventsHandler.onFirstFrameAvailable();
                ((CameraCapturerBase) this.value).firstFrameObserved = true;
            }
            FrameStatistics statistics = ((CameraCapturerBase) this.value).cameraStatistics;
            statistics.getClass();
            // Frame counting must happen on the looper thread of the statistics' surface helper,
            // otherwise this throws.
            if (Thread.currentThread() != statistics.surfaceHelper.getHandler().getLooper().getThread()) {
                throw new IllegalStateException("Wrong thread");
            }
            statistics.frameCount++;
            ((CameraCapturerBase) this.value).capturerObserver.onFrameCaptured(videoFrame);
        }
    }

    public final void resumeCoroutineWithResult(Object v) {
        RequestResult result = (RequestResult) v;
        result.getClass();

        PendingContinuation continuation = (PendingContinuation) this.value;
        if ((continuation.getState() instanceof IncompleteState)) {
            continuation.resumeWith(result);
        }
    }

    public final void setEnabledState(boolean enabled) {
        StateOwner reporter = (StateOwner) this.value;
        reporter.stateStore.put(reporter.stateKey, enabled);
    }

    /**
     * Builds "/" plus the method's full name. With a payload, GET mode is set and the payload goes
     * into the query as Base64. Headers are written under the transport lock.
     */
    public final void sendMessage(HeaderSet type, byte[] bytes) {
        TraceMarks.startTask();
        try {
            String path = "/" + (String) ((ClientStreamSink) this.value).method.fullName;
            if (bytes != null) {
                ((ClientStreamSink) this.value).useGet = true;
                path = path + "?" + Base64Codec.BASE64.encode(bytes);
            }
            synchronized (((ClientStreamSink) this.value).transportState.lock) {
                ((ClientStreamSink) this.value).transportState.writeHeaders(type, path);
            }
        } catch (Throwable e) {
            // A failure while closing the trace is attached as suppressed, and the first error is
            // rethrown.
            try {
                TraceMarks.IMPL.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceMarks.IMPL.getClass();
    }

    /**
     * Pushes a piece onto the rope stack. Balanced pieces are merged with smaller stack tops;
     * unbalanced ropes are split into their halves.
     */
    public final void pushRope(ByteSequence piece) {
        if(piece.isBalanced()) {
            int size = piece.size();
            int depthBin = Arrays.binarySearch(RopeSequence.minLengthByDepth, size);
            // A missing size becomes the insertion point minus one, the bin of the largest minimum
            // length below size.
            if(depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            int nextMinLength = RopeSequence.minLength(depthBin + 1);
            ArrayDeque stack = (ArrayDeque)this.value;
            // When the top is smaller than the next bin's minimum length, tops are merged;
            // otherwise the piece is pushed as is.
            if(!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < nextMinLength) {
                int binMinLength = RopeSequence.minLength(depthBin);
                ByteSequence newTree = (ByteSequence)stack.pop();
                // Older stack elements become the left side, keeping the byte order.
                while(!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < binMinLength) {
                    ByteSequence left = (ByteSequence)stack.pop();
                    newTree = new RopeSequence(left, newTree);
                }
                RopeSequence rope = new RopeSequence(newTree, piece);
                // Folding stops once the top reaches the minimum length one bin above the rope's
                // current length.
                while(!stack.isEmpty()) {
                    int totalLength = rope.totalLength;
                    int ropeBin = Arrays.binarySearch(RopeSequence.minLengthByDepth, totalLength);
                    if(ropeBin < 0) {
                        ropeBin++;
                        ropeBin = -ropeBin - 1;
                    }
                    ropeBin++;
                    int ropeMinLength = RopeSequence.minLength(ropeBin);
                    if(((ByteSequence)stack.peek()).size() >= ropeMinLength) {
                        break;
                    }
                    ByteSequence left = (ByteSequence)stack.pop();
                    rope = new RopeSequence(left, rope);
                }
                stack.push(rope);
                return;
            }

            stack.push(piece);
            return;
        }

        if(piece instanceof RopeSequence) {
            RopeSequence rope = (RopeSequence)piece;
            this.pushRope(rope.left);
            this.pushRope(rope.right);
            return;
        }

        // Any other unbalanced type is rejected.
        ProtoKeyAdapter.throwIllegalArgumentWithPrefix(piece.getClass(), "Has a new type of ByteString been created? Found ");
    }

    /**
     * Hands over the stream once; a second call returns null.
     */
    public final InputStream takeInputStream() {
        InputStream stream = (InputStream)this.value;
        this.value = null;
        return stream;
    }
}
