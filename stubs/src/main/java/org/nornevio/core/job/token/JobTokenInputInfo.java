// Stand-in for the platform framework.
package org.nornevio.core.job.token;

public class JobTokenInputInfo {}
