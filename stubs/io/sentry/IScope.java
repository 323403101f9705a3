/* Stand-in for the crash-reporting SDK's scope interface. */
package io.sentry;

import java.util.Collection;

public interface IScope {
    interface TransactionCallback { void accept(ITransaction transaction); }

    void withTransaction(TransactionCallback callback);

    Session getSession();

    ITransaction getTransaction();

    void setTransaction(ITransaction transaction);

    Collection<Breadcrumb> getBreadcrumbs();

    String getScreen();

    void setReplayId(String replayId);
}
