/*
 * Keeps two views of pipelines under one monitor: a guid-keyed registry of every pipeline added,
 * and a FIFO run queue of pipelines waiting to start. Popping removes only from the queue, so a
 * pipeline stays reachable by guid while TokenProcessorImpl advances its stages. addJobStages
 * fills the registry without queueing, and addJobPipelinesToQueue then puts back registered
 * pipelines that still have stages.
 */
package org.nornevio.job;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class JobPipelineQueueImpl implements JobPipelineQueue {

    /**
     * Insertion order makes getAllJobPipelines and addJobPipelinesToQueue walk pipelines in the
     * order they were first registered.
     */
    private final LinkedHashMap<String, JobPipeline> jobPipelines     = new LinkedHashMap<String, JobPipeline>();
    private final LinkedList<JobPipeline>            jobPipelineQueue = new LinkedList<JobPipeline>();

    public synchronized void addJobPipeline(JobPipeline jobPipeline) {

        // A second add with the same guid replaces the registry entry, but both objects stay in
        // the run queue.
        jobPipelines.put(jobPipeline.getGuid(), jobPipeline);
        jobPipelineQueue.add(jobPipeline);
    }

    public synchronized Integer size() {

        return jobPipelineQueue.size();
    }

    public synchronized JobPipeline popJobPipeline() {

        return jobPipelineQueue.poll();
    }

    public synchronized void addJobStages(String guid, LinkedList<JobStage> jobStages) {

        JobPipeline jobPipeline = jobPipelines.get(guid);
        // An unknown guid creates and registers a fresh pipeline without queueing it;
        // addJobPipelinesToQueue must run before the processor can start it.
        if (jobPipeline == null) {
            jobPipeline = new JobPipeline();
            jobPipeline.setGuid(guid);
            jobPipelines.put(guid, jobPipeline);
        }
        for (JobStage stage : jobStages) {
            jobPipeline.jobEntry(stage);
        }
    }

    public synchronized JobStage getNextPipelineJobStage(String guid) {

        JobPipeline jobPipeline = jobPipelines.get(guid);
        return jobPipeline == null ? null : jobPipeline.popFirstJobStage();
    }

    public synchronized JobPipeline getJobPipelineFromGuid(String guid) {

        return jobPipelines.get(guid);
    }

    public synchronized void addJobPipelinesToQueue() {

        for (JobPipeline jobPipeline : jobPipelines.values()) {
            // contains scans the queue list linearly for each registered pipeline; pipelines with
            // an empty stage list are not requeued.
            if (!jobPipelineQueue.contains(jobPipeline) && !jobPipeline.getJobStageList().isEmpty()) {
                jobPipelineQueue.add(jobPipeline);
            }
        }
    }

    public synchronized List<JobPipeline> getAllJobPipelines() {

        // Returns a new list so callers can iterate outside the lock; the pipeline objects in it
        // are the same ones held here.
        return new ArrayList<JobPipeline>(jobPipelines.values());
    }

    public synchronized List<JobPipeline> getAllJobPipelinesFromQueue() {

        return new ArrayList<JobPipeline>(jobPipelineQueue);
    }
}
