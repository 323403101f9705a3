package camerainternal;

import app.pipeline.Pool;

import java.util.LinkedHashMap;
import java.util.Map;

/** The cameras by id, and the pool that tracks their release. */
public class CameraStore extends Pool {
    public final Map<String, ReleasableCamera> cameras = new LinkedHashMap<>();
}
