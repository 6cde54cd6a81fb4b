package unnamed;

/** An EGL context shared by the video helpers (WebRTC's EglBase.Context; no EGL here). */
public interface SharedContext {
}
