package app.tasks;

/** A request handed to a Dispatcher. */
public class Request {}
