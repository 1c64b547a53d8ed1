/*
 * Declares the scheduler's pipeline queue service, and ServiceOp maps each method to a named path
 * with GET or POST. Callers can add pipelines one at a time and append stages to a pipeline found
 * by guid. They can also pop pipelines or their next stage, count them and list them, either in
 * full or from the queue.
 */
package org.nornevio.job;

import java.util.LinkedList;
import java.util.List;

import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface JobPipelineQueue {

    @ServiceOp(path = "addJobPipeline", method = RequestMethod.POST)
    public void addJobPipeline(JobPipeline jobPipeline);

    @ServiceOp(path = "size", method = RequestMethod.GET)
    public Integer size();

    @ServiceOp(path = "popJobPipeline", method = RequestMethod.GET)
    public JobPipeline popJobPipeline();

    @ServiceOp(path = "addJobStages", method = RequestMethod.GET)
    public void addJobStages(String guid, LinkedList<JobStage> jobStages);

    @ServiceOp(path = "getNextPipelineJobStage", method = RequestMethod.GET)
    public JobStage getNextPipelineJobStage(String guid);

    /**
     * The guid looked up here is the same one that JobPipeline.jobEntry stamps on each stage the
     * pipeline holds.
     */
    @ServiceOp(path = "getJobPipelineFromGuid", method = RequestMethod.GET)
    public JobPipeline getJobPipelineFromGuid(String guid);

    @ServiceOp(path = "addJobPipelinesToQueue", method = RequestMethod.POST)
    public void addJobPipelinesToQueue();

    @ServiceOp(path = "getAllJobPipelines", method = RequestMethod.GET)
    public List<JobPipeline> getAllJobPipelines();

    @ServiceOp(path = "getAllJobPipelinesFromQueue", method = RequestMethod.GET)
    public List<JobPipeline> getAllJobPipelinesFromQueue();
}
