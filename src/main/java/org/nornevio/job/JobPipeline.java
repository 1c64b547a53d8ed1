/*
 * Holds an ordered list of job stages under one shared guid, and extends JobStage so a pipeline
 * also carries every stage field plus the names of an IO converter interface and service. jobEntry
 * appends stages and stamps the pipeline's guid on each one, and popFirstJobStage removes them
 * from the front in insertion order.
 */
package org.nornevio.job;

import java.util.LinkedList;

public class JobPipeline extends JobStage {

    private LinkedList<JobStage> jobStageList;
    private String               ioConverterInterfaceName;
    private String               ioConverterServiceName;

    public LinkedList<JobStage> getJobStageList() {

        // The list is created lazily here, so jobEntry never meets a null list even if
        // setJobStageList was never called.
        if (jobStageList == null) {
            jobStageList = new LinkedList<JobStage>();
        }
        return jobStageList;
    }

    public void setJobStageList(LinkedList<JobStage> jobStageList) {

        this.jobStageList = jobStageList;
    }

    public boolean jobEntry(JobStage jobStage) {

        // This overwrites the guid the stage generated in its constructor, so every stage added
        // this way reports the pipeline's guid.
        jobStage.setGuid(getGuid());

        return getJobStageList().add(jobStage);
    }

    public JobStage popFirstJobStage() {

        // Returns null, without creating the list, when no stage was ever added or all have been
        // popped.
        if (jobStageList != null && !jobStageList.isEmpty()) {

            JobStage jobStage = jobStageList.get(0);
            jobStageList.remove(jobStage);
            return jobStage;
        }
        return null;
    }

    public String getIoConverterInterfaceName() {
        return ioConverterInterfaceName;
    }

    public void setIoConverterInterfaceName(String ioConverterInterfaceName) {
        this.ioConverterInterfaceName = ioConverterInterfaceName;
    }

    public String getIoConverterServiceName() {
        return ioConverterServiceName;
    }

    public void setIoConverterServiceName(String ioConverterServiceName) {
        this.ioConverterServiceName = ioConverterServiceName;
    }
}
