/*
 * Drains the pipeline queue and starts each pipeline by turning its first stage into a token and
 * handing it to the token scheduler. TokenProcessorImpl schedules the later stages.
 */
package org.nornevio.job;

import com.google.inject.Inject;

public class JobPipelineProcessorImpl implements JobPipelineProcessor {

    @Inject private JobPipelineQueue  jobPipelineQueue;
    @Inject private JobStageConverter jobStageConverter;
    @Inject private TokenScheduler    tokenScheduler;

    public void processJobPipeline() {

        JobPipeline jobPipeline;
        // Loops until popJobPipeline returns null, so one call empties the queue; a popped
        // pipeline with no stage left schedules nothing.
        while ((jobPipeline = jobPipelineQueue.popJobPipeline()) != null) {
            JobStage jobStage = jobPipeline.popFirstJobStage();
            if (jobStage != null) {
                tokenScheduler.scheduleToken(jobStageConverter.convertJobStageToJobToken(jobStage));
            }
        }
    }
}
