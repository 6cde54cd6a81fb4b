/*
 * One zero-argument function class in which the kind byte, fixed at construction, selects one of
 * many unrelated actions on the receiver, cast to the type that branch expects. Branches cancel a
 * scope, tear down or drain a WebRTC data channel, build a SQLite open helper, look up
 * input-method objects, invalidate UI nodes, enter a values store, dispose a peer connection
 * factory and compile a statement. Any unmatched kind runs the receiver as a Worker. Branches with
 * nothing to return give Unit; the others return what they build or look up.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Worker;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import livekit.org.webrtc.DataChannel;
import livekit.org.webrtc.JniCommon;

public final class SwitchFunction extends Lambda<Object> implements Function0<Object> {
    public final byte kind;
    /**
     * Must be of the type the chosen kind casts it to, or invoke fails with ClassCastException.
     */
    public final Object receiver;

    public SwitchFunction(Object receiver, byte kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final Object obj = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Scopes.cancel(((ScopeOwner) obj).scope, null);
                return unit;
            case 1:
                return unit;
            case 2: {
                DataChannel dataChannel = ((DataChannelHolder) obj).channel;
                dataChannel.i();
                dataChannel.c();
                dataChannel.b();
                // After the three channel calls, the stored native reference is released through
                // JniCommon and the field is reset to 0.
                JniCommon.nativeReleaseRef(dataChannel.a);
                dataChannel.a = 0L;
                return unit;
            }
            case 3: {
                SendState sendState = ((DataTrackPublisher) obj).sendState;
                RingDeque queue = (RingDeque) sendState.queue;
                // The draining flag blocks re-entry: a nested invoke during sending returns at
                // once. finally clears the flag even if a send throws.
                if (!sendState.draining) {
                    sendState.draining = true;
                    try {
                        ChannelEntry entry = (ChannelEntry) sendState.channel;
                        if (entry != null) {
                            DataChannelHolder holder = entry.holder;
                            DataChannel dataChannel = holder.channel;
                            // Packets are sent only while the channel is OPEN; otherwise they stay
                            // queued.
                            if (holder.state() == DataChannel.State.OPEN) {
                                // Send queued packets while the channel's buffer has room
                                while (dataChannel.bufferedAmount() <= 8192L && !queue.isEmpty()) {
                                    // Peeks at the head without removing it. The packet is removed
                                    // only after a successful send. For example, with 8192 bytes
                                    // buffered another packet is still sent, but at 8193 the loop
                                    // stops.
                                    byte[] packet = (byte[]) (queue.isEmpty() ? null : queue.elements[queue.head]);
                                    if (packet == null) {
                                        break;
                                    }
                                    ByteBuffer buffer = ByteBuffer.wrap(packet);
                                    // A rejected send clears the whole queue, dropping the
                                    // remaining packets, and ends the loop.
                                    if (!dataChannel.send(new DataChannel.Buffer(buffer, true))) {
                                        LogLevel level = LogLevel.DEBUG;
                                        if (level.compareTo(LogConfig.minLevel) >= 0) {
                                            Logs.log(level, null,
                                                    "Data track channel rejected packet; dropping the rest of the frame");
                                        }
                                        queue.clear();
                                        break;
                                    }
                                    queue.removeFirst();
                                }
                            }
                        }
                    } finally {
                        sendState.draining = false;
                    }
                }
                return unit;
            }
            case 4:
                ((UpdatableNode) obj).update();
                return unit;
            case 5: {
                OpenHelperConfig config = (OpenHelperConfig) obj;
                String name = config.name;
                SQLiteOpenHelper helper;
                // The file goes under the no-backup directory only when a name is present and the
                // flag is set; otherwise the name, possibly null, is passed unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    File file = new File(Objects.requireNonNull(config.context.getNoBackupFilesDir()), name);
                    helper = new OpenHelper(config.context, file.getAbsolutePath(), new ValueBox((byte) 10), config.callback, config.allowDataLossOnRecovery);
                } else {
                    helper = new OpenHelper(config.context, config.name, new ValueBox((byte) 10), config.callback, config.allowDataLossOnRecovery);
                }
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            case 6: {
                // "input_method" is the Context key for InputMethodManager.
                Object systemService = ((View) ((InputMethodBridge) obj).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 7: {
                UiNodeDelegate delegate = ((UiNode) obj).layoutDelegate;
                // Marks the measure pass, and the lookahead pass when one exists, as needing an
                // update.
                delegate.measurePass.needsUpdate = true;
                LookaheadPass lookaheadPass = delegate.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.needsUpdate = true;
                }
                return unit;
            }
            case 8: {
                TrackedEntry entry = (TrackedEntry) obj;
                // The handle is released only while the entry is not finished.
                if (!entry.finished.getValue().booleanValue()) {
                    Handle handle = entry.handle;
                    if (handle != null) {
                        handle.release();
                    }
                }
                return unit;
            }
            case 9: {
                ValuesStore store = (ValuesStore) ((StoreInstaller) obj).holder.value;
                // A disposed store is skipped. Entering a store that is already entered reports
                // through CompositionChecks.fail before onEnter runs.
                if (!store.disposed) {
                    if (store.entered) {
                        CompositionChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.entered = true;
                }
                return unit;
            }
            case 10:
                return (ScopeContext) ((ScopeContextHolder) obj).context;
            case 11:
                return ((Producer) obj).produce();
            case 12:
                ((Function0<Object>) obj).invoke();
                return unit;
            case 13: {
                PopupView popupView = (PopupView) obj;
                Coordinates coordinates = PopupView.parentCoordinates(popupView);
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known.
                boolean attached = (coordinates != null && coordinates.isAttached() ? coordinates : null) != null
                        && popupView.getPopupContentSize_bOM6tXw() != null;
                return Boolean.valueOf(attached);
            }
            case 14:
                ((DeferredCall) obj).callee.execute();
                return unit;
            case 15: {
                FactoryHandle factoryHandle = (FactoryHandle) obj;
                // A second dispose only logs a warning. Otherwise the current thread name is
                // checked, and a failed check calls Errors.raise and returns null.
                if (factoryHandle.disposed) {
                    LogLevel level = LogLevel.WARN;
                    if (level.compareTo(LogConfig.minLevel) >= 0) {
                        Logs.log(level, null, "Calling dispose multiple times on PeerConnectionFactory?");
                    }
                } else {
                    String threadName = Thread.currentThread().getName();
                    if (!StringChecks.startsWith(threadName, "", false)) {
                        Errors.raise("PeerConnectionFactory must be disposed on the RTC thread!");
                        return null;
                    }
                    // disposed is set before the factory call, so a repeated call takes the
                    // warning branch.
                    factoryHandle.disposed = true;
                    factoryHandle.factory.i();
                }
                return unit;
            }
            case 16: {
                PositionedDispatcher dispatcher = (PositionedDispatcher) obj;
                // pending is cleared before dispatch. The trace section is ended in finally, so
                // begin and end stay paired even if dispatch throws.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return unit;
            }
            case 17: {
                StatementSource source = (StatementSource) obj;
                String sql = source.sql();
                return source.database.compileStatement(sql);
            }
            case 18: {
                EntryRegistry registry = ((EntryTracker) obj).registry();
                UiNode node = registry.node;
                int version = ((VersionState) ((OwnerRef) node.owner()).state).version;
                // Work happens only when the owner's version differs from the registry's last
                // recorded version.
                if (registry.lastVersion != version) {
                    PackedSet entries = registry.entries;
                    Object[] elements = entries.elements;
                    long[] metadata = entries.metadata;
                    // Metadata shorter than two words gives a negative lastGroup, and the scan is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // Mark the entry in every occupied slot as dirty
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata word packs eight one-byte slot states. The mask test
                            // skips a word whose bytes all have bit 7 set and bit 6 clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // ~(group - lastGroup) >>> 31 is 1 only when group == lastGroup,
                                // so the last group scans 7 slots and every other group scans 8.
                                // For example, with lastGroup 2, group 0 gives 8 and group 2 gives
                                // 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A byte below 128 marks an occupied slot. The element index
                                    // is group * 8 + slot, so group 1, slot 3 is element 11.
                                    if ((0xffL & word) < 128L) {
                                        ((TrackedEntry) elements[(group << 3) + slot]).dirty = true;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A node with a lookahead root gets a lookahead remeasure unless one is
                    // already pending. Any other node is remeasured only when active.
                    if (node.lookaheadRoot != null) {
                        if (!node.layoutDelegate.remeasurePending) {
                            UiNode.requestLookaheadRemeasure(node, false, 7);
                        }
                    } else if (!node.isInactive()) {
                        UiNode.requestRemeasure(node, false, 7);
                    }
                }
                return unit;
            }
            case 19: {
                View view = ((EditorHost) obj).view;
                // The connection is created with fullEditor false.
                return new BaseInputConnection(view, false);
            }
            case 20:
                ((SignalOwner) obj).state.setValue(unit);
                return unit;
            default:
                return ((Worker) obj).doWork();
        }
    }
}
