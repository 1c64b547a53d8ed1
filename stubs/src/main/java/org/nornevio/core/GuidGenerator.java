// Stand-in for the platform framework.
package org.nornevio.core;

import java.util.UUID;

public class GuidGenerator {

    public static String get(int length) {

        return UUID.randomUUID().toString().replace("-", "").substring(0, length);
    }
}
