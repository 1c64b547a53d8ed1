// Stand-in for the platform framework.
package org.nornevio.core.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Config {}
