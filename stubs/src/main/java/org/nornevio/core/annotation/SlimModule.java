// Stand-in for the platform framework.
package org.nornevio.core.annotation;

import java.lang.annotation.Annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SlimModule {

    Class<? extends Annotation> serviceName();
}
