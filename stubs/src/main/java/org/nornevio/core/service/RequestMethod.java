// Stand-in for the platform framework.
package org.nornevio.core.service;

public enum RequestMethod { GET, POST }
