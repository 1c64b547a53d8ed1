/*
 * Creates the Guice injector from SchedulerSlimModule, then starts its HTTP server on the port
 * given as the first argument, or 8080, and prints the port actually bound.
 */
package org.nornevio.job;

import java.io.IOException;

import com.google.inject.Guice;

public class SchedulerMain {

    public static void main(String[] args) throws IOException {

        SchedulerSlimModule schedulerSlimModule = new SchedulerSlimModule();
        // Creating the injector runs the module's configuration before serve is called; the
        // injector itself is not kept.
        Guice.createInjector(schedulerSlimModule);
        int port = schedulerSlimModule.serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
        System.out.println("Listening on port " + port);
    }
}
