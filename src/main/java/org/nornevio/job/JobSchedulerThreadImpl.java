/*
 * Runs one daemon thread that, once a second, first starts queued pipelines and then runs due
 * tokens. A first stage scheduled for now in a round is therefore picked up by the token step of
 * that same round.
 */
package org.nornevio.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.inject.Inject;

public class JobSchedulerThreadImpl implements JobSchedulerThread {

    @Inject private JobPipelineProcessor jobPipelineProcessor;
    @Inject private TokenProcessor       tokenProcessor;
    private Thread                       schedulerThread;

    public synchronized void startJobScheduler() {

        // Checked under the lock so repeated calls never start a second thread.
        if (schedulerThread == null) {
            schedulerThread = new Thread(this::runRounds);
            // A daemon thread does not keep the JVM running on its own.
            schedulerThread.setDaemon(true);
            schedulerThread.start();
        }
    }

    private void runRounds() {

        while (true) {
            try {
                Thread.sleep(1000);
                jobPipelineProcessor.processJobPipeline();
                tokenProcessor.processTokens();
            } catch (Exception e) {
                Logger.getLogger(getClass().getName()).log(Level.WARNING, "Scheduler round failed", e);
            }
        }
    }
}
