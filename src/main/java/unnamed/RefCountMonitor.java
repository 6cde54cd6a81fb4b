package unnamed;

/** WebRTC SurfaceTextureHelper's RefCountMonitor: a = onRetain, b = onRelease, c = onDestroy. */
public interface RefCountMonitor {
    void a();

    void b();

    void c();
}
