/*
 * Declares the scheduler's token queue service, and ServiceOp maps each method to a path with GET
 * or POST. Callers can add tokens one at a time, check whether a token is present, remove a list
 * of tokens, pop a set, count them, or read them back grouped under dates.
 */
package org.nornevio.job;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.nornevio.core.job.token.JobToken;
import org.nornevio.core.service.RequestMethod;
import org.nornevio.core.service.annotation.ServiceOp;
import org.nornevio.job.core.Scheduler;

@Scheduler
public interface JobTokenQueue {

    @ServiceOp(path = "addToken", method = RequestMethod.POST)
    public void addToken(JobToken jobToken);

    @ServiceOp(path = "isTokenPresent", method = RequestMethod.GET)
    public Boolean isTokenPresent(JobToken jobToken);

    @ServiceOp(path = "removeJobTokens", method = RequestMethod.POST)
    public Boolean removeJobTokens(List<JobToken> jobTokenList);

    @ServiceOp(path = "getScheduleTokens", method = RequestMethod.GET)
    public Map<Date, ArrayList<JobToken>> getScheduleTokens();

    @ServiceOp(path = "size", method = RequestMethod.GET)
    public Integer size();

    @ServiceOp(path = "popTokens", method = RequestMethod.POST)
    public Set<JobToken> popTokens();
}
