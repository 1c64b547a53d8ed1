/*
 * Sets a token's due date from its Quartz cron expression, or to now when it has none, and then
 * queues it. Any date already on the token is overwritten.
 */
package org.nornevio.job;

import java.text.ParseException;
import java.util.Date;

import org.nornevio.core.job.token.JobToken;
import org.quartz.CronExpression;

import com.google.inject.Inject;

public class TokenSchedulerImpl implements TokenScheduler {

    @Inject private JobTokenQueue jobTokenQueue;

    public void scheduleToken(JobToken jobToken) {

        String scheduleExpression = jobToken.getScheduleExpression();
        try {
            // getNextValidTimeAfter returns null when the expression has no later fire time;
            // addToken then treats the token as due now.
            jobToken.setScheduleDate(scheduleExpression == null || scheduleExpression.isEmpty() ? new Date()
                    : new CronExpression(scheduleExpression).getNextValidTimeAfter(new Date()));
        } catch (ParseException e) {
            // An unparsable expression throws here, before addToken, so the token is never queued.
            throw new IllegalArgumentException(e);
        }
        jobTokenQueue.addToken(jobToken);
    }
}
