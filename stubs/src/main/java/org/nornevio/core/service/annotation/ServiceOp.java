// Stand-in for the platform framework.
package org.nornevio.core.service.annotation;

import org.nornevio.core.service.RequestMethod;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ServiceOp {

    String path();

    RequestMethod method();
}
