/*
 * Marker annotation, itself annotated as a Service and kept at runtime so it can be read by
 * reflection.
 */
package org.nornevio.job.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.nornevio.core.service.annotation.Service;

@Service
@Retention(RetentionPolicy.RUNTIME)
public @interface Scheduler {}
