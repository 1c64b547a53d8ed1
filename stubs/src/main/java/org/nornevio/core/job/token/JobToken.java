// Stand-in for the platform framework.
package org.nornevio.core.job.token;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JobToken {

    private String guid;
    private String jobClassName;
    private String serviceName;
    private Map<String, Serializable> parameters;
    private String scheduleExpression;
    private Double jobAffinity;
    private JobTokenInputInfo jobTokenInputInfo;
    private Date scheduleDate;

    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
    public String getJobClassName() { return jobClassName; }
    public void setJobClassName(String jobClassName) { this.jobClassName = jobClassName; }
    public String getServiceName() { return serviceName; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }
    public Map<String, Serializable> getParameters() { return parameters; }
    public void setParameters(Map<String, Serializable> parameters) { this.parameters = parameters; }
    public String getScheduleExpression() { return scheduleExpression; }
    public void setScheduleExpression(String scheduleExpression) { this.scheduleExpression = scheduleExpression; }
    public Double getJobAffinity() { return jobAffinity; }
    public void setJobAffinity(Double jobAffinity) { this.jobAffinity = jobAffinity; }
    public JobTokenInputInfo getJobTokenInputInfo() { return jobTokenInputInfo; }
    public void setJobTokenInputInfo(JobTokenInputInfo jobTokenInputInfo) { this.jobTokenInputInfo = jobTokenInputInfo; }
    public Date getScheduleDate() { return scheduleDate; }
    public void setScheduleDate(Date scheduleDate) { this.scheduleDate = scheduleDate; }

    // jobTokenInputInfo aside, so a token sent back over HTTP equals the one held.
    private List<Object> fields() {
        return Arrays.asList(guid, jobClassName, serviceName, parameters, scheduleExpression, jobAffinity, scheduleDate);
    }

    public boolean equals(Object other) {
        return other instanceof JobToken token && fields().equals(token.fields());
    }

    public int hashCode() {
        return fields().hashCode();
    }
}
