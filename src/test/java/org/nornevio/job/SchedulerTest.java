/*
 * Tests the scheduler through a Guice injector built from SchedulerSlimModule for each test
 * instance. It covers the HTTP endpoint, token timing and removal, pipeline queueing with I/O
 * conversion, and the background thread running a two-stage pipeline. RUN is a static Vector so
 * the scheduler thread can record jobs that the test thread then reads.
 */
package org.nornevio.job;

import static org.junit.Assert.*;

import java.net.*;
import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.nornevio.core.job.token.JobToken;

import com.google.inject.Guice;
import com.google.inject.Injector;

public class SchedulerTest {

    static final List<JobToken> RUN = new Vector<JobToken>();
    final Injector injector = Guice.createInjector(new SchedulerSlimModule());
    final JobTokenQueue tokenQueue = injector.getInstance(JobTokenQueue.class);
    final JobPipelineQueue pipelineQueue = injector.getInstance(JobPipelineQueue.class);

    /**
     * Serves both as a job, recording each token it runs, and as an I/O converter, so one class
     * name works for either lookup.
     */
    public static class Job implements Consumer<JobToken>, JobPipelineIoConverter {
        public void accept(JobToken jobToken) {
            RUN.add(jobToken);
        }

        public String convertIoFromTo(String jobPipelineGuid, String ioFromGuid) {
            return "converted " + ioFromGuid;
        }
    }

    static JobStage stage(String jobClassName) {
        JobStage jobStage = new JobStage();
        jobStage.setJobClassName(jobClassName);
        return jobStage;
    }

    @Test
    public void startServesOverHttp() throws Exception {
        // Binding port 0 and closing the socket yields a free port for the server.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        SchedulerMain.main(new String[] {"" + socket.getLocalPort()});
        URL url = new URL("http://localhost:" + socket.getLocalPort() + "/JobTokenQueue/size");
        // A GET with no body invokes size with no arguments, and its JSON result is the bare
        // number.
        assertEquals("0", new String(url.openStream().readAllBytes()));
        HttpURLConnection post = (HttpURLConnection) url.openConnection();
        post.setRequestMethod("POST");
        // The same path with the wrong verb gets 405 without invoking the service.
        assertEquals(405, post.getResponseCode());
    }

    @Test
    public void tokensAreScheduledAndPoppedWhenDue() {
        TokenScheduler tokenScheduler = injector.getInstance(TokenScheduler.class);
        JobToken now = new JobToken(), later = new JobToken(), bad = new JobToken();
        // This expression fires only in the future, so the token stays queued after popTokens.
        later.setScheduleExpression("0 0 0 1 1 ? 2099");
        bad.setScheduleExpression("bad");
        tokenScheduler.scheduleToken(now);
        tokenScheduler.scheduleToken(later);
        // The parse failure happens before queueing, so only now and later are held.
        assertThrows(IllegalArgumentException.class, () -> tokenScheduler.scheduleToken(bad));
        assertEquals(Set.of(now), tokenQueue.popTokens());
        assertTrue(tokenQueue.isTokenPresent(later));
        assertTrue(tokenQueue.removeJobTokens(List.of(later)));
        // Nothing is left to remove, so the count is unchanged and the result is false.
        assertFalse(tokenQueue.removeJobTokens(List.of(later)));
        // The emptied bucket was pruned, leaving no date keys.
        assertTrue(tokenQueue.getScheduleTokens().isEmpty());
    }

    @Test
    public void pipelinesAreQueuedStartedAndConverted() {
        JobPipeline jobPipeline = new JobPipeline();
        pipelineQueue.addJobPipeline(jobPipeline);
        // Guid p is not registered yet, so this creates a second, unqueued pipeline holding stages
        // a and b.
        pipelineQueue.addJobStages("p", new LinkedList<JobStage>(List.of(stage("a"), stage("b"))));
        assertSame(jobPipeline, pipelineQueue.popJobPipeline());
        // A size of 1 shows that only p, the pipeline with stages, went back into the queue.
        pipelineQueue.addJobPipelinesToQueue();
        assertEquals(1, (int) pipelineQueue.size());
        // Registry order puts p second, after the pipeline added first.
        assertEquals(pipelineQueue.getAllJobPipelines().subList(1, 2), pipelineQueue.getAllJobPipelinesFromQueue());
        // Starts p: stage a becomes a token due now, and b stays in the pipeline.
        injector.getInstance(JobPipelineProcessor.class).processJobPipeline();
        assertEquals("a", tokenQueue.popTokens().iterator().next().getJobClassName());
        assertEquals("b", pipelineQueue.getNextPipelineJobStage("p").getJobClassName());
        assertNull(pipelineQueue.getNextPipelineJobStage("unknown"));
        JobPipelineIoConverter converter = injector.getInstance(JobPipelineIoConverter.class);
        // p names no converter, so the input comes back unchanged.
        assertEquals("io", converter.convertIoFromTo("p", "io"));
        jobPipeline.setIoConverterInterfaceName(Job.class.getName());
        // Guice builds Job from its class name, and its converter prefixes the input.
        assertEquals("converted io", converter.convertIoFromTo(jobPipeline.getGuid(), "io"));
    }

    @Test
    public void schedulerThreadRunsAPipelineToItsEnd() throws Exception {
        // This token has no class name, so it fails in its round, and the pipeline must still run.
        tokenQueue.addToken(new JobToken());
        pipelineQueue.addJobStages("p", new LinkedList<JobStage>(List.of(stage(Job.class.getName()), stage(Job.class.getName()))));
        pipelineQueue.addJobPipelinesToQueue();
        injector.getInstance(JobSchedulerThread.class).startJobScheduler();
        // Polls up to 200 times at 100 ms, about 20 seconds, since each scheduler round first
        // sleeps a second.
        for (int i = 0; i < 200 && RUN.size() < 2; i++) {
            Thread.sleep(100);
        }
        // Two runs show the second stage was reached through getNextPipelineJobStage after the
        // first token ran.
        assertEquals(2, RUN.size());
    }
}
