/*
 * Declares a scheduler service operation, exposed as a POST on startJobScheduler, that takes no
 * arguments and returns nothing.
 */
package org.nornevio.job;

import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface JobSchedulerThread {

    @ServiceOp(path = "startJobScheduler", method = RequestMethod.POST)
    void startJobScheduler();
}
