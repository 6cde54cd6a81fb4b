/*
 * Runs one of two deferred actions, chosen by kind, unless the shared condition check returns
 * true; in that case it returns null. Kind 0 sets which RTP encodings of a WebRTC sender are
 * active so they match a list of track layers. It writes the parameters back only when a flag
 * changed, and returns Unit. Any other kind invokes a stored function, unless the publisher state
 * is already closed.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import livekit.org.webrtc.RtpParameters;
import livekit.org.webrtc.RtpSender;

public final class LayerUpdateTask implements Callable {
    public final Object target;
    public final ConditionCheck condition;
    public final Object payload;
    /**
     * Selects the branch in call. For kind 0, target must be an RtpSender and payload a TrackList;
     * for any other kind, target must be a PublisherState and payload a Function0, or the casts
     * throw.
     */
    public final byte kind;

    public LayerUpdateTask(ConditionCheck condition, Object target, Object payload, byte kind) {
        this.kind = kind;
        this.condition = condition;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Object obj;
        switch (kind) {
            case 0:
                List tracks = (TrackList) payload;
                RtpSender sender = (RtpSender) target;
                ConditionCheck condition = this.condition;
                return (condition.check()) ? null : updatePublishingLayers(sender, tracks);
            default:
                ConditionCheck condition2 = this.condition;
                if (condition2.check()) {
                    return null;
                }
                obj = target;
                // A closed publisher skips the payload even when the condition check allowed the
                // run.
                if (((PublisherState) obj).isClosed.get()) {
                    return null;
                }
                return ((Function0<Object>) this.payload).invoke();
        }
    }

    /**
     * Any exception from reading or writing the parameters is logged at WARN and swallowed, so the
     * result is always Unit.
     */
    private final Unit updatePublishingLayers(RtpSender sender, List tracks) {
        // A message is logged only when its level is at or after this minimum in enum order, where
        // VERBOSE is lowest.
        LogLevel logLevel = LoggingConfig.minLevel;
        try {
            RtpParameters parameters = sender.getParameters();
            // Missing parameters or a missing encoding list leave the sender untouched.
            if (parameters == null) {
                return Unit.INSTANCE;
            }
            List encodings = parameters.encodings;
            if (encodings == null) {
                return Unit.INSTANCE;
            }
            boolean scalabilityModeTrack = false;

            RtpParameters.Encoding encodingRid = (RtpParameters.Encoding) ListUtils.firstOrNull(encodings);
            String scalabilityMode = encodingRid != null ? encodingRid.scalabilityMode : null;
            LogLevel verbose = LogLevel.VERBOSE;
            // When the first encoding has no scalability mode, each layer is matched to an
            // encoding by rid. Quality ordinal 0 maps to "q", 1 to "h" and 2 to "f"; any other
            // ordinal is skipped.
            if (scalabilityMode == null) {
                Iterator scalabilityModeIterator = tracks.iterator();
                while (scalabilityModeIterator.hasNext()) {
                    TrackLayer simulcastTrack = (TrackLayer) scalabilityModeIterator.next();
                    int ordinal = simulcastTrack.getQuality().ordinal();
                    String rid2 = ordinal != 0 ? (ordinal != 1 ? (ordinal != 2 ? null : "f") : "h" ) : "q";
                    if (rid2 != null) {
                        Iterator it = encodings.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next = it.next();
                            // The first encoding whose rid equals the wanted one is used; areEqual
                            // also handles a null rid.
                            if (Intrinsics.areEqual(((RtpParameters.Encoding) next).rid, rid2)) {
                                found = next;
                                break;
                            }
                        }
                        RtpParameters.Encoding encodingRid2 = (RtpParameters.Encoding) found;
                        if (encodingRid2 == null) {
                            // a single encoding stands for the low layer
                            boolean singleLowEncoding = encodings.size() == 1 && simulcastTrack.getQuality() == TrackQuality.LOW;
                            List singleEncodingList = singleLowEncoding ? encodings : null;
                            encodingRid2 = singleEncodingList != null ? (RtpParameters.Encoding) ListUtils.lastOrNull(singleEncodingList) : null;
                            if (encodingRid2 == null) {
                                continue;
                            }
                        }
                        // The active flag is written only when it differs, and each write marks
                        // that setParameters is needed.
                        if (encodingRid2.active != simulcastTrack.isEnabled()) {
                            encodingRid2.active = simulcastTrack.isEnabled();
                            scalabilityModeTrack = true;
                            if (verbose.compareTo(logLevel) >= 0) {
                                Logger.log(verbose, null, "setting layer " + simulcastTrack.getQuality() + " to " + simulcastTrack.isEnabled());
                            }
                        }
                    }
                }
            } else {
                RtpParameters.Encoding encodingScalabilityMode = (RtpParameters.Encoding) ListUtils.firstOrNull(encodings);
                boolean scalabilityModeUpdated = false;
                TrackQuality maxQuality = TrackQuality.OFF;
                // Only whether some track is enabled matters; the first encoding is active exactly
                // when at least one is.
                for (Object track : tracks) {
                    TrackLayer scalabilityModeTrackLayer = (TrackLayer) track;
                    // The first enabled track replaces OFF whatever its rank; after that, only a
                    // higher rank replaces the current maximum.
                    if (scalabilityModeTrackLayer.isEnabled() && (maxQuality == TrackQuality.OFF || scalabilityModeTrackLayer.getQuality().getRank() > maxQuality.getRank())) {
                        maxQuality = scalabilityModeTrackLayer.getQuality();
                    }
                }
                if (maxQuality == TrackQuality.OFF) {
                    if (encodingScalabilityMode.active) {
                        if (verbose.compareTo(logLevel) >= 0) {
                            Logger.log(verbose, null, "setting svc track to disabled");
                        }
                        encodingScalabilityMode.active = false;
                        scalabilityModeUpdated = true;
                    }
                } else if (!encodingScalabilityMode.active) {
                    if (verbose.compareTo(logLevel) >= 0) {
                        Logger.log(verbose, null, "setting svc track to enabled");
                    }
                    encodingScalabilityMode.active = true;
                    scalabilityModeUpdated = true;
                }
                if (scalabilityModeUpdated) {
                    scalabilityModeTrack = true;
                }
            }

            // Unchanged layers trigger no setParameters call, so the sender is updated only when
            // at least one active flag flipped.
            if (scalabilityModeTrack) {
                sender.setParameters(parameters);
            }
            return Unit.INSTANCE;
        } catch (Exception exception) {
            LogLevel warn = LogLevel.WARN;
            if (warn.compareTo(logLevel) >= 0) {
                Logger.log(warn, exception, "Exception caught while setting publishing layers.");
			}
            return Unit.INSTANCE;
        }
    }
}
