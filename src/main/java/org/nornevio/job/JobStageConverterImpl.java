/*
 * Copies a stage's fields one-to-one into a new JobToken, leaving scheduleDate for the token
 * scheduler to set.
 */
package org.nornevio.job;

import org.nornevio.core.job.token.JobToken;

public class JobStageConverterImpl implements JobStageConverter {

    public JobToken convertJobStageToJobToken(JobStage jobStage) {

        JobToken jobToken = new JobToken();
        // The stage's guid decides which pipeline TokenProcessorImpl advances after this token
        // runs.
        jobToken.setGuid(jobStage.getGuid());
        jobToken.setJobClassName(jobStage.getJobClassName());
        jobToken.setServiceName(jobStage.getServiceName());
        jobToken.setParameters(jobStage.getParameters());
        jobToken.setScheduleExpression(jobStage.getScheduleExpression());
        jobToken.setJobAffinity(jobStage.getJobAffinity());
        jobToken.setJobTokenInputInfo(jobStage.getJobTokenInputInfo());
        return jobToken;
    }
}
