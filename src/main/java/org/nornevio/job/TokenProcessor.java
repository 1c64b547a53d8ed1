/*
 * Declares a scheduler service operation, exposed as a POST on processTokens, that takes no
 * arguments and returns nothing.
 */
package org.nornevio.job;

import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface TokenProcessor {

    @ServiceOp(path = "processTokens", method = RequestMethod.POST)
    void processTokens();
}
