package app.camera;

/** A session configuration. */
public class Config {}
