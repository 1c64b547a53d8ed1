/*
 * Declares a scheduler service operation, exposed as a POST, that takes a pipeline guid and a
 * source guid and returns a string.
 */
package org.nornevio.job;

import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface JobPipelineIoConverter {

    @ServiceOp(path = "convertIoFromTo", method = RequestMethod.POST)
    public String convertIoFromTo(String jobPipelineGuid, String ioFromGuid);
}
