package app.camera;

/** An item handed to a listener. */
public class Item {}
