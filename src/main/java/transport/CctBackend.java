package transport;

import jsonencoding.JsonEncoderConfig;

/** The upload backend: its read timeout and its JSON encoder. */
public class CctBackend {
    public static final class Encoder {
        public final JsonEncoderConfig config;

        public Encoder(JsonEncoderConfig config) { this.config = config; }
    }

    public final int readTimeout;
    public final Encoder encoder;

    public CctBackend(int readTimeout, JsonEncoderConfig config) {
        this.readTimeout = readTimeout;
        this.encoder = new Encoder(config);
    }
}
