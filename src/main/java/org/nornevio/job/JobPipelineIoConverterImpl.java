/*
 * Looks up the pipeline by guid and, when it names a converter class, has Guice build that class
 * and hand the conversion to it. A pipeline with a null or empty converter name returns ioFromGuid
 * unchanged.
 */
package org.nornevio.job;

import com.google.inject.Inject;
import com.google.inject.Injector;

public class JobPipelineIoConverterImpl implements JobPipelineIoConverter {

    @Inject private Injector         injector;
    @Inject private JobPipelineQueue jobPipelineQueue;

    // Every service shares this container, so ioConverterServiceName selects nothing.
    public String convertIoFromTo(String jobPipelineGuid, String ioFromGuid) {

        // Precondition: jobPipelineGuid must name a pipeline the queue knows, since the lookup
        // result is used directly.
        String converterName = jobPipelineQueue.getJobPipelineFromGuid(jobPipelineGuid).getIoConverterInterfaceName();
        if (converterName == null || converterName.isEmpty()) {
            return ioFromGuid;
        }
        try {
            // The named class must implement JobPipelineIoConverter for the cast to succeed; an
            // unknown name comes out as IllegalArgumentException wrapping ClassNotFoundException.
            return ((JobPipelineIoConverter) injector.getInstance(Class.forName(converterName))).convertIoFromTo(jobPipelineGuid, ioFromGuid);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
