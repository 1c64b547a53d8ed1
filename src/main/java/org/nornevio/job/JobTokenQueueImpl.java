/*
 * Holds scheduled tokens in a TreeMap keyed by due date, each key holding the tokens due at that
 * instant, with every method synchronized on the queue. popTokens removes every bucket at or
 * before the current time, so tokens come out in date order. removeJobTokens prunes emptied
 * buckets, so size and getScheduleTokens never see empty lists.
 */
package org.nornevio.job;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.nornevio.core.job.token.JobToken;

public class JobTokenQueueImpl implements JobTokenQueue {

    private final TreeMap<Date, ArrayList<JobToken>> scheduleTokens = new TreeMap<Date, ArrayList<JobToken>>();

    public synchronized void addToken(JobToken jobToken) {

        // A token without a date counts as due immediately.
        if (jobToken.getScheduleDate() == null) {
            jobToken.setScheduleDate(new Date());
        }
        // Tokens due in the same millisecond share one list, in insertion order.
        scheduleTokens.computeIfAbsent(jobToken.getScheduleDate(), date -> new ArrayList<JobToken>()).add(jobToken);
    }

    public synchronized Boolean isTokenPresent(JobToken jobToken) {

        // Matching uses JobToken.equals, so an equal but distinct token also counts as present.
        return scheduleTokens.values().stream().anyMatch(jobTokens -> jobTokens.contains(jobToken));
    }

    public synchronized Boolean removeJobTokens(List<JobToken> jobTokenList) {

        // Whether anything went is found by comparing total counts; removeAll drops every equal
        // occurrence, so a token queued twice goes from 2 to 0 and the result is true.
        int size = size();
        scheduleTokens.values().forEach(jobTokens -> jobTokens.removeAll(jobTokenList));
        scheduleTokens.values().removeIf(ArrayList::isEmpty);
        return size() < size;
    }

    public synchronized Map<Date, ArrayList<JobToken>> getScheduleTokens() {

        // Copies the map only; the bucket lists inside are the live ones.
        return new TreeMap<Date, ArrayList<JobToken>>(scheduleTokens);
    }

    public synchronized Integer size() {

        return scheduleTokens.values().stream().mapToInt(ArrayList::size).sum();
    }

    public synchronized Set<JobToken> popTokens() {

        // With inclusive true, headMap is a live view that includes tokens dated this very
        // millisecond; clearing it removes those buckets from scheduleTokens.
        Map<Date, ArrayList<JobToken>> dueTokens = scheduleTokens.headMap(new Date(), true);
        // LinkedHashSet keeps date order but merges equal tokens into one.
        Set<JobToken> jobTokens = new LinkedHashSet<JobToken>();
        dueTokens.values().forEach(jobTokens::addAll);
        dueTokens.clear();
        return jobTokens;
    }
}
