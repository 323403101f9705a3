package futures;

import app.futures.Completer;

/** The completer handed to a CompleterAttacher. */
public class ResultCompleter extends Completer {}
