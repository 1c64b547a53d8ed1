/*
 * Runtime marker annotation that carries both Config and Scheduler for the type it marks.
 */
package org.nornevio.job.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.nornevio.core.annotation.Config;

@Config
@Scheduler
@Retention(RetentionPolicy.RUNTIME)
public @interface SchedulerConfig {}
