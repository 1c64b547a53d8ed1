/*
 * Carries the settings for one unit of work and identifies it by a guid, which the constructor
 * generates. JobPipeline extends this class, and its jobEntry replaces each added stage's guid
 * with the pipeline's own. Parameters are kept as serializable values keyed by name, and
 * addParameter writes into whatever map getParameters currently returns.
 */
package org.nornevio.job;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.nornevio.core.GuidGenerator;
import org.nornevio.core.job.token.JobTokenInputInfo;

public class JobStage {

    private String                  jobClassName;
    private String                  serviceName;
    /**
     * Starts as an empty HashMap so addParameter works on a new stage. If setParameters is given
     * null, addParameter then throws NullPointerException.
     */
    private Map<String, Serializable> parameters        = new HashMap<String, Serializable>();
    /**
     * Defaults to an empty string, so an unset schedule reads as empty rather than null.
     */
    private String                  scheduleExpression  = "";
    private String                  guid;
    private Double                  jobAffinity;
    private JobTokenInputInfo       jobTokenInputInfo;

    public JobStage() {

        // This goes through setGuid, so every stage, pipelines included, has a guid before any
        // setter runs.
        setGuid(GuidGenerator.get(12).toString());
    }

    public String getJobClassName() {

        return jobClassName;
    }

    public void setJobClassName(String jobClassName) {

        this.jobClassName = jobClassName;
    }

    public String getServiceName() {

        return serviceName;
    }

    public void setServiceName(String serviceName) {

        this.serviceName = serviceName;
    }

    public Map<String, Serializable> getParameters() {

        return parameters;
    }

    public void setParameters(Map<String, Serializable> parameters) {

        this.parameters = parameters;
    }

    public void addParameter(String key, Serializable param) {

        getParameters().put(key, param);
    }

    public String getScheduleExpression() {

        return scheduleExpression;
    }

    public void setScheduleExpression(String scheduleExpression) {

        this.scheduleExpression = scheduleExpression;
    }

    public String getGuid() {

        return guid;
    }

    public void setGuid(String guid) {

        this.guid = guid;
    }

    public Double getJobAffinity() {

        return jobAffinity;
    }

    public void setJobAffinity(Double jobAffinity) {

        this.jobAffinity = jobAffinity;
    }

    public JobTokenInputInfo getJobTokenInputInfo() {

        return jobTokenInputInfo;
    }

    public void setJobTokenInputInfo(JobTokenInputInfo jobTokenInputInfo) {

        this.jobTokenInputInfo = jobTokenInputInfo;
    }

}
