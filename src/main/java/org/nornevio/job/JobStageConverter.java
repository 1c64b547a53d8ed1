/*
 * Declares a scheduler service operation, exposed as a POST, that turns a JobStage into a
 * JobToken, the type the token services accept.
 */
package org.nornevio.job;

import org.nornevio.core.job.token.JobToken;
import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface JobStageConverter {

    @ServiceOp(path = "convertJobStageToJobToken", method = RequestMethod.POST)
    public JobToken convertJobStageToJobToken(JobStage jobStage);
}
