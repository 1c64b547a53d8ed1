// Stand-in for the platform framework.
package org.nornevio.core.service.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Service {}
