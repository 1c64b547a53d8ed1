/*
 * Declares a scheduler service operation, exposed as a POST on scheduleToken, that accepts one
 * JobToken and returns nothing.
 */
package org.nornevio.job;

import org.nornevio.core.job.token.JobToken;
import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface TokenScheduler {

    @ServiceOp(path = "scheduleToken", method = RequestMethod.POST)
    void scheduleToken(JobToken jobToken);
}
