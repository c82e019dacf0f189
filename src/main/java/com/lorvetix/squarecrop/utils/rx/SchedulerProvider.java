package com.lorvetix.squarecrop.utils.rx;

import io.reactivex.Scheduler;

/**
 * Provides the RxJava schedulers used for subscribing and observing.
 */

public interface SchedulerProvider {
    /**
     * Scheduler that PaymentSyncWorker uses to receive network callbacks.
     */
    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
