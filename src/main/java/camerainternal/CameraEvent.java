package camerainternal;

/** An event from a camera. */
public class CameraEvent {}
