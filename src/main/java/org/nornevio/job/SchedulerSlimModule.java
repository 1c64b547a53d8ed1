/*
 * Registers eight scheduler service interfaces with the ServiceSlimModule base when
 * configureModule runs, under the module that the Scheduler annotation names.
 */
package org.nornevio.job;

import org.nornevio.core.annotation.SlimModule;
import org.nornevio.job.core.Scheduler;
import org.nornevio.slim.base.injection.ServiceSlimModule;

@SlimModule(serviceName= Scheduler.class)
public class SchedulerSlimModule extends ServiceSlimModule {

    @Override
    public void configureModule() {
        
        // Each interface bound here is annotated with Scheduler, the same type given as
        // serviceName on the module.
        bindServiceApi(TokenScheduler.class);
        bindServiceApi(TokenProcessor.class);
        bindServiceApi(JobTokenQueue.class);
        bindServiceApi(JobPipelineQueue.class);
        bindServiceApi(JobSchedulerThread.class);
        bindServiceApi(JobStageConverter.class);
        bindServiceApi(JobPipelineProcessor.class);
        bindServiceApi(JobPipelineIoConverter.class);
    }

}
