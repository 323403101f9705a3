package app.pipeline;

import app.futures.Completer;

import futures.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/** Handles being released, the future that ends with the last and its completer. */
public class Pool {
    public final Object lock = new Object();
    public final Set<HostFragment> handles = new HashSet<>();
    public Completer completer;
    public ListenableFuture future;
}
