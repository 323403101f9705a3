package camerainternal;

/** Takes camera events. */
public interface EventListener {
    void onEvent(CameraEvent event);
}
