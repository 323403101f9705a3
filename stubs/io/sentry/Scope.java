/* Stand-in for the crash-reporting SDK's scope: holds what IScope hands out. */
package io.sentry;

import java.util.ArrayList;
import java.util.Collection;

public class Scope implements IScope {
    public Session session;
    public ITransaction transaction;
    /**
     * Unbounded here, unlike the SDK's scope, whose breadcrumb queue is capped at maxBreadcrumbs.
     */
    public final ArrayList<Breadcrumb> breadcrumbs = new ArrayList<>();
    public String screen;
    public String replayId;

    @Override public synchronized void withTransaction(TransactionCallback callback) { callback.accept(transaction); }

    @Override public Session getSession() { return session; }

    @Override public ITransaction getTransaction() { return transaction; }

    @Override public void setTransaction(ITransaction transaction) { this.transaction = transaction; }

    @Override public Collection<Breadcrumb> getBreadcrumbs() { return breadcrumbs; }

    @Override public String getScreen() { return screen; }

    @Override public void setReplayId(String replayId) { this.replayId = replayId; }
}
