package unnamed;

/** WebRTC SurfaceTextureHelper's RefCountMonitor: a = onRetain, b = onRelease, c = onDestroy. */
public interface lr {
    void a();

    void b();

    void c();
}
