/*
 * Runs each due token by having Guice build the class the token names, cast to Consumer<JobToken>,
 * and passing the token to it. After a normal return, it schedules the next stage of the pipeline
 * whose guid the token carries. This chains a pipeline's stages one run at a time.
 */
package org.nornevio.job;

import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.nornevio.core.job.token.JobToken;

import com.google.inject.Inject;
import com.google.inject.Injector;

public class TokenProcessorImpl implements TokenProcessor {

    @Inject private Injector          injector;
    @Inject private JobTokenQueue     jobTokenQueue;
    @Inject private JobPipelineQueue  jobPipelineQueue;
    @Inject private JobStageConverter jobStageConverter;
    @Inject private TokenScheduler    tokenScheduler;

    @SuppressWarnings("unchecked")
    public void processTokens() {

        // popTokens removes the tokens before any of them runs, so a failed token is not retried.
        for (JobToken jobToken : jobTokenQueue.popTokens()) {
            try {
                ((Consumer<JobToken>) injector.getInstance(Class.forName(jobToken.getJobClassName()))).accept(jobToken);
                // Reached only when accept returns normally; a failure leaves the pipeline's
                // remaining stages unscheduled.
                JobStage nextJobStage = jobPipelineQueue.getNextPipelineJobStage(jobToken.getGuid());
                if (nextJobStage != null) {
                    tokenScheduler.scheduleToken(jobStageConverter.convertJobStageToJobToken(nextJobStage));
                }
            } catch (Exception e) {
                // Catching per token lets the other popped tokens still run; a null or unknown
                // class name, a class that is not a Consumer, and a throwing job all end here.
                Logger.getLogger(getClass().getName()).log(Level.WARNING, "Job " + jobToken.getJobClassName() + " failed", e);
            }
        }
    }
}
