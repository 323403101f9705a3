package app.camera;

/** Keys a locker entry; entries with the same id match. */
public class ConfigKey {
    public final String id;

    public ConfigKey(String id) { this.id = id; }
}
