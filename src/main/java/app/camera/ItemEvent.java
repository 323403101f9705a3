package app.camera;

/** An item event handed to a listener. */
public class ItemEvent {}
